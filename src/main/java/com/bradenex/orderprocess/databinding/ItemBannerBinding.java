/*
 * Binds the CardView and ImageView children of the item_banner layout, along with its
 * ConstraintLayout root, to final fields. The inflate overloads produce the layout detached,
 * attach it to a parent only on request, and pass the root to bind. bind looks up cardView and
 * then iconBanner, throwing a NullPointerException with the first missing id's resource name
 * instead of returning a partial object.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconBanner;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView iconBanner) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconBanner = iconBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root rather than parent, which bind expects; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break leaves it on the missing view; e.g. an absent
    // iconBanner leaves id at R.id.iconBanner.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconBanner;
      ImageView iconBanner = ViewBindings.findChildViewById(rootView, id);
      if (iconBanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemBannerBinding((ConstraintLayout) rootView, cardView, iconBanner);
    }
    // getResourceName gives the readable name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
