package app.filter

import androidx.lifecycle.LiveData
import com.dalderix.qingmei.main.model.PhotoFilterModel

/**
 * The role the photo filter screen drives: a model applied to a photo gives a result image
 * (base64) or an error message.
 */
interface ImageFilter {
    val resultImage: LiveData<out String?>
    val errorMessage: LiveData<out String?>

    fun applyFilter(filePath: String, info: PhotoFilterModel)
}
