/*
 * Concrete binding for layout_women_day_send_greeting. The constructor lets mapBindings walk the
 * root view once, collecting the views listed in sViewsWithIds into a 13-slot array, and then
 * passes each slot, cast to its type, to the abstract parent. There are no variables or observed
 * fields, so the rebind cycle only tracks a dirty flag: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set. The
 * static tables are shared by all instances. The flag belongs to one instance and is read and
 * written under that instance's lock.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class LayoutWomenDaySendGreetingBindingImpl extends LayoutWomenDaySendGreetingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
    // numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSendGreetingNote, 1);
    sViewsWithIds.put(R.id.vSendGreetingStation, 2);
    sViewsWithIds.put(R.id.tvSendGreetingStation, 3);
    sViewsWithIds.put(R.id.tvSendGreetingHintStation, 4);
    sViewsWithIds.put(R.id.tvSendGreetingDropdownStation, 5);
    sViewsWithIds.put(R.id.edtSendGreetingInputUser, 6);
    sViewsWithIds.put(R.id.tvSendGreetingClearInputUser, 7);
    sViewsWithIds.put(R.id.edtSendGreetingContent, 8);
    sViewsWithIds.put(R.id.ivSendGreetingAnonymousCheck, 9);
    sViewsWithIds.put(R.id.tvSendGreetingAnonymous, 10);
    sViewsWithIds.put(R.id.tvSendGreetingAnonymousDesc, 11);
    sViewsWithIds.put(R.id.tvSendGreetingActionSend, 12);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings first runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutWomenDaySendGreetingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the array size: the root at index 0 plus the twelve ids above, with 12 as the highest
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutWomenDaySendGreetingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match the id table. For example, R.id.edtSendGreetingContent was put at
    // 8, so bindings[8] becomes edtSendGreetingContent. Reordering either side wires the wrong
    // view or fails the cast. The zero means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.bradenex.ui.views.GhtkEditText) bindings[8]
        , (com.bradenex.ui.views.GhtkEditText) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (com.bradenex.ui.views.GhtkTextView) bindings[12]
        , (com.bradenex.ui.views.GhtkTextView) bindings[10]
        , (com.bradenex.ui.views.GhtkTextView) bindings[11]
        , (com.bradenex.ui.views.GhtkTextView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (android.view.View) bindings[2]
        );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.constWomenDaySendGreeting.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first bind pass is scheduled.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. The lock keeps this write consistent with the reads in
        // hasPendingBindings and executeBindings.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it at once.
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
    // Nothing is stored; true is returned for any id and any value.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so clearing the flag is the whole bind pass. Afterwards
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
