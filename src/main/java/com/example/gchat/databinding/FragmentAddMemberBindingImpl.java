/*
 * Binds the add-member screen's layout. A static index table assigns every view a slot, and
 * mapBindings fills a 14-slot array from it. The private constructor hands those slots to the
 * superclass fields, then calls invalidateAll to schedule the first pass. After that,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to both included header
 * bindings, so the three behave as one unit. mDirtyFlags is the only mutable state, and each
 * method reads or writes it under the instance lock.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class FragmentAddMemberBindingImpl extends FragmentAddMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are the root and two tagged containers, slots 3 and 4 hold the included
        // headers, and slots 5 to 13 are the views looked up by id below. That makes 14 slots, the
        // same size the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 0, the root, directly contains the include bound to slot 4. Slot 1, the title
        // RelativeLayout, contains the include in slot 3. These parent indices let mapBindings
        // bind each include while it walks the tree.
        sIncludes.setIncludes(0, 
            new String[] {"add_member_header_search_layout_v2"},
            new int[] {4},
            new int[] {R.layout.add_member_header_search_layout_v2});
        sIncludes.setIncludes(1, 
            new String[] {"add_member_header_title_search_layout"},
            new int[] {3},
            new int[] {R.layout.add_member_header_title_search_layout});
        // A view with an id but no binding tag is found by that id and stored at the given slot.
        // For example, the back button lands in slot 5 and is cast to ImageView in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAddMemberBack, 5);
        sViewsWithIds.put(R.id.tvAddMemberTitle, 6);
        sViewsWithIds.put(R.id.tvAddMemberCancel, 7);
        sViewsWithIds.put(R.id.tvAddMemberDone, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.rvAddMemberSelected, 10);
        sViewsWithIds.put(R.id.rvAddMemberSearch, 11);
        sViewsWithIds.put(R.id.tvAddMemberSearchNoData, 12);
        sViewsWithIds.put(R.id.shimmerLayout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the whole slot array first, because the private constructor needs every view at
        // once for its super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two cases in onFieldChange. Each index
        // here must agree with the tables above, or the cast fails with a ClassCastException
        // during construction.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding) bindings[4]
            , (com.example.gchat.databinding.AddMemberHeaderTitleSearchLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            );
        // Marks both includes as contained so their rebind requests go through this binding
        // instead of being scheduled separately. This has to happen before the invalidateAll call
        // below, which makes the includes request a rebind.
        setContainedBinding(this.layoutAddMemberSearch);
        setContainedBinding(this.layoutAddMemberSearchTitle);
        // Clears the tags that mapBindings used to find these tagged views.
        this.lnLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAddMemberTitleLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can return it from the root
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutAddMemberSearchTitle.invalidateAll();
        layoutAddMemberSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAddMemberSearchTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutAddMemberSearch.hasPendingBindings()) {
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
        layoutAddMemberSearchTitle.setLifecycleOwner(lifecycleOwner);
        layoutAddMemberSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddMemberSearch((com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding) object, fieldId);
            case 1 :
                return onChangeLayoutAddMemberSearchTitle((com.example.gchat.databinding.AddMemberHeaderTitleSearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAddMemberSearch(com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding LayoutAddMemberSearch, int fieldId) {
        // Only a whole-object change, BR._all, counts. For example, such a change on the search
        // include ORs 0x1 into the flags and returns true, so a rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddMemberSearchTitle(com.example.gchat.databinding.AddMemberHeaderTitleSearchLayoutBinding LayoutAddMemberSearchTitle, int fieldId) {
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
        executeBindingsOn(layoutAddMemberSearchTitle);
        executeBindingsOn(layoutAddMemberSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAddMemberSearch
        flag 1 (0x2L): layoutAddMemberSearchTitle
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
