/*
 * Binds the manager-pages layout, a RelativeLayout root holding one required FrameLayout, to a
 * typed holder. The inflate methods load the layout and pass the root to bind, which looks up the
 * FrameLayout and throws if it is absent.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;

public final class PFragmentManagerPagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private PFragmentManagerPagesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PFragmentManagerPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentManagerPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the detached root. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.p_fragment_manager_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PFragmentManagerPagesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and reaches the exception, which is
    // built from the last id looked up.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new PFragmentManagerPagesBinding((RelativeLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
