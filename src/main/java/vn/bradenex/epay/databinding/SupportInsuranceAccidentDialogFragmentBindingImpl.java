/*
 * Concrete binding for the accident support dialog. It maps the layout's views, attaches one click
 * listener to btnConfirm, and forwards each tap to the navigator's onConfirm. Shared state is a
 * single long of dirty bits guarded by synchronized(this). invalidateAll and setNavigator set bits
 * and request a rebind; executeBindings takes a snapshot of the bits and clears them. Only bit
 * 0x4, the full invalidation, attaches the listener. The click handler reads mNavigator at tap
 * time, so a navigator set after the first pass still receives taps, and with none set a tap does
 * nothing.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;
import vn.bradenex.epay.generated.callback.OnClickListener;
import vn.bradenex.epay.transaction.extension.insurance.accident.dialog.support.SupportAccidentNavigator;
import vn.bradenex.epay.transaction.extension.insurance.accident.dialog.support.SupportAccidentViewModel;

public class SupportInsuranceAccidentDialogFragmentBindingImpl extends SupportInsuranceAccidentDialogFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps view ids to slots in the array returned by mapBindings: tvTitle goes to slot 2,
        // imgSupport to 3 and tvContent to 4. Slot 0 (the root) and slot 1 (btnConfirm) are not
        // listed here; the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.imgSupport, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One listener shared for the confirm button, with source id 1. It calls back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public SupportInsuranceAccidentDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus the four child views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SupportInsuranceAccidentDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked. The arguments follow the base constructor's
        // order (btnConfirm, imgSupport, tvContent, tvTitle), so the slots are read as 1, 3, 4, 2.
        super(bindingComponent, root, 0
            , (GTextView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (GTextView) bindings[4]
            , (GTextView) bindings[2]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view later.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Marks the binding fully dirty and schedules the first pass, which attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x2 bit is dropped, which costs nothing
                // because executeBindings tests only 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type for a
        // known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SupportAccidentViewModel) variable);
        }
        else if (BR.navigator == variableId) {
            setNavigator((SupportAccidentNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SupportAccidentViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set, no property change is notified and no
        // rebind is requested, and executeBindings never reads it.
        this.mViewModel = ViewModel;
    }
    public void setNavigator(@Nullable SupportAccidentNavigator Navigator) {
        // The 0x2 bit leads to a pass, but that pass changes no view: the listener is attached
        // only under 0x4, and the navigator is read when the button is tapped.
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the bits under the lock means a setter that runs
            // during this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupportAccidentNavigator navigator = mNavigator;
        // Only a full invalidation, from the constructor or invalidateAll, attaches the listener,
        // because the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback8);
        }
    }
    /**
     * sourceId is not checked: the only callback this class creates uses id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SupportAccidentNavigator navigator = mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;



        navigatorJavaLangObjectNull = (navigator) != (null);
        // With no navigator set, a tap on btnConfirm is ignored.
        if (navigatorJavaLangObjectNull) {


            navigator.onConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): navigator
        flag 2 (0x4L): null
    flag mapping end*/
}
