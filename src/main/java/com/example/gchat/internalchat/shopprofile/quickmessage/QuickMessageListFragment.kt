/*
 * Lists quick reply templates in a pull-to-refresh list backed by QuickMessageVM. A refresh or a
 * successful edit requests the whole list again, and each result posted to quickLiveData replaces
 * the adapter's data and ends the refresh animation. Load-more asks the view model for further
 * items and inserts the range it reports. Tapping an item or the create button opens
 * EditQuickAnswerFragment with the item's templates or an empty list.
 */
package com.example.gchat.internalchat.shopprofile.quickmessage

import android.view.View
import com.example.gchat.R
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.viewmodel.QuickMessageVM
import com.example.gchat.databinding.FragmentQuickMessageListBinding
import com.example.gchat.internalchat.quickanswer.adapter.QuickReplyVerticalAdapter
import com.example.gchat.internalchat.quickanswer.view.EditQuickAnswerFragment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.RecyclerViewUtils
import kotlin.reflect.KClass

class QuickMessageListFragment :
    BaseFragment<QuickMessageVM, FragmentQuickMessageListBinding>() {

    override var clazz: KClass<QuickMessageVM> = QuickMessageVM::class

    override val idLayout: Int = R.layout.fragment_quick_message_list

    companion object {
        @JvmStatic
        fun newInstance() = QuickMessageListFragment()
    }


    override fun doViewCreated(view: View) {
        initEvents()
        setupVerticalQuickReplyRv() // This function handles the quick reply list
        viewModel.getQuickReplyList()

        // Every emission replaces the adapter contents, hides the edit icons and ends a pending
        // refresh, whether it came from the first load, a pull-to-refresh or a finished edit.
        viewModel.quickLiveData.observe(viewLifecycleOwner) {
            quickReplyVerticalAdapter.isShowEditIcon = false
            quickReplyVerticalAdapter.resetData(it)
            binding.refreshLayout.finishRefresh()
        }
    }


    private fun initEvents() {
        binding.ivBack.setOnClickListener {
            back()
        }
        binding.llCreateNewQS.setOnClickListener {
            // An empty list opens the editor for a new quick reply.
            showEditQuickAnswer(mutableListOf())
        }
    }


    /**
     * Created on first use and kept on the fragment instance, so later views reuse the same
     * adapter.
     */
    internal val quickReplyVerticalAdapter by lazy { QuickReplyVerticalAdapter() }

    private fun setupVerticalQuickReplyRv() { // This function displays the quick reply list

        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.autoLoadMore()
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setRefreshHeader(
            GhtkRefreshHeader(context)
        )

        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.quickMessageRv)
        binding.quickMessageRv.adapter = quickReplyVerticalAdapter

        binding.refreshLayout.setOnRefreshListener {
            viewModel.getQuickReplyList()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more inserts only the range the view model reports instead of resetting the
            // data, then turns further load-more off once viewModel.finishLoadMore is true.
            viewModel.loadMoreQuickReplyList { start, end ->
                quickReplyVerticalAdapter.notifyItemRangeInserted(start, end)
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.setEnableLoadMore(!viewModel.finishLoadMore)
            }
        }


        // A null selection is ignored; otherwise the list is cast to MutableList before the editor
        // opens.
        quickReplyVerticalAdapter.onSelectItemQuickAnswer = setOnSelectItemQuickAnswer@{ templateAnswers ->
            if (templateAnswers != null) {
                // This calls the function to show the edit screen
                showEditQuickAnswer(templateAnswers as MutableList<TemplateAnswer>)
            }
        }
    }

    private fun showEditQuickAnswer(templateAnswers: MutableList<TemplateAnswer>) {
        // After a successful edit, it calls the function to refresh the list
        addFragment(
            EditQuickAnswerFragment.newInstance(
                templateAnswers,
                object : EditQuickAnswerFragment.CallbackFromEditAnswer {
                    // Re-fetching here makes the quickLiveData observer reset the list so it shows
                    // the saved changes.
                    override fun editQuickAnswerSuccess() {
                        viewModel.getQuickReplyList()
                    }
                }
            )
        )
    }

}
