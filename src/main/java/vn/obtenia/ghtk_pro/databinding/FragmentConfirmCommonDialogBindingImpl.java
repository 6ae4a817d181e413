/*
 * Binds the confirm-dialog layout by slot number. The static id table gives five view ids slots
 * 1–5 of a six-slot array, and the public constructor fills that array from the inflated tree with
 * mapBindings. The private constructor then passes the slots to the parent as typed views and
 * keeps slot 0 as the root LinearLayout. A single dirty flag tracks whether a rebind is pending:
 * invalidateAll sets it and schedules one, and executeBindings only clears it, because the layout
 * has no variables or expressions.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.obtenia.ghtk_pro.R;

public class FragmentConfirmCommonDialogBindingImpl extends FragmentConfirmCommonDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. For example, R.id.cancel_message_txt
        // maps to 5, so bindings[5] becomes the first GhtkTextView argument passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_tv, 1);
        sViewsWithIds.put(R.id.continue_view, 2);
        sViewsWithIds.put(R.id.ok_message_txt, 3);
        sViewsWithIds.put(R.id.cancel_view, 4);
        sViewsWithIds.put(R.id.cancel_message_txt, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConfirmCommonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is slot 0 for the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmCommonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts follow the parent's
        // parameter order, not slot order: 5, 4, 1, 2, 3.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag so a first rebind is scheduled right after construction.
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
        // Reports success for any id and value but stores nothing, since this binding has no
        // variables.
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
