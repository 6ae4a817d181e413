package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.db.entity.AttachmentEntity

/**
 * Khởi tạo việc tạo file upload
 */
private class EditPostFileUpload(
    private val viewModel: CreatePostVM,
    private val entryAttachmentNotExistFileIds: List<AttachmentEntity>
) {

    /**
     * Runs in the caller's context, with no dispatcher switch.
     */
    suspend operator fun invoke(): List<AttachmentEntity> {
        //Tạo FileUpload
        return viewModel.createFileToUpload(entryAttachmentNotExistFileIds)
    }

}

/**
 * The edit step's file preparation (EditPostFileUpload), run by editPostCoroutine on the IO dispatcher.
 */
internal suspend fun CreatePostVM.editPostIoStep(entryAttachmentNotExistFileIds: List<AttachmentEntity>): List<AttachmentEntity> =
    EditPostFileUpload(this, entryAttachmentNotExistFileIds)()
