/*
 * Concrete binding for channel_detail_header. It maps the inflated hierarchy into an array of
 * views, hands them to the abstract parent's fields, and tracks rebind state in one dirty-flag
 * word. The layout binds no expressions or observable fields, so executeBindings only clears the
 * flags and field-change callbacks report nothing. Construction ends with invalidateAll, so a new
 * binding has a pending rebind until executeBindings runs.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class ChannelDetailHeaderBindingImpl extends ChannelDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with its slot in the bindings array; slot 0 is the root, so the eleven
        // ids take slots 1 to 11 and mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.fnvChannelDetailTitle, 1);
        sViewsWithIds.put(R.id.status_ll, 2);
        sViewsWithIds.put(R.id.shop_info, 3);
        sViewsWithIds.put(R.id.check_star, 4);
        sViewsWithIds.put(R.id.check_address_iv, 5);
        sViewsWithIds.put(R.id.check_phone_iv, 6);
        sViewsWithIds.put(R.id.txt_count_call, 7);
        sViewsWithIds.put(R.id.colorView, 8);
        sViewsWithIds.put(R.id.line_color, 9);
        sViewsWithIds.put(R.id.vChannelDetailOnline, 10);
        sViewsWithIds.put(R.id.info_tag_channel_dt, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChannelDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChannelDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: check_address_iv is
        // slot 5 but comes first, and 0 is the local field count because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.bradenex.orderprocess.view.GHTKColor) bindings[8]
            , (com.example.gchat.widgets.FullNameView) bindings[1]
            , (com.example.gchat.widgets.tag.DisplayTagViewV2) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.example.gchat.widgets.OnlineView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the whole binding dirty; requestRebind schedules
                // executeBindings rather than running it inline.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, running the bindings only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
