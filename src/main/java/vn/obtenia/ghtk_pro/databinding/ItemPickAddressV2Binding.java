/*
 * Wraps the item_pick_address_v2 layout, a LinearLayout root holding a plain View and two text
 * views, behind the ViewBinding interface. Both inflate overloads end in bind, which looks up each
 * child by id and either builds the binding or throws, naming the first view it could not find.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class ItemPickAddressV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final GhtkTextView txtPickAddressDetailTv;

  @NonNull
  public final GhtkTextView txtPickAddressTitleTv;

  private ItemPickAddressV2Binding(@NonNull LinearLayout rootView,
      @NonNull View bottomLineView, @NonNull GhtkTextView txtPickAddressDetailTv,
      @NonNull GhtkTextView txtPickAddressTitleTv) {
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
    // Inflates without a parent, so the root's XML layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used only to build layout parameters, and
    // attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_pick_address_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickAddressV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if bottom_line_view and the detail view are found but txt_pick_address_title_tv
    // is not, id still holds the title view's id when the block is left, and the message names it.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemPickAddressV2Binding((LinearLayout) rootView, bottomLineView,
          txtPickAddressDetailTv, txtPickAddressTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
