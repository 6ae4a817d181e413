/*
 * Concrete binding for the service-editing layout. It maps eight view ids to array slots, lets
 * mapBindings collect those views under a LinearLayout root, and passes them to the abstract
 * binding's constructor. It binds no variables, so its rebind cycle only sets and clears a single
 * dirty flag.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkChooseInforLayout;

import vn.obtenia.ghtk_pro.R;

public class EditInforServiceFragmentBindingImpl extends EditInforServiceFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 hold the listed views, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.returnInternalProvinceLayout, 2);
        sViewsWithIds.put(R.id.returnInternalProvinceSpin, 3);
        sViewsWithIds.put(R.id.returnInternalDomainLayout, 4);
        sViewsWithIds.put(R.id.returnInternalDomainSpin, 5);
        sViewsWithIds.put(R.id.returnMultiDomainLayout, 6);
        sViewsWithIds.put(R.id.returnMultiDomainSpin, 7);
        sViewsWithIds.put(R.id.saveBtn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditInforServiceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditInforServiceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the abstract constructor's parameter order, so slot 4
        // (returnInternalDomainLayout) is passed before slot 2 (returnInternalProvinceLayout).
        super(bindingComponent, root, 0
            , (SimpleHeaderBackView) bindings[1]
            , (GhtkChooseInforLayout) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (GhtkChooseInforLayout) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (GhtkChooseInforLayout) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (GhtkButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports success for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, since no view receives bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
