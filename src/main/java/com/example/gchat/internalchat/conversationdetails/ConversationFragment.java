/*
 * Setup runs in a fixed order. setPresenter must come first, because initLayout calls initView,
 * initBottomSheet and initData, and each of them reads mPresenter. The message list uses a
 * reversed LinearLayoutManager over the presenter's own list, so position 0 is the newest message
 * at the bottom; most presenter callbacks here only notify the adapter, redraw a header part or
 * scroll. The presenter reads some state back from this view: the quoted message, the pending
 * attachments, the pin list and the input text. Quoting and editing share one bar, and setting
 * either message clears the other.
 */
package com.example.gchat.internalchat.conversationdetails;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.utils.AMRAudioRecorder;
import com.example.gchat.utils.GlideHelper;
import com.example.gchat.widgets.TagView;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.MentionEditText;
import com.zhihu.matisse.internal.ui.InternalCoordinatorCustomLayout;
import com.bradenex.ui.views.ExpandableLayout;
import com.zhihu.matisse.internal.utils.NonSwipeableViewPager;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter;
import com.example.gchat.internalchat.pinmsglist.PinMsgAdapter;
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo;
import com.example.gchat.internalchat.conversationdetails.dto.UserSeen;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.FileAttachtToMessage;
import com.example.gchat.internalchat.internalchatmodels.OrderPreview;
import com.example.gchat.internalchat.internalchatmodels.SearchResultMessage;
import com.example.gchat.internalchat.internalchatmodels.SenderObj;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.internalchat.sendRequest.dto.AttachDTO;
import gchat.ghtk.gservice.EcomModels.Order;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import java.io.File;

/**
 * The older chat screen: one conversation with its header (name, online state, tags, pinned
 * messages, the order of a package chat), the message list, the search bar, the quote and edit
 * bars, the voice recorder and the input. ConversationPresenter owns the conversation and its
 * messages and calls this view back through ConversationContract.View; the views are bound by
 * ConversationFragment_ViewBinding.
 */
public class ConversationFragment extends ViewFragment<ConversationContract.Presenter> implements ConversationContract.View {

