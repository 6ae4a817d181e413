/*
 * A concrete binding for wallet_bank_item. It resolves the views into a 13-slot array and keeps
 * errorBank in sync with the bank name's hint colour. A 64-bit dirty flag links the steps:
 * setErrorBank sets bit 0x1, invalidateAll sets bit 0x2, and each call schedules a rebind.
 * executeBindings takes and clears the flag under the lock. If either bit was set, it unboxes
 * errorBank and applies the matching hint colour, so nothing is redrawn while both bits are clear.
 */
package com.bradenex.glogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class WalletBankItemBindingImpl extends WalletBankItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and slot 1, which the constructor reads as tvBankName, has no id
        // entry here. These twelve entries cover slots 2 to 12, so the array size below is 13.
        sViewsWithIds.put(R.id.note_link_bank, 2);
        sViewsWithIds.put(R.id.llBankInfo, 3);
        sViewsWithIds.put(R.id.rlBank, 4);
        sViewsWithIds.put(R.id.ivBank, 5);
        sViewsWithIds.put(R.id.ivArrowInfo, 6);
        sViewsWithIds.put(R.id.llBankNumber, 7);
        sViewsWithIds.put(R.id.tvBankType, 8);
        sViewsWithIds.put(R.id.ivArrowType, 9);
        sViewsWithIds.put(R.id.llBankAccountName, 10);
        sViewsWithIds.put(R.id.etBankAccountName, 11);
        sViewsWithIds.put(R.id.llCreateDate, 12);
    }

    public WalletBankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 13 slots. Slot 1 is filled without an id
        // lookup, since the table above has no entry for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WalletBankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GhtkEditText) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[12]
            , (GhtkTextView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        // Clears the tags of the root and of tvBankName, the two views mapped without an id entry.
        this.rlVerifyBankContainer.setTag(null);
        this.tvBankName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a rebind, so the hint colour is applied even before any
        // setErrorBank call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so an earlier 0x1 from setErrorBank is dropped. The
                // 0x3 mask in executeBindings still matches 0x2, so the colour is recomputed from
                // the current value.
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
        // BR.errorBank is the only id handled. Any other id returns false and nothing is stored. A
        // value that is not a Boolean throws ClassCastException here.
        if (BR.errorBank == variableId) {
            setErrorBank((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorBank(@Nullable Boolean ErrorBank) {
        this.mErrorBank = ErrorBank;
        synchronized(this) {
            // ORed so that an invalidateAll bit already pending survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that errorBank changed before the rebind is requested.
        notifyPropertyChanged(BR.errorBank);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is copied and reset under the lock, so a setErrorBank on another thread
            // during the view work below sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean errorBank = mErrorBank;
        int tvBankNameHintColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns null into false. For example, setErrorBank(null) leads to
                    // the gray hint, the same as false.
                    boolean errorBankUnboxed = ViewDataBinding.safeUnbox(errorBank);
                if((dirtyFlags & 0x3L) != 0) {
                    if(errorBankUnboxed) {
                            // These bits mark, in the local copy only, which branch was taken: 0x8
                            // for true and 0x4 for false.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // error state shows the hint in the error color, otherwise gray
                    tvBankNameHintColor = getColorFromResource(tvBankName, errorBankUnboxed ? R.color.colorErrorMessage : R.color.w_gray);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only reached when bit 0x1 or 0x2 was set, so the hint colour is not reset on a
            // rebind that has no relevant change.
            this.tvBankName.setHintTextColor(tvBankNameHintColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // errorBank is a plain Boolean rather than an observable field, so there are no field
        // changes to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
