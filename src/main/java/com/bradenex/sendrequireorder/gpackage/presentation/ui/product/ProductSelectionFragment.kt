/*
 * Presents an order's product picker: the user ticks products from a paged list, can draft one new
 * product, and sees the total and chargeable weight before confirming. getDataFromArgs copies the
 * JSON-encoded ProductServiceModel and flags into ProductSelectionViewModel. The view model then
 * holds the shared state that every update method reads: the selected list, the drafted product,
 * the fixed total weight and the package size. View-model flows and view events are collected in
 * lifecycle scopes and routed through updateAddItemValid, updateSelectButton and updateBottomUI.
 * Confirming adds a valid draft first, checks the size and weight rules, then passes the transport
 * type and the updated model to onDone.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.GlideHelper
import com.bradenex.orderprocess.utils.isShowing
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.orderprocess.utils.roundNumber
import com.bradenex.shopbase.base.BaseFragment
import com.bradenex.internal.gpicker.media.PickerConfig
import com.bradenex.internal.gpicker.media.pickMedia
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.createDefault
import com.bradenex.sendrequireorder.gpackage.data.model.getCalculateWeightList
import com.bradenex.sendrequireorder.gpackage.data.model.getTextSizeBBS
import com.bradenex.sendrequireorder.gpackage.data.model.getTotalFeeWeightList
import com.bradenex.sendrequireorder.gpackage.data.model.isValid
import com.bradenex.sendrequireorder.gpackage.data.model.isValidSize
import com.bradenex.sendrequireorder.databinding.FragmentProductSelectionBinding
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.adapter.ProductSelectionAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.adapter.suggest.ProductSuggestAdapter
import com.bradenex.sendrequireorder.gpackage.utils.showPickSizeBBSDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPickSizeBottomSheet
import com.bradenex.sendrequireorder.gpackage.utils.showPickValueDialog
import com.bradenex.sendrequireorder.utils.addTextChange
import com.bradenex.sendrequireorder.utils.addTextChangeMoney
import com.bradenex.sendrequireorder.utils.addTextFocus
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.sendrequireorder.utils.hideKeyboardExt
import com.bradenex.sendrequireorder.utils.scrollEvents
import com.bradenex.utils.DialogUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * The Hilt superclass named in the annotation provides injection, and its type parameters bind the
 * data-binding class and the view model that BaseFragment works with.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProductSelectionFragment :
    Hilt_ProductSelectionFragment<FragmentProductSelectionBinding, ProductSelectionViewModel>() {

    public override val mViewModel: ProductSelectionViewModel by viewModels()
    private var mProductSearchAdapter = ProductSuggestAdapter()
    var adapter = ProductSelectionAdapter()
    /**
     * Guards paging: set when scrolling to the bottom asks for the next page and cleared when
     * productList emits, so only one page request is pending at a time.
     */
    var isLoadMore = false
    private var typeTransport = TransportOptionType.TYPE_NORMAL
    /**
     * When true, the title bar and divider are hidden; it is only set through newInstance.
     */
    private var isTooltip = false
    /**
     * Receives the transport type and the same ProductServiceModel instance, after sizeModel,
     * originalWeight and products have been overwritten with this screen's state.
     */
    private var onDone: ((Pair<TransportOptionType, ProductServiceModel>) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_product_selection

    /**
     * Order matters: arguments are read first because the adapter, the input form and every later
     * check depend on typeTransaction and createProduct; initData runs last, after all collectors
     * are registered.
     */
    override fun setupViews(view: View) {
        getDataFromArgs()
        setupRecycleView()
        setupObservers()
        setupEvents()
        setViewAddProductInput()
        mViewModel.initData()
    }


    private fun getDataFromArgs() {
        dataBinding.clTitle.isShowing(!isTooltip)
        dataBinding.viewDivider.isShowing(!isTooltip)
        // The save-settings row is offered only when SharedPrefGChat.isMoShop() is true.
        dataBinding.llSave.isShowing(SharedPrefGChat.isMoShop())
        arguments?.getString(PRODUCT_MODEL_LIST)?.let {
            // The view model keeps its defaults if the argument is missing, because the whole
            // block is then skipped.
            mViewModel.productModelService = Gson().fromJson(it, ProductServiceModel::class.java)
            mViewModel._sizeModel.value = mViewModel.productModelService.sizeModel
            // A size that comes with the arguments stops updateBottomUI from clearing it
            // automatically, until the draft becomes valid or the user picks a total weight.
            if (mViewModel.productModelService.sizeModel != null) {
                mViewModel.isEnableSetNullSize = false
            }
            // Products with a non-empty id are treated as existing ones and marked selected; apply
            // flips the flag on the decoded objects themselves.
            mViewModel.listSelected =
                mViewModel.productModelService.products?.filter { it.productId.isNullOrEmpty().not() }?.map {
                    it.apply { isSelected = true }
                }?.toMutableList() ?: mutableListOf()
            // The product without an id is the one being created.
            mViewModel.createProduct = mViewModel.productModelService.products?.find {
                it.productId.isNullOrEmpty()
            } ?: createDefault()
            mViewModel.fixTotalWeight = mViewModel.productModelService.originalWeight ?: "0"
        }
        arguments?.getString(MSG_BBS_WARNING)?.let {
            mViewModel.msgBBSWarning = it
        }

        // typeTransport comes from the field set in newInstance, not from the bundle.
        mViewModel.typeTransaction = typeTransport
        mViewModel.isXFast = arguments?.getBoolean(ISXFAST) ?: false
        // BBS transport edits dimensions through the size button, while other types edit a single
        // weight row.
        dataBinding.layoutAddProduct.btnSelectSize.isShowing(
            mViewModel.typeTransaction == TransportOptionType.TYPE_BBS
        )
        dataBinding.layoutAddProduct.llWeight.isShowing(
            mViewModel.typeTransaction != TransportOptionType.TYPE_BBS
        )
        adapter.typeTransaction = mViewModel.typeTransaction
    }

    /**
     * Fills the draft form from createProduct. A price of "0" counts as unset, so the hint stays
     * visible. For BBS with a valid size, the dimension text is shown instead of the weight.
     */
    private fun setViewAddProductInput() {
        mViewModel.createProduct.images.getOrNull(0)?.let {
            GlideHelper.loadUrl(
                it,
                dataBinding.layoutAddProduct.ivProduct
            )
        }
        dataBinding.layoutAddProduct.editName.setText(mViewModel.createProduct.productName)
        dataBinding.layoutAddProduct.editQuantity.setText(mViewModel.createProduct.quantity.toString())
        if ("0" != mViewModel.createProduct.price)
            dataBinding.layoutAddProduct.etProductPrice.setText(mViewModel.createProduct.price)
        if (mViewModel.typeTransaction == TransportOptionType.TYPE_BBS
            && mViewModel.createProduct.isValidSize()
        ) {
            dataBinding.layoutAddProduct.textSize.text =
                mViewModel.createProduct.getTextSizeBBS()
        } else {
            dataBinding.layoutAddProduct.editWeight.setText(mViewModel.createProduct.weight.toString())
        }
    }

    private fun setupObservers() {
        // Every emission closes the suggestion panel, through the same path as a tap on the
        // overlay.
        mViewModel.isHideSearchProduct.onEach { clearFocusSearchName() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        mViewModel.productSearchList.onEach { result ->
            mProductSearchAdapter.submitList(result)
            // Visibility changes 200 ms after the list is submitted, and an empty result hides the
            // panel.
            delay(200L)
            with(dataBinding.clProductSearch) {
                if (result.isEmpty()) {
                    makeGone()
                } else {
                    makeVisible()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // This collector runs in the view model's scope, which outlives the view, so isAdded drops
        // emissions that arrive after the fragment is detached.
        mViewModel.productList.filter { isAdded }.onEach { data ->
            adapter.submitList(data)
            // Only the first emission may keep the weight from the arguments. For example, "2.5"
            // survives the first load, but "0" is recomputed from the selection, and every later
            // emission recomputes it, replacing any total entered by hand.
            if (!isFirstLoading || mViewModel.fixTotalWeight.convertToDouble() == 0.0) {
                setFixWeightModifyItem()
            }
            isFirstLoading = false
            isLoadMore = false
            updateSelectButton()
            updateBottomUI()
        }.launchIn(mViewModel.viewModelScopeExceptionHandler)
        // A null size shows the gray placeholder; a non-null size is then written as length x
        // width x height in black and refreshes the confirm button.
        mViewModel.sizeModel.onEach { result ->
            if (result == null) {
                dataBinding.tvTotalSize.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_9A9A9A
                    )
                )
                dataBinding.tvTotalSize.text = "Dài x Rộng x Cao"
            }
        }.filterNotNull().onEach { result ->
            dataBinding.tvTotalSize.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            dataBinding.tvTotalSize.text =
                result.length.toString() + " x " + result.width + " x " + result.height
            updateSelectButton()
        }.launchIn(mViewModel.viewModelScopeExceptionHandler)

        // The shimmer is hidden 500 ms after loading ends, but it appears immediately when loading
        // starts.
        mViewModel.stateShimmer.onEach {
            if (it) {
                dataBinding.llShimmer.isShowing(true)
            } else {
                delay(500L)
                dataBinding.llShimmer.isShowing(false)
            }
        }.launchIn(lifecycleScope)

        // Negative positions are skipped, so only non-negative values scroll the list.
        mViewModel.scrollPositionState.filter { it >= 0 }.onEach {
            dataBinding.rvProduct.scrollToPosition(it)
        }.launchIn(lifecycleScope)
    }

    /**
     * Combines the ticked rows with the draft, which is put at index 0 only when isValid returns
     * an empty result. For example, 2 ticked rows plus a valid draft give 3 items, and the count
     * and weights below are based on this list.
     */
    private fun getListValidSelectedProduct(): MutableList<ProductModel> {
        return mViewModel.productList.value.filter { it.isSelected }.toMutableList().apply {
            if (mViewModel.createProduct.isValid(mViewModel.typeTransaction == TransportOptionType.TYPE_BBS)
                    .isEmpty()
            ) {
                this.add(0, mViewModel.createProduct)
            }
        }
    }

    /**
     * Stores the rounded weight from getCalculateWeightList as a string, because other code reads
     * fixTotalWeight through convertToDouble.
     */
    private fun setFixWeightModifyItem() {
        mViewModel.fixTotalWeight = getListValidSelectedProduct().getCalculateWeightList(
            typeTransport = mViewModel.typeTransaction
        ).roundNumber().toString()
    }

    /**
     * A draft that has just become valid allows the size to be cleared automatically again. The
     * weight is recomputed first because the button and bottom-bar updates read fixTotalWeight.
     */
    private fun updateAddItemValid() {
        if (mViewModel.createProduct.isValid(mViewModel.typeTransaction == TransportOptionType.TYPE_BBS)
                .isEmpty()
        ) {
            mViewModel.isEnableSetNullSize = true
        }
        setFixWeightModifyItem()
        updateSelectButton()
        updateTickAddProduct()
        updateBottomUI()
    }

    /**
     * The tick is shown only while the draft passes validation for the current transport type.
     */
    private fun updateTickAddProduct() {
        dataBinding.layoutAddProduct.ivTickProduct.visibility =
            with(
                mViewModel.createProduct.isValid(
                    mViewModel.typeTransaction == TransportOptionType.TYPE_BBS
                )
            ) {
                if (this.isNotEmpty()) View.GONE
                else View.VISIBLE
            }
    }

    /**
     * The confirm label shows the item count through R.string.select_product, with a leading space
     * before the number. The button is disabled with a gray background, and the total weight text
     * is grayed, when nothing is selected.
     */
    private fun updateSelectButton() {
        val listValidSelectedProduct = getListValidSelectedProduct()
        if (listValidSelectedProduct.isEmpty()) {
            dataBinding.tvConfirm.text = "Chọn sản phẩm"
        } else dataBinding.tvConfirm.text =
            String.format(
                format = requireContext().getString(
                    R.string.select_product,
                    " " + listValidSelectedProduct.size
                )
            )

        if (listValidSelectedProduct.isEmpty()) {
            dataBinding.tvConfirm.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_gray_round_search_product_4dp
            )
            dataBinding.tvConfirm.isEnabled = false
            dataBinding.tvTotalWeight.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_7A7A7A
                )
            )
        } else {
            dataBinding.tvConfirm.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.round_fill_green_background_nomal_radius_5
            )
            dataBinding.tvConfirm.isEnabled = true
            dataBinding.tvTotalWeight.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        }
    }

    /**
     * The size is cleared when the total is under 1 kg and clearing is allowed. For BBS the size
     * button and weight row are hidden, and both branches set the same chargeable-weight text.
     */
    private fun updateBottomUI() {
        val listValidSelectedProduct = getListValidSelectedProduct()
        if (mViewModel.fixTotalWeight.convertToDouble() < 1.0
            && mViewModel.isEnableSetNullSize
        ) {
            mViewModel._sizeModel.value = null
        }
        dataBinding.tvTotalWeight.text = mViewModel.fixTotalWeight + " kg"
        dataBinding.btnSelectWeight.isEnabled = listValidSelectedProduct.isEmpty().not()
        if (mViewModel.typeTransaction == TransportOptionType.TYPE_BBS) {
            dataBinding.btnSize.isShowing(false)
            dataBinding.tvMoneyWeight.text =
                "Khối lượng tính cước: " + getMoneyWeight() + " kg"

            dataBinding.llWeight.isShowing(false)
        } else {
            dataBinding.llWeight.isShowing(true)
            dataBinding.tvMoneyWeight.text =
                "Khối lượng tính cước: " + getMoneyWeight() + " kg"
        }
        // The size button is shown only for non-BBS transport when the weight reaches the
        // threshold or a size is already set. With a threshold of 3: 2.0 kg and no size hides it,
        // 2.0 kg with a size shows it, and 3.0 kg shows it.
        dataBinding.btnSize.isShowing(
            !((!(mViewModel.fixTotalWeight.convertToDouble() >= weightShowBtnSize())
                    && mViewModel.sizeModel.value == null)
                    || mViewModel.typeTransaction == TransportOptionType.TYPE_BBS)
        )
    }

    private fun setupEvents() {
        // Focusing the price field closes any open suggestion panel and empties its list.
        dataBinding.layoutAddProduct.etProductPrice.addTextFocus().onEach {
            if (it && dataBinding.clProductSearch.visibility == View.VISIBLE) {
                dataBinding.clProductSearch.makeGone()
                mProductSearchAdapter.submitList(mutableListOf())
            }
        }.launchIn(lifecycleScope)

        // The clear icon follows every change. A search only starts after 1.5 s without typing and
        // only if the name field still has focus, so text set while the field is unfocused does
        // not search.
        dataBinding.layoutAddProduct.editName.addTextChange()
            .onEach {
                dataBinding.imageClearTextSearch.isShowing(it.isEmpty().not())
            }
            .debounce(1500L)
            .filter { dataBinding.layoutAddProduct.editName.hasFocus() }
            .onEach {
                mViewModel.getProductSearchList(it)
            }
            .launchIn(lifecycleScope)

        dataBinding.imageClearTextSearch.clicks().onEach {
            dataBinding.layoutAddProduct.editName.setText("")
        }.launchIn(lifecycleScope)

        // flatMapLatest cancels a pending pick when the image is tapped again. Results are kept
        // only if they are non-null, non-empty, and have no empty URI; all picked URIs replace the
        // draft's images, and the first one is previewed.
        dataBinding.layoutAddProduct.viewAvatar.clicks().flatMapLatest {
            requireActivity().pickMedia(config = PickerConfig())
        }.filterNotNull()
            .filter { it.isNotEmpty() }
            .filter { it.all { uri -> uri.toString().isNotEmpty() } }
            .onEach {
                mViewModel.createProduct.images = it.map {
                    it.toString()
                }.toMutableList()
                GlideHelper.loadUrl(it[0].toString(), dataBinding.layoutAddProduct.ivProduct)
                dataBinding.layoutAddProduct.tvNoImage.isShowing(false)
                updateAddItemValid()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // A second, undebounced collector on the same field writes each keystroke into the draft's
        // name and revalidates it.
        dataBinding.layoutAddProduct.editName.addTextChange().onEach {
            mViewModel.createProduct.productName = it
            dataBinding.layoutAddProduct.editName.setHintTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_7A7A7A
                )
            )
            updateAddItemValid()
        }.launchIn(lifecycleScope)

        // The input is capped by MAX_MONEY. Dots and commas are stripped before storing, so
        // "1.500.000" is stored as "1500000".
        dataBinding.layoutAddProduct.etProductPrice.addTextChangeMoney(MAX_MONEY)
            .onEach {
                dataBinding.layoutAddProduct.tvVND.isShowing(it.isNotEmpty())
                mViewModel.createProduct.price = it.replace(".", "").replace(",", "")
            }.launchIn(lifecycleScope)

        // ProductFlowAction decides what each click emits, and only a true value goes on to upload
        // the draft's images and then addProduct.
        dataBinding.layoutAddProduct.rowOrderInfoPackageBtDelete.clicks().transformLatest {
            ProductFlowAction(this@ProductSelectionFragment)(this, it)
        }.filter { it == true }
            .onEach {
                clearFocusSearchName()
                mViewModel.upLoadImage(mViewModel.createProduct.images) {
                    addProduct()
                }
            }.launchIn(lifecycleScope)

        // A null dialog result leaves the weight unchanged, but validity and totals are recomputed
        // either way.
        dataBinding.layoutAddProduct.llWeight.clicks().onEach {
            clearFocusSearchName()
            context?.showPickValueDialog(
                false,
                mViewModel.isXFast,
                mViewModel.typeTransaction,
                "TYPE_WEIGHT",
                mViewModel.createProduct
            )?.also { data ->
                mViewModel.createProduct.weight = data.weight
                dataBinding.layoutAddProduct.editWeight.setText(data.weight.toString())
            }
            updateAddItemValid()
        }.launchIn(lifecycleScope)

        // The dialog's mWidth, mHeight and mLong are stored as strings in width, height and
        // length, together with its weight; the summary text is refreshed only when a result comes
        // back.
        dataBinding.layoutAddProduct.btnSelectSize.clicks().onEach {
            clearFocusSearchName()
            context?.showPickSizeBBSDialog(mViewModel.createProduct)?.also {
                mViewModel.createProduct.apply {
                    this.width = it.mWidth.toString()
                    this.height = it.mHeight.toString()
                    this.length = it.mLong.toString()
                    this.weight = it.weight
                }
                dataBinding.layoutAddProduct.textSize.text =
                    mViewModel.createProduct.getTextSizeBBS()
            }
            updateAddItemValid()
        }.launchIn(lifecycleScope)

        // The quantity picker follows the same pattern as the weight picker, using the
        // "TYPE_QUANTITY" mode.
        dataBinding.layoutAddProduct.llCount.clicks().onEach {
            clearFocusSearchName()
            context?.showPickValueDialog(
                false,
                mViewModel.isXFast,
                mViewModel.typeTransaction,
                "TYPE_QUANTITY",
                mViewModel.createProduct
            )?.also { data ->
                mViewModel.createProduct.quantity = data.quantity
                dataBinding.layoutAddProduct.editQuantity.setText(data.quantity.toString())
            }
            updateAddItemValid()
        }.launchIn(lifecycleScope)

        // The bottom-sheet result is assigned even when it is null, which clears the size; the
        // chargeable weight is then recomputed with the new size.
        dataBinding.btnSize.clicks().onEach {
            mViewModel._sizeModel.value =
                it.context?.showPickSizeBottomSheet(mViewModel.sizeModel.value)
            dataBinding.tvMoneyWeight.text =
                "Khối lượng tính cước: " + getMoneyWeight() + " kg"
        }.launchIn(lifecycleScope)

        // Clicks are filtered on a non-empty selection as well as through the button's enabled
        // state.
        dataBinding.tvConfirm.clicks()
            .filter { getListValidSelectedProduct().isNotEmpty() }
            .onEach {
                processConfirm()
            }.launchIn(lifecycleScope)

        dataBinding.ivClose.clicks().onEach {
            onDismiss?.invoke()
            hideKeyboardExt()
        }.launchIn(lifecycleScope)

        // The divisor from ConfigServiceProvider is passed as a format argument to whichever note
        // string matches the transport type.
        dataBinding.imgMoneyWeight.clicks().onEach {
            GchatMessageDialog.showPopupMessage(
                requireActivity(),
                getString(R.string.money_weight),
                getString(
                    if (mViewModel.typeTransaction == TransportOptionType.TYPE_BBS)
                        R.string.money_weight_BBS_note else R.string.money_weight_note,
                    ConfigServiceProvider(requireContext()).getDivisorBBS()
                ),
                DialogMessageGchatType.EXPLAIN,
                null,
                false
            )
        }.launchIn(lifecycleScope)

        // Toggles the flag that makes processConfirm ask about saving, and swaps the checkbox icon
        // to match.
        dataBinding.llSave.clicks().onEach {
            mViewModel.isCheckSave = !mViewModel.isCheckSave
            if (mViewModel.isCheckSave) {
                dataBinding.imgCheckSaveConfig.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_checked_square_green
                    )
                )
            } else {
                dataBinding.imgCheckSaveConfig.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_uncheck_square_green
                    )
                )
            }
        }.launchIn(lifecycleScope)

        // The picker is seeded with the current total, and the entered weight goes to
        // getCalculateWeightList as inputWeight; unlike setFixWeightModifyItem, the result is not
        // rounded. Below 1 kg the size is cleared regardless of isEnableSetNullSize.
        dataBinding.btnSelectWeight.clicks()
            .filter { getListValidSelectedProduct().isNotEmpty() }
            .onEach {
                context?.showPickValueDialog(
                    true,
                    mViewModel.isXFast,
                    mViewModel.typeTransaction,
                    "TYPE_WEIGHT",
                    ProductModel().apply {
                        weight = mViewModel.fixTotalWeight.convertToDouble()
                    }
                )?.also { result ->
                    mViewModel.isEnableSetNullSize = true
                    mViewModel.fixTotalWeight = getListValidSelectedProduct().getCalculateWeightList(
                        typeTransport = mViewModel.typeTransaction,
                        inputWeight = result.weight
                    ).toString()
                    dataBinding.tvTotalWeight.text = mViewModel.fixTotalWeight + " kg"
                    if (mViewModel.fixTotalWeight.convertToDouble() < 1.0) {
                        mViewModel._sizeModel.value = null
                    }
                    dataBinding.btnSize.isShowing(
                        !(!(mViewModel.fixTotalWeight.convertToDouble() >= weightShowBtnSize())
                                && mViewModel.sizeModel.value == null)
                    )

                    dataBinding.tvMoneyWeight.text =
                        "Khối lượng tính cước: " + getMoneyWeight() + " kg"
                    updateSelectButton()
                }
            }.launchIn(lifecycleScope)

        // Only consumes clicks on the root view.
        dataBinding.root.clicks().onEach {
        }.launchIn(lifecycleScope)

        // Tapping the overlay closes the suggestion panel and hides the keyboard.
        dataBinding.viewOverlay.clicks().onEach {
            clearFocusSearchName()
        }.launchIn(lifecycleScope)
    }

    /**
     * Moving focus to the title takes it off the name field, so the hasFocus filter in setupEvents
     * blocks pending debounced searches.
     */
    internal fun clearFocusSearchName() {
        dataBinding.tvTitle.requestFocus()
        if (dataBinding.clProductSearch.visibility == View.VISIBLE) {
            dataBinding.clProductSearch.makeGone()
            mProductSearchAdapter.submitList(mutableListOf())
        }
        dataBinding.layoutAddProduct.editName.apply {
            hideKeyboardExt()
        }
    }

    /**
     * Chargeable weight comes from getTotalFeeWeightList over the valid selection, using the
     * current size and total weight, and is rounded for display.
     */
    private fun getMoneyWeight(): String {
        return getListValidSelectedProduct().getTotalFeeWeightList(
            typeTransport = mViewModel.typeTransaction,
            sizeModel = mViewModel.sizeModel.value,
            inputWeight = mViewModel.fixTotalWeight.convertToDouble()
        ).roundNumber().toString()
    }

    /**
     * Checks run in order. A valid draft is uploaded and added first, and processConfirm runs
     * again once addProduct emits. Then come the BBS size rule and the weight-size rule, and
     * finally delivery, with or without saving.
     */
    private fun processConfirm() {
        if (mViewModel.createProduct.isValid(mViewModel.typeTransaction == TransportOptionType.TYPE_BBS)
                .isEmpty()
        ) {
            clearFocusSearchName()
            mViewModel.upLoadImage(mViewModel.createProduct.images) {
                addProduct(isProcessConfirm = true)
            }
            return
        }
        // Every product in listSelected must have a valid size for BBS; one without it stops
        // confirmation with an error popup.
        if (mViewModel.typeTransaction == TransportOptionType.TYPE_BBS) {
            mViewModel.listSelected.find { !it.isValidSize() }?.also {
                showErrorPopup("Đơn hàng BBS yêu cầu nhập rõ kích thước sản phẩm!")
                return
            }
        }
        // For non-BBS transport, a total at or above the threshold with no size set turns the size
        // label red and stops confirmation.
        if (mViewModel.fixTotalWeight.convertToDouble() >= weightShowBtnSize()
            && mViewModel.typeTransaction != TransportOptionType.TYPE_BBS
            && mViewModel.sizeModel.value == null
        ) {
            dataBinding.tvTotalSize.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            )
            showErrorPopup("Vui lòng bổ sung kích thước đơn hàng")
            return
        }
        // When save is ticked, the left action delivers without saving and the right action saves
        // before delivering.
        if (mViewModel.isCheckSave) {
            DialogUtils.showConfirmPopup(
                activity,
                "Bạn đang chọn ${mViewModel.listSelected.size} sản phẩm. Bạn có muốn hệ thống lưu lại cho những lần đăng đơn sau hay không??",
                "Lưu sản phẩm",
                "Không lưu",
                "Đồng ý",
                true,
                object : PopupNotification.OnActionListener {
                    // apply changes the view model's productModelService in place, and that same
                    // object is handed to onDone.
                    override fun onClickLeftAction() {
                        onDone?.invoke(
                            Pair(
                                mViewModel.typeTransaction,
                                mViewModel.productModelService.apply {
                                    this.sizeModel = mViewModel.sizeModel.value
                                    this.originalWeight = mViewModel.fixTotalWeight
                                    this.products = mViewModel.listSelected
                                }
                            )
                        )
                        onDismiss?.invoke()
                    }

                    override fun onClickRightAction() {
                        processSaveProduct()
                    }
                })
        } else {
            onDone?.invoke(
                Pair(
                    mViewModel.typeTransaction, mViewModel.productModelService.apply {
                        this.sizeModel = mViewModel.sizeModel.value
                        this.originalWeight = mViewModel.fixTotalWeight
                        this.products = mViewModel.listSelected
                    }
                )
            )
            onDismiss?.invoke()
        }
    }

    /**
     * The result is delivered only when saveOrderSetting emits, and each emission calls onDone and
     * onDismiss again.
     */
    private fun processSaveProduct() {

        mViewModel.saveOrderSetting().onEach {
            onDone?.invoke(
                Pair(
                    mViewModel.typeTransaction, mViewModel.productModelService.apply {
                        this.sizeModel = mViewModel.sizeModel.value
                        this.originalWeight = mViewModel.fixTotalWeight
                        this.products = mViewModel.listSelected
                    }
                )
            )
            onDismiss?.invoke()
        }.launchIn(lifecycleScope)

    }

    /**
     * Null results are skipped. The form is reset on success and, when called from processConfirm,
     * confirmation is rerun.
     */
    fun addProduct(isProcessConfirm: Boolean = false) {
        mViewModel.addProduct().filterNotNull().onEach {
            resetViewAddProduct()
            if (isProcessConfirm) {
                processConfirm()
            }
        }.launchIn(mViewModel.viewModelScopeExceptionHandler)
    }

    /**
     * Weight and quantity are reloaded from createProduct, while the name, price, image and size
     * text are blanked.
     */
    private fun resetViewAddProduct() {
        dataBinding.layoutAddProduct.editWeight.setText(mViewModel.createProduct.weight.toString())
        dataBinding.layoutAddProduct.editQuantity.setText(mViewModel.createProduct.quantity.toString())
        dataBinding.layoutAddProduct.editName.setText("")
        dataBinding.layoutAddProduct.etProductPrice.setText("")
        dataBinding.layoutAddProduct.tvNoImage.isShowing(false)
        dataBinding.layoutAddProduct.ivProduct.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_add_image_vector_black_v2
            )
        )
        dataBinding.layoutAddProduct.textSize.text = ""
        dataBinding.layoutAddProduct.textSize.setHintTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_7A7A7A
            )
        )
        updateSelectButton()
    }

    /**
     * True only until the first productList emission, which decides whether the weight from the
     * arguments is kept.
     */
    private var isFirstLoading = true
    private fun setupRecycleView() {
        // The next page is requested when the list cannot scroll further down and no request is
        // pending.
        dataBinding.rvProduct.scrollEvents()
            .filter { !isLoadMore && !dataBinding.rvProduct.canScrollVertically(1) }
            .onEach {
                isLoadMore = true
                mViewModel.getProductList()
            }.launchIn(lifecycleScope)
        dataBinding.rvProduct.adapter = adapter
        dataBinding.rvProductSearch.adapter = mProductSearchAdapter
    }

    /**
     * B2C shops need a size from 3 kg, other shops from 1 kg.
     */
    private fun weightShowBtnSize(): Int {
        return if (SharedPrefOrder.isTypeShopB2C()) {
            3
        } else {
            1
        }
    }

    companion object {

        const val PRODUCT_MODEL_LIST = "PRODUCT_MODEL_LIST"
        const val PRODUCT_SERVICE = "PRODUCT_SERVICE"
        const val MSG_BBS_WARNING = "MSG_BBS_WARNING"
        const val ISXFAST = "ISXFAST"
        /**
         * Upper limit for the price input, passed to addTextChangeMoney.
         */
        const val MAX_MONEY = 20000000L

        /**
         * The product model and the two flags travel in the arguments Bundle, while isTooltip,
         * typeTransport and the callbacks are stored directly as fields on the new instance.
         */
        @JvmStatic
        fun newInstance(
            isTooltip: Boolean,
            msgBBSWarning: String,
            isXFast: Boolean,
            typeTransport: TransportOptionType,
            productModelService: ProductServiceModel,
            onDone: ((Pair<TransportOptionType, ProductServiceModel>) -> Unit)? = null,
            onDismiss: (() -> Unit)?
        ) = ProductSelectionFragment().apply {
            arguments = Bundle().apply {
                putString(PRODUCT_MODEL_LIST, Gson().toJson(productModelService))
                putString(MSG_BBS_WARNING, msgBBSWarning)
                putBoolean(ISXFAST, isXFast)
            }
            this.isTooltip = isTooltip
            this.typeTransport = typeTransport
            this.onDone = onDone
            this.onDismiss = onDismiss

        }
    }
}
