package com.bradenex.ghtk1001.ui.postlist

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostStatus
import com.example.gchat.data.model.PostType
import com.example.gchat.data.model.Property
import com.example.gchat.data.model.PropertyType
import com.example.gchat.data.model.Reaction
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.FilterPost
import com.bradenex.ghtk1001.data.model.GhtkNewQuickActionHeader
import com.bradenex.ghtk1001.data.model.isContainVideo
import com.bradenex.ghtk1001.data.model.unReaction
import com.bradenex.ghtk1001.data.model.updateReaction
import com.bradenex.ghtk1001.data.remote.DbController
import com.bradenex.ghtk1001.data.viewmodel.PostListVM
import com.bradenex.ghtk1001.databinding.FragmentPostListBinding
import com.bradenex.ghtk1001.dialog.FilterBottomSheetDialog
import com.bradenex.ghtk1001.dialog.PropertyShopDialog
import com.bradenex.ghtk1001.dialog.TickGreenDialog
import com.bradenex.ghtk1001.ui.behavior.Post1001BehaviorActivity
import com.bradenex.ghtk1001.ui.createpost.CreatePostFragment
import com.bradenex.ghtk1001.ui.dialogs.SelectionPhoneOrLinkDialog
import com.bradenex.ghtk1001.ui.ghtknews.GhtkNewsEnum
import com.bradenex.ghtk1001.ui.ghtknews.Zone1001
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.previewimage.GNewPreviewImageActivity
import com.bradenex.ghtk1001.ui.reactions.ListReactionsNewsFragment
import com.bradenex.ghtk1001.ui.search.SearchFragment
import com.bradenex.ghtk1001.ui.search.TabSearch
import com.belmerel.fbreaction.ReactType

// Excerpt: this file holds one section of PostListFragment, the screen that lists posts.
// The section covers reactions, dialogs, property prompts, post and image navigation,
// and the visible-item handling. Members declared in other sections that it relies on:
//   protected val adapter: PostAdapterV2
//   fun getCountNotification()
//   private fun getCategoryPin()
//   private fun insertTabReviewPost(isAdminNew: Boolean)
//   private fun uploadPostOnForeground(paths: Array<String>, ids: Array<Long?>, requestId: String)
class PostListFragment : BaseFragment<PostListVM, FragmentPostListBinding>() {

    private var easyDialog: SelectionPhoneOrLinkDialog? = null

    private var showProfile: Boolean = false

    private lateinit var postDetailBehaviorActivityResult: ActivityResultLauncher<Intent>

    private fun doGetPostByHashTag(key: String) {
        val searchFragment = SearchFragment()
        val bundle = Bundle()
        bundle.putString("EXTRA_ZONE", viewModel.zone)
        bundle.putString("EXTRA_TAB_SEARCH", TabSearch.HASHTAG.value)
        bundle.putString("EXTRA_KEY_SEARCH", key)
        searchFragment.arguments = bundle
        addFragment(searchFragment)
    }

    private fun setupReaction() {
        binding.tdhPostList.apply {
            setMarginLeftAnchor(100)
            initReactionViewFor1001(viewModel.zone == Zone1001.SOCIAL.zone)
            setMarginStartViewFocus(false)
        }
    }

    private fun openReactionList(id: String, total: Int, reactionList: List<Reaction>) {
        addFragmentV2(
            ListReactionsNewsFragment.newInstance(id, total, reactionList),
            binding.flPostListContainer.id
        )
    }

    private fun openCreateNewPost(type: PostType) {
        addFragmentV2(
            CreatePostFragment.newInstance(
                type,
                "MODE_CREATE",
                { post ->
                    reloadData()
                },
                { requestId, listPostId, listUri ->
                    uploadPostOnForeground(listUri, listPostId, requestId)
                }
            ),
            binding.flPostListContainer.id
        )
    }

    private fun handleReactionPost(
        post: Post,
        pos: Int,
        type: ReactType,
        isClick: Boolean
    ) {
        // A click while a reaction exists removes it. Any other call (isClick false, or no current
        // reaction) sets or replaces it with type. The local model and row are updated first, and
        // the server call's callback does nothing here.
        if (post.meReaction != null && isClick) {
            // meReaction was checked just above, but its type must also be non-null or this
            // throws.
            unReaction(post, post.meReaction?.type!!)
            adapter.adapter?.notifyItemChanged(pos, "PAYLOAD_UPDATE_REACTION")
            viewModel.unReactionPost(post.postId, type.name) { }
        } else {
            updateReaction(post, type)
            adapter.adapter?.notifyItemChanged(pos, "PAYLOAD_UPDATE_REACTION")
            viewModel.reactionPost(post.postId, type.name) { }
        }
    }

