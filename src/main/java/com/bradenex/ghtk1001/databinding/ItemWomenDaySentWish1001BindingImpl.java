/*
 * Concrete binding for item_women_day_sent_wish_1001. A static map gives each of the seven views
 * with ids a slot from 1 to 7. mapBindings fills an eight-slot array with the root
 * ConstraintLayout at slot 0, and the constructor casts the slots into the base parameter order.
 * The layout has no variables, so the only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class ItemWomenDaySentWish1001BindingImpl extends ItemWomenDaySentWish1001Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These slot numbers decide which array index each cast below reads. For example,
    // R.id.barrierSentWomenDayWishItmBottom is slot 6, so bindings[6] fills the second base
    // parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avSentWomenDayWishItmAvatar, 1);
    sViewsWithIds.put(R.id.tvSentWomenDayWishItmName, 2);
    sViewsWithIds.put(R.id.tvSentWomenDayWishItmPosition, 3);
    sViewsWithIds.put(R.id.tvSentWomenDayWishItmContent, 4);
    sViewsWithIds.put(R.id.ivSentWomenDayWishItmFlower, 5);
    sViewsWithIds.put(R.id.barrierSentWomenDayWishItmBottom, 6);
    sViewsWithIds.put(R.id.vSentWomenDayWishItmDivider, 7);
  }

  /**
   * Holds the root only so the constructor can clear its tag; no base field exposes the root
   * ConstraintLayout.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemWomenDaySentWish1001BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 8 covers the root at slot 0 plus slots 1 to 7 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemWomenDaySentWish1001BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bradenex.orderprocess.view.AvatarView) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and schedules a rebind; that rebind only resets the flag,
    // because the layout has no variables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, and executeBindings drops it back to 0.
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
