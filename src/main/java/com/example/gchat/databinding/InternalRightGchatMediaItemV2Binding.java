/*
 * Binds the right-side chat media message row layout to typed view references, so callers skip
 * repeated view lookups. Either inflate variant builds the view tree from
 * R.layout.internal_right_gchat_media_item_v2 and passes its root to bind. bind resolves each
 * required child by id, wraps the two included sub-layouts in their own binding classes, and
 * passes everything to the private constructor. bind can also be called alone on a root that is
 * already inflated, such as a recycled list row. Any missing id stops construction with a
 * NullPointerException naming that id, so a finished instance has every field set.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.kaopiz.kprogresshud.LoadingSpinView;

/**
 * Every public field is final and set once in the private constructor, and instances come only
 * from bind, either directly or through inflate.
 */
public final class InternalRightGchatMediaItemV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attachmentContainerLl;

  /**
   * A nested binding rather than a view; the included layout's own view is reached through
   * audioContainerView.getRoot().
   */
  @NonNull
  public final InternalMediaAudioItemInBinding audioContainerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView imgMsgRv;

  @NonNull
  public final RecyclerView listAttachment;

  @NonNull
  public final ImageView mediaEditIv;

  @NonNull
  public final LinearLayout mediaGroupRl;

  @NonNull
  public final GhtkTextView mediaMessageContentTv;

  /**
   * Also a nested binding for an included layout; its view is momentView.getRoot().
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final View quoteBgView;

  @NonNull
  public final LinearLayout quoteDesContainerLl;

  @NonNull
  public final ImageView quoteDesIv;

  @NonNull
  public final GhtkTextView quoteDesTv;

  @NonNull
  public final RecyclerView reactionRv;

  @NonNull
  public final GhtkTextView removeMessageTv;

  @NonNull
  public final LoadingSpinView spinView;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup below has
   * succeeded.
   */
  private InternalRightGchatMediaItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attachmentContainerLl,
      @NonNull InternalMediaAudioItemInBinding audioContainerView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
      @NonNull RecyclerView imgMsgRv, @NonNull RecyclerView listAttachment,
      @NonNull ImageView mediaEditIv, @NonNull LinearLayout mediaGroupRl,
      @NonNull GhtkTextView mediaMessageContentTv, @NonNull LayoutMomentViewBinding momentView,
      @NonNull View quoteBgView, @NonNull LinearLayout quoteDesContainerLl,
      @NonNull ImageView quoteDesIv, @NonNull GhtkTextView quoteDesTv,
      @NonNull RecyclerView reactionRv, @NonNull GhtkTextView removeMessageTv,
      @NonNull LoadingSpinView spinView, @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.attachmentContainerLl = attachmentContainerLl;
    this.audioContainerView = audioContainerView;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.imgMsgRv = imgMsgRv;
    this.listAttachment = listAttachment;
    this.mediaEditIv = mediaEditIv;
    this.mediaGroupRl = mediaGroupRl;
    this.mediaMessageContentTv = mediaMessageContentTv;
    this.momentView = momentView;
    this.quoteBgView = quoteBgView;
    this.quoteDesContainerLl = quoteDesContainerLl;
    this.quoteDesIv = quoteDesIv;
    this.quoteDesTv = quoteDesTv;
    this.reactionRv = reactionRv;
    this.removeMessageTv = removeMessageTv;
    this.spinView = spinView;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalRightGchatMediaItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalRightGchatMediaItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards. With attach
    // set to true, LayoutInflater would return the parent instead of the inflated root, and bind
    // needs the inflated root.
    View root = inflater.inflate(R.layout.internal_right_gchat_media_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalRightGchatMediaItemV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the id that failed; only a pass in which every lookup succeeds reaches the
    // return inside the block.
    missingId: {
      id = R.id.attachment_container_ll;
      // findChildViewById searches beneath the root through its children and does not match the
      // root view itself.
      LinearLayout attachmentContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLl == null) {
        break missingId;
      }

      id = R.id.audio_container_view;
      View audioContainerView = ViewBindings.findChildViewById(rootView, id);
      if (audioContainerView == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class, which runs its own
      // required-view checks and can throw for ids inside that sub-layout.
      InternalMediaAudioItemInBinding binding_audioContainerView = InternalMediaAudioItemInBinding.bind(audioContainerView);

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_msg_rv;
      RecyclerView imgMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgRv == null) {
        break missingId;
      }

      id = R.id.list_attachment;
      RecyclerView listAttachment = ViewBindings.findChildViewById(rootView, id);
      if (listAttachment == null) {
        break missingId;
      }

      id = R.id.media_edit_iv;
      ImageView mediaEditIv = ViewBindings.findChildViewById(rootView, id);
      if (mediaEditIv == null) {
        break missingId;
      }

      id = R.id.media_group_rl;
      LinearLayout mediaGroupRl = ViewBindings.findChildViewById(rootView, id);
      if (mediaGroupRl == null) {
        break missingId;
      }

      id = R.id.media_message_content_tv;
      GhtkTextView mediaMessageContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mediaMessageContentTv == null) {
        break missingId;
      }

      id = R.id.moment_view;
      View momentView = ViewBindings.findChildViewById(rootView, id);
      if (momentView == null) {
        break missingId;
      }
      // As with the audio container, the included view is found first and then bound, so a missing
      // moment_view is reported here before that nested binding runs.
      LayoutMomentViewBinding binding_momentView = LayoutMomentViewBinding.bind(momentView);

      id = R.id.quote_bg_view;
      View quoteBgView = ViewBindings.findChildViewById(rootView, id);
      if (quoteBgView == null) {
        break missingId;
      }

      id = R.id.quote_des_container_ll;
      LinearLayout quoteDesContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (quoteDesContainerLl == null) {
        break missingId;
      }

      id = R.id.quote_des_iv;
      ImageView quoteDesIv = ViewBindings.findChildViewById(rootView, id);
      if (quoteDesIv == null) {
        break missingId;
      }

      id = R.id.quote_des_tv;
      GhtkTextView quoteDesTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteDesTv == null) {
        break missingId;
      }

      id = R.id.reaction_rv;
      RecyclerView reactionRv = ViewBindings.findChildViewById(rootView, id);
      if (reactionRv == null) {
        break missingId;
      }

      id = R.id.remove_message_tv;
      GhtkTextView removeMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (removeMessageTv == null) {
        break missingId;
      }

      id = R.id.spinView;
      LoadingSpinView spinView = ViewBindings.findChildViewById(rootView, id);
      if (spinView == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new InternalRightGchatMediaItemV2Binding((ConstraintLayout) rootView,
          attachmentContainerLl, binding_audioContainerView, contentLayout, guideline, imgMsgRv,
          listAttachment, mediaEditIv, mediaGroupRl, mediaMessageContentTv, binding_momentView,
          quoteBgView, quoteDesContainerLl, quoteDesIv, quoteDesTv, reactionRv, removeMessageTv,
          spinView, userReadMsgRv);
    }
    // Example: if reaction_rv is missing, id still equals R.id.reaction_rv. getResourceName then
    // returns the full "package:id/reaction_rv" form, and that form goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
