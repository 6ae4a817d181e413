/*
 * Fills the share-contact-search fields from the inflated view tree and keeps the bookkeeping for
 * a layout that binds no data. Ids map to slots 1 through 11 in a 12-entry array, with slot 0
 * holding the root; the constructor casts each slot into a superclass field. A single dirty bit is
 * set by invalidateAll and cleared by executeBindings, which has nothing else to apply.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class InternalItemShareContactSearchBindingImpl extends InternalItemShareContactSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings uses only the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vShareContactSearchItmAvatar, 1);
    sViewsWithIds.put(R.id.avShareContactSearchItmAvatar, 2);
    sViewsWithIds.put(R.id.avatar_two_iv, 3);
    sViewsWithIds.put(R.id.avatar_one_iv, 4);
    sViewsWithIds.put(R.id.llShareContactSearchItmName, 5);
    sViewsWithIds.put(R.id.tvShareContactSearchItmName, 6);
    sViewsWithIds.put(R.id.ghtkColorShareContactSearch, 7);
    sViewsWithIds.put(R.id.tvShareContactSearchItmPosition, 8);
    sViewsWithIds.put(R.id.ivShareContactSearchActive, 9);
    sViewsWithIds.put(R.id.tvShareContactSearchItmStatus, 10);
    sViewsWithIds.put(R.id.ivShareContactSearchItmSelected, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit is set at first, until the constructor's invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = -1L;

  public InternalItemShareContactSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the root plus the 11 ids above; any index added to the table must stay below this
    // size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private InternalItemShareContactSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, which is why onFieldChange always returns false. The argument order
    // must match the superclass constructor; for example, slot 4 (avatar_one_iv) goes to
    // avatarOneIv.
    super(bindingComponent, root, 0
        , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
        , (com.bradenex.orderprocess.view.AvatarView) bindings[4]
        , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
        , (com.bradenex.ui.views.GHTKColor) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (com.example.gchat.widgets.FullNameView) bindings[6]
        , (com.bradenex.ui.views.GhtkTextView) bindings[8]
        , (com.bradenex.ui.views.GhtkTextView) bindings[10]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Accepts any variable id without storing anything.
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
        // Clearing the flag is the whole pass; hasPendingBindings then reports false until the
        // next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
