/*
 * Finds the nine named views of the cashier notification row by walking the inflated tree once,
 * and passes them to the parent constructor. No data is bound in this class: it stores no
 * variables and observes no fields, and a rebind only clears the dirty flag. The binding therefore
 * serves as a holder of view references whose pending state is tracked under this object's lock.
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

public class NotificationListCashierItemBindingImpl extends NotificationListCashierItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, which needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_list_cashier_item_titleLayout, 1);
        sViewsWithIds.put(R.id.notification_list_cashier_item_notifiIcon, 2);
        sViewsWithIds.put(R.id.notification_list_cashier_item_titleTv, 3);
        sViewsWithIds.put(R.id.notification_list_cashier_item_contentLayout, 4);
        sViewsWithIds.put(R.id.notification_list_cashier_item_tranferMoneyTv, 5);
        sViewsWithIds.put(R.id.notification_list_cashier_item_amoutMoneyTv, 6);
        sViewsWithIds.put(R.id.notification_list_cashier_item_orderCountTv, 7);
        sViewsWithIds.put(R.id.notification_list_cashier_item_accountTv, 8);
        sViewsWithIds.put(R.id.notification_list_cashier_item_timeTv, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public NotificationListCashierItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slot 0 plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NotificationListCashierItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot whose id matches the parent's parameter in that position. For
        // example, slot 8 holds accountTv and goes first, while slot 1, the title layout, goes
        // seventh.
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[8]
            , (GhtkTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (GhtkTextView) bindings[7]
            , (GhtkTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (GhtkTextView) bindings[3]
            , (GhtkTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root, so the
        // binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned. It leaves the flags non-zero and schedules a
        // pass, so hasPendingBindings reports true until executeBindings runs.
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
        // Returns true for any id and stores nothing, because this binding holds no variables.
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
