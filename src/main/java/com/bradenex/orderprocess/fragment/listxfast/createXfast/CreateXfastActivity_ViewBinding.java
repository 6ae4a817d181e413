/*
 * Binds the activity's layout views into its fields and attaches click handlers to the
 * create-order button and the close icon, then undoes both in unbind. The constructor must run
 * first, and unbind may run only once: a second call finds the target already cleared and throws.
 */
package com.bradenex.orderprocess.fragment.listxfast.createXfast;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;

public class CreateXfastActivity_ViewBinding implements Unbinder {
  private CreateXfastActivity target;

  /**
   * Kept only so unbind can take the click listener off the button.
   */
  private View viewBtnCreateOrder;

  private View viewIconClose;

  public CreateXfastActivity_ViewBinding(CreateXfastActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CreateXfastActivity_ViewBinding(final CreateXfastActivity target, View source) {
    this.target = target;

    View view;
    target.mListCustomer = Utils.findRequiredViewAsType(source, R.id.listCustomer, "field 'mListCustomer'", RecyclerView.class);
    target.viewConstraintLayout = Utils.findRequiredViewAsType(source, R.id.viewConstraintLayout, "field 'viewConstraintLayout'", ConstraintLayout.class);
    target.viewFragment = Utils.findRequiredViewAsType(source, R.id.viewFragment, "field 'viewFragment'", FrameLayout.class);
    target.viewBg = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg'");
    // One lookup serves both the field and the click listener; the description string is what an
    // error message would show if the view is missing.
    view = Utils.findRequiredView(source, R.id.btnCreateOrder, "field 'btnCreateOrder' and method 'onCreateOrder'");
    target.btnCreateOrder = Utils.castView(view, R.id.btnCreateOrder, "field 'btnCreateOrder'", GhtkButton.class);
    viewBtnCreateOrder = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been released on the main thread, so a quick double tap reaches onCreateOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iconClose, "method 'actionClose'");
    viewIconClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClose();
      }
    });
  }

  @Override
  public void unbind() {
    CreateXfastActivity target = this.target;
    // Clearing target first marks the binding as used, so any later call fails here instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListCustomer = null;
    target.viewConstraintLayout = null;
    target.viewFragment = null;
    target.viewBg = null;
    target.btnCreateOrder = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    viewBtnCreateOrder.setOnClickListener(null);
    viewBtnCreateOrder = null;
    viewIconClose.setOnClickListener(null);
    viewIconClose = null;
  }
}
