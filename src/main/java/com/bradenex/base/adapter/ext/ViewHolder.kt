package com.bradenex.base.adapter.ext

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * An abstract ViewHolder for handling individual items in the RecyclerView.
 * It provides methods for binding data to the view and holds references to the binding or the view itself.
 *
 * @param binding The ViewDataBinding for the view, if using Data Binding.
 * @param view The root view of the ViewHolder layout.
 */
abstract class ViewHolder<M : Any>(
    val binding: ViewDataBinding? = null,
    val view: View? = null
) : RecyclerView.ViewHolder(
    binding?.root ?: view!!
) {

    // A reference to the parent adapter
    var adapter: RecyclerView.Adapter<ViewHolder<M>>? = null

    /**
     * Bind simple data to the view (no position or payload).
     *
     * Override this method if you don't need positions or payloads.
     *
     * @param data The data to bind to the view.
     */
    open fun bindData(data: Any?) {}

    /**
     * Bind data to the view using the item position in the list.
     *
     * This is necessary for adapters that need to handle changes based on the item's position.
     *
     * @param data The data to bind to the view.
     * @param position The position of the item in the adapter.
     */
    abstract fun bindData(data: M, position: Int)

    /**
     * Bind data to the view with a specific payload.
     *
     * This is useful when you have partial updates, and you only need to update specific fields in the view.
     *
     * @param data The data to bind to the view.
     * @param payload Specific data to update only certain parts of the view.
     */
    open fun bindData(data: M, payload: Any) {}

    /**
     * Bind data to the view with a list of payloads.
     *
     * This method is used when multiple payloads are provided, allowing you to bind different pieces of data
     * to the view, such as updating multiple fields or applying batch updates.
     *
     * @param data The data to bind to the view.
     * @param payloads A list of payload data to update different parts of the view.
     */
    open fun bindData(data: M, payloads: List<Any>) {}
}
