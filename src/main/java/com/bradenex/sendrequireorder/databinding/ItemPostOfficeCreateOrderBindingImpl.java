/*
 * Fills the post office item binding's twenty-five view fields from one inflated view and keeps a
 * one-bit dirty flag. mapBindings fills a 25-slot array: slot 0 is the root LinearLayout and slots
 * 1 to 24 come from the id table. The private constructor casts each slot into the parent's fields
 * in parameter order. The layout has no includes, variables or observable fields. As a result,
 * invalidateAll only sets the flag, and executeBindings only clears it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class ItemPostOfficeCreateOrderBindingImpl extends ItemPostOfficeCreateOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout includes no other layouts.
    sIncludes = null;
    // Ids map to slots 1 to 24; slot 0 is left for the root, which has no entry here. Each index
    // must match its cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.llItem, 2);
    sViewsWithIds.put(R.id.rlAvatar, 3);
    sViewsWithIds.put(R.id.img_select, 4);
    sViewsWithIds.put(R.id.img_select_clicked, 5);
    sViewsWithIds.put(R.id.ll_postoffice_info, 6);
    sViewsWithIds.put(R.id.txt_name, 7);
    sViewsWithIds.put(R.id.txt_tel, 8);
    sViewsWithIds.put(R.id.ll_show_detail, 9);
    sViewsWithIds.put(R.id.txt_show_detail_text, 10);
    sViewsWithIds.put(R.id.img_show_detail_icon, 11);
    sViewsWithIds.put(R.id.txt_address, 12);
    sViewsWithIds.put(R.id.txt_time, 13);
    sViewsWithIds.put(R.id.txt_distance, 14);
    sViewsWithIds.put(R.id.txt_selected, 15);
    sViewsWithIds.put(R.id.ll_detail, 16);
    sViewsWithIds.put(R.id.txt_map_option, 17);
    sViewsWithIds.put(R.id.txt_image_option, 18);
    sViewsWithIds.put(R.id.txt_work_time_option, 19);
    sViewsWithIds.put(R.id.IvMap, 20);
    sViewsWithIds.put(R.id.image, 21);
    sViewsWithIds.put(R.id.ll_work_time, 22);
    sViewsWithIds.put(R.id.txt_work_day, 23);
    sViewsWithIds.put(R.id.txt_work_time, 24);
  }

  public ItemPostOfficeCreateOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 25 covers the root plus the 24 id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ItemPostOfficeCreateOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable fields. The casts follow the parent constructor's parameter order, not
    // slot order, so bindings[20] comes first because IvMap is the first parameter.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.bradenex.common.gui.views.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            );
    // llRoot is bindings[0], the root itself, so no separate root field is kept. Its tag is
    // cleared here before setRootTag tags the root with this binding.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag; it stays set until executeBindings runs.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