    @BindView(R.id.main_content)
    RelativeLayout main_content;
    @BindView(R.id.imv_loading)
    ImageView loadingMoshop;
    @BindView(R.id.list_message)
    RecyclerView mListMessageRV;
    @BindView(R.id.edit_message_etd)
    MentionEditText mEditMessageEDT;
    @BindView(R.id.title_tv)
    TextView mTitleTV;
    @BindView(R.id.btnSend)
    ImageView mActionSend;
    @BindView(R.id.header_layout_rl)
    RelativeLayout mHeaderLayoutRl;
    @BindView(R.id.unread_msg_tv)
    TextView mUnreadMsgTv;
    @BindView(R.id.action_call_voip)
    ImageView mActionCallVoip;
    @BindView(R.id.view_mess_quoted)
    LinearLayout mViewQuoteMessLL;
    @BindView(R.id.content_quote_mess)
    TextView mContentQuotesMess;
    @BindView(R.id.info_sender_quote_mess)
    TextView mInfoSenderQuotesMess;
    @BindView(R.id.position_tv)
    TextView mPositionTV;
    @BindView(R.id.online_view)
    android.view.View mOnlineView;
    @BindView(R.id.action_enable_notifi)
    ImageView mActionEnableNotifi;
    @BindView(R.id.view_new_mess)
    android.view.View mViewNewMessLL;
    @BindView(R.id.avatar_new_mess)
    ImageView mAvatarNewMess;
    @BindView(R.id.content_new_mess)
    TextView mContentNewMess;
    @BindView(R.id.action_back_to_first_mess)
    android.view.View mActionBackToFirstMessCI;
    @BindView(R.id.tag_member_sv)
    ViewStub mTagMemberSv;
    @BindView(R.id.action_add_member)
    ImageView mActionAddMember;
    @BindView(R.id.btn_close_edit)
    ImageView mActionClodeEdit;
    @BindView(R.id.input_message_view)
    LinearLayout mInputMessageView;
    @BindView(R.id.header_for_urge_delivery_ticket)
    LinearLayout mHeaderForUrgeDeliveryLL;
    @BindView(R.id.title_finish_handel_ticket_tv)
    TextView mTitleFinishHandelTicketTV;
    @BindView(R.id.content_ticket_tv)
    TextView mContentTicketTV;
    @BindView(R.id.list_reponse_urge_delivery)
    RecyclerView mListReponseUrgeDelivery;
    @BindView(R.id.ticket_msg_rv)
    RecyclerView mTicketMsgRv;
    @BindView(R.id.typing_noti_tv)
    GhtkTextView mTypingNotiTv;
    @BindView(R.id.typing_layout)
    android.view.View mTypingLayout;
    @BindView(R.id.edtSearch)
    GhtkEditText edtSearch;
    @BindView(R.id.btnSearchUp)
    ImageButton btnSearchUp;
    @BindView(R.id.btnSearchDown)
    ImageButton btnSearchDown;
    @BindView(R.id.txtSearchResultBottom)
    GhtkTextView txtSearchResultBottom;
    @BindView(R.id.imvSearchProgress)
    ImageView imvSearchProgress;
    @BindView(R.id.grant_audio_permission_ll)
    android.view.View mGrantAudioPermissionLl;
    @BindView(R.id.conversation_container_view)
    android.view.View mConversationContainerView;
    @BindView(R.id.current_msg_time_tv)
    TextView mCurrentMsgTimeTv;
    @BindView(R.id.action_pick_gallery_iv)
    ImageView mActionPickGalleryIv;
    @BindView(R.id.package_details_ll)
    android.view.View mPackageDetailsLl;
    @BindView(R.id.package_order_tv)
    TextView mPackageOrderTv;
    @BindView(R.id.package_created_time_tv)
    TextView mPackageCreatedTimeTv;
    @BindView(R.id.online_status_ll)
    android.view.View mOnlineStatusLl;
    @BindView(R.id.header_layout_ll)
    android.view.View mHeaderLayoutLl;
    @BindView(R.id.quick_answer_view_stub)
    ViewStub mQuickAnswerVs;
    @BindView(R.id.rcConversationMediaSelected)
    RecyclerView rcMediaSelected;
    @BindView(R.id.vConversationLineMediaSelected)
    android.view.View viewLineMediaSelected;
    @BindView(R.id.tvConversationInternalDoneSOSMe)
    android.view.View tvConversationInternalDoneSOSMe;
    @BindView(R.id.tvConversationInternalReopenSosMe)
    android.view.View tvConversationInternalReopenSosMe;
    @BindView(R.id.more_action_iv_hide)
    android.view.View ivBackSOSMe;
    @BindView(R.id.coordinator_layout)
    InternalCoordinatorCustomLayout mCoordinatorCustomLayout;
    @BindView(R.id.action_show_menu_quick_action)
    ImageView mQuickAnswerIv;
    @BindView(R.id.gallery_tv)
    TextView mGalleryTv;
    @BindView(R.id.product_tv)
    TextView mProductGalleryTv;
    @BindView(R.id.view_pager)
    NonSwipeableViewPager mNonSwipeableViewPager;
    @BindView(R.id.bottom_sheet)
    android.view.View mBottomSheetLayout;
    @BindView(R.id.shadow)
    android.view.View mShadow;
    @BindView(R.id.bottom_line)
    android.view.View bottomLine;
    @BindView(R.id.album_name_tv)
    TextView mAlbumNameTv;
    @BindView(R.id.pick_album_rl)
    android.view.View mSelectedAlbumRl;
    @BindView(R.id.gallery_title_tv)
    TextView mGalleryTitleTv;
    @BindView(R.id.header_rl)
    android.view.View mBottomHeaderRl;
    @BindView(R.id.product_container_ll)
    ExpandableLayout mProductImageContainerLl;
    @BindView(R.id.header_bottom)
    android.view.View mHeaderBottomRl;
    @BindView(R.id.grant_gallery_permission_ll)
    android.view.View mGrantGalleryPermissionLl;
    @BindView(R.id.bottom_view)
    android.view.View mTestView;
    @BindView(R.id.action_count_tv)
    TextView mActiveCountUserTv;
    @BindView(R.id.more_action_iv)
    ImageView mMoreActionIv;
    @BindView(R.id.grant_location_permission_ll)
    android.view.View mGrantLocationPermissionLl;
    @BindView(R.id.share_location_title_enable_tv)
    TextView mShareLocationEnableTv;
    @BindView(R.id.quote_image_iv)
    ImageView mQuoteImageIv;
    @BindView(R.id.quote_media_container_rl)
    android.view.View mQuoteMediaContainerRl;
    @BindView(R.id.quote_image_count_tv)
    TextView mQuoteImageCountTv;
    @BindView(R.id.quote_media_placeholder_rl)
    android.view.View mQuoteMediaPlaceholderRl;
    @BindView(R.id.video_play_iv)
    android.view.View mQuoteVideoPlayIv;
    @BindView(R.id.quote_audio_rl)
    android.view.View mQuoteAudioRl;
    @BindView(R.id.pin_container_ll)
    CardView mPinContainerLl;
    @BindView(R.id.short_pin_msg_tv)
    GhtkTextView mShortPinMsgTv;
    @BindView(R.id.expand_iv)
    ImageView mExpandIv;
    @BindView(R.id.pin_msg_count_ll)
    android.view.View mPinMsgCountLl;
    @BindView(R.id.sender_infor_ll)
    android.view.View mSenderInforLl;
    @BindView(R.id.sender_infor_layout)
    com.bradenex.ui.views.ExpandableLayout mSenderInforExpandLayout;
    @BindView(R.id.scroll_iv)
    android.view.View mScrollIv;
    @BindView(R.id.pin_msg_rv)
    RecyclerViewMaxHeight mPinMsgRv;
    @BindView(R.id.pin_count_tv)
    TextView mPinCountTv;
    @BindView(R.id.play_record_iv)
    ImageView mPlayRecordIv;
    @BindView(R.id.record_audio_bottom_container_ll)
    android.view.View mRecordAudioBottomLl;
    @BindView(R.id.chronometer)
    Chronometer mChronometer;
    @BindView(R.id.send_record_iv)
    ImageView mSendRecordIv;
    @BindView(R.id.record_audio_bottom_ll)
    android.view.View mRecordAudioViewLl;
    @BindView(R.id.record_des_tv)
    TextView mRecordDesTv;
    @BindView(R.id.expandSearchLayout)
    com.bradenex.ui.views.ExpandableLayout expandSearchLayout;
    @BindView(R.id.expandSearchLayoutBottom)
    com.bradenex.ui.views.ExpandableLayout expandSearchLayoutBottom;
    @BindView(R.id.channel_infor_ll)
    android.view.View mChannelInforLl;
    @BindView(R.id.btnSearchMessage)
    ImageView mSearchMessageIv;
    @BindView(R.id.tagv_internal_conversation)
    TagView mTagView;
    @BindView(R.id.search_iv)
    android.view.View mSearchIv;
    @BindView(R.id.action_cancel_iv)
    android.view.View mActionCancelIV;
    @BindView(R.id.action_close_iv)
    android.view.View mActionCloseIv;
    @BindView(R.id.imageClearTextSearch)
    android.view.View mClearTextSearchIv;
    @BindView(R.id.background_view)
    android.view.View mBackgroundView;
    @BindView(R.id.rate_star_view)
    android.view.View mRateStarView;
    @BindView(R.id.add_order_ll)
    android.view.View mAddOrderLl;
    @BindView(R.id.pin_action_ll)
    android.view.View mPinActionLl;
    @BindView(R.id.close_record_iv)
    android.view.View mCloseRecordIv;


