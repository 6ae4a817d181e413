/*
 * Concrete binding for the update-ekyc message item: it maps the inflated view tree into an array
 * by index, passes the typed entries to the parent constructor, and tracks one nested binding for
 * the included time layout. Dirty state lives in mDirtyFlags, guarded by synchronizing on this;
 * bit 0 records a change reported by the nested binding and bit 1 is set by invalidateAll.
 * executeBindings only clears the flags and forwards to the nested binding, and setVariable stores
 * nothing. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on vsMessageTime,
 * so the two bindings move in step.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemMsgUpdateEkycBindingImpl extends ItemMsgUpdateEkycBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: index 0 is the root, index 1 the included time layout, indexes 2 to 10 the
    // views mapped below. setIncludes on slot 0 declares that the root holds
    // layout_message_time_v2, whose binding is placed at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"layout_message_time_v2"},
        new int[] {1},
        new int[] {R.layout.layout_message_time_v2});
    // Maps view ids to array indexes for mapBindings; the private constructor reads the same
    // indexes, so both places must change together, e.g. ivMessageSelection is put at 10 and read
    // back as bindings[10].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vMsgUpdateEkycItmMargin, 2);
    sViewsWithIds.put(R.id.ivMsgUpdateEkycItmAvatar, 3);
    sViewsWithIds.put(R.id.tvMsgUpdateEkycItmUserName, 4);
    sViewsWithIds.put(R.id.tvMsgUpdateEkycItmRemove, 5);
    sViewsWithIds.put(R.id.llMessageBodyItm, 6);
    sViewsWithIds.put(R.id.tvMsgUpdateEkycItmContent, 7);
    sViewsWithIds.put(R.id.tvMsgUpdateEkycItm, 8);
    sViewsWithIds.put(R.id.rcMsgUpdateEkycItmSeen, 9);
    sViewsWithIds.put(R.id.ivMessageSelection, 10);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemMsgUpdateEkycBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 must equal the size given to IncludedLayouts; mapBindings walks root and fills the array
    // from both tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemMsgUpdateEkycBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: the nested binding is the single observed field, handled as
    // local field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[10]
        , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.bradenex.ui.views.GhtkTextView) bindings[8]
        , (com.bradenex.ui.views.GhtkTextViewWrap) bindings[7]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        , (com.example.gchat.widgets.FullNameView) bindings[4]
        , (android.view.View) bindings[2]
        , (com.example.gchat.databinding.LayoutMessageTimeV2Binding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view, which is how
    // bind() later finds it.
    this.mboundView0.setTag(null);
    // Registers the nested binding so its change notifications arrive in onFieldChange as local
    // field 0.
    setContainedBinding(this.vsMessageTime);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is bit 1, the flag with no variable behind it, which stands for a full rebind
        // request.
        mDirtyFlags = 0x2L;
    }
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
    // Pending work in the nested binding counts too, even when this binding's own flags are clear.
    if (vsMessageTime.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    vsMessageTime.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVsMessageTime((com.example.gchat.databinding.LayoutMessageTimeV2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVsMessageTime(LayoutMessageTimeV2Binding VsMessageTime, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0 and returns true; any other field id is
    // ignored and returns false, so no rebind is requested for it.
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
      mDirtyFlags = 0;
    }
    // Runs the nested binding's pending bindings after this binding's flags are cleared.
    executeBindingsOn(vsMessageTime);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and stores nothing, so any call reports success.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vsMessageTime
      flag 1 (0x2L): null
    flag mapping end*/
}
