/*
 * Lets the user change the delivery address of one order and send that change as a request. The
 * order arrives as Gson JSON in the arguments and is loaded into the view model, which then holds
 * the current order, the first-line address, the built package model and the post-office list. The
 * address selector is locked to the order's province, and getAddress copies its current levels
 * into the view model whenever they are needed. A new selection starts a block check that can
 * force receiving at a post office and open a popup for picking one. Confirm first checks the
 * office choice and the detail address, then asks the user to confirm, sends the request, and
 * calls onFinish after a successful send.
 */
package com.bradenex.sendrequireorder.orderinfo.addressdeliver

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bradenex.base.PopupNotification
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.common.GenerateUtils
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.PostOfficeAdapterV2
import com.bradenex.orderprocess.neworderv3.fragment.popup.ReceiveAtOfficePopup
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.`object`.Address
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.orderprocess.`object`.PostOffice
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.FragmentChangeAddressDeliverBinding
import com.bradenex.sendrequireorder.model.BlockAddressModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.utils.Mapper
import com.bradenex.shopbase.base.BaseFragment
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.ui.views.EasyDialog
import com.bradenex.ui.views.GhtkEditText
import com.bradenex.utils.RecyclerUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class ChangeAddressDeliverFragment : Hilt_ChangeAddressDeliverFragment<FragmentChangeAddressDeliverBinding, ChangeAddressDeliverViewModel>() {

    companion object {
        /**
         * Bundle key holding the PackageModel serialized to JSON by Gson.
         */
        const val PACKAGE_ORDER = "PACKAGE_ORDER"

        @JvmStatic
        fun newInstance(packageOrder: PackageModel, onFinish: (() -> Unit)) =
            ChangeAddressDeliverFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(PACKAGE_ORDER, Gson().toJson(packageOrder))
                    }
                    this.onFinish = onFinish
                }
    }

    override val mViewModel: ChangeAddressDeliverViewModel by viewModels()

    /**
     * Called only from the OK button of the success dialog shown after a request that succeeded.
     */
    var onFinish: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_address_deliver
    }

    /**
     * The order of these calls matters: initView reads mViewModel.currentOrder, so the arguments
     * must be parsed first.
     */
    override fun setupViews(view: View) {
        removeFocusForAllView()
        getArgumentParams(arguments)
        initView()
        initListener()
        subscribeObserver()
    }

    /**
     * If the key is missing, nothing is loaded into the view model. The first address is copied in
     * here because the text watcher is attached only later, in initListener.
     */
    private fun getArgumentParams(arguments: Bundle?) {
        arguments?.getString(PACKAGE_ORDER)?.let {
            val order = Gson().fromJson(it, PackageModel::class.java)
            mViewModel.updateCurrentOrder(order)
            order.customerFirstAddress?.let { address ->
                mViewModel.updateFirstAddress(address)
            }
        }
    }

    private fun initView() {
        dataBinding.apply {
            addressCustomeSelect.apply {
                setBaseFragment(this@ChangeAddressDeliverFragment)
                // Fixing the province to the order's own province keeps it from changing, so only
                // the lower address levels can be edited.
                setFixedProvince(
                    Address(
                        mViewModel.currentOrder.customerProvinceId,
                        mViewModel.currentOrder.customerProvince
                    )
                )
                parseAddressPick(Mapper.convertToPickAddress(mViewModel.currentOrder))
            }
            // Pushes the pre-filled selection into the view model before the first block check is
            // started.
            getAddress()
            // The first check records isBlockCurrentAddress and builds the package model. Unlike
            // handleBlockDeliverAddress, it neither opens a popup nor changes visibility.
            mViewModel.checkBlockAddressDeliver().onEach {
                mViewModel.createPackageItemModel(it)
                mViewModel.isBlockCurrentAddress = it.receiveAtOffice
            }.launchIn(lifecycleScope)

            dataBinding.addressCustomeSelect.viewNote.visibility = View.GONE
            // This setText does not reach updateFirstAddress, because the TextWatcher is added
            // afterwards in initListener.
            tvFirstAddress.setText(mViewModel.currentOrder.customerFirstAddress)
        }
    }

    private fun initListener() {
        dataBinding.apply {
            tvConfirm.setOnClickListener {
                // The selector is read again so that validation and the request use its latest
                // state.
                getAddress()
                showConfirmPopup()
            }
            tvFirstAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit replaces firstAddress. Clearing the field makes showConfirmPopup
                    // stop at the detail-address error.
                    mViewModel.updateFirstAddress(s.toString())
                }
            })
            // Only position 4 re-reads the address and starts a new block check; every other
            // position is ignored. Each such change launches a separate collection in
            // lifecycleScope.
            addressCustomeSelect.setOnListenerAddressOptionView { position, address ->
                when (position) {
                    4 -> {
                        getAddress()
                        mViewModel.checkBlockAddressDeliver().onEach {
                            handleBlockDeliverAddress(it)
                        }.launchIn(lifecycleScope)
                    }
                }
            }

            // throttleFirst drops quick repeat taps. The loaded list is not returned here; it
            // arrives through listPost in subscribeObserver.
            viewSelectReceiveAtOffice.clicks()
                .throttleFirst()
                .onEach {
                    mViewModel.getListPostOffice()
                }
                .launchIn(lifecycleScope)
        }
    }

    private fun subscribeObserver() {
        // An empty list is ignored, so no dropdown opens.
        mViewModel.listPost.onEach { listPostOffices ->
            if (listPostOffices.isNotEmpty()) {
                dataBinding.viewSelectReceiveAtOffice.let {
                    showPostOfficeDeliver(
                        it,
                        listPostOffices
                    )
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * With a non-null result, the package model is rebuilt and the office row is shown only when
     * the result requires receiving at an office. The popup decision then uses
     * isBlockCurrentAddress, which only the initial check sets. For example, if the current
     * address was blocked or the order has the receive-at-office tag, the popup always opens, with
     * isBlock = true when the new model is not receive-at-office. Otherwise it opens,
     * non-blocking, only when the new model is receive-at-office.
     */
    fun handleBlockDeliverAddress(blockAddress: BlockAddressModel? = null) {
        blockAddress?.let { block ->
            mViewModel.createPackageItemModel(block)
            dataBinding.apply {
                viewReceiveAtOffice.visibility = if (block.receiveAtOffice) View.VISIBLE else View.GONE
                // After every new block result, the label goes back to the pick-an-office prompt.
                textBCReceiveAtOffice.text = "Chọn bưu cục"
            }
        }
        val packageOrder = mViewModel.packageItemModel
        if (mViewModel.isBlockCurrentAddress || mViewModel.currentOrder.tags?.contains(TagOrder.RECEIVE_AT_OFFICE.id) == true) {
            showPopupPickPostOffice(!packageOrder.customerStatusAddress.isReceiveAtOffice)
        } else {
            if (packageOrder.customerStatusAddress.isReceiveAtOffice) {
                showPopupPickPostOffice(false)
            }
        }
    }

    private fun showPopupPickPostOffice(isBlock: Boolean) {
        ReceiveAtOfficePopup.newInstance(isBlock).apply {
            setItemModel(mViewModel.packageItemModel)
            setOnActionListener(object : ReceiveAtOfficePopup.OnActionListener {
                override fun onUpdate(isReceiveAtSite: Boolean) {
                    // The popup reports receiving at the site, so the flag is inverted before it
                    // is stored. Receiving at the site hides the office row; the other choice
                    // shows the row with the stored office name.
                    mViewModel.packageItemModel.customerStatusAddress.isReceiveAtOffice = !isReceiveAtSite
                    dataBinding.apply {
                        if (isReceiveAtSite) {
                            viewReceiveAtOffice.makeGone()
                        } else {
                            viewReceiveAtOffice.makeVisible()
                            textBCReceiveAtOffice.text = mViewModel.packageItemModel.desc_po_name
                        }
                    }
                }
            })
        }.let { showDialogFragment(it) }
    }

    /**
     * Opens a dropdown anchored to authorView. It changes the passed list in place, both the
     * isSelected flags and the order of items, and returns early if the fragment has no context.
     */
    private fun showPostOfficeDeliver(authorView: View, postOfficeDeliver: ArrayList<PostOffice>) {
        val packageOrder = mViewModel.packageItemModel
        val context = context ?: return
        // The dialog's gravity depends on whether the anchor sits near the top, so the dropdown
        // opens on the side with more room.
        val is_on_top = GenerateUtils.isPositionOnTop(authorView)
        val inflater = layoutInflater
        val layoutPopUp =
            inflater.inflate(com.bradenex.orderprocess.R.layout.popup_select_post_office, null)
        val listViewLocation: RecyclerViewMaxHeight =
            layoutPopUp.findViewById(com.bradenex.orderprocess.R.id.listView)
        listViewLocation.setHeight(250)
        RecyclerUtils.setupVerticalRecyclerView(context, listViewLocation, true)

        // Mark the currently chosen post office and move it to the top of the list
        if (!StringUtils.isEmpty(packageOrder.desc_po_id)) {
            var selectIndex = -1
            var po_select: PostOffice? = null
            // For example, with [A, B, C] and desc_po_id equal to C.id, C becomes selected and the
            // list becomes [C, A, B]. A match at index 0 is marked but not moved.
            for ((index, p) in postOfficeDeliver.withIndex()) {
                if (!StringUtils.isEmpty(p.id) && packageOrder.desc_po_id.equals(p.id)) {
                    selectIndex = index
                    po_select = p
                    p.isSelected = true
                } else {
                    p.isSelected = false
                }
            }
            if (selectIndex > 0 && po_select != null) {
                postOfficeDeliver.removeAt(selectIndex)
                postOfficeDeliver.add(0, po_select)
            }
        }


        val postOfficeAdapter = PostOfficeAdapterV2(postOfficeDeliver)
        listViewLocation.adapter = postOfficeAdapter
        val viewSearch: View = layoutPopUp.findViewById(com.bradenex.orderprocess.R.id.viewSearch)
        viewSearch.visibility = View.GONE

        val easyBuilder = EasyDialog(context)
            .setLayout(layoutPopUp)
            .setBackgroundColor(context.resources.getColor(com.bradenex.orderprocess.R.color.white))
            .setLocationByAttachedView(authorView)
            .setGravity(if (is_on_top) EasyDialog.GRAVITY_BOTTOM else EasyDialog.GRAVITY_TOP)
            .setAnimationScaleDown(true)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setOutsideColor(
                context.resources.getColor(
                    com.bradenex.orderprocess.R.color.tranparent_dark_gray
                )
            )
        val dialog = easyBuilder.show()
        val edtSearch: GhtkEditText =
            layoutPopUp.findViewById(com.bradenex.orderprocess.R.id.edtSearch)

        // Picking an office stores its id and name in the package model, which showConfirmPopup
        // later checks, updates the label and closes the dropdown.
        postOfficeAdapter.setPostOfficeListItemSelection(object : PostOfficeAdapterV2.IFPostOfficeItemClicked {
            override fun onSelected(positionSel: Int, postOffice: PostOffice) {
                packageOrder.desc_po_id = postOffice.id
                packageOrder.desc_po_name = postOffice.name
                dataBinding.textBCReceiveAtOffice.text = postOffice.name
                dialog.dismiss()
            }

            override fun onShowMap(positionSel: Int, postOffice: PostOffice) {
            }
        })
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each change to the search text re-filters the adapter with the full text.
                postOfficeAdapter.filter.filter(s.toString())
            }
        })
    }

    /**
     * Builds a Customer from the selector's four levels, turning any id of 0 into an empty string.
     */
    private fun getAddress() {
        val convertAddress = Customer()
        convertAddress.prv_id =
            if (dataBinding.addressCustomeSelect.getmProvince()
                    .id == 0
            ) "" else "" + dataBinding.addressCustomeSelect.getmProvince().id
        convertAddress.prv = dataBinding.addressCustomeSelect.getmProvince().name
        convertAddress.dsc_id =
            if (dataBinding.addressCustomeSelect.getmDistrict()
                    .id == 0
            ) "" else """${dataBinding.addressCustomeSelect.getmDistrict().id}"""
        convertAddress.dsc = dataBinding.addressCustomeSelect.getmDistrict().name
        convertAddress.wrd_id = ""
        convertAddress.wrd = ""
        convertAddress.str_id = ""
        convertAddress.str = ""
        val address3: Address = dataBinding.addressCustomeSelect.getmAddress3()
        // streetWardType -1 writes the same id and name to both the street and the ward fields; 1
        // fills only the ward; any other value fills only the street. For example, type 1 with id
        // 0 gives wrd_id "" and wrd set to the name.
        if (address3.streetWardType == -1) {
            convertAddress.str_id = if (address3.id == 0) "" else "" + address3.id
            convertAddress.wrd_id = if (address3.id == 0) "" else "" + address3.id
            convertAddress.str = address3.name
            convertAddress.wrd = address3.name
        } else if (address3.streetWardType == 1) {
            convertAddress.wrd_id = if (address3.id == 0) "" else "" + address3.id
            convertAddress.wrd = address3.name
            convertAddress.str_id = ""
            convertAddress.str = ""
        } else {
            convertAddress.str_id = if (address3.id == 0) "" else "" + address3.id
            convertAddress.str = address3.name
            convertAddress.wrd_id = ""
            convertAddress.wrd = ""
        }
        convertAddress.hml_id =
            if (dataBinding.addressCustomeSelect.getmAddress4().id == 0) "" else "" + dataBinding.addressCustomeSelect.getmAddress4().id
        convertAddress.hml = dataBinding.addressCustomeSelect.getmAddress4().name
        // This has no zero check, so an id of 0 is stored as "0" even though hml_id becomes empty.
        mViewModel.currentOrder.customerSpecificId = "" + dataBinding.addressCustomeSelect.getmAddress4().id
        mViewModel.updateAddressCustomer(convertAddress)
    }

    private fun showConfirmPopup() {
        // Checks run in order: a missing post office (with the office row forced visible), then an
        // empty detail address, and only then the confirm dialog showing the order's code.
        if (mViewModel.packageItemModel.customerStatusAddress.isReceiveAtOffice && mViewModel.packageItemModel.desc_po_id.isNullOrEmpty()) {
            dataBinding.viewReceiveAtOffice.visibility = View.VISIBLE
            showErrorPopup(
                "Vui lòng chọn bưu cục nhận hàng!",
            )
            return
        }

        if (mViewModel.firstAddress.isEmpty()) {
            showErrorPopup(
                "Vui lòng nhập địa chỉ chi tiết!",
            )
            return
        }

        showConfirmPopup(
            "Thông báo", getString(
                com.bradenex.sendrequireorder.R.string.message_send_request_confirm_order,
                mViewModel.currentOrder.order
            ), "", "",
            object : PopupNotification.OnActionListener {
                override fun onClickLeftAction() {}
                override fun onClickRightAction() {
                    // The request runs in viewModelScope, so it can outlive this view. isAdded
                    // keeps the success dialog from being shown on a detached fragment, and a
                    // false result shows nothing here.
                    mViewModel.sendRequest()
                        .onEach {
                            if (it && isAdded)
                                showSuccessMessage(
                                    "Thông báo", "Gửi yêu cầu đơn hàng thành công",
                                    DialogMessageGchatAction("OK") {
                                        onFinish?.invoke()
                                    }
                                )
                        }
                        .launchIn(mViewModel.viewModelScope)
                }
            })
    }
}
