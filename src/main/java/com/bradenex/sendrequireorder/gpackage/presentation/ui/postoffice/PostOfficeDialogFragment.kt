/*
 * Shows a list of post offices in a dialog that is placed near a given point, with an arrow aimed
 * at that point, and returns the selected office through a callback. newInstance stores the area
 * ids and the point in fields, and setupViews copies the ids into the view model. setupViews then
 * animates the container, places it, and after a delay loads data, sets up the list and adapter,
 * and starts the observers. Changes in keyboard height run calculatePosition again; it moves the
 * container and picks the top or bottom arrow. When the view model emits a dismiss action, the
 * dialog closes and passes the model to the callback.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.base.viper.KeyboardHeightProvider
import com.bradenex.gcustomviews.animation.animation.AlphaConfig
import com.bradenex.gcustomviews.animation.animation.AnimationHelper
import com.bradenex.gcustomviews.animation.animation.ScaleConfig
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogFragmentPostofficeBinding
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.adapter.PostOfficeAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.area.AreaFilterDialogFragment
import com.bradenex.sendrequireorder.utils.calculatePosition
import com.bradenex.sendrequireorder.utils.setArrowHorizontalPosition
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.shopbase.base.BaseDataBindingDialog
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseDataBindingDialog::class)
class PostOfficeDialogFragment :
    Hilt_PostOfficeDialogFragment<DialogFragmentPostofficeBinding, PostOfficeViewModel>() {
    /**
     * Created once per instance and started on containerTl in setupViews. It is cancelled right
     * after the first position calculation.
     */
    private val mShowAnimator: Animation = AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN)
        .withScale(ScaleConfig.CENTER).toShow()
    private lateinit var mPostAdapter: PostOfficeAdapter
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    private var heightKeyboard = 0
    private var callback: ((PostOfficeModel) -> Unit)? = null
    /**
     * newInstance sets this with point!!, so a null point throws there. It stays uninitialized on
     * an instance made without newInstance.
     */
    private lateinit var point: Point
    private var postOfficeId: String? = null
    /**
     * Stays null until calculatePosition assigns either the top or the bottom arrow image.
     */
    private var arrow: ImageView? = null
    /**
     * newInstance turns null ids into empty strings, so the view model always gets non-null area
     * ids.
     */
    private var provinceId = ""
    private var districtId = ""
    private var wardId = ""
    private var streetId = ""

    override val mViewModel: PostOfficeViewModel by viewModels()

    /**
     * Invoked in onDestroyView after super, so it runs each time the view is destroyed, whatever
     * closed the dialog.
     */
    var onDismiss: (() -> Unit)? = null

    companion object {

        /**
         * All values are kept only in fields of the new instance.
         */
        fun newInstance(
            provinceId: String?,
            districtId: String?,
            wardId: String?,
            streetId: String?,
            postOfficeId: String?,
            point: Point?,
            callback: (PostOfficeModel) -> Unit
        ): PostOfficeDialogFragment {
            return PostOfficeDialogFragment().apply {
                this.callback = callback
                this.point = point!!
                this.postOfficeId = postOfficeId
                this.provinceId = provinceId ?: ""
                this.districtId = districtId ?: ""
                this.wardId = wardId ?: ""
                this.streetId = streetId ?: ""
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_postoffice
    }

    override fun setupViews(view: View) {
        this.isCancelable = true
        mViewModel.postOfficeId = postOfficeId.orEmpty()
        mViewModel.mProvinceId = provinceId
        mViewModel.mDistrictId = districtId
        mViewModel.mWardId = wardId
        mViewModel.mStreetId = streetId
        // The area filter row is hidden for Mo shop users and shown for everyone else.
        if (SharedPrefGChat.isMoShop()) {
            dataBinding.rlFillter.visibility = View.GONE
        } else {
            dataBinding.rlFillter.visibility = View.VISIBLE
        }
        dataBinding.containerTl.startAnimation(mShowAnimator)
        // Order matters here. Placement picks the arrow first, then the arrow is shown, and only
        // then do data loading and list setup run. The coroutine is cancelled with the fragment
        // lifecycle.
        lifecycleScope.launch {
            calculatePosition()
            mShowAnimator.cancel()
            // Đăng ký keyboard event
            registerKeyboardEvent()
            // The arrow picked by the calculatePosition call above is shown. Its horizontal offset
            // waits for the next layout so measured sizes exist.
            arrow?.let {
                it.visibility = View.VISIBLE
                onLayout {
                    it.setArrowHorizontalPosition(
                        point = point
                    )
                }
            }
            // After a 400 ms wait, setupRcv must run before setupObservers, because the observers
            // use mPostAdapter.
            delay(400)
            mViewModel.initData()
            setupRcv()
            setupEvents()
            setupObservers()
        }
    }

    private fun setupEvents() {
        dataBinding.apply {
            llProvince.setOnClickListener {
                val list = mViewModel.areaStateFlow.value
                // Taps do nothing until area data has loaded and is non-empty.
                if (!list.isNullOrEmpty()) {
                    AreaFilterDialogFragment(
                        provinceId = mViewModel.mProvinceId.orEmpty(),
                        listArea = list
                    ) {
                        tvAreaFilter.text = it.name
                    }.show(childFragmentManager, "")
                }
            }

            edtSearch.addTextChangedListener(object : TextWatcher{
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
                    // Every edit, including clearing the field, sends the whole current text to
                    // searchArea.
                    mViewModel.searchArea(s.toString())
                }

            })

            // A tap on the outer frame closes the dialog. dismissAllowingStateLoss does not throw
            // if state is already saved.
            containerFrame.clicks().onEach {
                dismissAllowingStateLoss()
            }.launchIn(lifecycleScope)

        }
    }

    private fun registerKeyboardEvent() {
        keyboardHeightProvider = KeyboardHeightProvider(activity)
        // start is posted so that it runs after the root view is attached.
        dataBinding.root.post { keyboardHeightProvider?.start() }

        // Reposition the dialog whenever the keyboard height changes
        keyboardHeightProvider?.setKeyboardHeightObserver { height, orientation ->
            var keyboardHeight = height

            if (height > 0) {
                // Only positive heights are saved; calculatePosition reads the result from
                // mViewModel.maxHeightKeyBoard.
                mViewModel.saveMaxHeightKeyBoard(height)
            }

            // Xử lý khi bàn phím ẩn
            if (keyboardHeight < 0) {
                keyboardHeight = 0
            }

            // Chỉ cập nhật khi khoảng cách bàn phím thay đổi
            if (heightKeyboard != keyboardHeight) {
                heightKeyboard = keyboardHeight
                calculatePosition()
            }
        }
    }

    private fun setupObservers() {
        mViewModel.postOfficeStateFlow.onEach {
            // Every emission, including an empty one, replaces the displayed list.
            mPostAdapter.submitList(it)
        }.launchIn(lifecycleScope)

        mViewModel.actionShowShimmer.onEach {
            // Only false swaps the shimmer for the list; true emissions leave the views as they
            // are.
            if (!it) {
                dataBinding.rvPostList.visibility = View.VISIBLE
                dataBinding.layoutShimmer.visibility = View.GONE
                dataBinding.layoutShimmer.stopShimmer()
            }
        }.launchIn(lifecycleScope)

        mViewModel.actionDismiss.onEach {
            // The dialog is dismissed before the callback runs. Exceptions thrown by the callback
            // are caught and printed, so the collector keeps running.
            dismiss()
            try {
                callback?.invoke(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Runs runnable once, after the next global layout of containerTl. The listener removes itself
     * first, so later layouts do not run it again.
     */
    private fun onLayout(runnable: Runnable) {
        dataBinding.containerTl.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                dataBinding.containerTl.viewTreeObserver.removeOnGlobalLayoutListener(this)
                runnable.run()
            }
        })
    }

    private fun setupRcv() {
        RecyclerViewUtils.setupVerticalRecyclerView(context, dataBinding.rvPostList)
        // Both adapter lambdas are empty, so item interactions in the adapter have no effect here.
        mPostAdapter = PostOfficeAdapter({  }) {
        }
        dataBinding.rvPostList.adapter = mPostAdapter
    }

    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 0.95f
    }

    /**
     * Calculates and positions the dialog fragment based on the available space and keyboard height,
     * and picks the arrow matching the resulting position.
     */
    private fun calculatePosition(): Boolean {
        val containerTl = dataBinding.containerTl

        // The utility takes the saved maximum keyboard height, the anchor point and the current
        // keyboard height, and returns a Gravity value for the placement.
        val positionAs = containerTl.calculatePosition(
            mViewModel.maxHeightKeyBoard, point, heightKeyboard
        )

        // Gravity.TOP selects the top arrow; any other result selects the bottom one. The Boolean
        // result is always true.
        arrow = if (positionAs == Gravity.TOP) {
            dataBinding.ivArrowTop
        } else {
            dataBinding.ivArrowBottom
        }
        return true
    }

    /**
     * Sets onDismiss and returns this, so the call can be chained after newInstance.
     */
    fun actionOnDisMiss(callback: () -> Unit): PostOfficeDialogFragment {
        this.onDismiss = callback
        return this
    }

    override fun onDestroyView() {
        // The keyboard provider is closed and cleared before super.onDestroyView. onDismiss fires
        // last.
        keyboardHeightProvider?.close()
        keyboardHeightProvider = null
        super.onDestroyView()
        onDismiss?.invoke()
    }
}
