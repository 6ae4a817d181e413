/*
 * Finds each view of the item_option_setting_livestream layout once and hands it to
 * ItemOptionSettingLivestreamBinding, then runs a rebind cycle that has no expressions to apply. A
 * static table maps each view id to a slot in the array that mapBindings fills while walking the
 * tree below the root. The private constructor then casts each slot to its view type. The
 * dirty-flag methods share one long, guarded by the binding's own lock: invalidateAll marks work,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemOptionSettingLivestreamBindingImpl extends ItemOptionSettingLivestreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, and the ids take slots 1 to 22, which is why mapBindings is
        // asked for 23 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOption, 1);
        sViewsWithIds.put(R.id.imgDelete, 2);
        sViewsWithIds.put(R.id.llPrint, 3);
        sViewsWithIds.put(R.id.ivPrintTick, 4);
        sViewsWithIds.put(R.id.tvPrintTitle, 5);
        sViewsWithIds.put(R.id.llReply, 6);
        sViewsWithIds.put(R.id.ivReplyTick, 7);
        sViewsWithIds.put(R.id.tvReplyTitle, 8);
        sViewsWithIds.put(R.id.llMessageAction, 9);
        sViewsWithIds.put(R.id.ivMessageTick, 10);
        sViewsWithIds.put(R.id.tvMessageTitle, 11);
        sViewsWithIds.put(R.id.llOption, 12);
        sViewsWithIds.put(R.id.llAddOption, 13);
        sViewsWithIds.put(R.id.llInput, 14);
        sViewsWithIds.put(R.id.llMessage, 15);
        // Example: the view with id etMessage lands in bindings[16], which the constructor casts
        // to GHTKTextHandler and passes as etMessage.
        sViewsWithIds.put(R.id.etMessage, 16);
        sViewsWithIds.put(R.id.rvImageVideo, 17);
        sViewsWithIds.put(R.id.llBottomAction, 18);
        sViewsWithIds.put(R.id.llImage, 19);
        sViewsWithIds.put(R.id.viewImage, 20);
        sViewsWithIds.put(R.id.llCustomerName, 21);
        sViewsWithIds.put(R.id.llShop, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ItemOptionSettingLivestreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if the view at that id has a different class in the
     * layout. A type change in the layout therefore has to be matched here and in the parent's
     * field.
     */
    private ItemOptionSettingLivestreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.texthandler.GHTKTextHandler) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping; setRootTag then registers this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 marks everything dirty.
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
        // No variables are held: the value is discarded and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only clears the flags, after which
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
