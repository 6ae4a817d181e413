/*
 * Concrete binding for popup_select_user_1001. mapBindings fills a three-slot array from the root
 * view: slot 0 is the ConstraintLayout root, slot 1 the empty-state text view and slot 2 the
 * RecyclerView. The constructor passes slots 2 and 1 to the parent in its parameter order and
 * keeps slot 0 privately. With no variables, the rebind cycle only sets, reads and clears a
 * per-instance dirty flag under the instance lock.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class PopupSelectUser1001BindingImpl extends PopupSelectUser1001Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The text view takes slot 1 and the list slot 2, the reverse of the parent's parameter order.
    sViewsWithIds.put(R.id.tvPopupSelectUserEmpty, 1);
    sViewsWithIds.put(R.id.rcPopupSelectUser, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupSelectUser1001BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PopupSelectUser1001BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] is the RecyclerView and bindings[1] the text view, as set in sViewsWithIds.
    // Swapping the indices would fail both casts.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        );
        // This cast requires the layout's root to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks for executeBindings to run later instead of binding now.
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
    // Ignores the value and reports every id as set.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the entire bind pass; hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
}
