/*
 * Concrete binding for the active-wallet screen. It locates the views of fragment_active_wallet,
 * owns the two included bindings, and forwards its view and viewModel variables into both of them.
 * Setters and change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock, pushes only what changed, and then runs the
 * included bindings. invalidateAll and setLifecycleOwner are passed down to both nested bindings
 * so the three stay in step.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;

public class FragmentActiveWalletBindingImpl extends FragmentActiveWalletBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: slot 1, the inner LinearLayout, hosts the included kyc layout in
        // slot 2 and the link-banking layout in slot 3.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_kyc", "layout_link_banking"},
            new int[] {2, 3},
            new int[] {vn.bradenex.epay.R.layout.layout_kyc,
                vn.bradenex.epay.R.layout.layout_link_banking});
        // Views that have ids but no expressions take slots 4 to 11; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.bradenex.epay.R.id.cst_toolbar, 4);
        sViewsWithIds.put(vn.bradenex.epay.R.id.title_tv, 5);
        sViewsWithIds.put(vn.bradenex.epay.R.id.lnl_back, 6);
        sViewsWithIds.put(vn.bradenex.epay.R.id.ivBack, 7);
        sViewsWithIds.put(vn.bradenex.epay.R.id.btn_cskh, 8);
        sViewsWithIds.put(vn.bradenex.epay.R.id.viewTop, 9);
        sViewsWithIds.put(vn.bradenex.epay.R.id.active_wallet_layout, 10);
        sViewsWithIds.put(vn.bradenex.epay.R.id.active_wallet_msg_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit meanings: 0x1 is a kyc binding change, 0x2 a banking binding change, 0x4 the view, 0x8
     * the viewModel, and 0x10 a full invalidation. The starting value -1 sets every bit, but the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentActiveWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-entry array by slot, using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentActiveWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 is layoutKyc and index 1 is layoutBanking, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[11]
            , (com.bradenex.internal.reportbutton.ReportButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (vn.bradenex.epay.databinding.LayoutLinkBankingBinding) bindings[3]
            , (vn.bradenex.epay.databinding.LayoutKycBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Marks this binding as the container of each included binding.
        setContainedBinding(this.layoutBanking);
        setContainedBinding(this.layoutKyc);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are reset once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending partial bits are replaced by 0x10, which
                // falls in both variable masks tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings keep their own dirty state, so each one is invalidated separately.
        layoutKyc.invalidateAll();
        layoutBanking.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or either nested binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutKyc.hasPendingBindings()) {
            return true;
        }
        if (layoutBanking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((vn.bradenex.epay.active.ActiveWalletViewApi) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.active.ActiveWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable vn.bradenex.epay.active.ActiveWalletViewApi View) {
        // Stores the value first, then sets bit 0x4 under the lock, notifies observers of BR.view
        // and schedules a rebind; setViewModel follows the same steps with bit 0x8.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable vn.bradenex.epay.active.ActiveWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutKyc.setLifecycleOwner(lifecycleOwner);
        layoutBanking.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutKyc((vn.bradenex.epay.databinding.LayoutKycBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBanking((vn.bradenex.epay.databinding.LayoutLinkBankingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutKyc(vn.bradenex.epay.databinding.LayoutKycBinding LayoutKyc, int fieldId) {
        // Only a change of all properties (BR._all) marks the included layout dirty; a
        // single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBanking(vn.bradenex.epay.databinding.LayoutLinkBankingBinding LayoutBanking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared in one locked step, so a setter called during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.bradenex.epay.active.ActiveWalletViewApi view = mView;
        vn.bradenex.epay.active.ActiveWalletViewModel viewModel = mViewModel;
        // 0x14 is the view bit (0x4) or full invalidation (0x10). For example, after only
        // setViewModel the flags are 0x8: 0x8 & 0x14 is 0, so the view is not pushed, while 0x8 &
        // 0x18 is non-zero, so the view model is.
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutBanking.setView(view);
            this.layoutKyc.setView(view);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutBanking.setViewModel(viewModel);
            this.layoutKyc.setViewModel(viewModel);
        }
        // Bits 0x1 and 0x2 are in neither mask above; the nested bindings run here at the end of
        // every pass, after their variables are set.
        executeBindingsOn(layoutKyc);
        executeBindingsOn(layoutBanking);
    }
}
