package com.bradenex.ghtk1001.ui.postlist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.data.model.Property
import com.example.gchat.data.model.donate.Donate
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.data.model.GhtkNewShareTip
import com.bradenex.ghtk1001.data.viewmodel.PostListVM
import com.bradenex.ghtk1001.databinding.FragmentPostListBinding
import com.bradenex.ghtk1001.ui.dialogs.SelectionPhoneOrLinkDialog
import com.bradenex.ghtk1001.ui.postlist.adapters.CommentCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IAffiliateCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IDonateCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IPollCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IShareGameCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IShareLinkCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.belmerel.fbreaction.ReactType
import gchat.ghtk.gservice.pref.SharedPrefGChat

open class PostListFragment : BaseFragment<PostListVM, FragmentPostListBinding>() {

    /**
     * Kept so onReply can check whether the phone/link selection dialog is showing.
     */
    private var easyDialog: SelectionPhoneOrLinkDialog? = null

    private fun getCategoryPin() {
        // The pinned-category header is only used in the GHTK-new feed state. Other states never
        // request it, so their header stays as it is.
        if (viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW) {
            viewModel.getCategoryPin({
                // A new header adds a row, so the whole list is resubmitted. An existing header is
                // updated in place and only its row is refreshed.
                if (adapter.tipHeader == null) {
                    adapter.tipHeader = GhtkNewShareTip(it.name, it.id)
                    adapter.submitNewList(viewModel.postList_2)
                } else {
                    adapter.tipHeader?.title = it.name
                    adapter.tipHeader?.id = it.id
                    adapter.updateHeaderTipGhtkNew()
                }
            }, {
                // On failure the header row is removed by resubmitting the list. This happens only
                // if a header was shown, so repeated failures do no extra work.
                if (adapter.tipHeader != null) {
                    adapter.tipHeader = null
                    adapter.submitNewList(viewModel.postList_2)
                }
            })
        }
    }

