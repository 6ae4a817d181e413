package com.bradenex.ghtk1001.ui.postlist

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostStatus
import com.example.gchat.data.model.PostType
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.dialog.ThanksDialogFragment
import com.example.gchat.extension.show
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.GhtkNewQuickAction
import com.bradenex.ghtk1001.data.model.PostTypeFilter
import com.bradenex.ghtk1001.data.viewmodel.PostListVM
import com.bradenex.ghtk1001.databinding.FragmentPostListBinding
import com.bradenex.ghtk1001.databinding.LayoutPostListHeaderReviewPostBinding
import com.bradenex.ghtk1001.databinding.LayoutReviewPostListBinding
import com.bradenex.ghtk1001.dialog.UploadPostBottomSheetDialog
import com.bradenex.ghtk1001.dialog.bottomsheet.BottomSheetDialogStyleIOS
import com.bradenex.ghtk1001.ui.createpost.CreatePostWorkerManager
import com.bradenex.ghtk1001.ui.dialogs.SelectionPhoneOrLinkDialog
import com.bradenex.ghtk1001.ui.ghtknews.GhtkNewsEnum
import com.bradenex.ghtk1001.ui.ghtknews.Zone1001
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.postlist.model.UploadPost
import com.bradenex.ghtk1001.ui.search.SearchFragment
import com.bradenex.ghtk1001.ui.search.TabSearch
import com.bradenex.ghtk1001.ui.womenday.WomenDayFragment
import com.bradenex.ghtk1001.utils.Configure1001
import com.bradenex.utils.ClipboardUtils
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.util.Calendar
import java.util.UUID

open class PostListFragment : BaseFragment<PostListVM, FragmentPostListBinding>() {

    private var headerReviewPostBinding: LayoutPostListHeaderReviewPostBinding? = null
    private var footerReviewPostBinding: LayoutReviewPostListBinding? = null

    private var easyDialog: SelectionPhoneOrLinkDialog? = null

    internal fun updateCountSelectionReviewPost(count: Int) {
        headerReviewPostBinding?.tvPostListHeaderReviewPostSelectAll?.text =
            if (count == 0) getString(R.string._1001_review_post_select_all)
            else getString(R.string._1001_review_post_select_count, count)
        headerReviewPostBinding?.ivPostListHeaderReviewPostSelection?.setImageResource(
            if (count == 0) R.drawable.ic_check_box_black_unchecked
            else R.drawable.ic_check_box_black_checked
        )

        // The footer is inflated lazily on the first non-zero count. Before that the binding is
        // null, and hiding it does nothing.
        if (count != 0) {
            inflateFooterReviewPost()
            footerReviewPostBinding?.root?.show(true)
        } else {
            footerReviewPostBinding?.root?.show(false)
        }
    }

    private fun inflateFooterReviewPost() {
        // A ViewStub can only be inflated once, so the null check stops a second inflate.
        if (footerReviewPostBinding == null) {
            binding.vstPostListFooter.viewStub?.layoutResource =
                R.layout.layout_review_post_list
            footerReviewPostBinding = binding.vstPostListFooter.viewStub?.inflate()?.let {
                DataBindingUtil.bind<LayoutReviewPostListBinding>(it)
            }
            footerReviewPostBinding?.tvReviewPostListApprove?.setOnClickListener {
                // The selected ids are read when the button is clicked, not when the footer is
                // inflated.
                approvePost(viewModel.getPostIdsListSelected())
            }
            footerReviewPostBinding?.tvReviewPostListReject?.setOnClickListener {
                rejectPost(viewModel.getPostIdsListSelected())
            }
        }
    }

    private fun openSearchCategoryPost(category: Category1001) {
        addFragment(SearchFragment().apply {
            val args = Bundle()
            args.putString("EXTRA_ZONE", viewModel.zone)
            args.putString("EXTRA_TAB_SEARCH", TabSearch.CATEGORY.value)
            // The category id and name are only put when they are non-null, so the search screen
            // sees those keys as absent otherwise.
            category.id?.let {
                args.putLong("EXTRA_CATEGORY_ID", it)
            }
            category.name?.let {
                args.putString("EXTRA_CATEGORY_NAME", it)
            }
            this.arguments = args
        })
    }

    private fun addFavoritePost(post: Post) {
        // A null postId is passed as an empty string.
        viewModel.favoritePost(post.postId ?: "") { pos ->
            val posPost = getAdapter().getLayoutPositionFromPositionDataList(pos)
            // The payload lets the adapter rebind only the favorite state instead of the whole
            // row.
            getAdapter().adapter?.notifyItemChanged(posPost, "PAYLOAD_UPDATE_FAVORITE")
        }
    }

