/*
 * Implements the group row binding. setModel stores the model, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 for a full refresh. executeBindings reads the model's name and
 * isSelected under mask 0x3. It writes the name to tvPayment and shows the ic_check_popup end
 * drawable only when the model is selected, otherwise it clears that drawable.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class ItemGroupDataBindingImpl extends ItemGroupDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemGroupDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is tvPayment, both found by
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGroupDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            );
        // Both views were found by tag, so both tags are cleared afterwards.
        this.rootView.setTag(null);
        this.tvPayment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.model is accepted; any other id returns false, and a value of another type fails
        // the cast.
        if (BR.model == variableId) {
            setModel((vn.bradenex.epay.model.GroupProductTelecom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable vn.bradenex.epay.model.GroupProductTelecom Model) {
        // The field is set before the dirty bit, so the next pass reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a model whose selection changes must be set again, or
        // invalidateAll called, for the check mark to update.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass are not lost but
            // start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        // Stays null unless the model is selected, which removes any end drawable.
        android.graphics.drawable.Drawable tvPaymentAndroidDrawableEnd = null;
        vn.bradenex.epay.model.GroupProductTelecom model = mModel;
        // Defaults to false, so a null model shows no check mark and null text.
        boolean modelIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                    // read model.name
                    modelName = model.getName();
                }
            // Records the chosen branch in the local copy only (0x8 for selected, 0x4 for not
            // selected); the shared field is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read modelIsSelected ? @drawable/ic_check_popup : null
                tvPaymentAndroidDrawableEnd = modelIsSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPayment.getContext(), R.drawable.ic_check_popup) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with isSelected true, the drawable is loaded from tvPayment's context and
            // shown at the end; with false, null is passed and the check mark is removed.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvPayment, tvPaymentAndroidDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayment, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
