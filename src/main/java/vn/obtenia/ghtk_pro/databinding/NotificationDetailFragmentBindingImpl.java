/*
 * Concrete binding for notification_detail_fragment that finds every referenced view once, at
 * construction, and hands them to the abstract parent as typed fields. A static table maps 33 view
 * ids to slots 1 through 33 of a 34-slot array, with slot 0 for the root LinearLayout. mapBindings
 * fills that array by walking the view tree. There are no variables or expressions, so the dirty
 * flag only records whether a rebind was requested.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class NotificationDetailFragmentBindingImpl extends NotificationDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With sIncludes null, mapBindings creates no nested bindings for included layouts.
        sIncludes = null;
        // Keys are view ids and values are array slots, e.g. R.id.header goes to slot 1 and
        // R.id.codLayout to slot 33. Slots 1 to 33 are each used once, which fits the size of 34
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.operatorTitleLayout, 2);
        sViewsWithIds.put(R.id.operatorTitle, 3);
        sViewsWithIds.put(R.id.orderAriseLayout, 4);
        sViewsWithIds.put(R.id.orderAriseContentLayout, 5);
        sViewsWithIds.put(R.id.orderAriseContentPickLayout, 6);
        sViewsWithIds.put(R.id.orderAriseContentDeliveryLayout, 7);
        sViewsWithIds.put(R.id.orderAriseContentPayLayout, 8);
        sViewsWithIds.put(R.id.orderSuccessLayout, 9);
        sViewsWithIds.put(R.id.orderSuccessContentLayout, 10);
        sViewsWithIds.put(R.id.orderSuccessContentPickedLayout, 11);
        sViewsWithIds.put(R.id.orderSuccessContentDeliveriedLayout, 12);
        sViewsWithIds.put(R.id.orderSuccessContentPayedLayout, 13);
        sViewsWithIds.put(R.id.orderProcessingLayout, 14);
        sViewsWithIds.put(R.id.orderProcessingContentLayout, 15);
        sViewsWithIds.put(R.id.orderProcessingContentPickingLayout, 16);
        sViewsWithIds.put(R.id.orderProcessingContentDeliveringLayout, 17);
        sViewsWithIds.put(R.id.orderProcessingContentPayingLayout, 18);
        sViewsWithIds.put(R.id.orderCancleLayout, 19);
        sViewsWithIds.put(R.id.orderCancleContentLayout, 20);
        sViewsWithIds.put(R.id.orderCancleContentPickLayout, 21);
        sViewsWithIds.put(R.id.orderCancleContentDeliveryLayout, 22);
        sViewsWithIds.put(R.id.money_view, 23);
        sViewsWithIds.put(R.id.moneyTitleLayout, 24);
        sViewsWithIds.put(R.id.moneyTitle, 25);
        sViewsWithIds.put(R.id.collectionLayout, 26);
        sViewsWithIds.put(R.id.feeLayout, 27);
        sViewsWithIds.put(R.id.feeContentLayout, 28);
        sViewsWithIds.put(R.id.shipFeeContentLayout, 29);
        sViewsWithIds.put(R.id.insuranceContentLayout, 30);
        sViewsWithIds.put(R.id.returnFeeContentLayout, 31);
        sViewsWithIds.put(R.id.transferFeeContentLayout, 32);
        sViewsWithIds.put(R.id.codLayout, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and stores each view whose id appears in sViewsWithIds at its slot.
     * The size 34 must be the highest slot plus one, or slot 33 would not fit.
     */
    public NotificationDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private NotificationDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are in field-name order, so slots are taken out of order: the
        // first argument, codLayout, is slot 33, and the fifth, header, is slot 1. Each cast must
        // match the view's class in the layout, or construction throws ClassCastException. Passing
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationContentLayout) bindings[33]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationContentLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationContentLayout) bindings[27]
            , (com.bradenex.orderprocess.view.SimpleHeaderBackView) bindings[1]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout) bindings[8]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout) bindings[6]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationContentLayout) bindings[4]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout) bindings[21]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationContentLayout) bindings[19]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout) bindings[18]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout) bindings[16]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationContentLayout) bindings[14]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout) bindings[13]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout) bindings[11]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationContentLayout) bindings[9]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout) bindings[31]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout) bindings[29]
            , (vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout) bindings[32]
            );
        // Slot 0 is the root itself; it has no entry in the id table and is held only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 0 is enough to report pending work; requestRebind schedules the pass
            // rather than running it now.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with invalidateAll and executeBindings, so a flag written on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled; the method reports true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
