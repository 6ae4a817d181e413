package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.Author
import com.example.gchat.data.model.Property
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.model.FilterPost
import com.bradenex.ghtk1001.data.remote.dto.ReportPostRequest
import com.bradenex.ghtk1001.data.repository.PostListRepository
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

/**
 * Each operation launches on the exception-handling scope and calls its callback only on a
 * successful or non-null result. Failures never reach the callback.
 */
open class PostListVM(
    internal val repo: PostListRepository
) : BaseViewModel(), IPostListVM, IPollPost,
    IPostListByHashTagVM {

    private var zone: String? = null

    override fun getPropertyListShop(
        propertyList: List<Property>,
        onResult: (List<Property>) -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            // Type names are sent comma-joined, e.g. "A" and "B" become "A,B".
            val propertyName = propertyList.map { it.typeName }.joinToString(",")
            val res = repo.getPropertyList(propertyName)
            res.data?.let {
                // A null or empty list never reaches onResult.
                if (it.isNotEmpty()) {
                    onResult.invoke(it)
                }
            }
        }
    }

    override fun getCountNotification(onResult: (Int) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            // A missing count is reported as 0.
            onResult.invoke(repo.getCountNotification().data ?: 0)
        }
    }

    override fun createPost(
        content: String,
        attachmentList: List<String>?,
        onResult: () -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            // The throw ends the coroutine before any repository call, so nothing is created and
            // onResult is not called when attachments exceed the size check.
            if (!checkMaximumUploadFile(attachmentList)) throw Exception(
                "Tổng dung lượng file vượt quá 30mb. Vui lòng chọn lại ảnh/video bạn nhé"
            )
            val res = repo.createPost(
                zone = getZone(),
                content = content,
                attachList = attachmentList
            )
            if (res.status === Status.SUCCESS) onResult.invoke()
        }
    }

    override fun updatePost(
        postId: String,
        content: String?,
        attachmentList: List<String>?,
        isPin: Boolean?,
        onResult: () -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            // Only local files (not already uploaded URLs) count towards the upload limit
            val uploadedList: List<String>? = attachmentList?.filter { e -> !e.contains("http") }
            if (!checkMaximumUploadFile(uploadedList)) throw Exception(
                "Tổng dung lượng file vượt quá 30mb. Vui lòng chọn lại ảnh/video bạn nhé"
            )
            val filesPrevious = attachmentList?.filter { e -> e.contains("http") }
            val filesNew = attachmentList?.filter { e -> !e.contains("http") }
            val res = repo.updatePost(
                postId = postId,
                content = content,
                filesPrevious = filesPrevious,
                filesNew = filesNew,
                isPin = isPin
            )
            if (res.status === Status.SUCCESS) onResult.invoke()
        }
    }

    override fun changeFilterPost(mode: FilterPost, onResult: () -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            // The enum constant's name is sent as the filter mode.
            val res = repo.changeFilterPost(mode.name)
            if (res.status === Status.SUCCESS) onResult.invoke()
        }
    }

    override fun removeComment(commentId: String?, postId: String?, onResult: (Boolean) -> Unit) {
        // Null ids return before launching, and onResult is never called.
        commentId ?: return
        postId ?: return
        getViewModelScopeExceptionHandler().launch {
            val res = repo.removeComment(commentId = commentId, postId = postId)
            // Any non-success status throws with the server message, so onResult only ever
            // receives true.
            if (res.status !== Status.SUCCESS) throw Exception(res.message)
            onResult.invoke(true)
        }

    }

    override fun blockUser(id: String?, onResult: () -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val res = repo.blockUser(id)
            if (res.status === Status.SUCCESS) onResult.invoke()
        }
    }

    override fun reportPost(postId: String?, reason: String?, message: String?) {
        getViewModelScopeExceptionHandler().launch {
            val req = ReportPostRequest()
            req.postId = postId
            req.message = message
            req.reason = reason
            // The response is ignored, and there is no callback.
            repo.reportPost(req)
        }
    }

    override fun removePost(postId: String?, onResult: () -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val res = repo.removePost(postId)
            if (res.status === Status.SUCCESS) onResult.invoke()
        }
    }

    override fun searchUserFromPhoneNumber(phone: String?, onResult: (Author) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            repo.searchUserFromPhoneNumber(phone).data?.let {
                onResult.invoke(it)
            }
        }
    }

}
