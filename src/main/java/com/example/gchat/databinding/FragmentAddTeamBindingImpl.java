/*
 * Binds the add-team fragment's views to typed fields and keeps one included search-header binding
 * in step with it. The static tables tell mapBindings where each view goes in a 15-slot array:
 * slot 0 is the root, slot 1 is found by its binding tag rather than by id, slot 2 holds the
 * included header, and slots 3 to 14 are found by id. The constructor passes those slots to the
 * superclass, registers the header as a contained binding and marks everything dirty. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * header binding.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;

public class FragmentAddTeamBindingImpl extends FragmentAddTeamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 15 matches the count given to mapBindings. Entry 0 says the root (slot 0)
        // holds one include of the named layout, and its binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"add_member_header_search_layout_v2"},
            new int[] {2},
            new int[] {com.example.gchat.R.layout.add_member_header_search_layout_v2});
        // Views reached only by id, each mapped to its slot, 3 through 14, in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.gchat.R.id.ivAddTeamBack, 3);
        sViewsWithIds.put(com.example.gchat.R.id.rlAddTeamTitleLayout, 4);
        sViewsWithIds.put(com.example.gchat.R.id.tvAddTeamTitle, 5);
        sViewsWithIds.put(com.example.gchat.R.id.ivAddTeamEditIcon, 6);
        sViewsWithIds.put(com.example.gchat.R.id.tvAddTeamCreateOrder, 7);
        sViewsWithIds.put(com.example.gchat.R.id.ivAddTeamCreateOrder, 8);
        sViewsWithIds.put(com.example.gchat.R.id.rvAddTeamSelected, 9);
        sViewsWithIds.put(com.example.gchat.R.id.rvAddTeamSearch, 10);
        sViewsWithIds.put(com.example.gchat.R.id.tvAddTeamSearchNoData, 11);
        sViewsWithIds.put(com.example.gchat.R.id.shimmerLayout, 12);
        sViewsWithIds.put(com.example.gchat.R.id.btnAddTeamDone, 13);
        sViewsWithIds.put(com.example.gchat.R.id.groupAddTeamCreateOrder, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the header binding. Arguments follow
        // the superclass parameter order, not slot order; for example, slot 13 comes first.
        super(bindingComponent, root, 1
            , (com.bradenex.ui.views.GhtkButton) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkEditText) bindings[5]
            );
        // Makes the header a child of this binding, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.layoutAddTeamSearch);
        // Clears the tag mapBindings used to find these views, now that they are held in fields.
        this.lnLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here. Bit 0 is kept for header changes, and the header is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutAddTeamSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so a caller waiting for settled views waits for
        // both bindings.
        if (layoutAddTeamSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header binding uses the same lifecycle owner.
        layoutAddTeamSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddTeamSearch((com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAddTeamSearch(com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding LayoutAddTeamSearch, int fieldId) {
        switch (fieldId) {
            // Any header change (BR._all) sets bit 0 and returns true, which lets the base class
            // schedule a rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAddTeamSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAddTeamSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
