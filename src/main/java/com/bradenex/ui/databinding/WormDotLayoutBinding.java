/*
 * Gives typed access to the worm_dot_layout resource: its RelativeLayout root and the worm_dot
 * ImageView that must exist inside it. The inflate overloads create the views and call bind, which
 * finds the child by id and throws when it is missing rather than returning a partial binding.
 */
package com.bradenex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.R;

public final class WormDotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView wormDot;

  private WormDotLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView wormDot) {
    this.rootView = rootView;
    this.wormDot = wormDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WormDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WormDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, while the parent still provides
    // layout params; attaching happens separately only when asked.
    View root = inflater.inflate(R.layout.worm_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WormDotLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block lands on the throw, where id names the lookup that
    // failed; finding the view returns early.
    missingId: {
      id = R.id.worm_dot;
      ImageView wormDot = ViewBindings.findChildViewById(rootView, id);
      if (wormDot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new WormDotLayoutBinding((RelativeLayout) rootView, wormDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
