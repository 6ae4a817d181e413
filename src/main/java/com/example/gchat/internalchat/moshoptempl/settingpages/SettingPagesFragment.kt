/*
 * Shows the settings list of social pages, first filled from a JSON argument and then refreshed
 * through the view model's channel request. doViewCreated reads the arguments, registers the
 * "reload_pages" receiver and sets up the view, and only then starts observing. Each successful
 * result from the observer passes through updatePages, which filters by the mode string before
 * handing the list to the adapter. The back action returns the pages, minus personal Facebook
 * ones, as JSON in the activity result and then closes the activity.
 */
package com.example.gchat.internalchat.moshoptempl.settingpages

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.R
import com.example.gchat.data.constants.SocialChannelType
import com.example.gchat.databinding.GPageManagerBinding
import com.example.gchat.internalchat.moshoptempl.ContainerActivity
import com.example.gchat.internalchat.moshoptempl.adapter.SettingPagesAdapter
import com.example.gchat.internalchat.moshoptempl.channelmanager.PagesMangerFragment
import com.example.gchat.internalchat.moshoptempl.listchanneldialog.ListPageViewModel
import com.example.gchat.internalchat.moshoptempl.listchanneldialog.ListPagesDialogFragment
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.RecyclerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlin.reflect.KClass

class SettingPagesFragment :
    BaseFragment<ListPageViewModel, GPageManagerBinding>() {
    override var clazz: KClass<ListPageViewModel> = ListPageViewModel::class
    override val idLayout: Int = R.layout.g_page_manager
    interface OnActionsListener {
        fun onAddNewPages()
        fun onReloadPages()
    }

    /**
     * Set by the host; while it is null, add and reload events are silently dropped.
     */
    var mActionListener: OnActionsListener? = null

    /**
     * The adapter hands the tapped channel string to openShowOperation, which opens the manager
     * screen for it.
     */
    var pagesAdapter: SettingPagesAdapter = SettingPagesAdapter {
        openShowOperation(it)
    }

    /**
     * Lets the full loading view appear only for the first LOADING state; later loads, such as
     * pull-to-refresh, rely on the refresh header instead.
     */
    var isFirstRequest = true

    /**
     * Mode string that selects the filter in updatePages; any unmatched value, including the empty
     * default, shows every non-internal page.
     */
    var mIsChat = ""
    var pageData = ""

    companion object {
        /**
         * The bundle keys here must match the ones read in getArgumentsData, or both values fall
         * back to empty.
         */
        fun newInstance(isChat: String, listPage: String): SettingPagesFragment {
            return SettingPagesFragment().apply {
                arguments = Bundle().apply {
                    putString("is_chat", isChat)
                    putString("list_page", listPage)
                }
            }
        }
    }

    override fun doViewCreated(view: View) {
        getArgumentsData()
        registerBroadcast()
        setupView()

        observerData()
    }

    private fun getArgumentsData() {
        arguments?.let { extra ->
            mIsChat = extra.getString("is_chat", "")
            pageData = extra.getString("list_page", "")
            if (pageData.isNotBlank()) {
                // A TypeToken is needed because the generic element type of ArrayList is erased at
                // runtime and Gson could not build Pages objects without it.
                val listType = object : TypeToken<ArrayList<Pages>>() {}.type
                try {
                    viewModel.mListPages = Gson().fromJson(pageData, listType)
                } catch (_: Exception) {
                    // Malformed page data is ignored; the list is fetched again later
                }
            }
        }
    }

    private fun observerData() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and never touch
        // a dead binding.
        viewModel.listChannelLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    if (isFirstRequest) {
                        showLoadingView()
                        isFirstRequest = false
                    }
                }
                Status.SUCCESS -> {
                    hideLoadingView()
                    binding.refreshLayoutSL.finishRefresh()
                    it.data?.let { list ->
                        updatePages(list)
                    }
                }
                Status.ERROR -> {
                    hideLoadingView()
                    binding.refreshLayoutSL.finishRefresh()
                    showErrorMessage("Thông báo", it.message)
                }

                else -> {}
            }
        }
    }

    private fun registerBroadcast() {
        val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        broadcastManager.registerReceiver(broadcastReceiver, IntentFilter("reload_pages"))
    }

    val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent!!.action) {
                "reload_pages" -> {
                    // Only a type equal to ContainerActivity.FROM_MANAGER_PAGE reloads the list
                    // and notifies the host; every other type is ignored.
                    val type = intent.getIntExtra("type", 0)
                    when (type) {
                        ContainerActivity.FROM_MANAGER_PAGE -> {
                            viewModel.getListChannel(true)
                            mActionListener?.onReloadPages()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun setupView() {
        binding.refreshLayoutSL.setRefreshHeader(GhtkRefreshHeader(context))
        binding.refreshLayoutSL.setOnRefreshListener {
            viewModel.getListChannel()
        }

        RecyclerUtils.setupVerticalRecyclerView(context, binding.rcvPage)
        binding.adapter = pagesAdapter

        binding.actionAdd.setOnClickListener {
            mActionListener?.onAddNewPages()
        }

        // Shows any pages parsed from the arguments right away, before a network result arrives.
        updatePages(viewModel.mListPages)

        binding.llBack.setOnClickListener {
            // The refresh broadcast goes out before finishSettingsPage closes the activity, so
            // other listeners can reload.
            val intent = Intent("BACK_REFRESH_PAGE")
            context?.let { it1 -> LocalBroadcastManager.getInstance(it1).sendBroadcast(intent) }
            finishSettingsPage()
        }

        /**
         * Lấy lại danh sách page
         */
        if (viewModel.mListPages.isEmpty()) {
            viewModel.getListChannel()
        }
    }

    private fun finishSettingsPage() {
        // Personal Facebook pages are filtered out, so the caller receives only the remaining
        // channels.
        val listPagesString = Gson().toJson(
            viewModel.mListPages.filter {
                it.mType != SocialChannelType.FACEBOOK_PERSONAL.value
            }
        )

        val intent = Intent().apply {
            putExtra("list_channel", listPagesString)
            putExtra("add_new_page", viewModel.newLinkPage)
        }
        this.activity?.setResult(ListPagesDialogFragment.RESULT_CODE, intent)
        this.activity?.finish()
    }

    private fun openShowOperation(channel: String) {
        // When the manager screen reports a new list, the list is stored in the view model,
        // redrawn through the same filter and announced to the host.
        addFragment(PagesMangerFragment.newInstance(mIsChat) {
            viewModel.updateNewListPage(it)
            updatePages(it)
            mActionListener?.onReloadPages()
        }.apply {
            firstChannelID = channel
        })
    }

    /**
     * Every mode drops pages whose mIdMoshop is in internalPages. For example, given Zalo page A
     * (internal), Zalo page B and Facebook page C, "ONLY_ZALO" leaves only B, while an unknown
     * mode leaves B and C.
     */
    private fun updatePages(list: List<Pages>) {
        pagesAdapter.updateListPage(
            when (mIsChat) {
                "ONLY_ZALO" -> list.filter {
                    !viewModel.internalPages.contains(it.mIdMoshop) && it.mType == "zalo"
                }

                "ONLY_FACE" -> list.filter {
                    !viewModel.internalPages.contains(it.mIdMoshop) && it.mType == "facebook"
                }

                "ONLY_INSTA" -> list.filter {
                    !viewModel.internalPages.contains(it.mIdMoshop) && it.mType == "instagram"
                }

                "HAVE_NOT_PERSONAL" -> list.filter {
                    !viewModel.internalPages.contains(it.mIdMoshop) && it.mType != "facebook_personal"
                }

                "ONLY_PERSONAL" -> list.filter {
                    !viewModel.internalPages.contains(it.mIdMoshop) && it.mType == "facebook_personal"
                }

                else -> {
                    list.filter {
                        !viewModel.internalPages.contains(it.mIdMoshop)
                    }
                }
            }
        )

        SharedPrefGChat.getSocialPagesSelectedV3()
    }

    /**
     * Unregistering here pairs with the registration in doViewCreated, so a recreated view does
     * not leave a second receiver behind; requireContext still works because the fragment is
     * attached at this point.
     */
    override fun onDestroyView() {
        val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        broadcastManager.unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    /**
     * Lets the host trigger the same fetch as pull-to-refresh; the result arrives through the
     * observer.
     */
    fun reloadListPages() {
        viewModel.getListChannel()
    }
}
