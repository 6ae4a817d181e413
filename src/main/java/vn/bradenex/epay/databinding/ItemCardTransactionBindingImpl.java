/*
 * Shows a MobileCard in the transaction item. setViewModel stores the card, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, reads
 * content, provider name, seri and code, and writes them into four text views, while
 * BindingTelecomServiceKt.setBankLogo draws the operator image. Slots 1–5 carry tags and take part
 * in binding. The six views in sViewsWithIds (slots 6–11) are only located and exposed, never
 * written here.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.model.remote.ewallet.utilities.card.MobileCard;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;
import vn.bradenex.epay.utils.BindingTelecomServiceKt;

public class ItemCardTransactionBindingImpl extends ItemCardTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the six views that have ids to slots 6–11; slots 0–5 are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChargeNow, 6);
        sViewsWithIds.put(R.id.tvShare, 7);
        sViewsWithIds.put(R.id.tvCardNumber, 8);
        sViewsWithIds.put(R.id.ivCopyCardNumber, 9);
        sViewsWithIds.put(R.id.tvSeriNumber, 10);
        sViewsWithIds.put(R.id.ivCopySeriNumber, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCardTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, five tagged views and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCardTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor; for example bindings[9] becomes
        // ivCopyCardNumber and bindings[1] becomes ivOperation.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[1]
            , (GTextView) bindings[8]
            , (GTextView) bindings[3]
            , (GTextView) bindings[6]
            , (GTextView) bindings[4]
            , (GTextView) bindings[2]
            , (GTextView) bindings[5]
            , (GTextView) bindings[10]
            , (AppCompatImageView) bindings[7]
            );
        // Tags are cleared for the five bound views and the root once mapBindings has located
        // them.
        this.ivOperation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardValue.setTag(null);
        this.tvNumber.setTag(null);
        this.tvOperation.setTag(null);
        this.tvSeri.setTag(null);
        // Links the root view to this binding so later bind calls on it can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the view-model bit 0x1 so the 0x3
                // mask covers both.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable; any other id returns false and nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((MobileCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MobileCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding; the views change later when the rebind
        // runs.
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
            // Snapshot-and-clear under the lock, so a setViewModel during the bind raises a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelContent = null;
        String viewModelGetProviderName = null;
        String viewModelGetSeri = null;
        String viewModelGetCode = null;
        MobileCard viewModel = mViewModel;

        // True when the card changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null card leaves all four strings null, which clears the four text views
                // below.
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                    // read viewModel.getProviderName()
                    viewModelGetProviderName = viewModel.getProviderName();
                    // read viewModel.getSeri()
                    viewModelGetSeri = viewModel.getSeri();
                    // read viewModel.getCode()
                    viewModelGetCode = viewModel.getCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives the card itself, so it is called with null when no card is set.
            BindingTelecomServiceKt.setBankLogo(this.ivOperation, viewModel);
            // content is read as a field, while the other three values come from getters.
            TextViewBindingAdapter.setText(this.tvCardValue, viewModelContent);
            // The code goes into tvNumber and the seri into tvSeri; tvCardNumber and tvSeriNumber
            // are not set by this binding.
            TextViewBindingAdapter.setText(this.tvNumber, viewModelGetCode);
            TextViewBindingAdapter.setText(this.tvOperation, viewModelGetProviderName);
            TextViewBindingAdapter.setText(this.tvSeri, viewModelGetSeri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
