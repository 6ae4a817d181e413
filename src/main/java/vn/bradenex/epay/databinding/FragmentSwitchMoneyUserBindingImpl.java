/*
 * Concrete binding for fragment_switch_money_user. A static table gives 24 view ids the slots 1 to
 * 24, and mapBindings fills a 25-slot array whose slot 0 is the root ConstraintLayout. The
 * constructor casts every slot into the parent's fields and schedules one binding pass. With no
 * variables or observed fields, the dirty bit only tracks whether that pass has run, and both
 * invalidateAll and executeBindings change it under the instance lock.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public class FragmentSwitchMoneyUserBindingImpl extends FragmentSwitchMoneyUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers for each id. The constructor reads the bindings array by these numbers, so
        // both places must change together.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.tvWalletDisplay, 2);
        sViewsWithIds.put(R.id.balance_tv, 3);
        sViewsWithIds.put(R.id.bankNumberView, 4);
        sViewsWithIds.put(R.id.lnSelectWallet, 5);
        sViewsWithIds.put(R.id.tvWalletNameSelected, 6);
        sViewsWithIds.put(R.id.ln_banks_select, 7);
        sViewsWithIds.put(R.id.tvSelect, 8);
        sViewsWithIds.put(R.id.lnBank, 9);
        sViewsWithIds.put(R.id.imvBankLogo, 10);
        sViewsWithIds.put(R.id.tvBankName, 11);
        sViewsWithIds.put(R.id.lnPhone, 12);
        sViewsWithIds.put(R.id.edtPhone, 13);
        sViewsWithIds.put(R.id.ivContact, 14);
        sViewsWithIds.put(R.id.lnAccNumber, 15);
        sViewsWithIds.put(R.id.edtAccountNumber, 16);
        sViewsWithIds.put(R.id.ln_username, 17);
        sViewsWithIds.put(R.id.tv_username, 18);
        sViewsWithIds.put(R.id.edtBankMoney, 19);
        sViewsWithIds.put(R.id.tv_fee, 20);
        sViewsWithIds.put(R.id.edtNote, 21);
        sViewsWithIds.put(R.id.bottom_layout, 22);
        sViewsWithIds.put(R.id.confirm_charge_tv, 23);
        sViewsWithIds.put(R.id.container_fragment, 24);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root ConstraintLayout at slot 0, kept only for clearing its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array length of 25 is the root plus 24 ids. sIncludes is null because no other bound
     * layout is included.
     */
    public FragmentSwitchMoneyUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSwitchMoneyUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, containerFragment is sixth
        // but comes from slot 24, and edtAccountNumber follows from slot 16. Each cast type must
        // match the view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (com.bradenex.common.gui.views.GTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (com.bradenex.common.gui.views.GEditText) bindings[16]
            , (com.bradenex.common.gui.views.GEditText) bindings[19]
            , (com.bradenex.common.gui.views.GEditText) bindings[21]
            , (com.bradenex.common.gui.views.GEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (com.bradenex.common.gui.views.GTextView) bindings[11]
            , (com.bradenex.common.gui.views.GTextView) bindings[20]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (com.bradenex.common.gui.views.GTextView) bindings[18]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with the single bit and queues the first pass.
        invalidateAll();
    }

    /**
     * The bit is set under the lock before requestRebind, so a pass scheduled by the library sees
     * pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings runs, because only that method resets the flag to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so the arguments are dropped and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observable was ever registered through the 0 local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Marks the binding clean. There are no expressions, so no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
