package com.bradenex.ghtk1001.ui.postdetail

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostStatus
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.extension.show
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.detectLinkAndPhone
import com.bradenex.ghtk1001.data.viewmodel.PostDetailVM
import com.bradenex.ghtk1001.databinding.FragmentPostDetailBinding
import com.bradenex.ghtk1001.databinding.LayoutPostDetailAccountAnonymousBinding
import com.bradenex.ghtk1001.dialog.DialogReject1001
import com.bradenex.ghtk1001.ui.ghtknews.GhtkNewsEnum
import com.bradenex.ghtk1001.ui.postlist.PostListFragment
import com.bradenex.ghtk1001.ui.search.SearchFragment
import com.bradenex.ghtk1001.ui.search.TabSearch
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class PostDetailFragment :
    BaseFragment<PostDetailVM, FragmentPostDetailBinding>() {
    
    private var popupWindow: PopupWindow? = null
    private var anonymousAdapter: MentionAdapter? = null
    private var bindingAnonymous: LayoutPostDetailAccountAnonymousBinding? = null

    private var onReloadCommentItem: ((String?, List<Comment>) -> Unit)? = null
    open var onReloadItem: ((Post?) -> Unit)? = null

    private fun approvePost(postId: String?) {
        val textLabel = resources.getString(R.string.confirm)
        DialogReject1001.newInstance(
            DialogReject1001.Builder("Duyệt bài",textLabel){
                back()
                viewModel.reviewPost(postId, it, PostStatus.ACCEPTED.value) {
                    onReloadItem?.invoke(viewModel.post)
                }
            }
        ).show(requireActivity().supportFragmentManager, "show-dialog-reject")
    }

    private fun addFavoritePost() {
        viewModel.favoritePost {
            // The payload limits the update to the favorite part of row 0.
            adapter.getAdapter()?.notifyItemChanged(0, "PAYLOAD_UPDATE_FAVORITE")
        }
    }

    private fun openSearchTag(tag: Tag?) {
        val fragment = PostListFragment()
        val bundle = bundleOf(
            "EXTRA_TITLE" to GhtkNewsEnum.TIP.title,
            "EXTRA_STATE_HEADER" to "DEFAULT",
            "EXTRA_ZONE" to viewModel.zone,
            "EXTRA_STATE_ADAPTER" to "STATE_CATEGORY",
            "EXTRA_HAS_CATEGORY" to true,
            "EXTRA_TAG" to ServiceUtils.gson.toJson(tag),
        )
        fragment.arguments = bundle
        this.addFragment(fragment)
    }

    private fun openSearchCategoryPost(category: Category1001) {
        val searchFragment = SearchFragment()
        val bundle = bundleOf(
            "EXTRA_ZONE" to viewModel.zone,
            "EXTRA_TAB_SEARCH" to TabSearch.CATEGORY.value,
        )
        // The id and name keys are added only when non-null, so the search screen finds them
        // absent rather than holding null.
        category.id?.let {
            bundle.putLong("EXTRA_CATEGORY_ID", it)
        }
        category.name?.let {
            bundle.putString("EXTRA_CATEGORY_NAME", it)
        }
        searchFragment.arguments = bundle
        this.addFragment(searchFragment)
    }

    private fun handleBackPress() {
        /**
            * Chỉ giữ tối đa 2 cmt đầu tiên, thuộc cmt đầu tiên hoặc các trả lời của nó
         */

        val parentId = viewModel.commentList.firstOrNull()?.id
        // Keeps at most the first two comments, and only those that are the first comment itself
        // or direct replies to it. An empty list gives an empty result.
        val minCommentList = viewModel.commentList.take(2).filter { it.id == parentId || it.parentId == parentId }
        // Only the first kept comment is unselected. A second kept reply keeps its flag.
        minCommentList.firstOrNull()?.selected = false
        // In reply mode the trimmed list goes out by post id through onReloadCommentItem.
        // Otherwise it replaces the post's flatCommentList and links are detected again before
        // onReloadItem reports the post.
        if(viewModel.state == "REPLY_COMMENT_POST"){
            onReloadCommentItem?.let {
                it(viewModel.post?.postId, minCommentList)
            }
        }
        else{
            viewModel.post?.flatCommentList = minCommentList
            viewModel.post?.let {
                detectLinkAndPhone(it)
            }
            onReloadItem?.let { it(viewModel.post) }
        }
    }

    private fun directLinkToWebbroswer(url: String?) {
        // A null or empty URL opens nothing.
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun inflateAccountAnonymous(){
        if(viewModel.feedConfig?.adminNews == 1) {
            // A ViewStub can be inflated only once, so the binding is kept and reused on later
            // calls.
            if (bindingAnonymous == null) {
                val view = binding.vstPostDetailAccountAnonymous.viewStub?.inflate()
                bindingAnonymous = DataBindingUtil.bind<LayoutPostDetailAccountAnonymousBinding>(view!!)!!
                updateAccountAnonymous(viewModel.author)
            }

            // This runs on every call, unlike the inflation above. Each call sets the listener
            // again and starts another collector.
            bindingAnonymous?.root?.setOnClickListener { clickedView ->
                viewModel.getAccountAnonymousList {
                    showAccountAnonymousList(clickedView)
                }
            }
            // Collection pauses while the fragment is below RESUMED, so avatar updates apply only
            // when it is visible.
            lifecycleScope.launchWhenResumed {
                viewModel.updateAccountAnonymous.collect {
                    updateAccountAnonymous(it)
                }
            }
        }
    }

    fun updateAccountAnonymous(account: Author?){
        bindingAnonymous?.ivPostDetailAccountAnonymous?.setAvatar(account?.avatar, account?.fullname ?: "")
    }

    fun showAccountAnonymousList(anchorView: View){
        // With no anonymous accounts loaded, no popup is built or shown.
        if(viewModel.accountAnonymousList.isEmpty()) return
        // The popup and its adapter are built once. Later calls only resubmit the list and show it
        // again.
        if (popupWindow == null) {
            val inflater = LayoutInflater.from(requireContext())
            val view = inflater.inflate(R.layout.popup_anonymous_list, null)
            view.apply {
                val recyclerView = findViewById<RecyclerView>(R.id.rcAnonymousList)
                val vAnonymousListDivider = findViewById<View>(R.id.vAnonymousListDivider)
                val tvAnonymousListTitle = findViewById<View>(R.id.tvAnonymousListTitle)

                vAnonymousListDivider.show(true)
                tvAnonymousListTitle.show(true)

                anonymousAdapter = MentionAdapter().apply {
                    setOnClickItem {
                        it?.let {
                            viewModel.updateUserAnonymous(it)
                        }
                        // The popup is dismissed on any item click, even when the item is null and
                        // no account is set.
                        popupWindow!!.dismiss()
                    }
                }
                recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                recyclerView.adapter = anonymousAdapter!!.getAdapter()
            }
            popupWindow = PopupWindow(
                view,
                requireContext().resources.getDimensionPixelSize(com.example.gchat.R.dimen.dp_280),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            popupWindow?.isOutsideTouchable = true
            popupWindow?.apply {
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        com.example.gchat.R.drawable.bg_white_round_5dp
                    )
                )
            }
            popupWindow?.elevation = 30f
        }

        // A new copy of the account list is submitted on every show.
        anonymousAdapter?.getAdapter()?.submitList(viewModel.accountAnonymousList.toMutableList())

        // The filled array is discarded. The popup is placed by Gravity.BOTTOM with fixed offsets,
        // and the anchor only supplies the window to attach to.
        anchorView.getLocationOnScreen(intArrayOf(0, 0))
        popupWindow!!.showAtLocation(
            anchorView, Gravity.BOTTOM,
            resources.getDimensionPixelSize(R.dimen._10sdp),
            resources.getDimensionPixelSize(R.dimen._45sdp)
        )
    }

    private fun showDialogConfirmHidePost() {
        showConfirmDialog(
            message = getString(R.string._1001_hide_post_item_content_confirm),
            action =  DialogMessageGchatAction(
                "Ẩn", { viewModel.hidePost { onReloadItem?.invoke(viewModel.post) } }
            ),
        )
    }

    private fun undoHidePost() {
        showConfirmDialog(
            message = getString(R.string._1001_unhide_post_item_content_confirm),
            action = DialogMessageGchatAction(
                "Hiện", { viewModel.hidePost { onReloadItem?.invoke(viewModel.post) } }
            ),
        )
    }
    
    private fun loadMoreCommentList() {
        if (viewModel.postId != null) {
            val postId = viewModel.postId!!
            viewModel.getCommentListFromPostIdFlow(postId = postId)
                .onEach {
                    viewModel.mapBlockComment(result = it)
                    // A null result leaves the shown comments unchanged. The progress bar is still
                    // hidden on every emission.
                    if (it != null) {
                        adapter.submitNewData(viewModel.commentList)
                    }
                    binding.pbPostDetailMore.show(false)
                    // The "no comment" label shows only if the adapter is empty, the result is
                    // null or empty, and the state is not VIEW_POST.
                    if (adapter.getAdapter()?.itemCount == 0) {
                        if (it.isNullOrEmpty() && viewModel.state != "VIEW_POST") {
                            binding.tvPostDetailNoComment.show(true)
                        }
                    }
                }
                .launchIn(viewModel.viewModelScopeExceptionHandler)
        }
    }
    
}
