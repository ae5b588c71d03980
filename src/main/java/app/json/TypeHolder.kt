package app.json

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Subclass it with a type argument to keep that type at runtime, as Gson's TypeToken does.
 */
abstract class TypeHolder<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
