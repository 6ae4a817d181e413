/*
 * Concrete item_wallet_categoty binding that locates three views and applies no data of its own.
 * Bit 0x1 of the dirty flags is its only pending-work marker: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GRelativeLayout;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public class ItemWalletCategotyBindingImpl extends ItemWalletCategotyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are found by id; slot 0 is the root, filled without an id entry, which gives
    // the count of 3.
    sViewsWithIds.put(R.id.imv_logo_category, 1);
    sViewsWithIds.put(R.id.tv_category_name, 2);
  }

  public ItemWalletCategotyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemWalletCategotyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes rlMobileData.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (GRelativeLayout) bindings[0]
        , (GTextView) bindings[2]
        );
    this.rlMobileData.setTag(null);
    // Stores this binding on the root view so a later lookup for that view finds it.
    setRootTag(root);
    // Schedules the first pass, so hasPendingBindings is true until it runs.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
