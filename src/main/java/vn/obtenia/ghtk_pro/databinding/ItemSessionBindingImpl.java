/*
 * Wraps the session item layout, a LinearLayout root with thirteen views carrying ids, and hands
 * those views to the ItemSessionBinding superclass. The public constructor has mapBindings collect
 * the views into a fourteen-slot array, and the private constructor casts those slots into the
 * superclass constructor. After that, the dirty-flag methods run a rebind cycle that carries no
 * variables: invalidateAll marks the binding dirty and requests a rebind, executeBindings only
 * clears the flag, and hasPendingBindings reports whether the flag is still set.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.obtenia.ghtk_pro.R;

public class ItemSessionBindingImpl extends ItemSessionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with the ids taking slots 1 through
        // 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewMain, 1);
        sViewsWithIds.put(R.id.row_package_img_transport, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.textStatus, 4);
        sViewsWithIds.put(R.id.textLine1, 5);
        sViewsWithIds.put(R.id.textLine2, 6);
        sViewsWithIds.put(R.id.textLine3, 7);
        sViewsWithIds.put(R.id.textTime, 8);
        sViewsWithIds.put(R.id.row_package_ll_action_options, 9);
        sViewsWithIds.put(R.id.view_action_multi, 10);
        sViewsWithIds.put(R.id.actionRequest, 11);
        sViewsWithIds.put(R.id.send_request_txt, 12);
        sViewsWithIds.put(R.id.actionRate, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array size: slot 0 for the root plus the 13 ids registered in the static
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; the first is slot 13,
        // which the table gives to R.id.actionRate, and the last is slot 1, which is
        // R.id.viewMain.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is never put in sViewsWithIds, and the code reads it here as the root
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, which narrows the flags to the
        // single bit 1 and schedules the first rebind.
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
            // With no expressions to apply, a rebind consists only of zeroing the flags, after
            // which hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
