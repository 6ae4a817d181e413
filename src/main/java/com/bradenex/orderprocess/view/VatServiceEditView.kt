/*
 * Shows a package's delivery options as checkable rows, lets the user change them, and sends the
 * result as a ticket request. updateView clears every row, then checks each row whose tag id
 * appears in the label list and records which of three return options applies. When the user
 * confirms, the checked rows are read back into a list of tag ids that confirmRequest sends
 * through VatServiceController. mReturnOrderId is shared by updateView, the option popup, the
 * option label and the request, and the not-delivered fee field feeds both validation and the
 * request. The host sets mFragment so popups can show and mListener to hear how the request ended.
 */
package com.bradenex.orderprocess.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.bradenex.base.DialogFactory
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.controller.VatServiceController
import com.bradenex.orderprocess.databinding.ViewVatServiceBinding
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack
import com.bradenex.orderprocess.neworderv3.adapter.holder.MoneyEditTextListener
import com.bradenex.orderprocess.neworderv3.dialog.PolicyDialog
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.PackagesLabelV2
import com.bradenex.orderprocess.view.base.BaseCustomViewLinearLayout
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.ui.views.NumberTextWatcherWithUnit
import com.bradenex.ui.views.popup.EasyPopup
import com.bradenex.utils.DialogUtils

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.utils.Utils

import java.util.ArrayList

