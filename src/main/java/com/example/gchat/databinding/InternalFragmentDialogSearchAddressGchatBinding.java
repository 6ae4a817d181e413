/*
 * Gives typed access to the views of the internal_fragment_dialog_search_address_gchat layout: a
 * list, left and right image views, an inner relative layout and a title view. It expects the same
 * ids, in the same order, as the search-address binding above, but inflates a different layout
 * resource. Construction runs only through bind, which requires every id to resolve before it
 * returns.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalFragmentDialogSearchAddressGchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView fragmentDialogSearchAddressList;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView rightIv;

  /**
   * This holds the descendant with id root_view; the view returned by getRoot is a separate outer
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView titleTv;

  private InternalFragmentDialogSearchAddressGchatBinding(@NonNull LinearLayout root,
      @NonNull ListView fragmentDialogSearchAddressList, @NonNull ImageView leftIv,
      @NonNull ImageView rightIv, @NonNull RelativeLayout rootView,
      @NonNull GhtkTextView titleTv) {
    this.root = root;
    this.fragmentDialogSearchAddressList = fragmentDialogSearchAddressList;
    this.leftIv = leftIv;
    this.rightIv = rightIv;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InternalFragmentDialogSearchAddressGchatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentDialogSearchAddressGchatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated detached, and addView attaches it only on request, so passing true
    // with a null parent ends in a NullPointerException rather than a silent no-op.
    View root = inflater.inflate(R.layout.internal_fragment_dialog_search_address_gchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentDialogSearchAddressGchatBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first missing view; id then keeps that view's id, which the code
    // after the block turns into the error text.
    missingId: {
      id = R.id.fragment_dialog_search_address_list;
      ListView fragmentDialogSearchAddressList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSearchAddressList == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.root_view;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another view type fails
      // here with ClassCastException even when every id is present.
      return new InternalFragmentDialogSearchAddressGchatBinding((LinearLayout) rootView,
          fragmentDialogSearchAddressList, leftIv, rightIv, rootView_, titleTv);
    }
    // getResourceName returns the full package:type/entry name, so a missing title_tv shows up as
    // a name ending in id/title_tv rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
