/*
 * A full-screen dialog for picking a post office from a searchable list, with an arrow pointing at
 * a screen point. newInstance writes the list, point, optional selected id and optional request
 * into the arguments as JSON. setupViews reads these back and, when no list was passed but a
 * request was, has the view model load offices, which arrive through setupObservers. In both paths
 * the selected office is moved to index 0 and flagged, and search filters postOfficesList into the
 * adapter. Position is recomputed after first layout, after loaded data and when the keyboard
 * hides.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppostofficev2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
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
import com.bradenex.sendrequireorder.databinding.DialogPostOfficeV2Binding
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.OfficeRequest
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppostofficev2.adapter.PostOfficeAdapterV2
import com.bradenex.sendrequireorder.utils.calculatePositionWithNoKeyboard
import com.bradenex.sendrequireorder.utils.getAnchorGravity
import com.bradenex.sendrequireorder.utils.setArrowHorizontalPosition
import com.bradenex.sendrequireorder.utils.swap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradenex.shopbase.base.BaseDataBindingDialog
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.utils.Utils
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseDataBindingDialog::class)
class PopupPostOfficeV2 : Hilt_PopupPostOfficeV2<DialogPostOfficeV2Binding, PopupPostOfficeV2VM>() {
    companion object {
        private const val EXTRA_POST_OFFICE = "EXTRA_POST_OFFICE"
        private const val EXTRA_POINT = "EXTRA_POINT"
        private const val EXTRA_SELECTED_POST_OFFICE_ID = "EXTRA_SELECTED_POST_OFFICE_ID"
        private const val EXTRA_POST_OFFICE_REQUEST = "EXTRA_POST_OFFICE_REQUEST"
        /**
         * Only the keyed values travel in the Bundle; the callback is assigned directly as a field
         * on the new instance.
         */
        fun newInstance(
            point: Point,
            listPostOffice: List<PostOfficeModel>,
            selectedPostOfficeId: String?,
            postOfficeRequest: OfficeRequest? = null,
            callback: (PostOfficeModel) -> Unit
        ): PopupPostOfficeV2 {
            val arg = Bundle().apply {
                putString(EXTRA_POST_OFFICE, Gson().toJson(listPostOffice))
                putString(EXTRA_POINT, Gson().toJson(point))
                // The request and selected id are put only when non-null, so getDataFromArgs finds
                // no key and skips those branches.
                if (postOfficeRequest != null) {
                    putString(EXTRA_POST_OFFICE_REQUEST, Gson().toJson(postOfficeRequest))
                }
                if (selectedPostOfficeId != null) {
                    putString(EXTRA_SELECTED_POST_OFFICE_ID, selectedPostOfficeId)
                }
            }
            return PopupPostOfficeV2().apply {
                arguments = arg
                this.callback = callback
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_post_office_v2

    /**
     * Assigned only in getDataFromArgs from EXTRA_POINT, so it must run before anything reads
     * point.
     */
    lateinit var point: Point
    /**
     * The unfiltered source list; search builds new filtered lists from it, and loaded results are
     * appended to it.
     */
    private var postOfficesList = mutableListOf<PostOfficeModel>()
    private lateinit var postOfficeAdapter: PostOfficeAdapterV2
    private var callback: ((PostOfficeModel) -> Unit)? = null
    private var arrow: ImageView? = null
    /**
     * Kept so the selection can be reapplied to offices loaded later by the view model.
     */
    private var selectedId: String? = null
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * Each keyboard event cancels this job first, so only the last change within 200 ms acts.
     */
    var jobCheckKeyboardHideLayout: Job? = null

    override val mViewModel: PopupPostOfficeV2VM by viewModels()

    override fun setWidth(): Float = 1f

    override fun setHeight(): Float = 1f

    override fun setupViews(view: View) {
        setCancelable(true)
        // Runs before the coroutine so point is set when getAnchorGravity reads it.
        getDataFromArgs()
        lifecycleScope.launch {
            arrow = if (point.getAnchorGravity() == Gravity.TOP) {
                dataBinding.arrowTop
            } else {
                dataBinding.arrowBottom
            }
            arrow!!.visibility = View.VISIBLE
            mShowAnimator.cancel()
            dataBinding.container.startAnimation(mShowAnimator)
            // Order matters: setupRcv creates the adapter before setupObservers can submit to it.
            onLayout()
            initListener()
            setupRcv()
            setupObservers()
        }
    }

    private fun setupObservers() {
        mViewModel.listSuccessPostOffice.onEach { list ->
            if (!list.isNullOrEmpty()) {
                postOfficesList.addAll(list)
                // Example: [A, B, C] with selectedId C gives index 2; swapping 0 and 2 yields [C,
                // B, A] with C flagged.
                val selectedIndex = postOfficesList.indexOfFirst { it.id == selectedId }
                if (selectedIndex != -1) {
                    postOfficesList.swap(0, selectedIndex)
                    postOfficesList[0].isSelected = true
                }
                postOfficeAdapter.submitList(postOfficesList)
                // calculateLayout runs 200 ms after submitList rather than right away.
                delay(200)
                calculateLayout()
            }
        }.launchIn(lifecycleScope)
    }

    private fun getDataFromArgs() {
        arguments?.apply {
            getString(EXTRA_POST_OFFICE)?.let {
                try {
                    // Malformed JSON throws and is ignored; JSON null yields null and return@let
                    // leaves the list empty.
                    val datas = Gson().fromJson<List<PostOfficeModel>>(
                        it,
                        object : TypeToken<List<PostOfficeModel>>() {}.type
                    )
                    postOfficesList.addAll(datas ?: return@let)
                } catch (e: Exception) {
                    // A malformed list is ignored
                }
            }
            getString(EXTRA_POINT)?.let {
                point = Gson().fromJson(it, Point::class.java)
            }
            getString(EXTRA_SELECTED_POST_OFFICE_ID)?.let {
                selectedId = it
                // Applies only to the passed-in list; with an empty list indexOfFirst gives -1 and
                // nothing moves.
                val selectedIndex = postOfficesList.indexOfFirst { post -> post.id == it }
                if (selectedIndex != -1) {
                    postOfficesList.swap(0, selectedIndex)
                    postOfficesList[0].isSelected = true
                }
            }
            getString(EXTRA_POST_OFFICE_REQUEST)?.let {
                val request = Gson().fromJson(it, OfficeRequest::class.java)
                // The request is sent only when no list was passed in; otherwise it is read but
                // unused.
                if (postOfficesList.isEmpty()) {
                    mViewModel.getPostOfficeRequest(request)
                }

            }

        }
    }

    fun initListener() {
        dataBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The text is trimmed, so spaces alone count as empty and restore the full
                    // list.
                    val searchText = it.toString().trim()
                    if (searchText.isEmpty()) {
                        dataBinding.imgClearTextSearch.visibility = View.GONE
                        postOfficeAdapter.submitList(postOfficesList)
                    } else {
                        dataBinding.imgClearTextSearch.visibility = View.VISIBLE
                        // Name and query are both normalized with Utils.getNormalizeString and
                        // lowercased, so " Ha " matches a name containing "ha"; null names never
                        // match.
                        val filteredList = postOfficesList.filter {
                            it.name != null && Utils.getNormalizeString(it.name)
                                .lowercase(Locale.getDefault())
                                .contains(
                                    Utils.getNormalizeString(searchText.lowercase(Locale.getDefault()))
                                )
                        }
                        postOfficeAdapter.submitList(filteredList)
                    }
                }
            }
        })

        // A tap on the outer frame dismisses the dialog.
        dataBinding.frameContainer.clicks().onEach {
            dismissAllowingStateLoss()
        }.launchIn(lifecycleScope)

        dataBinding.imgClearTextSearch.clicks().onEach {
            // Setting empty text fires afterTextChanged, which hides this icon and restores the
            // full list.
            dataBinding.edtSearch.setText("")
        }.launchIn(lifecycleScope)

        keyboardHeightProvider = KeyboardHeightProvider(activity)
        // start is posted so it runs on a later pass of the main loop, after setup finishes.
        dataBinding.root.post {
            keyboardHeightProvider?.start()
        }

        keyboardHeightProvider?.setKeyboardHeightObserver { height, _ ->
            jobCheckKeyboardHideLayout?.cancel()
            jobCheckKeyboardHideLayout = lifecycleScope.launch {
                delay(200)
                // With the keyboard up and the container under 400 px tall, its top margin drops
                // by 300 px; each such event subtracts again while the height stays under 400.
                if (height > 0) {
                    if (dataBinding.container.height < 400) {
                        val container = dataBinding.container
                        val params = container.layoutParams as FrameLayout.LayoutParams
                        params.topMargin -= 300
                        container.layoutParams = params
                    }
                } else {
                    val container = dataBinding.container
                    // When the keyboard hides, the container is placed again as if no keyboard
                    // were shown.
                    container.calculatePositionWithNoKeyboard(point)
                }
            }
        }

    }

    private fun setupRcv() {
        postOfficeAdapter = PostOfficeAdapterV2 {
            callback?.let { callback ->
                if (!it.name.isNullOrEmpty() && it.name?.startsWith("BC") != true) {
                    it.name = "BC " + it.name
                }
                // The callback runs only if one was set, but dismiss happens on every click.
                callback(it)
            }
            dismiss()
        }

        dataBinding.rvPostOffice.adapter = postOfficeAdapter
        // With no passed-in list the adapter stays empty until the observer submits loaded data.
        if (postOfficesList.isNotEmpty()) {
            postOfficeAdapter.submitList(postOfficesList)
        }

    }

    private val mShowAnimator by lazy {
        AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN).withScale(ScaleConfig.CENTER)
            .toShow()
    }

    var onDismiss: (() -> Unit)? = null

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun actionOnDisMiss(callback: () -> Unit): PopupPostOfficeV2 {
        this.onDismiss = callback
        return this
    }

    override fun onDestroyView() {
        // The provider is closed and cleared before super so no keyboard events arrive after the
        // view is gone.
        keyboardHeightProvider?.close()
        keyboardHeightProvider = null
        super.onDestroyView()
        // Runs whenever the view is destroyed, not only after an item click.
        onDismiss?.invoke()
    }

    private fun onLayout() {
        val observer = dataBinding.container.viewTreeObserver
        val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on first call, so calculateLayout runs once per
                // registration.
                dataBinding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                calculateLayout()
            }
        }
        observer.addOnGlobalLayoutListener(layoutListener)
    }

    private fun calculateLayout() {
        // Both arrows are hidden first so only the one matching the anchor gravity is visible.
        dataBinding.arrowTop.visibility = View.GONE
        dataBinding.arrowBottom.visibility = View.GONE
        arrow = if (point.getAnchorGravity() == Gravity.TOP) {
            dataBinding.arrowTop
        } else {
            dataBinding.arrowBottom
        }
        arrow!!.visibility = View.VISIBLE

        val container = dataBinding.container
        container.calculatePositionWithNoKeyboard(
            point = point
        )
        // The arrow is placed horizontally after the container has been positioned.
        arrow?.setArrowHorizontalPosition(point)
    }
}
