/*
 * Supplies the concrete binding for fragment_create_sos_me by locating twenty views in one pass
 * over the inflated tree and handing them to the abstract parent's final fields. executeBindings
 * updates no view and only clears the dirty flags, so setting the view model just stores the
 * reference. No field is observed, so the class mainly gives typed access to the views.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;
import com.example.gchat.data.viewmodel.SOSMeVM;

public class FragmentCreateSosMeBindingImpl extends FragmentCreateSosMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Maps 19 view ids to slots 1 to 19; slot 0 holds the coordinator layout, whose tag is
        // reset in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlCreateSOSMeToolBar, 1);
        sViewsWithIds.put(R.id.ivCreateSOSMeBack, 2);
        sViewsWithIds.put(R.id.vCreateSOSMeDivider, 3);
        sViewsWithIds.put(R.id.tvCreateSOSMeTitle, 4);
        sViewsWithIds.put(R.id.rcCreateSOSMe, 5);
        sViewsWithIds.put(R.id.bottomSheetCreateSOSMe, 6);
        sViewsWithIds.put(R.id.header_bottom, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.header_rl, 9);
        sViewsWithIds.put(R.id.gallery_title_tv, 10);
        sViewsWithIds.put(R.id.pick_album_rl, 11);
        sViewsWithIds.put(R.id.album_name_tv, 12);
        sViewsWithIds.put(R.id.arrow_iv, 13);
        sViewsWithIds.put(R.id.gallery_tv, 14);
        sViewsWithIds.put(R.id.product_tv, 15);
        sViewsWithIds.put(R.id.product_container_ll, 16);
        sViewsWithIds.put(R.id.pick_sort_type_rl, 17);
        sViewsWithIds.put(R.id.sort_name_tv, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
    }

    public FragmentCreateSosMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the 19 id entries plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCreateSosMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (com.zhihu.matisse.internal.ui.InternalCoordinatorCustomLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.bradenex.ui.views.ExpandableLayout) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (com.zhihu.matisse.internal.utils.NonSwipeableViewPager) bindings[19]
            );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, so hasPendingBindings reports true until the next executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidation and the next pass, because setViewModel sets no flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.gchat.data.viewmodel.SOSMeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SOSMeVM ViewModel) {
        // Stores the model without setting a dirty flag, notifying or requesting a rebind, so no
        // view changes and hasPendingBindings is unaffected.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // No view gets a value; the pass only clears the flags so the binding counts as up to
        // date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
