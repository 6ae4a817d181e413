/*
 * Shows a checkable list of pages and lets the user delete the checked ones or switch their
 * notifications on or off in bulk. The list comes from ListPageViewModel through
 * listChannelLiveData, is filtered by mIsChat and by the special ids in viewModel.internalPages,
 * and is then handed to PagesAdapter. Each checkbox change updates three id collections on
 * PagesManagerViewModel, and those collections decide the action buttons' labels, colours and
 * counts. A successful update clears all three collections, reloads the list and sends a local
 * "REFRESH_LIVE" broadcast. When the view is destroyed after a delete, callback receives the
 * current page list.
 */
package com.example.gchat.internalchat.moshoptempl.channelmanager

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.R
import com.example.gchat.databinding.ListPagesConfigLayoutBinding
import com.example.gchat.internalchat.moshoptempl.adapter.PagesAdapter
import com.example.gchat.internalchat.moshoptempl.listchanneldialog.ListPageViewModel
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.RecyclerUtils
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import org.koin.android.viewmodel.ext.android.getViewModel
import kotlin.reflect.KClass

class PagesMangerFragment : BaseFragment<PagesManagerViewModel, ListPagesConfigLayoutBinding>() {

    /**
     * Called from onDestroyView with mListPageViewModel.mListPages, and only if a delete was
     * issued while the view existed.
     */
    var callback: ((List<Pages>) -> Unit)? = null

    /**
     * When SharedPrefGChat.isMoShop() is true and this is not empty, only these ids are shown, in
     * this order. Ids are removed from it on delete.
     */
    var mListPidPages = arrayListOf<String>()

    /**
     * Compared against "HAVE_NOT_PERSONAL", "ONLY_PERSONAL", "ONLY_INSTA", "ONLY_ZALO" and
     * "ONLY_FACE" to filter by mType. Any other value keeps every non-special page.
     */
    var mIsChat = ""
    var accountId: String? = null
    var accountName: String? = null
    private val mListPageViewModel by lazy { getViewModel<ListPageViewModel>() }

    companion object {
        fun newInstance(
            isChat: String,
            accountId: String? = null,
            callback: ((List<Pages>) -> Unit)?
        ) = PagesMangerFragment().apply {
            this.callback = callback
            this.mIsChat = isChat
            this.accountId = accountId
        }
    }


    override val idLayout: Int
        get() = R.layout.list_pages_config_layout

    override var clazz: KClass<PagesManagerViewModel> = PagesManagerViewModel::class

    override fun doViewCreated(view: View) {
        // setupViews copies mIsChat into the list view model and registers the observers before
        // initData starts loading.
        setupViews()
        mListPageViewModel.initData(accountId)
    }

    /**
     * Id of a page to pre-check on the next successful load. It is cleared once matched, so later
     * reloads do not check it again.
     */
    var firstChannelID = ""

    /**
     * The lambda reads viewModel only when a checkbox changes, so building the adapter at property
     * init does not touch the view model early.
     */
    var mAdapter = PagesAdapter(
        fromPageManager = true,
        callback = { channel: Pages, isChecked: Boolean ->
            when (isChecked) {
                // A page whose notifications are on becomes a candidate for turning them off, and
                // the reverse. Unchecking takes it out of whichever collection it joined.
                true -> if (channel.isEnableNoTifi()) viewModel.listPidDisableNoti.add(channel.mIdMoshop) else viewModel.listPidEnableNoti.add(
                    channel.mIdMoshop
                )
                false -> if (channel.isEnableNoTifi()) viewModel.listPidDisableNoti.remove(channel.mIdMoshop) else viewModel.listPidEnableNoti.remove(
                    channel.mIdMoshop
                )
            }

            if (!checkChannelIsSpecial(channel.mIdMoshop)) {
                when (isChecked) {
                    true -> viewModel.listPidMustRemove.add(channel.mIdMoshop)
                    false -> viewModel.listPidMustRemove.remove(channel.mIdMoshop)
                }
            }
            updateEnableActions()
            updateCheckBox()
        }

    )


