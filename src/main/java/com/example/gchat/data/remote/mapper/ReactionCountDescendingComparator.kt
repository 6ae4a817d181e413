/*
 * Orders reactions by count, highest first, by comparing o2 against o1, so counts 5 and 2 give a
 * negative result.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.model.Reaction
import java.util.Comparator

class ReactionCountDescendingComparator : Comparator<Reaction> {
    override fun compare(o1: Reaction, o2: Reaction): Int {
        return o2.count.compareTo(o1.count)
    }
}
