/*
 * Passes a status list only when its size matches listPosition's current size.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

fun Flow<List<Boolean>>.filterStatusBySize(listPosition: MutableList<Boolean>) =
    filter {
        it.size == listPosition.size
    }
