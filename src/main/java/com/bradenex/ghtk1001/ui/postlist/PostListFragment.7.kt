package com.bradenex.ghtk1001.ui.postlist

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostStatus
import com.example.gchat.data.model.donate.Donate
import com.example.gchat.internalchat.BottomsDialog.BottomActionDialog
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomActionAdapter
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.GhtkNewQuickAction
import com.bradenex.ghtk1001.data.model.isContainVideo
import com.bradenex.ghtk1001.data.viewmodel.PostListVM
import com.bradenex.ghtk1001.databinding.FragmentPostListBinding
import com.bradenex.ghtk1001.databinding.LayoutPostListHeader1001Binding
import com.bradenex.ghtk1001.databinding.LayoutPostListHeaderBaseBinding
import com.bradenex.ghtk1001.databinding.LayoutPostListHeaderReviewPostBinding
import com.bradenex.ghtk1001.databinding.LayoutReviewPostListBinding
import com.bradenex.ghtk1001.dialog.DetailTotalDonationDialog
import com.bradenex.ghtk1001.dialog.DialogReject1001
import com.bradenex.ghtk1001.dialog.InviteInstallAppDialog
import com.bradenex.ghtk1001.extensions.launcherAppFromPackage
import com.bradenex.ghtk1001.extensions.openAppOnGooglePlay
import com.bradenex.ghtk1001.ui.dialogs.InviteInstallIGHTKDialog
import com.bradenex.ghtk1001.ui.donationfragment.DonationFragment
import com.bradenex.ghtk1001.ui.ghtknews.GhtkNewsEnum
import com.bradenex.ghtk1001.ui.logdonate.LogDonateListFragment
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.postlist.model.StateHeaderPostList

// This file is one excerpt of the PostListFragment class: the part that builds the
// invite, share and donation dialogs, inflates the list headers and handles the
// review and message actions of the post list screen.
// Members used here that are declared in other parts:
//   protected fun getAdapter(): PostAdapterV2
//   internal fun reloadData()
//   private fun showDialogConfirmRemovePost(post: Post)
//   private fun openWomenDay()
open class PostListFragment : BaseFragment<PostListVM, FragmentPostListBinding>() {

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_STATE_HEADER = "EXTRA_STATE_HEADER"
        private const val EXTRA_STATE_POST = "EXTRA_STATE_POST"
        private const val EXTRA_STATE_ADAPTER = "EXTRA_STATE_ADAPTER"
        private const val EXTRA_FAVOURITE = "EXTRA_FAVOURITE"
        private const val EXTRA_HAS_CATEGORY = "EXTRA_HAS_CATEGORY"
        private const val EXTRA_ZONE = "EXTRA_ZONE"

