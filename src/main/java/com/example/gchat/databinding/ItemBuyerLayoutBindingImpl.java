/*
 * Concrete binding for item_buyer_layout that finds views by ID once and binds no variables or
 * expressions. The public constructor has mapBindings walk the inflated tree into a ten-slot
 * array, with slot 0 for the CardView root and slots 1 to 9 filled via sViewsWithIds. The private
 * constructor hands those slots to the parent's typed fields. invalidateAll sets a single dirty
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is set.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class ItemBuyerLayoutBindingImpl extends ItemBuyerLayoutBinding {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. These slot numbers must match the
        // indices read in the private constructor: for example, chat_tv is put at 9 and
        // bindings[9] becomes chatTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.friend_avatar_ll, 1);
        sViewsWithIds.put(R.id.buyer_avatar_name_tv, 2);
        sViewsWithIds.put(R.id.buyer_avatar_iv, 3);
        sViewsWithIds.put(R.id.online_view, 4);
        sViewsWithIds.put(R.id.buyer_name_tv, 5);
        sViewsWithIds.put(R.id.friend_sub_title_tv, 6);
        sViewsWithIds.put(R.id.colorView, 7);
        sViewsWithIds.put(R.id.buyer_des_tv, 8);
        sViewsWithIds.put(R.id.chat_tv, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemBuyerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: index 0 for the root plus the nine mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBuyerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Each cast must match the
        // view type found at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GHTKColor) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Index 0 holds the root view, cast here to CardView.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices here. It replaces the all-ones starting value, which is
                // set by the field initializer before this constructor body runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId and does not store the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
