/*
 * Concrete binding for the webview dialog layout. A static table assigns each view with an id a
 * slot, mapBindings fills an array of five views, and the constructor hands the slots to the
 * parent fields. The dirty-flag methods only track whether a rebind is pending, because this class
 * binds no variables or observed fields.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GImageButton;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public class ActiveWalletLinkWebviewDialogFragmentBindingImpl extends ActiveWalletLinkWebviewDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 come from this table; slot 0 is left for the root LinearLayout, which the
        // constructor reads back as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rela_header, 1);
        sViewsWithIds.put(R.id.btn_back_header, 2);
        sViewsWithIds.put(R.id.txt_title_header, 3);
        sViewsWithIds.put(R.id.webview_link_bank, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActiveWalletLinkWebviewDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the table above; swapping two puts a view in the wrong field or fails
     * the cast.
     */
    private ActiveWalletLinkWebviewDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GImageButton) bindings[2]
            , (RelativeLayout) bindings[1]
            , (GTextView) bindings[3]
            , (WebView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain view tag used during mapping; setRootTag then stores this binding on
        // root, where DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind for hasPendingBindings, and
                // requestRebind then schedules executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
