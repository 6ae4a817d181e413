/*
 * Orders attachments by the position of each localPath in mediaPaths. A path that is not in the
 * list gets -1 and so sorts before every listed one.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.db.entity.AttachmentEntity

class MediaPathComparator(private val mediaPaths: List<String?>) : Comparator<AttachmentEntity> {
    override fun compare(o1: AttachmentEntity, o2: AttachmentEntity): Int {
        val index1 = mediaPaths.indexOf(o1.localPath)
        val index2 = mediaPaths.indexOf(o2.localPath)
        return compareValues(index1, index2)
    }
}
