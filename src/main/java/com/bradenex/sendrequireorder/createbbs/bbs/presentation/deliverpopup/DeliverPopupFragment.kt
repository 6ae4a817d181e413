/*
 * Shows an anchored popup that lets the user choose between a door-to-door option, with a hub
 * address list, and a post-office option, with a searchable post-office list, then reports the
 * choice as a ResultModel. newInstance packs most inputs into arguments; initData copies them into
 * DeliverPopupViewModel before setupViews builds the UI. The view model owns the selection state
 * (isSelectDeliver, typeDeliver, isDisableSelectPostOffice) that initViewSelect reads to redraw
 * both rows. The popup is placed next to the point, with an arrow on the side given by its
 * gravity, and is moved when the keyboard opens or closes.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.base.viper.KeyboardHeightProvider
import com.bradenex.gcustomviews.animation.animation.AlphaConfig
import com.bradenex.gcustomviews.animation.animation.AnimationHelper
import com.bradenex.gcustomviews.animation.animation.ScaleConfig
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.orderprocess.`object`.HubItem
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogDeliverNewBinding
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.address.ListPickHubAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.adapter.PostOfficeAdapter
import com.bradenex.sendrequireorder.utils.calculatePositionWithNoKeyboard
import com.bradenex.sendrequireorder.utils.getAnchorGravity
import com.bradenex.sendrequireorder.utils.setArrowHorizontalPosition
import com.bradenex.ui.views.GhtkTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradenex.shopbase.base.BaseDataBindingDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseDataBindingDialog::class)
class DeliverPopupFragment : Hilt_DeliverPopupFragment<DialogDeliverNewBinding, DeliverPopupViewModel>() {
    /**
     * Holds the selection flags and list flows shared by the click handlers, observers and
     * initViewSelect.
     */
    override val mViewModel: DeliverPopupViewModel by viewModels()
    private var arrow: ImageView? = null

    /**
     * Built once on first use; the same instance is cancelled and restarted on each show.
     */
    private val mShowAnimator: Animation by lazy {
        AnimationHelper
            .asAnimation()
            .withAlpha(AlphaConfig.IN)
            .withScale(ScaleConfig.CENTER)
            .toShow()
    }

    /**
     * Invoked from onDestroyView, so it runs on any teardown that is not a configuration change.
     */
    var onDismiss: (() -> Unit)? = null
    private var callback: ((PostOfficeModel) -> Unit)? = null
    /**
     * Receives every final choice: COD from the deliver row or a hub row, and POST_OFFICE from a
     * post-office row or the disabled post-office row.
     */
    private var callbackHub: ((ResultModel) -> Unit)? = null
    /**
     * Must be assigned before setupViews, since the arrow and the container position both read it;
     * newInstance sets it.
     */
    lateinit var point: Point
    /**
     * Not stored in arguments; only newInstance sets it on the instance.
     */
    private var isShowFromXfastNow = false
    private var isPickForShop = false

    override fun getLayoutId() = R.layout.dialog_deliver_new

    override fun setupViews(view: View) {
        isCancelable = true
        initData()
        // typeDeliver is compared with true, so both false and null fall into the second branch,
        // which shows the address block.
        if (mViewModel.typeDeliver == true) {
            dataBinding.llAddress.visibility = View.GONE
            dataBinding.tvDeliver.text = "Giao tận nơi"
            dataBinding.tvPostOffice.text = "Nhận tại bưu cục"
        } else {
            dataBinding.llAddress.visibility = View.VISIBLE
            dataBinding.tvDeliver.text = "Lấy tận nơi"
            dataBinding.tvPostOffice.text = "Gửi bưu cục"
        }

        // Hides the post-office row entirely and forces the deliver label, whatever typeDeliver
        // chose.
        if (isPickForShop) {
            dataBinding.viewPostOffice.makeGone()
            dataBinding.tvDeliver.text = "Giao tận nơi"
        }

        initViewSelect()

        // Order matters here: setupRcv must create mPostAdapter before setupObservers collects
        // postOfficeStateFlow, because the collector calls submitList on that lateinit field.
        lifecycleScope.launch {
            arrow = when (point.getAnchorGravity()) {
                Gravity.TOP -> {
                    dataBinding.run {
                        arrowTop.visibility = View.VISIBLE
                        arrowTop
                    }
                }

                else -> {
                    dataBinding.run {
                        arrowBottom.visibility = View.VISIBLE
                        arrowBottom
                    }
                }
            }
            // Cancelling first lets the shared lazy animation restart from the beginning.
            mShowAnimator.cancel()
            dataBinding.container.startAnimation(mShowAnimator)
            // Registers a one-shot layout listener, so the final position is computed only after
            // the container has been measured.
            onLayout()
            mViewModel.initData()
            initListener()
            setupRcv()
            setUIHub()
            setupObservers()
        }
    }

    private fun setupObservers() {
        mViewModel.postOfficeStateFlow.onEach {
            mPostAdapter.submitList(it)
        }.launchIn(lifecycleScope)
        mViewModel.actionShowShimmer.onEach {
            // Reveals the list and stops the shimmer only when loading has finished and the
            // post-office option is selected; while deliver is selected the shimmer stays as it
            // is.
            if (!it && mViewModel.isSelectPostOffice) {
                dataBinding.rcvPostOffice.visibility = if (!mViewModel.isDisableSelectPostOffice) View.VISIBLE else View.GONE
                dataBinding.layoutShimmer.visibility = View.GONE
                dataBinding.layoutShimmer.stopShimmer()
            }
        }.launchIn(lifecycleScope)
        // The dialog is dismissed before the callback runs, and any exception the callback throws
        // is printed rather than propagated.
        mViewModel.actionDismiss.onEach {
            dismiss()
            try {
                callback?.invoke(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Fills the view model from arguments; a missing string leaves the matching view model field
     * unchanged, and a missing boolean reads as false.
     */
    private fun initData() {
        arguments?.let { args ->
            args.getString(EXTRA_LIST_HUB)?.let { listHub ->
                mViewModel.listHub = Gson().fromJson<List<Hub>>(
                    listHub,
                    object : TypeToken<List<Hub>>() {}.type
                )
            }
            args.getString(EXTRA_SELECTED_HUB)?.let {
                mViewModel.selectedHubCode = it
            }
            args.getString(EXTRA_POST_OFFICE_ID)?.let { postOfficeId ->
                mViewModel.postOfficeId = postOfficeId
            }
            args.getString(EXTRA_PROVINCE_ID)?.let { provinceId ->
                mViewModel.mProvinceId = provinceId
            }
            args.getString(EXTRA_DISTRICT_ID)?.let { districtId ->
                mViewModel.mDistrictId = districtId
            }
            val typeDeliver = args.getBoolean(EXTRA_TYPE)
            mViewModel.typeDeliver = typeDeliver
            // newInstance stores true here only when pickOptionType is COD, so a POST_OFFICE or
            // null type opens with the post-office row selected.
            val pickOption = args.getBoolean(EXTRA_PICK_OPTION)
            mViewModel.isSelectDeliver = pickOption
            val isDisableSelectPostOffice = args.getBoolean(EXTRA_IS_DISABLE_SELECT_POST_OFFICE)
            mViewModel.isDisableSelectPostOffice = isDisableSelectPostOffice
        }
    }

    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    fun initListener() {
        // With typeDeliver true the row picks COD and closes at once; otherwise it only switches
        // the selection so the hub list appears.
        dataBinding.llDeliver.setOnClickListener {
            mViewModel.isSelectDeliver = true
            initViewSelect()
            if (mViewModel.typeDeliver == true) {
                callbackHub?.invoke(
                    ResultModel(
                        pickOptionType = PickOptionType.COD
                    )
                )
                dismiss()
            }
        }

        dataBinding.rlPostOffice.setOnClickListener {
            // When shown from xfast-now, taps on the post-office row are ignored.
            if (!isShowFromXfastNow) {
                // With post-office selection disabled, the row itself is the final choice: it
                // reports POST_OFFICE with the selected hub code and closes, though the selection
                // is still switched afterwards.
                if (mViewModel.isDisableSelectPostOffice) {
                    callbackHub?.invoke(
                        ResultModel(
                            pickOptionType = PickOptionType.POST_OFFICE,
                            pickAddressId = mViewModel.selectedHubCode
                        )
                    )
                    dismiss()
                }
                mViewModel.isSelectDeliver = false
                initViewSelect()
            }
        }
        dataBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Every edit, including clearing the field, sends the full text to the view model
                // search.
                mViewModel.searchArea(p0.toString())
            }
        })

        // Tapping the outer frame closes the popup with state loss allowed.
        dataBinding.frameContainer.clicks().onEach {
            dismissAllowingStateLoss()
        }.launchIn(lifecycleScope)
        keyboardHeightProvider = KeyboardHeightProvider(activity)
        // Starting is posted so the provider starts only after the root view is attached.
        dataBinding.root.post { keyboardHeightProvider?.start() }
        // Keyboard height changes are debounced: each event cancels the pending job, and only the
        // last one, after 200 ms, moves the container.
        keyboardHeightProvider?.setKeyboardHeightObserver { height, _ ->
            jobCheckKeyboardHideLayout?.cancel()
            jobCheckKeyboardHideLayout = lifecycleScope.launch {
                delay(200)
                if (height > 0) {
                    // With the keyboard open, a container shorter than 450 px is shifted up by 300
                    // px; for example, a top margin of 500 becomes 200. Closing the keyboard
                    // recomputes the position from point instead.
                    if (dataBinding.container.height < 450) {
                        val params: FrameLayout.LayoutParams =
                            dataBinding.container.layoutParams as FrameLayout.LayoutParams
                        params.topMargin -= 300
                        dataBinding.container.layoutParams = params
                    }
                } else {
                    dataBinding.container.calculatePositionWithNoKeyboard(point)
                }
            }
        }
    }

    /**
     * Holds the pending debounced keyboard adjustment; it is cancelled on each new keyboard event
     * and in onDestroy.
     */
    var jobCheckKeyboardHideLayout: Job? = null
    /**
     * Resets both rows to unchecked and hides both lists, then highlights the selected row, so it
     * can be called again after any change in selection.
     */
    fun initViewSelect() {
        dataBinding.apply {
            tvDeliver.setFontForText(GhtkTextView.Regular)
            tvPostOffice.setFontForText(GhtkTextView.Regular)
            imgDeliver.setImageResource(R.drawable.ic_uncheck_circle_green)
            imgPostOffice.setImageResource(R.drawable.ic_uncheck_circle_green)
            rcvPostOffice.visibility = View.GONE
            rcvAddress.visibility = View.GONE
            ctrSearch.visibility = View.INVISIBLE
            if (mViewModel.isSelectDeliver) {
                tvDeliver.setFontForText(GhtkTextView.Medium)
                imgDeliver.setImageResource(R.drawable.ic_checked_green)
                // The hub address list appears only when typeDeliver is exactly false; true or
                // null leaves it hidden.
                if (mViewModel.typeDeliver == false) {
                    rcvAddress.visibility = View.VISIBLE
                }
            } else {
                tvPostOffice.setFontForText(GhtkTextView.Medium)
                imgPostOffice.setImageResource(R.drawable.ic_checked_green)
                // When selection is disabled the post-office list is hidden, and the search bar
                // becomes INVISIBLE, not GONE, so it still takes up space.
                rcvPostOffice.visibility =
                    if (!mViewModel.isDisableSelectPostOffice) View.VISIBLE else View.GONE
                ctrSearch.visibility =
                    if (!mViewModel.isDisableSelectPostOffice) View.VISIBLE else View.INVISIBLE
            }

            // Applied last, so it overrides the visibility set above: search, divider and list
            // container are always GONE here.
            if (isShowFromXfastNow) {
                listOf<View>(ctrSearch, viewDeviderPostOffice, clRcv).forEach {
                    it.visibility = View.GONE
                }
            }
        }
    }

    private lateinit var mPostAdapter: PostOfficeAdapter
    private fun setupRcv() {
        // Picking a post office reports its id and name together with the currently selected hub
        // code. The second handler passed to the adapter does nothing.
        mPostAdapter = PostOfficeAdapter({
            callbackHub?.invoke(
                ResultModel(
                    pickOptionType = PickOptionType.POST_OFFICE,
                    pickAddressId = mViewModel.selectedHubCode,
                    postOfficeId = it.id,
                    postOfficeName = it.name
                )
            )
            dismiss()
        }, {
        })
        dataBinding.rcvPostOffice.adapter = mPostAdapter
    }

    private lateinit var listHubAdapter: ListPickHubAdapter
    private fun setUIHub() {
        dataBinding.rcvAddress.layoutManager = LinearLayoutManager(requireContext())
        // Reads the adapter's checked item at click time; if no item is checked, nothing is
        // reported and the popup stays open.
        listHubAdapter = ListPickHubAdapter {
            val item = listHubAdapter.checkedItem?.hub
            item?.let {
                callbackHub?.invoke(
                    ResultModel(
                        pickOptionType = PickOptionType.COD,
                        pickAddressId = item.hub_code
                    )
                )
                dismiss()
            }
        }
        // Marks as checked the hub whose hub_code equals selectedHubCode; if listHub is null, the
        // adapter gets no data.
        mViewModel.listHub?.let {
            listHubAdapter.data = it.map { hub ->
                HubItem(
                    hub,
                    mViewModel.selectedHubCode == hub.hub_code
                )
            }
        }
        dataBinding.rcvAddress.adapter = listHubAdapter
    }

    /**
     * Returns this fragment, so it can be chained after newInstance.
     */
    fun actionOnDisMiss(callback: () -> Unit) = apply {
        onDismiss = callback
    }

    fun actionCallbackHub(callback: (ResultModel) -> Unit) = apply {
        callbackHub = callback
    }

    /**
     * onDismiss fires whenever the view is torn down outside a configuration change, not only when
     * the user closes the popup.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The comparison with true also fires onDismiss when activity is null.
        if (activity?.isChangingConfigurations != true) onDismiss?.invoke()
    }

    override fun setHeight(): Float = 1f

    override fun setWidth(): Float = 1f

    /**
     * The listener removes itself on its first callback, so calculateLayout runs once per setup,
     * not on every later relayout.
     */
    private fun onLayout() {
        dataBinding.container.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                dataBinding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                calculateLayout()
            }
        })
    }

    private fun calculateLayout() {
        // Hides both arrows before choosing one, so only the arrow matching the current gravity is
        // left visible.
        dataBinding.arrowTop.visibility = View.GONE
        dataBinding.arrowBottom.visibility = View.GONE
        arrow = when (point.getAnchorGravity()) {
            Gravity.TOP -> dataBinding.arrowTop
            else -> dataBinding.arrowBottom
        }
        arrow!!.visibility = View.VISIBLE

        dataBinding.container.calculatePositionWithNoKeyboard(point)

        // The arrow is positioned horizontally after the container, so it lines up with the
        // container's new position.
        arrow?.setArrowHorizontalPosition(point)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing and nulling the provider stops keyboard callbacks, and cancelling the job drops
        // any pending margin change.
        keyboardHeightProvider?.close()
        keyboardHeightProvider = null
        jobCheckKeyboardHideLayout?.cancel()
    }

    companion object {
        /**
         * These keys are shared by newInstance, which writes them, and initData, which reads them
         * back.
         */
        private const val EXTRA_LIST_HUB = "EXTRA_LIST_HUB"
        private const val EXTRA_SELECTED_HUB = "EXTRA_SELECTED_HUB"
        private const val EXTRA_POST_OFFICE_ID = "EXTRA_POST_OFFICE_ID"
        private const val EXTRA_IS_DISABLE_SELECT_POST_OFFICE =
            "EXTRA_IS_DISABLE_SELECT_POST_OFFICE"
        private const val EXTRA_PICK_OPTION = "EXTRA_PICK_OPTION"
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_PROVINCE_ID = "EXTRA_PROVINCE_ID"
        private const val EXTRA_DISTRICT_ID = "EXTRA_DISTRICT_ID"

        /**
         * Null strings and a null listHub are left out of the bundle, and listHub is stored as
         * JSON. Point, isShowFromXfastNow and isPickForShop are set on the instance, not saved in
         * arguments.
         */
        fun newInstance(
            provinceId: String?,
            districtId: String?,
            postOfficeId: String?,
            point: Point,
            type: Boolean,
            listHub: List<Hub>?,
            selectedHubCode: String?,
            pickOptionType: PickOptionType? = PickOptionType.COD,
            isDisableSelectPostOffice: Boolean = false,
            isShowFromXfastNow: Boolean = false,
            isPickForShop: Boolean = false,
        ): DeliverPopupFragment {
            val args = Bundle()
            listHub?.let {
                args.putString(EXTRA_LIST_HUB, Gson().toJson(listHub))
            }
            selectedHubCode?.let {
                args.putString(EXTRA_SELECTED_HUB, it)
            }
            postOfficeId?.let {
                args.putString(EXTRA_POST_OFFICE_ID, it)
            }
            provinceId?.let {
                args.putString(EXTRA_PROVINCE_ID, it)
            }
            districtId?.let {
                args.putString(EXTRA_DISTRICT_ID, it)
            }
            args.putBoolean(EXTRA_PICK_OPTION, pickOptionType == PickOptionType.COD)
            args.putBoolean(EXTRA_TYPE, type)
            args.putBoolean(EXTRA_IS_DISABLE_SELECT_POST_OFFICE, isDisableSelectPostOffice)
            val popupDialog = DeliverPopupFragment().apply {
                arguments = args
                callback = callback
                callbackHub = callbackHub
                this.point = point
            }
            popupDialog.isShowFromXfastNow = isShowFromXfastNow
            popupDialog.isPickForShop = isPickForShop
            return popupDialog
        }
    }
}
