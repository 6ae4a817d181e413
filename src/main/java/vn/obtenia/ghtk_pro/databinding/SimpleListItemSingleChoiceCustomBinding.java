/*
 * View binding for simple_list_item_single_choice_custom, whose root is itself the
 * CheckedTextView, so rootView and text1 refer to the same view.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.obtenia.ghtk_pro.R;

public final class SimpleListItemSingleChoiceCustomBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private SimpleListItemSingleChoiceCustomBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemSingleChoiceCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemSingleChoiceCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added only when asked. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.simple_list_item_single_choice_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemSingleChoiceCustomBinding bind(@NonNull View rootView) {
    // An explicit null check makes a null argument fail with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so it doubles as text1. The cast throws ClassCastException if the
    // view is not a CheckedTextView.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SimpleListItemSingleChoiceCustomBinding((CheckedTextView) rootView, text1);
  }
}
