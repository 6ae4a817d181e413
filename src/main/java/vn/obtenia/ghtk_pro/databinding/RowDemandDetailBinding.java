/*
 * Binds the row_demand_detail layout, a LinearLayout root with two GhtkTextViews, to typed fields.
 * inflate creates the view unattached, adds it to a parent if asked, and calls bind. bind finds
 * both text views by id and builds the binding, or throws a NullPointerException naming the first
 * id it could not find.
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

public final class RowDemandDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView rowDemandDetailTxtContent;

  @NonNull
  public final GhtkTextView rowDemandDetailTxtNotify;

  /**
   * Private; only bind calls it, after both lookups have returned non-null views.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below, so the
    // returned root is the row, not the parent.
    View root = inflater.inflate(R.layout.row_demand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDemandDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The content view is checked before the notify view, so when both are missing the message
    // names the content id.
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

      return new RowDemandDetailBinding((LinearLayout) rootView, rowDemandDetailTxtContent,
          rowDemandDetailTxtNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
