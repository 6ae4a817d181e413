/*
 * Connects a ConversationFragment to the views of its inflated layout and routes taps on those
 * views to the fragment's handler methods. The constructor looks up every view by resource id
 * under the given root. It stores each view into a field of the fragment, and for tappable views
 * it installs a listener that calls a fragment method. It also keeps its own reference to each
 * tappable view, so that unbind can later detach the listeners after clearing the fragment's
 * fields. The intended order is one construction after inflation and exactly one unbind when the
 * views are torn down.
 */
package com.example.gchat.internalchat.conversationdetails;

import android.view.View;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.example.gchat.widgets.TagView;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.MentionEditText;
import com.zhihu.matisse.internal.ui.InternalCoordinatorCustomLayout;
import com.bradenex.ui.views.ExpandableLayout;
import com.zhihu.matisse.internal.utils.NonSwipeableViewPager;

/**
 * Holds the fragment being bound plus a private reference to every view that received a click
 * listener. The fragment's own view fields are written here and nowhere else in this class. Both
 * sets of references are released only by unbind.
 */
public class ConversationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value is how unbind detects
   * that it has already run.
   */
  private ConversationFragment target;

  /**
   * This field and the View fields below it each keep a view that got a click listener. They are
   * kept apart from the fragment's fields because unbind nulls the fragment's fields first, and
   * because several tapped views, such as cancelSendPackageView, have no fragment field at all.
   */
  private View actionCancelIv;

  private View actionCloseView;

  private View sendButton;

  private View enableNotifiIv;

  private View addMemberIv;

  private View closeEditIv;

  private View searchUpBtn;

  private View searchDownBtn;

  private View pickGalleryIv;

  private View clearTextSearchIv;

  private View quickAnswerIv;

  private View galleryTv;

  private View productGalleryTv;

  private View backgroundView;

  private View rateStarView;

  private View addOrderLl;

  private View moreActionIv;

  private View shareLocationEnableTv;

  private View pinContainerLl;

  private View expandIv;

  private View pinActionLl;

  private View sendRecordIv;

  private View closeRecordIv;

  private View searchMessageIv;

  private View cancelSendPackageView;

  private View changeAnswerUrgeDeliveryView;

  private View cancelReponseUrgeDeliveryView;

  private View cancelQuotesView;

  private View grantGalleryPermissionTv;

  private View gallerySelectedCountTv;

  private View collapIv;

  private View showPinTv;

  private View grantAudioPermissionTv;

  private View grantLocationPermissionTv;

  private View playBtn;

  private View cancelSearchTv;

  /**
   * Searches the view tree under source by id. Each lookup either returns a view or throws
   * IllegalStateException whose message contains the quoted description, so a layout missing any
   * id stops construction right there. In that case, fields and listeners set before the failing
   * lookup stay in place and no binding object is returned. The parameter is final because the
   * anonymous listeners capture it.
   */
  public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it to the given class in one step. If the
    // layout holds a view of a different class under this id, it fails with the field description
    // rather than a bare ClassCastException.
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", RelativeLayout.class);
    target.loadingMoshop = Utils.findRequiredViewAsType(source, R.id.imv_loading, "field 'loadingMoshop'", ImageView.class);
    target.mListMessageRV = Utils.findRequiredViewAsType(source, R.id.list_message, "field 'mListMessageRV'", RecyclerView.class);
    target.mEditMessageEDT = Utils.findRequiredViewAsType(source, R.id.edit_message_etd, "field 'mEditMessageEDT'", MentionEditText.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", TextView.class);
    // One local is reused for every tappable view. Each block below reads it right after the
    // lookup and stores it in a field before the next lookup overwrites it.
    View view;
    // The description names both the field and the handler method, so a missing id reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.action_cancel_iv, "field 'mActionCancelIV' and method 'doBack'");
    // Assigned without castView, so the fragment's field must be able to hold a plain View. The
    // same holds for the other uncast assignments further down.
    target.mActionCancelIV = view;
    actionCancelIv = view;
    // DebouncingOnClickListener ignores a click while an earlier debounced click is still waiting
    // to re-enable clicks on the main thread. The enabled flag is static and shared by every such
    // listener, so a quick second tap on any other bound view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed along here. Handlers declared without a parameter, such as
        // doClose below, are called with nothing.
        target.doBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_close_iv, "field 'mActionCloseIv' and method 'doClose'");
    target.mActionCloseIv = view;
    actionCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'mActionSend' and method 'sendMessage'");
    // castView narrows only the copy stored in the fragment. The listener and the private
    // reference use the uncast view, which is the same object.
    target.mActionSend = Utils.castView(view, R.id.btnSend, "field 'mActionSend'", ImageView.class);
    sendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    target.mHeaderLayoutRl = Utils.findRequiredViewAsType(source, R.id.header_layout_rl, "field 'mHeaderLayoutRl'", RelativeLayout.class);
    target.mUnreadMsgTv = Utils.findRequiredViewAsType(source, R.id.unread_msg_tv, "field 'mUnreadMsgTv'", TextView.class);
    target.mActionCallVoip = Utils.findRequiredViewAsType(source, R.id.action_call_voip, "field 'mActionCallVoip'", ImageView.class);
    target.mViewQuoteMessLL = Utils.findRequiredViewAsType(source, R.id.view_mess_quoted, "field 'mViewQuoteMessLL'", LinearLayout.class);
    target.mContentQuotesMess = Utils.findRequiredViewAsType(source, R.id.content_quote_mess, "field 'mContentQuotesMess'", TextView.class);
    target.mInfoSenderQuotesMess = Utils.findRequiredViewAsType(source, R.id.info_sender_quote_mess, "field 'mInfoSenderQuotesMess'", TextView.class);
    target.mPositionTV = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'mPositionTV'", TextView.class);
    // Fields bound with findRequiredView and no type argument receive the view as a plain View,
    // whatever its actual class in the layout.
    target.mOnlineView = Utils.findRequiredView(source, R.id.online_view, "field 'mOnlineView'");
    view = Utils.findRequiredView(source, R.id.action_enable_notifi, "field 'mActionEnableNotifi' and method 'setEnableNotify'");
    target.mActionEnableNotifi = Utils.castView(view, R.id.action_enable_notifi, "field 'mActionEnableNotifi'", ImageView.class);
    enableNotifiIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEnableNotify();
      }
    });
    target.mViewNewMessLL = Utils.findRequiredView(source, R.id.view_new_mess, "field 'mViewNewMessLL'");
    target.mAvatarNewMess = Utils.findRequiredViewAsType(source, R.id.avatar_new_mess, "field 'mAvatarNewMess'", ImageView.class);
    target.mContentNewMess = Utils.findRequiredViewAsType(source, R.id.content_new_mess, "field 'mContentNewMess'", TextView.class);
    target.mActionBackToFirstMessCI = Utils.findRequiredView(source, R.id.action_back_to_first_mess, "field 'mActionBackToFirstMessCI'");
    // A ViewStub is bound as the stub itself. Binding happens once, so after the stub is inflated
    // this field still points to the stub object, which Android removes from the hierarchy when it
    // inflates.
    target.mTagMemberSv = Utils.findRequiredViewAsType(source, R.id.tag_member_sv, "field 'mTagMemberSv'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.action_add_member, "field 'mActionAddMember' and method 'showSearchFragment'");
    target.mActionAddMember = Utils.castView(view, R.id.action_add_member, "field 'mActionAddMember'", ImageView.class);
    addMemberIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearchFragment();
      }
    });
    // closeEdit receives the tapped view, like doBack above.
    view = Utils.findRequiredView(source, R.id.btn_close_edit, "field 'mActionClodeEdit' and method 'closeEdit'");
    target.mActionClodeEdit = Utils.castView(view, R.id.btn_close_edit, "field 'mActionClodeEdit'", ImageView.class);
    closeEditIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeEdit(p0);
      }
    });
    target.mInputMessageView = Utils.findRequiredViewAsType(source, R.id.input_message_view, "field 'mInputMessageView'", LinearLayout.class);
    target.mHeaderForUrgeDeliveryLL = Utils.findRequiredViewAsType(source, R.id.header_for_urge_delivery_ticket, "field 'mHeaderForUrgeDeliveryLL'", LinearLayout.class);
    target.mTitleFinishHandelTicketTV = Utils.findRequiredViewAsType(source, R.id.title_finish_handel_ticket_tv, "field 'mTitleFinishHandelTicketTV'", TextView.class);
    target.mContentTicketTV = Utils.findRequiredViewAsType(source, R.id.content_ticket_tv, "field 'mContentTicketTV'", TextView.class);
    target.mListReponseUrgeDelivery = Utils.findRequiredViewAsType(source, R.id.list_reponse_urge_delivery, "field 'mListReponseUrgeDelivery'", RecyclerView.class);
    target.mTicketMsgRv = Utils.findRequiredViewAsType(source, R.id.ticket_msg_rv, "field 'mTicketMsgRv'", RecyclerView.class);
    target.mTypingNotiTv = Utils.findRequiredViewAsType(source, R.id.typing_noti_tv, "field 'mTypingNotiTv'", GhtkTextView.class);
    target.mTypingLayout = Utils.findRequiredView(source, R.id.typing_layout, "field 'mTypingLayout'");
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", GhtkEditText.class);
    // The search up and search down buttons call separate handlers with no argument, and each is
    // also stored as an ImageButton on the fragment.
    view = Utils.findRequiredView(source, R.id.btnSearchUp, "field 'btnSearchUp' and method 'onClickSearchUp'");
    target.btnSearchUp = Utils.castView(view, R.id.btnSearchUp, "field 'btnSearchUp'", ImageButton.class);
    searchUpBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearchDown, "field 'btnSearchDown' and method 'onClickSearchDown'");
    target.btnSearchDown = Utils.castView(view, R.id.btnSearchDown, "field 'btnSearchDown'", ImageButton.class);
    searchDownBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchDown();
      }
    });
    // These fields are bound without listeners, so taps on them do nothing through this class.
    target.txtSearchResultBottom = Utils.findRequiredViewAsType(source, R.id.txtSearchResultBottom, "field 'txtSearchResultBottom'", GhtkTextView.class);
    target.imvSearchProgress = Utils.findRequiredViewAsType(source, R.id.imvSearchProgress, "field 'imvSearchProgress'", ImageView.class);
    target.mGrantAudioPermissionLl = Utils.findRequiredView(source, R.id.grant_audio_permission_ll, "field 'mGrantAudioPermissionLl'");
    target.mConversationContainerView = Utils.findRequiredView(source, R.id.conversation_container_view, "field 'mConversationContainerView'");
    target.mCurrentMsgTimeTv = Utils.findRequiredViewAsType(source, R.id.current_msg_time_tv, "field 'mCurrentMsgTimeTv'", TextView.class);
    // showGalleryView receives the tapped view, which is the same object stored into
    // mActionPickGalleryIv.
    view = Utils.findRequiredView(source, R.id.action_pick_gallery_iv, "field 'mActionPickGalleryIv' and method 'showGalleryView'");
    target.mActionPickGalleryIv = Utils.castView(view, R.id.action_pick_gallery_iv, "field 'mActionPickGalleryIv'", ImageView.class);
    pickGalleryIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGalleryView(p0);
      }
    });
    // The clear-search view is stored uncast, so mClearTextSearchIv must accept a plain View.
    view = Utils.findRequiredView(source, R.id.imageClearTextSearch, "field 'mClearTextSearchIv' and method 'onClearTextSearchClick'");
    target.mClearTextSearchIv = view;
    clearTextSearchIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearTextSearchClick();
      }
    });
    target.mPackageDetailsLl = Utils.findRequiredView(source, R.id.package_details_ll, "field 'mPackageDetailsLl'");
    target.mPackageOrderTv = Utils.findRequiredViewAsType(source, R.id.package_order_tv, "field 'mPackageOrderTv'", TextView.class);
    target.mPackageCreatedTimeTv = Utils.findRequiredViewAsType(source, R.id.package_created_time_tv, "field 'mPackageCreatedTimeTv'", TextView.class);
    target.mOnlineStatusLl = Utils.findRequiredView(source, R.id.online_status_ll, "field 'mOnlineStatusLl'");
    target.mHeaderLayoutLl = Utils.findRequiredView(source, R.id.header_layout_ll, "field 'mHeaderLayoutLl'");
    // The quick-answer stub follows the same rule as mTagMemberSv: the field keeps the stub, not
    // any view inflated from it.
    target.mQuickAnswerVs = Utils.findRequiredViewAsType(source, R.id.quick_answer_view_stub, "field 'mQuickAnswerVs'", ViewStub.class);
    target.rcMediaSelected = Utils.findRequiredViewAsType(source, R.id.rcConversationMediaSelected, "field 'rcMediaSelected'", RecyclerView.class);
    target.viewLineMediaSelected = Utils.findRequiredView(source, R.id.vConversationLineMediaSelected, "field 'viewLineMediaSelected'");
    target.tvConversationInternalDoneSOSMe = Utils.findRequiredView(source, R.id.tvConversationInternalDoneSOSMe, "field 'tvConversationInternalDoneSOSMe'");
    target.tvConversationInternalReopenSosMe = Utils.findRequiredView(source, R.id.tvConversationInternalReopenSosMe, "field 'tvConversationInternalReopenSosMe'");
    target.ivBackSOSMe = Utils.findRequiredView(source, R.id.more_action_iv_hide, "field 'ivBackSOSMe'");
    target.mCoordinatorCustomLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorCustomLayout'", InternalCoordinatorCustomLayout.class);
    // mActionShowQuickAnswer is a method on the fragment, called with no argument, even though its
    // name reads like a field.
    view = Utils.findRequiredView(source, R.id.action_show_menu_quick_action, "field 'mQuickAnswerIv' and method 'mActionShowQuickAnswer'");
    target.mQuickAnswerIv = Utils.castView(view, R.id.action_show_menu_quick_action, "field 'mQuickAnswerIv'", ImageView.class);
    quickAnswerIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mActionShowQuickAnswer();
      }
    });
    // The gallery and product tabs each call their own handler, so the fragment can tell which one
    // was chosen without inspecting the view.
    view = Utils.findRequiredView(source, R.id.gallery_tv, "field 'mGalleryTv' and method 'onGallerySelected'");
    target.mGalleryTv = Utils.castView(view, R.id.gallery_tv, "field 'mGalleryTv'", TextView.class);
    galleryTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGallerySelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_tv, "field 'mProductGalleryTv' and method 'onProductGallerySelected'");
    target.mProductGalleryTv = Utils.castView(view, R.id.product_tv, "field 'mProductGalleryTv'", TextView.class);
    productGalleryTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductGallerySelected();
      }
    });
    // The view pager is bound as the library class imported above. The layout must declare that
    // class, or the cast in findRequiredViewAsType fails.
    target.mNonSwipeableViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mNonSwipeableViewPager'", NonSwipeableViewPager.class);
    target.mBottomSheetLayout = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'mBottomSheetLayout'");
    target.mShadow = Utils.findRequiredView(source, R.id.shadow, "field 'mShadow'");
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.mAlbumNameTv = Utils.findRequiredViewAsType(source, R.id.album_name_tv, "field 'mAlbumNameTv'", TextView.class);
    target.mSelectedAlbumRl = Utils.findRequiredView(source, R.id.pick_album_rl, "field 'mSelectedAlbumRl'");
    target.mGalleryTitleTv = Utils.findRequiredViewAsType(source, R.id.gallery_title_tv, "field 'mGalleryTitleTv'", TextView.class);
    target.mBottomHeaderRl = Utils.findRequiredView(source, R.id.header_rl, "field 'mBottomHeaderRl'");
    // This is the ExpandableLayout imported from com.bradenex.ui.views, the same class as the
    // sender-info and search layouts below, so the view in the layout file must match this exact class.
    target.mProductImageContainerLl = Utils.findRequiredViewAsType(source, R.id.product_container_ll, "field 'mProductImageContainerLl'", ExpandableLayout.class);
    target.mHeaderBottomRl = Utils.findRequiredView(source, R.id.header_bottom, "field 'mHeaderBottomRl'");
    target.mGrantGalleryPermissionLl = Utils.findRequiredView(source, R.id.grant_gallery_permission_ll, "field 'mGrantGalleryPermissionLl'");
    target.mTestView = Utils.findRequiredView(source, R.id.bottom_view, "field 'mTestView'");
    // A tap on this background view calls onCollapGallery. The view is also kept uncast in
    // mBackgroundView.
    view = Utils.findRequiredView(source, R.id.background_view, "field 'mBackgroundView' and method 'onCollapGallery'");
    target.mBackgroundView = view;
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapGallery();
      }
    });
    // showRateStarView receives the tapped view, which is stored uncast in mRateStarView.
    view = Utils.findRequiredView(source, R.id.rate_star_view, "field 'mRateStarView' and method 'showRateStarView'");
    target.mRateStarView = view;
    rateStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRateStarView(p0);
      }
    });
    target.mActiveCountUserTv = Utils.findRequiredViewAsType(source, R.id.action_count_tv, "field 'mActiveCountUserTv'", TextView.class);
    // The add-order row is stored as a plain View and forwards taps to addOrder with no argument.
    view = Utils.findRequiredView(source, R.id.add_order_ll, "field 'mAddOrderLl' and method 'addOrder'");
    target.mAddOrderLl = view;
    addOrderLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOrder();
      }
    });
    // showChannelAction gets the tapped view. With the view as an argument, the handler can, for
    // example, anchor something to it.
    view = Utils.findRequiredView(source, R.id.more_action_iv, "field 'mMoreActionIv' and method 'showChannelAction'");
    target.mMoreActionIv = Utils.castView(view, R.id.more_action_iv, "field 'mMoreActionIv'", ImageView.class);
    moreActionIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChannelAction(p0);
      }
    });
    target.mGrantLocationPermissionLl = Utils.findRequiredView(source, R.id.grant_location_permission_ll, "field 'mGrantLocationPermissionLl'");
    // onShareLocation receives the tapped text view.
    view = Utils.findRequiredView(source, R.id.share_location_title_enable_tv, "field 'mShareLocationEnableTv' and method 'onShareLocation'");
    target.mShareLocationEnableTv = Utils.castView(view, R.id.share_location_title_enable_tv, "field 'mShareLocationEnableTv'", TextView.class);
    shareLocationEnableTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareLocation(p0);
      }
    });
    target.mQuoteImageIv = Utils.findRequiredViewAsType(source, R.id.quote_image_iv, "field 'mQuoteImageIv'", ImageView.class);
    target.mQuoteMediaContainerRl = Utils.findRequiredView(source, R.id.quote_media_container_rl, "field 'mQuoteMediaContainerRl'");
    target.mQuoteImageCountTv = Utils.findRequiredViewAsType(source, R.id.quote_image_count_tv, "field 'mQuoteImageCountTv'", TextView.class);
    target.mQuoteMediaPlaceholderRl = Utils.findRequiredView(source, R.id.quote_media_placeholder_rl, "field 'mQuoteMediaPlaceholderRl'");
    target.mQuoteVideoPlayIv = Utils.findRequiredView(source, R.id.video_play_iv, "field 'mQuoteVideoPlayIv'");
    target.mQuoteAudioRl = Utils.findRequiredView(source, R.id.quote_audio_rl, "field 'mQuoteAudioRl'");
    // The pin container is cast to CardView for the field. Its taps go to showPinAction, the
    // handler that expand_iv, pin_action_ll and collap_iv also use. The tapped view is passed in
    // each case, so the fragment can tell the four apart.
    view = Utils.findRequiredView(source, R.id.pin_container_ll, "field 'mPinContainerLl' and method 'showPinAction'");
    target.mPinContainerLl = Utils.castView(view, R.id.pin_container_ll, "field 'mPinContainerLl'", CardView.class);
    pinContainerLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPinAction(p0);
      }
    });
    target.mShortPinMsgTv = Utils.findRequiredViewAsType(source, R.id.short_pin_msg_tv, "field 'mShortPinMsgTv'", GhtkTextView.class);
    // Second of the four showPinAction bindings. Its field is narrowed to ImageView.
    view = Utils.findRequiredView(source, R.id.expand_iv, "field 'mExpandIv' and method 'showPinAction'");
    target.mExpandIv = Utils.castView(view, R.id.expand_iv, "field 'mExpandIv'", ImageView.class);
    expandIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPinAction(p0);
      }
    });
    target.mPinMsgCountLl = Utils.findRequiredView(source, R.id.pin_msg_count_ll, "field 'mPinMsgCountLl'");
    target.mSenderInforLl = Utils.findRequiredView(source, R.id.sender_infor_ll, "field 'mSenderInforLl'");
    // Written fully qualified, though the com.bradenex.ui.views import covers it too.
    target.mSenderInforExpandLayout = Utils.findRequiredViewAsType(source, R.id.sender_infor_layout, "field 'mSenderInforExpandLayout'", com.bradenex.ui.views.ExpandableLayout.class);
    // Third showPinAction binding. The field is stored uncast.
    view = Utils.findRequiredView(source, R.id.pin_action_ll, "field 'mPinActionLl' and method 'showPinAction'");
    target.mPinActionLl = view;
    pinActionLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPinAction(p0);
      }
    });
    target.mScrollIv = Utils.findRequiredView(source, R.id.scroll_iv, "field 'mScrollIv'");
    // The pin list is bound as RecyclerViewMaxHeight, so the layout's view under pin_msg_rv must
    // be that class or a subclass.
    target.mPinMsgRv = Utils.findRequiredViewAsType(source, R.id.pin_msg_rv, "field 'mPinMsgRv'", RecyclerViewMaxHeight.class);
    target.mPinCountTv = Utils.findRequiredViewAsType(source, R.id.pin_count_tv, "field 'mPinCountTv'", TextView.class);
    target.mPlayRecordIv = Utils.findRequiredViewAsType(source, R.id.play_record_iv, "field 'mPlayRecordIv'", ImageView.class);
    target.mRecordAudioBottomLl = Utils.findRequiredView(source, R.id.record_audio_bottom_container_ll, "field 'mRecordAudioBottomLl'");
    // The chronometer is only stored. Starting and stopping it is up to the fragment.
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", Chronometer.class);
    // sendRecordAudio and, below, onCloseRecordAudio are both called with no argument. The record
    // flow is started separately by play_btn near the end of the constructor.
    view = Utils.findRequiredView(source, R.id.send_record_iv, "field 'mSendRecordIv' and method 'sendRecordAudio'");
    target.mSendRecordIv = Utils.castView(view, R.id.send_record_iv, "field 'mSendRecordIv'", ImageView.class);
    sendRecordIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRecordAudio();
      }
    });
    target.mRecordAudioViewLl = Utils.findRequiredView(source, R.id.record_audio_bottom_ll, "field 'mRecordAudioViewLl'");
    view = Utils.findRequiredView(source, R.id.close_record_iv, "field 'mCloseRecordIv' and method 'onCloseRecordAudio'");
    target.mCloseRecordIv = view;
    closeRecordIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseRecordAudio();
      }
    });
    target.mRecordDesTv = Utils.findRequiredViewAsType(source, R.id.record_des_tv, "field 'mRecordDesTv'", TextView.class);
    // Uses the com.bradenex.ui.views ExpandableLayout, like mProductImageContainerLl.
    target.expandSearchLayout = Utils.findRequiredViewAsType(source, R.id.expandSearchLayout, "field 'expandSearchLayout'", com.bradenex.ui.views.ExpandableLayout.class);
    // Bound to the same library class as expandSearchLayout, through its fully qualified name.
    target.expandSearchLayoutBottom = Utils.findRequiredViewAsType(source, R.id.expandSearchLayoutBottom, "field 'expandSearchLayoutBottom'", com.bradenex.ui.views.ExpandableLayout.class);
    target.mChannelInforLl = Utils.findRequiredView(source, R.id.channel_infor_ll, "field 'mChannelInforLl'");
    // btnSearchMessage and cancel_search_tv both call onClickSearchMessage with no argument. Both
    // views therefore run the same code, and the handler cannot tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.btnSearchMessage, "field 'mSearchMessageIv' and method 'onClickSearchMessage'");
    target.mSearchMessageIv = Utils.castView(view, R.id.btnSearchMessage, "field 'mSearchMessageIv'", ImageView.class);
    searchMessageIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchMessage();
      }
    });
    // The tag view uses a widget class from this app's own widgets package.
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.tagv_internal_conversation, "field 'mTagView'", TagView.class);
    target.mSearchIv = Utils.findRequiredView(source, R.id.search_iv, "field 'mSearchIv'");
    // From here on, views are bound only for their click handler. The description names just the
    // method, and the fragment gets no field for the view, so the private field here is the only
    // reference this class keeps.
    view = Utils.findRequiredView(source, R.id.cancel_send_package_iv, "method 'cancelSendPackage'");
    cancelSendPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSendPackage();
      }
    });
    // The handler name ationChangeAnswerUrgeDelivery must match the fragment's method exactly, as
    // written here.
    view = Utils.findRequiredView(source, R.id.action_change_answer_urge_delivery_ll, "method 'ationChangeAnswerUrgeDelivery'");
    changeAnswerUrgeDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ationChangeAnswerUrgeDelivery();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_cancel_reponse_urge_delivery_iv, "method 'mActionCancelReponseUrgeDelivery'");
    cancelReponseUrgeDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mActionCancelReponseUrgeDelivery();
      }
    });
    // removeQuotesMess receives the tapped view. The other method-only handlers below, apart from
    // collap_iv, are called with no argument.
    view = Utils.findRequiredView(source, R.id.cancel_quotes, "method 'removeQuotesMess'");
    cancelQuotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeQuotesMess(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grant_gallery_permission_tv, "method 'grantGalleryPermission'");
    grantGalleryPermissionTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grantGalleryPermission();
      }
    });
    // A tap on the selected-count view calls sendGallery.
    view = Utils.findRequiredView(source, R.id.gallery_selected_count_tv, "method 'sendGallery'");
    gallerySelectedCountTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendGallery();
      }
    });
    // Fourth showPinAction binding. No fragment field is set for collap_iv.
    view = Utils.findRequiredView(source, R.id.collap_iv, "method 'showPinAction'");
    collapIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPinAction(p0);
      }
    });
    // goToPinMsg is called with no argument.
    view = Utils.findRequiredView(source, R.id.show_pin_tv, "method 'goToPinMsg'");
    showPinTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPinMsg();
      }
    });
    // Each permission prompt has its own tap target: audio, then location below, and gallery
    // above. Each calls its own grant method on the fragment.
    view = Utils.findRequiredView(source, R.id.grant_audio_permission_tv, "method 'grantAudioPermission'");
    grantAudioPermissionTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grantAudioPermission();
      }
    });
    view = Utils.findRequiredView(source, R.id.grant_location_permission_tv, "method 'grantAccessLocationPermission'");
    grantLocationPermissionTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grantAccessLocationPermission();
      }
    });
    // play_btn starts recording through startRecordAudio. The matching send and close handlers are
    // bound to send_record_iv and close_record_iv above.
    view = Utils.findRequiredView(source, R.id.play_btn, "method 'startRecordAudio'");
    playBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startRecordAudio();
      }
    });
    // Last lookup. If it throws, all the listeners above are already installed and this binding is
    // never returned.
    view = Utils.findRequiredView(source, R.id.cancel_search_tv, "method 'onClickSearchMessage'");
    cancelSearchTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchMessage();
      }
    });
  }

  /**
   * Releases everything the constructor set up. It must be called at most once per binding.
   */
  @Override
  public void unbind() {
    // The fragment is copied to a local and the field is cleared before anything else. A second
    // call therefore throws at the null check instead of nulling fields on a fragment that may
    // have been bound again since.
    ConversationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field the constructor wrote is set back to null. The fragment then holds no
    // views after its view hierarchy is destroyed, and code that reads these fields later sees
    // null.
    target.main_content = null;
    target.loadingMoshop = null;
    target.mListMessageRV = null;
    target.mEditMessageEDT = null;
    target.mTitleTV = null;
    target.mActionCancelIV = null;
    target.mActionCloseIv = null;
    target.mActionSend = null;
    target.mHeaderLayoutRl = null;
    target.mUnreadMsgTv = null;
    target.mActionCallVoip = null;
    target.mViewQuoteMessLL = null;
    target.mContentQuotesMess = null;
    target.mInfoSenderQuotesMess = null;
    target.mPositionTV = null;
    target.mOnlineView = null;
    target.mActionEnableNotifi = null;
    target.mViewNewMessLL = null;
    target.mAvatarNewMess = null;
    target.mContentNewMess = null;
    target.mActionBackToFirstMessCI = null;
    target.mTagMemberSv = null;
    target.mActionAddMember = null;
    target.mActionClodeEdit = null;
    target.mInputMessageView = null;
    target.mHeaderForUrgeDeliveryLL = null;
    target.mTitleFinishHandelTicketTV = null;
    target.mContentTicketTV = null;
    target.mListReponseUrgeDelivery = null;
    target.mTicketMsgRv = null;
    target.mTypingNotiTv = null;
    target.mTypingLayout = null;
    target.edtSearch = null;
    target.btnSearchUp = null;
    target.btnSearchDown = null;
    target.txtSearchResultBottom = null;
    target.imvSearchProgress = null;
    target.mGrantAudioPermissionLl = null;
    target.mConversationContainerView = null;
    target.mCurrentMsgTimeTv = null;
    target.mActionPickGalleryIv = null;
    target.mClearTextSearchIv = null;
    target.mPackageDetailsLl = null;
    target.mPackageOrderTv = null;
    target.mPackageCreatedTimeTv = null;
    target.mOnlineStatusLl = null;
    target.mHeaderLayoutLl = null;
    target.mQuickAnswerVs = null;
    target.rcMediaSelected = null;
    target.viewLineMediaSelected = null;
    target.tvConversationInternalDoneSOSMe = null;
    target.tvConversationInternalReopenSosMe = null;
    target.ivBackSOSMe = null;
    target.mCoordinatorCustomLayout = null;
    target.mQuickAnswerIv = null;
    target.mGalleryTv = null;
    target.mProductGalleryTv = null;
    target.mNonSwipeableViewPager = null;
    target.mBottomSheetLayout = null;
    target.mShadow = null;
    target.bottomLine = null;
    target.mAlbumNameTv = null;
    target.mSelectedAlbumRl = null;
    target.mGalleryTitleTv = null;
    target.mBottomHeaderRl = null;
    target.mProductImageContainerLl = null;
    target.mHeaderBottomRl = null;
    target.mGrantGalleryPermissionLl = null;
    target.mTestView = null;
    target.mBackgroundView = null;
    target.mRateStarView = null;
    target.mActiveCountUserTv = null;
    target.mAddOrderLl = null;
    target.mMoreActionIv = null;
    target.mGrantLocationPermissionLl = null;
    target.mShareLocationEnableTv = null;
    target.mQuoteImageIv = null;
    target.mQuoteMediaContainerRl = null;
    target.mQuoteImageCountTv = null;
    target.mQuoteMediaPlaceholderRl = null;
    target.mQuoteVideoPlayIv = null;
    target.mQuoteAudioRl = null;
    target.mPinContainerLl = null;
    target.mShortPinMsgTv = null;
    target.mExpandIv = null;
    target.mPinMsgCountLl = null;
    target.mSenderInforLl = null;
    target.mSenderInforExpandLayout = null;
    target.mPinActionLl = null;
    target.mScrollIv = null;
    target.mPinMsgRv = null;
    target.mPinCountTv = null;
    target.mPlayRecordIv = null;
    target.mRecordAudioBottomLl = null;
    target.mChronometer = null;
    target.mSendRecordIv = null;
    target.mRecordAudioViewLl = null;
    target.mCloseRecordIv = null;
    target.mRecordDesTv = null;
    target.expandSearchLayout = null;
    target.expandSearchLayoutBottom = null;
    target.mChannelInforLl = null;
    target.mSearchMessageIv = null;
    target.mTagView = null;
    target.mSearchIv = null;

    // Each listener captured the fragment, so a view that outlives the binding would otherwise
    // keep the fragment reachable and could call its handlers while its view fields are null. None
    // of these references can be null here, because findRequiredView throws instead of returning
    // null, and a failed constructor leaves no binding object to unbind.
    actionCancelIv.setOnClickListener(null);
    actionCancelIv = null;
    actionCloseView.setOnClickListener(null);
    actionCloseView = null;
    sendButton.setOnClickListener(null);
    sendButton = null;
    enableNotifiIv.setOnClickListener(null);
    enableNotifiIv = null;
    addMemberIv.setOnClickListener(null);
    addMemberIv = null;
    closeEditIv.setOnClickListener(null);
    closeEditIv = null;
    searchUpBtn.setOnClickListener(null);
    searchUpBtn = null;
    searchDownBtn.setOnClickListener(null);
    searchDownBtn = null;
    pickGalleryIv.setOnClickListener(null);
    pickGalleryIv = null;
    clearTextSearchIv.setOnClickListener(null);
    clearTextSearchIv = null;
    quickAnswerIv.setOnClickListener(null);
    quickAnswerIv = null;
    galleryTv.setOnClickListener(null);
    galleryTv = null;
    productGalleryTv.setOnClickListener(null);
    productGalleryTv = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
    rateStarView.setOnClickListener(null);
    rateStarView = null;
    addOrderLl.setOnClickListener(null);
    addOrderLl = null;
    moreActionIv.setOnClickListener(null);
    moreActionIv = null;
    shareLocationEnableTv.setOnClickListener(null);
    shareLocationEnableTv = null;
    pinContainerLl.setOnClickListener(null);
    pinContainerLl = null;
    expandIv.setOnClickListener(null);
    expandIv = null;
    pinActionLl.setOnClickListener(null);
    pinActionLl = null;
    sendRecordIv.setOnClickListener(null);
    sendRecordIv = null;
    closeRecordIv.setOnClickListener(null);
    closeRecordIv = null;
    searchMessageIv.setOnClickListener(null);
    searchMessageIv = null;
    // The method-only views are detached the same way, and this class is the only one that kept
    // them.
    cancelSendPackageView.setOnClickListener(null);
    cancelSendPackageView = null;
    changeAnswerUrgeDeliveryView.setOnClickListener(null);
    changeAnswerUrgeDeliveryView = null;
    cancelReponseUrgeDeliveryView.setOnClickListener(null);
    cancelReponseUrgeDeliveryView = null;
    cancelQuotesView.setOnClickListener(null);
    cancelQuotesView = null;
    grantGalleryPermissionTv.setOnClickListener(null);
    grantGalleryPermissionTv = null;
    gallerySelectedCountTv.setOnClickListener(null);
    gallerySelectedCountTv = null;
    collapIv.setOnClickListener(null);
    collapIv = null;
    showPinTv.setOnClickListener(null);
    showPinTv = null;
    grantAudioPermissionTv.setOnClickListener(null);
    grantAudioPermissionTv = null;
    grantLocationPermissionTv.setOnClickListener(null);
    grantLocationPermissionTv = null;
    playBtn.setOnClickListener(null);
    playBtn = null;
    // Once the last reference is cleared, the binding holds neither the fragment nor any of its
    // views.
    cancelSearchTv.setOnClickListener(null);
    cancelSearchTv = null;
  }
}
