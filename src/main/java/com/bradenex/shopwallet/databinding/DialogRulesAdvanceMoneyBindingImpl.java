/*
 * Concrete binding for dialog_rules_advance_money that finds the eight views of an inflated tree
 * and passes them to the base class, with the root itself serving as detailsFragmentContainer
 * instead of a separate root field. Its one dirty bit is set by invalidateAll and cleared by
 * executeBindings, which updates no views.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.R;

public class DialogRulesAdvanceMoneyBindingImpl extends DialogRulesAdvanceMoneyBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seven child ids map to slots 1 to 7; slot 0 is the root RelativeLayout, so the array has 8
   * entries.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.gr_header, 1);
    sViewsWithIds.put(R.id.ic_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.card_view_outer, 4);
    sViewsWithIds.put(R.id.view_condition, 5);
    sViewsWithIds.put(R.id.loading_view, 6);
    sViewsWithIds.put(R.id.tv_confirm, 7);
  }
  // variables
  private long mDirtyFlags = -1L;
  public DialogRulesAdvanceMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogRulesAdvanceMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered into the base constructor's parameter order; for example, slot 4 becomes
    // cardViewOuter and slot 0 becomes detailsFragmentContainer.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[6]
        , (com.bradenex.ui.views.GhtkTextView) bindings[7]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (android.webkit.WebView) bindings[5]
        );
    // Because the root is exposed as a field, its tag is cleared through that field before
    // setRootTag stores the binding on it.
    this.detailsFragmentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
