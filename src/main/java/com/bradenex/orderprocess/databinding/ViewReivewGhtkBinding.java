/*
 * Binds the view_reivew_ghtk layout, a NestedScrollView root with one GhtkTextView child,
 * textContent. inflate creates the tree and hands it to bind. bind either returns an instance
 * holding both views or throws if the child is absent.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ViewReivewGhtkBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GhtkTextView textContent;

  private ViewReivewGhtkBinding(@NonNull NestedScrollView rootView,
      @NonNull GhtkTextView textContent) {
    this.rootView = rootView;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReivewGhtkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without LayoutParams from any
    // container, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReivewGhtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reivew_ghtk, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReivewGhtkBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.textContent;
      // The result is cast to GhtkTextView, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      GhtkTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new ViewReivewGhtkBinding((NestedScrollView) rootView, textContent);
    }
    // getResourceName gives the full resource name of the absent id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
