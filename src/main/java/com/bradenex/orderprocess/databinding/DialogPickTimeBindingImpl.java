/*
 * Concrete binding for dialog_pick_time that finds its six views in one pass and tracks whether a
 * rebind is pending. The static table maps each view id to a slot in the bindings array.
 * mapBindings fills that array from the inflated tree, and the private constructor casts slot 0 to
 * the root ConstraintLayout and slots 1 to 5 to the typed fields. The layout has no variables or
 * observed fields, so executeBindings only clears mDirtyFlags.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

@SuppressWarnings("unchecked")
public class DialogPickTimeBindingImpl extends DialogPickTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the indexes cast in the private constructor. Slot 0 is the root,
    // which needs no id entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerDivider, 1);
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.lv_pick_time, 3);
    sViewsWithIds.put(R.id.rl_apply_pick_time, 4);
    sViewsWithIds.put(R.id.tv_done, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogPickTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array length: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogPickTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.bradenex.gcustomviews.loopview.LoopView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a rebind as pending, and requestRebind schedules
        // executeBindings.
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
    // There is nothing to write to the views, so a rebind only resets the flag that
    // hasPendingBindings reads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
