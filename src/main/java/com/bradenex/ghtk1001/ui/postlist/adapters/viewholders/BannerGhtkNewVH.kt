/*
 * Shows one banner image in the post list. The click listener and the image height are set once
 * when the holder is created, so every bind reuses them. Each bind fills the image from a drawable
 * resource or a remote URL.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import androidx.core.view.updateLayoutParams
import com.example.gchat.extension.show
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.databinding.ItemBannerGhtkNewBinding
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.ghtk1001.ui.postlist.model.BannerGhtkNew

class BannerGhtkNewVH(
    private val itemBinding: ItemBannerGhtkNewBinding,
    onClick: (() -> Unit)? = null,
) : ViewHolder<Any>(itemBinding) {

    init {
        itemBinding.root.setOnClickListener { onClick?.invoke() }
    }

    /**
     * This must be declared before the second init block, because that block reads it to size the
     * image.
     */
    val widthScreen: Int = itemBinding.root.context.getWidthScreen()

    init {
        // Banner height follows a fixed ratio of the screen width
        itemBinding.ivBannerGhtkNewItm.updateLayoutParams {
            // toInt truncates the result, so a screen 1080 px wide gives a height of 313 px.
            height = (widthScreen * 0.29045644f).toInt()
        }
    }

    override fun bindData(data: Any, position: Int) {
        when (data) {
            is BannerGhtkNew -> {
                data.res.let { drawableRes ->
                    itemBinding.ivBannerGhtkNewItm.show(
                        drawableRes != null || (data.url?.isNotEmpty() == true)
                    )
                    // When both a resource and a URL are present, the resource is shown and the
                    // URL is never loaded.
                    when {
                        drawableRes != null -> {
                            itemBinding.ivBannerGhtkNewItm.setImageResource(drawableRes)
                        }

                        !data.url.isNullOrEmpty() -> {
                            GlideHelper.loadUrlWithSizeCenterCrop(
                                data.url!!,
                                itemBinding.ivBannerGhtkNewItm,
                                widthScreen
                            )
                        }
                    }
                }
            }
        }
    }
}
