/*
 * Concrete binding for the print screenshot settings dialog. It resolves the 32 views of the
 * layout, keeps a bit set of pending changes, and on each binding pass shows or hides the address
 * icon and text from the view model's hasAddress LiveData. setViewModel and LiveData change
 * callbacks set dirty bits and request a rebind. executeBindings then snapshots and clears the
 * bits, re-registers the LiveData in slot 0, and applies VISIBLE or GONE to ivAddress and
 * tvAddress. setDialog only stores its argument, and every read or write of mDirtyFlags happens
 * under the binding's lock.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.BR;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.PendingPrinterDialog;
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.PendingPrinterViewModel;

public class DialogSettingsPrintScreenShotBindingImpl extends DialogSettingsPrintScreenShotBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Indices 0 to 2 are missing because
     * flParent, ivAddress and tvAddress are found by their tags instead; these are the views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llParent, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.llBluetooth, 5);
        sViewsWithIds.put(R.id.tvBluetoothName, 6);
        sViewsWithIds.put(R.id.llIp, 7);
        sViewsWithIds.put(R.id.tvIpConnectStatus, 8);
        sViewsWithIds.put(R.id.ivAvatar, 9);
        sViewsWithIds.put(R.id.tvShopName, 10);
        sViewsWithIds.put(R.id.llTag, 11);
        sViewsWithIds.put(R.id.llAddress, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.llComment, 14);
        sViewsWithIds.put(R.id.tvCommentTime, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.tvProduct, 17);
        sViewsWithIds.put(R.id.iv57, 18);
        sViewsWithIds.put(R.id.tv57, 19);
        sViewsWithIds.put(R.id.iv58, 20);
        sViewsWithIds.put(R.id.tv58, 21);
        sViewsWithIds.put(R.id.iv80, 22);
        sViewsWithIds.put(R.id.tv80, 23);
        sViewsWithIds.put(R.id.ivCustomSize, 24);
        sViewsWithIds.put(R.id.tvCustomize, 25);
        sViewsWithIds.put(R.id.etSizeCustom, 26);
        sViewsWithIds.put(R.id.ivTag, 27);
        sViewsWithIds.put(R.id.ivComment, 28);
        sViewsWithIds.put(R.id.address, 29);
        sViewsWithIds.put(R.id.product, 30);
        sViewsWithIds.put(R.id.optionView, 31);
    }
    /**
     * The bits are 0x1 for a hasAddress LiveData change, 0x4 for a replaced view model and 0x8 for
     * full invalidation, and 0xd is their union. Starting at -1, with all bits set, keeps
     * hasPendingBindings true until the first pass clears the flags.
     */
    private long mDirtyFlags = -1L;

    public DialogSettingsPrintScreenShotBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the total slot count, covering indices 0 through 31, and 31 is the highest index
        // assigned in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DialogSettingsPrintScreenShotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and the hasAddress LiveData uses index 0. Each
        // cast takes a view from the array at the index given by sViewsWithIds or by its tag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.ui.views.CircleImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            );
        // Clears the tags that were used to locate these three views, so they keep no binding
        // markers after setup.
        this.flParent.setTag(null);
        this.ivAddress.setTag(null);
        this.tvAddress.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding from that view
        // later.
        setRootTag(root);
        // Forces a first pass so visibility is applied even if no view model is ever set; with a
        // null model, both address views become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial -1 with only the invalidate bit 0x8, which
                // lies inside the 0xd mask that executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a pass has been requested but executeBindings has not yet
            // taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Chooses the setter by BR id. An unknown id changes nothing and returns false, while a
        // value of the wrong type for a known id throws ClassCastException at the cast.
        if (BR.dialog == variableId) {
            setDialog((com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.PendingPrinterDialog) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.PendingPrinterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable PendingPrinterDialog Dialog) {
        // Only stores the reference and sets no dirty bit, sends no notification and requests no
        // rebind; executeBindings never reads mDialog.
        this.mDialog = Dialog;
    }

    @Override
    public void setViewModel(@Nullable PendingPrinterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so the next pass re-reads hasAddress from the new
            // model and moves the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed; scheduling the view
        // update is the separate call that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, and it is registered in executeBindings; any other slot
                // returns false and requests nothing.
                return onChangeViewModelHasAddress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasAddress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasAddress, int fieldId) {
        // Only the whole-object change id marks bit 0x1, and returning true tells the base class
        // to schedule a rebind.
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
        // The flags are copied and reset under the lock, so bits that a callback sets during this
        // pass are kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.PendingPrinterViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasAddress = null;
        java.lang.Boolean viewModelHasAddressGetValue = null;
        int viewModelHasAddressViewVISIBLEViewGONE = 0;

        // Runs only when the invalidate, view model or LiveData bit is set; otherwise both views
        // keep their current visibility.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasAddress
                    viewModelHasAddress = viewModel.getHasAddress();
                }
                // Points slot 0 at the current LiveData and drops any earlier registration; with a
                // null model the slot ends up empty. LiveData changes arrive only while a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelHasAddress);


                if (viewModelHasAddress != null) {
                    // read viewModel.hasAddress.getValue()
                    viewModelHasAddressGetValue = viewModelHasAddress.getValue();
                }


                boolean viewModelHasAddressGetValueJavaLangObjectNull = false;
                // read viewModel.hasAddress.getValue() == null ? null : java.lang.Boolean.valueOf(safeUnbox(viewModel.hasAddress.getValue()))
                boolean viewModelHasAddressGetValueJavaLangObjectNullJavaLangBooleanSafeUnboxViewModelHasAddressGetValue = false;


                // A null value, whether from a missing model, a missing LiveData or a value that
                // was never set, counts as false.
                viewModelHasAddressGetValueJavaLangObjectNull = (viewModelHasAddressGetValue) == (null);
                if (viewModelHasAddressGetValueJavaLangObjectNull) {


                    viewModelHasAddressGetValueJavaLangObjectNullJavaLangBooleanSafeUnboxViewModelHasAddressGetValue = false;
                }
                else {


                    // read safeUnbox(viewModel.hasAddress.getValue())
                    viewModelHasAddressGetValueJavaLangObjectNullJavaLangBooleanSafeUnboxViewModelHasAddressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAddressGetValue);
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelHasAddressGetValueJavaLangObjectNullJavaLangBooleanSafeUnboxViewModelHasAddressGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(viewModel.hasAddress.getValue()) ? View.VISIBLE : View.GONE
                viewModelHasAddressViewVISIBLEViewGONE = ((viewModelHasAddressGetValueJavaLangObjectNullJavaLangBooleanSafeUnboxViewModelHasAddressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, hasAddress holding true makes both the icon and the text VISIBLE, while
            // false or null makes both GONE, so they take no layout space.
            this.ivAddress.setVisibility(viewModelHasAddressViewVISIBLEViewGONE);
            this.tvAddress.setVisibility(viewModelHasAddressViewVISIBLEViewGONE);
        }
    }
}
