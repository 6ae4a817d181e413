/*
 * Supplies the concrete binding for the fragment_active_wallet_branch layout. It maps 16 view ids
 * to array slots, lets mapBindings collect the views from the inflated tree, and hands them to the
 * superclass's fields. The layout declares no variables or observable fields. Its rebind cycle
 * only sets one dirty bit on invalidation and clears it when bindings run, under the instance
 * lock.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class FragmentActiveWalletBranchBindingImpl extends FragmentActiveWalletBranchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; ids take slots 1 to 16 in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imv_close, 2);
        sViewsWithIds.put(R.id.tv_title_header, 3);
        sViewsWithIds.put(R.id.imv_emoji, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.cl_main, 6);
        sViewsWithIds.put(R.id.imv_acc_main, 7);
        sViewsWithIds.put(R.id.tv_use_main_account, 8);
        sViewsWithIds.put(R.id.imv_arrow_master, 9);
        sViewsWithIds.put(R.id.tv_description, 10);
        sViewsWithIds.put(R.id.view_divider, 11);
        sViewsWithIds.put(R.id.cl_use_info_user, 12);
        sViewsWithIds.put(R.id.imv_info_use, 13);
        sViewsWithIds.put(R.id.tv_use_info_uset, 14);
        sViewsWithIds.put(R.id.viewConditionConfirmCard, 15);
        sViewsWithIds.put(R.id.tv_confirm, 16);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentActiveWalletBranchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 mapped views. Any slot whose id does not appear in the
        // inflated tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentActiveWalletBranchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order. For example, the first argument,
        // clMain, comes from slot 6 and the last, viewDivider, from slot 11.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.bradenex.ui.views.GhtkTextView) bindings[16]
                , (com.bradenex.ui.views.GhtkTextView) bindings[10]
                , (com.bradenex.ui.views.GhtkTextView) bindings[5]
                , (com.bradenex.ui.views.GhtkTextView) bindings[3]
                , (com.bradenex.ui.views.GhtkTextView) bindings[14]
                , (com.bradenex.ui.views.GhtkTextView) bindings[8]
                , (android.widget.FrameLayout) bindings[15]
                , (android.view.View) bindings[11]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so it reports pending bindings until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 means a full rebind. Before this call the flag holds all ones from
            // its initializer, which already counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it, so a check cannot see a half-done update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so running bindings only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
