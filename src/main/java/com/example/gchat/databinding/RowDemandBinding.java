/*
 * Holds typed references to the row_demand layout: a LinearLayout root with an options icon, a
 * nested LinearLayout for detail lines and two custom text views. Both inflate overloads end in
 * bind, and a caller that already has the inflated view can call bind directly. bind looks up each
 * required child in a fixed order, and either builds the binding or throws naming the first id it
 * could not find. The fields are final and set once, so each instance reflects one view tree.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * <li>View <code>row_demand</code> (from {layout/row_demand.xml}) ->
 * {@link #getRoot} <code>LinearLayout</code> -> <code>RowDemandBinding</code>
 * </li>
 * </ul>
 * <p>
 * Bound child views:
 * <ul>
 * <li>View <code>row_demand_img_options</code> -> {@link #rowDemandImgOptions}
 * </li>
 * <li>View <code>row_demand_ll_list_detail_demand</code> -> {@link #rowDemandLlListDetailDemand}
 * </li>
 * <li>View <code>row_demand_txt_demand</code> -> {@link #rowDemandTxtDemand}
 * </li>
 * <li>View <code>row_demand_txt_demand_note</code> -> {@link #rowDemandTxtDemandNote}
 * </li>
 * </ul>
 */
public final class RowDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowDemandImgOptions;

  @NonNull
  public final LinearLayout rowDemandLlListDetailDemand;

  @NonNull
  public final GhtkTextView rowDemandTxtDemand;

  @NonNull
  public final GhtkTextView rowDemandTxtDemandNote;

  private RowDemandBinding(@NonNull LinearLayout rootView, @NonNull ImageView rowDemandImgOptions,
      @NonNull LinearLayout rowDemandLlListDetailDemand,
      @NonNull GhtkTextView rowDemandTxtDemand, @NonNull GhtkTextView rowDemandTxtDemandNote) {
    this.rootView = rootView;
    this.rowDemandImgOptions = rowDemandImgOptions;
    this.rowDemandLlListDetailDemand = rowDemandLlListDetailDemand;
    this.rowDemandTxtDemand = rowDemandTxtDemand;
    this.rowDemandTxtDemandNote = rowDemandTxtDemandNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root view is returned rather than the parent. The
    // parent still lets the inflater build layout params, and attaching is done by hand just
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDemandBinding bind(@NonNull View rootView) {
    // id holds the id currently being checked, so the code after the labeled block knows which
    // view was missing.
    int id;
    // Any failed lookup breaks out of this block, so reaching its return means all four views were
    // found.
    missingId: {
      id = R.id.row_demand_img_options;
      ImageView rowDemandImgOptions = ViewBindings.findChildViewById(rootView, id);
      if (rowDemandImgOptions == null) {
        break missingId;
      }

      id = R.id.row_demand_ll_list_detail_demand;
      LinearLayout rowDemandLlListDetailDemand = ViewBindings.findChildViewById(rootView, id);
      if (rowDemandLlListDetailDemand == null) {
        break missingId;
      }

      id = R.id.row_demand_txt_demand;
      GhtkTextView rowDemandTxtDemand = ViewBindings.findChildViewById(rootView, id);
      if (rowDemandTxtDemand == null) {
        break missingId;
      }

      id = R.id.row_demand_txt_demand_note;
      GhtkTextView rowDemandTxtDemandNote = ViewBindings.findChildViewById(rootView, id);
      if (rowDemandTxtDemandNote == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new RowDemandBinding((LinearLayout) rootView, rowDemandImgOptions,
          rowDemandLlListDetailDemand, rowDemandTxtDemand, rowDemandTxtDemandNote);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing options
    // icon is reported with a name ending in id/row_demand_img_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