    /**
     * The reaction picker shown over a message; ReactionAnimationListener dismisses it once the
     * reaction is sent.
     */
    AlertDialog mReactionDialog;

    /**
     * The same presenter that ViewFragment keeps, visible to this package (ReactionAnimationListener
     * sends the picked reaction through it).
     */
    ConversationContract.Presenter mPresenter;

    /**
     * Stays empty until bindData or setCurrentConversationId runs; updateInFoConvs renames the
     * title only when the incoming id equals this value.
     */
    private String mCurrentConversationId = "";
    private MessageAdapter mMessageAdapter;
    private PinMsgAdapter mPinMsgAdapter;
    /**
     * A list owned by the fragment: updatePinsList clears and refills it, the pin adapter reads it
     * directly, and getPinsMsg hands out this same object.
     */
    private final List<TextMessage> mPinsMsg = new ArrayList<>();
    /**
     * Files waiting to be sent. UpdateListAttachment replaces its contents, and getImagePathFile
     * returns this live list.
     */
    private final ArrayList<FileAttachtToMessage> mImagePathFile = new ArrayList<>();
    /**
     * At most one of mMessageToQuote and mMessageToEdit is set at a time, because
     * showQuotesMessView and editMessage each clear the other.
     */
    private TextMessage mMessageToQuote;
    private TextMessage mMessageToEdit;
    /**
     * Non-null only between a successful startRecordAudio and either sendRecordAudio or
     * fastCloseRecordView, which stop it, clear it and drop the reference.
     */
    private AMRAudioRecorder mAudioRecorder;
    private boolean mChangedDataOrder;
    /**
     * Created by the first mActionShowQuickAnswer from the ViewStub. It is null before that, so
     * the quick answer callbacks check it first.
     */
    private QuickReplyStubView mQuickReplyStubView;

    /**
     * Each call returns a new fragment; the presenter is attached afterwards through setPresenter.
     */
    public static ConversationFragment getInstance() {
        return new ConversationFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.internal_fragment_conversation_internal;
    }

    @Override
    public void initLayout() {
        // The base layout step runs first, then the list and adapters, then the hidden sheet. Data
        // is requested last, so presenter callbacks find the adapters already built.
        super.initLayout();
        initView();
        initBottomSheet();
        initData();
    }

    @Override
    public void setPresenter(ConversationContract.Presenter presenter) {
        super.setPresenter(presenter);
        // Kept here as well so this package can reach it; it must be set before initLayout, which
        // uses it at once.
        mPresenter = presenter;
    }

    public String getmCurrentConversationId() {
        // Never returns null: a null id passed to setCurrentConversationId reads as empty here.
        return mCurrentConversationId == null ? "" : mCurrentConversationId;
    }

    // region ConversationContract.View

