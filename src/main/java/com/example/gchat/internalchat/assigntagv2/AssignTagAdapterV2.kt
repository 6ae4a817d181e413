/*
 * Shows a list of Tag items in one of three looks chosen by the mode string, and reports taps
 * through the insertTag and removeTag callbacks. The mode is read both when picking the layout and
 * when building the holder, so each holder class is paired with its own layout. TagVH and
 * Tag1001VH call insertTag on tap, while TagSelectedVH calls removeTag. Each passes the Tag looked
 * up from the row's layout position. When isExpand is false, countCollapse sets the row count
 * instead of the data size.
 */
package com.example.gchat.internalchat.assigntagv2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.example.gchat.R
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.bradenex.ui.views.GhtkTextView

class AssignTagAdapterV2(isExpand: Boolean = true) : GBaseAdapter<Tag, AssignTagAdapterV2>() {
    var isExpand = isExpand;
    var mode: String = MODE_NORMAL;
    /**
     * Called with the tapped Tag, or with null when the holder's position falls outside the data.
     * Nothing fires while it is left null.
     */
    var insertTag: ((tag: Tag?) -> Unit)? = null;
    var removeTag: ((tag: Tag?) -> Unit)? = null;

    override fun getLayoutResourceId(viewType: Int): Int {
        // Any mode other than the two named ones, such as MODE_SELECTED, falls through to the
        // selected layout.
        return if (mode == MODE_NORMAL) R.layout.item_tag_unselected_v2 else if (mode == MODE_TAG_1001) R.layout.item_tag_1001 else R.layout.item_tag_selected_v2
    }

    override fun getViewHolder(
        parent: ViewGroup, viewType: Int
    ): GBaseVH<Tag?, AssignTagAdapterV2> {
        return if (mode == MODE_NORMAL) TagVH(parent, getLayoutResourceId(viewType), this)
        else if (mode == MODE_TAG_1001) Tag1001VH(parent, getLayoutResourceId(viewType), this)
        else TagSelectedVH(parent, getLayoutResourceId(viewType), this);
    }

    class TagVH(parent: ViewGroup, resource: Int, adapter: AssignTagAdapterV2
    ) : GBaseVH<Tag?, AssignTagAdapterV2>(parent, resource, adapter) {
        init {
            itemView.setOnClickListener {
                // layoutPosition is -1 while the holder is not laid out, and getItemPosition turns
                // that into null rather than an index error.
                adapter.insertTag?.invoke(adapter.getItemPosition(layoutPosition));
            }
        }

        var defaultBg = "#DA49A0";
        /**
         * Read once when the holder is built, before any bind changes it. A recycled row whose
         * previous Tag set a custom text color can then be put back to the layout's own color.
         */
        private val defaultTextColors = itemView.findViewById<GhtkTextView>(R.id.tvTagUnselectedItm).textColors
        override fun bindData(data: Tag?) {
            val drawable = itemView.findViewById<GhtkTextView>(R.id.tvTagUnselectedItm).background as GradientDrawable
            val colorCode: String? = data?.backgroundTagColor;
            // A null backgroundTagColor falls back to defaultBg, and a string that parseColor
            // cannot read makes it throw.
            drawable.setColor(Color.parseColor(colorCode ?: defaultBg))
            itemView.findViewById<GhtkTextView>(R.id.tvTagUnselectedItm).text = data?.tagName ?: "";
            // With no tagColor, the text color goes back to the one the layout set.
            if (!data?.tagColor.isNullOrEmpty()){
                itemView.findViewById<GhtkTextView>(R.id.tvTagUnselectedItm).setTextColor(Color.parseColor(data?.tagColor));
            } else {
                itemView.findViewById<GhtkTextView>(R.id.tvTagUnselectedItm).setTextColor(defaultTextColors);
            }
        }
    }

    class TagSelectedVH(parent: ViewGroup, resource: Int, adapter: AssignTagAdapterV2
    ) : GBaseVH<Tag?, AssignTagAdapterV2>(parent, resource, adapter) {
        init {
            itemView.setOnClickListener {
                adapter.removeTag?.invoke(adapter.getItemPosition(layoutPosition));
            }
        }

        var defaultBg = "#DA49A0";
        private val defaultTextColors = itemView.findViewById<GhtkTextView>(R.id.tvTagSelected).textColors
        override fun bindData(data: Tag?) {
            val drawable = itemView.findViewById<ConstraintLayout>(R.id.linear_container_pick_info).background as GradientDrawable
            val colorCode: String? = data?.backgroundTagColor;
            drawable.setColor(Color.parseColor(colorCode ?: defaultBg))
            // Unlike TagVH, a missing name shows "--" here, and the background is painted on the
            // container rather than on the text view.
            itemView.findViewById<GhtkTextView>(R.id.tvTagSelected).text = data?.tagName ?: "--";
            if (!data?.tagColor.isNullOrEmpty()){
                itemView.findViewById<GhtkTextView>(R.id.tvTagSelected).setTextColor(Color.parseColor(data?.tagColor));
            } else {
                itemView.findViewById<GhtkTextView>(R.id.tvTagSelected).setTextColor(defaultTextColors);
            }
        }
    }

    class Tag1001VH(parent: ViewGroup, resource: Int, adapter: AssignTagAdapterV2
    ) : GBaseVH<Tag?, AssignTagAdapterV2>(parent, resource, adapter) {
        init {
            itemView.setOnClickListener {
                adapter.insertTag?.invoke(adapter.getItemPosition(layoutPosition));
            }
        }

        override fun bindData(data: Tag?) {
            itemView.findViewById<GhtkTextView>(R.id.tvTag1001Itm).text = "#"+ (data?.tagName ?: "");
            // A null Tag or a missing flag is drawn as unselected.
            bindSelected(data?.isSelected ?: false)
        }
        override fun bindData(data: Tag?, payload: Any) {
            // A payload bind refreshes only the selection look and leaves the text as it was. Any
            // other payload changes nothing.
            if (payload == PAYLOAD_SELECTED) {
                val item: Tag? = data
                bindSelected(item?.isSelected == true)
            }
        }
        private fun bindSelected(selected: Boolean) {
            itemView.findViewById<GhtkTextView>(R.id.tvTag1001Itm).setBackgroundResource(if (selected) R.drawable.internal_bg_round_radius_tag_green else R.drawable.internal_bg_round_radius_tag)
            itemView.findViewById<GhtkTextView>(R.id.tvTag1001Itm).setTextColor(ContextCompat.getColor(itemView.context, if (selected) R.color.white else R.color.colorPrimary))
        }
    }

    override fun getItemPosition(pos: Int): Tag? {
        // Out-of-range positions, such as -1 or any index at or past data.size, give null instead
        // of throwing.
        return if (pos >= 0 && pos < data.size) data[pos] else null
    }

    var countCollapse = 8;
    override fun getItemCount(): Int {
        // When collapsed, the count ignores the data. With the default of 8 and 20 tags, only
        // positions 0 to 7 are counted.
        return if (isExpand) super.getItemCount() else countCollapse;
    }

    companion object{
        var MODE_SELECTED = "MODE_SELECTED";
        var MODE_NORMAL = "MODE_NORMAL";
        var MODE_TAG_1001 = "MODE_TAG_1001";
        /**
         * Sent as a partial-update payload, and Tag1001VH matches it by string equality.
         */
        const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"

    }
}
