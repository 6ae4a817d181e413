/*
 * Concrete binding for item_message_appointment. A static table gives every view with an id, and
 * the included time layout, a slot in a 16-entry array. mapBindings fills that array from the view
 * tree, and the private constructor passes the slots to the parent's fields. The layout has no
 * variables, so a rebind only forwards to the nested vsMessageTime binding. mDirtyFlags is guarded
 * by synchronized(this): invalidateAll and changes in the nested binding set its bits, and
 * executeBindings clears them.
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

public class ItemMessageAppointmentBindingImpl extends ItemMessageAppointmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, slot 1 is the included layout, and slots 2 to 15 are the views with ids.
    // setIncludes records that the root holds one include of layout_message_time_v2, stored in
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"layout_message_time_v2"},
        new int[] {1},
        new int[] {R.layout.layout_message_time_v2});
    // These slot numbers must match the bindings[] indexes the private constructor reads. For
    // example, ivMessageItmAvatar goes into slot 2 and is read back as bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMessageItmAvatar, 2);
    sViewsWithIds.put(R.id.vMsgAppointmentDivider, 3);
    sViewsWithIds.put(R.id.tvMessageItmUserName, 4);
    sViewsWithIds.put(R.id.constMsgAppointmentItm, 5);
    sViewsWithIds.put(R.id.constMsgAppointItmBody, 6);
    sViewsWithIds.put(R.id.ivMessageAppointmentItmIcon, 7);
    sViewsWithIds.put(R.id.tvMsgAppointmentItmSubject, 8);
    sViewsWithIds.put(R.id.tvMsgAppointmentItmDate, 9);
    sViewsWithIds.put(R.id.tvMsgAppointmentItmLocation, 10);
    sViewsWithIds.put(R.id.rvMsgAppointmentItmMember, 11);
    sViewsWithIds.put(R.id.tvMsgAppointmentItmMemberJoin, 12);
    sViewsWithIds.put(R.id.tvMsgAppointmentItmJoin, 13);
    sViewsWithIds.put(R.id.tvMsgAppointmentItmContent, 14);
    sViewsWithIds.put(R.id.rcMessageItmSeen, 15);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemMessageAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemMessageAppointmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.ImageView) bindings[7]
      , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (com.example.gchat.widgets.FullNameView) bindings[4]
      , (com.bradenex.ui.views.GhtkTextView) bindings[14]
      , (com.bradenex.ui.views.GhtkTextView) bindings[9]
      , (com.bradenex.ui.views.GhtkTextView) bindings[13]
      , (com.bradenex.ui.views.GhtkTextView) bindings[10]
      , (com.bradenex.ui.views.GhtkTextView) bindings[12]
      , (com.bradenex.ui.views.GhtkTextView) bindings[8]
      , (android.view.View) bindings[3]
      , (LayoutMessageTimeV2Binding) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared. setRootTag then stores this binding on the root so a later bind
    // on the same view can find it.
    this.mboundView0.setTag(null);
    // Registers vsMessageTime as local field 0, so its changes reach onFieldChange.
    setContainedBinding(this.vsMessageTime);
    setRootTag(root);
    // Field initializers run after super(), so mDirtyFlags is all ones here. invalidateAll
    // replaces that value with 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the nested binding as well keeps hasPendingBindings true until both bindings
    // have been rebound.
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
    // The layout has no variables, so nothing is stored and any variableId is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Only a change to the whole nested binding sets flag 0; other field ids return false.
    // Example: after invalidateAll the flags are 0x2, and a BR._all change makes them 0x3.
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
      // Flags are cleared before the nested binding runs, so a change reported during
      // executeBindingsOn leaves a fresh bit for the next rebind.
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
