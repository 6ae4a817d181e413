/*
 * Shows one SOS request as a title row above a nested vertical list of its children, handled by an
 * inner SOSMeAdapter. The init block forwards the inner adapter's callbacks to the
 * ISosMeRequestAction or to the constructor lambdas, and makes title clicks toggle or hand off the
 * collapsed state. onBindData(SOS) fills the title, root id and children, while the payload
 * overload applies partial updates without a full rebind. The SOS being toggled is looked up from
 * the hosting adapter, so behaviour differs between MessageAdapter and CategorySosAdapter hosts.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.databinding.ItemSosmeRequestChatBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.GChatBaseAdapter
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.ISosMeRequestAction
import com.example.gchat.internalchat.internalchatmodels.Attachment
import com.example.gchat.internalchat.sos.me.adapter.CategorySosAdapter
import com.example.gchat.internalchat.sos.me.adapter.SOSMeAdapter
import com.example.gchat.internalchat.sos.me.model.AssetCod
import com.example.gchat.internalchat.sos.me.model.SOS

class RequestSosMeVH(
    private val binding: ItemSosmeRequestChatBinding,
    adapter: GChatBaseAdapter<*>,
    private val sosMeRequestAction: ISosMeRequestAction?,
    var actionSendSOSAssetCod: ((String, String, String?, List<AssetCod>?) -> Unit)? = null,
    var requestShowKeyboard: ((Boolean) -> Unit)? = null,
    var actionCollapse: ((Int) -> Unit)? = null,
) : GChatBaseVH<SOS, GChatBaseAdapter<*>>(binding.root, adapter) {

    /**
     * Created once per holder and reused on every bind; setAllData replaces its children each
     * time.
     */
    private var requestAdapter: SOSMeAdapter? = SOSMeAdapter()

    init {
        binding.rcSosMeRequestChatItm.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        binding.rcSosMeRequestChatItm.adapter = requestAdapter

        requestAdapter?.requestShowKeyboard = {
            sosMeRequestAction?.hideKeyboard(it)
        }

        requestAdapter?.actionSendSOS = { s, s1, arrayList ->
            sosMeRequestAction?.sendSos(s, s1, arrayList.orEmpty())
        }

        requestAdapter?.openGallery = {
            sosMeRequestAction?.openGallery()
        }

        requestAdapter?.openCalendar = {
            sosMeRequestAction?.openCalendar()
        }

        // Runs after the forwarding at 34, so a non-null constructor requestShowKeyboard replaces
        // the hideKeyboard forwarding. Both lines read the constructor values once, so assigning
        // these var properties later does not reach the inner adapter.
        requestShowKeyboard?.let { requestAdapter?.requestShowKeyboard = it }
        requestAdapter?.actionSendSOSAssetCod = actionSendSOSAssetCod

        binding.tvSosMeRequestChatItmTitle.setOnClickListener {
            val request = getSosRequest()
            // This item is handed to the action instead of being collapsed or expanded
            if (request?.id == "2147483647") {
                sosMeRequestAction?.onClickItem(request.id ?: "")
                return@setOnClickListener
            }

            // With actionCollapse set, the holder collapses an expanded request itself, setting
            // isCollapse true and hiding the list. A request that is already collapsed, or a null
            // request, is passed to actionCollapse with layoutPosition.
            if (actionCollapse != null) {
                if (request != null && !request.isCollapse) {
                    request.isCollapse = !request.isCollapse
                    collapseRequestList(request.isCollapse)
                } else {
                    actionCollapse?.invoke(layoutPosition)
                }
            } else {
                // Without actionCollapse the flag flips locally. For a null request the assignment
                // is skipped and the list is shown, because the flag falls back to false.
                request?.isCollapse = !(request?.isCollapse ?: false)
                collapseRequestList(request?.isCollapse ?: false)
            }
        }
    }

    override fun onBindData(data: SOS?) {
        // Applying the stored flag first keeps the arrow and list visibility of a recycled holder
        // in line with the new SOS.
        collapseRequestList(data?.isCollapse ?: false)
        binding.tvSosMeRequestChatItmTitle.setText(data?.title ?: "")
        requestAdapter?.setIdRoot(data?.id)
        requestAdapter?.setAllData(data?.sosChild ?: arrayListOf())
        showDivider()
    }

    override fun onBindData(payloads: MutableList<Any>?) {
        // Every payload of a batch is applied in order.
        payloads?.forEach { payload -> when (payload) {
            "PAYLOAD_UPDATE_SOS_ME_REQUEST" -> {

            }

            "PAYLOAD_EXPAND_SOS_ME" -> {
                collapseRequestList(false)
            }

            "PAYLOAD_COLLAPSE_SOS_ME" -> {
                collapseRequestList(true)
            }

            "PAYLOAD_RFRESH_STATE_SOS_ME" -> {
                requestAdapter?.resetState()
            }

            else -> {
                // List payloads carry their key first and their data last
                if (payload is MutableList<*> && payload.firstOrNull() == "PAYLOAD_ADD_ATTACHMENT_SOS_ME") {
                    // For example, a payload of the key followed by one Attachment inserts one
                    // image, and a key followed by an ArrayList inserts them all. Any other last
                    // value is ignored, and return@forEach moves on to the next payload.
                    val data = payload.lastOrNull()
                    if (data is Attachment)
                        requestAdapter?.insertImage(data)
                    else if (data is ArrayList<*>)
                        requestAdapter?.insertImageList(data)
                    return@forEach
                }

                if (payload is MutableList<*> && payload.firstOrNull() == "PAYLOAD_ASSET_COD_LIST") {
                    val data = payload.lastOrNull()
                    if (data is ArrayList<*>)
                        // Only an ArrayList value is passed on. Other values leave the asset list
                        // unchanged.
                        requestAdapter?.showAssetCodList(data as List<AssetCod>)
                    return@forEach
                }

                if (payload is MutableList<*> && payload.firstOrNull() == "PAYLOAD_CATEGORY_UPDATE_DEADLINE") {
                    val data = payload.lastOrNull()
                    // The deadline is forwarded only when the last element is a String.
                    if (data is String)
                        requestAdapter?.updateDeadline(data)
                }
            }
        }
        }
    }

    private fun showDivider() {
        // Outside a MessageAdapter the bottom divider is always visible. Inside one,
        // collapseRequestList shows it only while the list is collapsed.
        binding.rcSosMeRequestChatDividerBottom.show(mAdapter !is MessageAdapter)
    }

    private fun collapseRequestList(isCollapse: Boolean) {
        // A collapsed list turns the arrow to -90 degrees and hides the nested list. An expanded
        // list resets the arrow to 0.
        binding.ivSosMeRequestChatItmArrow.rotation = if (isCollapse) -90f else 0f
        binding.rcSosMeRequestChatItm.show(!isCollapse)

        if (mAdapter is MessageAdapter) {
            binding.rcSosMeRequestChatDividerBottom.show(isCollapse)
        }
    }

    private fun getSosRequest(): SOS? {
        // A MessageAdapter host holds a single sosMeRequestChat regardless of position, and a
        // CategorySosAdapter host is looked up by layoutPosition. For any other host this returns
        // null, so title clicks change only the views and no SOS stores the flag.
        return if (mAdapter is MessageAdapter) {
            (mAdapter as MessageAdapter).sosMeRequestChat
        } else if (mAdapter is CategorySosAdapter) {
            (mAdapter as CategorySosAdapter).getItemFromPosition(layoutPosition)
        } else null
    }
}
