/*
 * Binds an EkycViewModel to an inflated layout so that the model's ekycVerify flag decides which
 * of two LinearLayout panels is shown. Construction collects 35 view slots, hands them to the
 * parent type and schedules a first bind. Setting the view model, or a change on the
 * ObservableBoolean it exposes, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-registers the listener on the current ekycVerify and gives
 * llEkyc and llEkycVerify opposite visibilities. Every read or write of mDirtyFlags after
 * construction is made while holding this object's lock.
 */
package com.bradenex.glogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;

public class FragmentEkycBindingImpl extends FragmentEkycBinding {

    /**
     * No layouts are pulled in with include tags here, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3 to 34 are found by id,
        // while slots 0, 1 and 2 have no entry and are located through the binding tags those
        // views carry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEncourage, 3);
        sViewsWithIds.put(R.id.imv_font_card, 4);
        sViewsWithIds.put(R.id.imv_back_card, 5);
        sViewsWithIds.put(R.id.imv_selfie, 6);
        sViewsWithIds.put(R.id.llInfoCollapse, 7);
        sViewsWithIds.put(R.id.iv_selfie, 8);
        sViewsWithIds.put(R.id.ivImageCard, 9);
        sViewsWithIds.put(R.id.iv_front, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.subContent, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.tvCardNumber, 14);
        sViewsWithIds.put(R.id.tvDOB, 15);
        sViewsWithIds.put(R.id.ll_content, 16);
        sViewsWithIds.put(R.id.tvNameTitle, 17);
        sViewsWithIds.put(R.id.tvNameValue, 18);
        sViewsWithIds.put(R.id.tvDOBTitle, 19);
        sViewsWithIds.put(R.id.tvDOBValue, 20);
        sViewsWithIds.put(R.id.tvGenderTitle, 21);
        sViewsWithIds.put(R.id.tvGenderValue, 22);
        sViewsWithIds.put(R.id.tvNationalTitle, 23);
        sViewsWithIds.put(R.id.tvNationalValue, 24);
        sViewsWithIds.put(R.id.tvAddressTitle, 25);
        sViewsWithIds.put(R.id.tvAddressValue, 26);
        sViewsWithIds.put(R.id.tvCardNumberTitle, 27);
        sViewsWithIds.put(R.id.tvCardNumberValue, 28);
        sViewsWithIds.put(R.id.tvCreateDateTitle, 29);
        sViewsWithIds.put(R.id.tvCreateDateValue, 30);
        sViewsWithIds.put(R.id.tvEndDateTitle, 31);
        sViewsWithIds.put(R.id.tvEndDateValue, 32);
        sViewsWithIds.put(R.id.tvCreateAddressTitle, 33);
        sViewsWithIds.put(R.id.tvCreateAddressValue, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the view tree once and returns a 35-element array, one element per slot
     * index used below, which the private constructor then unpacks.
     */
    public FragmentEkycBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot out of bindings in the parent constructor's argument order, so the
     * indices must agree with sViewsWithIds. The leading 1 is the number of observable fields this
     * binding can watch, used as local field id 0 for viewModel.ekycVerify.
     */
    private FragmentEkycBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.bradenex.glogin.widget.EkycImageView) bindings[5]
            , (com.bradenex.glogin.widget.EkycImageView) bindings[4]
            , (com.bradenex.glogin.widget.EkycImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            );
        // These two panels and the root were found by their binding tags, and clearing the tags
        // once mapping is done sets them back to null.
        this.llEkyc.setTag(null);
        this.llEkycVerify.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that a later lookup by view returns the same
        // binding.
        setRootTag(root);
        // Marks the whole layout dirty so the first executeBindings sets visibilities even before
        // any view model is set. With a null model, llEkyc gets VISIBLE and llEkycVerify gets
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind. It replaces the flags rather than ORing into
                // them, and 0x4 alone is still inside the 0x7 mask tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, whether 0x1, 0x2 or 0x4, means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.glogin.ui.ekyc.EkycViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.glogin.ui.ekyc.EkycViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model. The old model's ekycVerify stays registered until
            // executeBindings calls updateRegistration with the new one.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the viewModel property changed, and then a rebind is
        // scheduled rather than run here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the slot registered by updateRegistration(0, ...) in
                // executeBindings, so ekycVerify notifications arrive here.
                return onChangeViewModelEkycVerify((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEkycVerify(androidx.databinding.ObservableBoolean ViewModelEkycVerify, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so only that id sets bit 0x1 and
        // returns true, which makes the base class request a rebind.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change reported while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradenex.glogin.ui.ekyc.EkycViewModel viewModel = mViewModel;
        boolean viewModelEkycVerifyGet = false;
        int viewModelEkycVerifyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelEkycVerify = null;
        int viewModelEkycVerifyViewGONEViewVISIBLE = 0;

        // 0x7 covers bits 0x1, 0x2 and 0x4, so the model is re-read after an ekycVerify change, a
        // new model or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ekycVerify
                    viewModelEkycVerify = viewModel.getEkycVerify();
                }
                // This runs even when viewModelEkycVerify is null. With null it drops the listener
                // on any earlier observable, and with a value it moves listening to the current
                // model's flag.
                updateRegistration(0, viewModelEkycVerify);


                if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelEkycVerify != null) {
                            // read viewModel.ekycVerify.get()
                            viewModelEkycVerifyGet = viewModelEkycVerify.get();
                        }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelEkycVerifyGet) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewModel.ekycVerify.get() ? View.VISIBLE : View.GONE
                        viewModelEkycVerifyViewVISIBLEViewGONE = ((viewModelEkycVerifyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.ekycVerify.get() ? View.GONE : View.VISIBLE
                        viewModelEkycVerifyViewGONEViewVISIBLE = ((viewModelEkycVerifyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Views are touched only when one of the three input bits was set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.llEkyc.setVisibility(viewModelEkycVerifyViewGONEViewVISIBLE);
            this.llEkycVerify.setVisibility(viewModelEkycVerifyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
