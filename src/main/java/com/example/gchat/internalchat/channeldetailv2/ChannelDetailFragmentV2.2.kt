package com.example.gchat.internalchat.channeldetailv2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintSet
import com.example.gchat.R
import com.example.gchat.databinding.FragmentChannelDetailV2Binding
import com.example.gchat.databinding.LayoutChannelInfoAvatarDirectBinding
import com.example.gchat.databinding.LayoutDeliveryBinding
import com.example.gchat.databinding.LayoutSaveMessageV2Binding
import com.example.gchat.data.viewmodel.ChannelDetailVM
import com.example.gchat.extension.show
import com.bradenex.base.CoreDefault
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import gchat.ghtk.gservice.pref.SharedPrefGChat

class ChannelDetailFragmentV2 : BaseFragment<ChannelDetailVM, FragmentChannelDetailV2Binding>() {

    private val deleteSavedMessageList = mutableListOf<String>()

    private var scrollListener: RecyclerViewLoadMoreScroll? = null

    private var bindingDelivery: LayoutDeliveryBinding? = null
    private var bindingSaveMessageV2: LayoutSaveMessageV2Binding? = null
    private var bindingAvatarDirect: LayoutChannelInfoAvatarDirectBinding? = null

    var backStackCount = 0

    override fun onResume() {
        super.onResume()
        val currentFragment =
            activity?.supportFragmentManager?.findFragmentById(CoreDefault.ACTIVITY_CONTAINER_ID)
        // Only the fragment currently in the container changes the status bar, so one stacked on
        // top keeps its own styling.
        if (currentFragment is ChannelDetailFragmentV2) {
            makeStatusBarTransparent()
            addTopMargin(getStatusBarHeight())
        }
    }

    private fun addTopMargin(margin: Int) {
        binding.detailChat.let {
            // Both motion states get the same margin, so the toolbar stays below the status bar at
            // either end of the transition.
            it.getConstraintSet(R.id.start_move).setMargin(R.id.rlChannelDetailToolbar, ConstraintSet.TOP, margin)
            it.getConstraintSet(R.id.end_move).setMargin(R.id.rlChannelDetailToolbar, ConstraintSet.TOP, margin)
        }
    }

    override fun onStop() {
        super.onStop()
        callbackChannelDetail?.onSetStatusBar()
        // The list is not cleared here, so each stop passes every id collected so far.
        callbackChannelDetail?.onUpdateSaveChats(deleteSavedMessageList)
        callbackChannelDetail?.updateBookmarkIdRemoved(viewModel.messageIdsRemovedBookmark)
    }

