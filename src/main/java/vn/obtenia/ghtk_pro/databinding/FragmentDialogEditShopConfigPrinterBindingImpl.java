/*
 * Builds the concrete binding for the printer config layout. The static table gives thirteen view
 * ids the slots 1 to 13 of a 14-entry array, and mapBindings fills that array from the inflated
 * tree. The constructor then casts each slot into the parent's fields, keeping slot 0 as the root
 * LinearLayout. The layout binds no variables or observables, so the rebind cycle only moves
 * mDirtyFlags from all ones to 1 in invalidateAll and back to 0 in executeBindings.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class FragmentDialogEditShopConfigPrinterBindingImpl extends FragmentDialogEditShopConfigPrinterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so no slot is filled from an include.
    sIncludes = null;
    // Each value is the id's slot in the bindings array. Values must stay unique and below the 14
    // passed to mapBindings, or the index falls outside the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.fragment_dialog_edit_shop_config_printer_cb_notuse, 2);
    sViewsWithIds.put(R.id.fragment_dialog_edit_shop_config_printer_cb_use, 3);
    sViewsWithIds.put(R.id.fragment_dialog_edit_shop_config_printer_ll_printerConfig, 4);
    sViewsWithIds.put(R.id.fragment_dialog_edit_shop_config_printer_btn_show_edit, 5);
    sViewsWithIds.put(R.id.fragment_dialog_edit_shop_config_printer_txt_printer_config, 6);
    sViewsWithIds.put(R.id.fragment_dialog_edit_shop_config_printer_ll_editConfig, 7);
    sViewsWithIds.put(R.id.fragment_dialog_edit_shop_config_printer_edt_ip_address, 8);
    sViewsWithIds.put(R.id.fragment_dialog_edit_shop_config_printer_btn_connect, 9);
    sViewsWithIds.put(R.id.viewTypePrint, 10);
    sViewsWithIds.put(R.id.rb_type_print, 11);
    sViewsWithIds.put(R.id.cb_vertical, 12);
    sViewsWithIds.put(R.id.cb_horizontal, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDialogEditShopConfigPrinterBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size: slot 0 for the root plus the 13 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentDialogEditShopConfigPrinterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must match the parent constructor's parameters. For example, slot 13
    // (cb_horizontal) comes first as cbHorizontal, and slot 1 (header) comes eleventh.
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioButton) bindings[12]
        , (com.bradenex.ui.views.GhtkButton) bindings[9]
        , (com.bradenex.ui.views.GhtkButton) bindings[5]
        , (com.bradenex.ui.views.GhtkCheckBox) bindings[2]
        , (com.bradenex.ui.views.GhtkCheckBox) bindings[3]
        , (com.bradenex.ui.views.GhtkEditText) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[6]
        , (com.bradenex.orderprocess.view.SimpleHeaderBackView) bindings[1]
        , (android.widget.RadioGroup) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on root so that a later lookup of the binding on the same view can find
    // it.
    setRootTag(root);
    // Marks the binding dirty and schedules its first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, because nothing else is tracked.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings runs, since the field starts at all
      // ones and invalidateAll sets it to 1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is accepted and ignored, and the method still reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot count is 0, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags under the lock makes hasPendingBindings return false. No view is
        // updated because nothing is bound.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
