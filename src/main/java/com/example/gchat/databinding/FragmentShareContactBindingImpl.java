/*
 * Concrete binding for fragment_share_contact that also owns the binding of an included search
 * header. Construction maps the tree into a 17-slot array using both an include table and an id
 * table. It then passes the slots to the parent and links the nested binding as contained.
 * Afterwards invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also
 * act on the child. Dirty bit 0 marks a whole-binding change reported by the child, and bit 1
 * marks a full invalidation.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.gchat.BR;
import com.example.gchat.R;

public class FragmentShareContactBindingImpl extends FragmentShareContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table to the 17 slots. setIncludes(0, ...) records that the root at
        // slot 0 contains add_member_header_search_layout_v2, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
            , new String[] {"add_member_header_search_layout_v2"}
            , new int[] {2}
            , new int[] {R.layout.add_member_header_search_layout_v2});
        // Id table for the remaining views. Slots 1 and 2 are absent because they hold the tagged
        // LinearLayout and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShareContactBack, 3);
        sViewsWithIds.put(R.id.tvShareContactTitle, 4);
        sViewsWithIds.put(R.id.header_group, 5);
        sViewsWithIds.put(R.id.tvShareContactDone, 6);
        sViewsWithIds.put(R.id.ivManageTeamMembersPlus, 7);
        sViewsWithIds.put(R.id.tvShareContactCreateOrder, 8);
        sViewsWithIds.put(R.id.ivShareContactCreateOrder, 9);
        sViewsWithIds.put(R.id.vShareContactDivider, 10);
        sViewsWithIds.put(R.id.tvShareContactFilter, 11);
        sViewsWithIds.put(R.id.rvShareContactSelected, 12);
        sViewsWithIds.put(R.id.rvShareContactSearch, 13);
        sViewsWithIds.put(R.id.tvShareContactSearchNoData, 14);
        sViewsWithIds.put(R.id.shimmerLayout, 15);
        sViewsWithIds.put(R.id.groupShareContactCreateOrder, 16);
    }

    public FragmentShareContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, the tagged LinearLayout at 1, the included binding at 2, and id
        // entries at 3 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentShareContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0 for the included header binding, which
        // onFieldChange below handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags mapBindings used to locate the root and, on the next lines, the
        // LinearLayout.
        this.container.setTag(null);
        // Makes this binding the parent of the header binding, so the header's rebind requests are
        // scheduled through this binding.
        setContainedBinding(this.layoutShareContactSearch);
        this.lnLoading.setTag(null);
        // Lets later bind calls on the root view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-invalidation flag; the child is invalidated separately
                // right after.
                mDirtyFlags = 0x2L;
        }
        layoutShareContactSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags clear, this binding counts as pending while the header still
        // owes a pass of its own.
        if (layoutShareContactSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header uses the same lifecycle owner as this binding.
        layoutShareContactSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShareContactSearch((com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutShareContactSearch(com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding LayoutShareContactSearch, int fieldId) {
        // Only a whole-binding change (BR._all) from the header sets bit 0. It returns true so the
        // superclass schedules a rebind; specific field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first; there are no expressions of this binding's own to
            // apply.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass, so parent and child views update
        // together.
        executeBindingsOn(layoutShareContactSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutShareContactSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
