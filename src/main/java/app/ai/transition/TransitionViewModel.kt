/*
 * Sends an image file to one of three remote image operations and publishes the result through
 * LiveData. generateImage maps a numeric type to colorizing, cartoonizing or background
 * replacement. Each start method runs on the IO dispatcher inside viewModelScope and parses the
 * JSON reply with GsonUtils. It then posts a model, a composed bitmap or a message. Failures
 * arrive on messageLiveData, so observers need to watch it alongside the result field for their
 * operation.
 */
package app.ai.transition

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ai.AiImageApi
import app.base.BaseViewModel
import app.util.BackgroundComposer
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.dalderix.qingmei.main.model.BaiDuCommonModel
import com.dalderix.qingmei.main.model.BaiduCartoonFaceModel
import com.dalderix.qingmei.main.model.BaiduChangeBgModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransitionViewModel : BaseViewModel() {
    /**
     * These TypeToken subclasses keep the generic model type at runtime, so Gson builds the right
     * class.
     */
    private class BaiDuCommonTypeToken : TypeToken<BaiDuCommonModel>()
    private class CartoonFaceTypeToken : TypeToken<BaiduCartoonFaceModel>()
    private class ChangeBgTypeToken : TypeToken<BaiduChangeBgModel>()

    val messageLiveData = MutableLiveData<String>()
    val commonLiveData = MutableLiveData<BaiDuCommonModel>()
    val cartoonFaceLiveData = MutableLiveData<BaiduCartoonFaceModel>()
    /**
     * Only the background-change path fills this field, with the locally composed image.
     */
    val bitmapLiveData = MutableLiveData<Bitmap>()

    fun startBlackAndWhite(filePath: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val response = AiImageApi.colorize(filePath)
                // A null response ends the call with no LiveData update.
                if (response!=null){
                    val model =
                        GsonUtils.fromJson<BaiDuCommonModel>(response, BaiDuCommonTypeToken().type)
                    // Success is judged by a non-empty image field. Otherwise a fixed failure text
                    // is posted.
                    if (!model.image.isNullOrEmpty()) {
                        commonLiveData.postValue(model)
                    } else {
                        messageLiveData.postValue("生成失败")
                    }
                    Log.e("asdf", model.toString())
                }
            }
        }
    }

    fun startCartoonFace(filePath: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val response = AiImageApi.cartoonize(filePath)
                if (response!=null){
                    val model = GsonUtils.fromJson<BaiduCartoonFaceModel>(
                        response,
                        CartoonFaceTypeToken().type
                    )
                    // When the image is missing, the service's error_msg is forwarded, or an empty
                    // string when that is null.
                    if (model.image.isNullOrEmpty()) {
                        messageLiveData.postValue(model.error_msg ?: "")
                    } else {
                        cartoonFaceLiveData.postValue(model)
                    }
                    Log.e("asdf", model.toString())
                }
            }
        }
    }

    fun startChangeBg(filePath: String, backgroundPath: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Only the subject photo is sent. The chosen background is combined locally
                // afterwards.
                val response = AiImageApi.changeBackground(filePath)
                if (response!=null){
                    val model =
                        GsonUtils.fromJson<BaiduChangeBgModel>(response, ChangeBgTypeToken().type)
                    if (model == null || model.foreground.isNullOrEmpty()) {
                        messageLiveData.postValue("生成失败")
                    } else {
                        // Builds the final bitmap from backgroundPath and the returned foreground
                        // data. A null bitmap is reported with the same failure text.
                        val bitmap =
                            BackgroundComposer.downloadAndCompose(backgroundPath, model)
                        if (bitmap != null) {
                            bitmapLiveData.postValue(bitmap)
                        } else {
                            messageLiveData.postValue("生成失败")
                        }
                    }
                    Log.e("asdf", model.toString())
                }
            }
        }
    }

    /**
     * Type codes are 4 for background change, 5 for colorize and 6 for cartoon face. Any other
     * value does nothing. For example, generateImage(path, 5, null) calls
     * startBlackAndWhite(path).
     */
    fun generateImage(filePath: String, type: Int, backgroundPath: String?) {
        when (type) {
            // Background change needs a background image; skipped without one
            4 -> if (backgroundPath != null) startChangeBg(filePath, backgroundPath)
            5 -> startBlackAndWhite(filePath)
            6 -> startCartoonFace(filePath)
        }
    }
}