    private fun handleReactionComment(
        comment: Comment,
        posParent: Int,
        type: ReactType,
        isClick: Boolean
    ) {
        if (comment.meReaction != null && isClick) {
            unReaction(comment, comment.meReaction?.type!!)
            // posParent is the adapter position of the post holding the comment, so the whole post
            // row is redrawn with the comment payload.
            adapter.adapter?.notifyItemChanged(posParent, "PAYLOAD_UPDATE_REACTION_COMMENT")
            viewModel.unReactionComment(comment.id, type.name) { }
        } else {
            updateReaction(comment, type)
            adapter.adapter?.notifyItemChanged(posParent, "PAYLOAD_UPDATE_REACTION_COMMENT")
            viewModel.reactionComment(comment.id, type.name) { }
        }
    }

    private fun showDialogGreenTick(author: Author?) {
        // A missing author or name shows an empty name. Confirming broadcasts
        // SHOW_PROFILE_USER_1001 through LocalBroadcastManager, so only receivers in this app
        // process get it.
        val fullName = author?.fullname ?: ""
        val builder = TickGreenDialog.Builder(
            "T\u00e0i kho\u1ea3n \u0111\u01b0\u1ee3c x\u00e1c th\u1ef1c",
            fullName
        ) {
            val fragmentIntent = Intent("SHOW_PROFILE_USER_1001")
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(fragmentIntent)
        }
        val tickGreenDialog = TickGreenDialog.newInstance(builder)
        tickGreenDialog.show(childFragmentManager, "show-property-dialog")
    }

    private fun showDialogProperty(property: Property) {
        val dialog = PropertyShopDialog.newInstance(property)
        dialog.show(childFragmentManager, "show-property-dialog")
    }

    internal fun reloadData() {
        adapter.setEnableBanner(viewModel.checkEnableBannerWomenDay())
        showProgressDialog()
        getCountNotification()
        getCategoryPin()

        if (viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW) {

            val actionHeader = adapter.quickActionHeader?.data?.firstOrNull()

            // The header is rebuilt when it is missing, or when the women-day banner setting and
            // the first header item disagree: the banner is on but the first item is not
            // WOMEN_DAY, or the banner is off but the first item is still WOMEN_DAY. Otherwise the
            // existing header is kept.
            if (adapter.quickActionHeader == null ||
                (viewModel.checkEnableBannerWomenDay() &&
                        actionHeader?.type != GhtkNewsEnum.WOMEN_DAY.type) ||
                (viewModel.checkEnableBannerWomenDay().not() &&
                        actionHeader?.type == GhtkNewsEnum.WOMEN_DAY.type)
            ) {
                adapter.quickActionHeader =
                    GhtkNewQuickActionHeader(viewModel.quickActionGhtkNew)
            }

        }

        val isAdminNews =
            viewModel.feedConfig != null && viewModel.feedConfig?.adminNews != null &&
                    viewModel.feedConfig?.adminNews == 1
        if (isAdminNews) {
            // If the first header item is already the review tab, only the waiting-post count is
            // refreshed. Otherwise the tab is inserted, and the argument is true because this
            // branch runs only when isAdminNews holds.
            if (adapter.quickActionHeader?.data?.firstOrNull()?.type == GhtkNewsEnum.REVIEW_POST.type) {
                viewModel.getCountPost(PostStatus.WAITING.value)
            } else {
                insertTabReviewPost(
                    viewModel.feedConfig != null && viewModel.feedConfig?.adminNews != null &&
                            viewModel.feedConfig?.adminNews == 1)
            }

        }
        viewModel.apply {
            // postList_2 is emptied before getPostList runs, so the fetch starts from an empty
            // list.
            postList_2.clear()
            getPostList()
        }
        getCountNotification()
        if (adapter.state == StateAdapterList.STATE_NEW_FEED) {
            viewModel.getPopupPropertyUser()
        }
        getCountNotification()
    }


    private fun handleShowProperty(author: Author?, property: Property?) {
        property?.let {
            if (property.typeName == PropertyType.PROFILE_COMPLETED.value) {
                showDialogGreenTick(author)
            } else {
                viewModel.getPropertyListShop(
                    arrayListOf(property)
                ) { list ->
                    list.firstOrNull()?.let { property ->
                        showDialogProperty(property)
                    }
                }
            }

        }
    }

    private fun showDialogFilterPost() {
        val bottomSheetDialog = FilterBottomSheetDialog.newInstance(object :
            FilterBottomSheetDialog.FilterCallback {
            override fun onClick(mode: FilterPost) {
                viewModel.changeFilterPost(mode) {
                    reloadData()
                }
            }
        })

        // This dialog is shown on the activity's fragment manager, unlike the other dialogs here,
        // which use childFragmentManager. The list reloads only inside the changeFilterPost
        // callback.
        bottomSheetDialog.show(requireActivity().supportFragmentManager, "show-dialog-filter-post")
    }

