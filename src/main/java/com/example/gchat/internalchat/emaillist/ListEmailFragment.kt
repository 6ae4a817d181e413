/*
 * Shows one mail box as a list, loads it through ListMailViewModel and draws the results in
 * ListEmailAdapter. doViewCreated wires refresh and paging, observes two streams, starts the first
 * load, and, when no state was given, starts a repeating reload. That reload is a self-reposting
 * Runnable on the main looper, stopped by shutdown, which onDestroyView calls. The mail box and
 * search key are kept in fields that every load, page and reload reads, so applyFilter changes all
 * three.
 */
package com.example.gchat.internalchat.emaillist

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.model.FilterMail
import com.example.gchat.data.viewmodel.ListMailViewModel
import com.example.gchat.databinding.LayoutListEmailFragmentBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.channellist.model.MailType
import com.example.gchat.internalchat.emaillist.adapter.ListEmailAdapter
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.maildetails.EmailDetailsFragment
import com.bradenex.base.mvvm.BaseFragment
import gchat.ghtk.gservice.service.v2.Status
import kotlin.reflect.KClass

/**
 * The mail list of the chat's mail menu (and of the mail search): a mail box with a search key,
 * pulled to refresh, paged, reloaded every half minute while it shows; a mail opens its details.
 */
class ListEmailFragment : BaseFragment<ListMailViewModel, LayoutListEmailFragmentBinding>(),
    ListEmailContract.ListEmailView {

    override var clazz: KClass<ListMailViewModel> = ListMailViewModel::class
    override val idLayout: Int = R.layout.layout_list_email_fragment

    override fun isLockDrawer(): Boolean = false

    /**
     * Passed unchanged to the view model; null is allowed.
     */
    private var mailType: MailType? = null
    /**
     * Never null: a null key is stored as "".
     */
    private var query: String = ""
    /**
     * Set only by newInstance. A non-null state keeps doViewCreated from starting the periodic
     * reload.
     */
    private var state: String? = null
    private var filterMails: List<FilterMail> = ArrayList()
    /**
     * Bound to the main looper, so the reload task runs on the UI thread.
     */
    private val reloadHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after every run, so once posted it repeats every RELOAD_INTERVAL until
     * removed. When not added it skips the request but keeps looping.
     */
    private val reloadTask = object : Runnable {
        override fun run() {
            if (isAdded) viewModel.reloadEmailsList(mailType, query)
            reloadHandler.postDelayed(this, RELOAD_INTERVAL)
        }
    }
    /**
     * Created on first use and kept for the fragment's life, across view recreation.
     */
    private val adapter by lazy {
        ListEmailAdapter { email -> openEmail(email) }
    }

    override fun doViewCreated(view: View) {
        binding.listEmailRv.layoutManager = LinearLayoutManager(requireContext())
        binding.adapter = adapter // the layout sets the list's adapter from this variable
        binding.refreshLayout.setOnRefreshListener { viewModel.getEmailsList(mailType, query) }
        // The load-more spinner is closed as soon as the request is sent, not when the page
        // arrives.
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreData(mailType, query)
            binding.refreshLayout.finishLoadMore()
        }
        // LOADING shows the loader and stops there. Any other status ends the refresh, but only
        // SUCCESS replaces the list, so a failure keeps the old rows. Null data counts as an empty
        // list.
        viewModel.emailsList.observe(viewLifecycleOwner) { resource ->
            binding.lnLoading.show(resource.status == Status.LOADING)
            if (resource.status == Status.LOADING) return@observe
            binding.refreshLayout.finishRefresh()
            if (resource.status == Status.SUCCESS) showListEmail(ArrayList(resource.data ?: emptyList()))
        }
        // Replaces the rows but leaves the empty-list notice unchanged.
        viewModel.reloadEmailsList.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) adapter.resetData(resource.data)
        }
        // Runs after the observers are attached, so its LOADING state reaches them.
        viewModel.getEmailsList(mailType, query)
        if (state == null) scheduleReloadListEmail()
    }

    /** Another mail box or search key: the list loads again from the start. */
    fun applyFilter(mailType: MailType?, query: String?) {
        this.mailType = mailType
        this.query = query ?: ""
        // Before the fragment is added, the values are only stored, and doViewCreated's first load
        // uses them.
        if (isAdded) viewModel.getEmailsList(mailType, this.query)
    }

    /** The mail search's key (the filters are set through updateFilterMail). */
    fun applyFilter(keySearch: String?, isInsertHistory: Boolean, fastSearch: Boolean) {
        // Keeps the current mail box; the two flags have no effect here.
        applyFilter(mailType, keySearch)
    }

    fun updateFilterMail(filters: List<FilterMail>?) {
        filterMails = filters ?: ArrayList()
    }

    fun scheduleReloadListEmail() {
        // Removing first means repeated calls leave a single pending task.
        reloadHandler.removeCallbacks(reloadTask)
        reloadHandler.postDelayed(reloadTask, RELOAD_INTERVAL)
    }

    fun shutdown() {
        reloadHandler.removeCallbacks(reloadTask)
    }

    /**
     * Stops the reload before the view goes away, because the task's observers are tied to the
     * view.
     */
    override fun onDestroyView() {
        shutdown()
        super.onDestroyView()
    }

    private fun openEmail(email: Email) {
        // A mail with no id opens nothing.
        val id = email.id ?: return
        // Added over the activity's content and put on the back stack, so Back returns to the
        // list. commitAllowingStateLoss lets it commit even after state was saved.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, EmailDetailsFragment.newInstance(id), EmailDetailsFragment::class.java.name)
            .addToBackStack(EmailDetailsFragment::class.java.name)
            .commitAllowingStateLoss()
    }

    override fun showListEmail(value: ArrayList<Email>) {
        adapter.resetData(value)
        binding.noConversationNotyTv.show(value.isEmpty())
    }

    override fun loadMoreSs(result: List<Email>, currentSize: Int?) {
        // Assumes the new mails are already in the adapter's data. Example: currentSize 20 and 10
        // results notify positions 20–29; a null size starts at 0.
        adapter.notifyItemRangeInserted(currentSize ?: 0, result.size)
    }

    override fun removeMailList() {
        adapter.removeEmails()
    }

    companion object {
        /**
         * 30 seconds between reloads.
         */
        private const val RELOAD_INTERVAL = 30_000L

        @JvmStatic
        fun newInstance(filters: List<FilterMail>?, keySearch: String?, state: String?): ListEmailFragment =
            ListEmailFragment().apply {
                // Fields are set before the fragment is attached, so the first load in
                // doViewCreated uses this key.
                filterMails = filters ?: ArrayList()
                query = keySearch ?: ""
                this.state = state
            }
    }
}
