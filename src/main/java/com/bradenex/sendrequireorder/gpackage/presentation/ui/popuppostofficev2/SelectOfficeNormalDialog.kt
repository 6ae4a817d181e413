/*
 * A dialog for picking a post office for a pickup address, which hands the choice back through a
 * callback. Tapping the post office row opens the post office popup with a request built from the
 * pickup address's province, district, ward and street ids. A returned office is shown, stored and
 * turns the OK button green. OK does nothing until an office is stored; once one is, it passes
 * that office to onDone and dismisses. The dismiss callback runs from onDestroy.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppostofficev2

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.view.clicks
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.SelectOfficeNormalDialogBinding
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.OfficeRequest
import com.bradenex.sendrequireorder.gpackage.utils.showPostOfficeV2Dialog
import com.bradenex.sendrequireorder.utils.toAnchorPoint
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(NonViewModelBaseDialogFragment::class)
class SelectOfficeNormalDialog : Hilt_SelectOfficeNormalDialog<SelectOfficeNormalDialogBinding>() {


    /**
     * Set only by newInstance; when it is null, every id in the popup request is null.
     */
    private var pickAddress: GOrderPickup? = null
    private var onDismiss: (() -> Unit)? = null
    private var onDone: ((postOffice: PostOfficeModel) -> Unit)? = null


    companion object {
        @JvmStatic
        fun newInstance(pickAddress: GOrderPickup?, onDone: ((postOffice: PostOfficeModel) -> Unit)? = null): SelectOfficeNormalDialog {
            return SelectOfficeNormalDialog().apply {
                this.pickAddress = pickAddress
                this.onDone = onDone
            }
        }
    }

    /**
     * While this is null the OK button's clicks are filtered out.
     */
    var selectPostOffice : PostOfficeModel? = null
    override fun getLayoutId(): Int {
        return R.layout.select_office_normal_dialog
    }


    override fun setupViews(view: View) {
        // Back presses and outside taps do not dismiss this dialog.
        isCancelable = false
        dataBinding.rlPostOffice.clicks()
            .throttleFirst()
            .onEach {

                // A null result leaves the earlier selection and the button background unchanged.
                requireContext().showPostOfficeV2Dialog(
                    point = it.toAnchorPoint(),
                    listPostOffice = null,
                    selectedPostOfficeId = null,
                    postOfficeRequest = OfficeRequest(pickAddress?.pickAddress?.provinceId,
                        pickAddress?.pickAddress?.districtId,
                        pickAddress?.pickAddress?.wardId,
                        pickAddress?.pickAddress?.streetId)
                )?.let {
                    dataBinding.btnOk.setBackgroundResource(com.bradenex.orderprocess.R.drawable.bg_green_round_no_stroke_radius_3dp)
                    dataBinding.tvPostOffice.text = it.name // Hiển thị tên bưu cục
                    selectPostOffice = it
                }




            }.launchIn(lifecycleScope)


        dataBinding.btnOk.clicks()
            .filter {
                selectPostOffice != null
            }
            .throttleFirst()
            .onEach {
                // Non-null here because the filter above dropped every click made without a
                // selection.
                onDone?.invoke(selectPostOffice!!)
                dismiss()
            }
            .launchIn(lifecycleScope)

    }


    /**
     * Returns the dialog so it can be chained after newInstance.
     */
    fun actionOnDisMiss(callback: () -> Unit): SelectOfficeNormalDialog {
        onDismiss = callback
        return this
    }

    override fun setHeight(): Float {
        return 0.9f
    }

    override fun setWidth(): Float {
        return 0.95f
    }

    /**
     * Runs on every destroy, not only after OK, so the callback also fires when the dialog goes
     * away for other reasons.
     */
    override fun onDestroy() {
        onDismiss?.invoke()
        super.onDestroy()
    }

}
