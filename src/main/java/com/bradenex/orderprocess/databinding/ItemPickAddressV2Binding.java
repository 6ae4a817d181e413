/*
 * Binds the three views of the item_pick_address_v2 layout, a LinearLayout root holding a bottom
 * line and two GhtkTextViews, so callers reach them as typed fields instead of repeated lookups.
 * Both inflate overloads end in bind. bind looks up each child by id and either builds the binding
 * or throws, naming the first id it could not find. Inflation passes attachToParent false to the
 * inflater and adds the root afterward, so the parent still supplies layout params while this
 * class decides whether to attach.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemPickAddressV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final GhtkTextView txtPickAddressDetailTv;

  @NonNull
  public final GhtkTextView txtPickAddressTitleTv;

  private ItemPickAddressV2Binding(@NonNull LinearLayout rootView, @NonNull View bottomLineView,
      @NonNull GhtkTextView txtPickAddressDetailTv, @NonNull GhtkTextView txtPickAddressTitleTv) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.txtPickAddressDetailTv = txtPickAddressDetailTv;
    this.txtPickAddressTitleTv = txtPickAddressTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickAddressV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; the addView below attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_pick_address_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickAddressV2Binding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Lookups run in the order bottom line, detail text, title text, and the first null breaks out
    // with id still holding that view's id. For a root lacking both text views, the message names
    // txt_pick_address_detail_tv only.
    missingId: {
      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.txt_pick_address_detail_tv;
      GhtkTextView txtPickAddressDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (txtPickAddressDetailTv == null) {
        break missingId;
      }

      id = R.id.txt_pick_address_title_tv;
      GhtkTextView txtPickAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (txtPickAddressTitleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new ItemPickAddressV2Binding((LinearLayout) rootView, bottomLineView,
          txtPickAddressDetailTv, txtPickAddressTitleTv);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
