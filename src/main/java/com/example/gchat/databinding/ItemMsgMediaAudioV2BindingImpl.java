/*
 * Concrete binding for the audio-message item. The constructor resolves every view once through
 * mapBindings, and after that only one dirty-flag word changes. There are no layout variables or
 * observed fields, so executeBindings just clears the flags. The flag reads and writes in
 * invalidateAll, hasPendingBindings and executeBindings are each done under the instance lock.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.basemedia.customview.AudioVisualizer;
import com.bradenex.ui.views.GhtkTextView;

public class ItemMsgMediaAudioV2BindingImpl extends ItemMsgMediaAudioV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot in the mapped array. Slot 0 is the root and slots 1 to 4 are
        // these views, which is why 5 is passed as the array size below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sbMsgMediaAudioItm, 1);
        sViewsWithIds.put(R.id.avMsgMediaAudioItm, 2);
        sViewsWithIds.put(R.id.ivMsgMediaAudioItmPlay, 3);
        sViewsWithIds.put(R.id.tvMsgMediaAudioItmDuration, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMsgMediaAudioV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMsgMediaAudioV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent constructor. For example, the seek bar sits in
        // slot 1 but is the third view argument.
        super(bindingComponent, root, 0
            , (AudioVisualizer) bindings[2]
            , (ImageView) bindings[3]
            , (AppCompatSeekBar) bindings[1]
            , (GhtkTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, so it no longer carries the layout marker that
        // identified it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to give bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of binding immediately.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so resetting the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, so pending work is reported until invalidateAll reduces the flags
     * to bit 0 and executeBindings clears them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