    private fun setupEventAdapter() {

        adapter.openMorePostPinList = {
            openPostPinFragment()
        }

        adapter.onClickUploadPost = {
            showDialogUploadPost(it)
        }

        adapter.onClickBanner = {
            openWomenDay()
        }

        adapter.shareLinkCallback = object : IShareLinkCallback {
            override fun openLink(link: String?) {
                directLinkToWebbroswer(link)
            }
        }

        adapter.onUpdateFilterTag = {
            reloadData()
        }

        adapter.openCreateTipPost = {
            openCreatePost(PostType.POST)
        }

        adapter.openPostQuickAction = { quickAction ->
            quickAction?.let {
                showQuickActionHeader(it)
            }
        }

        adapter.postCallback = object : PostCallback {
            override fun undoHidePost(post: Post?) {
                post?.let { this@PostListFragment.undoHidePost(it) }
            }

            override fun onClickCategoryPost(category: Category1001) {
                openSearchCategoryPost(category)
            }

            override fun selectedPost(post: Post?) {
                // The count is re-read from the view model rather than derived from the post
                // passed in.
                viewModel.getCountSelectionPost { count ->
                    updateCountSelectionPost(count)
                }
            }

            override fun addFavorite(post: Post?) {
                post?.let { addFavoritePost(it) }
            }

            override fun morePostReview(post: Post?) {
                post?.let { showBottomSheetDialogMoreReviewPost(it) }
            }

            override fun approvePost(post: Post) {
                // A post without an id is ignored. The id is wrapped in a one-element list because
                // the approve call takes a list.
                post.postId?.let { this@PostListFragment.approvePost(arrayListOf(it)) }
            }

            override fun rejectPost(post: Post) {
                // A post without an id is ignored. The id is wrapped in a one-element list, the
                // same as for approve.
                post.postId?.let { this@PostListFragment.rejectPost(arrayListOf(it)) }
            }

            override fun onClickTag(tag: Tag?) {
                tag?.let { openSearchTag(it) }
            }

            override fun detectLink(view: View, link: String?) {
                link?.let {
                    // true marks a link and false a phone number for the selection dialog.
                    showDialogSelection(view, true, it)
                }
            }

            override fun detectPhoneNumber(view: View, phone: String?) {
                phone?.let {
                    showDialogSelection(view, false, it)
                }
            }

            override fun searchPostByHashTag(hashTag: String) {
                doGetPostByHashTag(hashTag)
            }

            override fun openReactionList(data: Any?) {
                (data as? Post)?.run {
                    // A missing like count is shown as 0.
                    this@PostListFragment.openReactionList(postId, totalLike ?: 0, reactionList)
                }
            }

            override fun openComment(data: Any?) {
                (data as? Post)?.let {
                    showDetailPostFragment(it, true)
                }
            }

            override fun openChat(author: Author?) {
                chatUser(author)
            }

            override fun actionReactionPost(
                data: Any?,
                pos: Int,
                type: ReactType,
                isClick: Boolean
            ) {
                (data as? Post)?.let {
                    handleReactionPost(it, pos, type, isClick)
                }
            }

            override fun openProfile(author: Author?) {
                openProfileUser(author)
            }

            override fun openProperty(author: Author?, property: Property?) {
                handleShowProperty(author, property)
            }

            override fun moreAction(pos: Int, view: View) {
                // The row at pos may not be a Post, such as a header. In that case no dialog is
                // shown.
                val data = adapter.adapter?.getItemFromPosition(pos)
                val post: Post? = if (data is Post) data else null
                post?.let {
                    showDialogMore(it, view)
                }
            }
        }

        adapter.openPostDetail = {
            if (adapter.state != StateAdapterList.STATE_REVIEW_POST) {
                showDetailPostFragment(it)
            }
        }

        adapter.changeFilterPost = {
            showDialogFilterPost()
        }

        adapter.openCreatePost = {
            openCreateNewPost(PostType.POST)
        }

        adapter.openCreatePoll = {
            openCreatePost(PostType.POLL)
        }

        adapter.callbackMedia = object : MediaCallback {
            override fun openImage(
                post: Post?,
                author: Author?,
                attachmentList: List<Attachment>,
                position: Int
            ) {
                // A single attachment opens a plain preview at the tapped position. Several
                // attachments open the post's image detail screen.
                if (attachmentList.size == 1) showPreviewImage(
                    post?.postId, author, attachmentList, position
                ) else showDetailPostImageFragment(post, position)
            }

            override fun playVideo(url: String) {
                // The playing video is paused before the new one starts. This only happens with a
                // LinearLayoutManager, because the pause helper needs that type.
                if (binding.rcPostList.layoutManager is LinearLayoutManager) pauseVideo(binding.rcPostList.layoutManager as LinearLayoutManager)
                this@PostListFragment.playVideo(url)
            }
        }

        adapter.callbackComment = object : CommentCallback {
            override fun onLongClickComment(comment: Comment?, pos: Int) {

                // A long click does nothing unless the row is a Post and the comment is not null.
                val data = adapter.adapter?.getItemFromPosition(pos)
                if (data is Post && comment != null) showBottomSheetDialogTouchCommentPost(
                    data, comment, pos
                )
            }

            override fun detectLink(view: View, link: String?) {
                link?.let {
                    showDialogSelection(view, true, it)
                }
            }

            override fun detectPhoneNumber(view: View, phone: String?) {
                phone?.let {
                    showDialogSelection(view, false, it)
                }
            }

            override fun onProperty(author: Author?, property: Property?) {
                handleShowProperty(author, property)
            }

            override fun onReaction(comment: Comment?, pos: Int, type: ReactType, isClick: Boolean) {
                comment?.let { handleReactionComment(it, pos, type, isClick) }
            }

            override fun onRemove(comment: Comment?, pos: Int) {
                comment?.let {
                    showDialogConfirmRemove(comment, pos)
                }
            }

            override fun onReply(comment: Comment?, posPost: Int) {
                // Ignore replies while the phone/link selection dialog is open
                if (easyDialog?.dialog?.dialog?.isShowing == true) return
                performActionReplyComment(posPost, comment)
            }

            override fun openProfile(author: Author?) {
                openProfileUser(author)
            }

            override fun moreComment(comment: Comment?) {
                // Finds the post whose last comment has this id. If none matches, null is passed
                // on to the detail screen.
                val post = viewModel.postList_2.firstOrNull {
                    (it as Post).lastComment?.id == comment?.id
                }
                showDetailPostFragment(post as Post?, true)
            }

            override fun playVideo(url: String) {
                this@PostListFragment.playVideo(url)
            }

            override fun openImage(author: Author?, attachmentList: List<Attachment>) {
                showPreviewImageUrl(author, attachmentList, 0)
            }

            override fun openReactionList(comment: Comment?) {
                comment?.run {
                    // A missing like count is shown as 0.
                    this@PostListFragment.openReactionList(id, totalLike ?: 0, reactionList)
                }
            }

            override fun searchPostByHashTag(hashTag: String) {
                doGetPostByHashTag(hashTag)
            }
        }

        adapter.pollCallback = object : IPollCallback {
            override fun voteOptionPoll(post: Post?, optionSelected: OptionPoll?) {
                votePoll(post, optionSelected)
            }

            override fun showUserList(option: OptionPoll?) {
                // Only non-null options can open the voter list.
                option?.let { showUserListVotePoll(it.pollId, it.pollOptionId) }
            }

            override fun addNewOptionPoll(postId: String?, pollId: Long?, option: String) {
                // A null post id is sent as an empty string.
                addOptionPoll(postId ?: "", pollId, option)
            }

            override fun actionMorePollOption(post: Post?) {
                showDetailPostFragment(post)
            }

            override fun actionReportPollOption(post: Post?, option: OptionPoll?, view: View) {
                showDialogActionMoreOptionPoll(post, view, option)
            }
        }

        adapter.shareGameCallback = object : IShareGameCallback {
            override fun joinGame() {
                // The invite dialog is only shown to users who are not iGHTK users. For others,
                // tapping does nothing.
                if (!SharedPrefGChat.isIGHTK()) {
                    showDialogInviteIghtk()
                }
            }
        }

        adapter.affiliateCallback = object : IAffiliateCallback {
            override fun openNow(background: String?) {
                // The share link is created first, and the page opens only once the view model
                // returns it.
                viewModel.createShareLinkAffiliate { link ->
                    openShareLinkAffiliate(link, background)
                }
            }
        }

        adapter.donateCallback = object : IDonateCallback {
            override fun openLogDonateList(donate: Donate, userCreation: String) {
                // userCreation comes from the donate's receiver full name, or is empty when there
                // is no receiver. The argument passed in is not used.
                this@PostListFragment.openLogDonateList(donate,
                    userCreation = donate.receiver?.fullname ?: "")
            }

            override fun showInfoDescTotalMoney(time: String) {
                this@PostListFragment.showInfoDescTotalMoney(time)
            }

            override fun openDonate(post: Post) {
                this@PostListFragment.openDonatePost(post)
            }
        }

        adapter.onCreateDonate = {
            openCreateNewPost(PostType.DONATE)
        }
    }

}
