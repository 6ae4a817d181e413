/*
 * Inflates or wraps the item_member_chat_shop layout and exposes six of its children as typed
 * fields over a LinearLayout root. Both inflate overloads end in bind, which looks up each child
 * by ID. It then either builds the binding through the private constructor or throws
 * NullPointerException naming the first ID it could not find. The fields are final references to
 * views that belong to the inflated hierarchy.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.common.gui.views.GTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMemberChatShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionAddMember;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView fullnameTv;

  @NonNull
  public final GTextView isMemberTv;

  @NonNull
  public final GTextView showMoreSuggestion;

  @NonNull
  public final LinearLayout viewMain;

  private ItemMemberChatShopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionAddMember, @NonNull CircleImageView avatar,
      @NonNull TextView fullnameTv, @NonNull GTextView isMemberTv,
      @NonNull GTextView showMoreSuggestion, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.actionAddMember = actionAddMember;
    this.avatar = avatar;
    this.fullnameTv = fullnameTv;
    this.isMemberTv = isMemberTv;
    this.showMoreSuggestion = showMoreSuggestion;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberChatShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberChatShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout's own root even when a parent is
    // given, and the parent only supplies layout params. When attachToParent is true the root is
    // added afterwards, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_member_chat_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberChatShopBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out so its ID can be reported.
    int id;
    // Lookups run in field order and id keeps the last ID tried. So if both avatar and viewMain
    // are absent, the message names avatar, because the lookup for viewMain never runs.
    missingId: {
      id = R.id.action_add_member;
      // The result is cast to the declared type on assignment, so a view with this ID but another
      // class throws ClassCastException instead of returning null.
      ImageView actionAddMember = ViewBindings.findChildViewById(rootView, id);
      if (actionAddMember == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fullname_tv;
      TextView fullnameTv = ViewBindings.findChildViewById(rootView, id);
      if (fullnameTv == null) {
        break missingId;
      }

      id = R.id.is_member_tv;
      GTextView isMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (isMemberTv == null) {
        break missingId;
      }

      id = R.id.show_more_suggestion;
      GTextView showMoreSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (showMoreSuggestion == null) {
        break missingId;
      }

      id = R.id.viewMain;
      LinearLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root fails this cast even when every
      // child was found.
      return new ItemMemberChatShopBinding((LinearLayout) rootView, actionAddMember, avatar,
          fullnameTv, isMemberTv, showMoreSuggestion, viewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
