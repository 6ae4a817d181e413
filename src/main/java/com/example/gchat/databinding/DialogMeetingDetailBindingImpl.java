/*
 * Concrete binding for the meeting detail dialog. It resolves the root and all twenty-two views
 * with IDs in one pass over the inflated tree, then hands them to the parent constructor. It also
 * tags the root so the binding can be found again from that view. The layout has no variables or
 * observable fields, so the invalidateAll, requestRebind and executeBindings cycle only sets and
 * clears a dirty flag and never changes a view.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.widgets.StaticsMapView;
import com.bradenex.ui.views.GhtkTextView;

public class DialogMeetingDetailBindingImpl extends DialogMeetingDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // root, so the indices run from 1 to 22 and the array needs 23 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvMeetingDetailDlgTitle, 1);
    sViewsWithIds.put(R.id.ivMeetingDetailDlgClose, 2);
    sViewsWithIds.put(R.id.vMeetingDetailDlgDivider, 3);
    sViewsWithIds.put(R.id.tvMeetingDetailDlgSubject, 4);
    sViewsWithIds.put(R.id.tvMeetingDetailDlgCreator, 5);
    sViewsWithIds.put(R.id.ivMeetingDetailDlgCreatorArrowRight, 6);
    sViewsWithIds.put(R.id.ivMeetingDetailDlgIconTime, 7);
    sViewsWithIds.put(R.id.tvMeetingDetailDlgTime, 8);
    sViewsWithIds.put(R.id.ivMeetingDetailDlgIconInviteMember, 9);
    sViewsWithIds.put(R.id.rcMeetingDetailDlgInviteMember, 10);
    sViewsWithIds.put(R.id.tvMeetingDetailDlgInviteMemberMore, 11);
    sViewsWithIds.put(R.id.ivMeetingDetailDlgIconLocation, 12);
    sViewsWithIds.put(R.id.tvMeetingDetailDlgLocation, 13);
    sViewsWithIds.put(R.id.mapViewMeetingDetailDlgLocation, 14);
    sViewsWithIds.put(R.id.ivMeetingDetailDlgIconRemind, 15);
    sViewsWithIds.put(R.id.tvMeetingDetailDlgRemind, 16);
    sViewsWithIds.put(R.id.tvMeetingDetailDlgRemove, 17);
    sViewsWithIds.put(R.id.tvMeetingDetailDlgEdit, 18);
    sViewsWithIds.put(R.id.tvMeetingDetailDlgJoin, 19);
    sViewsWithIds.put(R.id.ivMeetingDetailDlgMore, 20);
    sViewsWithIds.put(R.id.groupMeetingDetailDlgRemind, 21);
    sViewsWithIds.put(R.id.groupMeetingDetailDlgInviteMember, 22);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogMeetingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and places each view with a listed ID at its slot; the 23
    // must stay one more than the highest index above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private DialogMeetingDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Unpacks slots into the parent's parameter order. For example, slot 22
    // (groupMeetingDetailDlgInviteMember) goes first and slot 3, the divider, goes last. The
    // leading 0 means there are no observable fields.
    super(bindingComponent, root, 0
        , (Group) bindings[22]
        , (Group) bindings[21]
        , (ImageView) bindings[2]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[12]
        , (ImageView) bindings[15]
        , (ImageView) bindings[7]
        , (ImageView) bindings[20]
        , (StaticsMapView) bindings[14]
        , (RecyclerView) bindings[10]
        , (GhtkTextView) bindings[5]
        , (GhtkTextView) bindings[18]
        , (GhtkTextView) bindings[11]
        , (GhtkTextView) bindings[19]
        , (GhtkTextView) bindings[13]
        , (GhtkTextView) bindings[16]
        , (GhtkTextView) bindings[17]
        , (GhtkTextView) bindings[4]
        , (GhtkTextView) bindings[8]
        , (GhtkTextView) bindings[1]
        , (View) bindings[3]
        );
    // Slot 0 always holds the layout's root ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag that marked the root during inflation.
    this.mboundView0.setTag(null);
    // Stores this binding on root, which lets DataBindingUtil.getBinding return it later.
    setRootTag(root);
    // Field initializers run right after super returns, so mDirtyFlags is all ones here;
    // invalidateAll narrows it to 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Queues executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings hold while writing
    // it.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, running only clears the dirty state, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
