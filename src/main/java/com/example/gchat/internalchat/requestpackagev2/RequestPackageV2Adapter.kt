/*
 * Binds request items into expandable rows. Tapping a collapsed row passes the item and its
 * container view to itemClickListener, then shows the container and animates the arrow's drawable
 * level; tapping an expanded row hides the container and animates the arrow back. bindView
 * collapses a row when it is rebound to a different item. DiffUtil treats items as the same when
 * their ids match and compares contents by data-class equality.
 */
package com.example.gchat.internalchat.requestpackagev2

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemRequestPackageV2Binding
import com.example.gchat.utils.setSingleClick
import com.bradenex.base.mvvm.BaseListAdapter

class RequestPackageV2Adapter(
    val itemClickListener: ((RequestItem, View) -> Unit)? = null,
) : BaseListAdapter<RequestItem, InternalItemRequestPackageV2Binding>(
    diffCallback = object : DiffUtil.ItemCallback<RequestItem>() {
        override fun areItemsTheSame(oldItem: RequestItem, newItem: RequestItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RequestItem, newItem: RequestItem): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.internal_item_request_package_v2
    }

    override fun bindFirstTime(binding: InternalItemRequestPackageV2Binding) {
        // The handler reads binding.requestItem when the tap happens, so it always acts on
        // whatever item bindView last set.
        binding.root.setSingleClick {
            if (binding.itemFragmentContainer.isVisible) {
                binding.itemFragmentContainer.visibility = View.GONE
                animateArrow(binding.root.context, true, binding.requestPackageIv)
            } else {
                // If no item has been bound yet, the tap does nothing and the row stays collapsed.
                binding.requestItem?.let {
                    // The listener gets the container while it is still GONE; the container is
                    // shown only after the call returns.
                    itemClickListener?.invoke(it, binding.itemFragmentContainer)
                    animateArrow(binding.root.context, false, binding.requestPackageIv)
                    binding.itemFragmentContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun bindView(
        binding: InternalItemRequestPackageV2Binding,
        item: RequestItem,
        position: Int
    ) {
        super.bindView(binding, item, position)
        // A row recycled for another item starts collapsed, with the arrow at the collapsed end.
        if (binding.requestItem?.id != item.id && binding.itemFragmentContainer.isVisible) {
            binding.itemFragmentContainer.visibility = View.GONE
            AppCompatResources.getDrawable(binding.root.context, R.drawable.ms_arrow_show)?.mutate()?.let {
                // 10000 is the top of the drawable level range (0..10000), the value the collapse
                // animation ends on.
                it.level = 10000
                binding.requestPackageIv.setImageDrawable(it)
            }
        }
        binding.requestPackageTv.text = item.title
        // This is assigned last because the id check above needs the previously bound item.
        binding.requestItem = item
    }

    // Does nothing when the image view is null. Otherwise it installs a freshly mutated copy of
    // the arrow, so the level change stays out of shared drawable state, then animates its level.
    private fun animateArrow(context: Context, shouldRotateUp: Boolean, expandIv: ImageView?) {
        expandIv?:return
        val drawable = AppCompatResources.getDrawable(context, R.drawable.ms_arrow_show)?.mutate()
        expandIv.setImageDrawable(drawable)
        // Collapsing runs the level from 0 to 10000 and expanding from 10000 to 0; the drawable
        // resource decides how each level looks.
        val start = if (shouldRotateUp) 0 else 10000
        val end = if (shouldRotateUp) 10000 else 0
        val animator = ObjectAnimator.ofInt(drawable, "level", start, end)
        animator.start()
    }
}
