/*
 * Shows a dialog of shop operator tools with three entries: notes, label template settings and
 * shop configuration. The notes and label buttons open ShopFrameActivity with an "actionType"
 * extra. The shop configuration entry checks SharedPrefOrder flags twice: once at setup to show or
 * hide the entry, and again on each click to choose between ShopFrameActivity and
 * PickAddressActivity. setupViews binds the layout before it obtains OperatorConfigViewModel and
 * observes two LiveData values that keep the note count and the selected label template text
 * current.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.operator

import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.bradenex.base.BaseDialogFragment2
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.pickaddress.PickAddressActivity
import com.bradenex.orderprocess.view.SimpleHeaderBackView

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.ViewModels.OperatorConfigViewModel
import vn.obtenia.ghtk_pro.activities.ShopFrameActivity
import vn.obtenia.ghtk_pro.databinding.FragmentDialogOperatorBinding

class OperatorDialogFragment : BaseDialogFragment2() {

    lateinit var binding: FragmentDialogOperatorBinding
    /**
     * Nullable, but assigned in setupViews before either observe call, which is why the later !!
     * dereferences hold.
     */
    private var configViewModel: OperatorConfigViewModel? = null

    companion object {
        fun newInstance(): OperatorDialogFragment {
            return OperatorDialogFragment()
        }
    }

    private fun actionNote() {
        val intentMain = Intent(context, ShopFrameActivity::class.java)
        // ShopFrameActivity reads "actionType" to decide what to open: 7 here, 8 for label config
        // and 189 for the V3 shop config path.
        intentMain.putExtra("actionType", 7)
        startActivity(intentMain)
    }

    private fun actionConfigLabel() {
        val intentMain = Intent(context, ShopFrameActivity::class.java)
        intentMain.putExtra("actionType", 8)
        startActivity(intentMain)
    }

    override fun setupViews(view: View) {
        binding = FragmentDialogOperatorBinding.bind(view)
        binding.btnNote.setOnClickListener { actionNote() }
        binding.btnConfigLabel.setOnClickListener { actionConfigLabel() }
        binding.apply {
            // Read once while the views are set up, so a change to the preference while the dialog
            // is open does not show or hide the entry.
            if (SharedPrefOrder.isEnablePackagePolicy())
                viewConfigShop.visibility = View.VISIBLE
            else
                viewConfigShop.visibility = View.GONE
            // Both header icons only close the dialog; neither one starts any other action.
            header.setSimpleHeaderListener(object : SimpleHeaderBackView.SimpleHeaderListener {
                override fun onLeftIconClick() {
                    dismiss()
                }

                override fun onRightIconClick() {
                    dismiss()
                }
            })
            // Scoped to this fragment, so the same ViewModel instance survives configuration
            // changes for the dialog's lifetime.
            configViewModel =
                ViewModelProvider(this@OperatorDialogFragment).get(OperatorConfigViewModel::class.java)
            // Observed with the fragment as lifecycle owner; each emitted count is formatted into
            // the note counter text.
            configViewModel!!.getShopNoteNumber().observe(
                this@OperatorDialogFragment,
                { integer -> txtShopNoteNumber.text = "Số ghi chú đã tạo: $integer" })

            viewConfigShop.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {

                    // Checked on every click, so flipping the V3 flag changes the destination
                    // without reopening the dialog; otherwise PickAddressActivity is opened with
                    // from = 1.
                    if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                        val intentMain =
                            Intent(context, ShopFrameActivity::class.java)
                        intentMain.putExtra("actionType", 189)
                        startActivity(intentMain)
                    } else {
                        val intent = Intent(context, PickAddressActivity::class.java)
                        intent.putExtra("from", 1)
                        startActivity(intent)
                    }
                }

            })

            // A null emission falls back to template 1, so null and 1 produce the same label text.
            configViewModel!!.getLabelTypeSelected().observe(
                this@OperatorDialogFragment
            ) { integer ->
                val labelSampleSelected = if (integer != null) {
                    "Bạn đang chọn mẫu in: $integer"
                } else {
                    "Bạn đang chọn mẫu in: 1"
                }
                txtLabelSampleSelected.text = labelSampleSelected
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_dialog_operator

    override fun startPresent() {

    }

    override fun needTranslationAnimation(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun setHeight(): Float {
        return 1f
    }
}
