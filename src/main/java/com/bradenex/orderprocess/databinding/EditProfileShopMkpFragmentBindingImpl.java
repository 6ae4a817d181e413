/*
 * Concrete binding for edit_profile_shop_mkp_fragment. sViewsWithIds puts seven view IDs in slots
 * 1 to 7 of an eight-slot array from mapBindings, and slot 0 holds the ConstraintLayout root. The
 * constructor casts each slot into its superclass field. setVariable accepts only BR.viewModel and
 * stores the model without marking anything dirty. executeBindings only clears the flags, so the
 * model is kept for getViewModel but drives no view updates.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.BR;
import com.bradenex.orderprocess.R;

public class EditProfileShopMkpFragmentBindingImpl extends EditProfileShopMkpFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor casts. For example, R.id.header maps to 1, so
        // bindings[1] becomes the FrameLayout header.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.edt_name_shop, 3);
        sViewsWithIds.put(R.id.edt_phone, 4);
        sViewsWithIds.put(R.id.viewDisnablePhoen, 5);
        sViewsWithIds.put(R.id.edt_email, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditProfileShopMkpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 covers root slot 0 plus the seven mapped IDs, the highest being
        // btn_confirm at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditProfileShopMkpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.bradenex.ui.views.edittext.EditTextView) bindings[6]
            , (com.bradenex.ui.views.edittext.EditTextView) bindings[3]
            , (com.bradenex.ui.views.edittext.EditTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The root has no public field in the superclass, so this class keeps it. Its tag is
        // cleared before setRootTag records this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets the flags to zero.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is recognised. A non-null object of another type makes the cast throw
        // ClassCastException, while null passes through and clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.orderprocess.fragment.shopinfo.EditProfileShopMKPViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that ID.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.orderprocess.fragment.shopinfo.EditProfileShopMKPViewModel ViewModel) {
        // Only the field is assigned. No dirty bit is set and requestRebind is not called, so the
        // views are not refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are never field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only resets the pending
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
