/*
 * Shows a product picker panel placed next to an on-screen anchor point, where the user either
 * picks a product from a paged, searchable list or types a new one, and the chosen product goes to
 * a callback before the dialog closes. newInstance puts the optional preselected product and the
 * anchor into the arguments Bundle, and setupViews reads them back, starts keyboard tracking,
 * positions the panel, attaches all flow collectors and only then calls mViewModel.init(). Paging
 * is gated by isLoadMore, which a near-end scroll sets and each productList emission clears.
 * Keyboard height changes re-run calculatePosition after a 100 ms delay, and a newer change
 * cancels the pending run held in job.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.product

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.base.viper.KeyboardHeightProvider
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogXfastLinkPointProductBinding
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable
import com.bradenex.orderprocess.neworderv3.connectpoint.model.ProductXfastPoint
import com.bradenex.orderprocess.utils.addTextChange
import com.bradenex.orderprocess.utils.scrollEvents
import com.bradenex.shopbase.base.BaseDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class DialogXfastLinkPointProduct :
    BaseDialogFragment<DialogXfastLinkPointProductBinding, DialogXfastLinkPointProductViewModel>() {

    companion object {
        private const val SELECTED_PROD = "SELECTED_PROD"
        private const val POINT_ANCHOR = "POINT_ANCHOR"

        /**
         * The callback is stored in a field, not in the Bundle, so only the product and anchor
         * travel through the Parcelable arguments.
         */
        fun newInstance(
            selectedProduct: ProductXfastPoint?,
            pointAnchor: PointAnchor,
            callback: (ProductXfastPoint) -> Unit
        ): DialogXfastLinkPointProduct {
            val instant = DialogXfastLinkPointProduct()

            instant.onDone = callback

            val args = Bundle()
            // The key is written only for a non-null product, so getArgs then finds nothing and
            // leaves mViewModel.selectedProd as it was.
            selectedProduct?.let {
                args.putParcelable(SELECTED_PROD, it)
            }
            args.putParcelable(POINT_ANCHOR, pointAnchor)

            instant.arguments = args

            return instant
        }
    }

    @get:JvmName("linkPointViewModel")
    private val mViewModel: DialogXfastLinkPointProductViewModel by viewModel()
    override fun getMViewModel() = mViewModel
    override fun getLayoutId() = R.layout.dialog_xfast_link_point_product

    private lateinit var adapter: XfastPointProductAdapter
    private val progressDrawable by lazy { ProgressDrawable() }

    private var job: Job? = null
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    private var onDone: ((ProductXfastPoint) -> Unit)? = null
    private var pointAnchor: PointAnchor? = null
    /**
     * Holds the last keyboard height reported, clamped at 0, and calculatePosition reads it to
     * lift the panel above the keyboard.
     */
    private var heightKeyboard = 0
    /**
     * Set to true when a page request fires and back to false when productList emits, so continued
     * scrolling cannot start a second request before the first page arrives.
     */
    var isLoadMore = false

    override fun setHeight(): Float = 1f

    override fun setWidth(): Float = 1f

    /**
     * The provider is closed and released here, so its observer does not keep running after the
     * view's binding is gone.
     */
    override fun onDestroyView() {
        keyboardHeightProvider?.close()
        keyboardHeightProvider = null
        super.onDestroyView()
    }

    /**
     * getArgs must run before calculatePosition, because the position is computed from
     * pointAnchor, and calculatePosition does nothing while pointAnchor is null.
     */
    override fun setupViews(view: View) {
        isCancelable = true

        getArgs()
        registerKeyboardEvent()
        calculatePosition()
        initView()
        initObserver()

        mViewModel.init()
    }

    private fun getArgs() = arguments?.let { data ->
        val pointAnchorData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelable(POINT_ANCHOR, PointAnchor::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getParcelable(POINT_ANCHOR) as? PointAnchor
        }

        pointAnchorData?.let { this.pointAnchor = it }

        val selectedProduct = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelable(SELECTED_PROD, ProductXfastPoint::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getParcelable(SELECTED_PROD) as? ProductXfastPoint
        }

        selectedProduct?.let { mViewModel.selectedProd = it }

        // Makes the let block end in Unit, so getArgs returns the same kind of value whether or
        // not arguments exist.
        Unit
    }

    private fun initView() {
        // Tapping a row passes that product to the callback and closes the dialog.
        adapter = XfastPointProductAdapter {
            onDone?.invoke(it)
            dismissAllowingStateLoss()
        }

        dataBinding.rvProduct.adapter = adapter
    }

    private fun initObserver() {
        dataBinding.rvProduct.scrollEvents()
            .filter { (_, _, dy) ->
                val itemCount =
                    (dataBinding.rvProduct.layoutManager as LinearLayoutManager?)?.itemCount ?: 0
                val lastVisibleItemPosition =
                    (dataBinding.rvProduct.layoutManager as LinearLayoutManager?)?.findLastVisibleItemPosition()
                        ?: 0

                // Loads more only while no load is pending, while scrolling down and within 10
                // rows of the end: with itemCount 50 and last visible position 40, 50 <= 50
                // passes, but at position 39 it does not.
                !isLoadMore && itemCount <= lastVisibleItemPosition + 10 && dy > 0
            }
            .onEach {
                isLoadMore = true

                mViewModel.getProductList()
            }.launchIn(lifecycleScope)

        mViewModel.iconSearchLoading
            .onEach {
                if (it) {
                    dataBinding.imgSearch.setImageDrawable(progressDrawable)
                    progressDrawable.start()
                } else {
                    dataBinding.imgSearch.setImageResource(R.drawable.ic_search_gray)
                    progressDrawable.stop()
                }
            }
            .launchIn(lifecycleScope)

        mViewModel.productList.onEach {
            isLoadMore = false

            adapter.submitList(it)
        }.launchIn(lifecycleScope)


        mViewModel.addNewProduct
            .onEach {
                onDone?.invoke(it)
                dismissAllowingStateLoss()
            }
            .launchIn(lifecycleScope)

        // The clear icon follows every edit, including blank text, but only non-blank text is
        // searched, after 1500 ms with no further typing.
        dataBinding.edtSearch.addTextChange()
            .onEach {
                dataBinding.imgClearTextSearch.isVisible = it.isNotBlank()
            }
            .filter {
                it.isNotBlank()
            }
            .debounce(1500)
            .onEach {
                mViewModel.searchProduct(it)
            }
            .launchIn(lifecycleScope)

        // Only switches the tick icon and the button background; the save click filter below
        // checks the text again, so tapping while it is blank does nothing.
        dataBinding.edtNewProduct.addTextChange()
            .onEach {
                dataBinding.checkboxTickNewProduct.setImageResource(
                    if (it.isNotBlank()) {
                        R.drawable.ic_pick_checked
                    }else{
                        R.drawable.ic_check_disable
                    }
                )
                dataBinding.btnSave.setBackgroundResource(
                    if (it.isNotBlank()){
                        R.drawable.bg_btn_enable_new
                    }else{
                        R.drawable.bg_btn_disable_new
                    }
                )
            }
            .launchIn(lifecycleScope)

        dataBinding.btnSave.clicks()
            .filter { !dataBinding.edtNewProduct.text.isNullOrBlank() }
            .onEach {
                mViewModel.createNewProduct(dataBinding.edtNewProduct.text.toString())
            }
            .launchIn(lifecycleScope)

        // Clearing calls searchProduct("") directly, because the blank filter on the text flow
        // would drop the empty text.
        dataBinding.imgClearTextSearch.clicks()
            .onEach {
                dataBinding.edtSearch.setText("")
                mViewModel.searchProduct("")
            }
            .launchIn(lifecycleScope)

        // A tap on the backdrop dismisses; the no-op collector on container below takes taps
        // inside the panel.
        dataBinding.rootView.clicks()
            .onEach {
                dismissAllowingStateLoss()
            }
            .launchIn(lifecycleScope)


        // Consume clicks on the content so they don't reach rootView and dismiss the dialog
        dataBinding.container.clicks()
            .onEach { }
            .launchIn(lifecycleScope)

    }

    /**
     * Places the panel below the anchor, or above it when the space below is not larger, and then
     * shifts it up past the keyboard. Example with frameTop 0, frameBottom 2000, y 1500, height
     * 100 and dp_340 resolving to 900 px: top = 1600 and bottom = 450; because 450 <= 1600, top
     * becomes 1600 - 900 - 100 = 600; a keyboard of 800 exceeds 450, so top becomes 600 - 350 =
     * 250. Any exception is swallowed, and the layout params are then not reassigned.
     */
    fun calculatePosition() {
        try {
            pointAnchor?.let {
                //Tính toán top left
                val metrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

                val width = metrics.widthPixels
                //Kiem tra xem thằng nút đang ở bên trái hay là bên phải màn hình
                //Nếu ở bên trái, left sẽ = 0
                //Nếu ở bên phải, left sẽ = chiều ngang màn hình trừ đi dp_300
                val isLeftVisibleRect = width / 2 > it.x

                val contentView = dataBinding.container

                val anchorLocation = it.y

                val anchorHeight = it.height

                val heightScreen = it.frameBottom
                val heightScreenStart = it.frameTop

                // The cast needs container's parent to be a RelativeLayout; if it is not, the
                // catch below stops the positioning.
                val contentViewParams =
                    contentView.layoutParams as RelativeLayout.LayoutParams

                //Tính toán vị trí TOP LEFT của popup

                var top = (anchorLocation - heightScreenStart + anchorHeight)
                //Cộng thêm chiều cao màn hình, trừ đi nửa chiều cao anchor, trừ đi vị trí top nữa
                var bottom = heightScreen - anchorLocation - (anchorHeight / 2)

                val minHeight =
                    contentView.resources.getDimensionPixelSize(R.dimen.dp_340)

                // Flips the panel above the anchor: it moves up by its own minimum height plus the
                // anchor height.
                if (bottom <= top) {
                    top = top - minHeight - anchorHeight
                }

                if (bottom > minHeight) {
                    bottom -= minHeight
                }

                if (heightKeyboard > 0) {
                    if (heightKeyboard > bottom) {
                        top -= (heightKeyboard - bottom)
                    }
                }

                // A negative top is clamped to 0, so the panel never starts above the frame.
                contentViewParams.topMargin = if (top < 0) 0 else top

                // An anchor in the left half of the screen aligns the panel to the left edge;
                // otherwise the left margin is set to the screen width minus dp_300.
                if (isLeftVisibleRect) {
                    contentViewParams.leftMargin = 0
                } else {
                    contentViewParams.leftMargin =
                        width - contentView.resources.getDimensionPixelSize(R.dimen.dp_300)
                }

                contentView.layoutParams = contentViewParams
            }
        } catch (e: Exception) {
        }



    }


    private fun registerKeyboardEvent() {
        keyboardHeightProvider = KeyboardHeightProvider(activity)

        // start is deferred with post rather than called directly.
        dataBinding.root.post { keyboardHeightProvider?.start() }

        keyboardHeightProvider?.setKeyboardHeightObserver { height, orientation ->
            if (height > 0) {
                // Only positive heights are passed to saveMaxHeightKeyBoard.
                mViewModel.saveMaxHeightKeyBoard(height)
            }

            var realKeyboardHeight = height

            // Negative reports are treated as a hidden keyboard.
            if (realKeyboardHeight < 0) {
                realKeyboardHeight = 0
            }

            // Only a change in height restarts the delayed recalculation, so a burst of reports
            // within 100 ms results in one calculatePosition run that uses the latest height.
            if (heightKeyboard != realKeyboardHeight) {
                heightKeyboard = realKeyboardHeight
                job?.cancel()
                job = lifecycleScope.launch {
                    delay(100)
                    calculatePosition()
                }
            }


        }
    }
}
