/*
 * Concrete binding for fragment_manage_team_members that owns one included child binding and keeps
 * it in step. The included search header is observed as local field 0, and a change it reports
 * sets a dirty bit here. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then pass the same call to the child, so the child is rebound
 * whenever this one is.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class FragmentManageTeamMembersBindingImpl extends FragmentManageTeamMembersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, and the root slot 0 holds one include: layout
        // add_member_header_search_layout_v2 lands in slot 2, so mapBindings builds a child
        // binding there instead of storing a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"add_member_header_search_layout_v2"},
            new int[] {2},
            new int[] {R.layout.add_member_header_search_layout_v2});
        // Ids map to slots 3 to 14; slots 0, 1 and 2 (root, lnLoading and the include) are filled
        // through tags and the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivManageTeamMembersBack, 3);
        sViewsWithIds.put(R.id.rlAddTeamTitleLayout, 4);
        sViewsWithIds.put(R.id.tvManageTeamMembersTitle, 5);
        sViewsWithIds.put(R.id.ivManageTeamMembersEditIcon, 6);
        sViewsWithIds.put(R.id.tvManageTeamMembersDone, 7);
        sViewsWithIds.put(R.id.ivManageTeamMembersPlus, 8);
        sViewsWithIds.put(R.id.tvManageTeamMembersCreateOrder, 9);
        sViewsWithIds.put(R.id.ivManageTeamMembersCreateOrder, 10);
        sViewsWithIds.put(R.id.rvManageTeamMembersSearch, 11);
        sViewsWithIds.put(R.id.tvManageTeamMembersSearchNoData, 12);
        sViewsWithIds.put(R.id.shimmerLayout, 13);
        sViewsWithIds.put(R.id.groupManageTeamMembersCreateOrder, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentManageTeamMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indexes 0 to 14 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentManageTeamMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkEditText) bindings[5]
            );
        // Links the child to this binding so its change notifications and rebind requests reach
        // this binding.
        setContainedBinding(this.layoutManageTeamMembersSearch);
        this.lnLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own invalidate bit; the child is invalidated as well
                // so both rebind together.
                mDirtyFlags = 0x2L;
        }
        layoutManageTeamMembersSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can have pending work even when this binding's own flags are zero.
        if (layoutManageTeamMembersSearch.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so any lifecycle-aware data it observes follows the same
        // lifecycle.
        layoutManageTeamMembersSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, if the child reports BR._all, case 0 sets bit 0x1; returning true lets the
        // base class schedule a rebind, and hasPendingBindings now reports true.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutManageTeamMembersSearch((com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutManageTeamMembersSearch(com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2Binding LayoutManageTeamMembersSearch, int fieldId) {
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
            // Flags are cleared before the child runs, so a change raised during the child's
            // execution sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutManageTeamMembersSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutManageTeamMembersSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
