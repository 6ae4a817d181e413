/*
 * Gives typed access to the views of the item_medal_shop_infor1 layout, whose root is a
 * RelativeLayout holding one CircleImageView with id image. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up the child view and builds the binding. bind can
 * also wrap a view that was inflated elsewhere.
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
import com.bradenex.ui.views.CircleImageView;

public final class ItemMedalShopInfor1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView image;

  private ItemMedalShopInfor1Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalShopInfor1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalShopInfor1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root. Attaching happens
    // through addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_medal_shop_infor1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalShopInfor1Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return, so control falls through to the
    // exception below. The id variable then still names the lookup that failed.
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemMedalShopInfor1Binding((RelativeLayout) rootView, image);
    }
    // The numeric id is turned into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
