/*
 * Binds the row_fun_news layout, a LinearLayout root holding two ImageViews, to typed fields. The
 * inflate overloads inflate the layout, add it to the parent only when asked, and pass it to bind.
 * bind looks up both images by id and builds the binding only when both exist; otherwise it throws
 * a NullPointerException naming the missing resource.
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

public final class RowFunNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowFunNewsNumberImage;

  @NonNull
  public final ImageView rowFunNewsTipImage;

  private RowFunNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rowFunNewsNumberImage, @NonNull ImageView rowFunNewsTipImage) {
    this.rootView = rootView;
    this.rowFunNewsNumberImage = rowFunNewsNumberImage;
    this.rowFunNewsTipImage = rowFunNewsTipImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFunNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFunNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_fun_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFunNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Whichever image lookup fails first leaves its id in id, and the code after this block turns
    // that id into a resource name for the error.
    missingId: {
      id = R.id.row_fun_news_number_image;
      ImageView rowFunNewsNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (rowFunNewsNumberImage == null) {
        break missingId;
      }

      id = R.id.row_fun_news_tip_image;
      ImageView rowFunNewsTipImage = ViewBindings.findChildViewById(rootView, id);
      if (rowFunNewsTipImage == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both images are found; a root of another type throws
      // ClassCastException here.
      return new RowFunNewsBinding((LinearLayout) rootView, rowFunNewsNumberImage,
          rowFunNewsTipImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
