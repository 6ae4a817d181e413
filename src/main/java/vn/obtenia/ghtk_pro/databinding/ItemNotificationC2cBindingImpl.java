/*
 * Concrete binding for item_notification_c2c that collects the layout's views into one array and
 * passes them to the parent's typed fields. No variables or expressions are bound, so the only
 * state is a dirty-flag word. invalidateAll sets it and requests a rebind, executeBindings resets
 * it to zero, and hasPendingBindings reports whether it is non-zero, all under the same lock.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class ItemNotificationC2cBindingImpl extends ItemNotificationC2cBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings; slot 0 is the root LinearLayout and slots
        // 1 to 7 are these views, giving the array size of 8 below.
        sViewsWithIds.put(R.id.item_notification_img_transport_type, 1);
        sViewsWithIds.put(R.id.item_notification_img_next, 2);
        sViewsWithIds.put(R.id.item_notification_txt_title, 3);
        sViewsWithIds.put(R.id.item_notification_txt_content, 4);
        sViewsWithIds.put(R.id.item_notification_txt_package_status, 5);
        sViewsWithIds.put(R.id.item_notification_txt_time, 6);
        sViewsWithIds.put(R.id.itemBottom, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemNotificationC2cBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root once and returns 8 views in the slot order from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNotificationC2cBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order: slot 7, itemBottom,
        // comes first, then slot 2, slot 1 and so on.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used while mapping the root is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root so it can be retrieved from the view.
        setRootTag(root);
        // Sets the dirty bit so the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used since no variables are tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a concurrent invalidateAll or executeBindings is seen
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist here; any id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole bind step; hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
