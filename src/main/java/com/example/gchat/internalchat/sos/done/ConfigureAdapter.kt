/*
 * Turns a list of SosConfigure items into form rows, choosing one of six row layouts from each
 * item's type. getItemViewType maps the item type to a view-type constant, getDataBinding inflates
 * and binds the layout for that constant, and getViewHolder casts the binding back to the same
 * binding class and wraps it in the matching view holder. The three when blocks must stay in step:
 * a binding built for one view type but handed to getViewHolder with another throws
 * ClassCastException. The nullable lambda fields are callbacks for the owning screen to assign.
 */
package com.example.gchat.internalchat.sos.done

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.example.gchat.R
import com.example.gchat.databinding.ItemDoneSosInputContentImageBinding
import com.example.gchat.databinding.ItemDoneSosInputRadioBinding
import com.example.gchat.databinding.ItemDoneSosInputSearchBinding
import com.example.gchat.databinding.ItemDoneSosInputSelectBinding
import com.example.gchat.databinding.ItemDoneSosInputSwitchBinding
import com.example.gchat.databinding.ItemDoneSosInputTextBinding
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.sos.done.viewholders.ContentImageVH
import com.example.gchat.internalchat.sos.done.viewholders.RadioVH
import com.example.gchat.internalchat.sos.done.viewholders.SearchVH
import com.example.gchat.internalchat.sos.done.viewholders.SelectVH
import com.example.gchat.internalchat.sos.done.viewholders.SwitchVH
import com.example.gchat.internalchat.sos.done.viewholders.TextVH
import com.example.gchat.internalchat.sos.me.model.SosConfigure
import com.example.gchat.internalchat.sos.me.model.TypeConfigure

class ConfigureAdapter : GBaseAdapterV2<SosConfigure>() {
    companion object {
        const val VIEW_TYPE_RADIO = 0
        const val VIEW_TYPE_SELECT = 1
        const val VIEW_TYPE_TEXT = 2
        const val VIEW_TYPE_SEARCH = 3
        const val VIEW_TYPE_CONTENT_IMAGE = 4
        const val VIEW_TYPE_SWITCH = 5
        /**
         * Payload keys naming partial updates for search and select rows; only their names are
         * defined in this class.
         */
        const val PAYLOAD_INSERT_SEARCH = "PAYLOAD_INSERT_SEARCH"
        const val PAYLOAD_INSERT_SELECT = "PAYLOAD_INSERT_SELECT"

    }

    /**
     * TEXTAREA maps to the content-image layout, and any type not listed falls to the text layout.
     * For example, an item of type RADIO gives 0 and an item of type TEXTAREA gives 4.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItemPosition(position)
        return when (item.type) {
            TypeConfigure.SWITCH -> VIEW_TYPE_SWITCH
            TypeConfigure.SEARCH -> VIEW_TYPE_SEARCH
            TypeConfigure.SELECT -> VIEW_TYPE_SELECT
            TypeConfigure.RADIO -> VIEW_TYPE_RADIO
            TypeConfigure.TEXTAREA -> VIEW_TYPE_CONTENT_IMAGE
            else -> VIEW_TYPE_TEXT
        }
    }

    /**
     * The else branch covers VIEW_TYPE_TEXT and any other integer, so it pairs with the else
     * branch in getDataBinding that builds the text binding.
     */
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): GBaseVHV2<SosConfigure> {
        return when (viewType) {
            VIEW_TYPE_RADIO -> RadioVH(v as ItemDoneSosInputRadioBinding)
            VIEW_TYPE_SELECT -> SelectVH(v as ItemDoneSosInputSelectBinding)
            VIEW_TYPE_SEARCH -> SearchVH(v as ItemDoneSosInputSearchBinding)
            VIEW_TYPE_CONTENT_IMAGE -> ContentImageVH(v as ItemDoneSosInputContentImageBinding)
            VIEW_TYPE_SWITCH -> SwitchVH(v as ItemDoneSosInputSwitchBinding)
            else -> TextVH(v as ItemDoneSosInputTextBinding)
        }
    }

    /**
     * Each branch inflates its layout with the inflaterView extension and binds the result, so the
     * binding's class is fixed by viewType alone.
     */
    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            VIEW_TYPE_RADIO ->                 ItemDoneSosInputRadioBinding.bind(viewGroup.inflaterView(R.layout.item_done_sos_input_radio))
            VIEW_TYPE_SELECT ->                 ItemDoneSosInputSelectBinding.bind(viewGroup.inflaterView(R.layout.item_done_sos_input_select))
            VIEW_TYPE_SEARCH ->                 ItemDoneSosInputSearchBinding.bind(viewGroup.inflaterView(R.layout.item_done_sos_input_search))
            VIEW_TYPE_CONTENT_IMAGE ->                 ItemDoneSosInputContentImageBinding.bind(viewGroup.inflaterView(R.layout.item_done_sos_input_content_image))
            VIEW_TYPE_SWITCH ->                 ItemDoneSosInputSwitchBinding.bind(viewGroup.inflaterView(R.layout.item_done_sos_input_switch))
            else ->                 ItemDoneSosInputTextBinding.bind(viewGroup.inflaterView(R.layout.item_done_sos_input_text))
        }
    }
    /**
     * All callbacks start as null, so code that invokes them needs a safe call such as
     * onSearch?.invoke(...).
     */
    var onSearch: ((View, SosConfigure,String, Int) -> Unit)? = null
    var onSelect: ((View, SosConfigure, Int) -> Unit)? = null
    /**
     * Unlike the other callbacks, this one accepts a nullable SosConfigure.
     */
    var onSwitch: ((SosConfigure?) -> Unit)? = null
    var onSingleSelect: ((SosConfigure, String) -> Unit)? = null
    var onAddInputImage: ((SosConfigure,Int) -> Unit)? = null

    /**
     * Indexes data directly, so a position outside its bounds throws rather than returning null.
     */
    override fun getItemPosition(pos: Int): SosConfigure {
        return data[pos]
    }

}
