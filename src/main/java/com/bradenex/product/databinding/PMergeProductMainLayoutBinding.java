/*
 * Wraps the view tree of the p_merge_product_main_layout resource, giving typed references to its
 * root and the three descendants the screen code needs, so callers do not repeat id lookups. Both
 * inflate overloads build the tree and pass its root to bind, which resolves each child by id,
 * stops at the first one that is absent, and otherwise hands all of them to the private
 * constructor. The root has to be a CoordinatorCustomLayout, and the coordinatorLayout field is
 * that same root object, not a separate child.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;
import com.zhihu.moshopmatisse.internal.ui.CoordinatorCustomLayout;

public final class PMergeProductMainLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorCustomLayout rootView;

  @NonNull
  public final RelativeLayout actionConfirmProductRl;

  @NonNull
  public final View backgroundView;

  /**
   * Refers to the very same object as rootView, because bind casts the root instead of searching
   * for a child.
   */
  @NonNull
  public final CoordinatorCustomLayout coordinatorLayout;

  @NonNull
  public final GhtkTextView countPickOrdersTv;

  private PMergeProductMainLayoutBinding(@NonNull CoordinatorCustomLayout rootView,
      @NonNull RelativeLayout actionConfirmProductRl, @NonNull View backgroundView,
      @NonNull CoordinatorCustomLayout coordinatorLayout, @NonNull GhtkTextView countPickOrdersTv) {
    this.rootView = rootView;
    this.actionConfirmProductRl = actionConfirmProductRl;
    this.backgroundView = backgroundView;
    this.coordinatorLayout = coordinatorLayout;
    this.countPickOrdersTv = countPickOrdersTv;
  }

  @Override
  @NonNull
  public CoordinatorCustomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PMergeProductMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root gets no layout params from a container
    // and must be added to one by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PMergeProductMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose: with true, LayoutInflater returns the parent rather than the
    // layout's own root, and bind would then cast the wrong view. The parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.p_merge_product_main_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, since it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PMergeProductMainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup the id is stored in id, so a break out of this block leaves the id of the
    // view that was not found.
    missingId: {
      id = R.id.action_confirm_product_rl;
      RelativeLayout actionConfirmProductRl = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirmProductRl == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check; a root of any other
      // type fails here with a ClassCastException.
      CoordinatorCustomLayout coordinatorLayout = (CoordinatorCustomLayout) rootView;

      id = R.id.count_pick_orders_tv;
      GhtkTextView countPickOrdersTv = ViewBindings.findChildViewById(rootView, id);
      if (countPickOrdersTv == null) {
        break missingId;
      }

      return new PMergeProductMainLayoutBinding((CoordinatorCustomLayout) rootView,
          actionConfirmProductRl, backgroundView, coordinatorLayout, countPickOrdersTv);
    }
    // For example, if background_view is absent, id still holds R.id.background_view, and the
    // message ends with its full resource name in the form package:id/background_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
