/*
 * Gives typed access to five named views of the internal_fragment_bottom_action_dialog layout
 * under a LinearLayout root. inflate builds the tree and hands its root to bind. bind checks the
 * required children in a fixed order and either returns the holder or throws naming the first id
 * it could not find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class InternalFragmentBottomActionDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the cast made at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionMoreIv;

  @NonNull
  public final LinearLayout actionMoreLayout;

  @NonNull
  public final TextView actionMoreTv;

  @NonNull
  public final RecyclerView actionRv;

  @NonNull
  public final RelativeLayout totalView;

  /**
   * Private, so a holder exists only after bind has confirmed all five views are present.
   */
  private InternalFragmentBottomActionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionMoreIv, @NonNull LinearLayout actionMoreLayout,
      @NonNull TextView actionMoreTv, @NonNull RecyclerView actionRv,
      @NonNull RelativeLayout totalView) {
    this.rootView = rootView;
    this.actionMoreIv = actionMoreIv;
    this.actionMoreLayout = actionMoreLayout;
    this.actionMoreTv = actionMoreTv;
    this.actionRv = actionRv;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentBottomActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentBottomActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind always receives the inflated root rather than the
    // parent. The parent here only provides layout params.
    View root = inflater.inflate(R.layout.internal_fragment_bottom_action_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentBottomActionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Ids are tried in this order, so if both action_more_iv and action_rv are absent, only
      // action_more_iv is reported.
      id = R.id.action_more_iv;
      ImageView actionMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (actionMoreIv == null) {
        break missingId;
      }

      id = R.id.action_more_layout;
      LinearLayout actionMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionMoreLayout == null) {
        break missingId;
      }

      id = R.id.action_more_tv;
      TextView actionMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (actionMoreTv == null) {
        break missingId;
      }

      id = R.id.action_rv;
      RecyclerView actionRv = ViewBindings.findChildViewById(rootView, id);
      if (actionRv == null) {
        break missingId;
      }

      id = R.id.total_view;
      RelativeLayout totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new InternalFragmentBottomActionDialogBinding((LinearLayout) rootView, actionMoreIv,
          actionMoreLayout, actionMoreTv, actionRv, totalView);
    }
    // Converts the id captured at the failing step into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
