package com.zenrovel.pointhome.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A FrameLayout that inflates the view binding named by its type argument into itself, through
 * the binding's static inflate(LayoutInflater, ViewGroup, boolean).
 */
abstract class BaseFrameLayout<VB : ViewBinding>(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    @Suppress("UNCHECKED_CAST")
    protected val binding: VB = run {
        // The first concrete binding class named along the class chain, e.g. by a subclass of an
        // intermediate generic base.
        val bindingClass = generateSequence<Class<*>>(javaClass) { it.superclass }
            .mapNotNull { it.genericSuperclass as? ParameterizedType }
            .flatMap { it.actualTypeArguments.asSequence() }
            .filterIsInstance<Class<*>>()
            .first { ViewBinding::class.java.isAssignableFrom(it) } as Class<VB>
        bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(context), this, true) as VB
    }
}
