/*
 * Concrete binding for p_item_import_export_in_dashboard_product_layout. The public constructor
 * maps the root and ten id-bearing views into an eleven-slot array, then reorders them into the
 * parent's parameter list. It finishes by marking the binding dirty. The layout binds no variables
 * or observable fields, so executeBindings only clears the dirty flags.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class PItemImportExportInDashboardProductLayoutBindingImpl extends PItemImportExportInDashboardProductLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These numbers are array slots, with slot 0 reserved for the root. The private constructor
    // reads slots 1 to 10 by these numbers, so changing one here means changing the matching cast.
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.alias_dp_ll, 2);
    sViewsWithIds.put(R.id.alias_dp_tv, 3);
    sViewsWithIds.put(R.id.info_custmer_dp_ll, 4);
    sViewsWithIds.put(R.id.customer_name_tv, 5);
    sViewsWithIds.put(R.id.customer_phone_tv, 6);
    sViewsWithIds.put(R.id.product_itemtv, 7);
    sViewsWithIds.put(R.id.status_order_dp_tv, 8);
    sViewsWithIds.put(R.id.time_tv, 9);
    sViewsWithIds.put(R.id.line_below_v, 10);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public PItemImportExportInDashboardProductLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 is the array length: the root at slot 0 plus the ten mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private PItemImportExportInDashboardProductLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slots are read in the parent's alphabetical parameter order, not slot order. For
    // example, content is slot 1 but the third argument, and line_below_v is slot 10 but the
    // seventh.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (GhtkTextView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (GhtkTextView) bindings[5]
        , (GhtkTextView) bindings[6]
        , (LinearLayout) bindings[4]
        , (View) bindings[10]
        , (GhtkTextView) bindings[7]
        , (GhtkTextView) bindings[8]
        , (GhtkTextView) bindings[9]
        );
    // The root, slot 0, is kept here and its tag cleared before setRootTag links it to this
    // binding.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first rebind pass, which finds nothing to bind and resets the dirty flags.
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because with a local field count of 0 no observable field is watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * This initializer runs right after super returns, and invalidateAll in the constructor then
   * lowers the flags to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
