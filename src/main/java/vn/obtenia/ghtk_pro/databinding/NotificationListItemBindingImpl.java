/*
 * Collects the nine named views of a notification row in one walk of the inflated tree and passes
 * them to the parent constructor. The binding has no variables and no observed fields, so
 * executeBindings only resets the dirty flag. Its only state is that flag, which invalidateAll,
 * hasPendingBindings and executeBindings read or write under this object's lock.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class NotificationListItemBindingImpl extends NotificationListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to the array slot that mapBindings fills. Slot 0 is kept for the root,
        // which is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_list_item_titleLayout, 1);
        sViewsWithIds.put(R.id.notification_list_item_notifiIcon, 2);
        sViewsWithIds.put(R.id.notification_list_item_titleTv, 3);
        sViewsWithIds.put(R.id.notification_list_item_contentLayout, 4);
        sViewsWithIds.put(R.id.notification_list_item_pickTv, 5);
        sViewsWithIds.put(R.id.notification_list_item_deliveryTv, 6);
        sViewsWithIds.put(R.id.notification_list_item_collectionTv, 7);
        sViewsWithIds.put(R.id.notification_list_item_serviceFeeTv, 8);
        sViewsWithIds.put(R.id.notification_list_item_timeTv, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public NotificationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is slot 0 plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NotificationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the parent's parameter order, not in slot order. For example, slot
        // 7 holds collectionTv and comes first, and slot 9, the time view, comes seventh.
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (GhtkTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (GhtkTextView) bindings[5]
            , (GhtkTextView) bindings[8]
            , (GhtkTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (GhtkTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root view
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set. It sets the flag to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, since no variable or observed field needs a flag of its
                // own.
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
        // Accepts any id and keeps nothing, so a caller sees success even though no variable
        // exists here.
        return true;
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
