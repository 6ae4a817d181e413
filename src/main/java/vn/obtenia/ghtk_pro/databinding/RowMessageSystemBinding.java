/*
 * Gives typed access to the row_message_system layout: its root LinearLayout and four child views,
 * two LinearLayouts and two GhtkTextViews. Callers either use an inflate overload, which inflates
 * the layout and hands the result to bind, or call bind on a view they already hold. bind finds
 * each child by ID in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names that ID. Any object it returns therefore has every field set.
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

public final class RowMessageSystemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowMessageSystemContainer;

  @NonNull
  public final LinearLayout rowMessageSystemContainerMessage;

  @NonNull
  public final GhtkTextView rowMessageSystemLabelDate;

  @NonNull
  public final GhtkTextView rowMessageSystemMessage;

  /**
   * Private, so each instance comes from bind after all four lookups have succeeded.
   */
  private RowMessageSystemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowMessageSystemContainer,
      @NonNull LinearLayout rowMessageSystemContainerMessage,
      @NonNull GhtkTextView rowMessageSystemLabelDate, @NonNull GhtkTextView rowMessageSystemMessage) {
    this.rootView = rootView;
    this.rowMessageSystemContainer = rowMessageSystemContainer;
    this.rowMessageSystemContainerMessage = rowMessageSystemContainerMessage;
    this.rowMessageSystemLabelDate = rowMessageSystemLabelDate;
    this.rowMessageSystemMessage = rowMessageSystemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the row's own root rather than the
    // parent; the parent still supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.row_message_system, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageSystemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_message_system_container;
      LinearLayout rowMessageSystemContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageSystemContainer == null) {
        break missingId;
      }

      id = R.id.row_message_system_container_message;
      LinearLayout rowMessageSystemContainerMessage = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageSystemContainerMessage == null) {
        break missingId;
      }

      id = R.id.row_message_system_label_date;
      GhtkTextView rowMessageSystemLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageSystemLabelDate == null) {
        break missingId;
      }

      id = R.id.row_message_system_message;
      GhtkTextView rowMessageSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageSystemMessage == null) {
        break missingId;
      }

      return new RowMessageSystemBinding((LinearLayout) rootView, rowMessageSystemContainer,
          rowMessageSystemContainerMessage, rowMessageSystemLabelDate, rowMessageSystemMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
