/*
 * Gives typed access to the three text views of the row_shop_header layout, whose root is a
 * LinearLayout. inflate inflates the layout, optionally adds it to a parent, and passes the root
 * to bind. bind finds txt_content, txt_time and txt_title in that order and builds the binding
 * only when all three exist; otherwise it throws a NullPointerException naming the first id it
 * could not find.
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

public final class RowShopHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView txtContent;

  @NonNull
  public final GhtkTextView txtTime;

  @NonNull
  public final GhtkTextView txtTitle;

  private RowShopHeaderBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView txtContent,
      @NonNull GhtkTextView txtTime, @NonNull GhtkTextView txtTitle) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind needs, while the parent
    // still supplies layout params; the root is added by hand afterwards.
    View root = inflater.inflate(R.layout.row_shop_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_content;
      GhtkTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_time;
      GhtkTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      GhtkTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowShopHeaderBinding((LinearLayout) rootView, txtContent, txtTime, txtTitle);
    }
    // Reached only through a break, with id left at the lookup that failed, for example txt_time
    // when the content view exists but the time view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