    private fun openSearchTag(tag: Tag) {
        val bundle = Bundle()
        bundle.putString("EXTRA_TITLE", GhtkNewsEnum.TIP.title)
        bundle.putString("EXTRA_STATE_HEADER", "DEFAULT")
        bundle.putString("EXTRA_ZONE", viewModel.zone)
        bundle.putString("EXTRA_STATE_ADAPTER", "STATE_CATEGORY")
        bundle.putBoolean("EXTRA_HAS_CATEGORY", true)
        // The tag is passed as a JSON string made with Gson, because the bundle carries only the
        // serialized form.
        bundle.putString("EXTRA_TAG", ServiceUtils.gson.toJson(tag))
        addFragment(PostListFragment().apply {
            this.arguments = bundle
        })
    }

    private fun insertTabReviewPost(isAdminNew: Boolean) {
        if (!Configure1001.isSocial() && viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW
            && isAdminNew
        ) {
            // The review-post action is added at the front only if the quick-action header already
            // has data. The waiting-post count is then requested to fill it.
            getAdapter().quickActionHeader?.data?.let {
                val action = GhtkNewQuickAction()
                action.icon = GhtkNewsEnum.REVIEW_POST.icon
                action.name = GhtkNewsEnum.REVIEW_POST.title
                action.zone = Zone1001.NEWS.zone
                action.type = GhtkNewsEnum.REVIEW_POST.type
                it.add(0, action)
                getAdapter().updateHeaderActionGhtkNew()
                viewModel.getCountPost(PostStatus.WAITING.value)
            }
        }
    }

    private fun directLinkToWebbroswer(url: String?) {
        // A null or empty url opens nothing.
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(intent)
    }

    private fun showThanksDialog(orderNumber: Long, seniority: Long, type: String) {
        showDialogFragment(ThanksDialogFragment.newInstance(orderNumber, seniority, type))
    }

    private fun followUser(post: Post) {
        // This check is what lets the !! below go through without a null.
        if (post.author?.id.isNullOrEmpty().not()) {
            viewModel.followUser(post.author?.id!!, FollowUserCallback(post, this))
        }
    }

    private val profileUserReceiver = ProfileUserReceiver()
    /**
     * Registrations must be paired with unRegisterProfileUserReceiver, or the receiver stays
     * registered after the fragment is gone.
     */
    private fun registerProfileUserReceiver(){
        val intentFilter = IntentFilter("REFRESH_COUNT")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(profileUserReceiver, intentFilter)
    }

    private fun unRegisterProfileUserReceiver(){
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(profileUserReceiver)
    }

    private fun openPostPinFragment() {
        addFragment(PostListFragment().apply {
            val bundle = Bundle()
            bundle.putString("EXTRA_STATE_ADAPTER", "STATE_NONE")
            bundle.putString("EXTRA_STATE_HEADER", "DEFAULT")
            bundle.putString("EXTRA_TITLE", "Bài viết đáng chú ý")
            bundle.putString("EXTRA_POST_TYPE_FILTER", PostTypeFilter.PIN.value)
            this.arguments = bundle
        })
    }

    private fun showBottomSheetDialogTouchCommentPost(post: Post, comment: Comment, pos: Int) {
        val configure = BottomSheetDialogStyleIOS.BottomActionStyleIosConfigure()
        configure.data = viewModel.getActionListComment(post, comment)
        configure.onClickAction = { action ->
            when (action.actionType) {
                "ACTION_REPLY" -> {
                    performActionReplyComment(pos, comment)
                }

                "ACTION_COPY" -> {
                    ClipboardUtils.copyToClipboard(requireActivity(), comment.content)
                    Toast.makeText(requireContext(), "Đã lưu vào khay nhớ", Toast.LENGTH_SHORT)
                        .show()
                }

                "ACTION_REMOVE" -> {
                    showDialogConfirmRemove(comment, pos)
                }

                else -> {
                }
            }
        }
        BottomSheetDialogStyleIOS.newInstance(configure)
            .show(requireActivity().supportFragmentManager, "show-bottom-sheet-touch-comment")
    }

    private fun performActionReplyComment(posPost: Int, comment: Comment?) {
        // Reply taps are ignored while the phone-or-link dialog is showing.
        if (easyDialog?.dialog?.dialog?.isShowing == true) return
        val post = getAdapter().adapter?.getItemFromPosition(posPost)
        // Only Post items can be replied to. Any other row at this position is ignored.
        if (post is Post) {
            showPostDetailFromReplyAction(post, comment?.id)
        }
    }

    private fun openWomenDay() {
        addFragment(WomenDayFragment())
    }

