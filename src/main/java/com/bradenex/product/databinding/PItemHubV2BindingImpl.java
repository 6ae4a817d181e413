/*
 * Concrete binding for p_item_hub_v2. The public constructor collects the root and three
 * id-bearing views into an array, and the private one hands them to the parent in its parameter
 * order. A rebind only clears the dirty flags, since nothing in the layout is bound to data.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class PItemHubV2BindingImpl extends PItemHubV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_check_iv, 1);
    sViewsWithIds.put(R.id.name_tv, 2);
    // The slots follow the order the ids are registered here, not the parent's parameter order.
    // For example, bottom_line_view is slot 3 yet is the first view passed to super.
    sViewsWithIds.put(R.id.bottom_line_view, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public PItemHubV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the array length: slot 0 for the root plus three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PItemHubV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (ImageView) bindings[1]
        , (GhtkTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
      // Returns true for every id without storing anything. No variable fields exist here.
      return true;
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
  /**
   * The all-ones start is replaced by invalidateAll's 1 before the constructor returns, and
   * executeBindings clears it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
