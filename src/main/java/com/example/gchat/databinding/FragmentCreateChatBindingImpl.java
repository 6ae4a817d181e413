/*
 * Implements FragmentCreateChatBinding for a layout with no binding expressions. The static map
 * gives each id-bearing view a slot index. mapBindings fills a 17-slot array from that map, and
 * the constructor hands the slots to the base class as typed views. After construction, the
 * dirty-flag methods only mark and clear state, because executeBindings has nothing to apply
 * beyond resetting the flags.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class FragmentCreateChatBindingImpl extends FragmentCreateChatBinding {

    /**
     * null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array. Slots 0 and 1 are
        // missing from this map, so mapBindings finds those views by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCreateChatBack, 2);
        sViewsWithIds.put(R.id.tvCreateChatTitle, 3);
        sViewsWithIds.put(R.id.tvCreateChatCreate, 4);
        sViewsWithIds.put(R.id.vCreateChatDivider, 5);
        sViewsWithIds.put(R.id.vCreateChatSearch, 6);
        sViewsWithIds.put(R.id.ivCreateChatSearch, 7);
        sViewsWithIds.put(R.id.edtSearch, 8);
        sViewsWithIds.put(R.id.ivCreateChatCancelSearch, 9);
        sViewsWithIds.put(R.id.rcCreateChatSelection, 10);
        sViewsWithIds.put(R.id.tvCreateChatSuggest, 11);
        sViewsWithIds.put(R.id.rcCreateChatSuggest, 12);
        sViewsWithIds.put(R.id.vCreateChatSuggest, 13);
        sViewsWithIds.put(R.id.rcCreateChatPersonal, 14);
        sViewsWithIds.put(R.id.sflCreateChat, 15);
        sViewsWithIds.put(R.id.tvCreateChatNoResultSearch, 16);
    }

    public FragmentCreateChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slots 0 through 16, one per declared view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCreateChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its parameter. For example, R.id.edtSearch maps to 8,
        // so bindings[8] becomes the GhtkEditText argument. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkEditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            );
        // Views located through their binding tags have those tags cleared once mapping is done.
        this.constCreateChat.setTag(null);
        this.lnLoading.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 1 overwrites the all-ones initial value and marks a pending bind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire bind. After this, hasPendingBindings returns false
        // until the next invalidateAll call.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
