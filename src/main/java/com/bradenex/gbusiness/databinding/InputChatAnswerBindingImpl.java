/*
 * Completes the abstract binding for input_chat_answer. The public constructor walks the view tree
 * once with mapBindings: the root goes to slot 0 and each id in sViewsWithIds goes to its own
 * slot. The private constructor then casts the slots into the superclass fields. The layout has no
 * variables or expressions, so the remaining overrides only keep a dirty flag that marks a
 * requested pass.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class InputChatAnswerBindingImpl extends InputChatAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 8 of the binding array. Slot 0 is kept for the root, which
        // is why mapBindings is asked for 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_setting_messages_header_ll, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rlSelectTab, 3);
        sViewsWithIds.put(R.id.quick_reply_show_tv, 4);
        sViewsWithIds.put(R.id.tvPopularQuestion, 5);
        sViewsWithIds.put(R.id.linear_setting_messages, 6);
        sViewsWithIds.put(R.id.ivAdd, 7);
        sViewsWithIds.put(R.id.view_pager_ms, 8);
    }

    public InputChatAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before any field exists, so its array travels through the private
        // constructor instead of being stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InputChatAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameter order. For example,
        // ivAdd's id maps to 7, so bindings[7] is cast to ImageView and becomes ivAdd. A view of
        // another type under that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.zhihu.moshopmatisse.internal.utils.NonSwipeableViewPager) bindings[8]
            );
        // Clears the layout tag on the root view. setRootTag then records this binding on the root
        // so it can later be found from the view.
        this.flParent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with a single set bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables to track separately. Any nonzero value
                // counts as a pending pass.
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
        // Accepts any variable id and reports true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only clears the flag. hasPendingBindings then
        // reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
