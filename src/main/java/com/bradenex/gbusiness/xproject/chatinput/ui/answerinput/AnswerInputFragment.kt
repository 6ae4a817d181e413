/*
 * Shows a two-page ViewPager: quick replies at index 0 and popular questions at index 1. The pid
 * arrives in the arguments under KEY_PID and is copied into the view model before the child pages
 * are built from it. A quick reply picked in the child page is passed up through the host's
 * onQuickAnswerSelected. The two tab labels move the pager and recolour themselves. The settings
 * row opens SocialActionActivity with a FROM value that depends on the page currently shown.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.activity.SocialActionActivity
import com.bradenex.gbusiness.databinding.InputChatAnswerBinding
import com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.popularquestion.PopularQuestionFragment
import com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.quickanswer.QuickAnswerFragment
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO
import com.bradenex.utils.ActivityUtils
import com.example.gchat.internalchat.channellist.adapter.ViewPagerAdapter

class AnswerInputFragment: BaseFragment<AnswerInputViewModel, InputChatAnswerBinding>() {
    override var clazz = AnswerInputViewModel::class
    override val idLayout: Int = R.layout.input_chat_answer
    /**
     * Holds the selection callback and is read each time a quick reply is picked, so it can be set
     * after the pages are built.
     */
    private var onQuickAnswerSelected: ((QuickResponseDTO) -> Unit)? = null
    private var backCallBack: (() -> Unit)? = null
    /**
     * switchAction reads this value: 0 selects quick replies, and any other value selects popular
     * questions.
     */
    var posSelectionTab: Int = 0

    fun getBackCallBack(): (() -> Unit)? {
        return backCallBack
    }
    fun setBackCallBack(value: (() -> Unit)?) {
        backCallBack = value
    }

    /**
     * Assigned in initView; reading it before doViewCreated runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewPagerAdapter: ViewPagerAdapter

    fun getOnQuickAnswerSelected(): ((QuickResponseDTO) -> Unit)? {
        return onQuickAnswerSelected
    }

    fun setOnQuickAnswerSelected(value: ((QuickResponseDTO) -> Unit)?) {
        onQuickAnswerSelected = value
    }

    companion object {
        fun newInstance(pId: String): AnswerInputFragment {
            return AnswerInputFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_PID", pId)
                }
            }
        }
    }

    /**
     * initData must run before initView, because initView passes the stored pid to both child
     * fragments; run the other way, they would receive the empty default.
     */
    override fun doViewCreated(view: View) {
        initData()
        initView()
        initListener()
        initObserve()
    }

    private fun initListener() {
        // A registered backCallBack replaces the default back() handling instead of running
        // alongside it.
        binding.ivBack.setOnClickListener {
            backCallBack?.let {
                it()
            } ?: back()
        }

        binding.quickReplyShowTv.setOnClickListener {
            posSelectionTab = 0
            switchAction()
        }

        binding.tvPopularQuestion.setOnClickListener {
            posSelectionTab = 1
            switchAction()
        }

        binding.linearSettingMessages.setOnClickListener {
            // This checks the pager's current item rather than posSelectionTab. Index 0 is the
            // quick-reply page, because it is added first in initView.
            if (binding.viewPagerMs.currentItem == 0) {
                val bundle = Bundle()
                bundle.putSerializable("FROM", SocialActionActivity.CLASSNAME.ADD_QUICK_REPLY)
                ActivityUtils.startActivity(requireActivity(), SocialActionActivity::class.java, bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("pid", viewModel.getInputPid())
                bundle.putString("name", "")
                bundle.putBoolean("messeger", true)
                bundle.putSerializable("FROM", SocialActionActivity.CLASSNAME.ADD_POPULAR_QUESTION)
                ActivityUtils.startActivity(requireActivity(), SocialActionActivity::class.java, bundle)
            }
        }
    }

    private fun initView() {
        mViewPagerAdapter = ViewPagerAdapter(childFragmentManager)

        val fragment = QuickAnswerFragment.newInstance(viewModel.getInputPid())
        // The lambda reads onQuickAnswerSelected at the moment of the pick, so it forwards to
        // whatever callback is set then, or does nothing if none is set.
        fragment.callback = { quickResponseDTO ->
            onQuickAnswerSelected?.invoke(quickResponseDTO)
        }
        mViewPagerAdapter.addFragment(fragment, "Quick reply")
        val popularQuestionFragment = PopularQuestionFragment.newInstance(viewModel.getInputPid())
        mViewPagerAdapter.addFragment(popularQuestionFragment, "Popular question")
        binding.viewPagerMs.adapter = mViewPagerAdapter

    }


    private fun initObserve() {

    }

    private fun initData() {
        // A missing argument bundle or key leaves the pid as an empty string.
        viewModel.setInputPid(arguments?.getString("KEY_PID") ?: "")
    }


    /**
     * Moves the pager to the chosen page, colours that tab's label colorPrimary and turns the
     * other label black.
     */
    fun switchAction() {
        if (posSelectionTab == 0) {
            binding.viewPagerMs.currentItem = 0
            binding.tvPopularQuestion.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.quickReplyShowTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
        } else {
            binding.viewPagerMs.currentItem = 1
            binding.tvPopularQuestion.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            binding.quickReplyShowTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        }
    }

}
