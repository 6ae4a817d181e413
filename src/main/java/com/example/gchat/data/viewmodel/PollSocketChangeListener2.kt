/*
 * Adapts a two-argument listener of index and option changes to a three-argument result callback,
 * using the poll action fixed when the listener is created.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.PollActionSocket

import java.util.ArrayList

class PollSocketChangeListener2(
    private val onResult: (PollActionSocket, index: Int, indexOptionChanges: ArrayList<Long>) -> Unit,
    val action: PollActionSocket) : Function2<Int, ArrayList<Long>, Unit> {
    override fun invoke(
        index: Int,
        indexOptionChanges: ArrayList<Long>
    ) {
        // Arguments are forwarded in their received order, after the action.
        onResult(action, index, indexOptionChanges)
    }
}
