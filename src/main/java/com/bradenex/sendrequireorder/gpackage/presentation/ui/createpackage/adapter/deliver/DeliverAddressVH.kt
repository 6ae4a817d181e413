/*
 * Binds one delivery-customer row in the create-package list. The row has a phone search field
 * with an autocomplete drop-down of earlier packages, a compact summary view and a full editable
 * customer view, and the model's expand flag picks which of these show. User edits are written
 * straight into the bound model and into the adapter's item at the same position, then announced
 * on the shared flows in CreatePkgActionShareFlow and on CreatePackageViewModel.actionClickDeliver
 * for handling elsewhere. A full bind rebuilds visibility, text, colours and callbacks, while a
 * payload bind refreshes only the piece the payload names.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.deliver

import android.util.Log
import android.view.View
import com.bradenex.configservice.data.model.FillPkgType
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageItemDeliverAddressBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.DeliverActionState
import com.bradenex.sendrequireorder.gpackage.data.model.DeliverActionType
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.TypeLevelAddress
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.CreatePackageViewModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.AddPackageActionState
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreatePkgActionShareFlow
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.DeliverInfoActionState
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.ExpandCustomerActionState
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.deliver.suggest.SuggestOldPkgAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.ICustomerCallBack
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.ui.views.ProgressDrawable
import gchat.ghtk.gservice.utils.Utils

/**
 * Shows one CustomerModel row; deliverAdapter supplies the current list, the package config and
 * the suggestion lists read by every row.
 */
