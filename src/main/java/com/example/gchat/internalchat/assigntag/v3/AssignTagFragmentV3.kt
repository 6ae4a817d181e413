/*
 * Shows a dialog where the user picks tags for one channel and then assigns them. newInstance puts
 * the channel id, channel mode and a JSON list of already selected tags into the fragment
 * arguments, and keeps the completion callback as a field. When the view is created, the arguments
 * are copied into the view model before initData runs. The fragment then observes the loading flag
 * and the tag list. Each tag-view event checks the tag with checkTag before the selection changes.
 * The assign button hands the tag view's selected tags to the callback once the view model reports
 * success.
 */
package com.example.gchat.internalchat.assigntag.v3

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.databinding.FragmentAssignTagV3Binding
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.widgets.GhtkTagView
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable
import com.google.gson.Gson
import kotlin.reflect.KClass

class AssignTagFragmentV3 : BaseDialogFragment<AssignTagV3VM, FragmentAssignTagV3Binding>() {

    var onAssignTagDone : ((List<Tag>)->Unit)? = null

    companion object {

        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        const val EXTRA_CHANNEL_MODE = "EXTRA_CHANNEL_MODE"
        const val EXTRA_TAG_CHANNEL =
            "EXTRA_TAG_CHANNEL"

        /**
         * selectedTags must be a JSON array of Tag objects; null or an empty string means nothing
         * starts selected.
         */
        fun newInstance(channelId: String, channelMode:String, selectedTags: String?, onAssignTagDone:((List<Tag>)->Unit)?=null): AssignTagFragmentV3 {
            val fragment = AssignTagFragmentV3()
            val bundle = Bundle()
            bundle.putString(EXTRA_CHANNEL_ID, channelId)
            bundle.putString(EXTRA_TAG_CHANNEL, selectedTags)
            bundle.putString(EXTRA_CHANNEL_MODE, channelMode)
            fragment.arguments = bundle
            fragment.onAssignTagDone = onAssignTagDone
            return fragment
        }
    }

    override fun setHeight(): Float = 0F

    override fun setWidth(): Float = 1F

    override var clazz: KClass<AssignTagV3VM> = AssignTagV3VM::class

    override val idLayout: Int = R.layout.fragment_assign_tag_v3

    /**
     * One drawable is reused for every loading cycle, so showLoading only restarts or stops it and
     * never builds a new one.
     */
    private val mProgress = ProgressDrawable()

    /**
     * getDataFromBundle must run first, so channelId, channelMode and the preselected tags are
     * already set when setupObserve calls initData.
     */
    override fun doViewCreated(view: View) {
        //Init data
        getDataFromBundle()

        setupObserve()
        setupListener()
    }

    private fun setupListener() {
        binding.closeIv.setOnClickListener {
            hideKeyBoard()
            dismissAllowingStateLoss()
        }
        binding.assignTagTv.setOnClickListener {
            hideKeyBoard()
            // The callback and dismissal run only if assignTag invokes this lambda; the list
            // passed out is read from the tag view, not from the view model.
            viewModel.assignTag {
                onAssignTagDone?.invoke(binding.tagView.selectedTag)
                dismissAllowingStateLoss()
            }

        }
    }

    private fun setupObserve() {
        viewModel.initData()
        viewModel.showLoadingProgress().observe(viewLifecycleOwner) {
            showLoading(it)
        }
        viewModel.tagsData.observe(viewLifecycleOwner) { list ->
            displayTags(list)
        }
    }

    private fun displayTags(list: List<Tag>?) {
        list?.also {
            binding.tagView.setData(it)
            binding.tagView.show(1)
            // A new listener object replaces the old one each time tagsData emits a non-null list,
            // together with the new data.
            binding.tagView.setListener(object : GhtkTagView.OnTagClickListener {
                override fun addNewTag(tag: Tag) {
                    // A typed-in tag is both selected and created only when checkTag answers
                    // false; if it answers true, nothing happens.
                    viewModel.checkTag(tag.tagName) {
                        if (!it){
                            viewModel.addTagSel(tag)
                            viewModel.createNewTag(tag)
                        }
                    }
                }

                override fun saveTag(tag: Tag) {
                }

                override fun removeTag(tag: Tag) {
                }

                override fun onTagClick(tag: Tag) {
                    // isSelected decides whether the tag joins or leaves the selection: it joins
                    // when checkTag gives false and leaves when checkTag gives true.
                    if (tag.isSelected) {
                        viewModel.checkTag(tag.tagName) {
                            if (!it){
                                viewModel.addTagSel(tag)
                            }
                        }
                    } else {
                        viewModel.checkTag(tag.tagName) {
                            if (it){
                                viewModel.removeTagSel(tag)
                            }
                        }
                    }
                }

                override fun showAlert(mess: String) {
                    showErrorMessage(null ,mess)
                }

            })
        }
    }

    private fun getDataFromBundle() {
        viewModel.channelId = arguments?.getString(EXTRA_CHANNEL_ID)
        // requireArguments throws when the fragment has no arguments, and a missing mode becomes
        // the text "null" through toString.
        viewModel.channelMode = requireArguments().getString(EXTRA_CHANNEL_MODE).toString()
        val tagList = arguments?.getString(EXTRA_TAG_CHANNEL)
        if (!tagList.isNullOrEmpty()) {
            // Parsed tags are appended to whatever tagSelectedList already holds, and malformed
            // JSON makes Gson throw here.
            viewModel.tagSelectedList.addAll(
                Gson().fromJson(
                    tagList,
                    Array<Tag>::class.java
                ).asList()
            )
        }
    }

    fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            // The colour is set again each time loading starts, just before the drawable is
            // attached and started.
            mProgress.setColor(ContextCompat.getColor(requireContext(), com.bradenex.gbusiness.R.color.color_A2A2A5))
            binding.ivLoading.setImageDrawable(mProgress)
            binding.ivLoading.visibility = View.VISIBLE
            mProgress.start()
        } else {
            mProgress.stop()
            binding.ivLoading.visibility = View.GONE
        }
    }
}
