/*
 * Binds the bank-info configuration screen: a ConstraintLayout root holding a LinearLayoutCompat
 * that includes three other layouts, each with its own child binding, plus eight id-tagged views
 * handed to the superclass. The constructor maps the view tree into a 13-slot array, registers the
 * children as contained bindings and marks everything dirty. After that, a change reported by any
 * child sets that child's bit in mDirtyFlags. hasPendingBindings reports those bits or any child's
 * own pending work, and executeBindings clears the bits and runs each child's bindings in turn.
 * This class binds no values of its own.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.obtenia.ghtk_pro.BR;

public class FragmentBankInfoConfigBindingImpl extends FragmentBankInfoConfigBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 the LinearLayoutCompat, 2 to 4 the included layouts and
        // 5 to 12 the views with ids; the constructor passes the same count to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The three layouts are included inside the view at slot 1, and the three arrays line up
        // by position, so the first name goes to slot 2 with the first layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"view_withdraw_to_official_account", "view_used_wallet_official_account", "view_send_report"},
            new int[] {2, 3, 4},
            new int[] {vn.obtenia.ghtk_pro.R.layout.view_withdraw_to_official_account,
                vn.obtenia.ghtk_pro.R.layout.view_used_wallet_official_account,
                vn.obtenia.ghtk_pro.R.layout.view_send_report});
        // Maps each view id to its slot in the bindings array; slots 5 to 12 follow the order of
        // these puts, not the order in which the superclass constructor takes them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.rl_header, 5);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.imv_close, 6);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.tv_title_header, 7);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.tag_branch_account, 8);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.tv_note, 9);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.view_divider_2, 10);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.view_divider_3, 11);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.tv_save, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentBankInfoConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and child bindings indexed by
        // the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBankInfoConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, one per included binding, matching the three cases
        // in onFieldChange; each cast reads its slot by index, so any slot change above must be
        // repeated here.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (vn.obtenia.ghtk_pro.databinding.ViewSendReportBinding) bindings[4]
            , (vn.obtenia.ghtk_pro.databinding.ViewUsedWalletOfficialAccountBinding) bindings[3]
            , (vn.obtenia.ghtk_pro.databinding.ViewWithdrawToOfficialAccountBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and slot 1 have no id and are kept privately; their tags are cleared once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each child binding as contained so its changes and rebinds run through this
        // parent.
        setContainedBinding(this.viewSendReport);
        setContainedBinding(this.viewUsedWalletOfficialAccount);
        setContainedBinding(this.viewWithdrawToOfficialAccount);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs only after the children are assigned, because invalidateAll also invalidates each
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8), the bit the flag mapping gives to no child; this replaces
                // any child bits, since a full rebind covers them.
                mDirtyFlags = 0x8L;
        }
        viewWithdrawToOfficialAccount.invalidateAll();
        viewUsedWalletOfficialAccount.invalidateAll();
        viewSendReport.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, under the lock; the children are then asked outside the
            // lock, one at a time, stopping at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewWithdrawToOfficialAccount.hasPendingBindings()) {
            return true;
        }
        if (viewUsedWalletOfficialAccount.hasPendingBindings()) {
            return true;
        }
        if (viewSendReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included layouts follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewWithdrawToOfficialAccount.setLifecycleOwner(lifecycleOwner);
        viewUsedWalletOfficialAccount.setLifecycleOwner(lifecycleOwner);
        viewSendReport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 name the child bindings; any other id is ignored and reports no change.
        // Example: id 1 with BR._all sets 0x2 and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewUsedWalletOfficialAccount((vn.obtenia.ghtk_pro.databinding.ViewUsedWalletOfficialAccountBinding) object, fieldId);
            case 1 :
                return onChangeViewSendReport((vn.obtenia.ghtk_pro.databinding.ViewSendReportBinding) object, fieldId);
            case 2 :
                return onChangeViewWithdrawToOfficialAccount((vn.obtenia.ghtk_pro.databinding.ViewWithdrawToOfficialAccountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUsedWalletOfficialAccount(vn.obtenia.ghtk_pro.databinding.ViewUsedWalletOfficialAccountBinding ViewUsedWalletOfficialAccount, int fieldId) {
        // Only a change to the whole child (BR._all) counts; a single-field change returns false
        // and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSendReport(vn.obtenia.ghtk_pro.databinding.ViewSendReportBinding ViewSendReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWithdrawToOfficialAccount(vn.obtenia.ghtk_pro.databinding.ViewWithdrawToOfficialAccountBinding ViewWithdrawToOfficialAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the children run, so a change that arrives while they bind
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewWithdrawToOfficialAccount);
        executeBindingsOn(viewUsedWalletOfficialAccount);
        executeBindingsOn(viewSendReport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewUsedWalletOfficialAccount
        flag 1 (0x2L): viewSendReport
        flag 2 (0x4L): viewWithdrawToOfficialAccount
        flag 3 (0x8L): null
    flag mapping end*/
}
