/*
 * Shows the comment thread of a livestream post: a page header, a RecyclerView of comments backed
 * by the presenter's post list, a reply bar and scroll-triggered paging. The presenter owns the
 * list and calls the view methods here after changing it, so those callbacks mostly just issue
 * adapter notifications; list index i is usually notified at adapter position i + 1, while row 0
 * is refreshed when the post model changes. Reply state is rep_commentId plus the selected flag on
 * the matching comment, and only updateViewBottomRep sets or clears both; outgoing messages carry
 * that id. Paging is gated by isLoading, which starts true and is cleared only after data or a
 * no-more-data signal arrives.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.basemedia.PopupPlayVideo;
import com.example.basemedia.model.AttachmentsItem;
import com.bradenex.base.PopupNotification;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.utils.TimeUtils;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.model.CommentDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.ChannelCommentLiveStreamAdapter;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.listener.OnActionListener;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.model.PostModel;
import com.bradenex.gbusiness.xproject.messenger.adapter.ChannelMessageAdapter;
import com.bradenex.gbusiness.xproject.messenger.adapter.ImageSendQuickAdapter;
import com.bradenex.gbusiness.xproject.messenger.dialog.PopupMessageMore;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.gbusiness.xproject.model.UriImageQuick;
import com.bradenex.gbusiness.xproject.view.CommentViewBottom;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ChannelCommentLiveStreamFragment extends ViewFragment<ChannelCommentLiveStreamContract.Presenter> implements ChannelCommentLiveStreamContract.View {

    public static ChannelCommentLiveStreamFragment getInstance() {
        return new ChannelCommentLiveStreamFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_channel_comment_livestream;
    }

    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.iv_page)
    public CircleImageView ivPage;

    @BindView(R.id.tvTimePost)
    public GhtkTextView tvTimePost;
    @BindView(R.id.tvPage)
    public GhtkTextView tvPage;

    @BindView(R.id.rlAvatar)
    RelativeLayout rlAvatar;

    @BindView(R.id.line_top)
    View lineTop;

    @BindView(R.id.tvNote)
    GhtkTextView tvNote;

    private ChannelCommentLiveStreamAdapter liveStreamAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * True while a page request is outstanding or before the first data arrives; both the pull-up
     * listener and the scroll listener refuse to request another page while it is set. It starts
     * true, so no paging happens until updateData, bindLoadMoreData or enableLoadMore(false)
     * clears it.
     */
    private boolean isLoading = true;
    /**
     * Mirrors the last enableLoadMore value; the scroll listener only pages while it is true.
     */
    private boolean isEnableLoadMore = false;

    /**
     * Half of the item count at the last scroll-triggered load; the next load needs the last fully
     * visible row past both this and the current half. Example: with 40 rows a load fires once row
     * 20 is fully visible and this becomes 20; after growth to 60 rows the next load waits for row
     * 30.
     */
    private int lastLoadPosition = 0;

    /**
     * Main-thread handler that moves presenter and Timer callbacks onto the UI thread before the
     * adapter is touched.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    @BindView(R.id.mImageSendIv)
    ImageView mRightArrowIv;
    @BindView(R.id.mChatBottomItemLl)
    LinearLayout mChatBottomItemLl;

    /**
     * Flags read by checkCollapseHeaderView; index 2 tracks whether the text input has focus and
     * is set and cleared by inputFocus.
     */
    private boolean[] stateClickBottomView = new boolean[3];

    @BindView(R.id.text_comment_rep)
    GhtkTextView textCommentRep;

    @BindView(R.id.imageCloseComment)
    ImageView imageCloseComment;

    /**
     * Pending picked images; sendImage appends to uriImageQuickList, and the list-touch handler
     * empties both lists when it drops the reply target.
     */
    List<String> listPath = new ArrayList<>();
    List<UriImageQuick> uriImageQuickList = new ArrayList<>();

    @BindView(R.id.viewRepTo)
    ExpandableLayout viewRepTo;

    /**
     * Id of the comment being replied to, or null; passed with every outgoing message.
     */
    private String rep_commentId;

    @Override
    public void initLayout() {
        super.initLayout();
        setupUI();
        // Touching the list while a reply target exists cancels the reply: gallery and recorder
        // are closed, the reply bar is cleared and pending images are discarded. Returning false
        // leaves the touch unconsumed, so scrolling still works.
        rvComment.setOnTouchListener((view, motionEvent) -> {
            if (!StringUtils.isEmpty(rep_commentId)) {
                mPresenter.resetGalleryState(true, true);
                mPresenter.fastCloseRecordView();
                updateViewBottomRep(null, null);

                uriImageQuickList.clear();
                listPath.clear();

                if (mImageSendAdapter != null) {
                    mImageSendAdapter.setData(new ArrayList<>());
                    mImageSendAdapter.notifyDataSetChanged();
                }
            }

            return false;
        });
    }

    /**
     * Returns the first entry with isEcho 0 whose status is non-empty and not "-1", or null when
     * the list is empty or nothing qualifies. A null result given to updateViewBottomRep as a
     * REPLY target falls into its clearing branch, so no reply bar opens.
     */
    private CommentDTO getFirstCommentCustomer() {
        if (mPresenter.getListPosts() != null && mPresenter.getListPosts().size() > 0) {
            for (CommentDTO commentDTO : mPresenter.getListPosts()) {
                if (commentDTO.getIsEcho() == 0) {
                    //Kiểm tra để lấy 1 tin nhắn từ khách hàng . Cho dù Tin chat hay bình luận
                    if (!StringUtils.isEmpty(commentDTO.getStatus()) && !commentDTO.getStatus().equals("-1")) {
                        //Tin phản hồi Ok
                        return commentDTO;
                    }
                }
            }
        }
        return null;
    }

    /**
     * With isLocale set, text is taken as a local image path and is only queued through sendImage
     * when it contains ".jpg" or "png"; other local text is dropped. Otherwise the text and URLs
     * are sent at once with the current reply id.
     */
    public void sendMessageFromActivity(String text, ArrayList<String> listUrl, boolean isLocale) {
        if (isLocale) {
            if (text.contains(".jpg") || text.contains("png")) {
                List<String> listUri = new ArrayList<>();
                listUri.add(text);
                sendImage(listUri);
            }
        } else {
            mPresenter.callSendMessage(text, listUrl, rep_commentId);
        }
    }

    @Override
    public void bindHeaderView() {

        PostModel postModel = mPresenter.getPostModel();

        if (postModel == null) return;

        tvPage.setText(postModel.getPage_name());
        tvTimePost.setText(TimeUtils.covertTimeToTextDay(postModel.getPost_created_at()));

        // Only the LIVING status changes the avatar ring; other statuses leave rlAvatar's
        // background as it was.
        if(postModel.getStatus() == PostModel.STATUS.LIVING){
            rlAvatar.setBackgroundResource(R.drawable.bg_stroke_circle_red);
        }

        GlideHelper.loadUrl(postModel.getPageUrl(), ivPage);

        // Adapter row 0 shows post data, so it is rebound after the model is handed over.
        if (liveStreamAdapter != null) {
            liveStreamAdapter.setpostModel(postModel);
            liveStreamAdapter.notifyItemChanged(0);
        }

    }

    /**
     * Only queues the paths as UriImageQuick entries; nothing is sent here. When no reply bar is
     * open and no target is set, the first qualifying customer comment becomes the reply target.
     */
    public void sendImage(List<String> imagePickeds) {
        for (int i = 0; i < imagePickeds.size(); i++) {
            UriImageQuick uriImageQuick = new UriImageQuick();
            uriImageQuick.setUrl(imagePickeds.get(i));
            uriImageQuickList.add(uriImageQuick);
        }

        if (!viewRepTo.isExpanded() && StringUtils.isEmpty(rep_commentId)) {
            updateViewBottomRep(CommentViewBottom.TYPE.REPLY, getFirstCommentCustomer());
        }
    }


    @Override
    public void updateData() {
        // Skipped when the fragment is detached or setupUI has not yet created the adapter.
        if (getContext() == null || liveStreamAdapter == null) return;
        rvComment.post(() -> {
            // isLoading is cleared 200 ms after the full refresh is issued, so scroll events
            // during the rebind cannot start a page load.
            new Handler(Looper.getMainLooper()).postDelayed(() -> isLoading = false, 200);
            liveStreamAdapter.notifyDataSetChanged();


        });

    }

    public void scrollToBottom() {
        // Adapter position 1 is the first list entry after row 0.
        rvComment.scrollToPosition(1);
    }

    @Override
    public void updateListNewMessage(final int count, boolean fromSubscribe) {
        // New entries are inserted at adapter positions 1 to count, right after row 0; 300 ms
        // later every row is rebound with a non-null payload, so rows are updated through the
        // payload bind instead of being recreated.
        mHandler.post(() -> {
            if (liveStreamAdapter != null) {
                liveStreamAdapter.notifyItemRangeInserted(1, count);
                new Handler(Looper.getMainLooper()).postDelayed(() -> liveStreamAdapter.notifyItemRangeChanged(0, liveStreamAdapter.getItemCount(), new Object()), 300);

                scrollToBottom();
            }
        });

        // Runs on the caller's thread, outside the posted block: each call clears any reply target
        // and forces blockHeaderView true.
        updateViewBottomRep(null, null);
        blockHeaderView = true;
    }

    /**
     * Replaced on each loadPartData call, so it holds at most one pending debounce task.
     */
    private Timer timerLoadPreview = new Timer();

    /**
     * Debounces scrolling: each call cancels the pending Timer and schedules a new one, so getCode
     * runs with the first visible position only after scrolling has paused for 500 ms. A cancelled
     * Timer cannot take new tasks, which is why a fresh one is created each time.
     */
    private void loadPartData() {
        timerLoadPreview.cancel();
        timerLoadPreview = new Timer();
        timerLoadPreview.schedule(new TimerTask() {
            @Override
            public void run() {
                // Fires on the Timer's own thread and hands the work to the main thread, so the
                // activity and view may already be gone when it runs.
                mHandler.post(() -> {
                    if (!Utils.isValidContextForExecute(getActivity()))
                        return;
                    if (rvComment != null) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) rvComment.getLayoutManager();
                        if (layoutManager != null) {
                            try {
                                // Exceptions from reading the position or from getCode are printed
                                // and swallowed inside the posted task.
                                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                                mPresenter.getCode(firstVisible);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }, 500);
    }

    @Override
    public void updateItemMessage(int position) {
        mHandler.post(() -> {
            // position is a list index mapped to adapter row position + 1; the count check skips
            // rows that do not exist. For position 0 the list also scrolls back to that row after
            // 500 ms.
            if (liveStreamAdapter.getItemCount() > position + 1) {
                liveStreamAdapter.notifyItemChanged(position + 1, ChannelMessageAdapter.PAYLOAD.UPDATE_LOADING);
                if (position == 0) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::scrollToBottom, 500);
                }
            }
        });
    }

    @Override
    public void updateItemData(CommentViewBottom.TYPE type, int position) {
        if (liveStreamAdapter != null) {
            // The given position goes to the adapter unchanged, without the + 1 shift used in
            // updateItemMessage.
            liveStreamAdapter.notifyItemChanged(position, ChannelCommentLiveStreamAdapter.PAYLOAD.UPDATE_REACTION);
        }
    }

    @Override
    public void updateRemoveItem(int position) {
        if (liveStreamAdapter != null) {
            // Rows from position onward are rebound with a payload 200 ms after the removal so
            // their contents match their new positions.
            liveStreamAdapter.notifyItemRemoved(position);
            rvComment.postDelayed(() -> liveStreamAdapter.notifyItemRangeChanged(position, liveStreamAdapter.getItemCount(), new Object()), 200);

        }
    }

    @Override
    public void bindListAliasView(List<Integer> listIndex, ChannelCommentLiveStreamAdapter.PAYLOAD updateAlias) {
        // Each non-null index is shifted by one and posted to the UI thread separately; the count
        // check runs when the task executes, so rows gone by then are skipped. An empty list does
        // nothing.
        if (liveStreamAdapter != null && listIndex.size() > 0) {

            for (Integer index : listIndex) {
                if (getActivity() != null && index != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (liveStreamAdapter.getItemCount() > index + 1) {
                                liveStreamAdapter.notifyItemChanged(index + 1, updateAlias);
                            }
                        }
                    });
                }
            }

            // When the first changed index is 0, the list scrolls back to that row after 500 ms,
            // as in updateItemMessage.
            if (listIndex.get(0) != null && listIndex.get(0) == 0) {
                new Handler(Looper.getMainLooper()).postDelayed(this::scrollToBottom, 500);
            }
        }

    }

    @Override
    public void enableLoadMore(boolean isHaveData) {
        // A no-data result switches pull-up loading off, and this method never re-enables it; it
        // also clears isLoading so paging is not left locked after a load that found nothing.
        refreshLayout.finishLoadMore();
        if (!isHaveData) {
            refreshLayout.setEnableLoadMore(false);
        }
        this.isEnableLoadMore = isHaveData;
        if (this.isLoading && !isHaveData) {
            this.isLoading = false;
        }
    }

    @Override
    public void bindLoadMoreData(int positionStart, int size) {
        refreshLayout.finishLoadMore();
        // Notifies only when the range fits the presenter's list; example: 10 rows appended at 20
        // need at least 30 entries. When the check fails nothing is notified and isLoading keeps
        // its current value.
        if (positionStart >= 0 && mPresenter.getListPosts().size() >= positionStart + size) {
            liveStreamAdapter.notifyItemRangeInserted(positionStart, size);
            new Handler(Looper.getMainLooper()).postDelayed(() -> isLoading = false, 200);
        }
    }

    private void setupUI() {
        // Pull-down refresh starts disabled; its listener reloads comments through the presenter.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        refreshLayout.setOnRefreshListener(layout -> {

            mPresenter.refreshComments();

        });

        // Pull-up load-more starts disabled; if it fires while a load is in flight it only ends
        // the indicator instead of requesting another page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (!isLoading) {
                isLoading = true;
                mPresenter.loadMoreDataRefreshLayout();
            } else {
                refreshLayout.finishRefresh();
            }
        });


        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rvComment);
        // The adapter is built from the presenter's list, so each change to that list has to be
        // followed by one of the notify calls in this class.
        liveStreamAdapter = new ChannelCommentLiveStreamAdapter(mPresenter.getListPosts(), mPresenter.isFacebookPersonal());
        liveStreamAdapter.setOnActionListener(new OnActionListener() {
            @Override
            public void showAddressHint(OrderDTO orderDTO, GhtkTextView hintAddress) {

            }

            @Override
            public void showPhoneHint(OrderDTO orderDTO, GhtkTextView messageItemChatTxt) {

            }

            @Override
            public void showMessageError(CommentDTO messageDTO, int position) {
                showPopupConfirmResendMessage(messageDTO, position, true);
            }

            @Override
            public void showProfileAccount(String customerId) {
                mPresenter.showProfileAccount(customerId);
            }

            @Override
            public void showAliasOrder(String alias) {
                mPresenter.showDialogDetailLinkOrder(alias);
            }

            @Override
            public void showPlayFullVideo(AttachmentsItem attachmentsItem, int resizeMode, int currentWindowIndex, long playbackPosition) {
                // Opens the video popup for the attachment URL, resuming at the given window index
                // and playback position.
                PopupPlayVideo popupPlayVideo = PopupPlayVideo.instance(attachmentsItem.getUrl());
                popupPlayVideo.setCurrentWindow(currentWindowIndex);
                popupPlayVideo.setPlaybackPosition(playbackPosition);
                popupPlayVideo.setUrl(attachmentsItem.getUrl());
                showDialogFragment(popupPlayVideo);
            }

            @Override
            public void onAction(CommentViewBottom.TYPE type, CommentDTO commentDTO, int position) {

                // For personal Facebook accounts the action is not performed: REPLY, DELETE, HIDE
                // or UNHIDE, and LIKE or UNLIKE each show a fixed alert, and any other type does
                // nothing.
                if (mPresenter.isFacebookPersonal()) {
                    String title = "";
                    if (type == CommentViewBottom.TYPE.REPLY) {
                        title = "Hiện tại Facebook chưa hỗ trợ chức năng trả lời bình luận qua FB cá nhân";

                    }else if (type == CommentViewBottom.TYPE.DELETE) {
                        title = "Hiện tại Facebook chưa hỗ trợ chức năng xoá bình luận qua FB cá nhân";

                    }else if (type == CommentViewBottom.TYPE.HIDE || type == CommentViewBottom.TYPE.UNHIDE) {
                        title = "Hiện tại Facebook chưa hỗ trợ chức năng ẩn bình luận qua FB cá nhân";

                    }else if (type == CommentViewBottom.TYPE.LIKE || type == CommentViewBottom.TYPE.UNLIKE) {
                        title = "Hiện tại Facebook chưa hỗ trợ chức năng thích bình luận qua FB cá nhân";

                    }
                    if (!StringUtils.isEmpty(title)) {
                        showAlertDialog(title);
                    }

                } else {
                    // updateViewBottomRep opens the reply bar only for REPLY; any other type
                    // clears the current reply target before the presenter applies the action.
                    updateViewBottomRep(type, commentDTO);
                    mPresenter.updateActionComment(type, commentDTO, position);
                }

            }

            @Override
            public void showPopupMoreAction(CommentDTO messageDTO) {

                PopupMessageMore popupMessageMore = PopupMessageMore.instance();
                popupMessageMore.setMess(messageDTO.getText(), mPresenter.getPageChannelDTO());
                popupMessageMore.setStatusSend(messageDTO.getStatusSend());
                popupMessageMore.set0nListenerBack(new PopupMessageMore.OnListenerBack() {
                    @Override
                    public void onBack(int position) {

                    }

                    @Override
                    public void onEditChat() {

                    }

                    @Override
                    public void onBackChanged(int position) {
                        // 1: name, 2: address, 3: phone
                        switch (position) {
                            case 3:
                                mPresenter.getPageChannelDTO().setPhoneCopy(messageDTO.getText());
                                break;
                            case 2:
                                mPresenter.getPageChannelDTO().setAddresses(messageDTO.getText());
                                break;
                            case 1:
                                mPresenter.getPageChannelDTO().setNameCopy(messageDTO.getText());
                                break;
                        }
                        // Runs for every position, including values outside 1 to 3, which create
                        // the order without copying any text.
                        mPresenter.createNewOrder();
                    }

                    @Override
                    public void showPopupMore() {

                    }

                    @Override
                    public void onBackChanged() {

                    }
                });
                showDialogFragment(popupMessageMore);
            }
        });
        rvComment.setAdapter(liveStreamAdapter);

        rvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll event restarts the 500 ms debounce in loadPartData.
                loadPartData();

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    // lineTop is shown only once the first visible row is past row 0.
                    if (firstPosition < 1) {
                        lineTop.setVisibility(View.INVISIBLE);
                    } else {
                        lineTop.setVisibility(View.VISIBLE);
                    }

                    // Paging on scroll needs no load in flight, more data available, a downward
                    // scroll, and the last fully visible row past both lastLoadPosition and half
                    // the item count.
                    if (!isLoading && isEnableLoadMore && dy > 0) {
                        int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        int midCount = liveStreamAdapter.getItemCount() / 2;
                        if (lastPosition > lastLoadPosition && lastPosition >= midCount) {
                            lastLoadPosition = midCount;
                            isLoading = true;
                            mPresenter.loadMoreDataRefreshLayout();
                        }
                    }
                }

            }
        });
    }

    private void showPopupConfirmResendMessage(CommentDTO messageDTO, int position, boolean needCreateNewItem) {
        // The right button resends: it takes the failed message's text, attachment URLs and reply
        // id, removes the failed entry, and sends again 200 ms later. The left button has no
        // action here.
        String message = messageDTO.getMessageError();
        DialogUtils.showConfirmPopup(getActivity(), message, "Thông báo", "OK", "Gửi lại", true, new PopupNotification.OnActionListener() {
            @Override
            public void onClickLeftAction() {

            }

            @Override
            public void onClickRightAction() {
                List<String> listUrl = new ArrayList<>();
                if (messageDTO.getAttachments() != null && messageDTO.getAttachments().size() > 0) {
                    for (AttachmentsItem item :
                            messageDTO.getAttachments()) {
                        listUrl.add(item.getUrl());
                    }
                }
                // The entry leaves the presenter's list before the notify because the adapter
                // reads that list; the send is delayed 200 ms so it runs after the removal has
                // been notified.
                mPresenter.getListPosts().remove(position);
                updateItemRemove(position);

                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    mPresenter.callSendMessage(messageDTO.getText(), listUrl, messageDTO.getRepCommentId());
                }, 200);

            }


        });
    }

    public void updateItemRemove(int firstVisiblePosition) {
        // Ignored when the position is past the end; the removal is followed by
        // notifyDataSetChanged, so every row is rebound.
        if (liveStreamAdapter != null && liveStreamAdapter.getItemCount() > firstVisiblePosition) {
            liveStreamAdapter.notifyItemRemoved(firstVisiblePosition);
            liveStreamAdapter.notifyDataSetChanged();
        }
    }

    // hỗ trợ trả lời bình luận
    private void updateViewBottomRep(CommentViewBottom.TYPE type, CommentDTO commentDTO) {
        // Opens the reply bar only for REPLY with a non-null comment; every other call, including
        // REPLY with null, clears it.
        if (type == CommentViewBottom.TYPE.REPLY && commentDTO != null) {
            mPresenter.showKeyboard();

            // Has to run before rep_commentId is reassigned, since resetRepComment finds the
            // previous target by the old id to unselect it.
            resetRepComment();

            rep_commentId = commentDTO.getId();
            commentDTO.setSelected(true);

            if (!viewRepTo.isExpanded()) {
                viewRepTo.expand();
            }

            textCommentRep.setText(commentDTO.getTitleRep());

            //Cập nhật trạng thái gắn chọn bình luận trả lời.
            //Tìm vị trí cần update
            if (liveStreamAdapter != null) {
                // getpositionItem gives a list index, negative when not found, mapped to adapter
                // row + 1; the scroll to it is queued 200 ms later on the list.
                int position = liveStreamAdapter.getpositionItem(commentDTO.getId());
                if (position >= 0) {
                    rvComment.postDelayed(() -> rvComment.smoothScrollToPosition(position + 1), 200);
                    liveStreamAdapter.notifyItemChanged(position + 1, ChannelCommentLiveStreamAdapter.PAYLOAD.UPDATE_SELECT_COMMENT);
                }
            }
        } else {
            // Clears the selected flag and the reply id, and collapses the bar.
            resetRepComment();
            rep_commentId = null;

            viewRepTo.collapse();
        }

        // The close button is rebound on every call, whether opening or clearing, and it clears
        // the reply.
        imageCloseComment.setOnClickListener(view -> updateViewBottomRep(null, null));
    }

    /**
     * Unselects the current target, if any, by its id; the index is checked against the
     * presenter's list first, so an id whose comment is gone changes nothing.
     */
    private void resetRepComment() {
        if (!StringUtils.isEmpty(rep_commentId)) {
            if (liveStreamAdapter != null) {
                int position = liveStreamAdapter.getpositionItem(rep_commentId);
                if (position >= 0 && position < mPresenter.getListPosts().size()) {
                    mPresenter.getListPosts().get(position).setSelected(false);
                    if (liveStreamAdapter != null) {
                        liveStreamAdapter.notifyItemChanged(position + 1, ChannelCommentLiveStreamAdapter.PAYLOAD.UPDATE_SELECT_COMMENT);
                    }
                }
            }
        }
    }

    public void sendMessageFromActivity(String text, ArrayList<String> listUrl) {
        // Sends at once with the current reply id; unlike the three-argument overload it never
        // treats text as a local image path.
        mPresenter.callSendMessage(text, listUrl, rep_commentId);
    }


    /**
     * Quick-send image adapter; the touch handler only clears it when it is non-null.
     */
    ImageSendQuickAdapter mImageSendAdapter;
    /**
     * Set by checkCollapseHeaderView and forced true in updateListNewMessage.
     */
    private boolean blockHeaderView = false;

    /**
     * With flag 0 clear, blockHeaderView becomes flag 1 OR flag 2; with flag 0 set it is forced
     * true. Example: input focus only (false, false, true) gives true, and losing focus (all
     * false) gives false.
     */
    private synchronized void checkCollapseHeaderView() {
        if (!stateClickBottomView[0]) {
            if (stateClickBottomView[1] || stateClickBottomView[2]) {
                blockHeaderView = true;
            } else {
                blockHeaderView = false;
            }

        } else {
            if (blockHeaderView || stateClickBottomView[0] || stateClickBottomView[1] || stateClickBottomView[2]) {
                blockHeaderView = true;
            }

        }
    }

    /**
     * b true means the input gained focus: the bottom item row is hidden, the send arrow shown,
     * gallery and recorder closed, and if no reply is set the first customer comment becomes the
     * target. Flag 2 and the header state are only recomputed when the focus value actually
     * changes.
     */
    public void inputFocus(boolean b) {
        if (b){
            mChatBottomItemLl.setVisibility(View.GONE);
            mRightArrowIv.setVisibility(View.VISIBLE);
            mPresenter.resetGalleryState(true, true);
            mPresenter.fastCloseRecordView();
            if (!stateClickBottomView[2]) {
                stateClickBottomView[2] = true;
                checkCollapseHeaderView();
            }
            if (!viewRepTo.isExpanded() && StringUtils.isEmpty(rep_commentId)) {
                updateViewBottomRep(CommentViewBottom.TYPE.REPLY, getFirstCommentCustomer());
            }
        }else {
            if (stateClickBottomView[2]) {
                stateClickBottomView[2] = false;
                checkCollapseHeaderView();
            }
        }


    }


}
