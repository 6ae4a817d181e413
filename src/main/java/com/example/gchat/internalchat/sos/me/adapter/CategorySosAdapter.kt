/*
 * Shows a list of SOS items in RequestSosMeVH holders and updates single rows through
 * partial-change payloads instead of full rebinds. Only one item is meant to be expanded at a
 * time, and the first item with isCollapse equal to false is where deadline and attachment
 * payloads go. The callback fields are read when a holder is created, so assign them before the
 * RecyclerView builds holders, because later assignments do not reach holders that already exist.
 */
package com.example.gchat.internalchat.sos.me.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.ItemSosmeRequestChatBinding
import com.example.gchat.gbase.GChatBaseAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.ISosMeRequestAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.RequestSosMeVH
import com.example.gchat.internalchat.internalchatmodels.Attachment
import com.example.gchat.internalchat.sos.me.model.AssetCod
import com.example.gchat.internalchat.sos.me.model.SOS

class CategorySosAdapter : GChatBaseAdapter<SOS>() {

    var sosMeRequestAction: ISosMeRequestAction? = null

    //region get layout
    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.item_sosme_request_chat
    }
    //endregion

    //region VIEW HOLDER
    override fun getViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = (
            DataBindingUtil.bind<ViewDataBinding>(
                createView(viewGroup, viewType)
            )!! as ItemSosmeRequestChatBinding
            ).run {
            // The trailing lambda lets a holder ask the adapter to move the expanded state to
            // another position.
            RequestSosMeVH(
                this,
                this@CategorySosAdapter,
                sosMeRequestAction,
                actionSendSOSAssetCod,
                requestShowKeyboard,
                { handleCollapseSos(it) })
        }
    //endregion

    //region Payload
    companion object {
        const val PAYLOAD_CATEGORY_ASSET_COD_LIST = "PAYLOAD_ASSET_COD_LIST"
        const val PAYLOAD_CATEGORY_UPDATE_DEADLINE = "PAYLOAD_CATEGORY_UPDATE_DEADLINE"
    }

    fun showAssetCodList(asset: List<AssetCod>) {
        // Asset codes only go to the first item whose id is the string "107", and the list is
        // dropped if no such item exists.
        val index = data.indexOfFirst { it.id == "107" }
        if (index > -1) {
            // The payload is a two-element list holding the key and then the data, so the holder
            // has to read it in that shape.
            notifyItemChanged(index, arrayListOf(PAYLOAD_CATEGORY_ASSET_COD_LIST, asset))
        }
    }

    fun updateDeadline(date: String) {
        // The new deadline goes only to the expanded item, and nothing happens while every item is
        // collapsed.
        val index = data.indexOfFirst { it.isCollapse == false }
        if (index > -1) {
            notifyItemChanged(index, mutableListOf(PAYLOAD_CATEGORY_UPDATE_DEADLINE, date))
        }
    }


    // event
    var requestShowKeyboard: ((isShow: Boolean) -> Unit)? = null
    fun getItemFromPosition(pos: Int): SOS = data[pos]

    private fun handleCollapseSos(indexOfCollapsed: Int) {
        // The expanded item is collapsed first, then the requested one is expanded. For example,
        // with item 2 expanded and index 4 passed in, item 2 gets a collapse payload and item 4 an
        // expand payload. Passing -1 only collapses.
        val positionShouldCollapse = data.indexOfFirst { it.isCollapse == false }
        if (positionShouldCollapse > -1) {
            data[positionShouldCollapse].isCollapse = true
            notifyItemChanged(positionShouldCollapse, "PAYLOAD_COLLAPSE_SOS_ME")
        }

        if (indexOfCollapsed > -1) {
            data[indexOfCollapsed].isCollapse = false
            notifyItemChanged(indexOfCollapsed, "PAYLOAD_EXPAND_SOS_ME")
        }
    }

    // actionSendSOSAssetCod
    var actionSendSOSAssetCod: ((param: String, value: String, parent: String?, List<AssetCod>?) -> Unit)? =
        null
    //endregion

    //region insert Image
    fun insertImage(images: ArrayList<Attachment>) {
        // Attachments go only to the expanded item, and the images are dropped if none is
        // expanded.
        val index = data.indexOfFirst { it.isCollapse == false }
        if (index > -1)
            notifyItemChanged(index, mutableListOf("PAYLOAD_ADD_ATTACHMENT_SOS_ME", images))

    }
    //endregion
}
