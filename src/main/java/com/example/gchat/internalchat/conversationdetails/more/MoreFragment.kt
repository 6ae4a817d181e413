/*
 * Shows a four-column grid of extra chat actions and passes a tapped action to the caller's
 * callback. newInstance attaches the callback. The host must set channelMode and typeConversation
 * before the view is created, because onViewCreated builds the list once from them. getDataList
 * picks the tiles from the user's group, the shop and incognito flags in SharedPrefGChat, the
 * conversation type and the cached author. Tiles appear in the order they are added, and a tap
 * goes from the adapter's onClick to MoreCallback.onClick with that tile's MoreAction.
 */
package com.example.gchat.internalchat.conversationdetails.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.auth.Authenticator
import gchat.ghtk.gservice.pref.SharedPrefGChat

class MoreFragment : Fragment() {
    companion object {
        /**
         * Sets the callback on the new instance; taps are dropped when no callback is set, since
         * onClick forwards through a nullable reference.
         */
        fun newInstance(callback: MoreCallback): MoreFragment {
            return MoreFragment().apply {
                this.callback = callback
            }
        }
    }

    private val adapter: MoreAdapter by lazy { MoreAdapter { _, _ -> } }
    private var callback: MoreCallback? = null

    /**
     * Parsed once, when the fragment object is constructed, from the stored current-user JSON; a
     * null result hides the COD shop chat tile, since every check compares isCOD() with true.
     */
    private val author: UserDTO? =
        GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())


    /**
     * Read only by getDataList during onViewCreated, so changing these after the view exists does
     * not change the shown tiles.
     */
    var channelMode: String? = null
    var typeConversation: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_more, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is submitted before the RecyclerView gets its layout manager and adapter; both
        // use the same adapter.adapter instance, so the submitted data is what the grid shows.
        adapter.adapter.submitList(getDataList())
        adapter.onClick = { more: MoreAction ->
            callback?.onClick(more)
        }
        // Four columns: for example, nine tiles fill two full rows and put one tile on a third
        // row.
        requireView().findViewById<RecyclerView>(R.id.rcMore).layoutManager = GridLayoutManager(requireContext(), 4)
        requireView().findViewById<RecyclerView>(R.id.rcMore).adapter = adapter.adapter
    }

    /**
     * Builds a new list on each call; because the grid keeps insertion order, moving an add block
     * moves its tile.
     */
    private fun getDataList(): ArrayList<MoreConfigure> {
        val data = arrayListOf<MoreConfigure>()

        if (Authenticator.getUser().isGroupModuleHCNS()) {
            data.add(MoreConfigure().apply {
                icon = R.drawable.internal_ic_menu_contract
                name = getString(R.string.contract)
                type = MoreAction.CONTRACT
            })
        }

        // Poll is offered for every type except direct, including a null typeConversation.
        if (typeConversation != "direct") {
            data.add(MoreConfigure().apply {
                icon = R.drawable.ic_more_poll
                name = getString(R.string.more_poll)
                type = MoreAction.POLL
            })
        }

        // Record, File and Appointment are added with no condition, so the list always holds at
        // least three tiles.
        data.add(MoreConfigure().apply {
            icon = R.drawable.ic_more_recorde
            name = getString(R.string.record_audio)
            type = MoreAction.RECORDE
        })
        if (SharedPrefGChat.isShopType() || SharedPrefGChat.isMoShop()) {
            data.add(MoreConfigure().apply {
                icon = R.drawable.ic_more_tag
                name = getString(R.string.link_order)
                type = MoreAction.LINK
            })
        }
        // Both conditions must hold, so a MoShop user gets the Link tile above but never Tag.
        if (!SharedPrefGChat.getValueIsIncognito() && !SharedPrefGChat.isMoShop()) {
            data.add(MoreConfigure().apply {
                icon = R.drawable.ic_more_tag
                name = getString(R.string.more_assign_tag)
                type = MoreAction.TAG
            })
        }
        if (SharedPrefGChat.isInternalType()) {
            data.add(MoreConfigure().apply {
                icon = R.drawable.ic_more_contact
                name = getString(R.string.more_contact)
                type = MoreAction.CONTACT
            })
        }

        // Kotlin's equals on a nullable String returns false for null, so an unset channelMode
        // hides this tile.
        if (channelMode.equals("shop_user")) {
            if (author?.isCOD() == true) {
                data.add(MoreConfigure().apply {
                    icon = R.drawable.ic_more_chat_cod_shop
                    name = getString(R.string.more_chat_shop_cod)
                    type = MoreAction.CHAT_SHOP_COD
                })
            }
        }

        data.add(MoreConfigure().apply {
            icon = R.drawable.internal_ic_more_file
            name = "File"
            type = MoreAction.FILE
        })

        if (channelMode.equals("shop_user")){
            // The none check keeps the list to at most one CHAT_SHOP_COD tile.
            if (author?.isCOD() == true && data.none { it.type == MoreAction.CHAT_SHOP_COD }) {
                data.add(MoreConfigure().apply {
                    icon = R.drawable.ic_more_chat_cod_shop
                    name = getString(R.string.more_chat_shop_cod)
                    type = MoreAction.CHAT_SHOP_COD
                })
            }
        }

        if (channelMode.equals("shop_user")){
            if (author?.isCOD() == true && data.none { it.type == MoreAction.CHAT_SHOP_COD }) {
                data.add(MoreConfigure().apply {
                    icon = R.drawable.ic_more_chat_cod_shop
                    name = getString(R.string.more_chat_shop_cod)
                    type = MoreAction.CHAT_SHOP_COD
                })
            }
        }

       // Ds don
       if (SharedPrefGChat.isShopType() && typeConversation != "package"){
            // The null check must come first; && stops before isShopMarketPlace is called on a
            // missing user object.
            if(SharedPrefGChat.getUserGChatObj() != null && !SharedPrefGChat.getUserGChatObj().isShopMarketPlace()){
                data.add(MoreConfigure().apply {
                    icon = R.drawable.ic_order_list
                    name = "DS đơn"
                    type = MoreAction.ORDER_LIST
                })
            }
       }

        // && binds tighter than ||, so this reads as (shop type with a non-marketplace user
        // object) or MoShop; a MoShop user gets Gold without the shop checks.
        if (SharedPrefGChat.isShopType() && SharedPrefGChat.getUserGChatObj() != null && !SharedPrefGChat.getUserGChatObj().isShopMarketPlace() || SharedPrefGChat.isMoShop()) {
            data.add(MoreConfigure().apply {
                icon = R.drawable.ic_more_gold
                name = getString(R.string.more_gold)
                type = MoreAction.GOLD
            })
        }

        data.add(MoreConfigure().apply {
            icon = R.drawable.internal_ic_more_appointment
            name = getString(R.string.more_appointment)
            type = MoreAction.APPOINTMENT
        })

        // Matched exactly, so any other value, including null, leaves this tile out.
        if (typeConversation == "cskh_b2c" || typeConversation == "cskh") {
            data.add(MoreConfigure().apply {
                icon = R.drawable.ic_more_price_service
                name = getString(R.string.internal_more_price_service)
                type = MoreAction.PRICE_SERVICE
            })
        }

        return data
    }
}
