/*
 * Orders FileRequest objects by ascending priority with compareValues, which sorts a null priority
 * first.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.bradenex.ghtk1001.data.remote.dto.FileRequest

class FileRequestPriorityComparator : Comparator<FileRequest> {
    override fun compare(o1: FileRequest, o2: FileRequest): Int {
        return compareValues(o1.priority, o2.priority)
    }
}
