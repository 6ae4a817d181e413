/*
 * Supplies rows of ActionsModel to a list, each inflated from one fixed layout and bound by an
 * ActionScenarioVH that receives this adapter, the root view and the campaign id. The host assigns
 * the nullable callback fields, and the view holders can reach them through the adapter reference
 * they are given.
 */
package com.bradenex.campaign.ui.create.adapter

import android.view.View
import android.view.ViewGroup
import com.bradenex.campaign.R
import com.bradenex.campaign.ui.create.GBaseAdapter
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.vh.ActionScenarioVH
import com.bradenex.shopservice.data.model.campaign.ActionsModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.ui.views.GhtkTextView

class ActionScenarioAdapter(
    var root: View,
    var idCampaign: String,
) : GBaseAdapter<ActionsModel, ActionScenarioAdapter>() {
    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.item_action_scenario
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<ActionsModel, ActionScenarioAdapter> {
        // viewType is ignored when picking the layout, so every row uses item_action_scenario.
        // root and idCampaign are read when each holder is created, so reassigning them affects
        // only holders created afterwards.
        return ActionScenarioVH(parent, getLayoutResourceId(viewType), this,root, idCampaign)
    }

    /**
     * All of these callbacks stay null until the host sets them.
     */
    var onAddActionClick: (() -> Unit)? = null
    var onActionDeleteClick: ((position: Int) -> Unit)? = null
    var onAddTextChange: (() -> Unit)? = null
    var onShowBottomAction: ((isVisible: Boolean) -> Unit)? = null
    var onShowSelectTimeAction: ((timeAction: ActionsModel, tvTitle: GhtkTextView) -> Unit)? = null
    var onShowSelectProduct: ((actionsModel: ActionsModel, isAddNew: Int) -> Unit)? = null
    var onShowSelectImageVideo: ((isAddNew: Int) -> Unit)? = null
    var onOpenActionClick: ((linkItem: ImageItemModel, isAddNew: Int) -> Unit)? = null
    var onFocusListener: ((isFocus: Boolean, pos: Int) -> Unit)? = null
    override fun getItemPosition(pos: Int): ActionsModel {
        return data!![pos]
    }

    companion object {
        const val PAYLOAD_ONCLICK_CUSTOMER_TAG = "PAYLOAD_ONCLICK_CUSTOMER_TAG"
        const val PAYLOAD_ACTIVE_DOT = "PAYLOAD_ACTIVE_DOT"
    }
}