    private fun pushAllPostVisible() {
        // With the as? cast, nothing is pushed unless the layout manager is a LinearLayoutManager.
        val linearLayoutManager = binding.rcPostList.layoutManager as? LinearLayoutManager
        linearLayoutManager?.let { rcLayoutManager ->
            val first = rcLayoutManager.findFirstVisibleItemPosition()
            val last = rcLayoutManager.findLastVisibleItemPosition()
            // If either end is NO_POSITION, nothing is pushed. Rows that are not a Post or have a
            // null postId are skipped. For example, first 3 and last 6 check four rows and may
            // push from zero to four ids.
            if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
                val list = arrayListOf<String>()
                for (i in first..last) {
                    val post = adapter.adapter?.getItemFromPosition(i) as? Post
                    post?.postId?.let { list.add(it) }
                }
                DbController.pushPostToDB(list)
            }
        }
    }

    private fun showDialogConfirmRemove(comment: Comment, posParent: Int) {
        showConfirmDialog(
            message = "B\u1ea1n x\u00e1c nh\u1eadn mu\u1ed1n xo\u00e1 b\u00ecnh lu\u1eadn?",
            okAction = DialogMessageGchatAction(
                nameButton = resources.getString(R.string.remove_comment)
            ) {
                // The post is read at posParent when the user confirms, not when the dialog opens.
                // That position must hold a Post or nothing, otherwise the cast throws.
                val postCurrent = adapter.adapter?.getItemFromPosition(posParent) as Post?
                viewModel.removeComment(
                    comment.id,
                    postCurrent?.postId
                ) {
                    adapter.adapter?.notifyItemChanged(posParent)
                }
            }
        )
    }

    private fun showDetailPostFragment(post: Post?, focusComment: Boolean = false) {
        post?.let {
            // Taps do nothing while the phone-or-link dialog is showing. A set showProfile flag
            // swallows one tap and is cleared, so the next tap opens the detail.
            val isDialogShowing = easyDialog?.dialog?.dialog?.isShowing == true
            if (isDialogShowing) {
                return@let
            }
            if (showProfile) {
                showProfile = false
                return@let
            }
            val intent = Intent(requireContext(), Post1001BehaviorActivity::class.java)
            intent.putExtra("EXTRA_POST_ID", it.postId)
            intent.putExtra("EXTRA_SCREEN", "PostDetailFragment")
            // Detail results come back through the registered launcher. The image detail below
            // uses startActivityForResult with request code 1001, so its result arrives in
            // onActivityResult instead.
            postDetailBehaviorActivityResult.launch(intent)
        }
    }

    private fun showDetailPostImageFragment(post: Post?, position: Int) {
        post?.let {
            val isDialogShowing = easyDialog?.dialog?.dialog?.isShowing == true
            if (isDialogShowing) {
                return@let
            }
            if (showProfile) {
                showProfile = false
                return@let
            }
            val intent = Intent(requireContext(), Post1001BehaviorActivity::class.java)
            intent.putExtra("EXTRA_POST_ID", it.postId)
            intent.putExtra("EXTRA_POSITION_IMAGE", position)
            intent.putExtra("EXTRA_SCREEN", "PostDetailImageFragment")
            startActivityForResult(intent, 1001)
        }
    }

    private fun playAutoVideo(rcLayoutManager: LinearLayoutManager) {
        val first = rcLayoutManager.findFirstVisibleItemPosition()
        val last = rcLayoutManager.findLastVisibleItemPosition()

        // Only first is checked. Every visible row whose post contains a video gets the play
        // payload, and other rows are left untouched.
        if (first != RecyclerView.NO_POSITION) {
            for (i in first..last) {
                val post = adapter.adapter?.getItemFromPosition(i)
                if (post is Post && post.isContainVideo()) {
                    adapter.adapter?.notifyItemChanged(i, "PAYLOAD_PLAY_VIDEO")
                }
            }
        }
    }

    private fun showPreviewImage(
        postId: String? = null,
        author: Author?,
        attachmentList: List<Attachment>?,
        position: Int
    ) {
        val intent = Intent(requireContext(), GNewPreviewImageActivity::class.java)
        intent.putExtra("KEY_POSITION_IMAGE", position)
        intent.putExtra("POST_ID", postId)
        // When attachmentList is non-null, position must be a valid index or get throws. A null
        // list gives a null URL extra.
        intent.putExtra("EXTRA_URL_IMAGE", attachmentList?.get(position)?.url)
        intent.putExtra("KEY_AUTHOR_NAME", author?.fullname)
        intent.putExtra("KEY_AUTHOR_AVATAR", author?.avatar)
        // This is true when the viewer's author id equals the image author's id, which includes
        // both ids being null.
        intent.putExtra("FROM_AUTHOR", viewModel.author?.id == author?.id)
        startActivity(intent)
    }
}
