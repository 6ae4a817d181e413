/*
 * Concrete binding for fragment_confirm_otp_wallet. The constructor walks the inflated view tree
 * once, using a static table from id to slot, then passes each slot to the parent's typed fields.
 * The layout has no variables or expressions, so the rebind cycle is only flag bookkeeping.
 * invalidateAll marks the binding dirty and schedules a rebind, executeBindings clears the mark,
 * and hasPendingBindings reports whether that clear has happened yet.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.R;

public class FragmentConfirmOtpWalletBindingImpl extends FragmentConfirmOtpWalletBinding {

  /**
   * No layout is included through an include tag, so mapBindings gets no include table.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_content, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_message_1, 3);
    sViewsWithIds.put(R.id.tv_message_2, 4);
    sViewsWithIds.put(R.id.tv_message_3, 5);
    sViewsWithIds.put(R.id.ll_otp, 6);
    sViewsWithIds.put(R.id.edt_otp, 7);
    sViewsWithIds.put(R.id.tv_send_otp, 8);
    sViewsWithIds.put(R.id.tv_message_4, 9);
    sViewsWithIds.put(R.id.tv_message_5, 10);
    sViewsWithIds.put(R.id.view_divider_1, 11);
    sViewsWithIds.put(R.id.view_divider_2, 12);
    sViewsWithIds.put(R.id.tv_cancel, 13);
    sViewsWithIds.put(R.id.tv_ok, 14);
    sViewsWithIds.put(R.id.iv_loading, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll narrows it to one bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentConfirmOtpWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots are needed: slot 0 for the root plus the 15 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentConfirmOtpWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the parent in its parameter order; for example, edtOtp receives bindings[7]
    // because R.id.edt_otp was mapped to 7. A field count of 0 means no observable is tracked.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.bradenex.ui.views.GhtkEditText) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
      , (com.bradenex.ui.views.GhtkTextView) bindings[13]
      , (com.bradenex.ui.views.GhtkTextView) bindings[3]
      , (com.bradenex.ui.views.GhtkTextView) bindings[4]
      , (com.bradenex.ui.views.GhtkTextView) bindings[5]
      , (com.bradenex.ui.views.GhtkTextView) bindings[9]
      , (com.bradenex.ui.views.GhtkTextView) bindings[10]
      , (com.bradenex.ui.views.GhtkTextView) bindings[14]
      , (com.bradenex.ui.views.GhtkTextView) bindings[8]
      , (com.bradenex.ui.views.GhtkTextView) bindings[2]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[12]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag on the root; setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and reports true for any variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flags; with no expressions, the views keep their inflated state.
        mDirtyFlags = 0;
    }
  }
}
