package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.data.remote.dto.PostRequest
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.service.v2.Status
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Khởi tạo việc tạo bài viết mới
 *
 *
 * 1. Nếu có file cần upload thì lưu yêu cầu tạo bài và lên lịch upload file
 * 2. Nếu không có file cần upload gọi xuống server để tạo post
 *
 */
private class CreatePostTask(
    private val viewModel: CreatePostVM,
    private val attachmentList: List<Attachment>,
    private val mentionStrList: List<String>?,
    private val content: String?,
    private val ref: String?,
    private val onResult: (Post?)->Unit,
    private val onScheduleUploadFile: (fileIds: Array<Long>, absolutePaths: Array<String>, fileUpNeedUpLoad: String) -> Unit
) {

    /**
     * @Throws Exception
     */
    suspend operator fun invoke() {


        // Priority is the position in this list, so the later sort of itemFileList keeps the order
        // the user picked.
        attachmentList.forEachIndexed { index, attachment -> attachment.priority = index  }

        // A false result aborts here, before anything is stored or sent.
        val isTotalSizeOver = viewModel.checkMaximumUploadFile(viewModel.localMediaList)
        if (!isTotalSizeOver)
            throw Exception( "Tổng dung lượng file vượt quá 120mb. Vui lòng chọn lại ảnh/video bạn nhé")

        // Nếu có mention thì dựng lại nội dung bài viết cần đăng
        val contentWithMention = if (mentionStrList.isNullOrEmpty()) {
            content
        } else {
            viewModel.inputPost.buildTextSend(mentionStrList)
        }

        val postRequest = PostRequest()
        postRequest.content = contentWithMention
        postRequest.ref = ref
        postRequest.zone = viewModel.zone
        postRequest.anonymous = if (viewModel.isCreatePostWithAnonymous) viewModel.getUserCreatorValue()?.id else null
        postRequest.categoryId = viewModel.category1001?.id
        postRequest.type = "TYPE"

        try {
            // Entry bao gồm:
            // các file chưa có attachment id -> AttachmentNotExistFileId
            // các file đã có attachment id   -> AttachmentExistFileId
            // _entryAttachmentList -> danh sách url khác null của các file đính kèm
            val _entryAttachmentList = attachmentList.mapNotNull { it.url }
            // Keyed by url, so duplicate urls collapse into one entity. A url the database doesn't
            // know keeps this fresh entity, which has no attachmentId.
            val tempMap: HashMap<String, AttachmentEntity> = HashMap()
            _entryAttachmentList.forEach { url ->
                val entity = AttachmentEntity()
                entity.localPath = url

                tempMap[url] = entity
            }
            val attachmentListFromDB =
                viewModel.database.attachmentDao.findAttachmentsWithPaths(_entryAttachmentList)

            // Stored rows replace the fresh entities for the same path and bring their
            // attachmentId. Priority becomes the current list position, or -1 if no attachment has
            // that url.
            attachmentListFromDB?.forEach { entity ->
                entity.localPath?.let { tempMap[it] = entity }
                entity.priority = attachmentList.indexOfFirst {
                    it.url == entity.localPath
                }
            }

            val entryAttachmentListWithAttachmentId = ArrayList(tempMap.values)


            // Tìm các file đã có attachmentId gán vào attachment list
            for (it in attachmentList) {
                val existAttachment = tempMap[it.url]
                // Null when the url has no entity or its entity has no stored id.
                it.id = existAttachment?.attachmentId
            }

            // file chưa có attachment id -> AttachmentNotExistFileId
            val _entryAttachmentNotExistFileIds = entryAttachmentListWithAttachmentId.filter { it.attachmentId.isNullOrEmpty() }
            // Fresh entities never passed through the loop above, so they get their priority here.
            _entryAttachmentNotExistFileIds.forEach{
                it.priority = attachmentList.indexOfFirst { att ->
                    att.url == it.localPath
                }
            }
            // file đã có attachment id   -> AttachmentExistFileId
            val _entryAttachmentExistFileIds = entryAttachmentListWithAttachmentId.filterNot { it.attachmentId.isNullOrEmpty() }


            with(viewModel) {
                postRequest.mapAttachmentExistFileIdToFileRequest(
                    _entryAttachmentExistFileIds,
                    attachmentList
                )
            }

            val idInserted = if (_entryAttachmentNotExistFileIds.isNotEmpty()) {

                // Upload files are created on the IO dispatcher before the entities are mapped and
                // inserted.
                withContext(Dispatchers.IO) {
                    viewModel.createFileToUpload(_entryAttachmentNotExistFileIds)
                }

                // File upload
                with(viewModel) { postRequest.mapAttachmentNotExistFileIdToFileRequest(_entryAttachmentNotExistFileIds, attachmentList) }

                //Lưu file upload vào CSDL
                viewModel.database.attachmentDao.insertAttachments(_entryAttachmentNotExistFileIds)
            } else {
                mutableListOf()
            }

            //sắp xếp vị trí file upload theo priority
            postRequest.itemFileList = viewModel.sortFileRequest(postRequest.itemFileList)

            // When files are waiting, the request is saved under a millisecond timestamp key and
            // that key goes to the scheduled upload instead of posting now.
            if (idInserted.isNotEmpty()) {
                val fileUpNeedUpLoad = Calendar.getInstance().timeInMillis.toString()
                SharedPrefGChat.savePostRequest(fileUpNeedUpLoad, ServiceUtils.gson.toJson(postRequest))
                onScheduleUploadFile(
                    idInserted.toTypedArray(),
                    _entryAttachmentNotExistFileIds.map { it.absolutePath!! }.toTypedArray(),
                    fileUpNeedUpLoad
                )
            } else {
                // onResult runs only on SUCCESS. Any other status returns with no callback.
                val resource = viewModel.repoPostList.createPost(postRequest)
                if (resource.status == Status.SUCCESS) {
                    onResult(resource.data)
                }
            }
        }catch(e: Exception){
            throw e
        }

    }

}

/**
 * Runs the create step for CreatePostVM.createPost; onResult gets the created post (a success
 * without one calls nothing).
 */
internal suspend fun createPostCoroutine(
    attachmentList: List<Attachment>,
    createPostVM: CreatePostVM,
    mentionStrList: List<String>?,
    content: String?,
    ref: String?,
    onResult: (Post) -> Unit,
    onScheduleUploadFile: (Array<Long>?, Array<String>?, String) -> Unit
) = CreatePostTask(createPostVM, attachmentList, mentionStrList, content, ref, { post -> post?.let(onResult) }, onScheduleUploadFile)()
