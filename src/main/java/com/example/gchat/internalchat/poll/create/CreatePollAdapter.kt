package com.example.gchat.internalchat.poll.create

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.gchat.R
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.poll.PollAdapter
import com.example.gchat.internalchat.poll.viewholders.InputPollVH
import com.example.gchat.internalchat.poll.viewholders.NewPollVH
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import java.util.HashMap

/**
 * Wraps a FastAdapter for a poll being written. Rows are the options added so far, then the input
 * row for the next option while fewer than [MAX_OPTION] options exist.
 */
class CreatePollAdapter {

    companion object {
        private const val VIEW_TYPE_OPTION = 0
        private const val VIEW_TYPE_INPUT = 1
        const val MAX_OPTION = 10
    }

    var data: ArrayList<InputOption> = arrayListOf()
    var inputPoll: PollAdapter.InputPoll = PollAdapter.InputPoll()

    private var dataChangeCallback: (() -> Unit)? = null

    var adapter: FastAdapter<Any> = FastAdapter(getViewTypeList(), { item ->
        if (item is InputOption) VIEW_TYPE_OPTION else VIEW_TYPE_INPUT
    }, { oldItem, newItem ->
        oldItem === newItem
    })

    /** The options' texts and the text still in the input row, blank ones left out. */
    val allData: ArrayList<String>
        get() {
            val list = arrayListOf<String>()
            data.forEach { option ->
                option.data?.takeIf { it.isNotBlank() }?.let { list.add(it) }
            }
            inputPoll.data?.takeIf { it.isNotBlank() }?.let { list.add(it) }
            return list
        }

    fun setDataChangeCallback(callback: () -> Unit) {
        dataChangeCallback = callback
    }

    fun submitList(onSubmitDone: (() -> Unit)? = null) {
        val list = arrayListOf<Any>()
        list.addAll(data)
        if (data.size < MAX_OPTION) {
            list.add(inputPoll)
        }
        adapter.submitList(list) {
            onSubmitDone?.invoke()
        }
    }

    /** Moves the text of the input row into a new option; nothing happens while the input is empty. */
    fun insertNewPoll(onInserted: (() -> Unit)? = null) {
        val text = inputPoll.data
        if (text.isNullOrEmpty() || data.size >= MAX_OPTION) return
        inputPoll.data = null
        addOption(text, onInserted)
    }

    /** The first option text (trimmed, case ignored) that appears twice, or null. */
    fun checkOptionDuplicate(): String? {
        val seen = HashSet<String>()
        allData.forEach {
            if (!seen.add(it.trim().lowercase())) return it
        }
        return null
    }

    private fun addOption(text: String, onInserted: (() -> Unit)? = null) {
        data.add(InputOption().apply { data = text })
        submitList {
            onInserted?.invoke()
        }
        dataChangeCallback?.invoke()
    }

    private fun removeOption(position: Int) {
        data.removeAt(position)
        submitList()
        dataChangeCallback?.invoke()
    }

    private fun getViewTypeList(): HashMap<Int, (inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) -> ViewHolder<Any>> {
        val viewTypes: HashMap<Int, (inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) -> ViewHolder<Any>> =
            HashMap()
        viewTypes[VIEW_TYPE_OPTION] = { _, parent, _ ->
            NewPollVH(parent.inflaterView(R.layout.item_insert_poll)) { position ->
                removeOption(position)
            }
        }
        viewTypes[VIEW_TYPE_INPUT] = { _, parent, _ ->
            InputPollVH(
                parent.inflaterView(R.layout.item_input_poll),
                false,
                false,
                true,
                { text ->
                    addOption(text)
                },
                {
                    dataChangeCallback?.invoke()
                }
            )
        }
        return viewTypes
    }

    class InputOption {
        var data: String? = null
    }
}
