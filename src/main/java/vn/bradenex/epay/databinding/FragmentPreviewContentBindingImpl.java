/*
 * Maps the five views of the fragment_preview_content layout and sets the click listener of
 * btnClose to the one that navigator.doClose() returns. setNavigator stores the navigator, raises
 * bit 0x1 and schedules a rebind. executeBindings re-reads the listener whenever that bit or the
 * full-invalidate bit 0x4 is set. There are no observed LiveData fields, so a new listener arrives
 * only through setNavigator.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class FragmentPreviewContentBindingImpl extends FragmentPreviewContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 have no id entry. They hold the root ConstraintLayout and btnClose, whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.web_content_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentPreviewContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, because the highest slot in the table is 4 (web_content_view).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The views that follow are positional: btnClose, line, txtTitle,
        // webContentView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        // The tags of btnClose and the root are cleared once the views are mapped.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, part of mask 0x5 in executeBindings, so the
                // first pass sets the listener even when no navigator exists yet.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Checks navigator first, then viewmodel. Any other id returns false.
        if (BR.navigator == variableId) {
            setNavigator((vn.bradenex.epay.transaction.extension.insurance.previewcontent.PreviewContentNavigator) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((vn.bradenex.epay.transaction.extension.insurance.previewcontent.PreviewContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigator(@Nullable vn.bradenex.epay.transaction.extension.insurance.previewcontent.PreviewContentNavigator Navigator) {
        // The field is stored before bit 0x1 is raised, so the pass that follows reads the new
        // navigator.
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable vn.bradenex.epay.transaction.extension.insurance.previewcontent.PreviewContentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.bradenex.epay.transaction.extension.insurance.previewcontent.PreviewContentNavigator navigator = mNavigator;
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorDoCloseAndroidViewViewOnClickListener2 = null;

        // 0x5 is 0x4 plus 0x1. For example, a setNavigator call after the first pass leaves 0x1,
        // and 0x1 & 0x5 is nonzero, so doClose is called again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null navigator the listener stays null, and setting it below clears any
                // listener set in an earlier pass.
                if (navigator != null) {
                    // read navigator::doClose
                    navigatorDoCloseAndroidViewViewOnClickListener2 = navigator.doClose();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener is whatever doClose returned in this pass, so each new navigator
            // replaces the listener on btnClose.
            this.btnClose.setOnClickListener(navigatorDoCloseAndroidViewViewOnClickListener2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): navigator
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
