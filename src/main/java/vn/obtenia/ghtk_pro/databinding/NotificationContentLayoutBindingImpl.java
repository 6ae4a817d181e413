/*
 * Concrete binding for notification_content_layout. A static table maps each of 16 view ids to a
 * slot, mapBindings collects the root and those views into a 17-element array, and the constructor
 * hands the slots to the parent's fields. With no variables or observed fields, the dirty flag
 * only tracks one pending pass. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class NotificationContentLayoutBindingImpl extends NotificationContentLayoutBinding {
  /**
   * Null: no included layouts are tracked, so only the ids in sViewsWithIds are resolved.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so ids start at 1. The slots differ from the item layout's table; here
    // R.id.iconLast4Week maps to 13, so the constructor reads bindings[13] for it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.titleTv, 2);
    sViewsWithIds.put(R.id.totalTv, 3);
    sViewsWithIds.put(R.id.yesterdayLayout, 4);
    sViewsWithIds.put(R.id.iconYesterday, 5);
    sViewsWithIds.put(R.id.percentYesterdayTv, 6);
    sViewsWithIds.put(R.id.yesterdayTv, 7);
    sViewsWithIds.put(R.id.lastWeekLayout, 8);
    sViewsWithIds.put(R.id.iconLastweek, 9);
    sViewsWithIds.put(R.id.percentLastweekTv, 10);
    sViewsWithIds.put(R.id.lastWeekTv, 11);
    sViewsWithIds.put(R.id.last4WeekLayout, 12);
    sViewsWithIds.put(R.id.iconLast4Week, 13);
    sViewsWithIds.put(R.id.percentLast4weekTv, 14);
    sViewsWithIds.put(R.id.last4WeekTv, 15);
    sViewsWithIds.put(R.id.moreIv, 16);
  }

  public NotificationContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the array size: the root plus the 16 ids above. A new id needs its own slot and a
    // larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private NotificationContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order. Each index must match its slot in
    // sViewsWithIds, or the field gets the wrong view or a ClassCastException is thrown.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.bradenex.ui.views.GhtkTextView) bindings[15]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.bradenex.ui.views.GhtkTextView) bindings[11]
        , (android.widget.ImageView) bindings[16]
        , (com.bradenex.ui.views.GhtkTextView) bindings[14]
        , (com.bradenex.ui.views.GhtkTextView) bindings[10]
        , (com.bradenex.ui.views.GhtkTextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[7]
        );
    // Clears the root's tag before setRootTag stores this binding on the root.
    this.rootView.setTag(null);

    setRootTag(root);
    // Marks a pass as pending, so hasPendingBindings stays true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Shares the monitor with hasPendingBindings and executeBindings, so the flag is read and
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
    // Declares no variables, so any id is accepted and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; there is no expression to evaluate.
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit is set so the binding counts as dirty after the super call, until the constructor's
   * invalidateAll sets the flag to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
