/*
 * Binds a ChannelDetailsFragment to the views of its layout and routes their clicks to the
 * fragment. The constructor looks up each view by resource id in the given root, casts it when the
 * fragment field has a narrower type, and stores it in the fragment. Clickable views also get a
 * debounced listener that calls a fragment method, and they are kept in this object's own fields.
 * unbind() reverses all of this once: it clears the fragment's view fields, then detaches every
 * listener it attached. A second unbind() throws.
 */
package com.example.gchat.internalchat.channeldetails;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.example.gchat.internalchat.View.MaxHeightScrollView;
import com.example.gchat.internalchat.View.SettingsView;
import com.example.gchat.widgets.LeftRightTextView;
import com.example.gchat.widgets.OutSideLinearLayout;
import com.example.gchat.widgets.TagView;

/**
 * One instance serves one fragment and one view hierarchy. Its state runs from the constructor to
 * a single unbind() call, with no way to rebind the same instance.
 */
public class ChannelDetailsFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being filled in. unbind() sets it to null, and that null is what marks
   * the binding as already cleared.
   */
  private ChannelDetailsFragment target;

  /**
   * These View fields hold only the views that got a click listener, so unbind() can detach them.
   * The fragment may hold the same view object under its own typed field.
   */
  private View channelAvatarIvView;

  private View editChannelNameIvView;

  private View memberSvView;

  private View directChannelInforLlView;

  private View createGroupSvView;

  private View shareContactLlView;

  private View callLlView;

  private View addMemberLlView;

  private View channelAvatarTvView;

  private View leftGroupTvView;

  private View groupAvatarLlView;

  private View copyToClipboardLlView;

  private View addMember2LlView;

  private View llAddTagView;

  private View tvDoneTagView;

  private View mediaSvView;

  private View bookmarkSvView;

  private View moreTvView;

  private View actionCancelIvView;

  private View searchMessageSvView;

  /**
   * Every id looked up must exist under source, or findRequiredView throws IllegalStateException.
   * Fields are assigned in order, so a failure partway leaves the earlier fragment fields set. The
   * listeners capture the final target parameter, not this.target, so clearing this.target alone
   * would not cut them off from the fragment.
   */
  public ChannelDetailsFragment_ViewBinding(final ChannelDetailsFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description only goes into the exception message when the id is missing. It names
    // the fragment field and, for clickable views, the method that will be bound.
    view = Utils.findRequiredView(source, R.id.channel_name_et, "field 'mChannelNameEt'");
    // castView throws IllegalStateException instead of a bare ClassCastException when the layout's
    // view is not an EditText.
    target.mChannelNameEt = Utils.castView(view, R.id.channel_name_et, "field 'mChannelNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.channel_name_tv, "field 'mChannelNameTv'");
    target.mChannelNameTv = Utils.castView(view, R.id.channel_name_tv, "field 'mChannelNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_channel_name_rl, "field 'mEditChannelNameRl'");
    // No cast is done here. The fragment field takes any View, so the layout may change this
    // container's class freely.
    target.mEditChannelNameRl = view;
    view = Utils.findRequiredView(source, R.id.member_count_tv, "field 'mMemberCountTv'");
    target.mMemberCountTv = Utils.castView(view, R.id.member_count_tv, "field 'mMemberCountTv'", TextView.class);
    // The description names both the field and the method because this one lookup feeds the typed
    // field and the listener below.
    view = Utils.findRequiredView(source, R.id.channel_avatar_iv, "field 'mChannelAvatarIv' and method 'changeAvatar'");
    target.mChannelAvatarIv = Utils.castView(view, R.id.channel_avatar_iv, "field 'mChannelAvatarIv'", ImageView.class);
    channelAvatarIvView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes before the previous click
    // has been released. That guards the fragment's handlers against double taps opening the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // changeAvatar takes no argument, so the clicked view p0 is discarded.
        target.changeAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_channel_name_iv, "field 'mEditChannelNameIv' and method 'editChannelName'");
    target.mEditChannelNameIv = Utils.castView(view, R.id.edit_channel_name_iv, "field 'mEditChannelNameIv'", ImageView.class);
    editChannelNameIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so editChannelName receives the edit icon itself.
        target.editChannelName(p0);
      }
    });
    // This SettingsView is both stored and clickable. A tap anywhere on it calls showMembers.
    view = Utils.findRequiredView(source, R.id.member_sv, "field 'mMemberSv' and method 'showMembers'");
    target.mMemberSv = Utils.castView(view, R.id.member_sv, "field 'mMemberSv'", SettingsView.class);
    memberSvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMembers();
      }
    });
    // The switch gets no listener here. Any toggle handling has to be registered by the fragment.
    view = Utils.findRequiredView(source, R.id.notification_sw, "field 'mNotificationSw'");
    target.mNotificationSw = Utils.castView(view, R.id.notification_sw, "field 'mNotificationSw'", SwitchCompat.class);
    // The field and the method both receive this same container, with names as they stand.
    view = Utils.findRequiredView(source, R.id.direct_channel_infor_ll, "field 'mDirectChannelInforLl' and method 'onSendMessage'");
    target.mDirectChannelInforLl = view;
    directChannelInforLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMessage(p0);
      }
    });
    // The field name differs from the id create_group_sv. Match on the id when changing the
    // layout.
    view = Utils.findRequiredView(source, R.id.create_group_sv, "field 'mCreateNewGroupSv' and method 'onCreateGroup'");
    target.mCreateNewGroupSv = Utils.castView(view, R.id.create_group_sv, "field 'mCreateNewGroupSv'", SettingsView.class);
    createGroupSvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateGroup(p0);
      }
    });
    // shareContact gets the container view as its argument.
    view = Utils.findRequiredView(source, R.id.share_contact_ll, "field 'mShareContactLl' and method 'shareContact'");
    target.mShareContactLl = view;
    shareContactLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareContact(p0);
      }
    });
    // callVoid receives the call container. Like the other plain-View fields, no cast is applied.
    view = Utils.findRequiredView(source, R.id.call_ll, "field 'mCallLl' and method 'callVoid'");
    target.mCallLl = view;
    callLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callVoid(p0);
      }
    });
    // addMember is also bound to add_member_2_ll further down. Because both pass their own view as
    // p0, addMember can tell the two entry points apart by the view it gets.
    view = Utils.findRequiredView(source, R.id.add_member_ll, "field 'mAddMemberLl' and method 'addMember'");
    target.mAddMemberLl = view;
    addMemberLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMember(p0);
      }
    });
    // Only stored, with no listener. The fragment can show or hide this group block through the
    // field.
    view = Utils.findRequiredView(source, R.id.group_infor_ll, "field 'mGroupInforLl'");
    target.mGroupInforLl = view;
    // This text view calls changeAvatarRl, a separate method from the changeAvatar used by the
    // image and the group avatar container.
    view = Utils.findRequiredView(source, R.id.channel_avatar_tv, "field 'mChannelAvatarTv' and method 'changeAvatarRl'");
    target.mChannelAvatarTv = Utils.castView(view, R.id.channel_avatar_tv, "field 'mChannelAvatarTv'", TextView.class);
    channelAvatarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAvatarRl();
      }
    });
    // doLeftGroup takes no argument, so which view was tapped is not passed on.
    view = Utils.findRequiredView(source, R.id.left_group_tv, "field 'mLeftGroupTv' and method 'doLeftGroup'");
    target.mLeftGroupTv = Utils.castView(view, R.id.left_group_tv, "field 'mLeftGroupTv'", TextView.class);
    leftGroupTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLeftGroup();
      }
    });
    // This is the second view routed to changeAvatar, after channel_avatar_iv. A change to that
    // method affects both.
    view = Utils.findRequiredView(source, R.id.group_avatar_ll, "field 'mGroupAvatarLl' and method 'changeAvatar'");
    target.mGroupAvatarLl = view;
    groupAvatarLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAvatar();
      }
    });
    // avatar_two is looked up before avatar_one. The order is irrelevant because each lookup is
    // independent.
    view = Utils.findRequiredView(source, R.id.avatar_two_iv, "field 'mAvatarTwoIv'");
    target.mAvatarTwoIv = Utils.castView(view, R.id.avatar_two_iv, "field 'mAvatarTwoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.avatar_one_iv, "field 'mAvatarOneIv'");
    target.mAvatarOneIv = Utils.castView(view, R.id.avatar_one_iv, "field 'mAvatarOneIv'", ImageView.class);
    // mShareLinkSw is bound without a listener, like the notification switch.
    view = Utils.findRequiredView(source, R.id.share_link_sw, "field 'mShareLinkSw'");
    target.mShareLinkSw = Utils.castView(view, R.id.share_link_sw, "field 'mShareLinkSw'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.share_link_ll, "field 'mShareLinkLayoutLl'");
    target.mShareLinkLayoutLl = view;
    // copyToClipBoard gets no view argument and is the only handler bound to this container.
    view = Utils.findRequiredView(source, R.id.copy_to_clipboard_ll, "field 'mCopyToClipboardLl' and method 'copyToClipBoard'");
    target.mCopyToClipboardLl = view;
    copyToClipboardLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyToClipBoard();
      }
    });
    // This is the second view routed to addMember. It passes add_member_2_ll as p0.
    view = Utils.findRequiredView(source, R.id.add_member_2_ll, "field 'mAddMember2Ll' and method 'addMember'");
    target.mAddMember2Ll = view;
    addMember2LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMember(p0);
      }
    });
    // The RecyclerView is only stored. Its adapter and layout manager are not set here.
    view = Utils.findRequiredView(source, R.id.member_rv, "field 'mMemberRv'");
    target.mMemberRv = Utils.castView(view, R.id.member_rv, "field 'mMemberRv'", RecyclerView.class);
    // The field type is LinearLayout, so the layout must keep this id on a LinearLayout or a
    // subclass of it. The click goes to showAddTag with the layout as p0.
    view = Utils.findRequiredView(source, R.id.ll_channel_detail_add_tag, "field 'llAddTag' and method 'showAddTag'");
    target.llAddTag = Utils.castView(view, R.id.ll_channel_detail_add_tag, "field 'llAddTag'", LinearLayout.class);
    llAddTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddTag(p0);
      }
    });
    // The tag container, list, add icon, scroll view and tag view are plain fields with no
    // listeners. Only the add-tag row and the done text react to clicks.
    view = Utils.findRequiredView(source, R.id.rl_channel_detail_tag, "field 'rlTag'");
    target.rlTag = Utils.castView(view, R.id.rl_channel_detail_tag, "field 'rlTag'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rc_channel_detail_tags, "field 'rcTag'");
    target.rcTag = Utils.castView(view, R.id.rc_channel_detail_tags, "field 'rcTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_channel_detail_add_tag, "field 'ivAddTag'");
    target.ivAddTag = Utils.castView(view, R.id.iv_channel_detail_add_tag, "field 'ivAddTag'", ImageView.class);
    // onDoneTag is called without the view.
    view = Utils.findRequiredView(source, R.id.tv_channel_detail_tag_done, "field 'tvDoneTag' and method 'onDoneTag'");
    target.tvDoneTag = Utils.castView(view, R.id.tv_channel_detail_tag_done, "field 'tvDoneTag'", TextView.class);
    tvDoneTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneTag();
      }
    });
    // MaxHeightScrollView is the project's own class from internalchat.View. The cast fails if the
    // layout uses a plain ScrollView here.
    view = Utils.findRequiredView(source, R.id.mhsv_tag, "field 'mhsvTag'");
    target.mhsvTag = Utils.castView(view, R.id.mhsv_tag, "field 'mhsvTag'", MaxHeightScrollView.class);
    view = Utils.findRequiredView(source, R.id.tagv_tag_selected, "field 'tagvView'");
    target.tagvView = Utils.castView(view, R.id.tagv_tag_selected, "field 'tagvView'", TagView.class);
    view = Utils.findRequiredView(source, R.id.ll_channel_detail_info, "field 'llUserInfo'");
    target.llUserInfo = Utils.castView(view, R.id.ll_channel_detail_info, "field 'llUserInfo'", LinearLayout.class);
    // The six LeftRightTextView fields share one cast type. Each id must resolve to that widget
    // class or a subclass.
    view = Utils.findRequiredView(source, R.id.lrtv_channel_detail_username, "field 'lrtvUserName'");
    target.lrtvUserName = Utils.castView(view, R.id.lrtv_channel_detail_username, "field 'lrtvUserName'", LeftRightTextView.class);
    view = Utils.findRequiredView(source, R.id.lrtv_channel_detail_email, "field 'lrtvEmail'");
    target.lrtvEmail = Utils.castView(view, R.id.lrtv_channel_detail_email, "field 'lrtvEmail'", LeftRightTextView.class);
    view = Utils.findRequiredView(source, R.id.lrtv_channel_detail_position, "field 'lrtvPosition'");
    target.lrtvPosition = Utils.castView(view, R.id.lrtv_channel_detail_position, "field 'lrtvPosition'", LeftRightTextView.class);
    view = Utils.findRequiredView(source, R.id.lrtv_channel_detail_store_house, "field 'lrtvStoreHouse'");
    target.lrtvStoreHouse = Utils.castView(view, R.id.lrtv_channel_detail_store_house, "field 'lrtvStoreHouse'", LeftRightTextView.class);
    view = Utils.findRequiredView(source, R.id.lrtv_channel_detail_province, "field 'lrtvProvince'");
    target.lrtvProvince = Utils.castView(view, R.id.lrtv_channel_detail_province, "field 'lrtvProvince'", LeftRightTextView.class);
    view = Utils.findRequiredView(source, R.id.lrtv_channel_detail_status, "field 'lrtvStatus'");
    target.lrtvStatus = Utils.castView(view, R.id.lrtv_channel_detail_status, "field 'lrtvStatus'", LeftRightTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_channel_detail_number_member, "field 'tvNumberMember'");
    target.tvNumberMember = Utils.castView(view, R.id.tv_channel_detail_number_member, "field 'tvNumberMember'", TextView.class);
    // llRootView is cast to OutSideLinearLayout, which is again a project widget class.
    view = Utils.findRequiredView(source, R.id.ll_root_view, "field 'llRootView'");
    target.llRootView = Utils.castView(view, R.id.ll_root_view, "field 'llRootView'", OutSideLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.nsv_content, "field 'nestedScrollView'");
    target.nestedScrollView = Utils.castView(view, R.id.nsv_content, "field 'nestedScrollView'", NestedScrollView.class);
    // openGallery takes no argument.
    view = Utils.findRequiredView(source, R.id.media_sv, "field 'mMediaSv' and method 'openGallery'");
    target.mMediaSv = Utils.castView(view, R.id.media_sv, "field 'mMediaSv'", SettingsView.class);
    mediaSvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGallery();
      }
    });
    // showBookmarkInfo takes no argument, like openGallery.
    view = Utils.findRequiredView(source, R.id.bookmark_sv, "field 'mBookmarkSv' and method 'showBookmarkInfo'");
    target.mBookmarkSv = Utils.castView(view, R.id.bookmark_sv, "field 'mBookmarkSv'", SettingsView.class);
    bookmarkSvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBookmarkInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_link_tv, "field 'mShareLinkTv'");
    target.mShareLinkTv = Utils.castView(view, R.id.share_link_tv, "field 'mShareLinkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_link_des_tv, "field 'mCopyLinkDesTv'");
    target.mCopyLinkDesTv = Utils.castView(view, R.id.copy_link_des_tv, "field 'mCopyLinkDesTv'", TextView.class);
    // Field mActionShowMoreMemberTv is bound to id more_tv, and its listener field is moreTvView.
    // The three names differ, so keep them in step by hand.
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'mActionShowMoreMemberTv' and method 'showMoreMembers'");
    target.mActionShowMoreMemberTv = Utils.castView(view, R.id.more_tv, "field 'mActionShowMoreMemberTv'", TextView.class);
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMoreMembers();
      }
    });
    // rl_more is only stored. The clickable part of the "more" row is the more_tv text inside this
    // binding.
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlActionMoreMember'");
    target.rlActionMoreMember = view;
    view = Utils.findRequiredView(source, R.id.online_view, "field 'mOnlineView'");
    target.mOnlineView = view;
    view = Utils.findRequiredView(source, R.id.position_tv, "field 'mPositionTv'");
    target.mPositionTv = Utils.castView(view, R.id.position_tv, "field 'mPositionTv'", TextView.class);
    // No fragment field is set for this id, which is why the description names only the method.
    // The view is still required, and this binding's field is the only reference that keeps it.
    view = Utils.findRequiredView(source, R.id.action_cancel_iv, "method 'cancelFragment'");
    actionCancelIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelFragment(p0);
      }
    });
    // search_message_sv, like action_cancel_iv, is bound only for its click, and onSearchMessage
    // receives the view.
    view = Utils.findRequiredView(source, R.id.search_message_sv, "method 'onSearchMessage'");
    searchMessageSvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchMessage(p0);
      }
    });
  }

  /**
   * Call this exactly once, after the constructor has completed. A partly failed constructor
   * leaves some listener fields null, and the calls below would then throw NullPointerException.
   */
  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for the clearing below after the field itself is
    // nulled.
    ChannelDetailsFragment target = this.target;
    // A second call finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so even if a later line threw, a retry would still be refused
    // and nothing would be cleared twice.
    this.target = null;

    // Nulling these fields drops the fragment's references to the bound views. The fragment can
    // then outlive the view hierarchy without keeping it reachable, and later use of a field fails
    // fast with NullPointerException.
    target.mChannelNameEt = null;
    target.mChannelNameTv = null;
    target.mEditChannelNameRl = null;
    target.mMemberCountTv = null;
    target.mChannelAvatarIv = null;
    target.mEditChannelNameIv = null;
    target.mMemberSv = null;
    target.mNotificationSw = null;
    target.mDirectChannelInforLl = null;
    target.mCreateNewGroupSv = null;
    target.mShareContactLl = null;
    target.mCallLl = null;
    target.mAddMemberLl = null;
    target.mGroupInforLl = null;
    target.mChannelAvatarTv = null;
    target.mLeftGroupTv = null;
    target.mGroupAvatarLl = null;
    target.mAvatarTwoIv = null;
    target.mAvatarOneIv = null;
    target.mShareLinkSw = null;
    target.mShareLinkLayoutLl = null;
    target.mCopyToClipboardLl = null;
    target.mAddMember2Ll = null;
    target.mMemberRv = null;
    target.llAddTag = null;
    target.rlTag = null;
    target.rcTag = null;
    target.ivAddTag = null;
    target.tvDoneTag = null;
    target.mhsvTag = null;
    target.tagvView = null;
    target.llUserInfo = null;
    target.lrtvUserName = null;
    target.lrtvEmail = null;
    target.lrtvPosition = null;
    target.lrtvStoreHouse = null;
    target.lrtvProvince = null;
    target.lrtvStatus = null;
    target.tvNumberMember = null;
    target.llRootView = null;
    target.nestedScrollView = null;
    target.mMediaSv = null;
    target.mBookmarkSv = null;
    target.mShareLinkTv = null;
    target.mCopyLinkDesTv = null;
    target.mActionShowMoreMemberTv = null;
    target.rlActionMoreMember = null;
    target.mOnlineView = null;
    target.mPositionTv = null;

    // Each anonymous listener holds the fragment through the captured constructor parameter.
    // Removing the listener cuts that link from the view back to the fragment, and clicks after
    // unbind reach no handler.
    channelAvatarIvView.setOnClickListener(null);
    channelAvatarIvView = null;
    editChannelNameIvView.setOnClickListener(null);
    editChannelNameIvView = null;
    memberSvView.setOnClickListener(null);
    memberSvView = null;
    directChannelInforLlView.setOnClickListener(null);
    directChannelInforLlView = null;
    createGroupSvView.setOnClickListener(null);
    createGroupSvView = null;
    shareContactLlView.setOnClickListener(null);
    shareContactLlView = null;
    callLlView.setOnClickListener(null);
    callLlView = null;
    addMemberLlView.setOnClickListener(null);
    addMemberLlView = null;
    channelAvatarTvView.setOnClickListener(null);
    channelAvatarTvView = null;
    leftGroupTvView.setOnClickListener(null);
    leftGroupTvView = null;
    // group_avatar_ll had its own listener instance, so it is detached separately even though it
    // calls the same changeAvatar method as channel_avatar_iv.
    groupAvatarLlView.setOnClickListener(null);
    groupAvatarLlView = null;
    copyToClipboardLlView.setOnClickListener(null);
    copyToClipboardLlView = null;
    addMember2LlView.setOnClickListener(null);
    addMember2LlView = null;
    llAddTagView.setOnClickListener(null);
    llAddTagView = null;
    tvDoneTagView.setOnClickListener(null);
    tvDoneTagView = null;
    mediaSvView.setOnClickListener(null);
    mediaSvView = null;
    bookmarkSvView.setOnClickListener(null);
    bookmarkSvView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
    // The two method-only views are cleared here too, even though the fragment field list above
    // has no entry for them.
    actionCancelIvView.setOnClickListener(null);
    actionCancelIvView = null;
    searchMessageSvView.setOnClickListener(null);
    searchMessageSvView = null;
  }
}
