/*
 * Wraps the inflated search-address dialog layout in typed, non-null references to its list, two
 * image views, an inner relative layout and a title view. Callers either call inflate, which ends
 * in bind, or hand an already inflated tree to bind. bind looks up each required id in a fixed
 * order and then either builds the holder or throws, naming the first id it could not find.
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

public final class InternalFragmentDialogSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView fragmentDialogSearchAddressList;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView rightIv;

  /**
   * Despite its name, this is the inner child with id root_view, not the top of the tree; getRoot
   * returns the outer LinearLayout kept in root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView titleTv;

  private InternalFragmentDialogSearchAddressBinding(@NonNull LinearLayout root,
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
  public static InternalFragmentDialogSearchAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentDialogSearchAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so parent can supply layout params
    // while attachment is left to attachToParent; when that flag is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.internal_fragment_dialog_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentDialogSearchAddressBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the id just tried, so the
    // lookup order decides which view the error names; for example, if left_iv is absent, id
    // equals R.id.left_iv when control reaches the throw.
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

      // The cast throws ClassCastException if the tree's root is not a LinearLayout; reaching this
      // line means all five lookups succeeded, so every @NonNull field receives a real view.
      return new InternalFragmentDialogSearchAddressBinding((LinearLayout) rootView,
          fragmentDialogSearchAddressList, leftIv, rightIv, rootView_, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
