/*
 * Binds a layout whose LinearLayout root holds an audio play image, an AudioVisualizer and a
 * duration text view, exposing them through the superclass fields. The public constructor has
 * mapBindings walk the view tree into a four-slot array using the id table. The private
 * constructor then casts each slot to its field type. Nothing is bound to data, so the dirty-flag
 * methods only track whether a rebind is pending.
 */
package com.example.gchat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChatDetailRecordAudioBindingImpl extends LayoutChatDetailRecordAudioBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the three ids
     * take slots 1 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.gchat.R.id.play_audio_iv, 1);
        sViewsWithIds.put(com.example.gchat.R.id.avMediaAudioItmDuration, 2);
        sViewsWithIds.put(com.example.gchat.R.id.tvMediaAudioItmDuration, 3);
    }

    public LayoutChatDetailRecordAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 4 is the root slot plus the three id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutChatDetailRecordAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.example.basemedia.customview.AudioVisualizer) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping so the layout tag is not left on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            mDirtyFlags = 0;
        }
    }
}
