/*
 * Binds the item_recyclerview_bottom layout, whose RelativeLayout root holds a button, a
 * LinearLayout and a ProgressBar, to typed fields. inflate creates the views and bind resolves
 * each child by id, so callers get a binding only when all three views are found; otherwise a
 * NullPointerException names the missing one.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;

public final class ItemRecyclerviewBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final LinearLayout layoutRetry;

  @NonNull
  public final ProgressBar progress;

  private ItemRecyclerviewBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonRetry, @NonNull LinearLayout layoutRetry,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.layoutRetry = layoutRetry;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below; passing parent with false still lets the
    // inflater build layout parameters from it.
    View root = inflater.inflate(R.layout.item_recyclerview_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // button_retry is checked first, then layout_retry, then progress; with only progress
      // missing, id is the progress id when the block is left.
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      LinearLayout layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, since the cast fails for any other root type.
      return new ItemRecyclerviewBottomBinding((RelativeLayout) rootView, buttonRetry, layoutRetry,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
