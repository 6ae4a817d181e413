/*
 * Concrete binding for fragment_bill_service_payment that finds its views in one pass and
 * otherwise does no binding work. mapBindings fills a thirteen-slot array from the root's tree
 * using the id-to-slot table, and the private constructor casts the slots into the superclass
 * fields. The root is then tagged with this binding and a first rebind is scheduled. No variables
 * are stored and zero fields are observed, so executeBindings only clears mDirtyFlags, which
 * hasPendingBindings reads.
 */
package com.bradenex.shopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public class FragmentBillServicePaymentBindingImpl extends FragmentBillServicePaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots run from 1 to 12 in the order the ids appear here; slot 0 holds the root, which is why
    // mapBindings is given 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.imvClose, 2);
    sViewsWithIds.put(R.id.tvNameService, 3);
    sViewsWithIds.put(R.id.tvSelectOrder, 4);
    sViewsWithIds.put(R.id.swipeRefresh, 5);
    sViewsWithIds.put(R.id.rvFeeService, 6);
    sViewsWithIds.put(R.id.llTotalMoney, 7);
    sViewsWithIds.put(R.id.tvTotalMoney, 8);
    sViewsWithIds.put(R.id.llTypeMethod, 9);
    sViewsWithIds.put(R.id.rvPaymentMethod, 10);
    sViewsWithIds.put(R.id.viewSpace, 11);
    sViewsWithIds.put(R.id.tvConfirm, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentBillServicePaymentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentBillServicePaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass order differs from slot order: imvClose comes first but lives in slot 2, and
    // viewSpace comes last but lives in slot 11.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[12]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[8]
        , (android.view.View) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag that mapBindings relied on to find the root, before setRootTag stores this
    // binding on it.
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variables, so the id and value are ignored and true is returned for any id.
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