    // Shows upload progress and clears the upload entry once the work has finished
    private fun observeUploadFileWorkManager(workerUUId: UUID?) {
        if (workerUUId != null) {
            val workerManager = WorkManager.getInstance(requireContext())
            val workInfoById = workerManager.getWorkInfoByIdLiveData(workerUUId)
            // The observer is bound to viewLifecycleOwner, so updates stop when the fragment's
            // view is destroyed, even if the work keeps running.
            workInfoById.observe(viewLifecycleOwner) { workInfo ->
                when (workInfo.state) {
                    WorkInfo.State.RUNNING -> {
                        // When no "progress" value has been reported, this is -1f, which becomes
                        // -1. Otherwise it is truncated, so 42.9 becomes 42.
                        val progress = workInfo.progress.getFloat("progress", -1f)
                        val refId = workInfo.progress.getString("message_ref_id")
                        if (refId != null) {
                            getAdapter().updateProgressUploadPost(refId, progress.toInt())
                        }
                    }

                    WorkInfo.State.CANCELLED,
                    WorkInfo.State.FAILED,
                    WorkInfo.State.SUCCEEDED -> {
                        val uploadPost =
                            viewModel.getUploadPostList()?.firstOrNull { it.workerUUID == workInfo.id }
                        // The entry is removed by cancelUploadPost, so a later emission of the
                        // same finished state finds nothing and does not cancel the notification
                        // twice.
                        if (uploadPost != null) {
                            cancelUploadPost(workInfo.id)
                            NotificationManagerCompat.from(requireContext()).cancel(uploadPost.notificationId)
                        }
                    }

                    else -> {
                        // States other than RUNNING and the finished ones are handled the same way
                        // as RUNNING.
                        val progress = workInfo.progress.getFloat("progress", -1f)
                        val refId = workInfo.progress.getString("message_ref_id")
                        if (refId != null) {
                            getAdapter().updateProgressUploadPost(refId, progress.toInt())
                        }
                    }
                }
            }
        }
    }

    private fun showDialogUploadPostSuccess(postType: String?) {
        if (postType == PostType.POST.value) {
            // Users who are neither news admin nor 1001 admin get a zone-specific message. Admins
            // get a refresh action instead.
            if (viewModel.isAdminNew.not() && viewModel.isAdmin1001.not()) {
                showPopupMessage(
                    message = resources.getString(
                        if (viewModel.zone == Zone1001.NEWS.zone)
                            R.string.msg_create_post_success_ghtknew
                        else R.string.msg_create_post_success
                    )
                )
            } else {
                showPopupMessage(
                    message = "Bài viết của bạn đã được tải lên thành công!",
                    positiveAction = DialogMessageGchatAction("Làm mới") {
                        reloadData()
                    }
                )
            }
        }
    }

    /**
     * The upload entry gets its refId, notificationId and worker UUID before it is stored, so that
     * progress and finish events from the worker can be matched back to it.
     */
    private fun uploadPostOnForeground(
        filePaths: Array<String>,
        fileTypes: Array<Long>,
        content: String,
    ) {
        val uploadPost = UploadPost()
        uploadPost.progress = 0
        uploadPost.thumb = filePaths.firstOrNull()
        uploadPost.refId = Calendar.getInstance().timeInMillis.toString()
        // toInt() keeps only the low 32 bits of the millisecond clock, so the id can be negative;
        // for example 1,700,000,000,000 ms becomes -807,049,216.
        uploadPost.notificationId = System.currentTimeMillis().toInt()
        CreatePostWorkerManager.scheduleOneTimeWork(
            requireContext(),
            filePaths,
            fileTypes,
            content,
            this::class.simpleName,
            uploadPost.refId,
            if (Configure1001.isSocial()) "1001"
            else "GHTK News",
            uploadPost.notificationId
        ).let {
            // The worker UUID must be set before insertUploadPostList, because the finished-state
            // branch of the observer finds the entry by workerUUID.
            uploadPost.workerUUID = it.id
        }

        viewModel.insertUploadPostList(uploadPost)
        getAdapter().uploadPostList = viewModel.getUploadPostList()
        // The post list is copied into a new ArrayList, so the adapter gets a list separate from
        // the one the view model holds.
        getAdapter().submitNewList(viewModel.getPostList().toCollection(ArrayList()))
        binding.srlPostList.isRefreshing = false

        // Observation starts only after the entry is in the list, so a fast finish still finds it
        // and cancels its notification.
        observeUploadFileWorkManager(uploadPost.workerUUID)
    }

    private fun showDialogUploadPost(post: UploadPost) {
        UploadPostBottomSheetDialog.newInstance(ShowDialogUploadPostCallback(post, this))
            .show(requireActivity().supportFragmentManager, "show-dialog-cancel-upload-post")
    }
}
