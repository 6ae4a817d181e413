/*
 * Concrete binding for notification_content_item_layout. A static table gives each view id a slot,
 * mapBindings fills an array of 18 views from the root, and the constructor passes those slots to
 * the parent's fields. The layout has no variables or observed fields, so the dirty flag only
 * records that one pass is pending. invalidateAll sets the flag and requests a rebind, and
 * executeBindings then clears it.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class NotificationContentItemLayoutBindingImpl extends NotificationContentItemLayoutBinding {
  /**
   * Null because no included layouts are tracked, so mapBindings resolves only the ids in
   * sViewsWithIds.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 holds the root. For example, R.id.iconLast4Week maps to 15,
    // so the constructor reads bindings[15] for iconLast4Week.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.horizontalScroll, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.titleTv, 3);
    sViewsWithIds.put(R.id.totalTv, 4);
    sViewsWithIds.put(R.id.yesterdayLayout, 5);
    sViewsWithIds.put(R.id.yesterdayTv, 6);
    sViewsWithIds.put(R.id.iconYesterday, 7);
    sViewsWithIds.put(R.id.percentYesterdayTv, 8);
    sViewsWithIds.put(R.id.lastWeekLayout, 9);
    sViewsWithIds.put(R.id.lastWeekTv, 10);
    sViewsWithIds.put(R.id.iconLastweek, 11);
    sViewsWithIds.put(R.id.percentLastweekTv, 12);
    sViewsWithIds.put(R.id.last4WeekLayout, 13);
    sViewsWithIds.put(R.id.last4WeekTv, 14);
    sViewsWithIds.put(R.id.iconLast4Week, 15);
    sViewsWithIds.put(R.id.percentLast4weekTv, 16);
    sViewsWithIds.put(R.id.moreIv, 17);
  }

  public NotificationContentItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the array size: the root plus the 17 ids in the table. Adding a view id needs a new
    // slot and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private NotificationContentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order. Each cast index must match the slot in
    // sViewsWithIds, or the field gets the wrong view or a ClassCastException is thrown.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.HorizontalScrollView) bindings[1]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[13]
        , (com.bradenex.ui.views.GhtkTextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.bradenex.ui.views.GhtkTextView) bindings[10]
        , (android.widget.ImageView) bindings[17]
        , (com.bradenex.ui.views.GhtkTextView) bindings[16]
        , (com.bradenex.ui.views.GhtkTextView) bindings[12]
        , (com.bradenex.ui.views.GhtkTextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[6]
        );
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootView.setTag(null);

    setRootTag(root);
    // Marks a pass as pending, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Uses the same monitor as hasPendingBindings and executeBindings, so the flag is read and
    // written consistently if those run on another thread.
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
    // No variables are declared, so any id is accepted and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is nothing observed and no change ever requests a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; there are no expressions to evaluate or views to update.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the binding counts as dirty from the end of the super call until
   * the constructor's invalidateAll sets it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
