/*
 * Creates the concrete binding for dialog_list_livestream_layout. The public constructor has
 * mapBindings scan the root view into a 26-slot array using the static id-to-slot table. The
 * private constructor casts slots 1 to 25 into the parent's fields and keeps slot 0, the root
 * LinearLayout, as a private field. The layout declares no variables or observed fields, so the
 * dirty flag only records whether executeBindings has run since the last invalidateAll, and
 * executeBindings just clears it.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class DialogListLivestreamLayoutBindingImpl extends DialogListLivestreamLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the private constructor reads it from. For example,
        // R.id.search_container_ll goes to slot 11, which is cast to RelativeLayout and becomes
        // searchContainerLl, and R.id.appBar goes to slot 9.
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.liveStreamTitleTV, 3);
        sViewsWithIds.put(R.id.liveStreamTitleIntroTV, 4);
        sViewsWithIds.put(R.id.llAddOtherPost, 5);
        sViewsWithIds.put(R.id.llOverviewSettings, 6);
        sViewsWithIds.put(R.id.lineView, 7);
        sViewsWithIds.put(R.id.layoutMotion, 8);
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.viewSearch, 10);
        sViewsWithIds.put(R.id.search_container_ll, 11);
        sViewsWithIds.put(R.id.ivSearch, 12);
        sViewsWithIds.put(R.id.edtSearch, 13);
        sViewsWithIds.put(R.id.imageClearTextSearch, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.listLiveStream, 16);
        sViewsWithIds.put(R.id.nessIntroduce, 17);
        sViewsWithIds.put(R.id.introduceLayout, 18);
        sViewsWithIds.put(R.id.liveStreamPanelIV, 19);
        sViewsWithIds.put(R.id.requireLinkingPagesTitleTV, 20);
        sViewsWithIds.put(R.id.liveStreamDescriptionTV, 21);
        sViewsWithIds.put(R.id.linkingPagesActionTV, 22);
        sViewsWithIds.put(R.id.indicator, 23);
        sViewsWithIds.put(R.id.listPanelIntroRV, 24);
        sViewsWithIds.put(R.id.loginFacebookButton, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogListLivestreamLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
        // 26 slots hold the root at 0 plus the 25 registered ids, whose highest slot is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogListLivestreamLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 0 is the local field count, because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkEditText) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (com.bradenex.ui.views.customindicator.indicator.IndicatorView) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.facebook.login.widget.LoginButton) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Slot 0 is the root, which has no entry in the id table but is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root view's layout tag, then stores this binding on the root.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means an invalidation has not yet been followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet any variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields are registered, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this does, since there are no values to copy into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
