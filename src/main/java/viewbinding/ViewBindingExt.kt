package viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * The binding class named as a type argument of this object's class or of its nearest generic
 * superclass, e.g. ActivityMainBinding for `MainActivity : BaseActivity<ActivityMainBinding>`.
 */
internal fun Any.findViewBindingClass(): Class<out ViewBinding> {
    var clazz: Class<*>? = javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull {
                it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
            }?.let {
                @Suppress("UNCHECKED_CAST")
                return it as Class<out ViewBinding>
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalStateException("No ViewBinding type argument on ${javaClass.name}")
}

/** Calls a binding's static inflate, passing on what inflation itself throws. */
private fun invokeInflate(method: Method, vararg args: Any?): Any? = try {
    method.invoke(null, *args)
} catch (e: InvocationTargetException) {
    throw e.targetException
}

/**
 * Inflates the binding named by this object's generic superclass (an activity's or dialog's type
 * argument) through its static inflate(LayoutInflater).
 */
fun <T : ViewBinding> Any.inflateViewBindingFromLayoutInflater(inflater: LayoutInflater): T {
    val method = findViewBindingClass().getMethod("inflate", LayoutInflater::class.java)
    @Suppress("UNCHECKED_CAST")
    return invokeInflate(method, inflater) as T
}

/**
 * Inflates the binding named by this object's generic superclass (an adapter's row type argument)
 * for [parent] without attaching it, as RecyclerView rows need.
 */
internal fun <T : ViewBinding> Any.inflateViewBindingForParent(parent: ViewGroup): T {
    val method = findViewBindingClass().getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    @Suppress("UNCHECKED_CAST")
    return invokeInflate(method, LayoutInflater.from(parent.context), parent, false) as T
}

/**
 * Inflates [clazz] with this view group as parent, attached to it; a binding with a merge root
 * has only inflate(LayoutInflater, ViewGroup), which always attaches.
 */
fun <T : ViewBinding> ViewGroup.inflateViewBinding(clazz: Class<T>): T {
    val inflater = LayoutInflater.from(context)
    val result = try {
        val method = clazz.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        invokeInflate(method, inflater, this, true)
    } catch (e: NoSuchMethodException) {
        val method = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        invokeInflate(method, inflater, this)
    }
    return clazz.cast(result)!!
}
