/*
 * Concrete binding for layout_channel_detail_setting. It finds the layout's views once, hands them
 * to the parent constructor, and keeps a dirty-flag word that drives the data-binding rebind
 * cycle. The layout has no variables and no observable fields, so a rebind pass only clears the
 * flags and never writes to a view. The static table sViewsWithIds tells mapBindings which array
 * slot each view id goes into, and the private constructor reads the array back by the same
 * indices.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class LayoutChannelDetailSettingBindingImpl extends LayoutChannelDetailSettingBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why numbering starts at 1. For example, R.id.groupPersonalSetting maps to 23, and the
        // constructor later casts bindings[23] to Group.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vChannelDetailDividerSetting, 1);
        sViewsWithIds.put(R.id.ivChannelDetailNotification, 2);
        sViewsWithIds.put(R.id.tvChannelDetailNoti, 3);
        sViewsWithIds.put(R.id.swcChannelDetailNoti, 4);
        sViewsWithIds.put(R.id.vChannelDetailDividerNoti, 5);
        sViewsWithIds.put(R.id.ivChannelDetailPin, 6);
        sViewsWithIds.put(R.id.tvChannelDetailPin, 7);
        sViewsWithIds.put(R.id.swcChannelDetailPin, 8);
        sViewsWithIds.put(R.id.vChannelDetailDividerPin, 9);
        sViewsWithIds.put(R.id.ivChannelDetailSettingPersonal, 10);
        sViewsWithIds.put(R.id.tvChannelDetailSettingPersonal, 11);
        sViewsWithIds.put(R.id.ivArrowPersonalSetting, 12);
        sViewsWithIds.put(R.id.vChannelDetailDivider3, 13);
        sViewsWithIds.put(R.id.tvChannelDetailShareContact, 14);
        sViewsWithIds.put(R.id.vChannelDetailDividerShareContact, 15);
        sViewsWithIds.put(R.id.tvChannelDetailSpam, 16);
        sViewsWithIds.put(R.id.vChannelDetailDividerSpam, 17);
        sViewsWithIds.put(R.id.tvChannelDetailBlock, 18);
        sViewsWithIds.put(R.id.vChannelDetailDividerBlock, 19);
        sViewsWithIds.put(R.id.tvChannelDetailLeftGroup, 20);
        sViewsWithIds.put(R.id.vChannelDetailDividerLeftGroup, 21);
        sViewsWithIds.put(R.id.tvChannelDetailRemoveHistoryChat, 22);
        sViewsWithIds.put(R.id.groupPersonalSetting, 23);
    }
    /**
     * Starts with all bits set (-1L), so hasPendingBindings reports true until the first
     * executeBindings pass. invalidateAll lowers it to the single bit 0x1L.
     */
    private long mDirtyFlags = -1L;

    public LayoutChannelDetailSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: slots 0 to 23, which is one for the root plus the 23 ids in
        // sViewsWithIds. Adding an id to the table needs this size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutChannelDetailSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and the views in the parent's parameter order, not their
        // index order. bindings[23] comes first as groupPersonalSetting, and bindings[0], the
        // root, goes to rlChannelDetailSetting.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.SwitchButton) bindings[4]
            , (com.bradenex.ui.views.SwitchButton) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // Clears the root's plain tag once the bindings array is built. setRootTag then attaches
        // this binding to the root separately, so the binding can later be found from the view.
        this.rlChannelDetailSetting.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * The flag is set under the lock, and requestRebind is called only after the lock is released.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the lock because executeBindings clears it. Any nonzero value,
     * including the initial -1L, means a pass is still owed.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the layout declares no variables
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only resets the flags to 0. After that,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The binding observes no fields, so a change notification never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
