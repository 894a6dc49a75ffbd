package com.microsoft.clarity.yc

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds one kind of item of a map-driven list (see i): the class of its models, how its view holder
 * is made and bound, and how two models are compared.
 */
abstract class h<M : Any, VH : RecyclerView.ViewHolder>(val modelClass: Class<out M>) {

    /** Same item (e.g. same id). */
    abstract fun a(oldItem: M, newItem: M): Boolean

    /** Same shown contents. */
    abstract fun b(oldItem: M, newItem: M): Boolean

    /** Shows the model in the view holder. */
    abstract fun d(model: M, viewHolder: VH)

    /** Makes the view holder. */
    abstract fun e(parent: ViewGroup): RecyclerView.ViewHolder

    /** The layout of the item. */
    abstract fun f(): Int

    /** The key (view type) of this binder's items: one per binder class. */
    fun g(): Int = javaClass.name.hashCode()

    /** The same key, as the music screen names it. */
    val key: Int get() = g()

    /** Runs after each bind. */
    open fun h(viewHolder: VH) {}

    /** Whether this binder shows the item; by default every item of the model class. */
    open fun accepts(item: Any): Boolean = modelClass.isInstance(item)
}
