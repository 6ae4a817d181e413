/*
 * Binds popup_save_chats with no variables and no observables. The constructor collects views by
 * id into the bindings array and passes them to the base class, and each rebind pass only clears
 * the dirty flag.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class PopupSaveChatsBindingImpl extends PopupSaveChatsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 8 index the bindings array. Slot 0 is the root container, which is found without
    // an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvMessage, 2);
    sViewsWithIds.put(R.id.rvImage, 3);
    sViewsWithIds.put(R.id.lineTop, 4);
    sViewsWithIds.put(R.id.llMessage, 5);
    sViewsWithIds.put(R.id.etNote, 6);
    sViewsWithIds.put(R.id.btnLeft, 7);
    sViewsWithIds.put(R.id.btnSubmit, 8);
  }

  /**
   * -1 reports pending bindings until invalidateAll sets the single bit 1.
   */
  private long mDirtyFlags = -1L;

  public PopupSaveChatsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root plus the eight views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PopupSaveChatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bradenex.ui.views.GhtkTextView) bindings[7]
        , (com.bradenex.ui.views.GhtkTextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.bradenex.ui.views.GhtkEditText) bindings[6]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        );
    // The root's binding tag served only to locate it, so it is cleared.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only bit this binding uses, and executeBindings clears it.
      mDirtyFlags = 1;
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
    // No observables are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions exist to evaluate; clearing the flag makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
