/*
 * Concrete binding for fragment_auto_payment. mapBindings walks the root's tree into an eight-slot
 * array, with the root in slot 0 and the seven id-tagged views in slots 1 to 7, and the private
 * constructor casts each slot to its field type. This class holds no variables and tracks zero
 * fields, so executeBindings only resets mDirtyFlags and the invalidateAll, requestRebind,
 * executeBindings sequence changes no view. hasPendingBindings stays true from construction until
 * the first pass clears the flag.
 */
package com.bradenex.shopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public class FragmentAutoPaymentBindingImpl extends FragmentAutoPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.edt_search, 4);
    sViewsWithIds.put(R.id.tv_message, 5);
    sViewsWithIds.put(R.id.rv_bill, 6);
    sViewsWithIds.put(R.id.ll_empty, 7);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FragmentAutoPaymentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 is one root slot plus the seven ids registered in the static block; adding an id
    // there means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAutoPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, edtSearch is the first parameter but its id sits in slot 4, so bindings[4] is
    // passed first.
    super(bindingComponent, root, 0
        , (com.bradenex.ui.views.GhtkEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so hasPendingBindings returns true
    // until executeBindings runs.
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
