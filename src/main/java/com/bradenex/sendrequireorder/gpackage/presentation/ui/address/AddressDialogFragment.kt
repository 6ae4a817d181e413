/*
 * Shows a popup dialog anchored at a screen point where the user picks one level of a customer's
 * address, either from a list or from search suggestions. The customer arrives as JSON in the
 * arguments. The view model loads and searches addresses, and the fragment observes its flows. A
 * chosen entry is written into the customer at the level given by typeLevel, passed to the onDone
 * callback, and the dialog closes. Keyboard height changes re-run the placement that decides
 * whether the top or bottom arrow is used. Create it only through newInstance, which sets point,
 * typeLevel and onDone as plain fields outside the arguments.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.address

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.base.viper.KeyboardHeightProvider
import com.bradenex.gcustomviews.animation.animation.AlphaConfig
import com.bradenex.gcustomviews.animation.animation.AnimationHelper
import com.bradenex.gcustomviews.animation.animation.ScaleConfig
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.utils.isShowing
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogFragmentAddressSelectionBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.TypeLevelAddress
import com.bradenex.sendrequireorder.utils.addTextChange
import com.bradenex.sendrequireorder.utils.calculatePosition
import com.bradenex.sendrequireorder.utils.setArrowHorizontalPosition
import com.bradenex.sendrequireorder.utils.setCustomerBySuggestData
import com.bradenex.sendrequireorder.utils.setModelDistrictAgain
import com.bradenex.sendrequireorder.utils.setModelLv5Again
import com.bradenex.sendrequireorder.utils.setModelProvinceAgain
import com.bradenex.sendrequireorder.utils.setModelSpecificAgain
import com.bradenex.sendrequireorder.utils.setModelStreetAgain
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseDataBindingDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseDataBindingDialog::class)
class AddressDialogFragment :
    Hilt_AddressDialogFragment<DialogFragmentAddressSelectionBinding, AddressViewModel>() {
    /**
     * Set only by newInstance and read by calculatePosition during setupViews, so a fragment
     * created any other way throws UninitializedPropertyAccessException on first use.
     */
    private lateinit var point: Point
    override val mViewModel: AddressViewModel by viewModels()
    private var typeLevel: TypeLevelAddress? = null

    private var onDismiss: (() -> Unit)? = null
    /**
     * Stores a callback that onDestroy runs, and returns this so the call can be chained after
     * newInstance.
     */
    fun actionOnDisMiss(callback: () -> Unit): AddressDialogFragment {
        this.onDismiss = callback
        return this
    }

    /**
     * Receives the updated customer after a list or suggestion pick; assigned only in newInstance.
     */
    private var onDone: ((CustomerModel) -> Unit)? = null

    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * Last keyboard height seen, never negative; the observer compares against it so placement is
     * recalculated only when the height changes.
     */
    private var heightKeyboard = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_address_selection
    }

    /**
     * Fade-in plus centre-scale animation, cancelled and restarted on the container each time
     * setupViews runs.
     */
    private val mShowAnimator: Animation =
        AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).withScale(ScaleConfig.CENTER)
            .toShow()


    /**
     * calculatePosition must run before the arrow block below, because it is what assigns ivArrow.
     */
    override fun setupViews(view: View) {
        isCancelable = true
        calculatePosition()
        mShowAnimator.cancel()
        dataBinding.containerTl.startAnimation(mShowAnimator)
        registerKeyboardEvent()
        initView()
        initEvent()

        // Align the arrow with the anchor point once the container is laid out
        ivArrow?.let {
            it.isVisible = true
            // The arrow offset needs the container's laid-out size and position, so it waits for
            // the next global layout pass.
            onLayout {
                it.setArrowHorizontalPosition(point)
            }
        }
        mViewModel.initViewModel()
    }

    var mAdapter: AddressSelectionAdapter? = null
    var suggestAdapter: SuggestAddressSelectionAdapter? = null
    private fun initView() {
        mAdapter = AddressSelectionAdapter()
        dataBinding.rvAddressList.adapter = mAdapter
        // Rebuilds the customer from the JSON that newInstance stored under CUSTOMER_MODEL, then
        // hands the level to the view model before the list is requested.
        mViewModel.customer =
            Gson().fromJson(arguments?.getString(CUSTOMER_MODEL), CustomerModel::class.java)
        mViewModel.typeAddress = typeLevel
        mViewModel.getListAddress()
    }

    private fun initEvent() {
        // Tapping the outer frame closes the dialog; dismissAllowingStateLoss does not throw if
        // instance state was already saved.
        dataBinding.containerFrame.clicks().onEach {
            dismissAllowingStateLoss()
        }.launchIn(lifecycleScope)
        // A query reaches the view model only after 1500 ms without further edits. For example,
        // typing "ha" and then "han" within one second sends only "han".
        dataBinding.edtSearch.addTextChange().debounce(1500L).onEach {
            mViewModel.searchAddress(it)
        }.launchIn(lifecycleScope)
        mViewModel.addressList.onEach {
            // A search may have swapped in the suggest adapter, so the list adapter is reattached
            // before the full list is shown.
            if (dataBinding.rvAddressList.adapter != mAdapter) {
                dataBinding.rvAddressList.adapter = mAdapter
            }
            dataBinding.layoutShimmer.isShowing(false)
            dataBinding.tvNoData.isShowing(it.isEmpty())
            mAdapter?.submitList(it)
        }.launchIn(lifecycleScope)

        mViewModel.addressSelected.filterNotNull().onEach {
            // Writes the picked entry into the customer field matching the level this dialog was
            // opened for; with a null level the customer is passed on unchanged.
            when (typeLevel) {
                TypeLevelAddress.LEVEL_1 -> {
                    mViewModel.customer?.let { c ->
                        c.setModelProvinceAgain(it)
                    }
                }

                TypeLevelAddress.LEVEL_2 -> {
                    mViewModel.customer?.let { c ->
                        c.setModelDistrictAgain(it)
                    }
                }

                TypeLevelAddress.LEVEL_3 -> {
                    mViewModel.customer?.let { c ->
                        c.setModelStreetAgain(it)
                    }
                }

                TypeLevelAddress.LEVEL_4 -> {
                    mViewModel.customer?.let { c ->
                        c.setModelSpecificAgain(it)
                    }
                }
                TypeLevelAddress.LEVEL_5 -> {
                    mViewModel.customer?.let { c ->
                        c.setModelLv5Again(it)
                    }
                }
                null -> {}
            }
            mViewModel.customer?.let { na ->
                onDone?.invoke(na)
            }
            // Runs even when customer is null, in which case onDone is skipped.
            dismiss()
        }.launchIn(lifecycleScope)

        mViewModel.suggestAddressSelected.filterNotNull().onEach {
            // A suggestion fills the customer through setCustomerBySuggestData instead of a single
            // level, then follows the same callback-and-dismiss path.
            mViewModel.customer?.let { k ->
                k.setCustomerBySuggestData(it)
            }
            mViewModel.customer?.let { na ->
                onDone?.invoke(na)
            }
            dismiss()
        }.launchIn(lifecycleScope)
        // Empty suggestion lists are skipped unless suggestions are showing; a non-empty one
        // attaches the suggest adapter, which is created only once.
        mViewModel.suggestAddressList.filter {
            // Example: while the full list is showing, an empty suggestion result is dropped and
            // the list stays. Once suggestions are showing, an empty result passes and shows the
            // no-data text.
            it.isNotEmpty() || (suggestAdapter != null && dataBinding.rvAddressList.adapter == suggestAdapter)
        }.onEach {
            if (suggestAdapter == null) {
                suggestAdapter = SuggestAddressSelectionAdapter()
            }
            if (dataBinding.rvAddressList.adapter != suggestAdapter) {
                dataBinding.rvAddressList.adapter = suggestAdapter
            }
            dataBinding.layoutShimmer.isShowing(false)
            dataBinding.tvNoData.isShowing(it.isEmpty())
            suggestAdapter?.submitList(it)
        }.launchIn(lifecycleScope)
    }

    override fun setWidth(): Float = 0.95f
    override fun setHeight(): Float = 1f

    private fun registerKeyboardEvent() {
        // start is posted to the root's message queue, so it runs after the current setup pass has
        // finished.
        keyboardHeightProvider = KeyboardHeightProvider(activity)
        dataBinding.root.post {
            keyboardHeightProvider?.start()
        }

        // Positive heights go to saveMaxHeightKeyBoard and negative ones count as 0. A change,
        // e.g. from 0 to 800, re-runs calculatePosition so the popup can switch sides.
        keyboardHeightProvider?.setKeyboardHeightObserver { height, _ ->
            if (height > 0) {
                mViewModel.saveMaxHeightKeyBoard(height)
            }
            val keyboardHeight = if (height < 0) 0 else height

            if (heightKeyboard != keyboardHeight) {
                heightKeyboard = keyboardHeight
                calculatePosition()
            }
        }
    }

    /**
     * Runs the runnable once on the container's next global layout; the listener removes itself
     * first so later layouts do not repeat it.
     */
    private fun onLayout(runnable: Runnable) {
        dataBinding.containerTl.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                dataBinding.containerTl
                    .viewTreeObserver.removeOnGlobalLayoutListener(this)
                runnable.run()
            }
        })
    }

    private var ivArrow: ImageView? = null

    /**
     * The container's calculatePosition extension places it from the stored and current keyboard
     * heights and the point. A Gravity.TOP result selects the top arrow; any other result selects
     * the bottom one.
     */
    private fun calculatePosition(): Boolean {

        ivArrow = if (dataBinding.containerTl.calculatePosition(
                mViewModel.maxHeightKeyBoard,
                point,
                heightKeyboard
            ) == Gravity.TOP
        ) {
            dataBinding.ivArrowTop
        } else {
            dataBinding.ivArrowBottom
        }

        return true
    }

    /**
     * Closes and clears the keyboard provider, then runs the dismiss callback. Because it sits in
     * onDestroy, it fires whenever the fragment is destroyed, not only on a user dismiss.
     */
    override fun onDestroy() {
        keyboardHeightProvider?.close()
        keyboardHeightProvider = null
        onDismiss?.invoke()
        super.onDestroy()
    }

    companion object {
        /**
         * The customer travels as JSON in the arguments, while typeLevel, point and the callback
         * are assigned straight to fields.
         */
        fun newInstance(
            typeLevel: TypeLevelAddress?,
            customerModel: CustomerModel,
            point: Point?,
            callback: (CustomerModel) -> Unit
        ): AddressDialogFragment {
            val fragment = AddressDialogFragment()
            fragment.onDone = callback
            val bundle = Bundle()
            val gson = Gson()
            val json = gson.toJson(customerModel)
            bundle.putString(CUSTOMER_MODEL, json)
            fragment.arguments = bundle
            fragment.typeLevel = typeLevel
            // A null point throws here, even though the parameter type allows null.
            fragment.point = point!!
            return fragment
        }

        const val CUSTOMER_MODEL = "CUSTOMER_MODEL"
    }
}
