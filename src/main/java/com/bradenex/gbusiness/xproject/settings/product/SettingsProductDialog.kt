/*
 * Shows a bottom sheet where the user reviews, adds and selects products for a post's or
 * livestream's settings, then either saves them or sends an add-products request. newInstance
 * packs JSON strings and flags into the arguments. initView decodes them into the view model and
 * sets up the title, layout, adapter, paging and keyboard handling. initEvent wires the back, add
 * and apply buttons, and initObserve reacts to the view model's LiveData. The fields isHasAction,
 * keyboardVisible, isClickBack, isClickApply and isFromShop are shared by the handlers; they drive
 * the apply button's state and what onDismiss does to the parent SettingsOverViewDialog.
 */
package com.bradenex.gbusiness.xproject.settings.product

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.base.DialogFactory
import com.bradenex.base.KeyboardUtil
import com.bradenex.base.mvvm.BaseSettingsBottomSheetFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.DialogSettingsProductBinding
import com.bradenex.gbusiness.utils.KeyboardUtils
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.gbusiness.xproject.settings.data.remote.AddProductLivestreamRequest
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductSettingsRequest
import com.bradenex.gbusiness.xproject.settings.overview.SettingsOverViewDialog
import com.bradenex.gbusiness.xproject.settings.product.adapter.SettingsProductAdapter
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectProductPopup
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.shopbase.utils.Utils
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.StringUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass
import org.json.JSONObject
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class SettingsProductDialog : BaseSettingsBottomSheetFragment<SettingsProductViewModel, DialogSettingsProductBinding>() {
    override val idLayout: Int = R.layout.dialog_settings_product
    override var clazz: KClass<SettingsProductViewModel> = SettingsProductViewModel::class
    private lateinit var settingsProductAdapter: SettingsProductAdapter
    private lateinit var mRecyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll
    /**
     * Set to true by adapter edits, by the keyboard opening, or by adding a product. It enables
     * the apply button and makes onDismiss push the current selection to the parent.
     */
    var isHasAction: Boolean = false
    /**
     * Kept in sync by the keyboard visibility listener in initView, so the code forces the
     * keyboard closed only when it is actually open.
     */
    var keyboardVisible = false
    /**
     * Assigned only by newInstance, not stored in the arguments. It removes the dim in onStart,
     * keeps the default layout in setLayout and stops onDismiss from showing the confirm popup or
     * closing the parent.
     */
    var isFromShop = false
    /**
     * isClickBack and isClickApply record which button closed the sheet; onDismiss reads them to
     * choose between confirming, reshowing the parent or dismissing it.
     */
    var isClickBack = false
    var isClickApply = false
    /**
     * Invoked only after addProductData reports success in livestream mode.
     */
    var callbackLivestream: Callback? = null
    override fun onStart() {
        super.onStart()
        // onStart runs once the dialog window exists, so clearing the dim flag here keeps the
        // screen behind undimmed when the sheet is opened from the shop.
        if (isFromShop){
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
    /**
     * initView must run first because initEvent and initObserve use the lateinit adapter and the
     * load-more listener it creates.
     */
    override fun doViewCreated(view: View) {
        initView()
        initEvent()
        initObserve()
    }

    private fun initView() {
        // Gson returns null for a missing argument, hence each `?:` fallback. Any exception aborts
        // the rest of this block, so later fields such as postId keep their previous values.
        try {
            val gson = Gson()
            viewModel.setValidProducts(
                gson.fromJson<List<ProductSettingModel>>(
                    arguments?.getString(VALID_PRODUCTS_KEY),
                    object : TypeToken<List<ProductSettingModel>>() {}.type
                ) ?: listOf())

            // validRequestDTO is replaced only when the argument is non-empty.
            if (!StringUtils.isEmpty(arguments?.getString(VALID_REQUEST_DTO)))
                viewModel.validRequestDTO =
                    gson.fromJson(
                        arguments?.getString(VALID_REQUEST_DTO),
                        OverviewSettingsDTO::class.java
                    ) as OverviewSettingsDTO

            // An empty postId later selects the "all" analytics event name instead of the per-post
            // one on apply.
            viewModel.postId = arguments?.getString(POST_ID_KEY) ?: ""

            viewModel.setProductModel(
                gson.fromJson<List<ProductSettingModel>>(
                    arguments?.getString(FIRST_PAGE_PRODUCTS_KEY),
                    object : TypeToken<List<ProductSettingModel>>() {}.type
                ) ?: ArrayList())

            viewModel.setListCustomerSelect(
                gson.fromJson<ArrayList<CustomerLiveStreamModel>>(
                    arguments?.getString(LIST_CUSTOMER_SELECTED),
                    object : TypeToken<ArrayList<CustomerLiveStreamModel>>() {}.type
                ) ?: arrayListOf())

        } catch (e: Exception) {
            e.printStackTrace()
        }
        arguments?.let {
            // The "FROM" key holds the isLivestream value from newInstance. It is passed to
            // setFrom before viewModel.isLivestream is read below.
            viewModel.setFrom(it.getBoolean("FROM",false))
        }

        // Livestream mode uses the close icon and the add-product title. Otherwise the back icon
        // is used, and the title is the livestream title when TYPE_POST_KEY is the Live value or
        // missing or empty, and the generic product title for any other type.
        if (viewModel.isLivestream) {
            binding.tvSettingsProductTitle.text = "Thêm Sản phẩm"
            binding.ivBack.setImageResource(R.drawable.ic_close_vector)

        } else {
            binding.ivBack.setImageResource(R.drawable.ic_back_green_vector)
            if (LiveStreamDTO.PostType.Live.value == arguments?.getString(TYPE_POST_KEY)) {
                binding.tvSettingsProductTitle.text = "Sản phẩm Livestream"
            } else if (arguments?.getString(TYPE_POST_KEY).isNullOrEmpty()) {
                binding.tvSettingsProductTitle.text = "Sản phẩm Livestream"
            } else {
                binding.tvSettingsProductTitle.text = "Sản phẩm"
            }
        }

        setDraggable(false)
        // setLayout reads isFromShop and isLivestream, so it must run after both are known.
        setLayout()

        // Starts empty; the productModelLiveData observer fills it.
        settingsProductAdapter = SettingsProductAdapter(ArrayList(), viewModel.isLivestream)
        // The adapter can request the keyboard; hiding is forced only when the listener has seen
        // the keyboard open.
        settingsProductAdapter.displayKeyBoard = {
            if (it) KeyboardUtil.showKeyboard(activity)
            else if (keyboardVisible) KeyboardUtil.forceHideKeyboard(activity)
        }

        // Any edit in a row marks the sheet as changed and refreshes the apply button's label and
        // count.
        settingsProductAdapter.updateButtonCallback = {
            isHasAction = true
            updateApplyButton()
        }
        // The cast relies on the layout giving rvProduct a LinearLayoutManager. Further pages are
        // requested through viewModel.getListProduct, and paging stays locked until the loadMore
        // observer calls setLoaded.
        val mLinearLayoutManager = binding.rvProduct.layoutManager as LinearLayoutManager
        mRecyclerViewLoadMoreScroll = RecyclerViewLoadMoreScroll(mLinearLayoutManager)
        mRecyclerViewLoadMoreScroll.setVisibleThreshold(6)
        mRecyclerViewLoadMoreScroll.setOnLoadMoreListener {
            viewModel.getListProduct()
        }
        binding.rvProduct.addOnScrollListener(mRecyclerViewLoadMoreScroll)
        binding.rvProduct.adapter = settingsProductAdapter

        // While typing, the apply button is hidden and the 60dp bottom padding reserved for it is
        // removed. Opening the keyboard counts as an action, and the button's count is refreshed
        // only when the keyboard closes.
        KeyboardUtil.addKeyboardVisibilityListener(view) { isKeyboardVisible ->
            binding.tvApply.visibility = if (isKeyboardVisible) View.GONE else View.VISIBLE
            if (isKeyboardVisible) binding.llParent.setPadding(0, 0, 0, 0)
            else binding.llParent.setPadding(0, 0, 0, DeviceUtils.dpToPx(requireContext(), 60))
            keyboardVisible = isKeyboardVisible
            if (isKeyboardVisible) {
                isHasAction = true
            }
            if (!isKeyboardVisible && isHasAction) {
                updateApplyButton()
            }
        }
    }

    private fun initEvent() {
        // isClickBack is set before dismiss so that onDismiss, which runs during dismissal, sees
        // it.
        binding.ivBack.setOnClickListener {
            val mAction = ActionLogModel("lives_main_list", "", "Danh sách lives", "back_to_lives_setting")
            try {
                val extraInfo = hashMapOf<String, String?>()
                extraInfo["lives_product_popup"] = "Pop-up sản phẩm Livestream"
                // If building the JSON fails, the log entry is sent without extraInfo.
                mAction.extraInfo = JSONObject(extraInfo as Map<*, *>).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUserUtils.setLog(mAction, it)
            if (keyboardVisible) KeyboardUtil.forceHideKeyboard(activity)
            isClickBack = true
            dismiss()
        }

        binding.llAddProduct.setOnClickListener {
            val mAction = ActionLogModel("lives_main_list", "", "Danh sách lives", "add_lives_new_product")
            LogUserUtils.setLog(mAction, it)
            // Opens the product picker with an empty Product; only onCreated has an effect, and
            // the other callbacks are empty.
            val dialog: DialogFragment = SelectProductPopup.newInstance(
                Product(),
                object : SelectProductPopup.OnCallbackPopup {
                    override fun onCreated(product: Product) {
                        isHasAction = true

                        // The new row starts unselected, with the product's full_name used as its
                        // code and its first image, if any, as the image link.
                        val productSettingModel = ProductSettingModel(id = product.id,
                            money = product.retail_prices,
                            code = product.full_name,
                            isSelected = false
                        )
                        if (product.product_images.isNotEmpty()) {
                            productSettingModel.imageLink = product.product_images[0]
                        }
                        // The product is prepended, then the LiveData is reassigned so the
                        // observer refreshes the adapter; scrolling to 0 makes the new row
                        // visible.
                        viewModel.setProductModel(listOf(productSettingModel) + viewModel.productModels)
                        viewModel.productModelLiveData.value = viewModel.productModels
                        binding.rvProduct.scrollToPosition(0)
                    }

                    override fun onUpdated(product: Product) {
                    }

                    override fun onDismiss(mProduct: Product) {

                    }

                    override fun onLogEvent(eventName: String, extra: Bundle) {
                    }
                })
            DialogFactory.showDialogFragment(activity, dialog)
        }

        binding.tvApply.setOnClickListener {
            // Livestream mode sends the selected channels and the selected products, converted by
            // convertProduct; the result arrives through addProductData.
            if (viewModel.isLivestream) {
                viewModel.addProductLivestream(
                    AddProductLivestreamRequest(
                        viewModel.listSelect.filter { it.isSelect }
                            .map { it.channel },
                        viewModel.productModelLiveData.value?.filter { it.isSelected }
                            ?.map { convertProduct(it) } ?: arrayListOf()
                    ))
            } else {
                val mAction = ActionLogModel("lives_main_list", "", "Danh sách lives", "save_product_enter")
                LogUserUtils.setLog(mAction, it)
                Utils.logFirebaseEvent(
                    if (viewModel.postId.isNotEmpty()) "lives_v3_settings_post_san_pham_live" else "lives_v3_settings_all_san_pham_live",
                    Bundle(),
                    context
                )
                if (keyboardVisible) KeyboardUtil.forceHideKeyboard(
                    activity
                )
                // A row is invalid when another row has the same non-empty code. For example,
                // codes A, A, B and an empty code give invalid, invalid, valid, valid, because
                // empty codes never match.
                settingsProductAdapter.dataList.forEach { curProduct ->
                    curProduct.isValid =
                        settingsProductAdapter.dataList.filter { product ->
                            product.code.isNotEmpty() && product.code == curProduct.code
                        }.size < 2
                }
                // Settings are saved only if every row is valid. Otherwise the adapter is redrawn
                // to show the invalid flags and the duplicate-code message appears.
                if (settingsProductAdapter.dataList.all { it.isValid }) viewModel.setLiveStreamSettingsInfo() else {
                    settingsProductAdapter.notifyDataSetChanged()
                    showErrorMessage(message = "Trùng mã sản phẩm")
                }
            }
        }

        // Tapping the container background closes an open keyboard.
        binding.llParent.setOnClickListener {
            if (keyboardVisible) {
                KeyboardUtils.forceHideKeyboard(requireActivity())
            }
        }
    }

    /**
     * Builds the request for one row. Type 1 fills the single-product fields and nulls the combo
     * fields; any other type does the reverse.
     */
    private fun convertProduct(productModel: ProductSettingModel): ProductSettingsRequest {
        var productSettingsRequest = ProductSettingsRequest()
        productSettingsRequest.money = productModel.money.toInt()
        productSettingsRequest.code = productModel.code
        productSettingsRequest.type = productModel.type.toInt()

        if (productSettingsRequest.type == 1){
            // A blank productId is sent as -1; otherwise it is parsed with toInt, which throws on
            // non-numeric text.
            productSettingsRequest.productId = if (productModel.productId.isBlank()) -1 else productModel.productId.toInt()
            productSettingsRequest.productName= productModel.productName
            productSettingsRequest.quantity=productModel.quantity.toInt()
            productSettingsRequest.weight= productModel.weight


            productSettingsRequest.comboId= null
            productSettingsRequest.comboName =null
            productSettingsRequest.comboWeight=null
            productSettingsRequest.comboQuantity=null
        }else {
            productSettingsRequest.productId = null
            productSettingsRequest.productName=null
            productSettingsRequest.quantity=null
            productSettingsRequest.weight=null


            productSettingsRequest.comboId=productModel.comboId
            productSettingsRequest.comboName=productModel.comboName
            productSettingsRequest.comboWeight=productModel.comboWeight
            productSettingsRequest.comboQuantity=productModel.comboQuantity
        }

        // The image is copied whatever the type.
        productSettingsRequest.image = productModel.imageLink

        return productSettingsRequest
    }

    private fun initObserve() {
        viewModel.loadMore.observe(viewLifecycleOwner) {
            // A true value releases the paging lock so the next scroll near the end can load
            // another page.
            if (it) mRecyclerViewLoadMoreScroll.setLoaded()
        }
        viewModel.productModelLiveData.observe(viewLifecycleOwner) { it ->
            settingsProductAdapter.refreshAll(it)
            if (it.isNotEmpty()) {
                binding.rvProduct.visibility = View.VISIBLE
                binding.tvEmpty.visibility = View.GONE
            } else {
                binding.rvProduct.visibility = View.GONE
                binding.tvEmpty.visibility = View.VISIBLE
            }
        }

        viewModel.successfullySave.observe(viewLifecycleOwner) {
            if (it) {
                // isClickApply is set before dismiss so onDismiss reshows the parent instead of
                // asking for confirmation. The parent then receives only the selected rows that
                // have a code. If the parent is not a SettingsOverViewDialog, the cast throws and
                // the exception is caught.
                isClickApply = true
                dismiss()
                try {
                    (parentFragment as SettingsOverViewDialog).setIsHasAction(true)
                    (parentFragment as SettingsOverViewDialog).setProductModels(
                        viewModel.productModelLiveData.value?.filter { it.isSelected && it.code.isNotEmpty() }?.toMutableList()
                            ?: arrayListOf()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else showErrorMessage(message = "Lưu sản phẩm thất bại")
        }
        viewModel.addProductData.observe(viewLifecycleOwner) {
            if (it) {
                // Dismisses first, then notifies the host through the callback.
                this.dismiss()
                callbackLivestream?.callBackLivestream()
            }
        }
    }

    /**
     * Implemented by the caller that adds products to a livestream; it is invoked after a
     * successful add request.
     */
    interface Callback {
        fun callBackLivestream()
    }

    /**
     * With no action, the button is disabled and gray. Otherwise it is enabled and green and shows
     * a count: all selected rows in livestream mode, or only selected rows with a non-empty code
     * otherwise. For example, 3 selected rows with one empty code give 2 in settings mode; a count
     * of 0 shows the plain label.
     */
    private fun updateApplyButton() {
        if (!isHasAction) {
            binding.tvApply.isEnabled = false
            binding.tvApply.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_gray_round_radius_nostroke_d0d0d0_10dp
                )
        } else {
            binding.tvApply.isEnabled = true
            binding.tvApply.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_green_round_radius_nostroke_10dp
            )
            val size = if (viewModel.isLivestream) {
                viewModel.productModelLiveData.value?.count { it.isSelected } ?: 0
            } else {
                viewModel.productModelLiveData.value?.count { it.isSelected && it.code.isNotEmpty() }
                    ?: 0
            }

            binding.tvApply.text = if (size > 0) {
                String.format(getString(R.string.apply_product), size.toString())
            } else "Áp dụng"
        }
    }

    /**
     * Hook from the base class; closes the keyboard when the sheet is dismissed.
     */
    override fun onDismissBottomSheet(view: View) {
        if (keyboardVisible) {
            KeyboardUtil.forceHideKeyboard(activity)
        }
    }

    /**
     * Everything below needs the parent to be a SettingsOverViewDialog; otherwise the cast throws
     * and all parent updates are skipped. If either dialog has an action, the selection is pushed,
     * and the parent asks for confirmation only when the sheet closed without back, apply or shop
     * mode; in the other cases it reshows. With no action, closing by other means dismisses the
     * parent, while back, apply or shop mode reshows it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            if (keyboardVisible) {
                KeyboardUtil.forceHideKeyboard(activity)
            }
            if (isHasAction || (parentFragment as SettingsOverViewDialog).isHasAction) {
                (parentFragment as SettingsOverViewDialog).setIsHasAction(true)
                (parentFragment as SettingsOverViewDialog).setProductModels(
                    viewModel.productModelLiveData.value?.filter { it.isSelected && it.code.isNotEmpty() }?.toMutableList()
                        ?: arrayListOf()
                )
                if (!isFromShop && !isClickApply && !isClickBack) {
                    (parentFragment as SettingsOverViewDialog).showConfirmPopup()
                } else {
                    (parentFragment as SettingsOverViewDialog).showView()
                }
            } else if (!isClickBack && !isClickApply && !isFromShop) (parentFragment as SettingsOverViewDialog).dismiss()
            else
                (parentFragment as SettingsOverViewDialog).showView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setLayout(){
        // In shop mode without livestream, the layout from the XML is kept unchanged.
        if (isFromShop && !viewModel.isLivestream) return
        binding.flParent.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.transparent
            )
        )
        binding.optionView.visibility = View.GONE
        // Caps the panel at 500dp with a 50dp top margin and removes its top-to-top constraint,
        // then reassigns the params so the change is applied.
        binding.llParent.layoutParams.let { layoutParams ->
            (layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxHeight = DeviceUtils.dpToPx(requireContext(), 500)
            layoutParams.constrainedHeight = true
            layoutParams.topMargin = DeviceUtils.dpToPx(requireContext(), 50)
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            binding.llParent.setLayoutParams(layoutParams)
        }
    }

    companion object {
        private const val FIRST_PAGE_PRODUCTS_KEY = "FIRST_PAGE_PRODUCTS_KEY"
        private const val VALID_PRODUCTS_KEY = "VALID_PRODUCTS_KEY"
        private const val VALID_REQUEST_DTO = "VALID_REQUEST_DTO"
        private const val POST_ID_KEY = "POST_ID_KEY"
        private const val TYPE_POST_KEY = "TYPE_POST_KEY"
        private const val LIST_CUSTOMER_SELECTED = "LIST_CUSTOMER_SELECTED"

        /**
         * The product and customer lists and the request DTO are JSON strings decoded in initView.
         * isLivestream is stored under "FROM", while isFromShop is set directly on the instance.
         */
        @JvmStatic
        fun newInstance(
            firstPageProduct: String,
            validProducts: String,
            validRequestDTO: String,
            postId: String,
            typePost: String,
            isFromShop: Boolean,
            isLivestream: Boolean,
            listCustomerSelect: String
        ): SettingsProductDialog {
            val fragment = SettingsProductDialog()
            val args = Bundle()
            args.putString(FIRST_PAGE_PRODUCTS_KEY, firstPageProduct)
            args.putString(VALID_PRODUCTS_KEY, validProducts)
            args.putString(VALID_REQUEST_DTO, validRequestDTO)
            args.putString(POST_ID_KEY, postId)
            args.putString(TYPE_POST_KEY, typePost)
            args.putBoolean("FROM",isLivestream)
            args.putString(LIST_CUSTOMER_SELECTED, listCustomerSelect)
            fragment.arguments = args
            fragment.isFromShop = isFromShop
            return fragment
        }
    }

     /**
      * setHeight and setWidth both return 1.0f to the base sheet.
      */
     override fun setHeight() = 1.0f

     override fun setWidth() = 1.0f
}
