/*
 * Binds the bank-linking layout to a LinkBankViewModel. viewModel.showShimmer drives the shimmer
 * placeholder's visibility, and viewModel.isEnableLink drives whether the link button is enabled.
 * setViewModel, or a change in either observed ObservableBoolean, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears the bits under the lock, moves its
 * listeners to the current observables and writes only the views whose bits were set. Sixteen
 * shimmer rows are wrapped in their own ShimmerItemBankBinding at construction but play no part in
 * rebinding.
 */
package com.bradenex.shopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

@SuppressWarnings("unchecked")
public class FragmentLinkBankBindingImpl extends FragmentLinkBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes go through this table; the shimmer rows are bound by hand in the constructor
        // instead.
        sIncludes = null;
        // Only slots 20 to 27 come from ids. Slots 0 to 19 are the root, the shimmer container,
        // its row list, the link button and the sixteen rows, all located without this table,
        // which is why the array size is 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 20);
        sViewsWithIds.put(R.id.llBack, 21);
        sViewsWithIds.put(R.id.tvTitle, 22);
        sViewsWithIds.put(R.id.line_1, 23);
        sViewsWithIds.put(R.id.rlSearch, 24);
        sViewsWithIds.put(R.id.ivSearch, 25);
        sViewsWithIds.put(R.id.etSearch, 26);
        sViewsWithIds.put(R.id.rvListBank, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llShimmerItems;
    /**
     * Each mboundViewN wraps one shimmer row taken from slot N plus 3; for example, mboundView10
     * comes from slot 13. The field stays null when that slot is empty.
     */
    @Nullable
    private final ShimmerItemBankBinding mboundView1;
    @Nullable
    private final ShimmerItemBankBinding mboundView10;
    @Nullable
    private final ShimmerItemBankBinding mboundView11;
    @Nullable
    private final ShimmerItemBankBinding mboundView12;
    @Nullable
    private final ShimmerItemBankBinding mboundView13;
    @Nullable
    private final ShimmerItemBankBinding mboundView14;
    @Nullable
    private final ShimmerItemBankBinding mboundView15;
    @Nullable
    private final ShimmerItemBankBinding mboundView16;
    @Nullable
    private final ShimmerItemBankBinding mboundView2;
    @Nullable
    private final ShimmerItemBankBinding mboundView3;
    @Nullable
    private final ShimmerItemBankBinding mboundView4;
    @Nullable
    private final ShimmerItemBankBinding mboundView5;
    @Nullable
    private final ShimmerItemBankBinding mboundView6;
    @Nullable
    private final ShimmerItemBankBinding mboundView7;
    @Nullable
    private final ShimmerItemBankBinding mboundView8;
    @Nullable
    private final ShimmerItemBankBinding mboundView9;

    public FragmentLinkBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentLinkBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are showShimmer (id 0) and isEnableLink (id 1), matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkEditText) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.btnLinkBank.setTag(null);
        this.llShimmerItems = (android.widget.LinearLayout) bindings[2];
        this.llShimmerItems.setTag(null);
        // bind wraps the row view that already exists; the null check leaves the field null
        // instead of failing when the row is absent.
        this.mboundView1 = bindings[4] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView10 = bindings[13] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView11 = bindings[14] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView12 = bindings[15] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView13 = bindings[16] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView14 = bindings[17] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView15 = bindings[18] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView16 = bindings[19] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[19]) : null;
        this.mboundView2 = bindings[5] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView3 = bindings[6] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView4 = bindings[7] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView5 = bindings[8] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView6 = bindings[9] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView7 = bindings[10] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView8 = bindings[11] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView9 = bindings[12] != null ? ShimmerItemBankBinding.bind((android.view.View) bindings[12]) : null;
        this.shimmerBank.setTag(null);
        this.viewMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It falls inside both masks, 0xd (bits 0, 2, 3)
                // and 0xe (bits 1, 2, 3), so the first pass writes both views even before a model
                // is set.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than BR.viewModel, so callers can tell the variable was
        // not recognised.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.shopwallet.ui.main.linkbank.LinkBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.shopwallet.ui.main.linkbank.LinkBankViewModel ViewModel) {
        // Bit 0x4 lies in both masks, so a new model refreshes both the shimmer and the button.
        // notifyPropertyChanged tells observers of this binding that viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the slots used in updateRegistration, so a change routes to the
        // handler for that observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowShimmer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnableLink((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowShimmer(androidx.databinding.ObservableBoolean ViewModelShowShimmer, int fieldId) {
        // ObservableBoolean.set reports a whole-object change, which is the case this check
        // catches; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableLink(androidx.databinding.ObservableBoolean ViewModelIsEnableLink, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // the pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null. For example, with no
        // model, showShimmerGet stays false, so the shimmer becomes GONE and the button is
        // disabled.
        int viewModelShowShimmerViewVISIBLEViewGONE = 0;
        boolean viewModelIsEnableLink = false;
        boolean viewModelShowShimmerGet = false;
        androidx.databinding.ObservableBoolean viewModelShowShimmer = null;
        androidx.databinding.ObservableBoolean viewModelIsEnableLink1 = null;
        com.bradenex.shopwallet.ui.main.linkbank.LinkBankViewModel viewModel = mViewModel;

        // 0xf covers all four source bits 0 to 3; bits 0x10 and 0x20 are only ever set later in
        // this method.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: showShimmer changed, the model changed, or a full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showShimmer
                        viewModelShowShimmer = viewModel.showShimmer;
                    }
                    // Registering the current object moves the listener to it, or drops the
                    // listener when null, so a later set on a replaced observable no longer
                    // triggers rebinds here.
                    updateRegistration(0, viewModelShowShimmer);


                    if (viewModelShowShimmer != null) {
                        // read viewModel.showShimmer.get()
                        viewModelShowShimmerGet = viewModelShowShimmer.get();
                    }
                // The 0x20 and 0x10 bits record which branch was taken; they are set only on the
                // local copy, so mDirtyFlags is unaffected.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowShimmerGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.showShimmer.get() ? View.VISIBLE : View.GONE
                    viewModelShowShimmerViewVISIBLEViewGONE = ((viewModelShowShimmerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8: isEnableLink changed, the model changed, or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableLink
                        viewModelIsEnableLink1 = viewModel.isEnableLink;
                    }
                    updateRegistration(1, viewModelIsEnableLink1);


                    if (viewModelIsEnableLink1 != null) {
                        // read viewModel.isEnableLink.get()
                        viewModelIsEnableLink = viewModelIsEnableLink1.get();
                    }
            }
        }
        // For example, when only showShimmer changes the flags are 0x1, and 0x1 & 0xe is 0, so the
        // button is left alone and only the shimmer visibility is written.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnLinkBank.setEnabled(viewModelIsEnableLink);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.shimmerBank.setVisibility(viewModelShowShimmerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showShimmer
        flag 1 (0x2L): viewModel.isEnableLink
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showShimmer.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showShimmer.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
