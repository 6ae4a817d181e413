/*
 * Keeps the layout_service views in step with a TransactionViewModel and forwards taps on the
 * frame to a TransactionViewApi. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the same lock and
 * applies just the affected updates. The transactionType LiveData is observed in slot 0, so a new
 * value marks bit 0x1 and refreshes the bank-name text. The click listener is attached on the pass
 * that follows invalidateAll.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class LayoutServiceBindingImpl extends LayoutServiceBinding implements vn.bradenex.epay.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 3 is the select text, which has an id but no expression, so it is located here but never
   * updated.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvSelect, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback14;

  private long mDirtyFlags = -1L;
  /**
   * mapBindings fills four slots: 0 the root LinearLayout, 1 the frame, 2 the bank-name text and 3
   * the select text.
   */
  public LayoutServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (com.bradenex.common.gui.views.GTextView) bindings[2]
        , (com.bradenex.common.gui.views.GTextView) bindings[3]
        );
    this.lnTransac.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBankName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback14 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x8 alone still triggers a full pass, because executeBindings tests the mask 0xd
        // (0x1 | 0x4 | 0x8), which includes it.
        mDirtyFlags = 8L;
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
    if (BR.view == variableId) {
      setView((vn.bradenex.epay.transaction.TransactionViewApi) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((vn.bradenex.epay.transaction.TransactionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable vn.bradenex.epay.transaction.TransactionViewApi View) {
    this.mView = View;
    synchronized(this) {
      // Bit 0x2 lies outside both masks tested in executeBindings (0xd and 0x8), so changing only
      // the view refreshes nothing. The click handler reads mView at the moment of the tap
      // instead.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable vn.bradenex.epay.transaction.TransactionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTransactionType((androidx.lifecycle.LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTransactionType(androidx.lifecycle.LiveData<Integer> ViewModelTransactionType, int fieldId) {
    // Only the whole-object notification BR._all marks the type dirty; any other field id returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a change that arrives during this
      // pass sets a fresh bit, which the next rebind handles.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    vn.bradenex.epay.transaction.TransactionViewApi view = mView;
    vn.bradenex.epay.transaction.TransactionViewModel viewModel = mViewModel;
    java.lang.Integer viewModelTransactionTypeGetValue = null;
    androidx.lifecycle.LiveData<Integer> viewModelTransactionType = null;

    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.transactionType
          viewModelTransactionType = viewModel.getTransactionType();
        }
        // Registering on every relevant pass moves the observer to the current view model's
        // LiveData. When the view model is null, null is registered instead.
        updateLiveDataRegistration(0, viewModelTransactionType);


        if (viewModelTransactionType != null) {
          // read viewModel.transactionType.getValue()
          viewModelTransactionTypeGetValue = viewModelTransactionType.getValue();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.lnTransac.setOnClickListener(mCallback14);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Example: after setViewModel, dirtyFlags is 0x4 and 0x4 & 0xd is 4, so this runs. If the
      // view model, its LiveData or the value is null, the adapter receives null.
      vn.bradenex.epay.utils.BindingWalletUtilsKt.setTypeTransaction(this.tvBankName, viewModelTransactionTypeGetValue);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // view != null
    boolean viewJavaLangObjectNull = false;
    // view
    vn.bradenex.epay.transaction.TransactionViewApi view = mView;



    // A tap with no view set does nothing instead of throwing.
    viewJavaLangObjectNull = (view) != (null);
    if (viewJavaLangObjectNull) {




      view.showTransactionType();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.transactionType
      flag 1 (0x2L): view
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
