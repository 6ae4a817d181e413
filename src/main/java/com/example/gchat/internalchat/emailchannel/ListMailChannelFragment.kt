/*
 * Shows a searchable, paginated, pull-to-refresh list of emails for one user name, backed by the
 * emailsList LiveData of ListMailViewModel. doViewCreated wires the views and the adapter first,
 * then sets the view model's filters and starts observing. Each successful load fills the adapter,
 * switches the empty state and restarts a 10-second reload timer. Scrolling, search edits and
 * pull-to-refresh all call back into the view model, which republishes emailsList. Dragging
 * cancels the pending reload and going idle schedules it again, while selection in the adapter
 * drives the remove toolbar through showTools.
 */
package com.example.gchat.internalchat.emailchannel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.viewmodel.ListMailViewModel
import com.example.gchat.databinding.FragmentListMailWithChannelBinding
import com.example.gchat.internalchat.emaillist.adapter.ListEmailAdapter
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.maildetails.EmailDetailsFragment
import com.example.gchat.internalchat.sendemail.view.SendMailFragment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll

import gchat.ghtk.gservice.service.v2.Status

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

class ListMailChannelFragment :
    BaseFragment<ListMailViewModel, FragmentListMailWithChannelBinding>() {

    companion object {
        const val EXTRA_USER_NAME = "EXTRA_USER_NAME"

        /**
         * Stores the user name, which may be null, in the fragment arguments so it survives
         * recreation; getEmailList reads it back and passes a null name on unchanged.
         */
        fun newInstance(userName: String?): ListMailChannelFragment {
            val args = Bundle()
            val fragment = ListMailChannelFragment()
            args.putString(EXTRA_USER_NAME, userName)
            fragment.arguments = args
            return fragment
        }
    }

    override var clazz: KClass<ListMailViewModel> = ListMailViewModel::class
    override val idLayout: Int = R.layout.fragment_list_mail_with_channel
    var emailAdapter: ListEmailAdapter? = null
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    private var firstInitFragment: Boolean = false
    private val searchHandler = Handler()
    /**
     * Debounce delay in milliseconds between the last text change and the search reload in
     * searchMailList.
     */
    private var timeDelaySearch: Long = 100
    @Transient
    private var reloadListEmailTask: Disposable? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Runs each command by posting it to the main-thread handler, so the delayed reload calls the
     * view model on the main thread.
     */
    private var scheduler: Scheduler? = Schedulers.from { command -> mainHandler.post(command) }
    /**
     * Handed to SendMailFragment for drafts; invoking it reloads the list with the current
     * filters.
     */
    private val reloadState: () -> Unit = {
        viewModel.reloadEmailsList()
    }

    override fun onDestroyView() {
        // Drops any queued search callback and the scheduled reload before the view is destroyed,
        // since both touch the adapter or the view model.
        searchHandler.removeCallbacksAndMessages(null)
        reloadListEmailTask?.dispose()
        super.onDestroyView()
    }

    override fun hideKeyBoard() {
        super.hideKeyBoard()
        // Uses the fragment view's window token; if the activity has no such service the call is
        // skipped.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun doViewCreated(view: View) {
        initView()
        getEmailList()
    }


    private fun getEmailList() {
        // The direct-channel flag and the user name must be set before getEmailsList so the first
        // load is already scoped; the observer is tied to viewLifecycleOwner and stops with the
        // view.
        viewModel.mailWithChannelDirect = true
        viewModel.userName = arguments?.getString(EXTRA_USER_NAME)
        viewModel.getEmailsList()
        viewModel.emailsList.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgressDialog()
                    hideLoading()
                    it.data?.let { itData ->
                        emailAdapter?.emails = itData
                        emailAdapter?.notifyDataSetChanged()
                        // Only a result of 30 or more emails calls setLoaded on the scroll
                        // listener; for example 12 emails skip it.
                        if (itData.size >= 30) {
                            scrollListener.setLoaded()
                        }
                        // Switches between the empty text and the list, writing visibility only
                        // when it actually differs.
                        if (emailAdapter?.itemCount == 0){
                            if (binding.tvListEmailWithChannelEmpty.visibility != View.VISIBLE) {
                                binding.tvListEmailWithChannelEmpty.visibility = View.VISIBLE
                                binding.rcListMailWithChannel.visibility = View.GONE
                            }
                        }else{
                            if (binding.tvListEmailWithChannelEmpty.visibility != View.GONE) {
                                binding.tvListEmailWithChannelEmpty.visibility = View.GONE
                                binding.rcListMailWithChannel.visibility = View.VISIBLE
                            }
                        }
                        // Every successful load restarts the 10-second timer, so the list keeps
                        // reloading itself while it is shown and idle.
                        scheduleReloadListEmail()


                    }
                }
                // An error only stops the loading UI; the adapter keeps the emails it already
                // shows.
                Status.ERROR -> {
                    hideLoading()
                }
                Status.LOADING -> {
                    showLoading()
                }
                else -> {}
            }
        }
    }

    private fun initView() {
        binding.ivListEmailWithChannelBack.setOnClickListener {
            back()
        }
        binding.refreshLayout.setRefreshHeader(GhtkRefreshHeader(context))
        // Refresh clears the selection and hides the remove toolbar before reloading, then sends a
        // local broadcast with a fixed action for other receivers in the app.
        binding.refreshLayout.setOnRefreshListener {
            emailAdapter?.resetSelection()
            showTools(false)
            viewModel.getEmailsList()
            requireContext().let { context ->
                val intent = Intent("gcall.ghtk.vn.GET_COUNT_UNREAD_NOTIFICATION_HEADER")
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        }
        // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager; any
        // other type throws ClassCastException here.
        scrollListener =
            RecyclerViewLoadMoreScroll(
                binding.rcListMailWithChannel.layoutManager as LinearLayoutManager
            )
        scrollListener.setOnLoadMoreListener {
            // lastCount is the position where the new page starts; for example lastCount 30 with
            // 30 new emails inserts positions 30 to 59 and calls setLoaded again.
            viewModel.loadMoreData { emails, lastCount ->
                emailAdapter?.notifyItemRangeInserted(lastCount, emails.size)
                if (emails.size >= 30) {
                    scrollListener.setLoaded()
                }
            }
        }

        scrollListener.setOnScrollEvent(object :
            RecyclerViewLoadMoreScroll.OnScrollEvent {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
            }

            // Dragging cancels the pending reload and idle schedules a new one, so a reload never
            // lands mid-scroll and comes 10 seconds after scrolling stops.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        scheduleReloadListEmail()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        reloadListEmailTask?.dispose()
                        hideKeyBoard()
                    }
                }
            }
        })

        binding.rcListMailWithChannel.addOnScrollListener(scrollListener)
        initAdapter()

        binding.ivListMailWithChannelRemove.setOnClickListener {
            showDialogConfirmRemoveEmail()
        }

        binding.ivListMailWithChannelRemove.setOnClickListener {
            emailAdapter?.resetSelection()
            showTools(false)
        }

        binding.edtListEmailWithChannelSearch.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit, including clearing through the cancel icon, goes through the debounced
            // search.
            override fun afterTextChanged(s: Editable?) {
                searchMailList(binding.edtListEmailWithChannelSearch.text.toString())
            }
        })
        binding.ivListEmailWithChannelCancelSearch.setOnClickListener {
            binding.edtListEmailWithChannelSearch.setText("", TextView.BufferType.EDITABLE)
        }

        binding.rlListMailWithChannelToolbar.setOnClickListener {
            hideKeyBoard()
        }

    }


    private fun initAdapter() {
        // Drafts open SendMailFragment with the id, fr and the reload callback; other emails get f
        // cleared and u set to 0, their row redrawn, and then open details, whose callback reloads
        // the list.
        emailAdapter = ListEmailAdapter { emailInfo ->
            if (viewModel.currentTypeEmail == "drafts") {
                addFragment(
                    SendMailFragment.newInstance(
                        null,
                        "STATE_DRAFTS",
                        emailInfo.id ?: "", emailInfo.fr ?: "",
                        reloadState
                    )
                )
            } else {
                // The fallback 0 covers only a null adapter; an email missing from the list gives
                // -1 from indexOf.
                val position = emailAdapter?.emails?.indexOf(emailInfo) ?: 0
                emailInfo.f = ""
                emailInfo.u = 0
                emailAdapter?.notifyItemChanged(position)
                addFragment(
                    EmailDetailsFragment.newInstance(
                        emailInfo.id ?: "", {
                            viewModel.getEmailsList()
                        })
                )
            }
        }
        emailAdapter?.showBottomSheetRemove = setShowBottomSheetRemove@{ show ->
            showTools(show)
        }
        binding.rcListMailWithChannel.adapter = emailAdapter
    }

    // Reloads the list 10 seconds after the last request, replacing any pending reload
    fun scheduleReloadListEmail() {
        // With a null scheduler nothing is scheduled; for example calls at 0 s and 4 s leave one
        // reload at 14 s.
        scheduler?.let {
            reloadListEmailTask?.dispose()
            reloadListEmailTask =
                it.scheduleDirect(
                    { viewModel.reloadEmailsList() },
                    TimeUnit.SECONDS.toMillis(10),
                    TimeUnit.MILLISECONDS
                )
        }
    }


    private fun showDialogConfirmRemoveEmail() {
        // The count falls back to 0 with no selection; after a successful removal the adapter
        // drops the selected emails and the toolbar hides.
        showConfirmDialog("Xoá Email",
            "Bạn xác nhận muốn xoá ${emailAdapter?.emailSelectedList?.size ?: 0} mail không?",
            null,
            DialogMessageGchatAction(
                name = resources.getString(R.string.remove_message),
                action = {
                    val emails: List<Email> =
                        emailAdapter?.emailSelectedList ?: arrayListOf()
                    viewModel.removeEmailList(emails) {
                        emailAdapter?.removeEmails()
                        showTools(false)
                    }
                })
        )
    }

    /**
     * Called from the adapter's showBottomSheetRemove callback; each call with true rewrites the
     * label from the current selection size, so it follows changes in selection.
     */
    fun showTools(show: Boolean) {
        if (show) {
            if (binding.rlListMailWithChannelRemove.visibility != View.VISIBLE)
                binding.rlListMailWithChannelRemove.visibility = View.VISIBLE

            binding.tvEmailListSelectedNumber.text =
                "Đã chọn ${emailAdapter?.emailSelectedList?.size ?: 0}"

        } else {
            if (binding.rlListMailWithChannelRemove.visibility != View.GONE)
                binding.rlListMailWithChannelRemove.visibility = View.GONE
        }

    }

    /**
     * Used for both success and error, so the pull-to-refresh animation and the shimmer always
     * end.
     */
    private fun hideLoading() {
        binding.sflListEmailWithChannel.visibility = View.GONE
        binding.refreshLayout.finishRefresh()
        binding.sflListEmailWithChannel.stopShimmer()
    }

    /**
     * The shimmer is shown only on the first LOADING; later loads show only the refresh header.
     */
    private fun showLoading() {
        if (!firstInitFragment) {
            firstInitFragment = true
            binding.sflListEmailWithChannel.visibility = View.VISIBLE
            binding.sflListEmailWithChannel.startShimmer()
        }
    }

    /**
     * Keyword and adapter key are set at once, but redraw and reload wait 100 ms and restart on
     * each edit; typing two characters within 100 ms gives one reload for both.
     */
    private fun searchMailList(search: String?) {
        emailAdapter?.keySearch = search
        searchHandler.removeCallbacksAndMessages(null)
        viewModel.keyword = search ?: ""
        showCancelSearch(emailAdapter?.keySearch)
        searchHandler.postDelayed({
            emailAdapter?.notifyDataSetChanged()
            viewModel.reloadEmailsList()
        }, timeDelaySearch)
    }

    private fun showCancelSearch(search: String?) {
        // The cancel icon is visible only while the query is non-empty.
        if (search.isNullOrEmpty()) {
            if (binding.ivListEmailWithChannelCancelSearch.visibility == View.VISIBLE) {
                binding.ivListEmailWithChannelCancelSearch.visibility = View.GONE
            }
        } else {
            if (binding.ivListEmailWithChannelCancelSearch.visibility == View.GONE) {
                binding.ivListEmailWithChannelCancelSearch.visibility = View.VISIBLE
            }
        }
    }
}
