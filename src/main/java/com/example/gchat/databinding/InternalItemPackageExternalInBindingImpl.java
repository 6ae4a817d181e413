/*
 * Concrete binding for the incoming package row. It collects twelve views into an index-keyed
 * array, passes them to the abstract parent in its parameter order, and keeps a dirty-flag word
 * guarded by the binding's lock. No variables are bound directly. A rebind clears the flags and
 * runs the included moment-view binding. A whole-object change reported by that child sets bit
 * 0x1, while invalidateAll sets bit 0x2 and also invalidates the child, so both layers are
 * refreshed on the next pass.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;

public class InternalItemPackageExternalInBindingImpl extends InternalItemPackageExternalInBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Twelve slots. Slot 0 is the root ConstraintLayout, slot 1 is the included moment view, and
    // slots 2 to 11 are the id-mapped views listed below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"layout_moment_view"},
        new int[] {1},
        new int[] {com.example.gchat.R.layout.layout_moment_view});
    sViewsWithIds = new android.util.SparseIntArray();
    // Indices are assigned in this list's order, which differs from the parent's parameter order.
    sViewsWithIds.put(com.example.gchat.R.id.avatar_sender_ci, 2);
    sViewsWithIds.put(com.example.gchat.R.id.shop_name_tv, 3);
    sViewsWithIds.put(com.example.gchat.R.id.package_view, 4);
    sViewsWithIds.put(com.example.gchat.R.id.content_layout, 5);
    sViewsWithIds.put(com.example.gchat.R.id.content_tv, 6);
    sViewsWithIds.put(com.example.gchat.R.id.package_alias_tv, 7);
    sViewsWithIds.put(com.example.gchat.R.id.package_status_tv, 8);
    sViewsWithIds.put(com.example.gchat.R.id.package_reason_tv, 9);
    // package_note_tv takes slot 10, yet it is the sixth view argument below. This is why the
    // casts run 7, 10, 9, 8 rather than in sequence.
    sViewsWithIds.put(com.example.gchat.R.id.package_note_tv, 10);
    sViewsWithIds.put(com.example.gchat.R.id.ticket_action_rv, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InternalItemPackageExternalInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the twelve-element array in one traversal of root before the private
    // constructor stores anything.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private InternalItemPackageExternalInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields. That single field, index 0, is momentView, as
    // handled in onFieldChange. Each cast must agree with the slot assigned above, or construction
    // fails with a ClassCastException.
    super(bindingComponent, root, 1
      , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (com.bradenex.ui.views.GhtkTextView) bindings[6]
      , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
      , (com.bradenex.ui.views.GhtkTextView) bindings[7]
      , (com.bradenex.ui.views.GhtkTextView) bindings[10]
      , (com.bradenex.ui.views.GhtkTextView) bindings[9]
      , (com.bradenex.ui.views.GhtkTextView) bindings[8]
      , (com.example.gchat.widgets.PackageView) bindings[4]
      , (com.example.gchat.widgets.FullNameView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag is cleared, and setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    // Makes the included binding a child of this one so its rebinds run from executeBindings.
    setContainedBinding(this.momentView);
    setRootTag(root);
    // Called after all fields and the child link are set, because invalidateAll uses momentView
    // and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags. The all-ones value from the field initialiser becomes 0x2 during
        // construction, which still marks a bind as pending.
        mDirtyFlags = 0x2L;
    }
    momentView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout makes this row report pending too, even when its own
    // flags are zero.
    if (momentView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child receives the same owner, so both bindings observe against one lifecycle.
    momentView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
    // Only BR._all dirties the child flag. A specific property id returns false and changes
    // nothing.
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
    synchronized(this) {
      // Clearing before delegating means a change that arrives while the child binds sets its bit
      // again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(momentView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): momentView
      flag 1 (0x2L): null
    flag mapping end*/
}
