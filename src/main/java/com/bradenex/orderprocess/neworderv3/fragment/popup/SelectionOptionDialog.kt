/*
 * Shows a list of OptionSelection items in a vertical RecyclerView inside an EasyDialog and
 * reports the current selection after each tap. A caller chains the setters and then calls
 * onCreateView, because the adapter receives mListOption only when the view is built. On a tap,
 * single choice clears every other flag and multiple choice flips only the tapped item. The
 * listener then gets the selected items.
 */
package com.bradenex.orderprocess.neworderv3.fragment.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.OptionSelectionAdapter
import com.bradenex.orderprocess.databinding.DialogSelectionCommonBinding
import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.orderprocess.`object`.SelectionType
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.RecyclerUtils

class SelectionOptionDialog(context: Context) : EasyDialog(context) {
    private lateinit var mBinding: DialogSelectionCommonBinding
    private lateinit var mAdapter: OptionSelectionAdapter
    /**
     * Handed to the adapter when the view is built, and searched by id in setSelectionData.
     */
    private var mListOption = mutableListOf<OptionSelection>()
    private var mOnClickListener: ((MutableList<OptionSelection>) -> Unit)? = null
    /**
     * Only SINGLE_CHOICE is exclusive; every other SelectionType toggles items independently.
     */
    private var mType: SelectionType = SelectionType.SINGLE_CHOICE

    fun onCreateView(): SelectionOptionDialog {
        setLayout(initContentView())
        return this
    }

    private fun initContentView(): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_selection_common, null)
        // The !! throws if the inflated layout has no data binding.
        mBinding = DataBindingUtil.bind(view)!!
        setupAdapter()
        return view
    }

    private fun setupAdapter() {
        context.run {
            RecyclerUtils.setupVerticalRecyclerView(this, mBinding.rvSelection)
            mAdapter = OptionSelectionAdapter(this).apply {
                // Selection is changed on the adapter's mItems, not on mListOption.
                setOnItemClickListener { item: OptionSelection?, _ ->
                    handleSelectionList(item, mItems)
                }
            }
            mBinding.rvSelection.adapter = mAdapter
            mAdapter.refreshList(mListOption)
        }
    }

    private fun handleSelectionList(item: OptionSelection?, list: MutableList<OptionSelection>) {
        when (mType) {
            SelectionType.SINGLE_CHOICE -> {
                list.forEach {
                    // For example, with ids 1, 2 and 3 and id 3 tapped, only item 3 ends up
                    // selected.
                    it.isSelection = item?.id == it.id
                }
            }
            else -> {
                // A null item changes nothing here, but the listener is still called.
                item?.apply {
                    isSelection = isSelection.not()
                }
            }
        }
        // Reassigning the adapter redraws the selection state
        mBinding.rvSelection.adapter = mAdapter
        // Passes an empty list when nothing is selected.
        mOnClickListener?.invoke(list.filter { it.isSelection } as MutableList<OptionSelection>)
    }

    fun setDataOptionList(listOption: MutableList<OptionSelection>): SelectionOptionDialog {
        mListOption = listOption
        return this
    }

    /**
     * Marks only the first item with a matching id and clears no other flags; if nothing matches,
     * the list is unchanged. It must follow setDataOptionList to act on that list.
     */
    fun setSelectionData(option: OptionSelection? = null): SelectionOptionDialog {
        val index = mListOption.indexOfFirst { option?.id == it.id }
        if (index != -1) {
            mListOption[index].isSelection = true
        }
        return this
    }

    fun setType(type: SelectionType): SelectionOptionDialog {
        mType = type
        return this
    }

    fun setClickListener(onClickListener: ((MutableList<OptionSelection>) -> Unit)? = null): SelectionOptionDialog {
        mOnClickListener = onClickListener
        return this
    }
}
