package cache

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils

/**
 * The app's one key-value store, on SharedPreferences. A string absent from it reads as the
 * string resource of the same name (res/values/settings.xml), then as "".
 */
class SpUtils private constructor() {

    private val prefs get() = Utils.getApp().getSharedPreferences("app_store", Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun getString(key: String): String {
        prefs.getString(key, null)?.let { return it }
        val app = Utils.getApp()
        val id = app.resources.getIdentifier(key, "string", app.packageName)
        return if (id != 0) app.getString(id) else ""
    }

    /** Objects are kept as JSON; an absent one reads as an empty object. */
    fun <T> getUserInfo(key: String, cls: Class<T>): T =
        GsonUtils.fromJson(prefs.getString(key, null) ?: "{}", cls)

    fun put(key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, GsonUtils.toJson(value))
        }
        editor.apply()
    }

    companion object {
        private val store by lazy { SpUtils() }

        @JvmStatic
        fun getInstance(): SpUtils = store
    }
}
