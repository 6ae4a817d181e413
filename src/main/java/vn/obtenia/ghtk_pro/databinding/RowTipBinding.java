/*
 * Binds the row_tip layout, a LinearLayout that holds two images. inflate inflates the layout and
 * gives its root to bind. bind finds row_tip_number_image and then row_tip_tip_image and wraps
 * them together with the root, or throws a NullPointerException naming the first of the two that
 * it could not find.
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

import vn.obtenia.ghtk_pro.R;

public final class RowTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowTipNumberImage;

  @NonNull
  public final ImageView rowTipTipImage;

  private RowTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView rowTipNumberImage,
      @NonNull ImageView rowTipTipImage) {
    this.rootView = rootView;
    this.rowTipNumberImage = rowTipNumberImage;
    this.rowTipTipImage = rowTipTipImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the returned view is the layout root rather than the parent; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_tip_number_image;
      ImageView rowTipNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (rowTipNumberImage == null) {
        break missingId;
      }

      id = R.id.row_tip_tip_image;
      ImageView rowTipTipImage = ViewBindings.findChildViewById(rootView, id);
      if (rowTipTipImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view whose root is not a
      // LinearLayout.
      return new RowTipBinding((LinearLayout) rootView, rowTipNumberImage, rowTipTipImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
