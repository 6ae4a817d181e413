/*
 * Implements the bill row binding and turns a BillingDetail into two strings: a month label built
 * from fromDate and an amount formatted by FormatUtil.formatMoneyWithSpace. setModel stores the
 * model, sets dirty flag 0x1, and schedules a rebind. invalidateAll sets flag 0x2 instead.
 * executeBindings takes and clears the flags, recomputes both strings whenever either bit is set,
 * and writes them into the two expression TextViews. The radio button and the divider are only
 * handed to the parent.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class ItemTvBillPlanDetailBindingImpl extends ItemTvBillPlanDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rdbSelected and vStroke have entries here, in slots 3 and 4. Slots 1 and 2 belong
        // to the two TextViews that carry expressions, which are found by their binding tags
        // instead of by id.
        sViewsWithIds.put(R.id.rdbSelected, 3);
        sViewsWithIds.put(R.id.vStroke, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 receives the month label on every rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2 receives the formatted amount on every rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTvBillPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the two expression TextViews, the radio button and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTvBillPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "null" flag of the mapping, used only for a full invalidate.
                // executeBindings treats it like a model change because of the 0x3 mask.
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
        // BR.model is the only variable in this layout. Any other id returns false, so the caller
        // can tell the value was not applied.
        if (BR.model == variableId) {
            setModel((com.bradenex.model.remote.ewallet.utilities.mobile.BillingDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.bradenex.model.remote.ewallet.utilities.mobile.BillingDetail Model) {
        // The field is written before the flag is set, so a pass that sees 0x1 reads the new model
        // from mModel.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's model property, then schedules the pass that
        // updates the views.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFromDate = null;
        long modelBillAmount = 0;
        java.lang.String modelBillAmountFormat = null;
        java.lang.String monthText = null;
        com.bradenex.model.remote.ewallet.utilities.mobile.BillingDetail model = mModel;

        // 0x3L is the model flag OR the invalidate flag, so either one recomputes both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay in place: fromDate null and amount 0.
                if (model != null) {
                    // read model.fromDate
                    modelFromDate = model.getFromDate();
                    // read model.billAmount
                    modelBillAmount = model.getBillAmount();
                }


                // read ("Tháng ") + (model.fromDate)
                monthText = ("Tháng ") + (modelFromDate);
                // read FormatUtil.formatMoneyWithSpace(model.billAmount)
                modelBillAmountFormat = vn.bradenex.epay.utils.FormatUtil.formatMoneyWithSpace(modelBillAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, monthText);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, which avoids needless relayouts in a scrolling list.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelBillAmountFormat);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
