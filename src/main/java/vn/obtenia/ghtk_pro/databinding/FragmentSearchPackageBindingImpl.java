/*
 * Concrete binding for the search-package layout. Its static tables give mapBindings an 11-slot
 * array: the root at 0, the FrameLayout at 1 holding three included layouts at slots 2 to 4, and
 * six id-mapped views at 5 to 10. Each nested binding is attached as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the three after
 * handling this binding's own state. Dirty bits 0 to 2 track one nested binding each, and bit 3
 * marks the whole layout.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public  class FragmentSearchPackageBindingImpl extends FragmentSearchPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 11 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The three arrays run in parallel under parent slot 1. For example, the first entry pairs
        // the name view_search_package_filter with slot 2 and R.layout.view_search_package_filter,
        // which the constructor casts to ViewSearchPackageFilterBinding.
        sIncludes.setIncludes(1
            , new String[] {"view_search_package_filter", "view_search_package_result", "view_search_package_selected"}
            , new int[] {2, 3, 4}
            , new int[] {R.layout.view_search_package_filter,
                R.layout.view_search_package_result, R.layout.view_search_package_selected});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_search_package_rl_action, 5);
        sViewsWithIds.put(R.id.fragment_search_package_txt_chooseTv, 6);
        sViewsWithIds.put(R.id.fragment_search_package_txt_package_number, 7);
        sViewsWithIds.put(R.id.fragment_search_package_label_dh, 8);
        sViewsWithIds.put(R.id.fragment_search_package_show_icon, 9);
        sViewsWithIds.put(R.id.fragment_search_package_btn_handle_package_selected, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 here must match the include table, or slots 5 to 10 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per nested binding, matching the ids 0 to 2 that
        // onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (vn.obtenia.ghtk_pro.databinding.ViewSearchPackageFilterBinding) bindings[2]
            , (com.bradenex.ui.views.GhtkButton) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (vn.obtenia.ghtk_pro.databinding.ViewSearchPackageResultBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (vn.obtenia.ghtk_pro.databinding.ViewSearchPackageSelectedBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each nested one, so their rebinds run through this
        // one.
        setContainedBinding(this.content);
        this.fragmentSearchPackageFlContent.setTag(null);
        setContainedBinding(this.fragmentSearchPackageResult);
        setContainedBinding(this.fragmentSearchPackageSelected);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, the whole-layout bit. Each nested binding is invalidated on its
                // own below, before one rebind is requested.
                mDirtyFlags = 0x8L;
        }
        content.invalidateAll();
        fragmentSearchPackageResult.invalidateAll();
        fragmentSearchPackageSelected.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each nested binding in turn; the first pending one
            // ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (fragmentSearchPackageResult.hasPendingBindings()) {
            return true;
        }
        if (fragmentSearchPackageSelected.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the nested bindings follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        fragmentSearchPackageResult.setLifecycleOwner(lifecycleOwner);
        fragmentSearchPackageSelected.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in declaration order: 0 is content, 1 the selected binding, 2
        // the result binding. For example, id 2 reaches onChangeFragmentSearchPackageResult and
        // sets 0x4L. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((vn.obtenia.ghtk_pro.databinding.ViewSearchPackageFilterBinding) object, fieldId);
            case 1 :
                return onChangeFragmentSearchPackageSelected((vn.obtenia.ghtk_pro.databinding.ViewSearchPackageSelectedBinding) object, fieldId);
            case 2 :
                return onChangeFragmentSearchPackageResult((vn.obtenia.ghtk_pro.databinding.ViewSearchPackageResultBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1L and returns true only for field id 0; any other field id leaves the flags
     * alone and returns false.
     */
    private boolean onChangeContent(vn.obtenia.ghtk_pro.databinding.ViewSearchPackageFilterBinding Content, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSearchPackageSelected(vn.obtenia.ghtk_pro.databinding.ViewSearchPackageSelectedBinding FragmentSearchPackageSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2L is flag 1, the selected binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSearchPackageResult(vn.obtenia.ghtk_pro.databinding.ViewSearchPackageResultBinding FragmentSearchPackageResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4L is flag 2, the result binding.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All four bits are cleared at once. This layout writes no values itself, so the pass
            // only runs each nested binding's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
        executeBindingsOn(fragmentSearchPackageResult);
        executeBindingsOn(fragmentSearchPackageSelected);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): fragmentSearchPackageSelected
        flag 2 (0x4L): fragmentSearchPackageResult
        flag 3 (0x8L): null
    flag mapping end*/
}
