/*
 * Concrete item_virtual_account binding: it maps the layout's 19 views into an array, passes them
 * to the parent constructor and tracks pending work in a dirty-flag word. The layout binds no
 * variables, so setVariable stores nothing, field changes are ignored and executeBindings only
 * clears the flags. invalidateAll sets the single flag bit and requests a rebind, and
 * hasPendingBindings reports whether that bit is still set.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public class ItemVirtualAccountBindingImpl extends ItemVirtualAccountBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, which needs no id
    // entry, so slots 1 to 18 plus the root give the 19 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_toggle, 1);
    sViewsWithIds.put(R.id.cst_info, 2);
    sViewsWithIds.put(R.id.imv_bank_thumb, 3);
    sViewsWithIds.put(R.id.tv_bank_name_title, 4);
    sViewsWithIds.put(R.id.tv_bank_name, 5);
    sViewsWithIds.put(R.id.tv_error, 6);
    sViewsWithIds.put(R.id.tv_account_number_title, 7);
    sViewsWithIds.put(R.id.lnl_account_number, 8);
    sViewsWithIds.put(R.id.tv_account_number, 9);
    sViewsWithIds.put(R.id.tv_copy, 10);
    sViewsWithIds.put(R.id.tv_account_holder_title, 11);
    sViewsWithIds.put(R.id.tv_account_holder, 12);
    sViewsWithIds.put(R.id.tv_toggle_qr, 13);
    sViewsWithIds.put(R.id.imv_qr, 14);
    sViewsWithIds.put(R.id.lnl_error, 15);
    sViewsWithIds.put(R.id.tv_top_up_message, 16);
    sViewsWithIds.put(R.id.v_padding, 17);
    sViewsWithIds.put(R.id.v_stroke, 18);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemVirtualAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a 19-slot array indexed by the numbers in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ItemVirtualAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked; each index picks a view from the slots above,
    // for example slot 2 is cst_info and slot 1 is tv_toggle.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[14]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[15]
        , (GTextView) bindings[12]
        , (GTextView) bindings[11]
        , (GTextView) bindings[9]
        , (GTextView) bindings[7]
        , (GTextView) bindings[5]
        , (GTextView) bindings[4]
        , (GTextView) bindings[10]
        , (GTextView) bindings[6]
        , (GTextView) bindings[1]
        , (GTextView) bindings[13]
        , (GTextView) bindings[16]
        , (View) bindings[17]
        , (View) bindings[18]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, so a later lookup of the binding for that
    // view finds this object.
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses, so setting it marks the whole binding as
        // pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything.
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
      // There are no values to apply; clearing the flags is what lets hasPendingBindings return
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
