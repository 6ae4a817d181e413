/*
 * Inflates or binds the money QR layout, whose root is a RelativeLayout, and exposes a close image
 * and a frame named scan_container. Both inflate overloads call bind, which looks up ivClose and
 * then scan_container under the root and throws on the first one missing, naming its resource, so
 * a returned instance never has a null field.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class FragmentMoneyQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout scanContainer;

  private FragmentMoneyQrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout scanContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.scanContainer = scanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false applies its layout params without attaching, and returns the
    // layout's top view for bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_money_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyQrBinding bind(@NonNull View rootView) {
    int id;
    // If both views were gone, only ivClose would be reported, since it is checked first.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scan_container;
      FrameLayout scanContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new FragmentMoneyQrBinding((RelativeLayout) rootView, ivClose, scanContainer);
    }
    // Produces the full name, such as "com.bradenex.orderprocess:id/scan_container", for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
