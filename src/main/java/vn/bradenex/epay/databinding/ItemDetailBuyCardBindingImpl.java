/*
 * Implements the card item binding. It collects the layout's views into an indexed array and keeps
 * pending changes as bits in mDirtyFlags. On each binding pass it copies the MobileCard's code,
 * seri and provider name into text views and passes the whole card to setBankLogo for the operator
 * image. setViewModel and invalidateAll only set bits and call requestRebind. executeBindings
 * later takes and clears the bits under the object's lock, and it writes views only when bit 0x1
 * (new card) or bit 0x2 (full refresh) is set.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;
import vn.bradenex.epay.utils.BindingTelecomServiceKt;

public class ItemDetailBuyCardBindingImpl extends ItemDetailBuyCardBinding  {

    /**
     * The layout includes no other layouts, so no include table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array; the
     * views with expressions fill slots 0 to 4 by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCardValue, 5);
        sViewsWithIds.put(R.id.tvChargeNow, 6);
        sViewsWithIds.put(R.id.tvShare, 7);
        sViewsWithIds.put(R.id.tvCardNumber, 8);
        sViewsWithIds.put(R.id.ivCopyCardNumber, 9);
        sViewsWithIds.put(R.id.tvSeriNumber, 10);
        sViewsWithIds.put(R.id.ivCopySeriNumber, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDetailBuyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11: slot 0 is the root ConstraintLayout, slots 1 to 4
        // are the bound views, and slots 5 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDetailBuyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match the parent constructor's parameter order; for example, bindings[9]
        // becomes ivCopyCardNumber because the static map put that id at slot 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clears the binding tags on the views found by tag, so those tags stay free once mapping
        // is done.
        this.ivOperation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNumber.setTag(null);
        this.tvOperation.setTag(null);
        this.tvSeri.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the views even before any card is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only bit 0x2 set; executeBindings tests mask 0x3, so
                // this alone triggers a full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // non-MobileCard value fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.model.remote.ewallet.utilities.card.MobileCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.model.remote.ewallet.utilities.card.MobileCard ViewModel) {
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new card.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so changes made inside a MobileCard show only after
        // setViewModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setViewModel that arrives
            // during this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProviderName = null;
        java.lang.String viewModelSeri = null;
        com.bradenex.model.remote.ewallet.utilities.card.MobileCard viewModel = mViewModel;
        java.lang.String viewModelCode = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the card is
        // read and the views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card all three strings stay null, so the text views get null text.
                if (viewModel != null) {
                    // read viewModel.providerName
                    viewModelProviderName = viewModel.getProviderName();
                    // read viewModel.seri
                    viewModelSeri = viewModel.getSeri();
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the card itself, which may be null, rather than a derived value.
            BindingTelecomServiceKt.setBankLogo(this.ivOperation, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperation, viewModelProviderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeri, viewModelSeri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
