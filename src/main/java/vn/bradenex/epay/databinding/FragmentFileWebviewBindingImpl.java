/*
 * Connects the four id-mapped children of the file viewer layout to the base binding's fields.
 * mapBindings fills a five-slot array with the ConstraintLayout root at index 0 and each child at
 * the index given in the static table. The private constructor casts each slot to its field type.
 * There are no variables and no observed fields, so every rebind only clears the dirty flag.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public class FragmentFileWebviewBindingImpl extends FragmentFileWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 4 follow the root's slot 0, which matches the array size of 5 passed to
        // mapBindings. Adding a view means adding an entry here and raising that size.
        sViewsWithIds.put(R.id.tvFileViewerDone, 1);
        sViewsWithIds.put(R.id.tvFileViewerTitle, 2);
        sViewsWithIds.put(R.id.viewLine, 3);
        sViewsWithIds.put(R.id.webvFileViewer, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFileWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFileWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type in the layout; a mismatch throws
        // ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[2]
            , (android.view.View) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and any non-zero value keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Reports success for any id and value without storing anything, since this binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observer ever reports a change here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Runs under the same lock as invalidateAll and hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