    @Override
    public void initView() {
        // reverseLayout=true puts adapter position 0 at the bottom: the newest message sits at
        // position 0, and older ones have higher positions.
        mListMessageRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true));
        // The adapter wraps the presenter's list itself, so the presenter changes the data and
        // this view only notifies.
        mMessageAdapter = new MessageAdapter(mPresenter.getListMessage(), null);
        mListMessageRV.setAdapter(mMessageAdapter);
        mPresenter.setupRecyclerView(mListMessageRV);
        mPinMsgRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mPinMsgAdapter = new PinMsgAdapter(mPinsMsg);
        mPinMsgRv.setAdapter(mPinMsgAdapter);
        mListMessageRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm == null || mMessageAdapter == null) return;
                // The list is reversed: the last visible item is the oldest loaded message.
                if (lm.findLastVisibleItemPosition() >= mMessageAdapter.getItemCount() - 1 && dy < 0) {
                    TextMessage last = mMessageAdapter.getItemPosition(mMessageAdapter.getItemCount() - 1);
                    if (last != null) mPresenter.loadMore(last.getId(), false);
                }
                // In the reversed list, the first visible position is the bottom row. Example: a
                // bottom row at position 6 shows the jump-to-newest button, and a bottom row at 5
                // hides it.
                setActionBackToFirstMessVisibility(lm.findFirstVisibleItemPosition() > 5 ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.getCurrentUserInfor();
        mPresenter.refreshConversation();
    }

    @Override
    public void initBottomSheet() {
        mBottomSheetLayout.setVisibility(android.view.View.GONE);
        mShadow.setVisibility(android.view.View.GONE);
    }

    @Override
    public void bindData(Conversation conversation) {
        // Nothing is bound for a null conversation or once isDestroy() reports true, so late
        // callbacks do not touch the views.
        if (conversation == null || isDestroy()) return;
        // Stored first, so later updateInFoConvs calls can match this conversation.
        mCurrentConversationId = conversation.getConversationID();
        mTitleTV.setText(conversation.getChannelName());
        setImageStatusNotifi(conversation);
        updateTagList();
    }

    @Override
    public void showRateStarFragment(List<UserDTO> mListUserTag) {
        // The rating entry shows only when at least one tagged user exists; a null list hides it.
        mRateStarView.setVisibility(mListUserTag == null || mListUserTag.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    @Override
    public void updateListMess(int position, ArrayList<TextMessage> lstMess, String currentMessId) {
        if (mMessageAdapter == null) return;
        mMessageAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(currentMessId)) {
            int index = mMessageAdapter.getMsgIndexById(currentMessId);
            // The id wins over position. Example: an id found at index 12 scrolls to 12; an id
            // that is not found scrolls to position; an empty id skips scrolling after the redraw.
            scrollToMsgPosition(index >= 0 ? index : position);
        }
    }

    @Override
    public void updateListMess() {
        if (mMessageAdapter != null) mMessageAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetSearchData(String text) {
        txtSearchResultBottom.setText(text);
        displayProgressSearch(false);
    }

    @Override
    public void updateCountMember(List<UserDTO> lis) {
        // A null list counts as 0 members.
        mActiveCountUserTv.setText(String.valueOf(lis == null ? 0 : lis.size()));
    }

    @Override
    public void updateGroupCountMember() {
        // Shows the conversation's own member count rather than counting a list.
        Conversation conversation = mPresenter.getConversation();
        if (conversation != null) mActiveCountUserTv.setText(String.valueOf(conversation.getCountMember()));
    }

    @Override
    public void hidePackageDetails() {
        mPackageDetailsLl.setVisibility(android.view.View.GONE);
    }

    @Override
    public void startCall(boolean isNotExitUser) {
        // Delegates to the UserDTO overload, with the partner supplied by the presenter.
        startCall(mPresenter.getPartnerCall());
    }

    @Override
    public void startCall(UserDTO partnerCall) {
        if (partnerCall == null || TextUtils.isEmpty(partnerCall.getPhoneNumber())) return;
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; without a number nothing opens.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + partnerCall.getPhoneNumber())));
    }

    @Override
    public void callPartner(SenderObj senderObj) {
        if (senderObj == null || TextUtils.isEmpty(senderObj.getPhone())) return;
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + senderObj.getPhone())));
    }

    @Override
    public void showQuotesMessView(TextMessage message) {
        mMessageToQuote = message;
        mMessageToEdit = null;
        mViewQuoteMessLL.setVisibility(android.view.View.VISIBLE);
        // The message must not be null, because its content is read directly; focus then moves to
        // the input so the reply can be typed.
        mContentQuotesMess.setText(message.getContent());
        mInfoSenderQuotesMess.setText(message.getSender() == null ? "" : message.getSender().getFullname());
        mEditMessageEDT.requestFocus();
    }

    @Override
    public void removeQuotesMess() {
        // Clears only the quote; a pending edit is left for removeEditMess to clear.
        mMessageToQuote = null;
        mViewQuoteMessLL.setVisibility(android.view.View.GONE);
    }

    @Override
    public void removeQuotesMess(android.view.View view) {
        removeQuotesMess();
    }

    @Override
    public void reloadConversation() {
        mPresenter.refreshConversation();
    }

    @Override
    public void reloadConversation(int position) {
        TextMessage message = mMessageAdapter == null ? null : mMessageAdapter.getItemPosition(position);
        // Nothing happens before the adapter exists or when no message is found at that adapter
        // position.
        if (message != null) mPresenter.reloadConversation(message);
    }

    @Override
    public void UpdateListAttachment(ArrayList<FileAttachtToMessage> listPathFile) {
        // The contents are replaced, not the list object, so holders of getImagePathFile see the
        // new files; null just empties the list.
        mImagePathFile.clear();
        if (listPathFile != null) mImagePathFile.addAll(listPathFile);
        rcMediaSelected.setVisibility(mImagePathFile.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        // The divider copies the strip's visibility, so it hides together with an empty attachment
        // list.
        viewLineMediaSelected.setVisibility(rcMediaSelected.getVisibility());
    }

    @Override
    public void updateListQUickAnswer() {
        // Skipped until the quick answer stub is inflated and its list has an adapter.
        if (mQuickReplyStubView != null && mQuickReplyStubView.mListPreviewTemplateAnswer.getAdapter() != null) {
            mQuickReplyStubView.mListPreviewTemplateAnswer.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void updateListQUickAnswerUrgeDelivery() {
        if (mListReponseUrgeDelivery.getAdapter() != null) mListReponseUrgeDelivery.getAdapter().notifyDataSetChanged();
    }

    @Override
    public List<TextMessage> getPinsMsg() {
        return mPinsMsg;
    }

    @Override
    public void updateInFoConvs(String conversationId, String conversationName) {
        // Renames for other conversations, and a null id, are ignored.
        if (conversationId != null && conversationId.equals(mCurrentConversationId)) mTitleTV.setText(conversationName);
    }

    @Override
    public void updateUserSeen(String userId, UserSeen userSeen) {
        if (mMessageAdapter == null) return;
        // The seen map is updated before the full redraw, so the rows read the new state.
        mMessageAdapter.updateUserSeenMap(userId, userSeen);
        mMessageAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateUserTypingMessage(String userName) {
        // A null or empty name hides the typing line.
        boolean typing = !TextUtils.isEmpty(userName);
        mTypingLayout.setVisibility(typing ? android.view.View.VISIBLE : android.view.View.GONE);
        mTypingNotiTv.setText(userName);
    }

    @Override
    public int findFirstVisibleItemPosition() {
        LinearLayoutManager lm = (LinearLayoutManager) mListMessageRV.getLayoutManager();
        // Returns 0 before a layout manager exists; checkIsBottomScreen reads that as being at the
        // newest message.
        return lm == null ? 0 : lm.findFirstVisibleItemPosition();
    }

    @Override
    public void enableLoadmore(boolean enable, String msgId) {
        if (mMessageAdapter != null) mMessageAdapter.canLoadMore(enable);
    }

    @Override
    public void notyAddItemListMess(int position, int itemMess) {
        // itemMess is the number of rows inserted, starting at position.
        if (mMessageAdapter != null) mMessageAdapter.notifyItemRangeInserted(position, itemMess);
    }

    @Override
    public void removeMessage(int position) {
        // Notified as a change, not a removal: the row stays and is redrawn from its new data.
        if (mMessageAdapter != null) mMessageAdapter.notifyItemChanged(position);
    }

    @Override
    public void removePinLayout() {
        // Also clears the local list, so getPinsMsg reports no pins.
        mPinsMsg.clear();
        mPinContainerLl.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showPinLayout(List<TextMessage> pinsMsg) {
        // Copied into a new list first, so passing mPinsMsg itself does not empty it when
        // updatePinsList clears it before adding.
        updatePinsList(new ArrayList<>(pinsMsg));
    }

    @Override
    public void updatePinsList(ArrayList<TextMessage> arrayList) {
        // The count and the card follow the list: an empty list hides the card. Example: three
        // pins show 3, with the content of the first pin as the short text.
        mPinsMsg.clear();
        if (arrayList != null) mPinsMsg.addAll(arrayList);
        mPinMsgAdapter.notifyDataSetChanged();
        mPinCountTv.setText(String.valueOf(mPinsMsg.size()));
        mPinContainerLl.setVisibility(mPinsMsg.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        if (!mPinsMsg.isEmpty()) updatePinLayout(mPinsMsg.get(0));
    }

    @Override
    public void updatePinLayout(TextMessage curMsgPin) {
        // A null pin clears the whole pin area, including the local list.
        if (curMsgPin == null) {
            removePinLayout();
            return;
        }
        mPinContainerLl.setVisibility(android.view.View.VISIBLE);
        mShortPinMsgTv.setText(curMsgPin.getContent());
    }

    @Override
    public void updateItemMess(int mediaPosition, TextMessage message) {
        if (mMessageAdapter != null) mMessageAdapter.notifyItemChanged(mediaPosition);
    }

    @Override
    public PinMsgAdapter getPinMsgAdapter() {
        return mPinMsgAdapter;
    }

    @Override
    public MessageAdapter getMessageAdapter() {
        return mMessageAdapter;
    }

    @Override
    public void setLoading(boolean isload) {
        if (isload) showProgress(); else hideProgress();
    }

    @Override
    public void updateTag(Collection<Tag> currentTags) {
        // Tags are replaced inside the conversation's own collection, so the presenter's
        // conversation sees them. A null collection on either side leaves the tags unchanged, but
        // visibility is still refreshed.
        Conversation conversation = mPresenter.getConversation();
        if (conversation != null && conversation.getTags() != null && currentTags != null) {
            conversation.getTags().clear();
            conversation.getTags().addAll(currentTags);
        }
        updateTagList();
    }

    @Override
    public void updateTagList() {
        Conversation conversation = mPresenter.getConversation();
        boolean hasTags = conversation != null && conversation.getTags() != null && !conversation.getTags().isEmpty();
        // The tag row hides when the conversation is missing or has no tags.
        mTagView.setVisibility(hasTags ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public String getEdtContent() {
        // Never null: an unset text reads as empty.
        return mEditMessageEDT.getText() == null ? "" : mEditMessageEDT.getText().toString();
    }

    @Override
    public void setTextEdt(String contentMsg) {
        mEditMessageEDT.setText(contentMsg);
        // The cursor moves to the end of the text; null text puts it at 0.
        mEditMessageEDT.setSelection(contentMsg == null ? 0 : contentMsg.length());
    }

    @Override
    public void scrollToMsgPosition(int position) {
        // Negative positions, such as a not-found index of -1, are ignored.
        if (position < 0) return;
        LinearLayoutManager lm = (LinearLayoutManager) mListMessageRV.getLayoutManager();
        // The offset is a third of the list height. Example: a 900 px list places the row 300 px
        // in from the layout's start edge, so the row is not pressed against the edge.
        if (lm != null) lm.scrollToPositionWithOffset(position, mListMessageRV.getHeight() / 3);
    }

    @Override
    public void scrollToCurrentMsgId() {
        String id = mPresenter.getCurrentMessageId();
        if (mMessageAdapter != null && !TextUtils.isEmpty(id)) scrollToMsgPosition(mMessageAdapter.getMsgIndexById(id));
    }

    @Override
    public void scrollToPosition(int orderCurrentMsg) {
        // Negative values are clamped to 0, the newest message.
        mListMessageRV.scrollToPosition(Math.max(orderCurrentMsg, 0));
    }

    @Override
    public void setContentNewMess(String content) {
        mContentNewMess.setText(content);
    }

    @Override
    public void setAvatarNewMess(String avatar) {
        // A null avatar is passed to the loader as an empty string.
        GlideHelper.loadUrl(avatar == null ? "" : avatar, mAvatarNewMess);
    }

    @Override
    public void setViewNewMessLLVisibility(int visibility) {
        mViewNewMessLL.setVisibility(visibility);
    }

    @Override
    public void setActionBackToFirstMessVisibility(int visibility) {
        mActionBackToFirstMessCI.setVisibility(visibility);
    }

    @Override
    public void updateAddCallMess(TextMessage textMessage) {
        if (mMessageAdapter == null) return;
        // A new call message takes position 0, the newest slot, and the list jumps there.
        mMessageAdapter.notifyItemInserted(0);
        scrollToPosition(0);
    }

    @Override
    public void hideChannelHeader() {
        mHeaderLayoutRl.setVisibility(android.view.View.GONE);
    }

    @Override
    public void registerSocket() {
        // Registering here only asks the presenter for missing messages.
        mPresenter.getMissingMessage();
    }

    @Override
    public List<BottomAction> getMessageBottomActions(int position) {
        return new ArrayList<>();
    }

    @Override
    public void highlightMessage(boolean highlight) {
        String id = mPresenter.getCurrentMessageId();
        if (mMessageAdapter == null || TextUtils.isEmpty(id)) return;
        int index = mMessageAdapter.getMsgIndexById(id);
        // Redraws just the current message's row so that it re-reads its highlight; an id not in
        // the list changes nothing.
        if (index >= 0) mMessageAdapter.notifyItemChanged(index);
    }

    @Override
    public void checkIsBottomScreen(String messtemp) {
        // Positions 0 and 1 count as the bottom. There, the list snaps to the newest message and
        // the banner hides. Further up, the banner shows the text instead of moving the reader.
        // Example: a bottom row at 4 shows the banner.
        if (findFirstVisibleItemPosition() <= 1) {
            scrollToPosition(0);
            setViewNewMessLLVisibility(android.view.View.GONE);
        } else {
            setContentNewMess(messtemp);
            setViewNewMessLLVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void resetRecordingState() {
        // Restores the input row; the recorder object is left to the caller, and
        // fastCloseRecordView releases it first.
        mChronometer.stop();
        mRecordAudioBottomLl.setVisibility(android.view.View.GONE);
        mRecordAudioViewLl.setVisibility(android.view.View.GONE);
        mInputMessageView.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void fastCloseRecordView() {
        if (mAudioRecorder != null) {
            // Stop comes before clear, and the reference is dropped so that a later
            // sendRecordAudio finds no recorder and returns.
            mAudioRecorder.stop();
            mAudioRecorder.clear();
            mAudioRecorder = null;
        }
        resetRecordingState();
    }

    @Override
    public void fastCloseQuickAnswer() {
        if (mQuickReplyStubView != null) mQuickReplyStubView.mQuickAnswerviewLL.setVisibility(android.view.View.GONE);
    }

    @Override
    public void editMessage(TextMessage mesage) {
        // Editing drops any quote. The bar shows the old content, and the input is filled with it.
        mMessageToEdit = mesage;
        mMessageToQuote = null;
        mViewQuoteMessLL.setVisibility(android.view.View.VISIBLE);
        mContentQuotesMess.setText(mesage.getContent());
        mActionClodeEdit.setVisibility(android.view.View.VISIBLE);
        setTextEdt(mesage.getContent());
    }

    @Override
    public void removeEditMess() {
        mMessageToEdit = null;
        mActionClodeEdit.setVisibility(android.view.View.GONE);
        mViewQuoteMessLL.setVisibility(android.view.View.GONE);
        // The input is emptied too, because editMessage had filled it.
        setTextEdt("");
    }

    @Override
    public void bookmarkMessage(TextMessage mesage) {
        mPresenter.bookmarkMessage(mesage);
    }

    @Override
    public void unBookmarkMessage(TextMessage mesage) {
        mPresenter.unBookmarkMessage(mesage);
    }

    @Override
    public void logEventFirebase(String viewConversation, Bundle bundle) {
        // No analytics service runs in this build; the event is only logged.
        android.util.Log.d("ConversationFragment", viewConversation);
    }

    @Override
    public void showCreateOrder(TextMessage message, String avatarLink) {
        mPresenter.createOrder(message, avatarLink);
    }

    @Override
    public TextMessage getMessageToQuote() {
        return mMessageToQuote;
    }

    @Override
    public void showSearchView() {
        expandSearchLayout.expand();
        expandSearchLayoutBottom.expand();
        edtSearch.requestFocus();
    }

    @Override
    public boolean isChangedDataOrder() {
        return mChangedDataOrder;
    }

    @Override
    public ArrayList<FileAttachtToMessage> getImagePathFile() {
        return mImagePathFile;
    }

    @Override
    public void displayProgressSearch(boolean visibility) {
        imvSearchProgress.setVisibility(visibility ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void bindInfoSOSMe(SOSMeInfo mSosinfo) {
        if (mSosinfo == null) return;
        // Only status id 3 maps to 3; any other id, including null, becomes 1. Calling equals on
        // Integer.valueOf(3) avoids unboxing a null id.
        updatedStatusSOS(Integer.valueOf(3).equals(mSosinfo.getStatusId()) ? 3 : 1);
    }

    @Override
    public void updatedStatusSOS(int status) {
        // Status 3 shows reopen and hides done; every other value does the opposite.
        boolean done = status == 3;
        tvConversationInternalDoneSOSMe.setVisibility(done ? android.view.View.GONE : android.view.View.VISIBLE);
        tvConversationInternalReopenSosMe.setVisibility(done ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void hideHeaderForUrgeDelivery() {
        mHeaderForUrgeDeliveryLL.setVisibility(android.view.View.GONE);
    }

    @Override
    public void attachTextView(List<AttachDTO> attachDTOS) {
        // The header shows only when there is at least one attachment; null hides it.
        mHeaderForUrgeDeliveryLL.setVisibility(attachDTOS == null || attachDTOS.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    @Override
    public void updateSearchMessage(SearchResultMessage result, boolean isReferMessage) {
        displayProgressSearch(false);
        // The progress indicator hides even when the result is null.
        if (result == null) return;
        txtSearchResultBottom.setText(String.valueOf(result.getTotal()));
        // Refer results also scroll to the presenter's current message.
        if (isReferMessage && mMessageAdapter != null) scrollToCurrentMsgId();
    }

    @Override
    public void showListSeenUsers(List<UserSeen> mListUserSeen, android.view.View view, String messageId) {
        // A null list opens an empty dialog.
        String[] names = new String[mListUserSeen == null ? 0 : mListUserSeen.size()];
        for (int i = 0; i < names.length; i++) names[i] = mListUserSeen.get(i).getFullName();
        // Item taps are not handled: the dialog only lists the names.
        new AlertDialog.Builder(requireContext()).setItems(names, null).show();
    }

    @Override
    public void updateListSeenUsers(List<UserSeen> mListUserSeen, boolean isLoadMore) {
        updateListMess();
    }

    @Override
    public void updatePreviewOrder(HashMap<String, OrderPreview> listPreviews, int position) {
        if (mMessageAdapter != null) mMessageAdapter.notifyItemChanged(position);
    }

    @Override
    public void updatePreviewOrderNotExists(String code, int position) {
        if (mMessageAdapter != null) mMessageAdapter.notifyItemChanged(position);
    }

    @Override
    public void showInfoOrderDetail(Order result) {
        mPresenter.showInfoOrderDetail(result);
    }

    @Override
    public void showDialog(DialogFragment dialog) {
        showDialogFragment(dialog);
    }

    @Override
    public void showReactionUserDialog(android.view.View view, Integer reactionType, int position, List<UserDTO> lst) {
        String[] names = new String[lst == null ? 0 : lst.size()];
        for (int i = 0; i < names.length; i++) names[i] = lst.get(i).getFullname();
        // Stored so that the reaction dialog can be dismissed later.
        mReactionDialog = new AlertDialog.Builder(requireContext()).setItems(names, null).show();
    }

    @Override
    public void changeLocalListMessage(String key, int position, TextMessage message) {
        if (mMessageAdapter == null) return;
        // key picks the kind of notify: item_add inserts and jumps to the newest message,
        // item_remove removes, and any other key, including null, redraws the row. Example:
        // item_add at 0 animates the new message and scrolls to 0.
        if ("item_add".equals(key)) {
            mMessageAdapter.notifyItemInserted(position);
            scrollToPosition(0);
        } else if ("item_remove".equals(key)) {
            mMessageAdapter.notifyItemRemoved(position);
        } else {
            mMessageAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showLoadingMoshop(boolean isLoading) {
        loadingMoshop.setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void hideBottomShadow(boolean state) {
        // true hides both the shadow and the line; false shows both.
        mShadow.setVisibility(state ? android.view.View.GONE : android.view.View.VISIBLE);
        bottomLine.setVisibility(state ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    @Override
    public void setCurrentConversationId(String conversationId) {
        mCurrentConversationId = conversationId;
    }

    @Override
    public void setImageStatusNotifi(Conversation conversation) {
        mActionEnableNotifi.setSelected(conversation != null && conversation.isEnableNotify());
    }

    @Override
    public void showCskhChannel(Conversation conversation) {
        if (conversation != null) mPresenter.goToConversationDetails(conversation.getConversationID());
    }

    @Override
    public void showMentionMembers(ArrayList<UserDTO> members) {
        String[] names = new String[members == null ? 0 : members.size()];
        for (int i = 0; i < names.length; i++) names[i] = members.get(i).getFullname();
        new AlertDialog.Builder(requireContext()).setItems(names, (dialog, which) -> {
            // append adds the @name and a space at the end of the input, not at the cursor.
            mEditMessageEDT.append("@" + names[which] + " ");
        }).show();
    }

    @Override
    public void showRemoveDialog(TextMessage message) {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.confirm_delete_title)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> mPresenter.removeMessage(message, null))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    // endregion

    // region clicks (bound in ConversationFragment_ViewBinding)

    void doClose() {
        mPresenter.back();
    }

    void doBack(android.view.View view) {
        mPresenter.back();
    }

    void sendMessage() {
        // The text is trimmed, so input of only spaces with no files sends nothing.
        String content = getEdtContent().trim();
        if (content.isEmpty() && mImagePathFile.isEmpty()) return;
        mPresenter.sendMessage(mPresenter.getListMentionNames(), content, true);
        // The input and quote are cleared after the presenter call; the attachment list is left as
        // it is.
        setTextEdt("");
        removeQuotesMess();
    }

    void closeEdit(android.view.View view) {
        removeEditMess();
    }

    void setEnableNotify() {
        mPresenter.setEnableNotify();
    }

    void showSearchFragment() {
        mPresenter.showSearchFragment();
    }

    void onClickSearchMessage() {
        showSearchView();
    }

    void onClickSearchUp() {
        mPresenter.getListSearchMessage(true);
    }

    void onClickSearchDown() {
        mPresenter.getListSearchMessage(false);
    }

    void onClearTextSearchClick() {
        edtSearch.setText("");
        resetSearchData("");
    }

    void mActionShowQuickAnswer() {
        // A ViewStub's getParent() is null once it has been inflated, so the stub is inflated only
        // on the first call.
        if (mQuickReplyStubView == null && mQuickAnswerVs.getParent() != null) {
            mQuickReplyStubView = new QuickReplyStubView(mQuickAnswerVs.inflate());
        }
        if (mQuickReplyStubView != null) mQuickReplyStubView.mQuickAnswerviewLL.setVisibility(android.view.View.VISIBLE);
        mPresenter.showQuickAnswer();
    }

    void ationChangeAnswerUrgeDelivery() {
        mPresenter.showQuickAnswer();
    }

    void mActionCancelReponseUrgeDelivery() {
        hideHeaderForUrgeDelivery();
    }

    void onGallerySelected() {
        mPresenter.showGallery();
    }

    void onProductGallerySelected() {
        mPresenter.showGallery();
    }

    void onCollapGallery() {
        mPresenter.hideBottomSheet();
    }

    void showGalleryView(android.view.View view) {
        mPresenter.showGallery();
    }

    void sendGallery() {
        List<String> paths = new ArrayList<>();
        // Each pending file contributes its real path. The list is emptied afterwards whether or
        // not anything was sent.
        for (FileAttachtToMessage file : mImagePathFile) paths.add(file.getRealPathFile());
        if (!paths.isEmpty()) mPresenter.sendGallery(paths);
        UpdateListAttachment(null);
    }

    void addOrder() {
        mPresenter.addOrder();
    }

    void cancelSendPackage() {
        hidePackageDetails();
    }

    void onShareLocation(android.view.View view) {
        mPresenter.showShareLocation();
    }

    void showChannelAction(android.view.View view) {
        mPresenter.showChannelDetails();
    }

    void showPinAction(android.view.View view) {
        mPresenter.showPinsList();
    }

    void goToPinMsg() {
        // Jumps to the first pin, the one shown as the short text in the header.
        if (!mPinsMsg.isEmpty()) mPresenter.goToMsgPosition(mPinsMsg.get(0).getId(), null);
    }

    void showRateStarView(android.view.View view) {
        mPresenter.showRateStarView();
    }

    void grantGalleryPermission() {
        // Each permission uses its own request code, so the results can be told apart.
        requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, RC_GALLERY);
    }

    void grantAudioPermission() {
        requestPermissions(new String[]{android.Manifest.permission.RECORD_AUDIO}, RC_AUDIO);
    }

    void grantAccessLocationPermission() {
        requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, RC_LOCATION);
    }

    /**
     * Starts a voice message in the app's cache folder; the chronometer shows its length.
     */
    void startRecordAudio() {
        // Recordings go under the app cache folder, which the system may clear when storage runs
        // low.
        File dir = new File(requireContext().getCacheDir(), "audio");
        mAudioRecorder = new AMRAudioRecorder(dir.getAbsolutePath());
        // A failed start drops the recorder and shows a toast, and the input row stays in place.
        if (!mAudioRecorder.start()) {
            mAudioRecorder = null;
            Toast.makeText(getContext(), R.string.record_audio, Toast.LENGTH_SHORT).show();
            return;
        }
        mRecordAudioBottomLl.setVisibility(android.view.View.VISIBLE);
        mRecordAudioViewLl.setVisibility(android.view.View.VISIBLE);
        mInputMessageView.setVisibility(android.view.View.GONE);
        // Setting the base to now makes the chronometer count from zero.
        mChronometer.setBase(android.os.SystemClock.elapsedRealtime());
        mChronometer.start();
    }

    void sendRecordAudio() {
        if (mAudioRecorder == null) return;
        mAudioRecorder.stop();
        String path = mAudioRecorder.getAudioFilePath();
        // Integer division truncates: a recorded time of 4750 becomes 4.
        int seconds = (int) (mAudioRecorder.getCurrentRecordTime() / 1000);
        // The path and length are read before clear, and the screen resets before the send.
        mAudioRecorder.clear();
        mAudioRecorder = null;
        resetRecordingState();
        // Sent only if the file exists on disk.
        if (path != null && new File(path).exists()) mPresenter.sendAudio(path, seconds);
    }

    void onCloseRecordAudio() {
        fastCloseRecordView();
    }

    // endregion

    private static final int RC_GALLERY = 31;
    /**
     * Request codes for the three permission requests; they only have to differ from each other.
     */
    private static final int RC_AUDIO = 32;
    private static final int RC_LOCATION = 33;

    /**
     * The quick answers panel, inflated from mQuickAnswerVs.
     */
    public class QuickReplyStubView {
        @BindView(R.id.quick_answer_view_ll)
        LinearLayout mQuickAnswerviewLL;
        @BindView(R.id.list_preview_template_answer)
        RecyclerView mListPreviewTemplateAnswer;
        @BindView(R.id.quick_answer_view_rl)
        android.view.View mQuickAnswerViewRl;
        @BindView(R.id.action_change_answer_ll)
        LinearLayout mActioncChangeAnswerLL;
        @BindView(R.id.action_show_menu_quick_action_ticket_only)
        ImageView mActionShowListQUickAnswerTicketOnly;
        @BindView(R.id.refresh_list_template_answer)
        SwipeRefreshLayout mSwipeRefreshListTemplate;

        QuickReplyStubView(android.view.View view) {
            // Binds these fields to the inflated stub view, not to the fragment's root.
            ButterKnife.bind(this, view);
            mSwipeRefreshListTemplate.setOnRefreshListener(() -> {
                mPresenter.initListTemplateAnswer();
                // The refresh spinner stops right after the list is requested, not when the list
                // arrives.
                mSwipeRefreshListTemplate.setRefreshing(false);
            });
        }

        void showConfigAnswer() {
            mPresenter.showQuickAnswer();
        }
    }
}
