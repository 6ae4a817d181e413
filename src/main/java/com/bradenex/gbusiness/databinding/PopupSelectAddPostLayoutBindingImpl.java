/*
 * Binds popup_select_add_post_layout, which has no variables or observables. The constructor maps
 * the root and eighteen id-tagged views into a 19-slot array. It passes those views to the base
 * class, keeps the root in mboundView0, and schedules a rebind pass that only clears the dirty
 * flag.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class PopupSelectAddPostLayoutBindingImpl extends PopupSelectAddPostLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers are bindings indices used by the constructor. For example, slot 13 becomes
    // edtSearch and slot 18 becomes actionConfirmTv.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerViewRL, 1);
    sViewsWithIds.put(R.id.actionCancelIV, 2);
    sViewsWithIds.put(R.id.selectPageLL, 3);
    sViewsWithIds.put(R.id.actionSelectPageLL, 4);
    sViewsWithIds.put(R.id.pagesSelectedTV, 5);
    sViewsWithIds.put(R.id.ivArrow, 6);
    sViewsWithIds.put(R.id.addPage, 7);
    sViewsWithIds.put(R.id.imgPlus, 8);
    sViewsWithIds.put(R.id.txtAddPage, 9);
    sViewsWithIds.put(R.id.viewSearch, 10);
    sViewsWithIds.put(R.id.search_container_ll, 11);
    sViewsWithIds.put(R.id.ivSearch, 12);
    sViewsWithIds.put(R.id.edtSearch, 13);
    sViewsWithIds.put(R.id.imageClearTextSearch, 14);
    sViewsWithIds.put(R.id.refreshLayout, 15);
    sViewsWithIds.put(R.id.listPostRV, 16);
    sViewsWithIds.put(R.id.ivLoading, 17);
    sViewsWithIds.put(R.id.actionConfirmTv, 18);
  }

  /**
   * The root RelativeLayout has no field in the base class, so it is kept here.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * -1 reports pending bindings until invalidateAll narrows it to bit 1.
   */
  private long mDirtyFlags = -1L;

  public PopupSelectAddPostLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots: index 0 for the root and indices 1 to 18 for the id-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private PopupSelectAddPostLayoutBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[18]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.bradenex.ui.views.GhtkEditText) bindings[13]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        );
    // Slot 0 is the root, found through its binding tag rather than through sViewsWithIds.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag was needed only for mapping, so it is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the single bit in use, and executeBindings resets it.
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
    // Nothing is observed, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions exist; clearing the flag makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
