/*
 * Concrete binding for fragment_change_sotp, whose root is a ConstraintLayout. Its constructor
 * runs mapBindings once to collect the root and four id-tagged views into a five-slot array, and
 * assigns them to the superclass fields. It then tags the root with this binding and schedules a
 * rebind. With no variables and no observed fields, each rebind only clears mDirtyFlags.
 */
package com.bradenex.shopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public class FragmentChangeSotpBindingImpl extends FragmentChangeSotpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edt_password, 1);
    sViewsWithIds.put(R.id.imv_show_password, 2);
    sViewsWithIds.put(R.id.tv_close, 3);
    sViewsWithIds.put(R.id.tv_confirm, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentChangeSotpBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: slot 0 for the root, plus slots 1 to 4 for the ids listed in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentChangeSotpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here slot order and parameter order agree: slots 1 through 4 feed edtPassword,
    // imvShowPassword, tvClose and tvConfirm.
    super(bindingComponent, root, 0
        , (com.bradenex.ui.views.GhtkEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use, so it sees
    // their latest write.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
