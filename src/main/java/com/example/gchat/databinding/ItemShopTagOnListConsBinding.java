/*
 * Wraps a shop tag item whose root is a LinearLayout holding one text view. inflate builds the
 * layout and hands it to bind, which stores the root, reuses it as the tag background container,
 * and requires content_tv or throws.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.common.gui.views.GTextView;

public final class ItemShopTagOnListConsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroudTagLl;

  @NonNull
  public final GTextView contentTv;

  private ItemShopTagOnListConsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroudTagLl, @NonNull GTextView contentTv) {
    this.rootView = rootView;
    this.backgroudTagLl = backgroudTagLl;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTagOnListConsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTagOnListConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_tag_on_list_cons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTagOnListConsBinding bind(@NonNull View rootView) {
    // The root doubles as the tag background, so both fields share one object. A root of another
    // class fails here with ClassCastException before any lookup.
    LinearLayout backgroudTagLl = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.content_tv;
      GTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new ItemShopTagOnListConsBinding((LinearLayout) rootView, backgroudTagLl, contentTv);
    }
    // content_tv is the only lookup, so id always holds it when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
