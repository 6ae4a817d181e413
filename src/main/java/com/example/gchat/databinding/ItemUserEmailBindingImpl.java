/*
 * Binds a UserEmail to the two text views. setViewModel, or setVariable with BR.viewModel, stores
 * the object, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it writes
 * getFull to the name view and getEmailFormat to the address view, or clears both when the model
 * is null.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

/**
 * Slot 0 is the root, found by its layout tag; the other views are found by id. Each variable setter marks its bit dirty and asks for a rebind; the views take no expressions.
 */
public class ItemUserEmailBindingImpl extends ItemUserEmailBinding {

    static {
        // Maps the name and address ids to slots 1 and 2; slot 0 is the root, which makes the
        // three slots passed to mapBindings.
        androidx.databinding.ViewDataBinding.IncludedLayouts _sIncludes = null;
        android.util.SparseIntArray _sViewsWithIds = new android.util.SparseIntArray();
        _sViewsWithIds.put(R.id.tv_user_email_name, 1);
        _sViewsWithIds.put(R.id.tv_user_email_address, 2);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // dirty flag
    private  long mDirtyFlags = -1;

    public ItemUserEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. It falls inside the 0x3 mask tested in
                // executeBindings, so the views refresh even when no model was set.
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
        // Any other id returns false, so the caller knows this binding has no such variable. The
        // cast throws ClassCastException if a non-null object is not a UserEmail.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.gchat.internalchat.sendemail.model.UserEmail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.gchat.internalchat.sendemail.model.UserEmail ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit in so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.gchat.internalchat.sendemail.model.UserEmail viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                this.tvUserEmailName.setText(viewModel.getFull());
                this.tvUserEmailAddress.setText(viewModel.getEmailFormat());
            } else {
                this.tvUserEmailName.setText((java.lang.CharSequence) null);
                this.tvUserEmailAddress.setText((java.lang.CharSequence) null);
            }
        }
    }
}
