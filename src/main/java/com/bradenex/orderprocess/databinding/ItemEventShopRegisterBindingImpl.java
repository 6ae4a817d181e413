/*
 * Concrete binding for the shop-register event item. It maps the inflated tree into a four-slot
 * array: slot 0 is the ConstraintLayout root, and slots 1 to 3 are the avatar, content and time
 * views handed to the parent. A single dirty bit marks a pending pass. invalidateAll sets the bit
 * and requests a rebind, and executeBindings only clears it, since no variables are bound.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class ItemEventShopRegisterBindingImpl extends ItemEventShopRegisterBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The order of the put calls fixes the slots: ic_avatar is 1, tv_content is 2 and tv_time is
    // 3, matching the casts in the private constructor.
    sViewsWithIds.put(R.id.ic_avatar, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All ones until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemEventShopRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 4 is the root plus the three mapped views. A smaller size would leave no room
    // for the highest slot, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemEventShopRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 passed here means no observable fields are tracked, which is why onFieldChange never
    // reports a change.
    super(bindingComponent, root, 0
        , (com.bradenex.ui.views.CircleImageView) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, and then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock and before requestRebind, so the pass that requestRebind
        // schedules sees a pending bit.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Nothing is stored, and every variableId reports true.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the pending state; no view property is written here.
        mDirtyFlags = 0;
    }
  }
}
