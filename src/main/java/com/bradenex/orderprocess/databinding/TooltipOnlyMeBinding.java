/*
 * Binds the tooltip_only_me layout: a RelativeLayout root that holds one required text view,
 * tvDetail. inflate builds the tree and delegates to bind. bind finds tvDetail among the root's
 * descendants, and throws a NullPointerException naming the id if it is absent.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class TooltipOnlyMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView tvDetail;

  private TooltipOnlyMeBinding(@NonNull RelativeLayout rootView, @NonNull GhtkTextView tvDetail) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipOnlyMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipOnlyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; attaching happens by hand only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.tooltip_only_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipOnlyMeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips construction and falls through to the error; the
    // only other exit is the return inside it.
    missingId: {
      id = R.id.tvDetail;
      GhtkTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other class throws
      // ClassCastException.
      return new TooltipOnlyMeBinding((RelativeLayout) rootView, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
