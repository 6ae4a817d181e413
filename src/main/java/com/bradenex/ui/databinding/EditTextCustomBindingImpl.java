/*
 * Implements the edit_text_custom binding with no variables and no observed fields. The
 * constructor maps the root and seven ID'd views into an eight-slot array and passes slots 1 to 7
 * to the parent's fields. It then tags the root and marks everything dirty. executeBindings has
 * nothing to apply and only clears the dirty flags. mDirtyFlags is the one piece of mutable state,
 * read and written under the binding's own lock.
 */
package com.bradenex.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.R;

public class EditTextCustomBindingImpl extends EditTextCustomBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array; slot 0 is left for the root, which is
    // why mapBindings is asked for 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.edt_content, 2);
    sViewsWithIds.put(R.id.tv_sub_text, 3);
    sViewsWithIds.put(R.id.view_divider1, 4);
    sViewsWithIds.put(R.id.tv_message, 5);
    sViewsWithIds.put(R.id.imv_icon, 6);
    sViewsWithIds.put(R.id.view_divider, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public EditTextCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private EditTextCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indices here must match the puts above; for example, edt_content went to slot 2, so
    // bindings[2] becomes edtContent.
    super(bindingComponent, root, 0
        , (com.bradenex.ui.views.GhtkEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so the runtime can
    // find it from the view later.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Stores nothing and returns true for every variable ID.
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
  /**
   * Starts with every bit set, but the constructor's invalidateAll, which runs after this
   * initializer, narrows it to 0x1; executeBindings resets it to zero.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
