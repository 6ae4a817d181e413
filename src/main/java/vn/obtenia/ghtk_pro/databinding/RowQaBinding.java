/*
 * Gives typed access to a row whose LinearLayout root holds a plain View and a text view. inflate
 * builds the row detached, and bind looks both views up by id. bind throws a NullPointerException
 * with the resource name of the first view that is missing.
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

public final class RowQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a view of any class carrying this id passes the lookup.
   */
  @NonNull
  public final View rowCustomerLine;

  @NonNull
  public final GhtkTextView rowCustomerTextView;

  private RowQaBinding(@NonNull LinearLayout rootView, @NonNull View rowCustomerLine,
      @NonNull GhtkTextView rowCustomerTextView) {
    this.rootView = rootView;
    this.rowCustomerLine = rowCustomerLine;
    this.rowCustomerTextView = rowCustomerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here so that the returned root is the row itself, which bind then casts;
    // attaching is a separate addView step.
    View root = inflater.inflate(R.layout.row_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_customer_line;
      View rowCustomerLine = ViewBindings.findChildViewById(rootView, id);
      if (rowCustomerLine == null) {
        break missingId;
      }

      id = R.id.row_customer_text_view;
      GhtkTextView rowCustomerTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowCustomerTextView == null) {
        break missingId;
      }

      // Reached only after both lookups have returned non-null views.
      return new RowQaBinding((LinearLayout) rootView, rowCustomerLine, rowCustomerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
