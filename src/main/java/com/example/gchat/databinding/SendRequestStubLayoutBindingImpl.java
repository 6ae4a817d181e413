/*
 * Concrete binding for send_request_stub_layout. The public constructor has mapBindings fill a
 * twelve-slot array, with the root SlideUpLayout in slot 0 and the eleven id-mapped views in slots
 * 1–11. The private constructor forwards those slots to the superclass fields in its parameter
 * order. As in the other implementations, a single dirty-flag long under the instance lock tracks
 * a pending rebind, and executeBindings only clears it, since the layout has no variables.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class SendRequestStubLayoutBindingImpl extends SendRequestStubLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root view, which does not appear in
        // this map.
        sViewsWithIds.put(R.id.content_expand_container, 1);
        sViewsWithIds.put(R.id.peek_view, 2);
        sViewsWithIds.put(R.id.quote_iv, 3);
        sViewsWithIds.put(R.id.order_tv, 4);
        sViewsWithIds.put(R.id.close_iv, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.send_request_ll, 7);
        sViewsWithIds.put(R.id.arrow_iv, 8);
        sViewsWithIds.put(R.id.send_request_v, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.send_request_container_fl, 11);
    }

    public SendRequestStubLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers the root plus eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SendRequestStubLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters rather than slot order; for
        // example, arrowIv comes first from slot 8 and slideContent comes last from slot 0, the
        // root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.bradenex.ui.views.slideupview.SlideUpLayout) bindings[0]
            );
        // The root is the slideContent field here, so its tag is cleared directly instead of
        // through a separate root field.
        this.slideContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, and there is only one thing to rebind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing, because the layout declares no
        // variables.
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
            // Clearing the flag is the whole rebind, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
