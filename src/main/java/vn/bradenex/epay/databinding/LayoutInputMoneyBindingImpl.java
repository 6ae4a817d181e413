/*
 * Concrete binding for layout_input_money, which has no bound expressions. It maps the five views
 * with ids into slots 1 to 5 of a six-slot array. executeBindings only clears the dirty flags.
 * setView and setViewModel store their argument without setting any flag or requesting a rebind,
 * so assigning them changes no view.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class LayoutInputMoneyBindingImpl extends LayoutInputMoneyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(R.id.edtMoney, 2);
    sViewsWithIds.put(R.id.viewDob, 3);
    sViewsWithIds.put(R.id.tvServiceFee, 4);
    sViewsWithIds.put(R.id.edtNote, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutInputMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root at index 0 plus the five views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutInputMoneyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields, so nothing is observed and onFieldChange has no ids to handle.
    super(bindingComponent, root, 0
        , (com.bradenex.common.gui.views.GEditText) bindings[2]
        , (com.bradenex.common.gui.views.GEditText) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (com.bradenex.common.gui.views.GTextView) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the single invalidation bit. hasPendingBindings stays true until executeBindings
        // clears it.
        mDirtyFlags = 0x4L;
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
      // Any id other than view or viewModel returns false and stores nothing.
      if (BR.view == variableId) {
        setView((vn.bradenex.epay.active.ActiveWalletViewApi) variable);
      } else if (BR.viewModel == variableId) {
        setViewModel((vn.bradenex.epay.active.ActiveWalletViewModel) variable);
      } else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable vn.bradenex.epay.active.ActiveWalletViewApi View) {
      this.mView = View;
  }

  @Override
  public void setViewModel(@Nullable vn.bradenex.epay.active.ActiveWalletViewModel ViewModel) {
      this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write to the views. Clearing the flags is what makes hasPendingBindings
    // return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits start set, but the constructor's invalidateAll replaces them with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
