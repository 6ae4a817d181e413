/*
 * Builds the post detail binding. mapBindings walks the inflated tree once into twenty-six slots,
 * and the private constructor casts slots 1 to 25 into the parent's fields. Along the way it turns
 * slot 2 into the included layout's binding and wraps slot 25 in a ViewStubProxy, then links that
 * proxy back to this binding. The FrameLayout root stays in slot 0. As the layout has no variables
 * or observed fields, the dirty flag in mDirtyFlags is the only state, and a pass only clears it.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class FragmentPostDetailBindingImpl extends FragmentPostDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes are registered, so the included bottom sheet's root is found like any other
        // view, by its id in sViewsWithIds, and is bound separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 1);
        // Slot 2 holds the included layout's root view, not a binding; the constructor converts
        // it.
        sViewsWithIds.put(R.id.bottomSheet, 2);
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.edtPostDetailComment, 4);
        sViewsWithIds.put(R.id.ivPostDetailBack, 5);
        sViewsWithIds.put(R.id.ivPostDetailGallery, 6);
        sViewsWithIds.put(R.id.ivPostDetailImageSelected, 7);
        sViewsWithIds.put(R.id.ivPostDetailImageSelectedClear, 8);
        sViewsWithIds.put(R.id.ivPostDetailSend, 9);
        sViewsWithIds.put(R.id.ivPostDetailSticker, 10);
        sViewsWithIds.put(R.id.llPostDetailImageSelected, 11);
        sViewsWithIds.put(R.id.llPostDetailInputBottom, 12);
        sViewsWithIds.put(R.id.llPostDetailRep, 13);
        sViewsWithIds.put(R.id.pbPostDetailMore, 14);
        sViewsWithIds.put(R.id.rcPostDetail, 15);
        sViewsWithIds.put(R.id.rcPostDetailMention, 16);
        sViewsWithIds.put(R.id.tdhPostDetail, 17);
        sViewsWithIds.put(R.id.tvPostDetailNoComment, 18);
        sViewsWithIds.put(R.id.tvPostDetailReasonReject, 19);
        sViewsWithIds.put(R.id.tvPostDetailRep, 20);
        sViewsWithIds.put(R.id.tvPostDetailRepClose, 21);
        sViewsWithIds.put(R.id.tvPostDetailTitle, 22);
        sViewsWithIds.put(R.id.tvPostDetailViewPost, 23);
        sViewsWithIds.put(R.id.vDetailCareNewExpand, 24);
        // Slot 25 holds the ViewStub itself.
        sViewsWithIds.put(R.id.vstPostDetailAccountAnonymous, 25);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 26 covers the root slot plus ids 1 to 25; every mapped slot index must stay below this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPostDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order slot by slot. Slot 2 goes through the
        // included layout's static bind, so bottomSheet gets its own binding, and slot 25 is
        // wrapped in a new ViewStubProxy before being stored.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , LayoutPostDetailBottomSheet1001Binding.bind((android.view.View) bindings[2])
            , (com.zhihu.matisse.internal.ui.InternalCoordinatorCustomLayout) bindings[3]
            , (com.bradenex.view.MentionEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.belmerel.fbreaction.TdhReactionLayout) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (android.view.View) bindings[24]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            );
        // Must come after super(...) because the field is assigned there; with this link, when the
        // stub inflates, the proxy binds the inflated view using this binding's component.
        this.vstPostDetailAccountAnonymous.setContainingBinding(this);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the mapping tag and then calling setRootTag ties this binding to the root view;
        // invalidateAll runs last so the first pass sees every field set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout has no variables, so the value is ignored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only resets the flag, after which hasPendingBindings
            // returns false.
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
