/*
 * Wraps a callback so that its caller supplies only the index and the option changes, while the
 * poll action stored at construction is added as the first argument.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.PollActionSocket

import java.util.ArrayList

class PollSocketChangeListener1(
    private val onResult: (PollActionSocket, index: Int, indexOptionChanges: ArrayList<Long>) -> Unit,
    val action: PollActionSocket, ) : Function2<Int, ArrayList<Long>, Unit> {
    override fun invoke(index: Int, indexOptionChanges: ArrayList<Long>) {
        // The stored action is passed unchanged on every call.
        onResult(action, index, indexOptionChanges)
    }
}
