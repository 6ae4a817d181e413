/*
 * Gives typed access to the views of the tdh_reaction_view_bottom layout. inflate builds the
 * layout without attaching it, adds it to the parent only when asked, and then hands the root to
 * bind. bind looks up three required children by id and wraps them, together with the FrameLayout
 * root, in one instance. Callers read the children through the public final fields and the root
 * through getRoot.
 */
package com.belmerel.fbreaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmerel.fbreaction.R;

public final class TdhReactionViewBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout reactGroupView;

  @NonNull
  public final FrameLayout reactionContentView;

  @NonNull
  public final TextView reactionNameTv;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind only returns
   * one after finding all three views.
   */
  private TdhReactionViewBottomBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout reactGroupView, @NonNull FrameLayout reactionContentView,
      @NonNull TextView reactionNameTv) {
    this.rootView = rootView;
    this.reactGroupView = reactGroupView;
    this.reactionContentView = reactionContentView;
    this.reactionNameTv = reactionNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TdhReactionViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TdhReactionViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards, so root
    // is the layout's own root rather than the parent. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tdh_reaction_view_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TdhReactionViewBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view that
    // is missing. For example, a missing reaction_content_view skips the name-view lookup and
    // falls through with that id.
    missingId: {
      id = R.id.react_group_view;
      LinearLayout reactGroupView = ViewBindings.findChildViewById(rootView, id);
      if (reactGroupView == null) {
        break missingId;
      }

      id = R.id.reaction_content_view;
      FrameLayout reactionContentView = ViewBindings.findChildViewById(rootView, id);
      if (reactionContentView == null) {
        break missingId;
      }

      id = R.id.reaction_name_tv;
      TextView reactionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (reactionNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new TdhReactionViewBottomBinding((FrameLayout) rootView, reactGroupView,
          reactionContentView, reactionNameTv);
    }
    // This is reached only through a break, and it turns the stored id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
