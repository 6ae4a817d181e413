/*
 * Gives typed access to the views of the tdh_reaction_view_top layout and mirrors the bottom
 * variant step for step. inflate builds the layout detached, adds it to the parent only on
 * request, and passes the root to bind. bind finds three required children by id and returns them,
 * with the FrameLayout root, through public final fields and getRoot.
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

public final class TdhReactionViewTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout reactGroupView;

  @NonNull
  public final FrameLayout reactionContentView;

  @NonNull
  public final TextView reactionNameTv;

  /**
   * This constructor is reachable only from bind, which calls it once every child view has been
   * found.
   */
  private TdhReactionViewTopBinding(@NonNull FrameLayout rootView,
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
  public static TdhReactionViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false returns a detached view whose layout parameters are
    // not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TdhReactionViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added manually, so the returned root is always
    // the inflated layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tdh_reaction_view_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TdhReactionViewTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks out, id still
    // identifies the missing view, for example reaction_name_tv if only the text view is absent.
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

      // The root must be a FrameLayout; a different root type makes this cast throw
      // ClassCastException.
      return new TdhReactionViewTopBinding((FrameLayout) rootView, reactGroupView,
          reactionContentView, reactionNameTv);
    }
    // This runs only after a failed lookup and reports the missing view by resource name in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