import org.apache.commons.lang3.math.NumberUtils
import org.json.JSONArray
import org.json.JSONObject

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class VatServiceEditView(context: Context, attrs: AttributeSet) :
    BaseCustomViewLinearLayout(context, attrs) {

    /**
     * Set once in setLayout; every later method reaches the rows through safe calls, so nothing
     * happens while it is still null.
     */
    private var itemBinding: ViewVatServiceBinding? = null

    /**
     * Holds one of the three return-option tag ids. resetView clears it, so a value from an
     * earlier updateView does not stay when the new tag list has no return tag. updateReturnOrder
     * sets it to TU_LUU_KHO_CHO_CHECK when it is null.
     */
    private var mReturnOrderId: Int? = null

    /**
     * Host fragment used by every popup; showPolicyPopup shows nothing while it is null.
     */
    var mFragment: BaseFragment<*, *>? = null
    /**
     * Tag list from the last updateView; it is only read during that call, and confirmRequest
     * builds tags from the checkboxes instead.
     */
    var mPackageLabelList: List<PackagesLabelV2>? = null

    /**
     * Package being edited; confirmRequest takes alias, id and shop_id from it, and updateView
     * takes not_delivered_fee. Null fields are passed on as they are.
     */
    var mPackage: Package? = null

    /**
     * Result of the request sent by confirmRequest: onFinish for either JSON reply shape,
     * onFailure with the controller's message.
     */
    interface VatServiceEditListener {
        fun onFinish()

        fun onFailure(message: String)
    }

    var mListener: VatServiceEditListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.view_vat_service
    }

    override fun setLayout() {
        itemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layoutRes, this, true
        )
    }

    /**
     * The binding is copied into a local val so the click lambdas capture a non-null value;
     * without a binding no listener is attached.
     */
    override fun initListener() {
        super.initListener()
        val itemBinding = itemBinding
        if (itemBinding == null) return
        // The fee range is checked only when the fee row is checked, so an empty or out-of-range
        // fee is ignored while that row is unchecked. The request is sent only from the confirm
        // popup's right action.
        itemBinding.tvConfirm.setOnClickListener {
            if (itemBinding.ssvFeeNoDelivery.checked && !validMoney()) {
                showPopupAlert("Không giao được hàng và thu phí tối thiểu 10.000đ và tối đa 20.000.000đ")
                return@setOnClickListener
            }
            val title = context.getString(R.string.edit_service)
            val content = context.getString(R.string.confirm_edit_service, mPackage?.alias)
            showPopupConfirm(title, content)
        }
        // Each arrow opens a policy dialog with its own title and text; only some of them pass an
        // image resource, and the rest pass -1.
        itemBinding.ssvShowOrder.arrowImage.setOnClickListener {
            val title: String =
                context.getString(R.string.title_show_order)
            val content: String =
                context.getString(R.string.content_show_order)
            showPolicyPopup(-1, title, content)
        }

        itemBinding.ssvTestOrder.arrowImage.setOnClickListener {
            val title: String =
                context.getString(R.string.title_try_order)
            val content: String = context.getString(R.string.desc_try_order)
            showPolicyPopup(-1, title, content)
        }

        itemBinding.ssvCustomerReject.arrowImage.setOnClickListener {
            val title: String =
                context.getString(R.string.title_call_shop_if_user_reject)
            val content: String =
                context.getString(R.string.desc_call_shop_if_user_reject)
            showPolicyPopup(-1, title, content)
        }

        itemBinding.ssvDeliveryHaft.arrowImage.setOnClickListener {
            val title: String =
                context.getString(R.string.title_part_deliver)
            val content: String =
                context.getString(R.string.content_part_deliver)
            showPolicyPopup(
                R.drawable.giao_1_phan_khong_giao_duoc_thu_phi, title,
                content
            )
        }

        itemBinding.ssvDeliveryReturn.arrowImage.setOnClickListener {
            val title: String =
                context.getString(R.string.title_part_deliver_return_order)
            val content: String =
                context.getString(R.string.content_part_deliver_return_order)
            showPolicyPopup(
                R.drawable.giao_1_phan_khong_giao_duoc_thu_phi, title,
                content
            )
        }

        itemBinding.ssvFeeNoDelivery.arrowImage.setOnClickListener {
            val title: String =
                context.getString(R.string.title_fee_not_delivered)
            val content: String =
                context.getString(R.string.desc_fee_not_delivered)
            showPolicyPopup(
                R.drawable.giao_1_phan_khong_giao_duoc_thu_phi, title,
                content
            )
        }

        itemBinding.ssvReturnOrder.arrowImage.setOnClickListener {
            val title: String = context.getString(R.string.title_refund_order)
            val content: String = context.getString(R.string.desc_refund_order)
            showPolicyPopup(
                R.drawable.ic_chinh_sach_hoan_hang, title,
                content
            )
        }

        // Tapping the option text opens the popup for choosing among the three return options.
        itemBinding.ssvReturnOrder.selectOption.setOnClickListener {
            showPopupChooseRefundOption(itemBinding.ssvReturnOrder.selectOption)
        }

        // Tapping this checkbox shows an alert and nothing more here, so the return row stays
        // checked after updateReturnOrder checks it.
        itemBinding.ssvReturnOrder.imageCheckbox.setOnClickListener {
            showPopupAlert("Không thể bỏ chọn do Hoàn hàng là chính sách mặc định của GHTK. Shop vui lòng chat với CSKH để được hỗ trợ!")
        }
    }

    /**
     * The fee watcher is attached here through safe calls, so it is attached only if itemBinding
     * was already set by setLayout.
     */
    override fun initView() {
        super.initView()
        initTextWatcherNotDeliveredFee()
    }

    /**
     * resetView runs first so that rows and the return option from an earlier package do not carry
     * over. Tags with ids outside the ones listed are skipped. If more than one return tag is
     * present, the last one in the list wins. With an empty list no row is checked, and
     * updateReturnOrder still falls back to the auto-store option and checks the return row.
     */
    fun updateView(packageData: Package?, packageLabelList: List<PackagesLabelV2>) {
        resetView()
        mPackageLabelList = packageLabelList
        mPackage = packageData
        val itemBinding = itemBinding
        if (mPackageLabelList != null && itemBinding != null && mPackageLabelList!!.isNotEmpty()) {
            for (tag in packageLabelList) {
                when {
                    tag.tag_id == TagOrder.CHO_XEM_HANG.id -> {
                        itemBinding.ssvShowOrder.updateCheckbox(true)
                    }
                    tag.tag_id == TagOrder.CHO_THU_HANG.id -> {
                        itemBinding.ssvTestOrder.updateCheckbox(true)
                    }
                    tag.tag_id == TagOrder.GOI_SHOP_GIAO_KHONG_DUOC.id -> {
                        itemBinding.ssvCustomerReject.updateCheckbox(true)
                    }
                    tag.tag_id == TagOrder.GIAO_1_PHAN_SP.id -> {
                        itemBinding.ssvDeliveryHaft.updateCheckbox(true)
                    }
                    tag.tag_id == TagOrder.GIAO_HANG_1_PHAN_DOI_TRA.id -> {
                        itemBinding.ssvDeliveryReturn.updateCheckbox(true)
                    }
                    tag.tag_id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id -> {
                        // The saved fee is written back only when it is non-empty; otherwise the
                        // field stays blank from resetView.
                        itemBinding.ssvFeeNoDelivery.updateCheckbox(true)
                        val mPack = mPackage
                        if (mPack != null) {
                            if (!mPack.not_delivered_fee.isNullOrEmpty()) {
                                itemBinding.ssvFeeNoDelivery.setInputText(
                                    Utils.formatMoney(
                                        mPack.not_delivered_fee
                                    )
                                )
                            }
                        }
                    }
                    tag.tag_id == TagOrder.TU_LUU_KHO_CHO_CHECK.id -> {
                        mReturnOrderId = TagOrder.TU_LUU_KHO_CHO_CHECK.id
                    }
                    tag.tag_id == TagOrder.KHONG_LUU_KHO_HOAN_NGAY.id -> {
                        mReturnOrderId = TagOrder.KHONG_LUU_KHO_HOAN_NGAY.id
                    }
                    tag.tag_id == TagOrder.KHONG_NHAN_HANG_TRA.id -> {
                        mReturnOrderId = TagOrder.KHONG_NHAN_HANG_TRA.id
                    }
                }
            }
        }
        // Runs even for an empty list, so the return label and checkbox are always set after
        // updateView.
        updateReturnOrder()
    }

    /**
     * Clearing the fee text calls the fee watcher, but numberAfterTextChanged returns on empty
     * text, so the fee checkbox is not checked again by this reset.
     */
    private fun resetView() {
        mReturnOrderId = null
        itemBinding?.let {
            it.ssvShowOrder.updateCheckbox(false)
            it.ssvTestOrder.updateCheckbox(false)
            it.ssvCustomerReject.updateCheckbox(false)
            it.ssvDeliveryHaft.updateCheckbox(false)
            it.ssvDeliveryReturn.updateCheckbox(false)
            it.ssvFeeNoDelivery.updateCheckbox(false)
            it.ssvFeeNoDelivery.ghtkEditText.setText("")
        }
    }

    /**
     * Builds the request from the current checkbox states rather than from mPackageLabelList. The
     * fee goes into the request only when its row is checked, and the return option only when its
     * row is checked and an id is set. For example, with only "show order" and the return row
     * checked and mReturnOrderId at KHONG_NHAN_HANG_TRA, tags holds those two ids as strings.
     */
    private fun confirmRequest() {
        val param = RequestParam()
        param.addParam("alias", mPackage?.alias)
        param.addParam(
            "feedback_type_id",
            271
        )
        param.addParam("package_id", mPackage?.id)
        val listTags: MutableList<String> = ArrayList()
        itemBinding?.let {
            if (it.ssvShowOrder.checked) {
                listTags.add(TagOrder.CHO_XEM_HANG.id.toString())
            }

            if (it.ssvTestOrder.checked) {
                listTags.add(TagOrder.CHO_THU_HANG.id.toString())
            }

            if (it.ssvDeliveryHaft.checked) {
                listTags.add(TagOrder.GIAO_1_PHAN_SP.id.toString())
            }

            if (it.ssvDeliveryReturn.checked) {
                listTags.add(TagOrder.GIAO_HANG_1_PHAN_DOI_TRA.id.toString())
            }

            if (it.ssvCustomerReject.checked) {
                listTags.add(TagOrder.GOI_SHOP_GIAO_KHONG_DUOC.id.toString())
            }

            if (it.ssvFeeNoDelivery.checked) {
                listTags.add(TagOrder.KHONG_GIAO_DUOC_THU_PHI.id.toString())
                param.addParam(
                    "not_delivered_fee",
                    Utils.replaceSpaceMoney(it.ssvFeeNoDelivery.inputText)
                )
            }

            if (it.ssvReturnOrder.checked && mReturnOrderId != null) {
                listTags.add(mReturnOrderId.toString())
            }
        }
        param.addParam("tags", listTags)
        param.addParam("shop_id", mPackage?.shop_id)
        // A new controller is made for each confirmation. Both reply shapes count as success, and
        // a null mListener means the result is dropped.
        VatServiceController(context)
            .confirmOrder(
                "api/v1/ticket/add", param,
                object : IFRawDataCallBack {
                    override fun onFailure(message: String) {
                        mListener?.onFailure(message)
                    }

                    override fun onJsonDataReturn(`object`: JSONObject?) {
                        mListener?.onFinish()
                    }

                    override fun onJsonArrayReturn(jsonArray: JSONArray?) {
                        mListener?.onFinish()
                    }
                })
    }

    /**
     * Kept as fields so the same watcher instance is the one added to the fee edit text.
     */
    private var notDeliveredFeeTextWatcherListener: NumberTextWatcherWithUnit.NumberTextWatcherListener? = null
    private var notDeliveredFeeEditTextListener: MoneyEditTextListener? = null

    /**
     * Any non-empty edit to the fee checks the fee row, so typing a fee turns that option on.
     */
    private fun initTextWatcherNotDeliveredFee() {
        notDeliveredFeeTextWatcherListener = object : NumberTextWatcherWithUnit.NumberTextWatcherListener {
            override fun numberOnTextChanged(
                s: CharSequence,
                start: Int, before: Int, count: Int
            ) {
            }

            override fun numberAfterTextChanged(editable: Editable) {
                // Empty text is skipped, which keeps resetView's clearing from re-checking the
                // row.
                if (StringUtils.isEmpty(editable)) return
                itemBinding?.ssvFeeNoDelivery?.updateCheckbox(true)
                updateShowLimitNotDeliveredFee(editable.toString())
            }

            override fun numberBeforeTextChanged(
                s: CharSequence,
                start: Int, count: Int, after: Int
            ) {
            }
        }
        notDeliveredFeeEditTextListener =
            MoneyEditTextListener(
                itemBinding?.ssvFeeNoDelivery?.ghtkEditText,
                notDeliveredFeeTextWatcherListener
            )
        itemBinding?.ssvFeeNoDelivery?.ghtkEditText?.addTextChangedListener(
            notDeliveredFeeEditTextListener
        )
    }


    /**
     * Parses the fee with NumberUtils.toLong, which returns the default 0 for text it cannot
     * parse, so a blank field fails. The range is inclusive: 10000 and 20000000 pass, while 9999
     * and 20000001 fail.
     */
    private fun validMoney(): Boolean {
        val thu = NumberUtils.toLong(
            Utils.replaceSpaceMoney(itemBinding?.ssvFeeNoDelivery?.inputText),
            0
        )
        return thu in 10000..20000000
    }

    /**
     * Caps the fee at 20000000 by rewriting the field. For example, 25000000 is replaced with
     * 20000000. That rewrite triggers the watcher again, but the new value is not above the cap,
     * so it stops there.
     */
    private fun updateShowLimitNotDeliveredFee(money: String) {
        if (NumberUtils.toLong(Utils.replaceSpaceMoney(money), 0) > 20000000) {
            itemBinding?.ssvFeeNoDelivery?.ghtkEditText?.setText(
                20000000.toString()
            )
        }
    }

    /**
     * Does nothing while mFragment is null. Note the argument order: description comes before
     * title in PolicyDialog.instance.
     */
    private fun showPolicyPopup(rcIcon: Int, title: String?, desc: String?) {
        mFragment?.let {
            DialogFactory.showDialogFragment(
                it,
                PolicyDialog.instance(rcIcon, desc, title)
            )
        }
    }

    /**
     * The popup is 250dp wide, dims the background, can be closed by touching outside, and opens
     * at the anchor with a 4-pixel offset in each direction.
     */
    private fun showPopupChooseRefundOption(anchor: View?) {
        val easyPopup = EasyPopup.create().setContext(
            context
        ).setContentView(R.layout.option_refund_popup_view)
            .setWidth(resources.getDimensionPixelSize(R.dimen.dp_250))
            .setBackgroundDimEnable(true)
            .setFocusAndOutsideEnable(true)
            .setOnViewListener(object : EasyPopup.OnViewListener {
                override fun initViews(view: View, popup: EasyPopup) {
                    initViewPopupChooseRefundOrderOption(popup, view)
                }

                override fun onDismiss() {}
            })
            .apply()
        easyPopup.showAtAnchorView(anchor, 4, 4)
    }

    /**
     * Marks the current option first. Each tap then stores the chosen id, refreshes the row label
     * through updateReturnOrder, and closes the popup.
     */
    private fun initViewPopupChooseRefundOrderOption(popup: EasyPopup, view: View) {
        updateSelectOptionViewPopup(view)
        // OnSingleClickListener is used so that one listener serves all three option rows, which
        // are told apart by view id.
        val onClick: View.OnClickListener = object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                when (v.id) {
                    R.id.rlAutoStorePackage -> {
                        mReturnOrderId = TagOrder.TU_LUU_KHO_CHO_CHECK.id
                    }

                    R.id.rlNotAutoStoreReturnImmediately -> {
                        mReturnOrderId = TagOrder.KHONG_LUU_KHO_HOAN_NGAY.id
                    }

                    R.id.rlNotReceiveReturnPackage -> {
                        mReturnOrderId = TagOrder.KHONG_NHAN_HANG_TRA.id
                    }
                    else -> {}
                }
                updateReturnOrder()
                popup.dismiss()
            }
        }
        view.findViewById<RelativeLayout>(R.id.rlAutoStorePackage).setOnClickListener(onClick)
        view.findViewById<RelativeLayout>(R.id.rlNotAutoStoreReturnImmediately)
            .setOnClickListener(onClick)
        view.findViewById<RelativeLayout>(R.id.rlNotReceiveReturnPackage)
            .setOnClickListener(onClick)
    }

    /**
     * A null id becomes TU_LUU_KHO_CHO_CHECK, and any id other than the two named cases shows the
     * auto-store label. This keeps the label in step with what updateSelectOptionViewPopup marks.
     * Every call also leaves the return row checked.
     */
    private fun updateReturnOrder() {
        if ((mReturnOrderId == null)) {
            mReturnOrderId = TagOrder.TU_LUU_KHO_CHO_CHECK.id
            itemBinding?.ssvReturnOrder?.textViewSelectOption?.text =
                "Tự động lưu kho chờ check"
        } else when (mReturnOrderId) {
            TagOrder.KHONG_LUU_KHO_HOAN_NGAY.id -> {
                itemBinding?.ssvReturnOrder?.textViewSelectOption?.text =
                    "Không lưu kho/hoàn ngay"
            }
            TagOrder.KHONG_NHAN_HANG_TRA.id -> {
                itemBinding?.ssvReturnOrder?.textViewSelectOption?.text =
                    "Không nhận hàng trả"
            }
            else -> {
                itemBinding?.ssvReturnOrder?.textViewSelectOption?.text =
                    "Tự động lưu kho chờ check"
            }
        }
        itemBinding?.ssvReturnOrder?.updateCheckbox(true)
    }

    /**
     * All three tick icons are hidden before one is shown, so exactly one is visible. The fallback
     * branch matches updateReturnOrder's default option.
     */
    private fun updateSelectOptionViewPopup(view: View) {
        view.findViewById<ImageView>(R.id.ivAutoStorePackage).visibility = View.GONE
        view.findViewById<ImageView>(R.id.ivNotAutoStoreReturnImmediately).visibility =
            View.GONE
        view.findViewById<ImageView>(R.id.ivNotReceiveReturnPackage).visibility = View.GONE
        var optionSelectedText = String()
        if (mReturnOrderId == TagOrder.KHONG_LUU_KHO_HOAN_NGAY.id) {
            optionSelectedText = "Không lưu kho/hoàn ngay"
            view.findViewById<ImageView>(R.id.ivNotAutoStoreReturnImmediately).visibility =
                View.VISIBLE
        } else if (mReturnOrderId == TagOrder.KHONG_NHAN_HANG_TRA.id) {
            optionSelectedText = "Không nhận hàng trả"
            view.findViewById<ImageView>(R.id.ivNotReceiveReturnPackage).visibility =
                View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.ivAutoStorePackage).visibility = View.VISIBLE
            optionSelectedText = "Tự động lưu kho chờ check"
        }
        (view.findViewById<View>(R.id.tvReturnPackageSelected) as TextView).text =
            optionSelectedText
    }

    private fun showPopupAlert(message: String?) {
        DialogUtils.showErrorPopup(mFragment, message)
    }

    /**
     * Empty strings are passed for the two button labels. The left action does nothing, and only
     * the right action sends the request.
     */
    private fun showPopupConfirm(title: String?, content: String?) {
        DialogUtils.showConfirmPopup(
            mFragment,
            content,
            title,
            "",
            "",
            true,
            object : PopupNotification.OnActionListener {
                override fun onClickLeftAction() {}
                override fun onClickRightAction() {
                    confirmRequest()
                }
            })
    }

}
