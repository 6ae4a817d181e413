/*
 * Concrete holder for item_log_order that finds its views in one pass over the inflated tree and
 * keeps a dirty-flag word for the rebind cycle. The public constructor asks mapBindings for an
 * 8-slot array, using sViewsWithIds to place each id-tagged view in its slot. The private
 * constructor then casts those slots into the parent's fields. invalidateAll sets the flag and
 * schedules a rebind, while executeBindings only clears it, since no variables or expressions are
 * bound here.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ItemLogOrderBindingImpl extends ItemLogOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root takes slot 0 and these seven entries take slots 1 to 7, which is why mapBindings is
    // asked for 8 slots.
    sViewsWithIds.put(R.id.lineTop, 1);
    sViewsWithIds.put(R.id.lineBottom, 2);
    sViewsWithIds.put(R.id.note_point_tv, 3);
    sViewsWithIds.put(R.id.rlNote, 4);
    sViewsWithIds.put(R.id.note_tv, 5);
    sViewsWithIds.put(R.id.ic_right_view, 6);
    sViewsWithIds.put(R.id.listImage, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemLogOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemLogOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not the slot order: slot 6 is icRightView, 2
    // is lineBottom, 1 is lineTop. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag found on the root, then setRootTag stores this holder on the view so
    // it can later be looked up from it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the holder dirty so that one initial pass through executeBindings is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this holder uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same lock that writers take, so a flag set on another thread is
      // seen here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports true without storing the value.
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
      // Clearing the flags is the whole rebind, so hasPendingBindings reports false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
