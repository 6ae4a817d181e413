package com.bradenex.ghtk1001.ui.postdetail

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.data.model.Property
import com.example.gchat.data.model.PropertyType
import com.example.gchat.data.model.Reaction
import com.example.gchat.data.model.donate.Donate
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.extension.show
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.unReaction
import com.bradenex.ghtk1001.data.model.updateReaction
import com.bradenex.ghtk1001.data.viewmodel.PostDetailVM
import com.bradenex.ghtk1001.databinding.FragmentPostDetailBinding
import com.bradenex.ghtk1001.dialog.PropertyShopDialog
import com.bradenex.ghtk1001.dialog.TickGreenDialog
import com.bradenex.ghtk1001.ui.postlist.adapters.CommentCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IAffiliateCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IDonateCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IPollCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IShareGameCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IShareLinkCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.reactions.ListReactionsNewsFragment
import com.belmerel.fbreaction.ReactType
import gchat.ghtk.gservice.pref.SharedPrefGChat

/**
 * Post detail screen: wires the adapter callbacks to the screen's actions
 * and handles reactions, property dialogs and the reply box.
 */
open class PostDetailFragment: BaseFragment<PostDetailVM, FragmentPostDetailBinding>() {
	private var postDetailCallBack: PostDetailCallBack? = null
	private var currentStateReplyComment: String = "NEW_COMMENT"

