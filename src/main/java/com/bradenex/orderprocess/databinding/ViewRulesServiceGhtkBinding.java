/*
 * Binds the view_rules_service_ghtk layout, whose root is a plain ScrollView rather than a
 * NestedScrollView. bind requires one GhtkTextView child with id textContent. inflate builds the
 * tree, then bind wraps the root and child for getRoot and the textContent field.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ViewRulesServiceGhtkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GhtkTextView textContent;

  private ViewRulesServiceGhtkBinding(@NonNull ScrollView rootView,
      @NonNull GhtkTextView textContent) {
    this.rootView = rootView;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRulesServiceGhtkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRulesServiceGhtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops inflate from returning parent. Attaching, when asked, happens on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rules_service_ghtk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRulesServiceGhtkBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.textContent;
      GhtkTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new ViewRulesServiceGhtkBinding((ScrollView) rootView, textContent);
    }
    // Reached only when textContent is absent. The message gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
