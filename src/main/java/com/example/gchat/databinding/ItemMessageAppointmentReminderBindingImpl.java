/*
 * Concrete binding for item_message_appointment_reminder. A static table assigns each view with an
 * id, and the included time layout, a slot in a 10-entry array. mapBindings fills that array by
 * walking the view tree, and the private constructor hands the slots to the parent's final fields.
 * With no variables in the layout, rebinding only forwards to vsMessageTime. mDirtyFlags, guarded
 * by synchronized(this), is set by invalidateAll and by changes in the nested binding, and cleared
 * by executeBindings.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemMessageAppointmentReminderBindingImpl extends ItemMessageAppointmentReminderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, slot 1 is the included time layout, and slots 2 to 9 are the views with
    // ids, giving 10 in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"layout_message_time_v2"},
        new int[] {1},
        new int[] {R.layout.layout_message_time_v2});
    // Each slot number here must match the bindings[] index read in the private constructor; for
    // example, rcMessageItmSeen is slot 9 and is read as bindings[9].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constMsgAppointReminderItm, 2);
    sViewsWithIds.put(R.id.ivMsgAppointmentReminderItmIcon, 3);
    sViewsWithIds.put(R.id.tvMsgAppointmentReminderItmSubject, 4);
    sViewsWithIds.put(R.id.tvMsgAppointmentReminderItmDate, 5);
    sViewsWithIds.put(R.id.tvMsgAppointmentReminderItmLocation, 6);
    sViewsWithIds.put(R.id.rvMsgAppointmentReminderItmMember, 7);
    sViewsWithIds.put(R.id.tvMsgAppointmentReminderItmMemberJoin, 8);
    sViewsWithIds.put(R.id.rcMessageItmSeen, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemMessageAppointmentReminderBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemMessageAppointmentReminderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (com.bradenex.ui.views.GhtkTextView) bindings[5]
      , (com.bradenex.ui.views.GhtkTextView) bindings[6]
      , (com.bradenex.ui.views.GhtkTextView) bindings[8]
      , (com.bradenex.ui.views.GhtkTextView) bindings[4]
      , (LayoutMessageTimeV2Binding) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // After the root tag is cleared, setRootTag stores this binding on the root for later lookups
    // by bind.
    this.mboundView0.setTag(null);
    setContainedBinding(this.vsMessageTime);
    setRootTag(root);
    // At this point mDirtyFlags holds its all-ones initial value; invalidateAll sets it to 0x2 and
    // requests the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated too, so hasPendingBindings reports work until it has also
    // rebound.
    vsMessageTime.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (vsMessageTime.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout, so any variableId is accepted without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding is given the same lifecycle owner as this one.
    vsMessageTime.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVsMessageTime((LayoutMessageTimeV2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVsMessageTime(LayoutMessageTimeV2Binding VsMessageTime, int fieldId) {
    // Only BR._all marks flag 0. Example: flags of 0x2 become 0x3, and any other fieldId returns
    // false with the flags unchanged.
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
      // Clearing the flags first means a change the nested binding reports while running still
      // leaves a bit set for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(vsMessageTime);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vsMessageTime
      flag 1 (0x2L): null
    flag mapping end*/
}
