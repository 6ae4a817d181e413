/*
 * Concrete binding for the audio-record layout, and it observes no data variables. The static id
 * table assigns each of nine child ids a slot in the array filled by mapBindings, and the
 * constructor casts each slot to the view type the base class expects. A dirty-flag word tracks
 * pending work: invalidateAll sets it and asks for a rebind, hasPendingBindings reports whether it
 * is nonzero, and executeBindings clears it without changing any view.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class RecordAudioLayoutBindingImpl extends RecordAudioLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. The array size of 10 passed to
        // mapBindings covers slots 1 to 9 here plus slot 0, which the constructor reads as the
        // root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.record_audio_bottom_ll, 1);
        sViewsWithIds.put(R.id.record_des_tv, 2);
        sViewsWithIds.put(R.id.chronometer, 3);
        sViewsWithIds.put(R.id.close_record_iv, 4);
        sViewsWithIds.put(R.id.play_btn, 5);
        sViewsWithIds.put(R.id.play_record_iv, 6);
        sViewsWithIds.put(R.id.send_record_iv, 7);
        sViewsWithIds.put(R.id.grant_audio_permission_ll, 8);
        sViewsWithIds.put(R.id.grant_audio_permission_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecordAudioLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecordAudioLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The slots are passed in the parent
        // constructor's parameter order, not in slot order, so chronometer comes from slot 3 and
        // recordAudioBottomLl from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links the root view to this binding
        // object instead of the layout tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind request is made only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 sets the only flag listed in the mapping below. It replaces the
                // initial all-ones value.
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
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored, and true is returned for
            // every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
