/*
 * Binds the KYC layout to an ActiveWalletViewModel and an ActiveWalletViewApi. Setters and
 * LiveData callbacks record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads those bits, passes the view model's typeExpand value to
 * BindingWalletUtilsKt.setKycView for the container and the image in slot 1, and attaches four
 * click listeners on a full invalidate. Clicks return through _internalCallbackOnClick, which
 * picks a camera or KYC action on the view API by source id. The mask is the only shared state; it
 * is read and written while synchronized on the binding.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;
import vn.bradenex.epay.utils.BindingWalletUtilsKt;

public class LayoutKycBindingImpl extends LayoutKycBinding implements vn.bradenex.epay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the layout ids of views that carry no binding expression and gives each a fixed
        // slot from 6 to 17 in the bindings array; slots 0 to 5 hold the tagged views the
        // constructor picks out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_kyc_status, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.tvFirst, 8);
        sViewsWithIds.put(R.id.imvSelfie, 9);
        sViewsWithIds.put(R.id.lnSelfie, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.tvSecond, 12);
        sViewsWithIds.put(R.id.tvThird, 13);
        sViewsWithIds.put(R.id.imvFontCMT, 14);
        sViewsWithIds.put(R.id.lnFront, 15);
        sViewsWithIds.put(R.id.imvBackCMT, 16);
        sViewsWithIds.put(R.id.lnBack, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public LayoutKycBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // This variant takes an array of root views; mapBindings searches all of them and fills an
        // 18-slot array, 12 slots from the table above plus the six tagged views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private LayoutKycBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The local field count of 1 covers one observed LiveData, typeExpand, which is local
        // field id 0 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, roots[0]
            , 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            , (com.bradenex.common.gui.views.GTextView) bindings[12]
            , (com.bradenex.common.gui.views.GTextView) bindings[13]
            );
        // Clearing the tags that marked these views for binding lookup leaves the view tags free
        // for other use once the views are stored in fields.
        this.constraintKycContainer.setTag(null);
        this.frameBack.setTag(null);
        this.frameFront.setTag(null);
        this.frameSefie.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags every root with this binding, so a later bind call on the same views can find the
        // existing instance.
        setRootTag(roots);
        // listeners
        mCallback27 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 4);
        mCallback25 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 2);
        mCallback26 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 3);
        mCallback24 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x8, so the first executeBindings runs both the
        // value block and the listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 matches every mask test in executeBindings,
                // so any earlier bits are covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones field value present before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was ignored; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((vn.bradenex.epay.active.ActiveWalletViewApi) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.active.ActiveWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2, but no mask test in executeBindings includes 0x2, so the view API is only
     * read when a click arrives.
     */
    public void setView(@Nullable vn.bradenex.epay.active.ActiveWalletViewApi View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Flag 0x4 is part of mask 0xd, so a new view model makes the next pass read typeExpand again
     * and move the LiveData observation to the new instance.
     */
    public void setViewModel(@Nullable vn.bradenex.epay.active.ActiveWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the typeExpand LiveData registered in executeBindings; returning
        // true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeExpand((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeExpand(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTypeExpand, int fieldId) {
        // Only BR._all, the signal sent when the LiveData value changes, sets flag 0x1; other
        // field ids are ignored and cause no rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTypeExpand = null;
        int viewModelTypeExpandGetValue = 0;
        vn.bradenex.epay.active.ActiveWalletViewApi view = mView;
        vn.bradenex.epay.active.ActiveWalletViewModel viewModel = mViewModel;

        // 0xd is 0x1, 0x4 and 0x8 combined: typeExpand changed, view model replaced, or full
        // invalidate. For example, setViewModel alone leaves 0x4, and 0x4 & 0xd is nonzero, so
        // typeExpand is read again.
        if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel.getTypeExpand().getValue()
                    java.lang.Integer viewModelTypeExpandGetValue1 = null;

                    if (viewModelJavaLangObjectNull) {
                        viewModelTypeExpand = viewModel.getTypeExpand();
                    }
                // Runs even when viewModel is null, so registering null drops the observer on any
                // earlier LiveData; a live registration sends later changes back through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelTypeExpand);

                if (viewModelTypeExpand != null) {
                    viewModelTypeExpandGetValue1 = viewModelTypeExpand.getValue();
                }
                // safeUnbox turns a missing value into 0, whether there is no view model, no
                // LiveData or no value yet, so setKycView always receives an int.
                viewModelTypeExpandGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeExpandGetValue1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingWalletUtilsKt.setKycView(this.constraintKycContainer, viewModelTypeExpandGetValue);
            BindingWalletUtilsKt.setKycView(this.mboundView1, viewModelTypeExpandGetValue);
        }
        // Only invalidateAll sets 0x8, so listeners are attached on full invalidations and not on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.frameBack.setOnClickListener(mCallback27);
            this.frameFront.setOnClickListener(mCallback26);
            this.frameSefie.setOnClickListener(mCallback25);
            this.mboundView0.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        vn.bradenex.epay.active.ActiveWalletViewApi view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // Each case matches the id given to an OnClickListener in the constructor; a null view API
        // turns the click into a no-op instead of throwing.
        switch(sourceId) {
            case 4: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openBackCamera();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openFaceCamera();
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openFontCamera();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.kycView();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeExpand
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
