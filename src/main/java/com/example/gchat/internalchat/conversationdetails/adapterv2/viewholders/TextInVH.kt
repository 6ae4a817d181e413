/*
 * Binds one text-message row of a chat list that shows the sender's avatar and name, and turns
 * each message's type fields into one action button plus an optional create-order button. The init
 * block wires every click listener once. Each listener looks up the current message from the
 * adapter by position at tap time instead of keeping the last bound message, so a recycled row
 * acts on the item it now shows. onBindData runs the parent bind, then picks the action button's
 * label and visibility with a when whose branch order mirrors the button's click handler. It ends
 * by passing sender display to showInfoSender.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.databinding.ItemTextMessageBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.IOrderAction
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.widgets.FullNameView
import com.bradenex.model.remote.local.ActionLogModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * The layout set up for this holder stays fixed for its lifetime: setupPositionLayout runs only
 * from init, and onBindData in this class never changes it.
 */
@SuppressLint("SetTextI18n")
class TextInVH(
    bindingItem: ItemTextMessageBinding, adapter: MessageAdapter,
    messageAction: IMessageAction?, orderAction: IOrderAction?
) :
    TextVH(bindingItem,messageAction,adapter, orderAction) {

    init {
        setupPositionLayout()
        initPreviewOrderRecyclerView(
            bindingItem.rcMsgPreviewOrder, previewShopOrderAdapter, bindingItem.indicatorPreviewOrder, false
        )



        bindingItem.ivMessageItmAvatar.setOnClickListener {
            // Uses layoutPosition, while the other listeners use bindingAdapterPosition; sender
            // and typeConversation (empty string when null) go to showChannelInfo.
            val message = adapter.getItemPosition(layoutPosition)
            messageAction?.showChannelInfo(message.sender, message.typeConversation?:"")
        }

        bindingItem.tvTextMessageCreateOrder.setOnClickListener {
            // Logging and the create-order call both run only when loaLoaListener is set; with no
            // listener the tap does nothing.
            adapter.loaLoaListener?.let {
                LogUserUtils.setLog(
                    ActionLogModel(
                        name = "chat_xfast_noidiem",
                        objectId = "",
                        feature = "chat_xfast_noidiem",
                        action = "xfast_noidiem_via_chat"
                    ),bindingItem.tvTextMessageCreateOrder.rootView
                )
                adapter.loaLoaListener?.showCreateOrderXfast(
                    adapter.getItemPosition(bindingAdapterPosition),
                )
            }
        }

        bindingItem.tvTextMessageItmLoaLoa.setOnClickListener {
            val msg = adapter.getItemPosition(bindingAdapterPosition)
            // Branches are tried in order and the first match wins, in step with onBindData:
            // voucher_qr and confirm_account_branch act only outside loaloa conversations and
            // noithanh channels, because onBindData labels those rows in its first branch instead.
            // Example: a voucher_qr message in a loaloa conversation, with no cta_payment subtype
            // and not recharge, falls through to the else branch and calls chatCskh, which fits
            // the chat_with_cskh label it was bound with.
            when {
                msg?.msgType == "voucher_qr" && msg?.typeConversation != "loaloa"
                        && msg?.channelMode != "noithanh" -> {
                    if (adapter.scanQrListener != null) {
                        adapter.scanQrListener?.scanQr(msg)
                    }
                }

                msg?.msgType == "confirm_account_branch" && msg?.typeConversation != "loaloa"
                        && msg?.channelMode != "noithanh" -> {
                    if (adapter.confirmAccountBranchListener != null) {
                        adapter.confirmAccountBranchListener?.confirmAccountBranch(msg)
                    }
                }

                // The cta_payment subtype is compared case-sensitively and is checked before
                // msgType recharge, so a message matching both goes to rechargeCardListener.
                msg?.paymentDesc != null && msg.paymentDesc?.subType.equals(
                    "cta_payment",
                    ignoreCase = false
                ) -> {
                    if (adapter.rechargeCardListener != null) {
                        adapter.rechargeCardListener?.recharge(msg)
                    }
                }

                msg?.msgType == "recharge" -> {
                    if (adapter.rechargeListener != null) {
                        adapter.rechargeListener?.recharge(msg)
                    }
                }

                else -> {
                    // The default action logs and calls chatCskh only when loaLoaListener is set.
                    adapter.loaLoaListener?.let { L ->
                        LogUserUtils.setLog(
                            ActionLogModel(
                                name = "chat_xfast_noidiem",
                                objectId = "",
                                feature = "chat_xfast_noidiem",
                                action = "chat_with_cs"
                            ),bindingItem.tvTextMessageItmLoaLoa.rootView
                        )
                        L.chatCskh(adapter.getItemPosition(bindingAdapterPosition))
                    }
                }
            }
        }

        // Tapping the name view's icon passes the name view's whole propertyList and the tapped
        // view to actionPropertyUserListener; the property argument itself goes unused.
        bindingItem.tvMessageItmUserName.onClick = object : FullNameView.IconClickListener {
            override fun onClickIcon(v: View, property: Property) {
                adapter.actionPropertyUserListener.showProperty(
                    bindingItem.tvMessageItmUserName.propertyList,
                    v
                )
            }
        }
    }

    override fun onBindData(data: TextMessage?) {
        super.onBindData(data)

        // The first branch covers loaloa conversations, noithanh channels and the
        // shop_prepare_goods and chat_cskh types. Only here is the label chosen from payment or
        // recharge data, and only here can the create-order button appear.
        when {
            data?.typeConversation == "loaloa"
                    || "shop_prepare_goods" == data?.msgType
                    || "chat_cskh" == data?.msgType
                    || data?.channelMode == "noithanh" -> {
                when {
                    data?.paymentDesc != null && data.paymentDesc?.subType.equals(
                        "cta_payment",
                        ignoreCase = false
                    ) -> {
                        bindingItem.tvTextMessageItmLoaLoa.text =
                            itemView.context.getString(R.string.recharge_card)
                    }
                    data?.msgType == "recharge" -> {
                        bindingItem.tvTextMessageItmLoaLoa.text =
                            itemView.context.getString(R.string.recharge_money)
                    }

                    else -> {
                        bindingItem.tvTextMessageItmLoaLoa.text =
                            itemView.context.getString(R.string.chat_with_cskh)
                    }
                }

                // Create-order shows only for msgType create_pkg_xfast within the first branch;
                // every other branch hides it.
                bindingItem.tvTextMessageCreateOrder.show(data?.msgType == "create_pkg_xfast")
                bindingItem.tvTextMessageItmLoaLoa.show(true)
            }

            data?.msgType == "voucher_qr" -> {
                bindingItem.tvTextMessageItmLoaLoa.text =
                    itemView.context.getString(R.string.scan_qr_code)
                bindingItem.tvTextMessageItmLoaLoa.show(true)
                bindingItem.tvTextMessageCreateOrder.show(false)
            }

            data?.msgType == "confirm_account_branch" -> {
                bindingItem.tvTextMessageItmLoaLoa.text =
                    itemView.context.getString(R.string.confirm_branch)
                bindingItem.tvTextMessageItmLoaLoa.show(true)
                bindingItem.tvTextMessageCreateOrder.show(false)
            }

            else -> {
                // Any other message hides both buttons. The label is still reset, so a recycled
                // view does not keep text from an earlier bind.
                bindingItem.tvTextMessageItmLoaLoa.text =
                    itemView.context.getString(R.string.chat_with_cskh)
                bindingItem.tvTextMessageItmLoaLoa.show(false)
                bindingItem.tvTextMessageCreateOrder.show(false)
            }
        }

        // Passes the current position, the adapter's item count (0 when mAdapter is null) and the
        // message one position later, fetched from the adapter.
        this.showInfoSender(
            bindingItem.ivMessageItmAvatar,
            bindingAdapterPosition,
            this.mAdapter?.itemCount ?: 0,
            bindingItem.tvMessageItmUserName,
            data,
            this.mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )
    }

    /**
     * Called once from init: it makes avatar and name visible, colors links with colorPrimary and
     * sets the bubble background.
     */
    private fun setupPositionLayout() {
        bindingItem.ivMessageItmAvatar.visibility = View.VISIBLE
        bindingItem.tvMessageItmUserName.visibility = View.VISIBLE
        bindingItem.tvMessageItmContent.setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
        bindingItem.llMessageBodyItm.setBackgroundResource(R.drawable.internal_message_frame_mid_in_tail)
    }
}
