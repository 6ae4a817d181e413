/*
 * Holds typed references to the six named child views of the item_suggestion_search_user layout,
 * whose root is a LinearLayout. inflate inflates the layout unattached, optionally adds it to the
 * parent, and calls bind. bind can also be used directly on an existing root. bind either returns
 * an instance with every field set or throws naming the first view it could not find. The
 * constructor is private and called only from there.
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

public final class ItemSuggestionSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionAddMember;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final GTextView fullnameTv;

  @NonNull
  public final TextView positionStationTv;

  @NonNull
  public final GTextView showMoreSuggestion;

  /**
   * viewMain is a separate LinearLayout found by id among the root's descendants. It is not the
   * root itself, which is held in rootView.
   */
  @NonNull
  public final LinearLayout viewMain;

  /**
   * Private so that the only way to build an instance is through bind's null-checked lookups.
   */
  private ItemSuggestionSearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionAddMember, @NonNull CircleImageView avatar,
      @NonNull GTextView fullnameTv, @NonNull TextView positionStationTv,
      @NonNull GTextView showMoreSuggestion, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.actionAddMember = actionAddMember;
    this.avatar = avatar;
    this.fullnameTv = fullnameTv;
    this.positionStationTv = positionStationTv;
    this.showMoreSuggestion = showMoreSuggestion;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind always receives the layout's own root. The optional
    // add to parent follows, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_suggestion_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionSearchUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups go in a fixed order and stop at the first absent view. For example, if avatar and
      // fullname_tv are both missing, the exception names only avatar.
      id = R.id.action_add_member;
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
      GTextView fullnameTv = ViewBindings.findChildViewById(rootView, id);
      if (fullnameTv == null) {
        break missingId;
      }

      id = R.id.position_station_tv;
      TextView positionStationTv = ViewBindings.findChildViewById(rootView, id);
      if (positionStationTv == null) {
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

      // Reached only after all six lookups return non-null. A root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new ItemSuggestionSearchUserBinding((LinearLayout) rootView, actionAddMember, avatar,
          fullnameTv, positionStationTv, showMoreSuggestion, viewMain);
    }
    // id still holds the last value assigned before the break, so it names the missing view.
    // getResourceName supplies its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
