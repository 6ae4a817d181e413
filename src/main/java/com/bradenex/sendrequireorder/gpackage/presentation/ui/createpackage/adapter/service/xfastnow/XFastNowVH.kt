/*
 * Binds one XFastModel into a pick section (shop, pick phone, address, shift, warehouse options)
 * and a delivery section (customer name, phone, address, appointment, weight, product tags, error
 * text). Most user actions do not change the model here; they emit a PickXFastNowState.CLICK on
 * the shared actionPickXFastNow flow, tagged with a PickXFastNowType and usually the bound data
 * and position. The name field is the exception: it also writes the typed name into the adapter's
 * current item. A full bindData fills every view and then reattaches the listeners. The payload
 * overload refreshes only the parts it names, and phone suggestions are read from
 * mAdapter.pkgOldSuggest.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.xfastnow

import android.content.Context
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.orderprocess.neworderv3.customview.TagTypeProductAdapter
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageItemXfastNowBinding
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PickXFastNowState
import com.bradenex.sendrequireorder.gpackage.data.model.PickXFastNowType
import com.bradenex.sendrequireorder.gpackage.data.model.XFastModel
import com.bradenex.sendrequireorder.gpackage.data.model.actionPickXFastNow
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.getTextHourPickAndDelivery
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.getTextPickAndDelivery
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.deliver.EditTextListener
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.deliver.suggest.SuggestOldPkgAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.PickOptionViewCallBack
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.isShowing
import com.bradenex.utils.RecyclerViewUtils
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.Utils

/**
 * mAdapter is used both to read the latest item for a position and to supply the shared list of
 * old-package phone suggestions.
 */
