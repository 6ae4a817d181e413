/*
 * Concrete binding for the notification ticket item, with no includes, no observed fields and no
 * stored variables. Construction maps the view tree into a six-slot array, passes the typed
 * entries to the parent, stores this binding on the root and requests an initial rebind. Its only
 * state is mDirtyFlags, guarded by this, which records whether a rebind is pending;
 * executeBindings just clears it.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class ItemNotificationTicketViewBindingImpl extends ItemNotificationTicketViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Index 0 is reserved for the root, which is passed up as parentLayout; the ids here match the
    // constructor's casts, e.g. line at 5 and the title at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvNotificationTicketItmTitle, 1);
    sViewsWithIds.put(R.id.tvNotificationTicketItmInfo, 2);
    sViewsWithIds.put(R.id.tvNotificationTicketItmContent, 3);
    sViewsWithIds.put(R.id.tvNotificationTicketItmTime, 4);
    sViewsWithIds.put(R.id.line, 5);
  }

  public ItemNotificationTicketViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array size, one past the highest index used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemNotificationTicketViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        );
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.parentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag and means a full rebind.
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
    // Reports every variable id as handled although nothing is stored.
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
