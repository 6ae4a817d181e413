/*
 * Concrete binding for the transport layout, which nests four child bindings. A static include
 * table tells mapBindings which included layouts to inflate into which slots of an eight-slot
 * array. The constructor casts those slots and registers each child as contained, and
 * invalidating, checking pending work, setting the lifecycle owner and executing bindings are all
 * forwarded to the four children. mDirtyFlags holds one bit per child plus 0x10 for a full rebind.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradenex.sendrequireorder.BR;
import com.bradenex.sendrequireorder.R;

public class GpackageItemTransportLayoutBindingImpl extends GpackageItemTransportLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table has 8 entries, one per slot; only slots 0 and 1 host includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Root slot 0 includes the option, normal mode and Xfast mode layouts, whose bindings land in
    // slots 2, 3 and 4; the three arrays are parallel, so the nth name, slot and layout id belong
    // together.
    sIncludes.setIncludes(0, 
        new String[] {"layout_transport_option", "gpackage_item_create_order_mode_transport", "gpackage_item_create_order_mode_transport_xfast"},
        new int[] {2, 3, 4},
        new int[] {com.bradenex.sendrequireorder.R.layout.layout_transport_option, com.bradenex.sendrequireorder.R.layout.gpackage_item_create_order_mode_transport,
            com.bradenex.sendrequireorder.R.layout.gpackage_item_create_order_mode_transport_xfast});
    // Slot 1, the llModeTime container, includes the time layout into slot 5.
    sIncludes.setIncludes(1, 
        new String[] {"gpackage_item_create_order_time"},
        new int[] {5},
        new int[] {com.bradenex.sendrequireorder.R.layout.gpackage_item_create_order_time});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_header_pick_address, 6);
    sViewsWithIds.put(R.id.lineModeTime, 7);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public GpackageItemTransportLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count of 8 breaks down as root 0, llModeTime 1, included bindings 2 to 5, and the
    // two id-mapped views 6 and 7; the 4 passed up next is the local field count, matching the
    // four cases in onFieldChange.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private GpackageItemTransportLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (com.bradenex.sendrequireorder.databinding.LayoutTransportOptionBinding) bindings[2]
        , (com.bradenex.sendrequireorder.databinding.GpackageItemCreateOrderTimeBinding) bindings[5]
        , (com.bradenex.sendrequireorder.databinding.GpackageItemCreateOrderModeTransportBinding) bindings[3]
        , (com.bradenex.sendrequireorder.databinding.GpackageItemCreateOrderModeTransportXfastBinding) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[6]
        );
    // Clears the marker tag on llModeTime as well as on the root, since llModeTime is the other
    // view that hosts an include.
    this.llModeTime.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Registering each child as contained links it to this binding, so a child that needs a rebind
    // goes through this parent instead of scheduling itself.
    setContainedBinding(this.modeService);
    setContainedBinding(this.modeTime);
    setContainedBinding(this.modeTransportNormal);
    setContainedBinding(this.modeTransportXfast);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit, separate from the four child bits 0x1 to 0x8; each child is
        // invalidated too, so its own views rebind.
        mDirtyFlags = 0x10L;
    }
    modeService.invalidateAll();
    modeTransportNormal.invalidateAll();
    modeTransportXfast.invalidateAll();
    modeTime.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks its own flags first, then each child in turn; a child with pending work keeps this
    // binding pending even when its own flags are 0.
    if (modeService.hasPendingBindings()) {
        return true;
    }
    if (modeTransportNormal.hasPendingBindings()) {
        return true;
    }
    if (modeTransportXfast.hasPendingBindings()) {
        return true;
    }
    if (modeTime.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Children get the same owner, so any lifecycle-aware data in their layouts follows this
    // binding's lifecycle.
    modeService.setLifecycleOwner(lifecycleOwner);
    modeTransportNormal.setLifecycleOwner(lifecycleOwner);
    modeTransportXfast.setLifecycleOwner(lifecycleOwner);
    modeTime.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModeTransportNormal((com.bradenex.sendrequireorder.databinding.GpackageItemCreateOrderModeTransportBinding) object, fieldId);
      case 1 :
        return onChangeModeTime((com.bradenex.sendrequireorder.databinding.GpackageItemCreateOrderTimeBinding) object, fieldId);
      case 2 :
        return onChangeModeTransportXfast((com.bradenex.sendrequireorder.databinding.GpackageItemCreateOrderModeTransportXfastBinding) object, fieldId);
      case 3 :
        return onChangeModeService((com.bradenex.sendrequireorder.databinding.LayoutTransportOptionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModeTransportNormal(com.bradenex.sendrequireorder.databinding.GpackageItemCreateOrderModeTransportBinding ModeTransportNormal, int fieldId) {
    // Only a change to every field of the child, signalled as BR._all, is tracked; any other field
    // id returns false and leaves the flags alone. For example, flags of 0x10 after construction
    // become 0x11 here.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeModeTime(com.bradenex.sendrequireorder.databinding.GpackageItemCreateOrderTimeBinding ModeTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeModeTransportXfast(com.bradenex.sendrequireorder.databinding.GpackageItemCreateOrderModeTransportXfastBinding ModeTransportXfast, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeModeService(com.bradenex.sendrequireorder.databinding.LayoutTransportOptionBinding ModeService, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run; no view of this layout depends on them, so
      // nothing else is computed here.
      mDirtyFlags = 0;
    }
    executeBindingsOn(modeService);
    executeBindingsOn(modeTransportNormal);
    executeBindingsOn(modeTransportXfast);
    executeBindingsOn(modeTime);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): modeTransportNormal
      flag 1 (0x2L): modeTime
      flag 2 (0x4L): modeTransportXfast
      flag 3 (0x8L): modeService
      flag 4 (0x10L): null
    flag mapping end*/
}