    override fun hideKeyBoard() {
        super.hideKeyBoard()
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun showKeyBroad(viewFocus: View) {
        super.showKeyBroad(viewFocus)
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    private fun getGalleryRecently() {
        viewModel.getGalleryList {
            binding.rcChannelDetailGallery.show(viewModel.galleryList.isNotEmpty())
            // An empty gallery hides its list and shows the section's bottom line instead.
            if (viewModel.galleryList.isEmpty()) binding.svChannelDetailGallery.showBottomLine(true)
            getGalleryAdapter().notifyDataSetChanged()
        }
    }

    private fun initView() {
        initGalleryAdapter()
        setOnClick()
        initObserve()
        if (arguments?.containsKey("EXTRA_CHANNEL_NAME") == true) {
            binding.fnvChannelDetailTitle.setText(
                arguments?.getString("EXTRA_CHANNEL_NAME").orEmpty()
            )
        }
        if (arguments?.containsKey("EXTRA_CHANNEL_AVATAR") == true) {
            val avatar: String? = arguments?.getString("EXTRA_CHANNEL_AVATAR")
            // The avatar view is inflated only when there is a non-empty avatar to show.
            if (!avatar.isNullOrEmpty()) {
                inflateDirectAvatar()
                bindingAvatarDirect?.avChannelInfoAvatarDirect?.setAvatar(avatar, "")
            }
        }
        // For MoShop the bookmark section is hidden unless the page id is "27"; only then is its
        // adapter skipped.
        if (SharedPrefGChat.isMoShop() && viewModel.pId != "27") {
            binding.svChannelDetailBookmark.visibility = View.GONE
            binding.rcChannelDetailBookmark.visibility = View.GONE
        } else {
            initBookmarkAdapter()
        }
        // When the back stack shrinks back to this screen, re-apply its resume setup
        activity?.supportFragmentManager?.addOnBackStackChangedListener {
            val currentBackStackCount = activity?.supportFragmentManager?.backStackEntryCount ?: 0
            // A growing count only records the new depth. Any other change re-runs onResume when
            // this fragment is back on top, restoring the status bar and toolbar margin.
            if (backStackCount < currentBackStackCount) {
                backStackCount = currentBackStackCount
            } else {
                val currentFragment =
                    activity?.supportFragmentManager?.findFragmentById(CoreDefault.ACTIVITY_CONTAINER_ID)
                if (currentFragment is ChannelDetailFragmentV2) {
                    currentFragment.onResume()
                }
            }
        }
    }

    private fun initObserve() {
        viewModel.updateCustomerAddressCount.observe(viewLifecycleOwner) { count ->
            bindingDelivery?.tvDeliveryTitle?.text =
                "Thông tin đặt hàng ${if (count == 0) "" else "$count"}"
        }
        viewModel.listSaveMessageRefresh.observe(viewLifecycleOwner) {
            getSaveMessageAdapterV2().resetData(it)
            // The saved count is taken from the first item's paging field. An empty list shows "0"
            // and hides the list.
            bindingSaveMessageV2?.tvNumberSaved?.text = if (it.isNotEmpty()) it[0].paging else "0"
            if (it.isEmpty()) {
                bindingSaveMessageV2?.rvSaveMessage?.visibility = View.GONE
            }
        }
        viewModel.listSaveMessageLoadMore.observe(viewLifecycleOwner) { lst ->
            getSaveMessageAdapter().addData(lst)
        }
        viewModel.removeSaveMessageSuccess.observe(viewLifecycleOwner) {
            // A negative position carries no item, so nothing is read or removed.
            if (it < 0) return@observe
            // The id is read before removeItem, because the position would point to a different
            // item afterwards.
            deleteSavedMessageList.add(getSaveMessageAdapter().data[it].id.toString())
            getSaveMessageAdapter().removeItem(it)
        }
        viewModel.updateSaveMessageSuccess.observe(viewLifecycleOwner) {
            if (it < 0) return@observe
            getSaveMessageAdapter().notifyItemChanged(it)
        }
        viewModel.addedSaveNoteMessageSuccess.observe(viewLifecycleOwner) {
            viewModel.getListSaveMessages(true)
        }
        viewModel.updateLoadMore().observe(viewLifecycleOwner) { isInitLoad ->
            if (isInitLoad) {
                scrollListener?.setLoaded()
            }
        }
    }

    private fun getDataFromBundle() {
        // A channel id takes precedence over a user id. The user-id path always sets the channel
        // type to "direct".
        if (arguments?.containsKey("EXTRA_CHANNEL_ID") == true) {
            viewModel.channelId = arguments?.getString("EXTRA_CHANNEL_ID")
            viewModel.pId = arguments?.getString("EXTRA_PAGE_ID")
            viewModel.channelType = arguments?.getString("EXTRA_CHANNEL_TYPE")
            viewModel.channelName = arguments?.getString("EXTRA_CHANNEL_NAME")
        } else if (arguments?.containsKey("EXTRA_USER_ID") == true) {
            viewModel.userId = arguments?.getString("EXTRA_USER_ID")
            viewModel.channelType = "direct"
        }
    }

    private var callbackChannelDetail: CallbackChannelDetail? = null
}
