/*
 * Concrete data-binding class for the send-message fragment layout. The static table gives nine
 * view ids slots 1 to 9 of the array that mapBindings fills from the inflated tree, with slot 0
 * holding the root ConstraintLayout. The private constructor casts those slots into the parent's
 * fields. No variables are declared, so dirtyFlags only records whether a rebind is pending.
 * executeBindings clears it and forwards the rebind into the view stub's own binding once the stub
 * has been inflated.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class InternalFragmentSendMessageBindingImpl extends InternalFragmentSendMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the cast applied to that index in the private
        // constructor; slot 4 is the ViewStub that the constructor wraps in a ViewStubProxy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSendMessageBack, 1);
        sViewsWithIds.put(R.id.tvSendMessageTitle, 2);
        sViewsWithIds.put(R.id.tvSendMessageDone, 3);
        sViewsWithIds.put(R.id.vsSendMessageInputNewMessage, 4);
        sViewsWithIds.put(R.id.edtSendMessageSearch, 5);
        sViewsWithIds.put(R.id.ivSendMessageSearch, 6);
        sViewsWithIds.put(R.id.rvSendMessageSearch, 7);
        sViewsWithIds.put(R.id.pbSendMessageSearch, 8);
        sViewsWithIds.put(R.id.tvSendMessageSearchEmpty, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InternalFragmentSendMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root at index 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InternalFragmentSendMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        // Tells the proxy which binding contains it, so a binding created when the stub inflates
        // is linked to this one.
        this.vsSendMessageInputNewMessage.setContainingBinding(this);
        setRootTag(root);
        // Sets the single pending bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bit is cleared under the lock before any work, so an invalidateAll arriving
            // later sets it again and causes another pass.
            this.dirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated with a data-binding layout, and until
        // then there is nothing to forward to.
        if (this.vsSendMessageInputNewMessage.getBinding() != null) {
            executeBindingsOn(vsSendMessageInputNewMessage.getBinding());
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1 before
     * any bind runs.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
