/*
 * Gives the invoice-detail binding its concrete form for a layout that binds no variables and no
 * expressions. A static table maps each view id to a slot number; mapBindings fills a 20-slot
 * array from the view tree using that table, and the private constructor passes the slots on to
 * the base class's fields. The dirty flags, guarded by synchronizing on this, drive the rebind
 * cycle: invalidateAll marks the binding dirty and asks for a rebind, hasPendingBindings reports
 * that mark, and executeBindings clears it. Since nothing is bound, a rebind only resets the
 * flags.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class FragmentDetailInvoiceBindingImpl extends FragmentDetailInvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the ids take slots 1 to 19; that is why mapBindings is
        // asked for 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sid, 3);
        sViewsWithIds.put(R.id.iiv_form, 4);
        sViewsWithIds.put(R.id.iiv_type, 5);
        sViewsWithIds.put(R.id.iiv_status, 6);
        sViewsWithIds.put(R.id.iiv_date, 7);
        sViewsWithIds.put(R.id.iiv_buyer_name, 8);
        sViewsWithIds.put(R.id.iiv_shop, 9);
        sViewsWithIds.put(R.id.iiv_buyer_tax, 10);
        sViewsWithIds.put(R.id.rl_invoice, 11);
        sViewsWithIds.put(R.id.imv_invoice, 12);
        sViewsWithIds.put(R.id.rl_excel, 13);
        sViewsWithIds.put(R.id.imv_excel, 14);
        sViewsWithIds.put(R.id.rv_fee, 15);
        sViewsWithIds.put(R.id.iiv_amount, 16);
        sViewsWithIds.put(R.id.iiv_vat_amount, 17);
        sViewsWithIds.put(R.id.iiv_total, 18);
        sViewsWithIds.put(R.id.tv_chats, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentDetailInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because the layout has no included layouts; mapBindings returns the
        // slot array the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDetailInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // iivAmount comes first but reads slot 16, where R.id.iiv_amount was mapped. Local field
        // count 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.InvoiceItemView) bindings[16]
            , (com.bradenex.orderprocess.view.InvoiceItemView) bindings[8]
            , (com.bradenex.orderprocess.view.InvoiceItemView) bindings[10]
            , (com.bradenex.orderprocess.view.InvoiceItemView) bindings[7]
            , (com.bradenex.orderprocess.view.InvoiceItemView) bindings[4]
            , (com.bradenex.orderprocess.view.InvoiceItemView) bindings[9]
            , (com.bradenex.orderprocess.view.InvoiceItemView) bindings[6]
            , (com.bradenex.orderprocess.view.InvoiceItemView) bindings[18]
            , (com.bradenex.orderprocess.view.InvoiceItemView) bindings[5]
            , (com.bradenex.orderprocess.view.InvoiceItemView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        // Slot 0 holds the root view itself, a LinearLayoutCompat.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared first so that setRootTag below leaves the root pointing at
        // this binding, which lets a later lookup from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a rebind is scheduled before anything else asks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; the field's all-ones starting value is replaced
                // here during construction, and both values count as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // rebind that is still only scheduled shows as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is ever handled and no rebind is
        // triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated or written to the views; clearing the flags is the whole
            // rebind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
