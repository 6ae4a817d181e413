/*
 * Binds the card-payment-success item layout, which has no data variables and so only collects its
 * views. The static table maps eleven view ids to slots 1–11. The constructor resolves all twelve
 * views through mapBindings, with slot 0 as the root LinearLayout, and passes them to the parent
 * class. The only mutable state is the dirty-flag field, which each method reads or writes under
 * the object's lock; a rebind only clears it.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public class ItemCardPaySuccessBindingImpl extends ItemCardPaySuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor; for example
        // R.id.money_tv lands in slot 3, which is cast to GTextView there.
        sViewsWithIds.put(R.id.network_logo_iv, 1);
        sViewsWithIds.put(R.id.name_network_tv, 2);
        sViewsWithIds.put(R.id.money_tv, 3);
        sViewsWithIds.put(R.id.pay_now_view, 4);
        sViewsWithIds.put(R.id.pay_now_tv, 5);
        sViewsWithIds.put(R.id.share_iv, 6);
        sViewsWithIds.put(R.id.code_card_tv, 7);
        sViewsWithIds.put(R.id.copy_code_iv, 8);
        sViewsWithIds.put(R.id.seri_card_tv, 9);
        sViewsWithIds.put(R.id.copy_seri_iv, 10);
        sViewsWithIds.put(R.id.lineItem, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCardPaySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers the root at slot 0 plus the eleven listed ids; sIncludes is
        // null because the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCardPaySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GTextView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (View) bindings[11]
            , (GTextView) bindings[3]
            , (GTextView) bindings[2]
            , (ImageView) bindings[1]
            , (GTextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (GTextView) bindings[9]
            , (ImageView) bindings[6]
            );
        // The root has no entry in sViewsWithIds, so it is found at slot 0 and kept here instead
        // of being handed to the parent.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding object so later bind or lookup calls on
        // the same view find it.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind never touches an
        // unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single "everything invalid" bit; with no variables there are no other
                // bits to set.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there are no observed fields to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to push into views; clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
