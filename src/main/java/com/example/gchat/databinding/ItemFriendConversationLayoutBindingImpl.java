/*
 * Implements the conversation row binding. It keeps a bitmask of pending changes and, on each
 * rebind, pushes the buyer adapter into the RecyclerView through BindingAdapterKt.setAdapter.
 * setBuyerAdapter and invalidateAll mark bits and request a rebind, and executeBindings applies
 * only what is marked.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemFriendConversationLayoutBindingImpl extends ItemFriendConversationLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the label is found by id, at slot 2. The root (slot 0) and the RecyclerView (slot 1)
    // are found through binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.buyer_label_tv, 2);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ItemFriendConversationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemFriendConversationLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.buyerRv.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with the full-rebind bit, so the first pass applies the
    // adapter even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (BR.conversation == variableId) {
      setConversation((com.example.gchat.internalchat.internalchatmodels.Conversation) variable);
    }
    else if (BR.buyerAdapter == variableId) {
      setBuyerAdapter((com.example.gchat.internalchat.listconversationv2.adapter.ListBuyerAdapterV2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConversation(@Nullable com.example.gchat.internalchat.internalchatmodels.Conversation Conversation) {
    // Only stores the value: no dirty bit is set and no rebind is requested, so replacing just the
    // conversation leaves the views as they are.
    this.mConversation = Conversation;
  }

  @Override
  public void setBuyerAdapter(@Nullable com.example.gchat.internalchat.listconversationv2.adapter.ListBuyerAdapterV2 BuyerAdapter) {
    this.mBuyerAdapter = BuyerAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.buyerAdapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags inside the lock means a setter running during this pass marks
      // a fresh bit and gets its own rebind.
      mDirtyFlags = 0;
    }
    com.example.gchat.internalchat.listconversationv2.adapter.ListBuyerAdapterV2 buyerAdapter = mBuyerAdapter;
    // 0x6 covers the adapter bit 0x2 and the full-rebind bit 0x4. For example, after only
    // invalidateAll, 0x4 & 0x6 = 0x4, so the current adapter, possibly null, is applied.
    if ((dirtyFlags & 0x6L) != 0) {
      com.example.gchat.extension.BindingAdapterKt.setAdapter(this.buyerRv, buyerAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): buyerAdapter
      flag 2 (0x4L): null
    flag mapping end*/
}
