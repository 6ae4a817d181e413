/*
 * Binds the view_regulations_security layout to a single typed child. inflate builds the tree from
 * that layout and bind checks that a GhtkTextView with id textContent exists under the
 * NestedScrollView root, then stores both for getRoot and the textContent field.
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

public final class ViewRegulationsSecurityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GhtkTextView textContent;

  /**
   * Private, so only bind creates instances, after its lookup has succeeded. Neither stored view
   * can be null.
   */
  private ViewRegulationsSecurityBinding(@NonNull NestedScrollView rootView,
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
  public static ViewRegulationsSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegulationsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent. The layout root is what bind must receive, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.view_regulations_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegulationsSecurityBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.textContent;
      GhtkTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws ClassCastException.
      return new ViewRegulationsSecurityBinding((NestedScrollView) rootView, textContent);
    }
    // Reached only after the break. The message carries the resource name of textContent rather
    // than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
