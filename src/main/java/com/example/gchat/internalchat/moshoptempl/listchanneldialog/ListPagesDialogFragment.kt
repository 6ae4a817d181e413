/*
 * Shows a dialog where the user picks which chat pages to filter by, then reports the chosen ids
 * back through a callback. The arguments carry serialized users and a comma-separated page id
 * list, and these seed the view model's avatar list and listChannelSelect before the view model's
 * data is loaded. The page list arrives through listChannelLiveData. After that, the adapter, the
 * select-all row, a config activity and a "reload_pages" broadcast can each change the list or its
 * isSelect flags. confirmPages turns those flags into id sets, stores them on the view model and
 * hands them to callback. onDismiss also reports them when data was reloaded but not confirmed.
 */
package com.example.gchat.internalchat.moshoptempl.listchanneldialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.R
import com.example.gchat.data.constants.SocialChannelType
import com.example.gchat.data.remote.dto.PageDTO
import com.example.gchat.databinding.ListChannelDialogLayoutBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.moshoptempl.ContainerActivity
import com.example.gchat.internalchat.moshoptempl.adapter.PagesAdapter
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.gbusiness.xproject.view.SingleClickListener
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.RecyclerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class ListPagesDialogFragment :
    BaseDialogFragment<ListPageViewModel, ListChannelDialogLayoutBinding>() {

    override val idLayout: Int
        get() = R.layout.list_channel_dialog_layout

    override var clazz: KClass<ListPageViewModel> = ListPageViewModel::class

    companion object {
        /**
         * Users are stored as JSON under CUSTOMER, and listPid is a comma-separated id list. A
         * blank listPid makes getArgumentParams fall back to the pages saved in preferences. The
         * callback is kept in a field, not in the Bundle.
         */
        @JvmStatic
        fun newInstance(
            listPid: String,
            users: List<UserDTO>,
            callback: ((pageIds: MutableSet<String>, pageIdMoshop: MutableSet<String>, reloadData: Boolean) -> Unit)?,
        ): ListPagesDialogFragment {
            val dialog = ListPagesDialogFragment()
            dialog.callback = callback
            val args = Bundle()
            val json = dialog.gson.toJson(users)
            args.putString(CUSTOMER, json)
            args.putString(LIST_PAGE_ID, listPid)
            dialog.arguments = args
            return dialog
        }

        private const val CUSTOMER = "CUSTOMER"
        private const val LIST_PAGE_ID = "listPid"
        /**
         * The config activity must return this result code for launcherConfigPage to apply its
         * data. It is a var, so other code can change the expected value.
         */
        var RESULT_CODE = 1
        var REQUEST_CODE = 2
    }

    /**
     * Receives the platform page ids, the matching Moshop ids and the reloadData flag. It is
     * invoked from confirmPages when finish is true, and from onDismiss.
     */
    var callback: ((pageIds: MutableSet<String>, pageIdMoshop: MutableSet<String>, reloadData: Boolean) -> Unit)? =
        null
    /**
     * Set only when confirmPages delivers the callback, so that onDismiss does not deliver a
     * second time.
     */
    var confirm: Boolean = false
    val gson = Gson()
    /**
     * Selection toggles from rows add or remove the page's mId in listChannelSelect. confirmPages
     * reads the isSelect flags on mListPages, not this set.
     */
    var mAdapter =
        PagesAdapter(
            callback = { pages, isSelected ->
                if (isSelected) {
                    viewModel.listChannelSelect.add(pages.mId)
                } else {
                    viewModel.listChannelSelect.remove(pages.mId)
                }
            }
        )

    val broadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Only the "reload_pages" action from the select-page flow is handled. A missing
                // "type" extra reads as 0 and is ignored unless FROM_SELECT_PAGE equals 0.
                if (intent!!.action == "reload_pages") {
                    val from = intent.getIntExtra("type", 0)
                    if (from != ContainerActivity.FROM_SELECT_PAGE) return
                    viewModel.getListChannel(true)
                    // Marks that data changed, so onDismiss reports back even if the user never
                    // confirms.
                    viewModel.reloadData = true
                }
            }
        }

    /**
     * Registered as a field initializer, which satisfies the AndroidX rule that launchers are
     * registered before the fragment reaches STARTED.
     */
    private var launcherConfigPage: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_CODE) {
                // "list_channel" is the same key configurePage uses to send the list, so the
                // activity returns the list in that format.
                val dataResult = result.data?.extras?.getString("list_channel")
                viewModel.newLinkPage = result.data?.extras?.getBoolean("add_new_page") ?: false
                dataResult?.let {
                    val type = object : TypeToken<List<Pages>>() {}.type
                    try {
                        // Filter out personal Facebook pages
                        val newList = Gson().fromJson<List<Pages>>(dataResult, type).filter {
                            it.mType != SocialChannelType.FACEBOOK_PERSONAL.value
                        }
                        mAdapter.updateListChannel(newList)
                        // For example, 5 pages before and 6 after gives true. The same count gives
                        // false even if the pages differ, and it can overwrite an earlier true.
                        viewModel.reloadData = viewModel.mListPages.size != newList.size
                        viewModel.mListPages = newList.toMutableList()
                        // If newLinkPage is set and every page is selected, this also confirms
                        // silently.
                        onCheckAllStatus()
                    } catch (_: Exception) {

                    }
                }
            }
        }

    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Registered each time the view is created and unregistered in onDestroyView, so the
        // receiver lives only as long as the view.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                broadcastReceiver,
                IntentFilter("reload_pages"),
            )
        // The arguments are read before the base class builds the view.
        getArgumentParams(arguments)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun doViewCreated(view: View) {
        setupViews()
        // setupViews attaches the listChannelLiveData observer before initData is called.
        viewModel.initData(null)
    }

    private fun getArgumentParams(arguments: Bundle?) {
        arguments?.let { bundle ->
            val customers = bundle.getString(CUSTOMER)
            if (customers != null) {
                // This return exits getArgumentParams itself, because let is inline. An empty
                // CUSTOMER string therefore leaves mIsChat and listChannelSelect untouched.
                if (customers.isEmpty()) return
                try {
                    val gson = Gson()
                    val type = object : TypeToken<List<UserDTO>>() {}.type
                    val result = gson.fromJson<List<UserDTO>>(customers, type)
                    viewModel.mCustomerAvatars.addAll(result)
                } catch (e: Exception) {

                }
            }
            var listPageId = bundle.getString(LIST_PAGE_ID, "")
            // For example, saved pages with ids a and b produce "a,b".
            if (listPageId.isBlank()) {
                val list = getUserSelectedPages().map { it.id }
                listPageId = list.joinToString(",")
            }
            viewModel.mIsChat = "HAVE_NOT_PERSONAL"
            // Convert String ids to Set<String>
            viewModel.listChannelSelect.addAll(listPageId.split(","))
        }
    }

    // Get selected pages from user
    fun getUserSelectedPages(): List<PageDTO> {
        val json = SharedPrefGChat.getUserSocialPagesV3()
        // A missing or empty preference gives an empty list. Personal Facebook entries are removed
        // from the parsed list.
        if (json.isNullOrEmpty()) return ArrayList<PageDTO>()
        val removePersonal = Gson().fromJson<List<PageDTO>>(json, object : TypeToken<List<PageDTO>>() {}.type)
            .filter { it.type != SocialChannelType.FACEBOOK_PERSONAL.value }
        return removePersonal
    }

    fun setupViews() {
        isCancelable = true
        // A tap outside the content dismisses the dialog. The empty listener on content absorbs
        // taps so they do not reach the root.
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.content.setOnClickListener {}

        val account = SharedPrefGChat.getAccountActive().account
        // Only admins see the add and configure actions. A null account or a null isAdmin counts
        // as non-admin.
        if (account?.isAdmin == true) {
            binding.actionPages.apply {
                this.actionAddPagesLL.visibility = View.VISIBLE
                this.actionConfigPagesLL.visibility = View.VISIBLE
            }
        } else {
            binding.actionPages.apply {
                this.actionAddPagesLL.visibility = View.GONE
                this.actionConfigPagesLL.visibility = View.GONE
            }
        }

        binding.actionPages.actionAddPagesLL.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                addNewPage()
            }
        })

        binding.actionPages.actionConfigPagesLL.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                configurePage()
            }
        })

        RecyclerUtils.setupVerticalRecyclerView(requireContext(), binding.listChannelRv)

        binding.adapter = mAdapter

        // Row-level actions go through the same add and configure paths. onChangeStatusDone
        // refreshes the select-all icon and the confirm button.
        mAdapter.onActions = object : PagesAdapter.OnActionConfigPages {
            override fun onAddNewPages() {
                addNewPage()
            }

            override fun onConfigListPage() {
                configurePage()
            }

            override fun onChangeStatusDone() {
                onCheckAllStatus()
            }
        }

        viewModel.listChannelLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showLoadingView()
                }

                Status.SUCCESS -> {
                    hideLoadingView()
                    resource.data?.let {
                        // Personal pages are hidden from the adapter, but the avatar loop below
                        // still runs over the unfiltered list.
                        val listSelected = it.filter {
                            it.mType != Pages.SOCIAL_TYPE.SOCIAL_PERSONAL.mType
                        }
                        // Id "1" counts as both shipper ("2") and customer care ("3"). For
                        // example, a selection of {"1"} sets both flags to true.
                        mAdapter.isSelectShipperOption = viewModel.listChannelSelect.contains("2") || viewModel.listChannelSelect.contains(
                            "1")
                        mAdapter.isSelectCustomerCare = viewModel.listChannelSelect.contains("3") || viewModel.listChannelSelect.contains(
                            "1")
                        it.forEach { page ->
                            if (page.getType() == Pages.TYPE.CUSTOMER_CHAT) {
                                // Group images are replaced only when avatars were passed in.
                                // Otherwise the page keeps its own images.
                                if (viewModel.mCustomerAvatars.isNotEmpty()) {
                                    page.groupImages.clear()
                                    page.groupImages.addAll(viewModel.mCustomerAvatars)
                                }
                            }
                        }
                        mAdapter.updateListChannel(listSelected)
                        // Rebuilds the stored selection from the isSelect flags on
                        // viewModel.mListPages.
                        updateSelectedPage()

                        // The select-all state is checked only under the new chat API, which also
                        // decides whether the select-all row is visible.
                        if (SharedPrefGChat.isEnableNewChatAPI()) {
                            onCheckAllStatus()
                        }
                    }
                }

                Status.ERROR -> {
                    hideLoadingView()
                    showErrorMessage(
                        "Thông báo", resource.message)
                }

                else -> {
                }
            }
        }

        binding.actionConfirmTv.setOnClickListener {
            confirmPages(true, it)
        }

        binding.llAllSelect.show(SharedPrefGChat.isEnableNewChatAPI())
        binding.llAllSelect.setOnClickListener {
            // If every page is selected, all are cleared; otherwise all are selected. An empty
            // list passes all() and takes the clearing branch, which changes nothing. The flags
            // are set directly, so listChannelSelect is not updated here.
            if(mAdapter.mListPages.all { it.isSelect }) {
                mAdapter.mListPages.forEach {
                    it.isSelect = false
                }
                mAdapter.notifyDataSetChanged()
                onCheckAllStatus()
            } else {
                mAdapter.mListPages.forEach {
                    it.isSelect = true
                }
                mAdapter.notifyDataSetChanged()
                onCheckAllStatus()
            }
        }
    }

    private fun updateSelectedPage() {
        val listPageId = HashSet<String>()
        val listPageMoShop = HashSet<String>()
        // The sets start empty and each page is visited once, so remove only matters when ids
        // repeat. For example, page A (Moshop id m, selected) followed by page B (Moshop id m,
        // unselected) leaves m out of the result.
        viewModel.mListPages.forEach {
            if (it.isSelect) {
                listPageId.add(it.mId)
                listPageMoShop.add(it.mIdMoshop)
            } else {
                listPageId.remove(it.mId)
                listPageMoShop.remove(it.mIdMoshop)
            }
        }

        viewModel.pageIdSelected = listPageId
        viewModel.pageIdSelectedMoshop = listPageMoShop
    }

    private fun confirmPages(
        finish: Boolean = true,
        view: View?,
    ) {
        val listPageId = HashSet<String>()
        val listPageMoShop = HashSet<String>()
        viewModel.mListPages.forEach {
            if (it.isSelect) {
                listPageId.add(it.mId)
                listPageMoShop.add(it.mIdMoshop)
            } else {
                listPageId.remove(it.mId)
                listPageMoShop.remove(it.mIdMoshop)
            }
        }
        // The limit below compares against the view model's list, not the adapter's list.
        val allAdapterList = viewModel.mListPages

        // Selections of more than 10 are refused unless every page is selected. With 12 pages,
        // picking 11 is blocked but picking 10 or all 12 passes. The check applies only with the new
        // chat API. A silent call (finish false) returns with no message and leaves the stored
        // selection unchanged.
        if (listPageId.size > 10 && allAdapterList.size != listPageId.size && SharedPrefGChat.isEnableNewChatAPI()) {
            if (finish) {
                showErrorMessage(message = "Bạn chỉ được chọn tối đa 10 pages để lọc")
            }
            return
        }

        // Logging happens only when a view is passed, which is the button path. Silent confirms
        // from onCheckAllStatus skip it.
        view?.let { updateLog(listPageId, it) }

        // The stored selection is updated even for a silent call with finish false.
        viewModel.pageIdSelected = listPageId
        viewModel.pageIdSelectedMoshop = listPageMoShop
        if (finish) {
            confirm = true
            callback?.invoke(viewModel.pageIdSelected, viewModel.pageIdSelectedMoshop, viewModel.reloadData)
            dismissAllowingStateLoss()
        }
    }

    private fun onCheckAllStatus() {
        // An empty list has no unselected page, so it shows the checked icon and disables the
        // confirm button.
        val isSelectAll = mAdapter.mListPages.find { it.isSelect == false }

        if (isSelectAll != null) {
            binding.ivAllSelect.setImageResource(R.drawable.ic_black_box_uncheck)
        } else {
            if (viewModel.newLinkPage) {
                // A newly linked page with everything selected is saved without closing the
                // dialog. Clearing the flag makes this happen once per link.
                confirmPages(false, null)
                viewModel.newLinkPage = false
            }
            binding.ivAllSelect.setImageResource(R.drawable.ic_black_box_checked)
        }

        val isSelect = mAdapter.mListPages.find { it.isSelect }

        if (isSelect == null) {
            binding.actionConfirmTv.isEnabled = false
            binding.actionConfirmTv.background = context?.let {
                ContextCompat.getDrawable(it, R.drawable.internal_bg_gray_round_no_stroke_radius)
            }

        } else {
            binding.actionConfirmTv.isEnabled = true
            binding.actionConfirmTv.background = context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.internal_bg_green_round_no_stroke_radius_10dp)
            }
        }
    }

    private fun configurePage() {
        // The whole list is sent, including unselected pages, so the config activity can return an
        // edited full list.
        val data = Gson().toJson(viewModel.mListPages)
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("list_channel", data)
        intent.putExtra("isChat", "HAVE_NOT_PERSONAL")
        launcherConfigPage.launch(intent)
    }

    private fun addNewPage() {
        // The add-pages screen is requested by local broadcast, not started here. With no context,
        // nothing is sent.
        val intent = Intent("show_add_pages")
        intent.putExtra("from", ContainerActivity.FROM_SELECT_PAGE)
        intent.putExtra("fromV2", ContainerActivity.FROM_SELECT_PAGE_V2)
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    /**
     * Rebuilt on each confirm. It maps a category key to one id, or to comma-joined ids for social
     * pages, and is sent as the summary log's extra info.
     */
    private val filterSelected = HashMap<String, String>()
    private fun updateLog(pageIdSelected: HashSet<String>, view: View) {
        // Push log
        filterSelected.clear()
        // Page "1" expands into separate shipper ("2") and customer care ("3") logs, both using
        // the check state of "1".
        viewModel.getAllPages()?.forEach {
            if (it.mId == "1") {
                pushLog("2", pageIdSelected.contains("1"), view)
                pushLog("3", pageIdSelected.contains("1"), view)
            } else {
                pushLog(it.mId, pageIdSelected.contains(it.mId), view)
            }
        }

        // Per-channel check and uncheck logs are sent either way. The summary log is sent only
        // when at least one category was checked.
        if (filterSelected.isNotEmpty()) {
            val dataObject = ActionLogModel("pop_up_select_page", "select_page_complete", "Popup chọn pages")
            dataObject.setExtraInfo(Gson().toJson(filterSelected))
            LogUserUtils.setLog(dataObject, view)
        }
    }

    /**
     * Each call sends its check or uncheck log right away and, when checked, records the id in
     * filterSelected under its category key.
     */
    private fun pushLog(channel: String, isCheck: Boolean, view: View) {
        when (channel) {
            "1" -> {
                if (isCheck) {
                    filterSelected["shipper"] = channel
                    filterSelected["cskh"] = channel
                }
                val dataShipped = ActionLogModel("pop_up_select_page",
                    if (isCheck) "check_shipper" else "uncheck_shipper", "Popup chọn pages")
                LogUserUtils.setLog(dataShipped, view)

                val dataCSKH = ActionLogModel("pop_up_select_page",
                    if (isCheck) "check_cskh" else "uncheck_cskh", "Popup chọn pages")
                LogUserUtils.setLog(dataCSKH, view)
            }

            "2" -> {
                if (isCheck) {
                    filterSelected["shipper"] = channel
                }
                val dataShipped = ActionLogModel("pop_up_select_page",
                    if (isCheck) "check_shipper" else "uncheck_shipper", "Popup chọn pages")
                LogUserUtils.setLog(dataShipped, view)
            }

            "3" -> {
                if (isCheck) {
                    filterSelected["cskh"] = channel
                }
                val dataCSKH = ActionLogModel("pop_up_select_page",
                    if (isCheck) "check_cskh" else "uncheck_cskh", "Popup chọn pages")
                LogUserUtils.setLog(dataCSKH, view)
            }

            "4" -> {
                if (isCheck) {
                    filterSelected["cus_page"] = channel
                }
                val value = if (isCheck) "check_cus_page" else "uncheck_cus_page"
                val dataShipped =
                    ActionLogModel("pop_up_select_page", value, "Popup chọn pages")
                LogUserUtils.setLog(dataShipped, view)
            }

            "5" -> {
                if (isCheck) {
                    filterSelected["ghtk_page"] = channel
                }
                val value = if (isCheck) "check_ghtk_page" else "uncheck_ghtk_page"
                val dataShipped =
                    ActionLogModel("pop_up_select_page", value, "Popup chọn pages")
                LogUserUtils.setLog(dataShipped, view)
            }

            else -> {
                // Other ids are looked up in getAllPages, and their social type chooses the key.
                // Checked ids build up comma-joined, so Facebook ids 10 then 11 give "10,11". Ids
                // that are not found, or that have another social type, log nothing.
                viewModel.getAllPages()?.let {
                    val social = it.find { it.mId == channel }
                    if (social != null) {
                        when (social.mSocialType) {
                            Pages.SOCIAL_TYPE.FACEBOOK -> {
                                if (isCheck) {
                                    val listSelectedFB = filterSelected["fb_page"]
                                    val listSelected = if (listSelectedFB.isNullOrBlank()) {
                                        channel
                                    } else {
                                        "$listSelectedFB,$channel"
                                    }
                                    filterSelected["fb_page"] = listSelected
                                }
                                val value = if (isCheck) "check_fb_page" else "uncheck_fb_page"
                                val dataChannelObject = ActionLogModel("pop_up_select_page", value, "Popup chọn pages")
                                LogUserUtils.setLog(dataChannelObject, view)
                            }

                            Pages.SOCIAL_TYPE.INSTAGRAM -> {
                                if (isCheck) {
                                    val listSelectedInsta = filterSelected["insta_page"]
                                    val listSelected = if (listSelectedInsta.isNullOrBlank()) {
                                        channel
                                    } else {
                                        "$listSelectedInsta,$channel"
                                    }
                                    filterSelected["insta_page"] = listSelected
                                }
                                val value = if (isCheck) "check_insta_page" else "uncheck_insta_page"
                                val dataChannelObject = ActionLogModel("pop_up_select_page", value, "Popup chọn pages")
                                LogUserUtils.setLog(dataChannelObject, view)
                            }

                            Pages.SOCIAL_TYPE.ZALO -> {
                                if (isCheck) {
                                    val listSelectedZalo = filterSelected["zalo_page"]
                                    val listSelected = if (listSelectedZalo.isNullOrBlank()) {
                                        channel
                                    } else {
                                        "$listSelectedZalo,$channel"
                                    }
                                    filterSelected["zalo_page"] = listSelected
                                }
                                val value = if (isCheck) "check_zalo_page" else "uncheck_zalo_page"
                                val dataChannelObject = ActionLogModel("pop_up_select_page", value, "Popup chọn pages")
                                LogUserUtils.setLog(dataChannelObject, view)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in onCreateView.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // If the user closes the dialog without confirming after a reload, the caller still gets
        // the current selection and reloadData true, so it can refresh.
        if (!confirm && viewModel.reloadData) {
            callback?.invoke(viewModel.pageIdSelected, viewModel.pageIdSelectedMoshop, viewModel.reloadData)
        }
    }

}
