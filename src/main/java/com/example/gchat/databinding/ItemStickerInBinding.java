/*
 * Holds typed references to the sixteen named child views of the item_sticker_in layout, including
 * a nested binding for its moment_view section. An instance comes either from inflate or from
 * bind. inflate inflates the layout unattached, optionally adds it to the parent, then calls bind.
 * bind can also be called directly on an already inflated root. bind resolves every child by id
 * and either returns a complete instance or throws, and the private constructor is reached only
 * from there, so no field of a built binding is null.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.example.gchat.widgets.StickerImageView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemStickerInBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the inflated root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final Group groupStickerItmQuote;

  @NonNull
  public final ImageView ivMessageSelection;

  @NonNull
  public final StickerImageView ivStickerInItm;

  @NonNull
  public final SimpleDraweeView ivStickerInItmQuote;

  @NonNull
  public final ImageView ivStickerInItmReply;

  /**
   * Unlike the other fields, this holds a nested binding built from the moment_view child. Its
   * inner views are reached through that binding, not through this class.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final RecyclerView reactionRv;

  @NonNull
  public final ConstraintLayout rlStickerItmContent;

  @NonNull
  public final GhtkTextView tvStickerInItmRemove;

  @NonNull
  public final GhtkTextView tvStickerInItmReply;

  @NonNull
  public final FullNameView tvStickerInItmSender;

  @NonNull
  public final GhtkTextView tvStickerItmQuote;

  @NonNull
  public final RecyclerView userReadMsgRv;

  @NonNull
  public final View vStickerInItmQuote;

  @NonNull
  public final View vStickerInItmReaction;

  /**
   * Private so that instances are made only by bind, after each argument has passed its null
   * check.
   */
  private ItemStickerInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarSenderCi, @NonNull Group groupStickerItmQuote,
      @NonNull ImageView ivMessageSelection, @NonNull StickerImageView ivStickerInItm,
      @NonNull SimpleDraweeView ivStickerInItmQuote, @NonNull ImageView ivStickerInItmReply,
      @NonNull LayoutMomentViewBinding momentView, @NonNull RecyclerView reactionRv,
      @NonNull ConstraintLayout rlStickerItmContent, @NonNull GhtkTextView tvStickerInItmRemove,
      @NonNull GhtkTextView tvStickerInItmReply, @NonNull FullNameView tvStickerInItmSender,
      @NonNull GhtkTextView tvStickerItmQuote, @NonNull RecyclerView userReadMsgRv,
      @NonNull View vStickerInItmQuote, @NonNull View vStickerInItmReaction) {
    this.rootView = rootView;
    this.avatarSenderCi = avatarSenderCi;
    this.groupStickerItmQuote = groupStickerItmQuote;
    this.ivMessageSelection = ivMessageSelection;
    this.ivStickerInItm = ivStickerInItm;
    this.ivStickerInItmQuote = ivStickerInItmQuote;
    this.ivStickerInItmReply = ivStickerInItmReply;
    this.momentView = momentView;
    this.reactionRv = reactionRv;
    this.rlStickerItmContent = rlStickerItmContent;
    this.tvStickerInItmRemove = tvStickerInItmRemove;
    this.tvStickerInItmReply = tvStickerInItmReply;
    this.tvStickerInItmSender = tvStickerInItmSender;
    this.tvStickerItmQuote = tvStickerItmQuote;
    this.userReadMsgRv = userReadMsgRv;
    this.vStickerInItmQuote = vStickerInItmQuote;
    this.vStickerInItmReaction = vStickerInItmReaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attaching happens in the next step, so bind sees
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_sticker_in, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerInBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. For example, if both
      // reaction_rv and user_read_msg_rv are missing, only reaction_rv appears in the exception.
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      id = R.id.avatar_sender_ci;
      AvatarView avatarSenderCi = ViewBindings.findChildViewById(rootView, id);
      if (avatarSenderCi == null) {
        break missingId;
      }

      id = R.id.groupStickerItmQuote;
      Group groupStickerItmQuote = ViewBindings.findChildViewById(rootView, id);
      if (groupStickerItmQuote == null) {
        break missingId;
      }

      id = R.id.ivMessageSelection;
      ImageView ivMessageSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSelection == null) {
        break missingId;
      }

      id = R.id.ivStickerInItm;
      StickerImageView ivStickerInItm = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerInItm == null) {
        break missingId;
      }

      id = R.id.ivStickerInItmQuote;
      SimpleDraweeView ivStickerInItmQuote = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerInItmQuote == null) {
        break missingId;
      }

      id = R.id.ivStickerInItmReply;
      ImageView ivStickerInItmReply = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerInItmReply == null) {
        break missingId;
      }

      id = R.id.moment_view;
      View momentView = ViewBindings.findChildViewById(rootView, id);
      if (momentView == null) {
        break missingId;
      }
      // The nested binding is built right after the moment_view check. Any failure inside
      // LayoutMomentViewBinding.bind therefore surfaces before the remaining ids below are
      // checked.
      LayoutMomentViewBinding binding_momentView = LayoutMomentViewBinding.bind(momentView);

      id = R.id.reaction_rv;
      RecyclerView reactionRv = ViewBindings.findChildViewById(rootView, id);
      if (reactionRv == null) {
        break missingId;
      }

      id = R.id.rlStickerItmContent;
      ConstraintLayout rlStickerItmContent = ViewBindings.findChildViewById(rootView, id);
      if (rlStickerItmContent == null) {
        break missingId;
      }

      id = R.id.tvStickerInItmRemove;
      GhtkTextView tvStickerInItmRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerInItmRemove == null) {
        break missingId;
      }

      id = R.id.tvStickerInItmReply;
      GhtkTextView tvStickerInItmReply = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerInItmReply == null) {
        break missingId;
      }

      id = R.id.tvStickerInItmSender;
      FullNameView tvStickerInItmSender = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerInItmSender == null) {
        break missingId;
      }

      id = R.id.tvStickerItmQuote;
      GhtkTextView tvStickerItmQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerItmQuote == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      id = R.id.vStickerInItmQuote;
      View vStickerInItmQuote = ViewBindings.findChildViewById(rootView, id);
      if (vStickerInItmQuote == null) {
        break missingId;
      }

      id = R.id.vStickerInItmReaction;
      View vStickerInItmReaction = ViewBindings.findChildViewById(rootView, id);
      if (vStickerInItmReaction == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemStickerInBinding((ConstraintLayout) rootView, avatarSenderCi,
          groupStickerItmQuote, ivMessageSelection, ivStickerInItm, ivStickerInItmQuote,
          ivStickerInItmReply, binding_momentView, reactionRv, rlStickerItmContent,
          tvStickerInItmRemove, tvStickerInItmReply, tvStickerInItmSender, tvStickerItmQuote,
          userReadMsgRv, vStickerInItmQuote, vStickerInItmReaction);
    }
    // id still holds the value assigned just before the break, which is the missing view's id.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
