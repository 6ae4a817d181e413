/*
 * Concrete binding for fragment_notification_setup. A static table maps ten view ids to slots 1
 * through 10. The constructor lets mapBindings fill an 11-slot array from the tree, passes the
 * views to the parent in its parameter order, keeps the root LinearLayout privately and requests a
 * first binding pass. With no variables or observed fields, binding only clears the dirty flag.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentNotificationSetupBindingImpl extends FragmentNotificationSetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of views in the table, not field names. Slot 0 is left for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.switchButtonRingMessage, 2);
        sViewsWithIds.put(R.id.switchButtonPreviewMessage, 3);
        sViewsWithIds.put(R.id.rlNotificationSetupEmail, 4);
        sViewsWithIds.put(R.id.tvNotificationSetupEmailLabel, 5);
        sViewsWithIds.put(R.id.tvNotificationSetupEmail, 6);
        sViewsWithIds.put(R.id.switchNotificationSetupEmail, 7);
        sViewsWithIds.put(R.id.switchButtonSound, 8);
        sViewsWithIds.put(R.id.switchButtonVibrate, 9);
        sViewsWithIds.put(R.id.switchButtonShowBanner, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNotificationSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters. For example,
        // switchButtonPreviewMessage is the third parameter and takes slot 3, while
        // switchButtonRingMessage is the fourth and takes slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.bradenex.ui.views.SwitchButton) bindings[3]
            , (com.bradenex.ui.views.SwitchButton) bindings[2]
            , (com.bradenex.ui.views.SwitchButton) bindings[10]
            , (com.bradenex.ui.views.SwitchButton) bindings[8]
            , (com.bradenex.ui.views.SwitchButton) bindings[9]
            , (com.bradenex.ui.views.SwitchButton) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            );
        // The root sits in slot 0, and the parent class has no field for it, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared before the binding itself is attached to the root, so it
        // can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag becomes 1, so hasPendingBindings stays true until executeBindings runs
                // and resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and the value is dropped, because there are no variable
        // fields to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
