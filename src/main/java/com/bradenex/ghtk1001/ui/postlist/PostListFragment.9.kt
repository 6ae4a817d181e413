package com.bradenex.ghtk1001.ui.postlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.data.remote.mapper.GMappers
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ghtk1001.R.string
import com.bradenex.ghtk1001.data.model.formatComment
import com.bradenex.ghtk1001.data.viewmodel.PostListVM
import com.bradenex.ghtk1001.databinding.FragmentPostListBinding
import com.bradenex.ghtk1001.ui.createpost.CreatePostWorkerManager
import com.bradenex.ghtk1001.ui.ghtknews.Zone1001
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.postlist.model.StateHeaderPostList
import com.bradenex.ghtk1001.ui.postlist.model.UploadPost
import com.bradenex.ghtk1001.utils.Configure1001
import com.bradenex.ktxlibrary.event.GEvent
import com.bradenex.ktxlibrary.event.MainEventDispatcher
import com.bradenex.video.PreviewVideoFragment
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.JSONUtils
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONException
import org.json.JSONObject

class PostListFragment : BaseFragment<PostListVM, FragmentPostListBinding>() {

    private var callback: (() -> Unit)? = null

    private var stateHeader: StateHeaderPostList = StateHeaderPostList._1001

    private val handleSocketReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            handleParseEventSocket(intent!!.getStringExtra("EXTRA_SOCKET_MESS_1001"))
        }
    }

    internal fun cancelUploadPost(workerUUId: UUID?) {
        // A null worker id does nothing.
        if (workerUUId != null) {
            val uploadPost = viewModel.removeUploadPostList(workerUUId)
            adapter.uploadPostDone(uploadPost?.refId)
        }
    }

    private fun handleParseEventSocket(socket: String?) {
        // This connect notice is not JSON, so return before parsing it.
        if ("ACTION_SOCKET_CONNECT_SS" == socket) {
            return
        }

        try {
            val jsonOBJ = JSONObject(socket)

            val event = JSONUtils.getStringFromJSON("event", jsonOBJ)

            if (event.isNullOrEmpty()) {
                return
            }

            if (event.equals("update_user", true)) { //update thông tin user
                val author = GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())
                if (adapter?.author == null) {
                    adapter?.author = author
                } else {
                    // The existing author object is updated in place, so anything holding it sees
                    // the new name, avatar and phone. Other fields keep their old values.
                    adapter?.author?.fullname = author?.fullname
                    adapter?.author?.avatar = author?.avatar
                    adapter?.author?.phoneNumber = author?.phoneNumber
                }

                // This is -1 when the adapter or its list is null, or when no Author row is shown.
                // The payload lets the row rebind only the author part.
                val position = adapter?.adapter?.currentList?.indexOfFirst { it is Author } ?: -1
                if (position > -1) {
                    adapter.adapter?.notifyItemChanged(position, "PAYLOAD_UPDATE_AUTHOR")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun registerSocketReceiver() {
        val filter = IntentFilter("moshop.ghtk.vn.ACTION_HANDLE_NEW_SOCKET_MESSAGE")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(handleSocketReceiver, filter)
    }

    private fun unRegisterSocketReceiver() {
        try {
            // Any exception from unregistering is ignored, so a repeated call passes silently.
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(handleSocketReceiver)
        } catch (e: Exception) {
        }
    }

    /**
     *
     * @param listMedia Array<String> => mảng danh sách đường dẫn ảnh/video.
     * @param listId Array<Long>       => mảng danh sách id ảnh/video.
     * @param postData String          => dữ liệu bài viết
     *
     * Tạo đối tượng (Post không hoàn chỉnh) đại diện cho báo trên màn hình chính
     * Bỏ đối tượng đại diện báo vào list hiển thị
     *
     */
    private fun updatePostOnForeground(listMedia: Array<String>, listId: Array<Long>, postData: String) {
        val uuid = Calendar.getInstance()
        val uploadPost = UploadPost()
        uploadPost.progress = 0
        uploadPost.thumb = listMedia.firstOrNull()
        // refId is the current time in milliseconds as a decimal string. ACTION_CREATE_POST and
        // ACTION_UPDATE_POST later remove the placeholder by this same value, read from
        // "message_ref_id".
        uploadPost.refId = uuid.timeInMillis.toString()
        // toInt() keeps only the low 32 bits of the millisecond clock, so the id can wrap or go
        // negative. For example, 5_000_000_000 becomes 705_032_704.
        uploadPost.notificationId = System.currentTimeMillis().toInt()

        val workRequest = CreatePostWorkerManager.scheduleOneTimeWorkUpdate(requireContext(),
            listMedia, listId, postData, this::class.simpleName, uploadPost.refId, if (Configure1001.isSocial()) "1001" else "GHTK News", uploadPost.notificationId)

        // Store the worker id so cancelUploadPost can later find and remove this placeholder.
        uploadPost.workerUUID = workRequest.id
        viewModel.insertUploadPostList(uploadPost)

        adapter.uploadPostList = viewModel.uploadPostList
        // Submit a new ArrayList copy so the adapter gets a fresh list instance.
        adapter.submitNewList(viewModel.postList_2.toCollection(ArrayList()))

        binding.srlPostList.isRefreshing = false

        // Watch this worker's progress to update the placeholder.
        observeUploadFileWorkManager(workRequest.id)
    }

    private fun initEventDispatcher() {
        MainEventDispatcher.listener
            .onEach { event ->
                when (event) {
                    is GEvent.LocalEvent -> {
                        // Only local events are handled; all others are dropped. Collection stops
                        // with lifecycleScope.
                        handleDispatcherEvent(event)
                    }
                    else -> {
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun handleDispatcherEvent(event: GEvent.LocalEvent) {
        // A missing bundle is treated as empty, so each lookup gives null or the default and the
        // branch returns early.
        val bundle = event.bundle ?: Bundle()
        when (event.action) {
            "ACTION_RELOAD_ITEM" -> {
                val postId = bundle.getString("EXTRA_POST_ID")
                if (postId.isNullOrEmpty()) {
                    return
                }

                viewModel.getPost(postId)
                    .onEach { post ->
                        if (post == null) {
                            // A null result for the reload is ignored.
                            return@onEach
                        }

                        post.lastComment?.formatComment()

                        val position = viewModel.postList_2.indexOfFirst { it.postId == post.postId }
                        if (position != -1) {
                            // The existing item is updated in place rather than replaced, so its
                            // position in the list never changes.
                            viewModel.postList_2[position].copyDataFromOtherModel(post)

                            // The data index and the RecyclerView position can differ, so
                            // translate it before notifying.
                            val recyclerviewPosition = adapter.getLayoutPositionFromPositionDataList(position)
                            adapter.adapter?.notifyItemChanged(recyclerviewPosition)
                        }
                    }.launchIn(viewModel.viewModelScopeExceptionHandler)
            }
            "ACTION_GET_HASHTAG" -> {
                val hashTag = bundle.getString("EXTRA_HASHTAG")
                if (!hashTag.isNullOrEmpty()) {
                    doGetPostByHashTag(hashTag)
                }
            }
            "ACTION_CREATE_POST" -> {
                // Upload results are acted on only while a feed state is shown.
                if (viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW || viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED) {
                    val isComplete = bundle.getBoolean("EXTRA_STATUS_CREATE_POST", false)
                    val message = bundle.getString("EXTRA_MSG_CREATE_POST")
                    val refId = bundle.getString("message_ref_id")

                    // Remove the placeholder first, whatever the outcome, then report success or
                    // the error message.
                    viewModel.removeUploadPostList(refId)
                    adapter.uploadPostDone(refId)

                    if (isComplete) {
                        showDialogUploadPostSuccess(PostType.POST.value)
                    } else {
                        showErrorMessage(null, message)
                    }
                }
            }
            "ACTION_UPDATE_POST" -> {
                if (viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW || viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED) {
                    val isComplete = bundle.getBoolean("EXTRA_STATUS_CREATE_POST", false)
                    val message = bundle.getString("EXTRA_MSG_CREATE_POST")
                    val refId = bundle.getString("message_ref_id")

                    viewModel.removeUploadPostList(refId)
                    adapter.uploadPostDone(refId)

                    if (isComplete) {
                        showDialogUpdatePostSuccess(PostType.POST.value)
                    } else {
                        showErrorMessage(null, message)
                    }
                }
            }
            "ACTION_RELOAD_LIST" -> {
                reloadData()
            }
            "ACTION_REMOVE_POST" -> {
                val postId = bundle.getString("EXTRA_POST_ID")
                removePostFromId(postId)
            }
        }
    }

    private fun showDialogUpdatePostSuccess(postType: String) {
        if (postType == PostType.POST.value) {
            // Admins get a refresh button instead of an automatic reload. Other users reload at
            // once.
            if (viewModel.isAdminNew || viewModel.isAdmin1001) {
                showPopupMessage(null, "Bài viết của bạn đã được cập nhật thành công!", null, DialogMessageGchatAction("Làm mới") {
                    reloadData()
                })
            } else {
                reloadData() //làm mới màn hình
                showPopupMessage(null, resources.getString(if (viewModel.zone == Zone1001.NEWS.zone) string.msg_update_post_success_ghtknew else string.msg_update_post_success_social), null)
            }
        }
    }

    private fun showDialogConfirmHidePost(post: Post) {
        showConfirmDialog(null, getString(string._1001_hide_post_item_content_confirm),
            null, DialogMessageGchatAction("Ẩn") {
                viewModel.hidePost(post) { reloadData() }
            }
        )
    }

    private fun undoHidePost(post: Post) {
        showConfirmDialog(null, getString(string._1001_unhide_post_item_content_confirm),
            null, DialogMessageGchatAction("Hiện") {
                viewModel.hidePost(post) { reloadData() }
            }
        )
    }

    private fun playVideo(url: String) {
        PreviewVideoFragment.newInstance(url).show(requireActivity().supportFragmentManager, "show-dialog-play-video")
    }

    companion object {
        fun newInstance(zone: String, stateAdapter: String? = null, stateHeader: String? = null): PostListFragment {
            val fragment = PostListFragment()
            val bundle = Bundle()
            bundle.putString("EXTRA_ZONE", zone)
            // Optional values are put only when non-null, so absent keys stay absent in the
            // arguments.
            stateAdapter?.let {
                bundle.putString("EXTRA_STATE_ADAPTER", it)
            }
            stateHeader?.let {
                bundle.putString("EXTRA_STATE_HEADER", it)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(callback: (() -> Unit)? = null, bundle: Bundle): PostListFragment {
            val fragment = PostListFragment()
            // The callback lives only in a field, not in the arguments, so it is not restored when
            // the system recreates the fragment.
            fragment.callback = callback
            fragment.arguments = bundle
            return fragment
        }
    }
}
