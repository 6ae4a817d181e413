/*
 * Shows a popup list of delivery notes the user can tick, and reports the ticked notes when it
 * closes. newInstance wires up the context, the layout, the gravity, the preselected notes in
 * mData, the delivery and the done callback. initViews then merges filtered saved shop notes into
 * the built-in list, checks the preselected ones and keeps mData in step with adapter clicks.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popupnote

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageViewDialogNoteBinding
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.constant.KeyConstant
import com.bradenex.sendrequireorder.gpackage.data.model.PopupNoteModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popupnote.adapter.PopupNoteAdapter
import com.bradenex.sendrequireorder.utils.convertToInt
import com.bradenex.ui.views.popup.BasePopup
import com.bradenex.utils.RecyclerViewUtils

class PopupNoteFragment : BasePopup<PopupNoteFragment>() {

    companion object {
        fun newInstance(
            context: Context,
            noteIds: MutableList<PopupNoteModel>,
            delivery: GOrderDeliver?,
            callback: (List<PopupNoteModel>) -> Unit
        ): PopupNoteFragment {
            val dialog = PopupNoteFragment()
            dialog.setContext(context)
            dialog.setContentView(R.layout.gpackage_view_dialog_note)
            // Raw gravity values as expected by BasePopup
            dialog.setYGravity(1)
            dialog.setXGravity(4)
            dialog.onDone = callback
            // The caller's list is kept as is, so selections added later grow that same list until
            // a deselection swaps in a filtered copy.
            dialog.mData = noteIds
            dialog.delivery = delivery
            return dialog
        }
    }

    private var mData = mutableListOf<PopupNoteModel>()
    var onDismiss: (() -> Unit)? = null
    override fun initAttributes() {
    }

    fun actionOnDisMiss(callback: () -> Unit): PopupNoteFragment {
        onDismiss = callback
        return this
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismiss?.invoke()
    }

    private var dataBinding: GpackageViewDialogNoteBinding? = null
    private var onDone: ((List<PopupNoteModel>) -> Unit)? = null
    private var delivery: GOrderDeliver? = null

    override fun initViews(
        view: View,
        popup: PopupNoteFragment?
    ) {
        dataBinding = DataBindingUtil.bind(view)
        // Starts from the built-in notes; with no context it stays null, and the merge, the
        // preselection and the adapter list all get nothing.
        val listNotes = if (view.context != null) KeyConstant.noteListDataPopup() else null

        // Saved shop notes are merged only when a delivery was given, and each note must pass both
        // filters below.
        if (delivery != null) {
            val shopNotes = SharedPrefOrder.getAllShopNotes(getmContext())
            if (shopNotes.isNotEmpty()) {
                for (i in SharedPrefOrder.getAllShopNotes(getmContext())) {
                    val tmp = listNotes?.firstOrNull { it.dest == i.content }
                    // A note tied to provinces is kept only if province_ids contains the
                    // customer's province id after convertToInt; for example, with province_ids
                    // [1, 5] a customer in 5 keeps it and one in 7 skips it.
                    if (!i.province_id.isNullOrEmpty()) {
                        val tmpCheckProvince = i.province_ids.firstOrNull {
                            it == delivery?.customer?.customerProvinceId?.convertToInt()
                        }
                        if (tmpCheckProvince == null) continue
                    }

                    // An order_type of -1 matches any order; any other value must equal the
                    // delivery's isFreeShip.
                    if (i.order_type != -1){
                        if(delivery?.orderShipMoney?.isFreeShip != i.order_type) continue
                    }
                    // Duplicates are found by text: a note whose content matches an existing dest
                    // is not added again, and the earlier entry's id is kept.
                    if (tmp == null) {
                        listNotes?.add(
                            PopupNoteModel(
                                id = i.id,
                                dest = i.content
                            )
                        )
                    }

                }
            }
        }

        // Marks as selected every listed note whose id appears in the initial mData, so earlier
        // choices show as checked.
        listNotes?.run {
            forEach {
                mData.firstOrNull { param ->
                    it.id == param.id
                }?.run {
                    it.isSelect = true
                }
            }
        }

        RecyclerViewUtils.setupVerticalRecyclerView(view.context, dataBinding?.rcvNote)
        val adapter = PopupNoteAdapter()
        adapter.submitList(listNotes)
        adapter.onClick = object : PopupNoteAdapter.OnClickListener {
            override fun callback(model: PopupNoteModel) {

                // Selecting appends the model; deselecting drops every entry with that id.
                if (model.isSelect == true) {
                    mData.add(model)
                } else {
                    mData = mData.filter { it.id != model.id }.toMutableList()
                }
            }
        }
        dataBinding?.rcvNote?.adapter = adapter
    }

    override fun onPopupWindowDismiss() {
        super.onPopupWindowDismiss()
        // Hands the final selection to the caller when the popup window closes.
        onDone?.invoke(mData)
    }
}
