/*
 * Wraps the outgoing gold-message item layout in a view-binding holder. inflate builds the tree
 * from item_msg_gold_out, and bind collects twelve child views by id into final fields. The ids
 * and field set are the same as in the incoming gold binding, so both layouts must declare all of
 * these views. bind stops at the first missing view, so a holder it returns has every field
 * filled. The moment_view child goes through LayoutMomentViewBinding, whose bind runs in the
 * middle of this lookup sequence.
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

public final class ItemMsgGoldOutBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot. It is the container the children below are
   * searched under.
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
   * Holds the binding of the moment sub-layout, not the view itself; reach that view through this
   * binding's own root.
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
   * Reachable only through bind, which calls it after all twelve lookups succeed.
   */
  private ItemMsgGoldOutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMsgGoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgGoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so that addView below is the only way the root joins parent.
    // Passing attachToParent as true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_msg_gold_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach; the lookups behave the same either way because they search below
    // root.
    return bind(root);
  }

  @NonNull
  public static ItemMsgGoldOutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can report which id was being looked up
    // when a break happened.
    int id;
    // A break from any check jumps past the return to the error path. For example, if
    // tvMsgGoldSender is missing, every earlier view was found and id is R.id.tvMsgGoldSender when
    // the message is built.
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
      // Stays untyped because the nested binding, not this class, decides what the moment view's
      // children are.
      View momentView = ViewBindings.findChildViewById(rootView, id);
      if (momentView == null) {
        break missingId;
      }
      // If the moment layout lacks one of its own views, this call throws before reaction_rv and
      // the later ids are checked.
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

      // The cast fails with a ClassCastException if item_msg_gold_out's root is not a
      // ConstraintLayout.
      return new ItemMsgGoldOutBinding((ConstraintLayout) rootView, goldContainerLayout,
          ivMSgGoldInGif, ivMsgGoldAvatar, ivMsgGoldInIcon, binding_momentView, reactionRv,
          tvMSgGoldContent, tvMSgGoldRemove, tvMsgGoldInCountGold, tvMsgGoldInTitleGold,
          tvMsgGoldSender, userReadMsgRv);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
