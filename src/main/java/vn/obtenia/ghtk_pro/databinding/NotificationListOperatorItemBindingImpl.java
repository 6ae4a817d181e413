/*
 * Locates the eight named views of an operator notification row in a single pass over the inflated
 * tree and gives them to the parent constructor. No values are bound, and no variables or fields
 * are tracked. The only state is a dirty flag shared, under this object's lock, by invalidateAll,
 * hasPendingBindings and executeBindings.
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

public class NotificationListOperatorItemBindingImpl extends NotificationListOperatorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the array that mapBindings fills. The root takes slot 0
        // without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_list_operator_item_titleLayout, 1);
        sViewsWithIds.put(R.id.notification_list_operator_item_notifiIcon, 2);
        sViewsWithIds.put(R.id.notification_list_operator_item_titleTv, 3);
        sViewsWithIds.put(R.id.notification_list_operator_item_contentLayout, 4);
        sViewsWithIds.put(R.id.notification_list_operator_item_contentTv, 5);
        sViewsWithIds.put(R.id.notification_list_operator_item_collectionTv, 6);
        sViewsWithIds.put(R.id.notification_list_operator_item_notiTv, 7);
        sViewsWithIds.put(R.id.notification_list_operator_item_timeTv, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public NotificationListOperatorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 9 leaves room for the root in slot 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NotificationListOperatorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the order of the parent's parameters. For example, slot 6 holds
        // collectionTv and goes first, while slot 1, the LinearLayout title, goes seventh.
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (GhtkTextView) bindings[5]
            , (GhtkTextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (GhtkTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (GhtkTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once every field is set. It leaves a pending pass scheduled, so hasPendingBindings
        // returns true until executeBindings clears it.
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
        // Returns true for any id without storing the value, since this binding has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, because no view property depends on data here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