        internal fun newInstance(callback: (() -> Unit)? = null, args: Bundle? = null) = PostListFragment().apply {
            // The callback is kept in a field, not in the arguments bundle.
            this.callback = callback
            this.arguments = args
        }
    }

    /**
     * With no other value assigned, the _1001 header is inflated.
     */
    private var stateHeader = StateHeaderPostList._1001

    /** Header page 1001 */
    private var header1001Binding: LayoutPostListHeader1001Binding? = null

    /** Header default */
    private var headerDefaultBinding: LayoutPostListHeaderBaseBinding? = null

    /** Header review post */
    private var headerReviewPostBinding: LayoutPostListHeaderReviewPostBinding? = null
    private var footerReviewPostBinding: LayoutReviewPostListBinding? = null
    private var callback: (() -> Unit)? = null

    private fun showDialogInviteIghtk() {
        InviteInstallIGHTKDialog.newInstance({
            openAppOnGooglePlay(requireContext(), it)
        } , {
            launcherAppFromPackage(requireContext(), it)
        }).show(requireActivity().supportFragmentManager, "show-dailog-invite-ightk")
    }

    private fun pauseVideo(rcLayoutManager: LinearLayoutManager) {
        val firstPosition = rcLayoutManager.findFirstVisibleItemPosition()
        val lastPosition = rcLayoutManager.findLastVisibleItemPosition()

        // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when no row is laid
        // out. Skipping that case avoids looking up item -1.
        if (firstPosition != -1) {
            for (index in firstPosition..lastPosition) {
                val data = getAdapter().adapter?.getItemFromPosition(index)
                // The payload asks for a partial rebind of only rows whose item is a Post
                // containing video, instead of a full rebind of every visible row.
                if (data is Post && isContainVideo(data)) getAdapter().adapter?.notifyItemChanged(index, "PAYLOAD_PAUSE_VIDEO") // Check data is Post để thực hiện stop video trong index đó
            }
        }
    }

    internal fun openDialogShareLinkAffiliate(background: String, urlShare: String) {
        InviteInstallAppDialog.newInstance(InviteInstallAppDialog.Builder(background,urlShare)).show(requireActivity().supportFragmentManager, "show-dialog-share-link")
    }

    // region Donation
    private fun openLogDonateList(donate: Donate, userCreation: String) = addFragment(LogDonateListFragment.newInstance(donate.id, userCreation))

    private fun openDonatePost(post: Post) {
        // With no donate the id passed is null. With no receiver the name passed is an empty
        // string. The list reloads when the donation screen calls back.
        addFragment(DonationFragment.newInstance(post.donate?.id?.toString(), false, post.postId, post.donate?.receiver?.fullname
                ?: "", { reloadData() }))
    }

    private fun showInfoDescTotalMoney(time: String) {
        DetailTotalDonationDialog.newInstance(time).show(requireActivity().supportFragmentManager, "show-detail-total-donation")
    }

    private fun inflateHeader() {
        when(stateHeader){
            StateHeaderPostList._1001 -> inflateHeader1001()
            StateHeaderPostList.DEFAULT -> inflateHeaderDefault()
            StateHeaderPostList.REVIEW_POST -> inflateHeaderReviewPost()
            else -> { }
        }
    }

    private fun inflateHeader1001() {
        // A ViewStub can be inflated only once. Whichever header layout is set first stays for the
        // life of this view, and layoutResource must be set before inflate().
        if (binding.vstPostListHeader.isInflated.not()) {
            binding.vstPostListHeader.viewStub?.layoutResource = R.layout.layout_post_list_header_1001
            header1001Binding = binding.vstPostListHeader.viewStub?.inflate()?.let { DataBindingUtil.bind(it) }
        }
    }

    private fun inflateHeaderDefault() {
        if (binding.vstPostListHeader.isInflated.not()) {
            binding.vstPostListHeader.viewStub?.layoutResource = R.layout.layout_post_list_header_base
            headerDefaultBinding = binding.vstPostListHeader.viewStub?.inflate()?.let { DataBindingUtil.bind(it) }
        }
        // This runs outside the inflate check, so it works both right after inflation and on later
        // calls that reuse the existing binding.
        headerDefaultBinding?.ivPostListHeaderManageBack?.setOnClickListener {
            back()
            // Back is run first, then the callback, so the fragment that opened this one can
            // reload after this one is removed.
            callback?.invoke()
        }

        // The manage state always shows the manage title, ignoring EXTRA_TITLE.
        if (viewModel.stateAdapterView == StateAdapterList.STATE_MANAGE) {
            headerDefaultBinding?.tvPostListHeaderManageTitle?.text = getString(R.string._1001_manage_post_title)
        } else headerDefaultBinding?.tvPostListHeaderManageTitle?.apply {
            // Without EXTRA_TITLE in the arguments the header shows the fixed fallback title.
            text = arguments?.getString(EXTRA_TITLE) ?: "Bài viết"
        }
    }

    private fun inflateHeaderReviewPost() {
        if (binding.vstPostListHeader.isInflated.not()) {
            binding.vstPostListHeader.viewStub?.layoutResource = R.layout.layout_post_list_header_review_post
            headerReviewPostBinding = binding.vstPostListHeader.viewStub?.inflate()?.let { DataBindingUtil.bind(it) }
            // This listener is attached only on the first inflation, unlike the back listener
            // below, which is set again on every call.
            headerReviewPostBinding?.ivPostListHeaderReviewPostSelection?.setOnClickListener {
                // Select all when there is no footer yet or the footer is hidden
                viewModel.selectAllPost(footerReviewPostBinding == null || footerReviewPostBinding?.root?.visibility == View.GONE,
                        { getAdapter().adapter?.notifyDataSetChanged() })
            }
        }

        headerReviewPostBinding?.ivPostListHeaderReviewPostBack?.setOnClickListener {
            back()
            callback?.invoke()
        }

        headerReviewPostBinding?.tvPostListHeaderReviewPost?.apply {
            text = arguments?.getString(EXTRA_TITLE) ?: ""
        }
    }

    private fun showQuickActionHeader(action: GhtkNewQuickAction) {
        val args = Bundle()
        args.putString(EXTRA_TITLE, action.name)
        args.putString(EXTRA_ZONE, action.zone)
        when(action.type){
            GhtkNewsEnum.CARE.type ->{
                // "DEFAULT", "REVIEW_POST" and the other header values spell names of
                // StateHeaderPostList entries.
                args.putString(EXTRA_STATE_HEADER, "DEFAULT")
                args.putString(EXTRA_STATE_ADAPTER, "STATE_DONATE")
                addFragment(newInstance(args = args))
            }
            GhtkNewsEnum.REVIEW_POST.type ->{
                args.putString(EXTRA_STATE_HEADER, "REVIEW_POST")
                args.putString(EXTRA_STATE_POST, PostStatus.WAITING.value)
                args.putString(EXTRA_STATE_ADAPTER, "STATE_REVIEW_POST")
                // Only the review list gets a callback, so this list reloads after posts are
                // reviewed there and the user goes back.
                addFragment(newInstance(callback = { reloadData() }, args = args))
            }
            GhtkNewsEnum.TIP.type ->{
                args.putString(EXTRA_STATE_HEADER, "DEFAULT")
                args.putString(EXTRA_STATE_ADAPTER, "STATE_CATEGORY")
                args.putBoolean(EXTRA_HAS_CATEGORY, true)
                addFragment(newInstance(args = args))
            }
            GhtkNewsEnum.WOMEN_DAY.type ->{
                openWomenDay()
            }
            else ->{
                args.putString(EXTRA_STATE_HEADER, "DEFAULT")
                args.putString(EXTRA_STATE_ADAPTER, "STATE_NONE")
                if (action.type == GhtkNewsEnum.FAVORITE.type) args.putBoolean(EXTRA_FAVOURITE, true)
                addFragment(newInstance(args = args))
            }
        }
    }

    // endregion

    // region Review Post
    private fun showBottomSheetDialogMoreReviewPost(post: Post) {
        val dialog = BottomActionDialog.getNewInstance(viewModel.bottomActionReviewPost, getString(R.string._1001_title_bottom_sheet_dialog_more_review_post), { _, action ->
            when (action.actionType) {
                "ACTION_REMOVE" -> showDialogConfirmRemovePost(post)
                "ACTION_SEND_MESSAGE" -> chatUserInternal(post.author)
            }
        })
        dialog.setState(BottomActionAdapter.STATE_NONE_ICON)
        dialog.show(requireActivity().supportFragmentManager, "show-bottom-sheet-more-review-post")
    }

    private fun rejectPost(postIds: List<String>) {
        // An empty selection returns without opening the dialog or sending any request.
        if (postIds.isEmpty()) return
        DialogReject1001.newInstance(DialogReject1001.Builder("Từ chối", resources.getString(R.string.confirm),
                {
                    // The keyboard is hidden before the request, since the reject dialog takes
                    // text input.
                    hideKeyBoard()
                    // "it" is the text entered in the reject dialog. Approval sends null in its
                    // place.
                    viewModel.reviewPost(postIds, it, PostStatus.REJECTED.value, { reloadData() })
                })
        ).show(requireActivity().supportFragmentManager, "show-dialog-reject")
    }

    private fun approvePost(postIds: List<String>) {
        // An empty selection returns without asking for confirmation.
        if (postIds.isEmpty()) return
        showConfirmDialog(getString(R.string._1001_review_post_approve_post_title),
                getString(R.string._1001_review_post_confirm_approve_post),
                actionGchat = DialogMessageGchatAction(getString(R.string._1001_review_post_confirm_approve_action), {
                    viewModel.reviewPost(postIds, null, PostStatus.ACCEPTED.value, { reloadData() })
                }))
    }

    private fun chatUserInternal(author: Author?) {
        // The check returns on a null author as well as on a null or empty id, which the non-null
        // assertion below depends on.
        if (author?.id.isNullOrEmpty()) return
        viewModel.getChannelFromUserIdInternalChat(author!!.id, {
            addFragment(ConversationDetailsV2Fragment.newInstance(it))
        })
    }
    // endregion
}
