/*
 * Holds typed references to the row_demand_detail layout: a LinearLayout root holding a content
 * text view and a notify text view. The inflate overloads inflate the layout and then call bind.
 * bind checks the two children in order, content first, and throws on the first one it cannot
 * find, so a row with neither view reports only the content id.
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
import com.bradenex.ui.views.GhtkTextView;

/**
 * A view hierarchy binding for a layout.
 * <ul>
 * <li>View <code>row_demand_detail</code> (from {layout/row_demand_detail.xml}) ->
 * {@link #getRoot} <code>LinearLayout</code> -> <code>RowDemandDetailBinding</code>
 * </li>
 * </ul>
 * <p>
 * Bound child views:
 * <ul>
 * <li>View <code>row_demand_detail_txt_content</code> -> {@link #rowDemandDetailTxtContent}
 * </li>
 * <li>View <code>row_demand_detail_txt_notify</code> -> {@link #rowDemandDetailTxtNotify}
 * </li>
 * </ul>
 */
public final class RowDemandDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView rowDemandDetailTxtContent;

  @NonNull
  public final GhtkTextView rowDemandDetailTxtNotify;

  private RowDemandDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView rowDemandDetailTxtContent,
      @NonNull GhtkTextView rowDemandDetailTxtNotify) {
    this.rootView = rootView;
    this.rowDemandDetailTxtContent = rowDemandDetailTxtContent;
    this.rowDemandDetailTxtNotify = rowDemandDetailTxtNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done afterwards by addView, so the inflater returns the row
    // root instead of the parent.
    View root = inflater.inflate(R.layout.row_demand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDemandDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id still names the view that failed.
    missingId: {
      id = R.id.row_demand_detail_txt_content;
      GhtkTextView rowDemandDetailTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (rowDemandDetailTxtContent == null) {
        break missingId;
      }

      id = R.id.row_demand_detail_txt_notify;
      GhtkTextView rowDemandDetailTxtNotify = ViewBindings.findChildViewById(rootView, id);
      if (rowDemandDetailTxtNotify == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException.
      return new RowDemandDetailBinding((LinearLayout) rootView, rowDemandDetailTxtContent,
          rowDemandDetailTxtNotify);
    }
    // The resource name, not the raw integer, goes into the exception text so the missing view is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
