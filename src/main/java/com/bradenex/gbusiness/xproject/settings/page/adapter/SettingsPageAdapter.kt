/*
 * Shows a list of pages as selectable rows, each with an avatar, a name, a check icon and a small
 * network badge. The selected state is stored on the PageDTO objects themselves and is flipped in
 * place on tap, so whoever holds dataList reads the choice straight from it. Each tap logs an
 * action and calls onEventChange before the selection rule is checked.
 */
package com.bradenex.gbusiness.xproject.settings.page.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemPageSettingsLivestreamBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.bradenex.model.remote.local.ActionLogModel

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class SettingsPageAdapter(var dataList: List<PageDTO>) :
    RecyclerView.Adapter<SettingsPageAdapter.PageViewHolder>() {
    /**
     * Called on every row tap, including taps that the last-page rule refuses, so it does not mean
     * the selection changed.
     */
    var onEventChange: (() -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_page_settings_livestream, parent, false)
        return PageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This stays null when bind gives no binding. Every view access then goes through a safe
         * call, and setData does nothing.
         */
        var binding: ItemPageSettingsLivestreamBinding? =
            DataBindingUtil.bind(itemView)

        fun setData(model: PageDTO) {
            binding?.let {
                GlideHelper.loadUrl(model.avatar, it.civAvatar)
                it.tvPageName.text = model.namePage
                it.ivCheck.setImageDrawable(getDrawableCheck(model))
                // The badge is shown first because a recycled holder may still be hidden from an
                // earlier row whose type matched none of the branches below.
                binding?.civPage?.isVisible = true
                when (model.type) {
                    SettingsConstant.SocialNetworkType.FACEBOOK.value -> {
                        binding?.civPage?.setImageResource(R.drawable.ic_facebook_circle)
                    }
                    SettingsConstant.SocialNetworkType.ZALO.value -> {
                        binding?.civPage?.setImageResource(R.drawable.ic_small_zalo)
                    }
                    SettingsConstant.SocialNetworkType.INSTAGRAM.value -> {
                        binding?.civPage?.setImageResource(R.drawable.ic_small_instagram)
                    }
                    else -> {
                        binding?.civPage?.isVisible = false
                    }
                }
            }

            // The listener is set again on every bind, so it always captures the model of the row
            // now shown.
            binding?.root?.setOnClickListener {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_main_list", "", "Danh s\u00e1ch lives", "pick_pages"
                    ), it
                )
                onEventChange?.invoke()
                // The last selected page cannot be deselected
                val shouldContinue = run {
                    if (model.isSelected) {
                        // Counts the selected pages across the whole list. With two selected,
                        // tapping one gives 2 > 1 and it deselects. With only one selected, 1 > 1
                        // is false and the tap is ignored.
                        val selectedPages = dataList.filter { it.isSelected }
                        selectedPages.size > 1
                    } else {
                        true
                    }
                }

                if (!shouldContinue) {
                    return@setOnClickListener
                }
                model.isSelected = !model.isSelected
                // Only this row's icon is refreshed. No notify call is made, so other rows are not
                // rebound.
                binding?.ivCheck?.setImageDrawable(getDrawableCheck(model))
            }
        }

        /**
         * Picks the checked or unchecked icon from model.isSelected, using the row's own context.
         */
        fun getDrawableCheck(model: PageDTO): Drawable? {
            return if (model.isSelected) {
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_checked_settings_livestream
                )
            } else {
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_uncheck_settings_livestream
                )
            }
        }
    }
}
