/*
 * Concrete binding for the internal conversations list layout. It resolves fifteen views into an
 * array, hands them to the parent constructor, and keeps a bit mask of what changed since the last
 * bind. Setters and invalidateAll set bits and request a rebind. executeBindings then swaps the
 * mask for zero under the object's lock; when the adapter bit or the full-refresh bit is set, it
 * hands the adapter to the RecyclerView through the app's setAdapter binding function. No
 * observable fields are watched, so onFieldChange never triggers work.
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

public class InternalFragmentListInternalConversationsV2BindingImpl extends InternalFragmentListInternalConversationsV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 to 2 are absent because those views
    // are found by their layout tags instead of by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_layout_ll, 3);
    sViewsWithIds.put(R.id.back_iv, 4);
    sViewsWithIds.put(R.id.fragment_list_notification_txt_title, 5);
    sViewsWithIds.put(R.id.iconSearch, 6);
    sViewsWithIds.put(R.id.action_more_iv, 7);
    sViewsWithIds.put(R.id.ll_list_internal_conversation_create_chat, 8);
    sViewsWithIds.put(R.id.tv_list_internal_conversation_more_action, 9);
    sViewsWithIds.put(R.id.bottom_divider, 10);
    sViewsWithIds.put(R.id.refreshLayout, 11);
    sViewsWithIds.put(R.id.no_conversation_noty_tv, 12);
    sViewsWithIds.put(R.id.shimmerLayout, 13);
    sViewsWithIds.put(R.id.process_view, 14);
  }

  public InternalFragmentListInternalConversationsV2BindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 15 slots, indices 0 to 14, so every slot in sViewsWithIds and
    // every tagged index must stay below 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private InternalFragmentListInternalConversationsV2BindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast takes the slot for its view; for example, slot 1 is the tagged RecyclerView and
    // slot 11 is the refresh layout found by id.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[10]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[12]
        , (android.widget.ProgressBar) bindings[14]
        , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
        , (com.bradenex.ui.views.GhtkTextView) bindings[9]
        );
    // These three views were located by their tags; clearing the tags after mapBindings has used
    // them leaves the views without the binding markers.
    this.listChannelContainerLl.setTag(null);
    this.listConversationRv.setTag(null);
    this.lnLoading.setTag(null);
    // Stores this binding on the root view so a later lookup of the binding for that root returns
    // this instance.
    setRootTag(root);
    // The field initializer has already set every bit; this narrows the mask to 0x4 so the first
    // executeBindings still applies the adapter, even while it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; executeBindings tests with 0x6, so this alone is enough to
        // re-apply the adapter.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locks on this, as the setters and executeBindings do, so a concurrent mask update is seen.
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
    // Dispatches on the BR id and returns false for any id this layout does not declare, so a
    // caller can tell the variable was ignored.
    if (BR.scrollListener == variableId) {
      setScrollListener((com.bradenex.utils.listener.RecyclerViewLoadMoreScroll) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((com.example.gchat.internalchat.listconversationv2.adapter.ShopConversationAdapterV2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setScrollListener(@Nullable com.bradenex.utils.listener.RecyclerViewLoadMoreScroll ScrollListener) {
    this.mScrollListener = ScrollListener;
  }
  public void setAdapter(@Nullable com.example.gchat.internalchat.listconversationv2.adapter.ShopConversationAdapterV2 Adapter) {
    this.mAdapter = Adapter;
    // Example: a clean mask of 0 becomes 0x2, which the 0x6 test in executeBindings catches on the
    // next pass.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies property callbacks registered on this binding that adapter changed.
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read-and-clear happens under the same lock the setters use, so a setter that runs during
    // this pass sets its bit again for the following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The adapter is read once into a local, so this whole pass uses one value.
    com.example.gchat.internalchat.listconversationv2.adapter.ShopConversationAdapterV2 adapter = mAdapter;
    // 0x6 is adapter bit 0x2 plus full-refresh bit 0x4; a mask holding only 0x1 skips this branch.
    if ((dirtyFlags & 0x6L) != 0) {
        com.example.gchat.extension.BindingAdapterKt.setAdapter(this.listConversationRv, adapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): scrollListener
      flag 1 (0x2L): adapter
      flag 2 (0x4L): null
    flag mapping end*/
}
