/*
 * Concrete binding for fragment_withdraw_money. The constructor finds 23 views into slots and
 * builds the included fragment_verify_sotp_step2 binding into slot 1, then passes them all to the
 * parent's fields. It binds no data of its own, so its work is keeping the nested llPayment
 * binding in step: invalidation, pending checks, the lifecycle owner and each executeBindings pass
 * are forwarded to it. llPayment is watched as local field 0, and a BR._all change it reports sets
 * bit 0x1 of mDirtyFlags; bit 0x2 marks a full invalidation.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;

public class FragmentWithdrawMoneyBindingImpl extends FragmentWithdrawMoneyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the slot count; the include entry says that the view in slot 0, the root, contains
        // fragment_verify_sotp_step2, whose binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_verify_sotp_step2"},
            new int[] {1},
            new int[] {vn.bradenex.sotp.R.layout.fragment_verify_sotp_step2});
        // These are slots 2 to 22, found by id; slot 0 is the root and slot 1 the included
        // binding, so neither appears here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.bradenex.epay.R.id.back_iv, 2);
        sViewsWithIds.put(vn.bradenex.epay.R.id.balance_tv, 3);
        sViewsWithIds.put(vn.bradenex.epay.R.id.info_bank_tv, 4);
        sViewsWithIds.put(vn.bradenex.epay.R.id.banks_ly, 5);
        sViewsWithIds.put(vn.bradenex.epay.R.id.bank_rv, 6);
        sViewsWithIds.put(vn.bradenex.epay.R.id.add_bank_bt, 7);
        sViewsWithIds.put(vn.bradenex.epay.R.id.bank_info_ly, 8);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvSelect, 9);
        sViewsWithIds.put(vn.bradenex.epay.R.id.lnBank, 10);
        sViewsWithIds.put(vn.bradenex.epay.R.id.imvBankLogo, 11);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvBankName, 12);
        sViewsWithIds.put(vn.bradenex.epay.R.id.bankNumberView, 13);
        sViewsWithIds.put(vn.bradenex.epay.R.id.bankNumberTv, 14);
        sViewsWithIds.put(vn.bradenex.epay.R.id.bankHolderView, 15);
        sViewsWithIds.put(vn.bradenex.epay.R.id.bankHolderTv, 16);
        sViewsWithIds.put(vn.bradenex.epay.R.id.lnBankUserInfo, 17);
        sViewsWithIds.put(vn.bradenex.epay.R.id.edtBankMoney, 18);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tv_cost, 19);
        sViewsWithIds.put(vn.bradenex.epay.R.id.edtNote, 20);
        sViewsWithIds.put(vn.bradenex.epay.R.id.bottom_layout, 21);
        sViewsWithIds.put(vn.bradenex.epay.R.id.confirm_charge_tv, 22);
    }

    public FragmentWithdrawMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array, creating the nested binding for the include, before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched fields, the only one being llPayment at local id 0; each cast
        // index must match the slot table above and the parent's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.bradenex.common.gui.views.GEditText) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (com.bradenex.common.gui.views.GTextView) bindings[22]
            , (com.bradenex.common.gui.views.GEditText) bindings[18]
            , (com.bradenex.common.gui.views.GEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (vn.bradenex.sotp.databinding.FragmentVerifySotpStep2Binding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.bradenex.common.gui.views.GTextView) bindings[12]
            , (com.bradenex.common.gui.views.GTextView) bindings[19]
            , (com.bradenex.common.gui.views.GTextView) bindings[9]
            );
        // Registers llPayment so that changes it reports reach onFieldChange; without this call
        // the parent would not learn that the child needs rebinding.
        setContainedBinding(this.llPayment);
        // Clears the root's binding tag now that the root is held in rootView.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 covers only this binding, and the child keeps its own flags, so the
                // child must be invalidated as well.
                mDirtyFlags = 0x2L;
        }
        llPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so callers waiting on this binding wait for the
        // payment layout as well.
        if (llPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so lifecycle-aware observers in the child follow the same owner as this
        // binding.
        llPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is llPayment, the only watched field, so reports for any other id are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLlPayment((vn.bradenex.sotp.databinding.FragmentVerifySotpStep2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlPayment(vn.bradenex.sotp.databinding.FragmentVerifySotpStep2Binding LlPayment, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change from the child is handled; returning true tells the
            // caller that the change matters and a rebind is needed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock before work starts, so changes that arrive
            // during the pass stay set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass rather than waiting for the child's
        // own scheduled rebind.
        executeBindingsOn(llPayment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llPayment
        flag 1 (0x2L): null
    flag mapping end*/
}
