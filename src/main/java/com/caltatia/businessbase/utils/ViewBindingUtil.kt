package com.caltatia.businessbase.utils

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Inflates the ViewBinding named as a type argument of the receiver's superclass chain by calling
 * its static inflate(LayoutInflater). A ComponentActivity receiving a ViewDataBinding becomes its
 * lifecycle owner.
 */
@JvmName("inflateWithGeneric")
fun <VB : ViewBinding> Any.inflateBindingWithGeneric(layoutInflater: LayoutInflater): VB {
    return withGenericBindingClass(this) { clazz: Class<VB> ->
        clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }.also { viewBinding ->
        if (this is ComponentActivity && viewBinding is ViewDataBinding) {
            viewBinding.setLifecycleOwner(this)
        }
    }
}

/**
 * Walks up from the receiver's direct superclass, e.g. for MainActivity :
 * BaseActivity<ActivityMainBinding>() it finds ActivityMainBinding. Type arguments are tried in
 * order; the first one that inflates wins.
 */
private fun <VB : ViewBinding> withGenericBindingClass(any: Any, block: (Class<VB>) -> VB): VB {
    var superClass: Type? = any.javaClass.genericSuperclass

    var superClazz: Class<*>? = any.javaClass.superclass

    while (superClazz != null) {
        if (superClass is ParameterizedType) {
            val types = superClass.actualTypeArguments
            for (case in types) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val vbClass = case as Class<VB>
                    // A non-class argument (ClassCastException) or a class without inflate
                    // (NoSuchMethodException) is skipped. InvocationTargetException is unwrapped
                    // so the error from inflate itself surfaces.
                    return vbClass.let(block)
                } catch (noSuchMethod: NoSuchMethodException) {
                    // should keep going here
                } catch (classCast: ClassCastException) {
                    // should keep going here
                } catch (ex: InvocationTargetException) {
                    // rethrow the exception raised inside inflate
                    throw ex.targetException
                }
            }

            //can't find a valid binding class in this class, move on to its super
            superClass = superClazz.genericSuperclass
            // The walk stops at the top of the hierarchy, which ends in IllegalArgumentException.
            superClazz = superClazz.superclass ?: break
        } else {
            superClass = superClazz.genericSuperclass
            superClazz = superClazz.superclass ?: break
        }
    }

    // while loop finished means no ViewBinding generic found from `any` param, make an error to trigger crash
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}
