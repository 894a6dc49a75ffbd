package com.cyreza.presentation.home.show_details.adapter

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Views are looked up through the item view captured in bindView, so a bound property must not be
 * read before Epoxy has called bindView.
 */
abstract class BaseEpoxyHolder : EpoxyHolder() {
    private lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    /**
     * Returns a property delegate to access a [View] in an [EpoxyHolder] by id:
     *
     * ```
     * class MyHolder : BaseEpoxyHolder() {...}
     *
     * val image: ImageView by bind(R.id.some_image_view)
     * val title: TextView by bind(R.id.some_text_view)
     * ```
     *
     * Note that the view is retrieved and cached the first time the property is accessed.
     *
     * View ids are unchecked. If the id is missing, a [IllegalStateException] is thrown when the property is
     * accessed.
     */
    protected fun <V : View> bind(id: Int): ReadOnlyProperty<BaseEpoxyHolder, V> {
        return BindViewLazy { holder, prop ->
            holder.view.findViewById<V>(id) ?: error("View ID $id for '${prop.name}' not found.")
        }
    }

    private class BindViewLazy<V>(private val initializer: (BaseEpoxyHolder, KProperty<*>) -> V) :
        ReadOnlyProperty<BaseEpoxyHolder, V> {
        // Set to a private object so we can't conflict with a user provided value.
        private var value: Any? = Uninitialized

        override fun getValue(thisRef: BaseEpoxyHolder, property: KProperty<*>): V {
            // The sentinel lets a resolved view be cached once per holder; later reads skip
            // findViewById entirely.
            if (value == Uninitialized) {
                value = initializer(thisRef, property)
            }

            // The cast is unchecked, so a view id whose view is not of the declared type fails
            // only at the call site that uses it.
            @Suppress("UNCHECKED_CAST")
            return value as V
        }

        private object Uninitialized
    }
}