class DeliverAddressVH(
    val binding: GpackageItemDeliverAddressBinding,
    private val deliverAdapter: DeliverAddressAdapter,
) : BaseVH<CustomerModel>(binding.root) {
    /**
     * Spinner beside the phone search field, started and stopped only through updateLoading.
     */
    private val mProgress: ProgressDrawable = ProgressDrawable()
    /**
     * A single listener lives for the whole holder: it is registered once in init, and
     * updateEdtTelListener hands it a new callback on each phone rebind instead of adding another
     * watcher.
     */
    private val edtTelListener = EditTextListener()
    /**
     * Assigned in init, so it is set before any bind or payload can reach updateShowSuggestOldPkg.
     */
    private lateinit var suggestOldPkgAdapter: SuggestOldPkgAdapter

    init {
        binding.ivLoadingSearchViewCustomer.setImageDrawable(mProgress)
        binding.edtViewSearchCustomer.addTextChangedListener(edtTelListener)
        // The clear icon shows only while the field is focused and non-empty; gaining focus also
        // requests an expanded customer view.
        binding.edtViewSearchCustomer.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                binding.ivClearSearchViewCustomer.visibility = View.GONE
            } else {
                binding.ivClearSearchViewCustomer.visibility =
                    if (binding.edtViewSearchCustomer.text.toString().isEmpty()) View.GONE else View.VISIBLE
                // This reads the first item of the list, not this row's model, so the expand
                // request depends on row 0 alone.
                if (deliverAdapter.currentList.firstOrNull()?.isExpandViewCustomer != true) {
                    CreatePkgActionShareFlow.actionExpandCustomerFlow.tryEmit(
                        ExpandCustomerActionState(binding.llAddOrder.context)
                    )
                }
            }
        }
        suggestOldPkgAdapter =
            SuggestOldPkgAdapter(binding.root.context, R.layout.gpackage_item_suggest_old_pkg).apply {
                setDropDownViewResource(R.layout.gpackage_item_suggest_old_pkg)
            }
        // Anchors the suggestion drop-down to the field itself so it opens directly under it.
        binding.edtViewSearchCustomer.setDropDownAnchor(binding.edtViewSearchCustomer.id)
        binding.edtViewSearchCustomer.setAdapter(suggestOldPkgAdapter)
        binding.ivClearSearchViewCustomer.setOnClickListener {
            binding.edtViewSearchCustomer.setText("")
            binding.ivClearSearchViewCustomer.visibility = View.GONE
        }
        // The header button emits an add-package request carrying the button's context.
        binding.llAddOrder.setOnClickListener {
            CreatePkgActionShareFlow.actionAddPackageShareFlow.tryEmit(
                AddPackageActionState(context = binding.llAddOrder.context)
            )
        }
    }

    /**
     * forceStop defaults to true, so a full bind always hides the compact spinner; only the
     * loading payload passes false. In the compact layout, isLoadingSearchSortTel true with
     * forceStop false shows and starts it; a null forceStop also shows it, because only true stops
     * it.
     */
    private fun updateLoading(data: CustomerModel?, forceStop: Boolean? = true) {
        if (data?.isExpandViewCustomer == true) {
            binding.viewCustomerFullPkg.updateLoadingTel(data, forceStop)
        } else {
            if (data?.isLoadingSearchSortTel == true && forceStop != true) {
                binding.ivLoadingSearchViewCustomer.visibility = View.VISIBLE
                mProgress.start()
            } else {
                binding.ivLoadingSearchViewCustomer.visibility = View.GONE
                mProgress.stop()
            }
        }
    }

    /**
     * The listener gets this model before setText, so text set here equals data.customerTel and
     * any callback from it takes the non-reporting branch instead of echoing the phone back as a
     * user edit.
     */
    private fun updateEdtTel(data: CustomerModel?, position: Int) {
        data?.let {
            updateEdtTelListener(it, position)
            binding.edtViewSearchCustomer.setText(it.customerTel)
            // Puts the cursor at the end of the text; a null phone gives position 0.
            binding.edtViewSearchCustomer.setSelection(it.customerTel?.length ?: 0)
            binding.viewCustomerFullPkg.updateEdtTel(it)
            binding.viewCustomerShortPkg.setShortCustomerData(it)
        }
    }

    /**
     * Everything is reset first, then one layout is shown. Expanded shows the full view only. When
     * isValidFullCustomer returns null or empty, the short summary and its container show.
     * Otherwise the search field, its underline and the container show.
     */
    private fun updateShowView(data: CustomerModel?) {
        setDefaultCustomerView()
        if (data?.isExpandViewCustomer == true) {
            binding.viewCustomerFullPkg.visibility = View.VISIBLE
        } else {
            if (data?.isValidFullCustomer().isNullOrEmpty()) {
                binding.viewSortSearchCustomer.visibility = View.VISIBLE
                binding.viewCustomerShortPkg.visibility = View.VISIBLE
            } else {
                binding.lineSearchCustomer.visibility = View.VISIBLE
                binding.edtViewSearchCustomer.visibility = View.VISIBLE
                binding.viewSortSearchCustomer.visibility = View.VISIBLE
            }
        }
    }

    private fun setDefaultCustomerView() {
        binding.viewCustomerShortPkg.visibility = View.GONE
        binding.viewCustomerFullPkg.visibility = View.GONE
        binding.viewSortSearchCustomer.visibility = View.GONE
        // INVISIBLE rather than GONE, so the field keeps its layout space while hidden.
        binding.edtViewSearchCustomer.visibility = View.INVISIBLE
        binding.lineSearchCustomer.visibility = View.GONE
    }

    /**
     * The parameter is non-null, so the let block runs on every call. Header, loading
     * (force-stopped), visibility, phone text and colours are set first; callbacks are attached
     * last so they capture this bind's data and position.
     */
    override fun bindData(data: CustomerModel, position: Int) {
        super.bindData(data, position)
        data?.let {
            updateHeaderView(data, position)
            updateLoading(data)
            updateShowView(data)
            updateEdtTel(data, position)
            updateColorCustomer(data)
            binding.viewCustomerFullPkg.setCustomerData(it)
            binding.viewCustomerShortPkg.setShortCustomerData(it)
            setupEvents(it, position)
        }
    }

    /**
     * The add-order header is hidden only when the package being filled is an edited draft.
     */
    private fun updateHeaderView(data: CustomerModel?, position: Int) {
        binding.llAddOrder.visibility =
            if (deliverAdapter.pkgConfig.fromType == FillPkgType.EDIT_PKG_DRAFT) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    private fun updateFirstAddress(data: CustomerModel?, position: Int) {
        if (data != null) {
            binding.viewCustomerFullPkg.updateFirstAddress(data)
        }
    }

    private fun updateFullName(data: CustomerModel?) {
        if (data != null) {
            binding.viewCustomerFullPkg.updateFullName(data)
        }
    }

    private fun updateAddress(data: CustomerModel?) {
        if (data != null) {
            binding.viewCustomerFullPkg.updateAddress(data)
        }
    }

    /**
     * colorModel may be null, for example after actionChangeTel clears it for a short phone; both
     * views receive the same value.
     */
    private fun updateColorCustomer(data: CustomerModel?) {
        binding.viewCustomerShortPkg.setShortColorCustomer(data?.colorModel)
        binding.viewCustomerFullPkg.setColorCustomer(data?.colorModel)
    }

    /**
     * The callbacks close over data and position from this bind, so their events carry the
     * position the row had at its last full bind.
     */
    private fun setupEvents(data: CustomerModel, position: Int) {
        binding.viewCustomerFullPkg.setCustomerCallBack(object : ICustomerCallBack {
            override fun changeFullName(it: String) {
                // Name edits go straight into the adapter item and are announced without rebinding
                // the row.
                deliverAdapter.getItemPosition(position)?.customerFullName = it
                CreatePkgActionShareFlow.actionDeliverInfoShareFlow.tryEmit(
                    DeliverInfoActionState.OnChangeFullNameCustomer(
                        position = position,
                        term = it
                    )
                )
            }

            override fun changeFirstAddress(it: String) {
                deliverAdapter.getItemPosition(position)?.customerFirstAddress = it
                CreatePkgActionShareFlow.actionDeliverInfoShareFlow.tryEmit(
                    DeliverInfoActionState.OnChangeFirstAddressNameCustomer(
                        position = position,
                        term = it
                    )
                )
            }

            // Phone edits from the full view take the same path as typing in the search field.
            override fun changeTel(it: String) {
                actionChangeTel(data, it, position)
            }

            override fun chooseSuggestTel(packageModel: PackageModel) {
                actionChooseSuggestTel(position, packageModel)
            }

            override fun chooseSuggestName(packageModel: PackageModel) {
                actionChooseSuggestName(position, packageModel)
            }

            override fun chooseAddress(typeLevel: TypeLevelAddress, point: Point?) {
                // The address picker request carries the chosen address level and the optional
                // point alongside this row's model.
                CreatePackageViewModel.actionClickDeliver.tryEmit(
                    DeliverActionState(
                        action = DeliverActionType.SHOW_ADDRESS_SELECTION,
                        customerModel = data,
                        position = position,
                        context = context,
                        typeLevelAddress = typeLevel,
                        point = point
                    )
                )
            }

            override fun showProfile() {
                // The profile is only shown once the first customer's phone number has at least 9 characters
                if ((deliverAdapter.currentList.firstOrNull()?.customerTel?.length
                        ?: 0) < 9
                ) {
                    // For example, a first-row phone of 7 characters returns here; 9 or more emits
                    // SHOW_PROFILE.
                    return
                }
                CreatePackageViewModel.actionClickDeliver.tryEmit(
                    DeliverActionState(
                        action = DeliverActionType.SHOW_PROFILE,
                        customerModel = data,
                        position = position
                    )
                )
            }

            override fun detailDuplicateOrder() {
                CreatePackageViewModel.actionClickDeliver.tryEmit(
                    DeliverActionState(
                        action = DeliverActionType.SHOW_DETAIL_DUPLICATE_ORDER,
                        customerModel = data,
                        position = position,
                        context = context
                    )
                )
            }

            override fun addOrder() {
                CreatePkgActionShareFlow.actionAddPackageShareFlow.tryEmit(
                    AddPackageActionState(context = context)
                )
            }
        })
        // Tapping the compact summary asks for the full customer view of this row.
        binding.viewCustomerShortPkg.setOnClickListener {
            CreatePackageViewModel.actionClickDeliver.tryEmit(
                DeliverActionState(
                    action = DeliverActionType.SHOW_FULL_CUSTOMER,
                    customerModel = data,
                    position = position
                )
            )
        }
    }

    /**
     * Only real typing is reported, meaning the field is focused and the text differs from the
     * model's phone. Typing a first character into an empty model shows the clear icon and calls
     * actionChangeTel. Any other change just hides the icon.
     */
    private fun updateEdtTelListener(data: CustomerModel, position: Int) {
        edtTelListener.updateData {
            // actionChangeTel writes the new text into data, so the next keystroke is compared
            // against the last typed value, not the bound one.
            if (binding.edtViewSearchCustomer.isFocused && data.customerTel != it) {
                binding.ivClearSearchViewCustomer.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                actionChangeTel(data, it, position)
            } else {
                binding.ivClearSearchViewCustomer.visibility = View.GONE
            }
        }
    }

    /**
     * A phone suggestion is reported with only the position and the chosen package; the handler
     * resolves the rest.
     */
    private fun actionChooseSuggestTel(position: Int, packageModel: PackageModel?) {
        CreatePackageViewModel.actionClickDeliver.tryEmit(
            DeliverActionState(
                action = DeliverActionType.CLICK_SEARCH_SORT_TEL,
                position = position,
                packageModel = packageModel
            )
        )
    }

    private fun actionChooseSuggestName(position: Int, packageModel: PackageModel?) {
        CreatePackageViewModel.actionClickDeliver.tryEmit(
            DeliverActionState(
                action = DeliverActionType.CLICK_SEARCH_SORT_NAME,
                position = position,
                packageModel = packageModel
            )
        )
    }

    /**
     * Suggestions and the drop-down height both come from deliverAdapter.pkgOldSuggest, shared by
     * all rows.
     */
    private fun updateShowSuggestOldPkg(position: Int) {
        binding.viewCustomerFullPkg.updateShowSuggestOldPkg(deliverAdapter.pkgOldSuggest)
        // Each row is taken as 35dp, capped at 6 rows. Three suggestions give 3 × dpToPx(35), ten
        // give 6 × dpToPx(35), and an empty list gives height 0.
        binding.edtViewSearchCustomer.dropDownHeight =
            if (deliverAdapter.pkgOldSuggest.size > 6) {
                6 * Utils.dpToPx(35)
            } else {
                deliverAdapter.pkgOldSuggest.size * Utils.dpToPx(35)
            }
        suggestOldPkgAdapter.updateData(deliverAdapter.pkgOldSuggest)
        // The callback is replaced on every update so it reports this row's current position. It
        // closes the drop-down before emitting the pick as a phone suggestion.
        suggestOldPkgAdapter.callback = {
            binding.edtViewSearchCustomer.dismissDropDown()
            actionChooseSuggestTel(position, it)
        }
        suggestOldPkgAdapter.notifyDataSetChanged()
    }

    private fun updateShowSuggestCustomer(position: Int) {
        binding.viewCustomerFullPkg.updateShowSuggestCustomer(deliverAdapter.customerSuggest)
    }

    /**
     * Writes the phone into both the bound model and the adapter's item, since they may be
     * different objects. Under 10 characters the colour is cleared and redrawn at once; a
     * 9-character phone loses its colour, while at 10 the old colour stays until a colour payload
     * arrives.
     */
    fun actionChangeTel(data: CustomerModel, it: String, position: Int) {
        data.customerTel = it
        deliverAdapter.getItemPosition(position)?.customerTel = it
        if (it.length < 10) {
            data.colorModel = null
            deliverAdapter.getItemPosition(position)?.colorModel = null
            updateColorCustomer(data)
        }
        CreatePkgActionShareFlow.actionDeliverInfoShareFlow.tryEmit(
            DeliverInfoActionState.OnChangeTelCustomer(
                position = position,
                term = it
            )
        )
        // Runs after the emit so the full view re-evaluates its profile button against the new
        // phone.
        binding.viewCustomerFullPkg.updateShowProfile(data)
    }

    /**
     * The duplicate warning shows only when orderDuplicate says isDuplicate and both phones
     * normalise through Utils.convertPhoneNumber to the same value. A null model, null phone or
     * null duplicate phone hides it.
     */
    private fun updateDuplicateView(data: CustomerModel?, position: Int) {
        val tel = data?.customerTel
        val orderDuplicateNotNull = (data?.orderDuplicate != null && data.orderDuplicate?.isDuplicate == true)
        val valueDuplicate = (orderDuplicateNotNull
                && tel != null
                && data?.orderDuplicate?.customerTel != null
                && Utils.convertPhoneNumber(tel) == Utils.convertPhoneNumber(data.orderDuplicate?.customerTel))
        binding.viewCustomerFullPkg.showHideDuplicateView(valueDuplicate)
    }

    /**
     * Payloads are handled one by one in list order. A payload list holding several full-bind
     * payloads rebinds the whole row once for each.
     */
    override fun bindData(data: CustomerModel, position: Int, payloads: MutableList<Any>) {
        payloads.forEach { payload ->
            Log.d(
                "devtag",
                "payload is  " + payload + "__" + data?.customerTel + "____" + data?.isExpandViewCustomer
                        + "___" + data?.isLoadingSearchSortTel
            )
            when (payload) {
                "PAYLOAD_SHOW_VIEW_CUSTOMER" -> {
                    // A full rebind also force-stops the spinner, overriding an earlier loading
                    // payload in the same list.
                    bindData(data, position)
                }
                "PAYLOAD_UPDATE_LOADING_SORT_TEL" -> {
                    // This is the only path that passes forceStop false, so it is the only one
                    // that can start the compact spinner.
                    updateLoading(data, false)
                }
                "PAYLOAD_UPDATE_SORT_TEL" -> {
                    // Refreshes the phone text and the listener's captured model without touching
                    // visibility or colours.
                    updateEdtTel(data, position)
                }
                "PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG" -> {
                    updateShowSuggestOldPkg(position)
                }
                "PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER" -> {
                    updateShowSuggestCustomer(position)
                }
                "PAYLOAD_UPDATE_COLOR_CUSTOMER" -> {
                    updateColorCustomer(data)
                }
                "PAYLOAD_UPDATE_ADDRESS" -> {
                    updateAddress(data)
                }
                "PAYLOAD_UPDATE_FIRST_ADDRESS" -> {
                    updateFirstAddress(data, position)
                }
                "PAYLOAD_UPDATE_FULL_NAME" -> {
                    updateFullName(data)
                }
                "PAYLOAD_UPDATE_TITLE_HEADER" -> {
                    updateHeaderView(data, position)
                }
                "PAYLOAD_UPDATE_ORDER_DUPLICATE" -> {
                    updateDuplicateView(data, position)
                }
                else -> {
                    // Any payload not listed above, including a non-String one, falls back to a
                    // full bind.
                    bindData(data, position)
                }
            }
        }
    }
}
