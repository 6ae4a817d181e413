/*
 * Binds the shipment overview item layout to typed view references. inflate builds the tree from
 * R.layout.overview_manage_shipments_item and passes its root to bind. bind finds six required
 * children by ID and hands them, with the root cast to RelativeLayout, to the private constructor.
 * The binding stores only those final references; a missing child makes bind throw a
 * NullPointerException naming it.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class OverviewManageShipmentsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final GhtkTextView numberCountTv;

  @NonNull
  public final GhtkTextView numberOrderTv;

  /**
   * The lookup in bind is cast to LinearLayout, so the element with this ID must be a LinearLayout
   * or a subclass of it.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final GhtkTextView titleTv;

  private OverviewManageShipmentsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconIv, @NonNull ImageView moreIv, @NonNull GhtkTextView numberCountTv,
      @NonNull GhtkTextView numberOrderTv, @NonNull LinearLayout titleLayout,
      @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.moreIv = moreIv;
    this.numberCountTv = numberCountTv;
    this.numberOrderTv = numberOrderTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewManageShipmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewManageShipmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_manage_shipments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewManageShipmentsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The six lookups run in field order, iconIv first and titleTv last, and id holds the ID of
    // the current lookup. With only numberOrderTv missing, the block breaks at the fourth step and
    // the message reports numberOrderTv.
    missingId: {
      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.numberCountTv;
      GhtkTextView numberCountTv = ViewBindings.findChildViewById(rootView, id);
      if (numberCountTv == null) {
        break missingId;
      }

      id = R.id.numberOrderTv;
      GhtkTextView numberOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOrderTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new OverviewManageShipmentsItemBinding((RelativeLayout) rootView, iconIv, moreIv,
          numberCountTv, numberOrderTv, titleLayout, titleTv);
    }
    // The ID is converted to its resource name so the exception message identifies the view by its
    // XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