class XFastNowVH(val binding: GpackageItemXfastNowBinding, val mAdapter: XFastNowAdapter) :
    BaseVH<XFastModel>(binding.root) {
    /**
     * The two text listeners are created once per holder and attached once in init. Each bind only
     * swaps their callbacks through updateData, so recycled holders do not stack watchers.
     */
    private val edtFullNameListener = EditTextListener()
    private val edtTelListener = EditTextListener()
    internal lateinit var tagAdapter: TagTypeProductAdapter
    private lateinit var suggestOldPkgAdapter: SuggestOldPkgAdapter

    /**
     * One-time setup per holder: a flexbox layout for the product tags, the text watchers, and the
     * phone field's suggestion dropdown with its adapter and row layout.
     */
    init {
        RecyclerViewUtils.setupFlexboxRecyclerView(itemView.context, binding.layoutDelivery.rvTagTypeProduct)
        tagAdapter = TagTypeProductAdapter()
        binding.layoutDelivery.rvTagTypeProduct.adapter = tagAdapter
        binding.layoutDelivery.edtName.addTextChangedListener(edtFullNameListener)
        binding.layoutDelivery.edtPhone.addTextChangedListener(edtTelListener)
        suggestOldPkgAdapter =
            SuggestOldPkgAdapter(binding.root.context, R.layout.gpackage_item_suggest_old_pkg)
        suggestOldPkgAdapter.setDropDownViewResource(R.layout.gpackage_item_suggest_old_pkg)
        // Anchoring to llEditInfo1 positions the suggestion dropdown against that container
        // instead of the phone field alone.
        binding.layoutDelivery.edtPhone.setDropDownAnchor(binding.layoutDelivery.llEditInfo1.id)
        binding.layoutDelivery.edtPhone.setAdapter(suggestOldPkgAdapter)
    }

    override fun bindData(data: XFastModel, position: Int) {
        super.bindData(data, position)
        binding.layoutPick.textTitlePhone.text = data?.pickAddressModel?.pickTel
        // The shop name comes from the active account in shared preferences, not from data, so
        // every item shows the same name.
        binding.layoutPick.textTitleName.text = SharedPrefGChat.getAccountActive().getShop().name
        binding.layoutPick.tvPointFullPickAddressLinkPoint.text =
            data?.pickAddressModel?.getAddressText()
        binding.layoutPick.textShift.text = data?.xFastDTO?.getTextHourPickAndDelivery()
        binding.layoutPick.pickWareHouseView.bindDataXFastNow(data?.pickAddressModel)
        // These are the same helpers the payload overload calls one by one, so a full bind and a
        // full set of payloads render the same state.
        updateCustomer(data)
        updatePickAddress(data)
        updateErrorMessage(data)
        updateWeight(data)

        // A null tag list clears the tags instead of leaving those of the previously bound item.
        tagAdapter.setData(data?.tagProductModels ?: emptyList())

        // Listeners are set last, so their lambdas capture the data and position of this bind.
        // Without a full rebind they keep pointing at the old values.
        setEvent(data, position)
    }

    private fun setEvent(data: XFastModel?, position: Int) {
        // A tag click stores a copy of the tag as the selected product, redraws the whole tag list
        // so the highlight moves, then emits SELECT_TAG_PRODUCT without a position.
        tagAdapter.onSelectItem = { tag, _ ->
            data?.let {
                val itemSelected = tag?.copy()
                tagAdapter.productSelected = itemSelected
                tagAdapter.notifyDataSetChanged()
                actionPickProductTag(data, tag)
            }
        }
        edtTelListener.updateData {
            // setText in updateCustomer also fires this watcher. The focus check limits emits to
            // text the user types, and the equality check skips text that matches the model.
            if (binding.layoutDelivery.edtPhone.isFocused) {
                if (data?.customerModel?.customerTel != it) {
                    actionChangeTel(data, it, position)
                }
            }
        }
        edtFullNameListener.updateData {
            if (binding.layoutDelivery.edtName.isFocused) {
                if (data?.customerModel?.customerFullName != it) {
                    // The name is written into the adapter's item fetched fresh by position, while
                    // the emitted event carries the data captured at bind time and the typed text
                    // as termSearch.
                    val dataNewest = mAdapter.getItemPosition(position)
                    dataNewest?.customerModel?.customerFullName = it
                    actionPickXFastNow.tryEmit(
                        PickXFastNowState.CLICK(
                            action = PickXFastNowType.INPUT_NAME,
                            context = context,
                            model = data,
                            position = position,
                            termSearch = it,

                            )
                    )
                }
            }
        }
        // Each click target only emits its own action type with the captured data and position;
        // the collector of actionPickXFastNow decides what to open.
        binding.layoutDelivery.viewAddress.setOnClickListener {
            actionPickXFastNow.tryEmit(
                PickXFastNowState.CLICK(
                    action = PickXFastNowType.SHOW_PICK,
                    context = context,
                    model = data,
                    position = position,
                )
            )
        }
        binding.layoutDelivery.viewAppointment.setOnClickListener {
            actionPickXFastNow.tryEmit(
                PickXFastNowState.CLICK(
                    action = PickXFastNowType.SHOW_POPUP_TIME,
                    context = context,
                    model = data,
                    position = position,
                )
            )
        }
        binding.layoutDelivery.llTotalWeightXFast.setOnClickListener {
            actionPickXFastNow.tryEmit(
                PickXFastNowState.CLICK(
                    action = PickXFastNowType.EDIT_WEIGHT,
                    context = context,
                    model = data,
                    position = position,
                )
            )
        }

        binding.layoutPick.root.setOnClickListener {
            actionPickXFastNow.tryEmit(
                PickXFastNowState.CLICK(
                    action = PickXFastNowType.EXPAND_PICK_ADDRESS,
                    context = context,
                    model = data,
                    position = position,
                )
            )
        }

        // Of the warehouse view callbacks, only the hub list (PICK_HUB, carrying the chosen Point)
        // and hub editing (EDIT_HUB) emit anything.
        binding.layoutPick.pickWareHouseView.setOnActionListener(object : PickOptionViewCallBack {
            override fun onShowListHub(point: Point) {
                actionPickXFastNow.tryEmit(
                    PickXFastNowState.CLICK(
                        action = PickXFastNowType.PICK_HUB,
                        context = context,
                        model = data,
                        position = position,
                        point = point
                    )
                )
            }

            override fun onShowEditHubMap() {
                actionPickXFastNow.tryEmit(
                    PickXFastNowState.CLICK(
                        action = PickXFastNowType.EDIT_HUB,
                        context = context,
                        model = data,
                        position = position,
                    )
                )
            }

            override fun onChoosePickCodOption() {

            }

            override fun onShowPostOffice() {

            }

            override fun onChoosePostOfficeOption() {

            }
        })
    }

    /**
     * Used by both the full bind and the PAYLOAD_UPDATE_CUSTOMER_DELIVERY payload. The phone and
     * name watchers ignore these setText calls while the fields are unfocused.
     */
    private fun updateCustomer(data: XFastModel?) {
        binding.layoutDelivery.edtName.setText(data?.customerModel?.customerFullName)
        binding.layoutDelivery.edtPhone.setText(data?.customerModel?.customerTel)
        binding.layoutDelivery.tvCustomerDeliveryAddress.text =
            data?.customerModel?.getFullAddress(true)
        binding.layoutDelivery.tvAppointment.text = data?.xFastDTO?.getTextPickAndDelivery()
    }

    private fun updateShowSuggestOldPkg(position: Int) {
        // The dropdown height is 35dp per suggestion, capped at six rows. With 10 suggestions it
        // is 6 × 35dp, with 3 it is 3 × 35dp, and with none it is 0.
        binding.layoutDelivery.edtPhone.dropDownHeight =
            if (mAdapter.pkgOldSuggest.size > 6) Utils.dpToPx(35) * 6 else mAdapter.pkgOldSuggest.size * Utils.dpToPx(
                35
            )
        suggestOldPkgAdapter.updateData(mAdapter.pkgOldSuggest)
        // The callback is replaced on each refresh so it uses the current position. Picking a row
        // closes the dropdown, then emits the chosen PackageModel.
        suggestOldPkgAdapter.callback = {
            binding.layoutDelivery.edtPhone.dismissDropDown()
            actionChooseSuggestTel(position, it)
        }
        suggestOldPkgAdapter.notifyDataSetChanged()
    }

    /**
     * Emits the typed phone text for searching. The dropdown here is refreshed only when the
     * PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG payload arrives.
     */
    private fun actionChangeTel(data: XFastModel?, it: String, position: Int) {
        actionPickXFastNow.tryEmit(
            PickXFastNowState.CLICK(
                action = PickXFastNowType.SEARCH_SORT_TEL,
                context = context,
                model = data,
                position = position,
                termSearch = it
            )
        )
    }

    /**
     * The event carries the model and the clicked tag, but no position.
     */
    internal fun actionPickProductTag(data: XFastModel?, tag: TagProductModel?) {
        actionPickXFastNow.tryEmit(
            PickXFastNowState.CLICK(
                action = PickXFastNowType.SELECT_TAG_PRODUCT,
                context = context,
                model = data,
                tagSelected = tag,
            )
        )
    }

    /**
     * The event carries only the position and the chosen old package; no XFastModel is attached.
     */
    internal fun actionChooseSuggestTel(position: Int, model: PackageModel) {
        actionPickXFastNow.tryEmit(
            PickXFastNowState.CLICK(
                action = PickXFastNowType.CLICK_SEARCH_SORT_TEL,
                context = context,
                position = position,
                packageModel = model
            )
        )
    }

    /**
     * Payloads are handled in list order, and each known string refreshes one part. An unknown
     * payload triggers a full bindData, which also resets listeners. An empty payload list binds
     * nothing in this method.
     */
    override fun bindData(data: XFastModel, position: Int, payloads: MutableList<Any>) {
        payloads.forEach {
            when (it) {
                "PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG" -> {
                    updateShowSuggestOldPkg(position)
                }

                "PAYLOAD_UPDATE_CUSTOMER_DELIVERY" -> {
                    updateCustomer(data)
                }

                "PAYLOAD_UPDATE_EXPAND_PICK_ADDRESS" -> {
                    updatePickAddress(data)
                }

                "PAYLOAD_UPDATE_ERROR_MESSAGE" -> {
                    updateErrorMessage(data)
                }

                "PAYLOAD_UPDATE_WEIGHT" -> {
                    updateWeight(data)
                }

                else -> {
                    bindData(data, position)
                }
            }
        }
    }

    /**
     * Expansion drives two views in opposite ways. When expanded, the arrow shows expanded and the
     * one-line address text is hidden. When the flag is false or data is null, the arrow is
     * collapsed and the text is shown.
     */
    private fun updatePickAddress(data: XFastModel?) {
        binding.layoutPick.ivExpandPickWareHouseView.isExpanded =
            data?.isExpandPickAddress == true
        binding.layoutPick.tvPointFullPickAddressLinkPoint.isShowing(
            data?.isExpandPickAddress != true
        )
    }

    private fun updateErrorMessage(data: XFastModel?) {
        // The error view is shown only when isShowErrorMessage is true, and a null message becomes
        // empty text.
        binding.layoutDelivery.tvErrorAddress.isShowing(data?.isShowErrorMessage == true)
        binding.layoutDelivery.tvErrorAddress.text = data?.errorMessage.orEmpty()
    }

    private fun updateWeight(data: XFastModel?) {
        // The weight is rendered through the string template as-is, so a value of 2.5 shows as
        // "2.5 kg".
        binding.layoutDelivery.tvTotalWeight.text = "${data?.totalWeightXFast} kg"
    }
}
