/*
 * Lists reject reasons from a Builder, lets the user tick one or type a free-text reason, and
 * hands the chosen text to the Builder's callback. A row tap in RejectQltsVH reports a position to
 * handleSelectedReason, which flips selected flags on the shared RejectQlts objects and redraws
 * only the checkbox through PAYLOAD_UPDATE_SELECTED. Builder must be set through newInstance
 * before the view is created, because initView reads it once.
 */
package com.example.gchat.dialog

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.databinding.DialogRejectQltsBinding
import com.example.gchat.databinding.ItemRejectQltsBinding
import com.example.gchat.extension.showToast
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.mvvm.BaseNormalDialogFragment

class RejectQltsDialog : BaseNormalDialogFragment<DialogRejectQltsBinding>() {

    override fun getIdLayout() = R.layout.dialog_reject_qlts

    var builder: Builder? = null

    companion object {
        fun newInstance(builder: Builder) =
            RejectQltsDialog().apply { this.builder = builder }

        const val PAYLOAD_UPDATE_SELECTED = "PAYLOAD_UPDATE_SELECTED"
    }

    // Single view type: every reason uses the same item layout
    private val adapter = FastAdapter(
        hashMapOf(
            1 to { _, parent, _ ->
                RejectQltsVH(
                    DataBindingUtil.bind<ItemRejectQltsBinding>(
                        parent.inflaterView(
                            R.layout.item_reject_qlts
                        )
                    )!!,
                ) { position ->
                    handleSelectedReason(position)
                }
            }
        ),
        onItemViewType = { 1 },
        compareTheSame = { oldItem, newItem -> oldItem == newItem })

    override fun doViewCreated(view: View) {
        initView()
    }

    private fun initView() {
        binding.rcRejectQltsDlgReason.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@RejectQltsDialog.adapter
        }
        // toMutableList copies the list but not its RejectQlts items, so flags changed through
        // builder.data are on the same objects the adapter binds.
        adapter.submitList(builder?.data?.toMutableList() ?: mutableListOf())

        binding.tvRejectQltsDlgReject.setOnClickListener {
            // The dialog is dismissed before the callback receives the reason.
            rejectQlts {
                this.dismissAllowingStateLoss()
                builder?.actionReject?.invoke(it)
            }
        }

        binding.ivRejectQltsDlgClose.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
    }

    private fun rejectQlts(onResult: (reason: String) -> Unit) {
        // Typed text takes priority over a ticked reason; with no text the first selected item's
        // name is used (a null name gives ""), and with neither a toast is shown and onResult is
        // not called.
        if (binding.edtRejectQltsDlgReason.text.toString().isEmpty()) {
            val selecteditem = builder?.data?.find { it.selected }
            selecteditem?.let {
                onResult(it.name ?: "")

            } ?: kotlin.run {
                requireContext().showToast("Vui lòng nhập lý do từ chối")
            }
        } else {
            onResult(binding.edtRejectQltsDlgReason.text.toString())
        }
    }

    private fun handleSelectedReason(position: Int){
        // Clears the first selected row, then toggles the tapped one: with row 2 selected, tapping
        // row 4 moves the tick to 4, while tapping row 2 sets it false then back to true, so it
        // stays selected.
        var oldIndex = builder?.data?.indexOfFirst { it.selected } ?: -1
        if(oldIndex > -1){
            builder?.data?.get(oldIndex)?.selected = false
            // The payload sends RejectQltsVH down its payload bindData path, which refreshes only
            // the icon.
            adapter.notifyItemChanged(oldIndex,PAYLOAD_UPDATE_SELECTED)
        }
        if(position > -1){
            builder?.data?.get(position)?.let { it.selected = !it.selected}
            adapter.notifyItemChanged(position,PAYLOAD_UPDATE_SELECTED)
        }
    }

    class Builder(
        var data: List<RejectQlts>? = null,
        var actionReject: ((reason: String) -> Unit)? = null,
    )

    override fun setWidth() = 0.8f
    override fun setHeight() = 0f
}
