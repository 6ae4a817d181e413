/*
 * Shows a dialog where the user picks an author from a paged, searchable list, passes the pick to
 * a callback and closes. doViewCreated stores the current user id in the view model, wires the
 * list and close button, starts the collectors, then asks for the first page. The load-more
 * collector and the debounced search collector both redraw from viewModel.userList. Each one then
 * calls setLoaded with whether the page size differs from viewModel.limit.
 */
package com.example.gchat.internalchat.offerhr.create.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.viewmodel.offerhr.SearchUserOfferHrVM
import com.example.gchat.databinding.DialogSearchUserOfferHrInternalBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.searchlocation.addTextChange
import com.example.gchat.internalchat.offerhr.create.adapters.SearchUserOfferHrAdapter
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class DialogSearchUserOfferHr :
    BaseDialogFragment<SearchUserOfferHrVM, DialogSearchUserOfferHrInternalBinding>() {
    override val idLayout: Int = R.layout.dialog_search_user_offer_hr_internal

    override var clazz: KClass<SearchUserOfferHrVM> = SearchUserOfferHrVM::class

    private var userAdapter: SearchUserOfferHrAdapter? = null
    private var scrollListenerStation: RecyclerViewLoadMoreScroll? = null
    /**
     * Only newInstance sets this. It is a plain field and is not kept in arguments, so a dialog
     * recreated by the system has it null, and a pick then only dismisses.
     */
    private var onCallback: ((user: Author) -> Unit)? = null

    override fun doViewCreated(view: View) {
        // This is null when newInstance got a null userId, because the key is then never put into
        // the bundle.
        viewModel.currentUserId = arguments?.getString(EXTRA_USER_ID)
        initView()
        observeData()
        getData()
    }

    private fun getData(){
        viewModel.getUserList_2()
    }

    private fun initView(){
        binding.ivSearchUserOfferHrDlgClose.setOnClickListener {
            this@DialogSearchUserOfferHr.dismissAllowingStateLoss()
        }

        userAdapter = SearchUserOfferHrAdapter()
        // The callback runs before the dismiss, so the caller gets the author while the dialog is
        // still attached.
        userAdapter!!.onClickItem = {
            onCallback?.invoke(it)
            this@DialogSearchUserOfferHr.dismissAllowingStateLoss()
        }

        binding.rcSearchUserOfferHrDlg.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        scrollListenerStation =
            RecyclerViewLoadMoreScroll(binding.rcSearchUserOfferHrDlg.layoutManager as LinearLayoutManager).apply {
                setOnLoadMoreListener {
                    viewModel.getUserList_2()
                }
                this.setLoaded(false)
            }
        binding.rcSearchUserOfferHrDlg.addOnScrollListener(scrollListenerStation!!)
        binding.rcSearchUserOfferHrDlg.adapter = userAdapter!!.adapter
        // This renders whatever userList the view model already holds. Copying it into a new
        // ArrayList gives submitList a fresh list instance each time.
        userAdapter!!.adapter.submitList(viewModel.userList.toCollection(ArrayList()))

    }

    private fun observeData(){
        // The block runs only while the fragment is resumed and suspends when it is paused.
        lifecycleScope.launchWhenResumed {

            launch {
                viewModel.updateUserListFlow.collect{
                    binding.pbInviteMEmberBookingProgress.show(false)
                    // With limit 20, a page of 20 gives setLoaded(false) and a page of 7 gives
                    // setLoaded(true). A null page counts as size 0.
                    scrollListenerStation?.setLoaded((it?.size ?: 0) != viewModel.limit)
                    userAdapter!!.adapter.submitList(viewModel.userList.toCollection(ArrayList()))
                }
            }

            launch {

                // Text has to stay unchanged for 500 ms before it passes. distinctUntilChanged
                // then drops a query equal to the previous one.
                val query = binding.edtInviteMemberBookingDlgSearch.addTextChange()
                    .debounce { 500L }
                    .distinctUntilChanged()

                // transformLatest cancels the previous query's flow when new text arrives, so
                // results from an older query cannot render after a newer one starts.
                query.transformLatest {
                    binding.pbInviteMEmberBookingProgress.show(true)
                    emitAll(
                        viewModel.getUserList(it)
                    )
                }.collect {
                    // The empty label follows this search result, but the list shown still comes
                    // from viewModel.userList.
                    binding.tvSearchUserOfferHrDlgNoEmpty.show(it.isNullOrEmpty())
                    binding.pbInviteMEmberBookingProgress.show(false)
                    scrollListenerStation?.setLoaded((it?.size ?: 0) != viewModel.limit)
                    userAdapter!!.adapter.submitList(viewModel.userList.toCollection(ArrayList()))
                }

            }

        }
    }

    fun showDialog(fm: FragmentManager) {
        // commitAllowingStateLoss adds the dialog even after the manager's state is saved, tagged
        // with the class's simple name.
        fm.beginTransaction().add(this, this::class.simpleName).commitAllowingStateLoss()
    }

    override fun setWidth(): Float {
        return 0.8f
    }

    override fun setHeight(): Float {
        return 0.65f
    }

    companion object{
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        fun newInstance(userId: String?, onCallback: ((user: Author) -> Unit)? = null): DialogSearchUserOfferHr{
            val dlg = DialogSearchUserOfferHr().apply {
                this.arguments = Bundle().apply {
                    if (userId != null) {
                        putString(EXTRA_USER_ID, userId)
                    }
                }
            }
            dlg.onCallback = onCallback
            return dlg
        }
    }

}
