/*
 * Concrete holder for item_maker_view_car_bbs that locates its views with one mapBindings pass
 * into a 5-slot array and passes them to the parent's fields. A single dirty flag, guarded by this
 * object's lock, tracks whether a rebind is pending. invalidateAll sets the flag and requests the
 * rebind, and executeBindings clears it without changing any view.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ItemMakerViewCarBbsBindingImpl extends ItemMakerViewCarBbsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root is slot 0 and these four ids fill slots 1 to 4, which is why mapBindings is asked
    // for 5 slots.
    sViewsWithIds.put(R.id.fl_avt, 1);
    sViewsWithIds.put(R.id.ic_dot_1, 2);
    sViewsWithIds.put(R.id.ic_dot_2, 3);
    sViewsWithIds.put(R.id.tv_driver_delivery_status, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemMakerViewCarBbsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMakerViewCarBbsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 to 4 map to the parent's parameters in the same order, so flAvt is slot 1 and
    // tvDriverDeliveryStatus is slot 4; 0 observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the layout tag from the root, then setRootTag stores this holder on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the holder dirty so one initial executeBindings pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock so it agrees with the locked writes in invalidateAll and
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for any variable id while storing nothing.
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
      // Clearing the flags is all the rebind does; hasPendingBindings stays false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
