/*
 * Binds the add-to-team layout, which includes the same search header layout twice. mapBindings
 * fills a 13-slot array from sIncludes and sViewsWithIds. The private constructor passes the slots
 * to the base fields and calls invalidateAll. After that, pending-binding checks, binding passes
 * and the lifecycle owner are all forwarded to both header bindings. mDirtyFlags holds one bit per
 * header plus an invalidate-all bit, and each method touches it under the instance lock.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class FragmentAddMemberToTeamBindingImpl extends FragmentAddMemberToTeamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the title RelativeLayout, slot 2 the loading LinearLayout,
        // slots 3 and 4 the two headers, and slots 5 to 12 the id-found views. Thirteen slots are
        // needed in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 4 sits directly under the root, and slot 3 sits inside the title RelativeLayout.
        // Both come from one layout, but each position gets its own binding instance.
        sIncludes.setIncludes(0, 
            new String[] {"add_member_header_search_layout_v2"},
            new int[] {4},
            new int[] {R.layout.add_member_header_search_layout_v2});
        sIncludes.setIncludes(1, 
            new String[] {"add_member_header_search_layout_v2"},
            new int[] {3},
            new int[] {R.layout.add_member_header_search_layout_v2});
        // A view listed here is found by its id and stored at the paired slot. For example, the
        // list of selected members goes to slot 9 and the search results list to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAddToTeamBack, 5);
        sViewsWithIds.put(R.id.tvAddToTeamTitle, 6);
        sViewsWithIds.put(R.id.tvAddToTeamCancel, 7);
        sViewsWithIds.put(R.id.tvAddToTeamDone, 8);
        sViewsWithIds.put(R.id.rvAddToTeamSelected, 9);
        sViewsWithIds.put(R.id.rvAddToTeamSearch, 10);
        sViewsWithIds.put(R.id.tvAddToTeamSearchNoData, 11);
        sViewsWithIds.put(R.id.shimmerLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddMemberToTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array before delegating, since the super call takes every view at once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddMemberToTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two cases in onFieldChange. Each cast
        // must match the slot tables, or construction throws a ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding) bindings[4]
            , (com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            );
        // Makes both headers contained before invalidateAll, so their rebind requests go through
        // this binding.
        setContainedBinding(this.layoutAddToTeamSearch);
        setContainedBinding(this.layoutAddToTeamSearchTitle);
        // Removes the binding tags mapBindings relied on to locate these views.
        this.lnLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAddToTeamTitleLayout.setTag(null);
        // Records this binding on the root view, which lets DataBindingUtil return it for that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutAddToTeamSearchTitle.invalidateAll();
        layoutAddToTeamSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAddToTeamSearchTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutAddToTeamSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAddToTeamSearchTitle.setLifecycleOwner(lifecycleOwner);
        layoutAddToTeamSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddToTeamSearch((com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding) object, fieldId);
            case 1 :
                return onChangeLayoutAddToTeamSearchTitle((com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAddToTeamSearch(com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding LayoutAddToTeamSearch, int fieldId) {
        // Reacts only to BR._all. For example, a full change on the search header sets bit 0x1 and
        // returns true, which triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddToTeamSearchTitle(com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding LayoutAddToTeamSearchTitle, int fieldId) {
        // Sets bit 0x2 for the title header on a full change. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAddToTeamSearchTitle);
        executeBindingsOn(layoutAddToTeamSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAddToTeamSearch
        flag 1 (0x2L): layoutAddToTeamSearchTitle
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
