/*
 * Shows a subject filter list above a paged list of quick replies for the pid passed in its
 * arguments, backed by QuickAnswerViewModel. Picking a subject stores its id on the view model and
 * reloads replies. Tapping a reply hands it to callback, and editing one opens
 * SocialActionActivity with the reply as JSON. Local broadcasts about added, updated or deleted
 * replies or reloads refresh the paging adapter. An empty-state panel is toggled on each page
 * update, depending on whether a subject is selected.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.quickanswer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.activity.SocialActionActivity
import com.bradenex.gbusiness.databinding.InputChatQuickAnswerBinding
import com.bradenex.gbusiness.xproject.addnew.model.QuickAnswerModel
import com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.quickanswer.adapter.QuickRepliesAdapterV2
import com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.quickanswer.adapter.QuickRepliesFilterAdapter
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO
import com.bradenex.gbusiness.xproject.model.Subjects
import com.bradenex.utils.ActivityUtils
import com.google.gson.Gson

import kotlinx.coroutines.launch

class QuickAnswerFragment : BaseFragment<QuickAnswerViewModel, InputChatQuickAnswerBinding>() {

    override var clazz = QuickAnswerViewModel::class

    override val idLayout = R.layout.input_chat_quick_answer

    lateinit var filterAdapter: QuickRepliesFilterAdapter
    lateinit var quickRepliesAdapter: QuickRepliesAdapterV2

    /**
     * Receives a tapped quick reply; while null, taps do nothing.
     */
    var callback: ((QuickResponseDTO) -> Unit)? = null

    companion object {
        /**
         * The pid is stored under KEY_PID and read back by initData; a missing value becomes an
         * empty string there.
         */
        fun newInstance(pId: String): QuickAnswerFragment {
            return QuickAnswerFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_PID", pId)
                }
            }
        }
    }

    interface OnActionsListener {
        fun onItemQuickReplySelect(quickResponseDTO: QuickResponseDTO)
        fun onItemQuickReplyEdit(quickResponseDTO: QuickResponseDTO, position: Int)
        fun showQuickReply(posSelection: Int, isShowCreate: Boolean, subjectId: Int)
    }

    /**
     * Order matters: initView creates the adapters that the observers and the broadcast receiver
     * use, and touching either lateinit adapter before it would throw.
     */
    override fun doViewCreated(view: View) {

        initData()

        initView()

        initObserve()

        initBroadcast()

    }

    private fun initView() {

        filterAdapter = QuickRepliesFilterAdapter(
            mutableListOf(),
            true,
            requireActivity(),
            object : QuickRepliesFilterAdapter.OnItemEventListener {
                override fun onItemSelected(item: Subjects) {
                    // 0 stands for no subject chosen; the empty-state check in initObserve relies
                    // on that value.
                    viewModel.selectedSubjectId = item?.id ?: 0
                    viewModel.getAllQuickReplies()
                }
            })

        binding.rvFilter.adapter = filterAdapter

        // For edits, the item is wrapped in QuickAnswerModel, serialized with Gson under "data",
        // and sent with its position and the UPDATE_QUICK_REPLY marker under "FROM".
        quickRepliesAdapter = QuickRepliesAdapterV2(onItemSelected = {
            callback?.invoke(it)
        }, onEditItem = { item, position ->
            val bundle = Bundle()
            val quickAnswerModel = QuickAnswerModel(item)
            val str = Gson().toJson(quickAnswerModel)
            bundle.putString("data", str)
            bundle.putInt("position", position)
            bundle.putSerializable(
                "FROM", SocialActionActivity.CLASSNAME.UPDATE_QUICK_REPLY
            )
            ActivityUtils.startActivity(requireActivity(), SocialActionActivity::class.java, bundle)
        })

        binding.rvQuickResponse.adapter = quickRepliesAdapter

    }

    fun initBroadcast() {
        // Unregistering first drops earlier registrations of this receiver, so a recreated view
        // does not register it twice; the single receiver then gets five separate action filters.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver,
            IntentFilter("moshop.ghtk.vn.MS_ADD_QUICK_REPLY_SUCCESS"))

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver,
            IntentFilter("moshop.ghtk.vn.MS_UPDATE_QUICK_REPLY_SUCCESS"))

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver,
            IntentFilter("moshop.ghtk.vn.MS_DELETE_QUICK_REPLY_SUCCESS"))

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver,
            IntentFilter("moshop.ghtk.vn.MS_RELOAD_LIST_SUBJECT"))

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver,
            IntentFilter("moshop.ghtk.vn.MS_RELOAD_DATA"))
    }

    /**
     * Every action refreshes the paged replies; only the subject-reload action also refetches the
     * subject list.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "moshop.ghtk.vn.MS_ADD_QUICK_REPLY_SUCCESS" -> {
                    quickRepliesAdapter.refresh()
                }
                "moshop.ghtk.vn.MS_UPDATE_QUICK_REPLY_SUCCESS" -> {
                    quickRepliesAdapter.refresh()
                }
                "moshop.ghtk.vn.MS_DELETE_QUICK_REPLY_SUCCESS" -> {
                    quickRepliesAdapter.refresh()
                }
                "moshop.ghtk.vn.MS_RELOAD_LIST_SUBJECT" -> {
                    viewModel.getFilterSubjects()
                    quickRepliesAdapter.refresh()
                }
                "moshop.ghtk.vn.MS_RELOAD_DATA" -> {
                    quickRepliesAdapter.refresh()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registrations survive view recreation and end only here, when the fragment itself is
        // destroyed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    private fun initData() {
        // getFilterSubjects runs before the observers are attached; the subject LiveData still
        // hands its latest value to the observer added in initObserve.
        viewModel.pid = arguments?.getString("KEY_PID") ?: ""
        viewModel.getFilterSubjects()
    }

    private fun initObserve() {

        // Each new subject list replaces the filter adapter's items.
        viewModel.getListSubjectsLiveData().observe(viewLifecycleOwner, {
            filterAdapter.refreshData(it)
        })
        // Both collectors are tied to the view lifecycle, so they stop when the view is destroyed
        // and start again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getQuickRepliesFlow().collect { newList ->
                quickRepliesAdapter.submitData(newList)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            quickRepliesAdapter.onPagesUpdatedFlow.collect {
                val list = quickRepliesAdapter.snapshot().items
                // With no replies and no subject chosen (id 0), both the intro and the description
                // show. With no replies under a chosen subject, only the intro shows. With any
                // replies, the intro hides and the description keeps its last visibility.
                if (list.isEmpty() && viewModel.selectedSubjectId == 0) {
                    binding.llBodyIntroduce.visibility = View.VISIBLE
                    binding.llDescription.visibility = View.VISIBLE
                } else if (list.isEmpty() && viewModel.selectedSubjectId != 0) {
                    binding.llBodyIntroduce.visibility = View.VISIBLE
                    binding.llDescription.visibility = View.GONE
                } else {
                    binding.llBodyIntroduce.visibility = View.GONE
                }
            }
        }
    }

}
