/*
 * Binds one DisplayTagModel to a chip. The label is shortened if long, and the text color and
 * background tint are parsed from the model's hex strings.
 */
package com.example.gchat.widgets.tag

import android.graphics.Color
import com.example.gchat.databinding.ItemTagColorNewBinding
import com.example.gchat.gbase.GChatBaseAdapter
import com.example.gchat.gbase.GChatBaseVH

class TagColorVH(
    private val binding: ItemTagColorNewBinding,
    adapter: GChatBaseAdapter<*>
) : GChatBaseVH<DisplayTagModel, GChatBaseAdapter<*>>(binding.root, adapter) {
    override fun onBindData(data: DisplayTagModel?) {
        super.onBindData(data)

        data?.let {
            binding.tagName.text = it.name?.let { name ->
                if (name.isNotBlank()) {
                    // Names longer than 24 characters are cut to their first 21 characters plus
                    // "...". A 30-character name therefore shows as 24 characters.
                    if (name.length > 24) {
                        "${name.substring(0, 21)}..."
                    } else {
                        it.name
                    }
                } else {
                    it.name
                }
            }

            // A null or blank color skips the update, so a recycled holder keeps the text color it
            // showed before.
            it.color?.let { color ->
                if (color.isNotBlank()) {
                    // Color.parseColor throws IllegalArgumentException when the string is not a
                    // valid color.
                    binding.tagName.setTextColor(Color.parseColor(color))
                }
            }

            it.bgColor?.let { bgColor ->
                if (bgColor.isNotBlank()) {
                    binding.tagLayout.background
                        .overrideColor(Color.parseColor(bgColor))
                }
            }
        }

    }
}
