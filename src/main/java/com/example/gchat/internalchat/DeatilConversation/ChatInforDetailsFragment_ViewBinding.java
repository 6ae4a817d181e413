/*
 * Connects the chat-info layout to ChatInforDetailsFragment. The constructor finds each view by id
 * in the given source view, casts it and stores it in a field of the fragment. Six of those views
 * also get a click listener that calls a handler method on the fragment, and this object keeps its
 * own reference to each of them. unbind later nulls every fragment field and detaches those six
 * listeners. The constructor runs once per inflated layout, and unbind may run at most once after
 * it.
 */
package com.example.gchat.internalchat.DeatilConversation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ChatInforDetailsFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment that receives the views. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ChatInforDetailsFragment target;

  /**
   * Each of these clickable views is stored here only so that unbind can remove its listener. Each
   * one is assigned in the constructor at the point where its listener is set.
   */
  private View view2143;

  private View view1951;

  private View view2094;

  private View view1729;

  private View view599;

  private View view2179;

  @UiThread
  public ChatInforDetailsFragment_ViewBinding(final ChatInforDetailsFragment target, View source) {
    this.target = target;

    // A scratch variable reused for every view that needs both a typed field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description is used only in that error message.
    target.mMemberRv = Utils.findRequiredViewAsType(source, R.id.member_rv, "field 'mMemberRv'", RecyclerView.class);
    target.mAdminRv = Utils.findRequiredViewAsType(source, R.id.admin_rv, "field 'mAdminRv'", RecyclerView.class);
    target.mChannelAvatarIv = Utils.findRequiredViewAsType(source, R.id.chat_avatar_iv, "field 'mChannelAvatarIv'", ImageView.class);
    // The description names both the field and the handler, because this one view serves both.
    // castView then checks its type without looking it up again.
    view = Utils.findRequiredView(source, R.id.pick_avatar_iv, "field 'mPickAvatarIv' and method 'changeAvatar'");
    target.mPickAvatarIv = Utils.castView(view, R.id.pick_avatar_iv, "field 'mPickAvatarIv'", ImageView.class);
    view2179 = view;
    // A debouncing listener drops rapid repeat clicks, so changeAvatar does not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAvatar();
      }
    });
    target.mActionAddmember = Utils.findRequiredViewAsType(source, R.id.action_add_member, "field 'mActionAddmember'", LinearLayout.class);
    target.mMemberInfoView = Utils.findRequiredViewAsType(source, R.id.member_info_view, "field 'mMemberInfoView'", LinearLayout.class);
    target.mInfoDetailGroupLL = Utils.findRequiredViewAsType(source, R.id.info_detail_group_ll, "field 'mInfoDetailGroupLL'", LinearLayout.class);
    target.mGroupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'mGroupNameTv'", TextView.class);
    target.mActionChangeGroupName = Utils.findRequiredViewAsType(source, R.id.icon_change_group_name, "field 'mActionChangeGroupName'", ImageView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.group_name_view_ll, "field 'mGroupNameViewLL' and method 'changeGroupName'");
    target.mGroupNameViewLL = Utils.castView(view, R.id.group_name_view_ll, "field 'mGroupNameViewLL'", RelativeLayout.class);
    view2143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeGroupName();
      }
    });
    target.mChangeGroupNameLL = Utils.findRequiredViewAsType(source, R.id.change_group_name_view_ll, "field 'mChangeGroupNameLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.action_show_more, "field 'mActionShowMoreTV' and method 'loadMore'");
    target.mActionShowMoreTV = Utils.castView(view, R.id.action_show_more, "field 'mActionShowMoreTV'", TextView.class);
    view2094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMore();
      }
    });
    target.mCountMember = Utils.findRequiredViewAsType(source, R.id.count_member_tv, "field 'mCountMember'", TextView.class);
    target.mTitleFragmentInfo = Utils.findRequiredViewAsType(source, R.id.title_fragment_info, "field 'mTitleFragmentInfo'", TextView.class);
    target.mActionEnableNotifi = Utils.findRequiredViewAsType(source, R.id.action_enable_notifi, "field 'mActionEnableNotifi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.leave_group_tv, "field 'mLeaveGroupTv' and method 'leaveGroup'");
    target.mLeaveGroupTv = Utils.castView(view, R.id.leave_group_tv, "field 'mLeaveGroupTv'", TextView.class);
    view1951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leaveGroup();
      }
    });
    target.mImagePreview1IV = Utils.findRequiredViewAsType(source, R.id.image_gallery1_iv, "field 'mImagePreview1IV'", ImageView.class);
    target.mImagePreview2IV = Utils.findRequiredViewAsType(source, R.id.image_gallery2_iv, "field 'mImagePreview2IV'", ImageView.class);
    target.mImagePreview3IV = Utils.findRequiredViewAsType(source, R.id.image_gallery3_iv, "field 'mImagePreview3IV'", ImageView.class);
    target.mActionOpenGalleryTV = Utils.findRequiredViewAsType(source, R.id.action_open_gallery, "field 'mActionOpenGalleryTV'", TextView.class);
    target.mPreviewImageGalleryLL = Utils.findRequiredViewAsType(source, R.id.preview_images_gallery_ll, "field 'mPreviewImageGalleryLL'", RecyclerView.class);
    target.mTitleGalleryTv = Utils.findRequiredViewAsType(source, R.id.title_gallery_tv, "field 'mTitleGalleryTv'", TextView.class);
    // These two containers are fetched untyped, so their fields hold plain View references and no
    // cast is checked.
    target.mAdminContainerLl = Utils.findRequiredView(source, R.id.admin_container_ll, "field 'mAdminContainerLl'");
    target.mMemberContainerLl = Utils.findRequiredView(source, R.id.member_container_ll, "field 'mMemberContainerLl'");
    target.mChannelNameEDT = Utils.findRequiredViewAsType(source, R.id.channel_name_edt, "field 'mChannelNameEDT'", EditText.class);
    // Only a handler is bound to this container, with no fragment field. Its reference therefore
    // lives only in view599, for unbind.
    view = Utils.findRequiredView(source, R.id.channel_name_container_ll, "method 'editChannelName'");
    view599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editChannelName();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'closeDialog'");
    view1729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  /**
   * Releases everything the constructor set up. After this the fragment holds no views from the
   * old layout, and the listeners no longer point at the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatInforDetailsFragment target = this.target;
    // A second call fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if a later step throws, another unbind is still
    // rejected.
    this.target = null;

    target.mMemberRv = null;
    target.mAdminRv = null;
    target.mChannelAvatarIv = null;
    target.mPickAvatarIv = null;
    target.mActionAddmember = null;
    target.mMemberInfoView = null;
    target.mInfoDetailGroupLL = null;
    target.mGroupNameTv = null;
    target.mActionChangeGroupName = null;
    target.mLoadingView = null;
    target.mGroupNameViewLL = null;
    target.mChangeGroupNameLL = null;
    target.mActionShowMoreTV = null;
    target.mCountMember = null;
    target.mTitleFragmentInfo = null;
    target.mActionEnableNotifi = null;
    target.mLeaveGroupTv = null;
    target.mImagePreview1IV = null;
    target.mImagePreview2IV = null;
    target.mImagePreview3IV = null;
    target.mActionOpenGalleryTV = null;
    target.mPreviewImageGalleryLL = null;
    target.mTitleGalleryTv = null;
    target.mAdminContainerLl = null;
    target.mMemberContainerLl = null;
    target.mChannelNameEDT = null;

    // Removing each listener breaks the link from the view back to the anonymous listener and its
    // captured fragment. The local fields are then nulled.
    view2179.setOnClickListener(null);
    view2179 = null;
    view2143.setOnClickListener(null);
    view2143 = null;
    view2094.setOnClickListener(null);
    view2094 = null;
    view1951.setOnClickListener(null);
    view1951 = null;
    view599.setOnClickListener(null);
    view599 = null;
    view1729.setOnClickListener(null);
    view1729 = null;
  }
}
