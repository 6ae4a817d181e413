/*
 * Wraps popup_banner, a LinearLayout root with three looked-up children: a close ImageView, a
 * GhtkButton and a banner ImageView. detailsFragmentContainer is taken directly from the root
 * instead of being searched for. inflate creates the view unattached, optionally adds it to the
 * parent, and calls bind. bind returns the wrapper only when all three lookups succeed, and
 * otherwise it throws with the missing id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;

public final class PopupBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkButton btnDetails;

  @NonNull
  public final LinearLayout detailsFragmentContainer;

  @NonNull
  public final ImageView imageBanner;

  private PopupBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull GhtkButton btnDetails, @NonNull LinearLayout detailsFragmentContainer,
      @NonNull ImageView imageBanner) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDetails = btnDetails;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. A true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.popup_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each found view proceeds to the next lookup; the first null breaks out with id holding that
    // view's id.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDetails;
      GhtkButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      // The root view itself is the details container.
      LinearLayout detailsFragmentContainer = (LinearLayout) rootView;

      // id changes only at real lookups. The container step performs none, so it can never be the
      // id reported as missing.
      id = R.id.imageBanner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // rootView is passed both as the root and as the container, so getRoot() and
      // detailsFragmentContainer return the same object. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new PopupBannerBinding((LinearLayout) rootView, btnClose, btnDetails,
          detailsFragmentContainer, imageBanner);
    }
    // getResourceName gives the readable name of the failing id, for example the name of
    // btnDetails when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
