/*
 * Binds the row_demand layout: a LinearLayout root with an options ImageView, a nested
 * LinearLayout and two GhtkTextViews. Both inflate overloads end in bind, which finds each child
 * by id in order and only then calls the private constructor, so every public field of a returned
 * binding is non-null. A child missing from the layout produces a NullPointerException whose
 * message carries its resource name.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class RowDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowDemandImgOptions;

  /**
   * A LinearLayout inside the row rather than a leaf view; this binding only holds the reference
   * and adds no children to it.
   */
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
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_demand, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDemandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      return new RowDemandBinding((LinearLayout) rootView, rowDemandImgOptions,
          rowDemandLlListDetailDemand, rowDemandTxtDemand, rowDemandTxtDemandNote);
    }
    // Example: if row_demand_txt_demand is absent, the checks stop there, id names it, and
    // row_demand_txt_demand_note is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
