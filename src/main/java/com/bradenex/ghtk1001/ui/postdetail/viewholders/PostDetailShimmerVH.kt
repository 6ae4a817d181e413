/*
 * Placeholder row for the post detail list that restarts its shimmer on every bind and ignores the
 * data and position.
 */
package com.bradenex.ghtk1001.ui.postdetail.viewholders

import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.databinding.LayoutTopPostContentShimmerBinding

class PostDetailShimmerVH constructor(
	private val itemBinding: LayoutTopPostContentShimmerBinding
) :
	ViewHolder<Any>(itemBinding) {
	override fun bindData(data: Any, position: Int) {
		itemBinding.shimmerPostDetailItm.startShimmer()
	}
}
