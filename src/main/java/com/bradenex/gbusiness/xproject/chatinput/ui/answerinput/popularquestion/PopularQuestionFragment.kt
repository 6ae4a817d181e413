/*
 * Shows the popular questions for the page id passed in its arguments, with the loading and
 * toggling done by PopularQuestionViewModel. The fragment reads the list and toggle results back
 * through two LiveData observers. An empty list shows the introduction layout instead of the
 * RecyclerView. Editing or creating a question opens SocialActionActivity, and a local
 * "REFRESH_LIST_QUESTION" broadcast reloads the list. Setup order matters because the first load
 * in initView reads the pid stored by initData.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.popularquestion

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.activity.SocialActionActivity
import com.bradenex.gbusiness.databinding.InputChatPopularQuestionBinding
import com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.popularquestion.adapter.PopularQuestionAdapter
import com.bradenex.gbusiness.xproject.model.PopularQuestion
import com.bradenex.utils.ActivityUtils
import com.google.gson.Gson

import kotlin.reflect.KClass

class PopularQuestionFragment :
    BaseFragment<PopularQuestionViewModel, InputChatPopularQuestionBinding>() {
    override var clazz: KClass<PopularQuestionViewModel> = PopularQuestionViewModel::class
    override val idLayout: Int = R.layout.input_chat_popular_question

    lateinit var questionAdapter: PopularQuestionAdapter

    /**
     * initData must run before initView, since initView starts getAllQuestions, which sends the
     * pid as a request parameter.
     */
    override fun doViewCreated(view: View) {
        initData()
        initView()
        initListener()
        initObserve()
        initBroadcast()
    }

    private fun initView() {
        questionAdapter =
            PopularQuestionAdapter(arrayListOf(), object : PopularQuestionAdapter.OnItemClickListener {
                override fun showItem(item: PopularQuestion, position: Int) {
                }

                // Sends the whole question as JSON plus its id, and the "FROM" value picks the
                // update flow inside SocialActionActivity.
                override fun updateQuickAnswer(model: PopularQuestion, position: Int) {
                    val bundle = Bundle()
                    bundle.putString("question", Gson().toJson(model))
                    bundle.putString("id", model?.id)
                    bundle.putString("name", "")
                    bundle.putBoolean("messeger", true)
                    bundle.putSerializable("FROM", SocialActionActivity.CLASSNAME.UPDATE_POPULAR_QUESTION)
                    ActivityUtils.startActivity(requireActivity(), SocialActionActivity::class.java, bundle)

                }

                override fun showAlert() {
                }

                // Taps past the end of the loaded list are dropped; for example, position 5 with 5
                // items returns without any request.
                override fun onCheck(position: Int, checked: Boolean) {
                    if (position >= viewModel.listQuestionLiveData.value!!.size) {
                        return
                    }
                    viewModel.updateFaq(position, checked)
                }

                override fun onCreateNewQuestion() {
                    val bundle = Bundle()
                    bundle.putSerializable("FROM", SocialActionActivity.CLASSNAME.ADD_QUICK_REPLY)
                    ActivityUtils.startActivity(requireActivity(), SocialActionActivity::class.java, bundle)
                }

            }).setAddActionCreateNewQuestion(false)
        binding.rvQuestion.adapter = questionAdapter
        // The result is delivered later through listQuestionLiveData, so registering the observer
        // afterwards in initObserve still receives it.
        viewModel.getAllQuestions()
    }

    private fun initData() {
        // A missing argument leaves the pid empty, and that empty value is still sent as the "pid"
        // parameter.
        viewModel.pid = arguments?.getString("KEY_PID") ?: ""
    }

    /**
     * Lets other screens, such as the edit screen opened above, trigger a reload. The action check
     * repeats the IntentFilter used at registration.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("REFRESH_LIST_QUESTION")) {
                viewModel.getAllQuestions()
            }
        }
    }

    /**
     * Unregistering first keeps a repeated call from adding a second registration, which would
     * deliver each broadcast twice.
     */
    fun initBroadcast() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("REFRESH_LIST_QUESTION"))
    }

    /**
     * Pairs with initBroadcast. The receiver stays registered until the fragment itself is
     * destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    private fun initObserve() {
        // On an empty list the adapter is not refreshed; it keeps its old rows, which stay hidden.
        viewModel.listQuestionLiveData.observe(viewLifecycleOwner) {
            when {
                it.isEmpty() -> {
                    binding.llIntroduce.visibility = View.VISIBLE
                    binding.rvQuestion.visibility = View.GONE
                }
                else -> {
                    binding.llIntroduce.visibility = View.GONE
                    binding.rvQuestion.visibility = View.VISIBLE
                    questionAdapter.refreshData(it)
                }
            }

        }
        viewModel.positionUpdateSuccessLiveData.observe(viewLifecycleOwner) {
            // -1 marks a failed update, so every row is redrawn from the list. A success redraws
            // only that row, with payload 2.
            if (it >= 0) {
                questionAdapter.notifyItemChanged(it, 2)
            } else {
                questionAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initListener() {
    }

    interface OnActionListener {
        fun onCreateNewQuestion()
        fun onEditQuestion(question: PopularQuestion)
    }
    companion object{
        /**
         * Stores the pid under "KEY_PID", the key initData reads back when the view is created.
         */
        fun newInstance(pId: String) =
            PopularQuestionFragment().apply {
                val bundle = Bundle()
                bundle.putString("KEY_PID", pId)
                arguments = bundle
            }
    }


}
