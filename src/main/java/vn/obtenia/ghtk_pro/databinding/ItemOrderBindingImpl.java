/*
 * Concrete binding for the item_order layout: it maps the layout's views into an array in one
 * pass, hands them to ItemOrderBinding in the order its constructor expects, and then runs the
 * library's dirty-flag cycle. No observed fields are tracked and no variables are stored, so
 * invalidateAll marks work pending, requestRebind schedules executeBindings, and that rebind only
 * resets mDirtyFlags.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class ItemOrderBindingImpl extends ItemOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_avatar, 1);
    sViewsWithIds.put(R.id.tv_name_avatar, 2);
    sViewsWithIds.put(R.id.cl_info_customer, 3);
    sViewsWithIds.put(R.id.cl_info, 4);
    sViewsWithIds.put(R.id.tv_name_customer, 5);
    sViewsWithIds.put(R.id.imv_home, 6);
    sViewsWithIds.put(R.id.imv_phone, 7);
    sViewsWithIds.put(R.id.imv_arrow, 8);
    sViewsWithIds.put(R.id.tv_time_created, 9);
    sViewsWithIds.put(R.id.tv_phone_customer, 10);
    sViewsWithIds.put(R.id.imv_type_transport, 11);
    sViewsWithIds.put(R.id.tv_order, 12);
    sViewsWithIds.put(R.id.tv_price, 13);
    sViewsWithIds.put(R.id.tv_address, 14);
    sViewsWithIds.put(R.id.tv_status, 15);
    sViewsWithIds.put(R.id.cg_tags, 16);
    sViewsWithIds.put(R.id.cl_map, 17);
    sViewsWithIds.put(R.id.imv_map, 18);
    sViewsWithIds.put(R.id.view_position, 19);
    sViewsWithIds.put(R.id.rv_log, 20);
    sViewsWithIds.put(R.id.view_divider_chats, 21);
    sViewsWithIds.put(R.id.rl_chats, 22);
    sViewsWithIds.put(R.id.tv_chats, 23);
    sViewsWithIds.put(R.id.imv_copy, 24);
    sViewsWithIds.put(R.id.view_divider_1, 25);
    sViewsWithIds.put(R.id.imv_share, 26);
    sViewsWithIds.put(R.id.view_divider_2, 27);
  }

  public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the size of the array mapBindings fills, one slot per mapped id plus the root; adding
    // an id to sViewsWithIds means raising this count to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the slot given to that id in sViewsWithIds, for example cg_tags
    // is put at 16 and read back from bindings[16] as the first view argument, while slot 0, the
    // root, becomes llContent.
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.ChipGroup) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (com.bradenex.ui.views.GhtkTextView) bindings[14]
        , (com.bradenex.ui.views.GhtkTextView) bindings[23]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[12]
        , (com.bradenex.ui.views.GhtkTextView) bindings[10]
        , (com.bradenex.ui.views.GhtkTextView) bindings[13]
        , (com.bradenex.ui.views.GhtkTextView) bindings[15]
        , (com.bradenex.ui.views.GhtkTextView) bindings[9]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[19]
        );
    // The root's tag is cleared, then setRootTag records this binding on the root so it can be
    // found from the view later.
    this.llContent.setTag(null);
    setRootTag(root);
    // Leaves work pending so one rebind runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 0 is enough because executeBindings does no per-bit work; the flag just
        // records that a rebind is due.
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
    // No variable id is recognised or stored; every call, whatever the id, reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observed fields are registered, matching the 0 passed as the local
    // field count.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, after which hasPendingBindings reports false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
