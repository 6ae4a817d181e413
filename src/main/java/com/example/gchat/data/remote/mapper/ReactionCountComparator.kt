/*
 * Orders reactions by count, highest first; a non-Reaction argument fails the cast.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.model.Reaction

class ReactionCountComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues((o2 as Reaction).count, (o1 as Reaction).count)
}