	private fun setEventAdapter() {
		adapter.setCallbackPost(object : PostCallback {
			override fun undoHidePost(post: Post?) {
				undoHidePost()
			}

			override fun onClickCategoryPost(category: Category1001) {
				openSearchCategoryPost(category)
			}

			override fun addFavorite(post: Post?) {
				addFavoritePost()
			}

			override fun morePostReview(post: Post?) {
				showBottomSheetDialogMoreReviewPost()
			}

			override fun rejectPost(post: Post) {
				post.postId?.let {
					this@PostDetailFragment.rejectPost(it)
				}
			}

			override fun approvePost(post: Post) {
				post.postId?.let {
					this@PostDetailFragment.approvePost(it)
				}
			}

			override fun onClickTag(tag: Tag?) {
				tag?.let {
					openSearchTag(it)
				}
			}

			override fun detectLink(view: View, link: String?) {
				link?.let {
					showDialogSelection(view, isLink = true, it)
				}
			}

			override fun detectPhoneNumber(view: View, phone: String?) {
				phone?.let {
					showDialogSelection(view, isLink = false, it)
				}
			}

			override fun openReactionList(data: Any?) {
				// Only Post payloads are handled; any other data is ignored.
				if (data is Post) {
					openReactionList(data.postId, data.totalLike, data.reactionList)
				}
			}

			override fun openComment(data: Any?) {
				if (data is Post) {
					// Sub-posts open the attachment's own comment view. Other posts focus the
					// reply box on this screen.
					if (data.type == PostType.SUB_POST) {
						openCommentAttachment(data)
					} else {
						openComment()
					}
				}
			}

			override fun openChat(author: Author?) {
				chatUser(author)
			}

			override fun actionReactionPost(data: Any?, pos: Int, type: ReactType, isClick: Boolean) {
				if (data is Post) {
					handleReactionPost(data, pos, type, isClick)
				}
			}

			override fun openProfile(author: Author?) {
				author?.let {
					// A missing author id is sent as an empty string.
					viewModel.getUserFromId(it.id ?:"", PostDetailFragmentProfileCallback(this@PostDetailFragment))
				}
			}

			override fun openProperty(author: Author?, property: Property?) {
				handleShowProperty(author, property)
			}

			override fun moreAction(pos: Int, view: View) {
				// The action dialog needs the loaded post, so taps before it loads are ignored.
				if (viewModel.post != null) {
					showActionDialog(view)
				}
			}

			override fun searchPostByHashTag(hashTag: String) {
				handleGetPostByHashTag(hashTag)
			}

			override fun selectedPost(post: Post?) {
			}
		})


		adapter.setCallbackMedia(object : MediaCallback {
			override fun openImage(post: Post?, author: Author?, attachmentList: List<Attachment>, position: Int) {
				showPreviewImage(author, attachmentList, position)
			}

			override fun playVideo(url: String) {
				// Video in the list is paused before the new URL plays, but only when the list
				// uses a LinearLayoutManager.
				if (binding.rcPostDetail.layoutManager is LinearLayoutManager) {
					pauseVideo(binding.rcPostDetail.layoutManager as LinearLayoutManager)
				}
				this@PostDetailFragment.playVideo(url)
			}
		})

		adapter.setCallbackComment(object : CommentCallback {
			override fun onLongClickComment(comment: Comment?, pos: Int) {
				comment?.let {
					showBottomSheetDialogTouchCommentPost(it, pos)
				}
			}

			override fun detectLink(view: View, link: String?) {
				link?.let {
					showDialogSelection(view, isLink = true, it)
				}
			}

			override fun detectPhoneNumber(view: View, phone: String?) {
				phone?.let {
					showDialogSelection(view, isLink = false, it)
				}
			}

			override fun onProperty(author: Author?, property: Property?) {
				handleShowProperty(author, property)
			}

			override fun onReaction(comment: Comment?, pos: Int, type: ReactType, isClick: Boolean) {
				comment?.let {
					handleReactionComment(it, pos, type, isClick)
				}
			}

			override fun onRemove(comment: Comment?, pos: Int) {
				comment?.let {
					showDialogConfirmRemoveComment(it)
				}
			}

			override fun onReply(comment: Comment?, pos: Int) {
				// Resets the reply state so the reply box starts from a fresh comment.
				currentStateReplyComment = "NEW_COMMENT"
				comment?.let {
					showReplyComment(it, pos)
				}
			}

			override fun openProfile(author: Author?) {
				openProfileUser(author)
			}

			override fun moreComment(comment: Comment?) {
				loadMoreComment(comment)
			}

			override fun playVideo(url: String) {
				this@PostDetailFragment.playVideo(url)
			}

			override fun openImage(author: Author?, attachmentList: List<Attachment>?) {
				// Comment images always open at the first attachment.
				showPreviewImageUrl(author, attachmentList, 0)
			}

			override fun openReactionList(comment: Comment?) {
				comment?.let {
					openReactionList(it.id, it.totalLike, it.reactionList)
				}
			}

			override fun searchPostByHashTag(hashTag: String) {
				handleGetPostByHashTag(hashTag)
			}
		})

		adapter.setCallbackPoll(object : IPollCallback {

			override fun voteOptionPoll(post: Post?, optionSelected: OptionPoll?) {
				votePoll(post, optionSelected)
			}

			override fun showUserList(option: OptionPoll?) {
				option?.let {
					showUserListVotePoll(it.pollId, it.pollOptionId)
				}
			}

			override fun addNewOptionPoll(postId: String?, pollId: Long?, option: String) {
				// A null post id is sent as an empty string.
				addOptionPoll(postId ?: "", pollId, option)
			}

			override fun actionReportPollOption(post: Post?, option: OptionPoll?, view: View) {
				showDialogActionMoreOptionPoll(post, view, option)
			}

			override fun actionMorePollOption(post: Post?) {
			}
		})

		adapter.setCallbackShareGame(object : IShareGameCallback {
			override fun joinGame() {
				// Only users for whom isIGHTK() is false get the invite dialog; for the others the
				// tap does nothing.
				if (!SharedPrefGChat.isIGHTK()) {
					showDialogInviteIghtk()
				}
			}
		})
		adapter.shareLinkCallback = object : IShareLinkCallback {
			override fun openLink(link: String?) {
				directLinkToWebbroswer(link)
			}
		}
		adapter.affiliateCallback = object : IAffiliateCallback {
			override fun openNow(background: String?) {
				viewModel.createShareLinkAffiliate(PostDetailFragmentOpenNowCallback(this@PostDetailFragment, background))
			}
		}

		adapter.donateCallback = object : IDonateCallback {
			override fun openLogDonateList(donate: Donate, userCreation: String) {
				// The log is titled with the receiver's full name, or an empty string when there
				// is no receiver.
				this@PostDetailFragment.openLogDonateList(donate, donate.receiver?.fullname ?: "")
			}

			override fun showInfoDescTotalMoney(time: String?) {
				this@PostDetailFragment.showInfoDescTotalMoney(time)
			}

			override fun openDonate(post: Post) {
				openDonatePost(post)
			}
		}
	}

	open fun openComment() {
		showKeyBroad(binding.edtPostDetailComment)
		binding.edtPostDetailComment.requestFocus()
		resetFocusComment()
	}

	/**
	 * The keyboard is hidden and this screen popped first. The hashtag search then goes to the
	 * host callback when one is set, or runs here otherwise.
	 */
	private fun handleGetPostByHashTag(hashTag: String) {
		hideKeyBoard()
		back()
		if (postDetailCallBack != null) {
			postDetailCallBack?.doGetPostWithHashTag(hashTag)
		} else {
			doGetPostByHashTag(hashTag)
		}
	}

