/*
 * Wraps the gold-message item layout in a view-binding holder: inflate builds the view tree and
 * bind looks up twelve child views by id, keeping them in final fields. bind checks each required
 * view in turn and gives up at the first one that is missing, so a binding returned by bind has
 * every field set. The moment_view child is itself wrapped by LayoutMomentViewBinding, whose own
 * bind runs in the middle of this one. No state is shared between calls; each bind builds a new
 * holder.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemMsgGoldBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout that getRoot returns. It is the view passed to bind, not a
   * looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout goldContainerLayout;

  @NonNull
  public final ImageView ivMSgGoldInGif;

  @NonNull
  public final AvatarView ivMsgGoldAvatar;

  @NonNull
  public final ImageView ivMsgGoldInIcon;

  /**
   * A nested binding for the included moment view rather than a plain view; its own fields hold
   * that layout's children.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final RecyclerView reactionRv;

  @NonNull
  public final GhtkTextView tvMSgGoldContent;

  @NonNull
  public final GhtkTextView tvMSgGoldRemove;

  @NonNull
  public final TextView tvMsgGoldInCountGold;

  @NonNull
  public final GhtkTextView tvMsgGoldInTitleGold;

  @NonNull
  public final FullNameView tvMsgGoldSender;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemMsgGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout goldContainerLayout, @NonNull ImageView ivMSgGoldInGif,
      @NonNull AvatarView ivMsgGoldAvatar, @NonNull ImageView ivMsgGoldInIcon,
      @NonNull LayoutMomentViewBinding momentView, @NonNull RecyclerView reactionRv,
      @NonNull GhtkTextView tvMSgGoldContent, @NonNull GhtkTextView tvMSgGoldRemove,
      @NonNull TextView tvMsgGoldInCountGold, @NonNull GhtkTextView tvMsgGoldInTitleGold,
      @NonNull FullNameView tvMsgGoldSender, @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.goldContainerLayout = goldContainerLayout;
    this.ivMSgGoldInGif = ivMSgGoldInGif;
    this.ivMsgGoldAvatar = ivMsgGoldAvatar;
    this.ivMsgGoldInIcon = ivMsgGoldInIcon;
    this.momentView = momentView;
    this.reactionRv = reactionRv;
    this.tvMSgGoldContent = tvMSgGoldContent;
    this.tvMSgGoldRemove = tvMSgGoldRemove;
    this.tvMsgGoldInCountGold = tvMsgGoldInCountGold;
    this.tvMsgGoldInTitleGold = tvMsgGoldInTitleGold;
    this.tvMsgGoldSender = tvMsgGoldSender;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false lets the root take layout params from
    // parent without being added yet. The add below happens only when requested, and parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.item_msg_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so both paths return a holder over the same root.
    return bind(root);
  }

  @NonNull
  public static ItemMsgGoldBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup first sets id, then breaks out of this block on null, jumping straight to the
    // throw below. For example, if reaction_rv is absent, id equals R.id.reaction_rv at the break
    // and the message names that id.
    missingId: {
      id = R.id.gold_container_layout;
      ConstraintLayout goldContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldContainerLayout == null) {
        break missingId;
      }

      id = R.id.ivMSgGoldInGif;
      ImageView ivMSgGoldInGif = ViewBindings.findChildViewById(rootView, id);
      if (ivMSgGoldInGif == null) {
        break missingId;
      }

      id = R.id.ivMsgGoldAvatar;
      AvatarView ivMsgGoldAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgGoldAvatar == null) {
        break missingId;
      }

      id = R.id.ivMsgGoldInIcon;
      ImageView ivMsgGoldInIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgGoldInIcon == null) {
        break missingId;
      }

      id = R.id.moment_view;
      // Looked up as a plain View because it is handed to the nested binding instead of being
      // stored.
      View momentView = ViewBindings.findChildViewById(rootView, id);
      if (momentView == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the moment layout lacks one of its views, before
      // the remaining lookups here run.
      LayoutMomentViewBinding binding_momentView = LayoutMomentViewBinding.bind(momentView);

      id = R.id.reaction_rv;
      RecyclerView reactionRv = ViewBindings.findChildViewById(rootView, id);
      if (reactionRv == null) {
        break missingId;
      }

      id = R.id.tvMSgGoldContent;
      GhtkTextView tvMSgGoldContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMSgGoldContent == null) {
        break missingId;
      }

      id = R.id.tvMSgGoldRemove;
      GhtkTextView tvMSgGoldRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvMSgGoldRemove == null) {
        break missingId;
      }

      id = R.id.tvMsgGoldInCountGold;
      TextView tvMsgGoldInCountGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgGoldInCountGold == null) {
        break missingId;
      }

      id = R.id.tvMsgGoldInTitleGold;
      GhtkTextView tvMsgGoldInTitleGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgGoldInTitleGold == null) {
        break missingId;
      }

      id = R.id.tvMsgGoldSender;
      FullNameView tvMsgGoldSender = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgGoldSender == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // The cast assumes the item layout's root is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemMsgGoldBinding((ConstraintLayout) rootView, goldContainerLayout, ivMSgGoldInGif,
          ivMsgGoldAvatar, ivMsgGoldInIcon, binding_momentView, reactionRv, tvMSgGoldContent,
          tvMSgGoldRemove, tvMsgGoldInCountGold, tvMsgGoldInTitleGold, tvMsgGoldSender,
          userReadMsgRv);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
