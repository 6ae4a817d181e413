/*
 * Gives typed access to the two views with ids in the item_simple_spinner layout, a divider View
 * and a GhtkTextView, under a ConstraintLayout root. Both inflate overloads end in bind, which
 * resolves the two children by id and throws if either is absent; getRoot returns the
 * ConstraintLayout itself.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class ItemSimpleSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemSimpleSpinnerLine;

  @NonNull
  public final GhtkTextView itemSimpleSpinnerTxtContent;

  private ItemSimpleSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSimpleSpinnerLine, @NonNull GhtkTextView itemSimpleSpinnerTxtContent) {
    this.rootView = rootView;
    this.itemSimpleSpinnerLine = itemSimpleSpinnerLine;
    this.itemSimpleSpinnerTxtContent = itemSimpleSpinnerTxtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent layout params until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent only supplies layout params; when
    // attachToParent is true the view is added explicitly, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order inside the labeled block, and id always holds the id currently being
    // tried; for example, if the line is found but the text view is not, the break leaves id at
    // R.id.item_simple_spinner_txt_content and the message names it.
    missingId: {
      id = R.id.item_simple_spinner_line;
      View itemSimpleSpinnerLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleSpinnerLine == null) {
        break missingId;
      }

      id = R.id.item_simple_spinner_txt_content;
      GhtkTextView itemSimpleSpinnerTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleSpinnerTxtContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the view passed in is not a
      // ConstraintLayout.
      return new ItemSimpleSpinnerBinding((ConstraintLayout) rootView, itemSimpleSpinnerLine,
          itemSimpleSpinnerTxtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