    fun setupViews() {
        RecyclerUtils.setupVerticalRecyclerView(requireContext(), binding.listChannelRv)
        binding.adapter = mAdapter
        mAdapter.isEnableClearAction = true
        mListPageViewModel.mIsChat = mIsChat
        mListPageViewModel.listChannelLiveData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    showLoadingView()
                }
                Status.SUCCESS -> {
                    hideLoadingView()
                    // A SUCCESS result with null data leaves the adapter and buttons unchanged.
                    val data = it.data ?: return@Observer
                    val tempList = arrayListOf<Pages>()
                    // With a pid filter, tempList follows mListPidPages order. For ids [b, a],
                    // matching pages b then a are added, and any id with no page is skipped.
                    if (SharedPrefGChat.isMoShop() && mListPidPages.isNotEmpty()) {
                        for (id in mListPidPages) {
                            data.forEach { pages ->
                                if (pages.mIdMoshop == id) tempList.add(
                                    pages
                                )
                            }
                        }
                    }
                    data.forEach { pages ->
                        if (!SharedPrefGChat.isMoShop() || mListPidPages.isEmpty()) {
                            if (!checkChannelIsSpecial(pages.mIdMoshop)) {
                                tempList.add(pages)
                            }
                        }
                        if (firstChannelID.isNotEmpty() && pages.mIdMoshop == firstChannelID) {
                            firstChannelID = ""
                            pages.isSelect = true
                            if (pages.isEnableNoTifi())
                                viewModel.listPidDisableNoti.add(pages.mIdMoshop)
                            else
                                viewModel.listPidEnableNoti.add(pages.mIdMoshop)
                            // The pre-checked page enters the delete collection with no special
                            // check, but the filter below still hides special pages from the
                            // adapter.
                            viewModel.listPidMustRemove.add(pages.mIdMoshop)
                        }
                    }
                    // Special pages are removed again in every branch. For example, "ONLY_ZALO"
                    // keeps only non-special pages whose mType is "zalo".
                    mAdapter.updateListChannel(
                        when (mIsChat) {
                            "HAVE_NOT_PERSONAL" -> tempList.filter { !checkChannelIsSpecial(it.mIdMoshop) && it.mType != "facebook_personal" }
                            "ONLY_PERSONAL" -> tempList.filter { !checkChannelIsSpecial(it.mIdMoshop) && it.mType == "facebook_personal" }
                            "ONLY_INSTA" -> tempList.filter { !checkChannelIsSpecial(it.mIdMoshop) && it.mType == "instagram" }
                            "ONLY_ZALO" -> tempList.filter { !checkChannelIsSpecial(it.mIdMoshop) && it.mType == "zalo" }
                            "ONLY_FACE" -> tempList.filter { !checkChannelIsSpecial(it.mIdMoshop) && it.mType == "facebook" }
                            else -> tempList.filter { !checkChannelIsSpecial(it.mIdMoshop) }
                        }
                    )
                    updateEnableActions()
                    // The counter uses the filtered adapter size, not the raw data size.
                    updateCountALLPage(mAdapter.itemCount)
                }
                Status.ERROR -> {
                    hideLoadingView()
                    showErrorMessage("Thông báo", it.message)
                }
            }
        })

        viewModel.updateChannelLiveData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    showLoadingView()
                }
                Status.SUCCESS -> {
                    hideLoadingView()
                    val data = it.data ?: return@Observer
                    // The selection is emptied before the reload so no stale ids refer to pages
                    // whose state has just changed.
                    viewModel.listPidDisableNoti.clear()
                    viewModel.listPidMustRemove.clear()
                    viewModel.listPidEnableNoti.clear()
                    updateCheckBox()
                    updateEnableActions()
                    mAdapter.updateStatusAllChannel(false)
                    // Reloading makes listChannelLiveData emit again, which rebuilds the adapter
                    // with fresh notification states.
                    mListPageViewModel.getListChannel(accountID = accountId)
                    val intent = Intent("REFRESH_LIVE")
                    context?.let { context -> LocalBroadcastManager.getInstance(context).sendBroadcast(intent) }
                }
                Status.ERROR -> {
                    hideLoadingView()
                    showErrorMessage("Thông báo", it.message)
                }
            }
        })


        // A touch listener is used instead of a checked-change listener, so setting isChecked in
        // code from updateCheckBox does not select or clear everything.
        binding.checkAllCb.setTouchListener {
            selectAllPages(binding.checkAllCb.isChecked)
        }
        binding.actionDeletePagesLl.setOnClickListener {
            if (viewModel.listPidMustRemove.isEmpty().not()) {
                val listChannelIdWillDelete = arrayListOf<String>()
                // removePage gets its own copy of the ids, separate from listPidMustRemove, which
                // is cleared after a successful update.
                listChannelIdWillDelete.addAll(viewModel.listPidMustRemove)
                viewModel.removePage(listChannelIdWillDelete)
                mListPidPages.removeAll(listChannelIdWillDelete.toSet())
                // This flag makes onDestroyView pass the page list to callback.
                viewModel.isChangeListPage = true
            }
        }
        binding.actionEnableNotifiLl.setOnClickListener {
            if (viewModel.listPidEnableNoti.isEmpty().not()) {
                var idPage = ""
                // Joins the ids with commas and no trailing comma, so [a, b, c] gives "a,b,c".
                viewModel.listPidEnableNoti.forEachIndexed { index, s ->
                    idPage += s
                    if (index < viewModel.listPidEnableNoti.size - 1) {
                        idPage += ","
                    }
                }
                viewModel.updateListChannel(idPage, true, true)
            }

        }
        binding.actionDisableNotifiLl.setOnClickListener {
            if (viewModel.listPidDisableNoti.isEmpty().not()) {
                var idPage = ""
                viewModel.listPidDisableNoti.forEachIndexed { index, s ->
                    idPage += s
                    if (index < viewModel.listPidDisableNoti.size - 1) {
                        idPage += ","
                    }
                }
                // Same joining as the enable action, with false as the second argument instead of
                // true.
                viewModel.updateListChannel(idPage, false, true)
            }

        }
        binding.actionBackIv.setOnClickListener {
            back()
        }
    }

    /**
     * Each helper reads the size of one collection, and updateRemovePage also refreshes the
     * selected/total counter.
     */
    private fun updateEnableActions() {
        updateEnableNotification()
        updateDisableNotification()
        updateRemovePage()
    }

    private fun updateEnableNotification() {
        val sizeChecked = viewModel.listPidEnableNoti.size
        // A count above zero switches the icon, label and colour to their active forms. Zero shows
        // the plain label in the disabled colour.
        binding.enableNotifyIv.setImageResource(if (sizeChecked > 0) R.drawable.ic_enable_notify else R.drawable.ic_enable_notify_diable)
        binding.actionEnableNotifyTv.text = if (sizeChecked > 0) "Bật thông báo %d page".format(
            sizeChecked
        ) else "Bật thông báo"
        binding.actionEnableNotifyTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (sizeChecked > 0) R.color.order_text else R.color.order_text_disable
            )
        )
    }

    private fun updateDisableNotification() {
        val sizeChecked = viewModel.listPidDisableNoti.size
        binding.disableNotifyIv.setImageResource(if (sizeChecked > 0) R.drawable.ic_disable_notify else R.drawable.ic_disable_notify_disable)
        binding.actionDisableNotifyTv.text = if (sizeChecked > 0) "Tắt thông báo %d page".format(
            sizeChecked
        ) else "Tắt thông báo"
        binding.actionDisableNotifyTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (sizeChecked > 0) R.color.order_text else R.color.order_text_disable
            )
        )
    }

    private fun updateRemovePage() {
        val sizeChecked = viewModel.listPidMustRemove.size
        binding.deletePagesIv.setImageResource(if (sizeChecked > 0) R.drawable.ic_delete_red_internal else R.drawable.internal_ic_delete_gray)
        // The count is an Int formatted with %s, so 3 selected gives "Xóa 3 pages".
        binding.deletePagesTv.text = if (sizeChecked > 0) "Xóa %s pages".format(sizeChecked) else "Xóa"
        binding.deletePagesTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (sizeChecked > 0) R.color.order_text else R.color.order_text_disable
            )
        )
        updateCountALLPage(mAdapter.itemCount)
    }

    private fun updateCountALLPage(itemCount: Int) {
        val sizeCheck = viewModel.listPidMustRemove.size
        // For example, 2 pages marked for removal out of 5 shown gives "2/5".
        binding.countPageSelectedTv.text = "%d/%d".format(sizeCheck, itemCount)
    }

    private fun updateCheckBox() {
        val sizeCheck = viewModel.listPidMustRemove.size
        // Equality with the adapter size decides the state. An empty list with nothing selected
        // gives 0 == 0, so the box shows as checked.
        binding.checkAllCb.isChecked = sizeCheck == mAdapter.itemCount
    }

    private fun selectAllPages(selectAll: Boolean) {
        if (selectAll) {
            // Draws from mListPageViewModel.mListPages rather than the adapter's filtered list,
            // skipping special pages, and splits each page into the enable or disable collection
            // by its current notification state.
            mListPageViewModel.mListPages.forEach { channel ->
                if (!checkChannelIsSpecial(channel.mIdMoshop)) {
                    if (channel.isEnableNoTifi())
                        viewModel.listPidDisableNoti.add(channel.mIdMoshop)
                    else
                        viewModel.listPidEnableNoti.add(channel.mIdMoshop)
                    viewModel.listPidMustRemove.add(channel.mIdMoshop)
                }
            }
        } else {
            // Unchecking clears all three collections together, including the notification
            // collections that special pages may have joined.
            viewModel.listPidDisableNoti.clear()
            viewModel.listPidEnableNoti.clear()
            viewModel.listPidMustRemove.clear()
        }
        updateEnableActions()
        // Calling the adapter last keeps the row checkboxes in line with the collections that were
        // just changed.
        mAdapter.updateStatusAllChannel(selectAll)
    }

    private fun checkChannelIsSpecial(channelId: String): Boolean {
        // A page is special when its id appears in viewModel.internalPages. Special pages are
        // never listed and never queued for removal by a checkbox.
        return viewModel.internalPages.contains(channelId)
    }


    override fun onDestroyView() {
        // The callback runs before super.onDestroyView, while both view models are still reachable
        // from the fragment.
        if (viewModel.isChangeListPage) {
            callback?.invoke(mListPageViewModel.mListPages)
        }
        super.onDestroyView()
    }
}