	private fun openReactionList(s: String?, total: Int?, reactionList: List<Reaction>?) {
		// A null total is passed as 0.
		addFragment(ListReactionsNewsFragment.newInstance(s, total ?: 0, reactionList))
	}

	/**
	 * A tap on a post the user has already reacted to removes that reaction. Any other case,
	 * including a non-click pick on a reacted post, sets the new type instead.
	 */
	private fun handleReactionPost(post: Post, pos: Int, type: ReactType, isClick: Boolean) {
		if (post.meReaction != null && isClick) {

			// meReaction is read again rather than smart-cast; the condition above has already
			// checked it is non-null.
			unReaction(post, post.meReaction?.type!!)

			// The model is changed and the row redrawn before the request is sent. The payload
			// limits the rebind to the reaction views.
			adapter.adapter?.notifyItemChanged(pos, "PAYLOAD_UPDATE_REACTION")

			viewModel.unReactionPost(post.postId, type.name, PostDetailFragmentUnreactPostCallback)
		} else {

			updateReaction(post, type)

			adapter.adapter?.notifyItemChanged(pos, "PAYLOAD_UPDATE_REACTION")

			viewModel.reactionPost(post.postId, type.name, PostDetailFragmentReactPostCallback)
		}
	}

	/**
	 * Same toggle rules as handleReactionPost, applied to a comment row.
	 */
	private fun handleReactionComment(comment: Comment, pos: Int, type: ReactType, isClick: Boolean) {
		if (comment.meReaction != null && isClick) {

			unReaction(comment, comment.meReaction?.type!!)

			adapter.adapter?.notifyItemChanged(pos, "PAYLOAD_UPDATE_REACTION")

			viewModel.unReactionComment(comment.id, type.name, PostDetailFragmentUnreactCommentCallback)
		} else {

			updateReaction(comment, type)

			adapter.adapter?.notifyItemChanged(pos, "PAYLOAD_UPDATE_REACTION")

			viewModel.reactionComment(comment.id, type.name, PostDetailFragmentReactCommentCallback)
		}
	}

	/**
	 * Show dialog đã xác thực
	 */
	private fun showDialogGreenTick(author: Author?) {
		TickGreenDialog
			.newInstance(TickGreenDialog.Builder("Tài khoản được xác thực", author?.fullname ?: "") {
				// The dialog's action opens the profile through a local broadcast, so only
				// receivers in this app process get it.
				val intent = Intent("SHOW_PROFILE_USER_1001")
				LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
			}).show(childFragmentManager, "show-property-dialog")
	}

	private fun showDialogProperty(property: Property) {
		PropertyShopDialog.newInstance(property).show(childFragmentManager, "show-property-dialog")
	}

	/**
	 * A null property shows nothing. PROFILE_COMPLETED shows the verified-account dialog; any
	 * other type is fetched first, and only the first result is shown. An empty result shows
	 * nothing.
	 */
	private fun handleShowProperty(author: Author?, property: Property?) {
		if (property != null) {
			if (property.typeName == PropertyType.PROFILE_COMPLETED.value) {
				showDialogGreenTick(author)
			} else {
				viewModel.getPropertyListShop(arrayListOf(property)) { data ->
					data.firstOrNull()?.let {
						showDialogProperty(it)
					}
				}
			}
		}
	}

	private fun showReplyComment(comment: Comment, pos: Int) {
		binding.edtPostDetailComment.requestFocus()
		comment.isSelected = true

		// Keeps the comment together with the position from getPositionList, not the raw adapter
		// position, as the reply target.
		viewModel.focusComment = Pair(comment, adapter.getPositionList(pos))

		adapter.adapter?.notifyItemChanged(pos, "PAYLOAD_UPDATE_SELECT_COMMENT")

		binding.llPostDetailRep.show(true)
		// Anonymous comments (anonymous == 1) show the incognito label instead of the author's
		// name.
		binding.tvPostDetailRep.text = if (comment.anonymous == 1) {
			resources.getString(R.string._1001_log_donate_user_incognito)
		} else {
			getString(R.string._1001_format_reply_comment, comment.author?.fullname)
		}
		showKeyBroad(binding.edtPostDetailComment)
	}

	private fun enableActionSend(isEnable: Boolean) {
		if (isEnable) {
			binding.ivPostDetailSend.setImageResource(R.drawable.ic_send_message_gchat)
		} else {
			binding.ivPostDetailSend.setImageResource(R.drawable.ic_gray_send_message_gchat)
		}
		// The icon and the enabled state change together, so the grey icon always matches a
		// disabled send button.
		binding.ivPostDetailSend.isEnabled = isEnable
	}
}
