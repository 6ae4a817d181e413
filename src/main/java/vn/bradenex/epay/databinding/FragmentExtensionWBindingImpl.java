/*
 * Binds the extension-selection layout to an ExtensionViewModel and shows the text of the model's
 * extensionName LiveData in tvBankName. setViewModel or a LiveData change sets a dirty bit and
 * requests a rebind. executeBindings then copies and clears the bits under the lock and reads the
 * LiveData from the current model. It re-registers that LiveData in observer slot 0 and writes its
 * value to the text view. The flag mapping at the end of the class ties each bit to its source.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class FragmentExtensionWBindingImpl extends FragmentExtensionWBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvBankName has no entry here; it is found by the tag the layout gives it and lands in
        // slot 1. The table therefore starts at 2, and the array holds 5 slots with the root at 0.
        sViewsWithIds.put(R.id.tvSelect, 2);
        sViewsWithIds.put(R.id.lnExtensionType, 3);
        sViewsWithIds.put(R.id.container_extension, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentExtensionWBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentExtensionWBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that extensionName uses.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvBankName's tag is cleared like the root's, because it only served to locate the view
        // during mapping.
        this.tvBankName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. executeBindings tests against mask 0x7, so this bit
                // alone forces the text to refresh.
                mDirtyFlags = 0x4L;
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
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.extension.ExtensionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.bradenex.epay.transaction.extension.ExtensionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed. notifyPropertyChanged tells listeners
            // about the bindable property before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the slot updateLiveDataRegistration uses, so changes there route to the
            // extensionName handler.
            case 0 :
                return onChangeViewModelExtensionName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExtensionName(androidx.lifecycle.LiveData<java.lang.String> ViewModelExtensionName, int fieldId) {
        // Only BR._all counts as a change, and that is the id a LiveData value change is reported
        // with. Any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and then zeroed under the lock, so changes that arrive during this
        // pass set bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.bradenex.epay.transaction.extension.ExtensionViewModel viewModel = mViewModel;
        java.lang.String viewModelExtensionNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExtensionName = null;

        // Mask 0x7 covers all three bits, so a new model, a LiveData change or a full invalidation
        // each trigger the same refresh. For example, setViewModel alone leaves dirtyFlags at 0x2,
        // and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.extensionName
                    viewModelExtensionName = viewModel.getExtensionName();
                }
                // Called even when the model or its LiveData is null, so a LiveData observed
                // earlier is unregistered when the model is replaced or cleared.
                updateLiveDataRegistration(0, viewModelExtensionName);

                // A null model or LiveData leaves the text value null, and that null is passed to
                // setText.
                if (viewModelExtensionName != null) {
                    // read viewModel.extensionName.getValue()
                    viewModelExtensionNameGetValue = viewModelExtensionName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text has not changed, so
            // redundant rebinds do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, viewModelExtensionNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.extensionName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
