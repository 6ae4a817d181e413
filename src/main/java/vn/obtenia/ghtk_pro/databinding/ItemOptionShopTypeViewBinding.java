/*
 * Holds typed references to the children of the item_option_shop_type_view layout under a
 * RelativeLayout root: a bottom line, a check icon, a circular shop image, an info container and a
 * title text. inflate creates the layout and passes its root to bind. bind resolves all five
 * children by id in a fixed order and returns a binding only when each exists; otherwise it throws
 * with the resource name of the first one missing.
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

import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class ItemOptionShopTypeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ImageView icCheckIv;

  @NonNull
  public final CircleImageView icShopIv;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final GhtkTextView titleShopTv;

  private ItemOptionShopTypeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLineView, @NonNull ImageView icCheckIv, @NonNull CircleImageView icShopIv,
      @NonNull LinearLayout infoView, @NonNull GhtkTextView titleShopTv) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.icCheckIv = icCheckIv;
    this.icShopIv = icShopIv;
    this.infoView = infoView;
    this.titleShopTv = titleShopTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionShopTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionShopTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still takes layout params from parent; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.item_option_shop_type_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionShopTypeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both bottom_line_view and title_shop_tv are absent,
      // bottom_line_view is the id reported.
      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.ic_check_iv;
      ImageView icCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (icCheckIv == null) {
        break missingId;
      }

      id = R.id.ic_shop_iv;
      CircleImageView icShopIv = ViewBindings.findChildViewById(rootView, id);
      if (icShopIv == null) {
        break missingId;
      }

      id = R.id.info_view;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.title_shop_tv;
      GhtkTextView titleShopTv = ViewBindings.findChildViewById(rootView, id);
      if (titleShopTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ItemOptionShopTypeViewBinding((RelativeLayout) rootView, bottomLineView, icCheckIv,
          icShopIv, infoView, titleShopTv);
    }
    // id still names the failed lookup, e.g. info_view when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
