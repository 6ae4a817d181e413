/*
 * Binds a ProviderTelecom to a bill provider row: the name goes into tvSupplier and the selected
 * flag shows or hides the imgSelect check. setModel and invalidateAll record changes as bits in
 * mDirtyFlags and ask for a rebind. The data binding library then calls executeBindings, which
 * takes and clears those bits under a lock and writes the two views. The model is not observed
 * field by field, so a changed selected flag needs a new setModel or invalidateAll before it
 * shows.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class ItemSelectProviderBillBindingImpl extends ItemSelectProviderBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSelect, 1);
        sViewsWithIds.put(R.id.imgWater, 2);
        // Slots 1 to 3 go to these ids and slot 0 to the root, so mapBindings gets 4.
        sViewsWithIds.put(R.id.tvSupplier, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSelectProviderBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectProviderBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots: 1 is imgSelect, 2 is imgWater, 0 is the root and 3 is
        // tvSupplier.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            );
        this.lnRoot.setTag(null);
        // The root's tag is cleared, then setRootTag links the root view to this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone asks for a full refresh, and the mask 0x3 in executeBindings picks it
                // up.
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
        if (BR.model == variableId) {
            setModel((com.bradenex.model.remote.ewallet.utilities.ProviderTelecom) variable);
        }
        else {
            // Only BR.model is accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.bradenex.model.remote.ewallet.utilities.ProviderTelecom Model) {
        this.mModel = Model;
        synchronized(this) {
            // Repeated setModel calls before the rebind runs leave only this bit, and the views
            // show the last model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the field count given to super is 0, so no change is ever
        // handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock means a setModel made during the update
            // starts its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        boolean modelIsSelected = false;
        int modelIsSelectedViewVisible = 0;
        com.bradenex.model.remote.ewallet.utilities.ProviderTelecom model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.selected
                    modelIsSelected = model.isSelected();
                }
                // Example: a null model gives null text in tvSupplier and an INVISIBLE check that
                // still holds its space.
                modelIsSelectedViewVisible = modelIsSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplier, modelName);
            this.imgSelect.setVisibility(modelIsSelectedViewVisible);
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
