/*
 * Concrete binding for the pick-address search item: it locates the root LinearLayout and tvTitle2
 * in the view tree, tags the root with this binding and then tracks one dirty bit. The layout has
 * no variables or observable fields, so executeBindings only clears that bit and touches no view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class GpackageItemPickAddressSearchBindingImpl extends GpackageItemPickAddressSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tvTitle2 goes to slot 1 of the bindings array; slot 0 is the root, which is why mapBindings
    // is asked for 2 slots.
    sViewsWithIds.put(R.id.tvTitle2, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public GpackageItemPickAddressSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private GpackageItemPickAddressSearchBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout marker tag from the root; setRootTag then records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 replaces the all-ones start value of mDirtyFlags, so after
        // construction exactly one pending rebind is recorded and requestRebind schedules
        // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
