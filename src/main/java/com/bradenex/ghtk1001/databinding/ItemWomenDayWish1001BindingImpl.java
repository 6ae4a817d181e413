/*
 * Concrete binding for item_women_day_wish_1001. A static id-to-slot map numbers the seven views
 * with ids from 1 to 7, and mapBindings fills an eight-slot array whose slot 0 is the root
 * ConstraintLayout. The constructor then casts the slots into the base class's alphabetical
 * parameter order. The layout declares no variables, so a rebind only clears the dirty flag that
 * invalidateAll set.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class ItemWomenDayWish1001BindingImpl extends ItemWomenDayWish1001Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot order follows the layout, not the field names. For example, tvWomenDayWishItmChat gets
    // slot 5, and bindings[5] fills the fourth base parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avWomenDayWishItmAvatar, 1);
    sViewsWithIds.put(R.id.tvWomenDayWishItmContent, 2);
    sViewsWithIds.put(R.id.ivWomenDayWishItmTime, 3);
    sViewsWithIds.put(R.id.tvWomenDayWishItmTime, 4);
    sViewsWithIds.put(R.id.tvWomenDayWishItmChat, 5);
    sViewsWithIds.put(R.id.barrierWomenDayWishItm, 6);
    sViewsWithIds.put(R.id.vWomenDayWishItmDivider, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 marks everything dirty from construction; invalidateAll narrows it to bit 0x1, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemWomenDayWish1001BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the root at slot 0 plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemWomenDayWish1001BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bradenex.orderprocess.view.AvatarView) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later bind call on the same view can return it instead
    // of building another.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
