/*
 * Dialog that lists expired pages passed in as a JSON string and lets the user remove them all.
 * newInstance stores the string in the arguments bundle and keeps the result callback on the
 * instance. doViewCreated reads the string back, wires the list and observers, then hands the
 * string to the view model. The list LiveData feeds the adapter, confirm triggers removal, and a
 * true success value invokes the callback and closes the dialog.
 */
package com.example.gchat.internalchat.moshoptempl.expired

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.example.gchat.R
import com.example.gchat.databinding.ListPageExpiredDialogLayoutBinding
import com.example.gchat.internalchat.moshoptempl.adapter.ExpiredChannelAdaper
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.utils.RecyclerUtils

import kotlin.reflect.KClass

class ListPagesExpiredDialogFragment :
    BaseDialogFragment<ListPageExpiredViewModel, ListPageExpiredDialogLayoutBinding>() {

    companion object {
        private const val LIST_PAGE = "listpage"

        @JvmStatic
        fun newInstance(
            listPage: String,
            callback: ((Boolean) -> Unit)?
        ): ListPagesExpiredDialogFragment {
            return ListPagesExpiredDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(LIST_PAGE, listPage)
                }
                // The callback lives only on this instance; unlike the list string, it is not
                // placed in the arguments bundle.
                this.callback = callback
            }
        }
    }

    override val idLayout: Int = R.layout.list_page_expired_dialog_layout

    override var clazz: KClass<ListPageExpiredViewModel> = ListPageExpiredViewModel::class
    var callback: ((isSuccess: Boolean) -> Unit)? = null
    var listPage: String? = null
    var mAdapter: ExpiredChannelAdaper = ExpiredChannelAdaper { _, _ -> }

    /**
     * Arguments are read first because initData consumes listPage, and setupViews attaches the
     * observer that passes the parsed list to the adapter.
     */
    override fun doViewCreated(view: View) {
        getArgumentParams(arguments)
        setupViews()
        viewModel.initData(listPage)
    }

    private fun getArgumentParams(arguments: Bundle?) {
        arguments?.let {
            listPage = it.getString(LIST_PAGE, "")
        }
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float {
        return 1f
    }

    fun setupViews() {
        RecyclerUtils.setupVerticalRecyclerView(requireContext(), binding.listChannelRv)
        binding.adapter = mAdapter
        initObserve()
        setListener()
    }

    private fun setListener() {
        binding.actionConfirmTv.setOnClickListener {
            viewModel.removePages()
        }
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun initObserve() = viewModel.run {
        // The adapter receives a fresh ArrayList copy of the emitted list on every change.
        listChannelLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {  channels ->
                mAdapter.updateListChannel(ArrayList<Pages>().apply { addAll(channels) })
            }
        })
        // A false value is ignored, so the callback is only ever invoked with true.
        getSuccess().observe(viewLifecycleOwner, Observer { isSuccess ->
            if (isSuccess){
                callback?.invoke(true)
                dismissAllowingStateLoss()
            }
        })
    }

}
