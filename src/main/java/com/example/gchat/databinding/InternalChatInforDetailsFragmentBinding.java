/*
 * Holds direct references to the 31 child views of the internal_chat_infor_details_fragment layout
 * so callers need no findViewById lookups. inflate builds the layout and hands its root to bind,
 * which finds each child by id in a fixed order and only then calls the private constructor, so
 * each field of a returned object refers to a view that was found. A missing child makes bind
 * throw a NullPointerException naming the first absent id, so no partly filled binding is ever
 * returned.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Final, and built only inside bind, which is the one caller of the private constructor.
 */
public final class InternalChatInforDetailsFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionAddMember;

  @NonNull
  public final ImageView actionEnableNotifi;

  @NonNull
  public final GhtkTextView actionOpenGallery;

  @NonNull
  public final TextView actionShowMore;

  @NonNull
  public final LinearLayout adminContainerLl;

  @NonNull
  public final GhtkTextView adminHeaderTv;

  @NonNull
  public final RecyclerView adminRv;

  @NonNull
  public final LinearLayout changeGroupNameViewLl;

  @NonNull
  public final ImageView channelNameContainerLl;

  @NonNull
  public final GhtkEditText channelNameEdt;

  @NonNull
  public final CircleImageView chatAvatarIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView countMemberTv;

  @NonNull
  public final GhtkTextView editMessageEtd;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final RelativeLayout groupNameViewLl;

  @NonNull
  public final ImageView iconChangeGroupName;

  @NonNull
  public final ImageView imageGallery1Iv;

  @NonNull
  public final ImageView imageGallery2Iv;

  @NonNull
  public final ImageView imageGallery3Iv;

  @NonNull
  public final LinearLayout infoDetailGroupLl;

  @NonNull
  public final GhtkTextView leaveGroupTv;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout memberContainerLl;

  @NonNull
  public final GhtkTextView memberHeaderTv;

  @NonNull
  public final LinearLayout memberInfoView;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final ImageView pickAvatarIv;

  @NonNull
  public final RecyclerView previewImagesGalleryLl;

  @NonNull
  public final GhtkTextView titleFragmentInfo;

  @NonNull
  public final GhtkTextView titleGalleryTv;

  /**
   * Private so that objects exist only after bind has found every view; it copies references and
   * does no lookups of its own.
   */
  private InternalChatInforDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionAddMember, @NonNull ImageView actionEnableNotifi,
      @NonNull GhtkTextView actionOpenGallery, @NonNull TextView actionShowMore,
      @NonNull LinearLayout adminContainerLl, @NonNull GhtkTextView adminHeaderTv,
      @NonNull RecyclerView adminRv, @NonNull LinearLayout changeGroupNameViewLl,
      @NonNull ImageView channelNameContainerLl, @NonNull GhtkEditText channelNameEdt,
      @NonNull CircleImageView chatAvatarIv, @NonNull ImageView closeIv,
      @NonNull TextView countMemberTv, @NonNull GhtkTextView editMessageEtd,
      @NonNull TextView groupNameTv, @NonNull RelativeLayout groupNameViewLl,
      @NonNull ImageView iconChangeGroupName, @NonNull ImageView imageGallery1Iv,
      @NonNull ImageView imageGallery2Iv, @NonNull ImageView imageGallery3Iv,
      @NonNull LinearLayout infoDetailGroupLl, @NonNull GhtkTextView leaveGroupTv,
      @NonNull ProgressBar loadingView, @NonNull LinearLayout memberContainerLl,
      @NonNull GhtkTextView memberHeaderTv, @NonNull LinearLayout memberInfoView,
      @NonNull RecyclerView memberRv, @NonNull ImageView pickAvatarIv,
      @NonNull RecyclerView previewImagesGalleryLl, @NonNull GhtkTextView titleFragmentInfo,
      @NonNull GhtkTextView titleGalleryTv) {
    // Each field is assigned once from its argument; being final, the references cannot change
    // after construction, though the views themselves stay mutable.
    this.rootView = rootView;
    this.actionAddMember = actionAddMember;
    this.actionEnableNotifi = actionEnableNotifi;
    this.actionOpenGallery = actionOpenGallery;
    this.actionShowMore = actionShowMore;
    this.adminContainerLl = adminContainerLl;
    this.adminHeaderTv = adminHeaderTv;
    this.adminRv = adminRv;
    this.changeGroupNameViewLl = changeGroupNameViewLl;
    this.channelNameContainerLl = channelNameContainerLl;
    this.channelNameEdt = channelNameEdt;
    this.chatAvatarIv = chatAvatarIv;
    this.closeIv = closeIv;
    this.countMemberTv = countMemberTv;
    this.editMessageEtd = editMessageEtd;
    this.groupNameTv = groupNameTv;
    this.groupNameViewLl = groupNameViewLl;
    this.iconChangeGroupName = iconChangeGroupName;
    this.imageGallery1Iv = imageGallery1Iv;
    this.imageGallery2Iv = imageGallery2Iv;
    this.imageGallery3Iv = imageGallery3Iv;
    this.infoDetailGroupLl = infoDetailGroupLl;
    this.leaveGroupTv = leaveGroupTv;
    this.loadingView = loadingView;
    this.memberContainerLl = memberContainerLl;
    this.memberHeaderTv = memberHeaderTv;
    this.memberInfoView = memberInfoView;
    this.memberRv = memberRv;
    this.pickAvatarIv = pickAvatarIv;
    this.previewImagesGalleryLl = previewImagesGalleryLl;
    this.titleFragmentInfo = titleFragmentInfo;
    this.titleGalleryTv = titleGalleryTv;
  }

  /**
   * Returns the narrower LinearLayout type instead of View, which the ViewBinding interface allows
   * through Java's covariant return types.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so layout_ attributes on the
   * root are not turned into layout parameters.
   */
  @NonNull
  public static InternalChatInforDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalChatInforDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout's own root
    // rather than parent, which is what bind needs; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.internal_chat_infor_details_fragment, parent, false);
    // Attachment is done by hand afterwards; when attachToParent is true, parent must not be null
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout holding all 31 ids;
   * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
   */
  @NonNull
  public static InternalChatInforDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // Each step sets id before its lookup, so whichever check breaks out leaves id holding the
      // view not found; for example, if action_add_member exists but action_enable_notifi does
      // not, control leaves at the second check with id set to R.id.action_enable_notifi.
      id = R.id.action_add_member;
      // The lookup is generic, so the view's class is checked only on this assignment: a child
      // with this id but another class throws ClassCastException here, not the missing-view
      // exception.
      LinearLayout actionAddMember = ViewBindings.findChildViewById(rootView, id);
      if (actionAddMember == null) {
        break missingId;
      }

      id = R.id.action_enable_notifi;
      ImageView actionEnableNotifi = ViewBindings.findChildViewById(rootView, id);
      if (actionEnableNotifi == null) {
        break missingId;
      }

      id = R.id.action_open_gallery;
      GhtkTextView actionOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (actionOpenGallery == null) {
        break missingId;
      }

      id = R.id.action_show_more;
      TextView actionShowMore = ViewBindings.findChildViewById(rootView, id);
      if (actionShowMore == null) {
        break missingId;
      }

      // Lookups follow the order of the fields, so when several views are absent the one reported
      // is the earliest in this sequence.
      id = R.id.admin_container_ll;
      LinearLayout adminContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (adminContainerLl == null) {
        break missingId;
      }

      id = R.id.admin_header_tv;
      GhtkTextView adminHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (adminHeaderTv == null) {
        break missingId;
      }

      id = R.id.admin_rv;
      RecyclerView adminRv = ViewBindings.findChildViewById(rootView, id);
      if (adminRv == null) {
        break missingId;
      }

      id = R.id.change_group_name_view_ll;
      LinearLayout changeGroupNameViewLl = ViewBindings.findChildViewById(rootView, id);
      if (changeGroupNameViewLl == null) {
        break missingId;
      }

      id = R.id.channel_name_container_ll;
      ImageView channelNameContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (channelNameContainerLl == null) {
        break missingId;
      }

      id = R.id.channel_name_edt;
      GhtkEditText channelNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (channelNameEdt == null) {
        break missingId;
      }

      id = R.id.chat_avatar_iv;
      CircleImageView chatAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (chatAvatarIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.count_member_tv;
      TextView countMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (countMemberTv == null) {
        break missingId;
      }

      id = R.id.edit_message_etd;
      GhtkTextView editMessageEtd = ViewBindings.findChildViewById(rootView, id);
      if (editMessageEtd == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.group_name_view_ll;
      RelativeLayout groupNameViewLl = ViewBindings.findChildViewById(rootView, id);
      if (groupNameViewLl == null) {
        break missingId;
      }

      id = R.id.icon_change_group_name;
      ImageView iconChangeGroupName = ViewBindings.findChildViewById(rootView, id);
      if (iconChangeGroupName == null) {
        break missingId;
      }

      id = R.id.image_gallery1_iv;
      ImageView imageGallery1Iv = ViewBindings.findChildViewById(rootView, id);
      if (imageGallery1Iv == null) {
        break missingId;
      }

      id = R.id.image_gallery2_iv;
      ImageView imageGallery2Iv = ViewBindings.findChildViewById(rootView, id);
      if (imageGallery2Iv == null) {
        break missingId;
      }

      id = R.id.image_gallery3_iv;
      ImageView imageGallery3Iv = ViewBindings.findChildViewById(rootView, id);
      if (imageGallery3Iv == null) {
        break missingId;
      }

      id = R.id.info_detail_group_ll;
      LinearLayout infoDetailGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (infoDetailGroupLl == null) {
        break missingId;
      }

      id = R.id.leave_group_tv;
      GhtkTextView leaveGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveGroupTv == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.member_container_ll;
      LinearLayout memberContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (memberContainerLl == null) {
        break missingId;
      }

      id = R.id.member_header_tv;
      GhtkTextView memberHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (memberHeaderTv == null) {
        break missingId;
      }

      id = R.id.member_info_view;
      LinearLayout memberInfoView = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoView == null) {
        break missingId;
      }

      id = R.id.member_rv;
      RecyclerView memberRv = ViewBindings.findChildViewById(rootView, id);
      if (memberRv == null) {
        break missingId;
      }

      id = R.id.pick_avatar_iv;
      ImageView pickAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (pickAvatarIv == null) {
        break missingId;
      }

      id = R.id.preview_images_gallery_ll;
      RecyclerView previewImagesGalleryLl = ViewBindings.findChildViewById(rootView, id);
      if (previewImagesGalleryLl == null) {
        break missingId;
      }

      id = R.id.title_fragment_info;
      GhtkTextView titleFragmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleFragmentInfo == null) {
        break missingId;
      }

      // The last of 31 checks; passing it means every required child was found and the object can
      // be built.
      id = R.id.title_gallery_tv;
      GhtkTextView titleGalleryTv = ViewBindings.findChildViewById(rootView, id);
      if (titleGalleryTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a tree with another root class throws
      // ClassCastException here even though every child was found.
      return new InternalChatInforDetailsFragmentBinding((LinearLayout) rootView, actionAddMember,
          actionEnableNotifi, actionOpenGallery, actionShowMore, adminContainerLl, adminHeaderTv,
          adminRv, changeGroupNameViewLl, channelNameContainerLl, channelNameEdt, chatAvatarIv,
          closeIv, countMemberTv, editMessageEtd, groupNameTv, groupNameViewLl, iconChangeGroupName,
          imageGallery1Iv, imageGallery2Iv, imageGallery3Iv, infoDetailGroupLl, leaveGroupTv,
          loadingView, memberContainerLl, memberHeaderTv, memberInfoView, memberRv, pickAvatarIv,
          previewImagesGalleryLl, titleFragmentInfo, titleGalleryTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full package,
    // type and entry name, and throws Resources.NotFoundException if the id is unknown to those
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view by name instead of returning null, so a layout lacking a required id
    // fails at bind time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
