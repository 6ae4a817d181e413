/*
 * Concrete binding for fragment_recharge. At construction, mapBindings walks the inflated view
 * tree once and places each view listed in a fixed id-to-slot table into an array; the private
 * constructor then hands those slots to the parent as typed fields. No variables or observed
 * fields are handled, so the rebind cycle only sets and clears a dirty flag. The constructor calls
 * invalidateAll, which marks the binding dirty and requests a rebind; executeBindings later clears
 * the flag without touching any view. hasPendingBindings reports true between those two steps.
 */
package vn.bradenex.epay.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public class FragmentRechargeBindingImpl extends FragmentRechargeBinding  {

    /**
     * Null means no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root.
        // For example, R.id.back_iv goes to slot 1, and bindings[1] is then passed as backIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.tvBalance, 2);
        sViewsWithIds.put(R.id.online_bt, 3);
        sViewsWithIds.put(R.id.ivCheckOnline, 4);
        sViewsWithIds.put(R.id.ivDropOnline, 5);
        sViewsWithIds.put(R.id.rcvBank, 6);
        sViewsWithIds.put(R.id.offline_bt, 7);
        sViewsWithIds.put(R.id.ivCheckOffline, 8);
        sViewsWithIds.put(R.id.ivDropOffline, 9);
        sViewsWithIds.put(R.id.constraintAddress, 10);
        sViewsWithIds.put(R.id.tvContent, 11);
        sViewsWithIds.put(R.id.ivPhone, 12);
        sViewsWithIds.put(R.id.lnPhone, 13);
        sViewsWithIds.put(R.id.edtPhone, 14);
        sViewsWithIds.put(R.id.ivDelete, 15);
        sViewsWithIds.put(R.id.linePhone, 16);
        sViewsWithIds.put(R.id.iconAvatar, 17);
        sViewsWithIds.put(R.id.lnName, 18);
        sViewsWithIds.put(R.id.edtName, 19);
        sViewsWithIds.put(R.id.lineName, 20);
        sViewsWithIds.put(R.id.moneyInfoView, 21);
        sViewsWithIds.put(R.id.guideline, 22);
        sViewsWithIds.put(R.id.edtMoney, 23);
        sViewsWithIds.put(R.id.confirm_money_tv, 24);
        sViewsWithIds.put(R.id.viewDob, 25);
        sViewsWithIds.put(R.id.tvServiceFee, 26);
        sViewsWithIds.put(R.id.edtNote, 27);
        sViewsWithIds.put(R.id.scanner_container_view, 28);
        sViewsWithIds.put(R.id.scanner_view, 29);
        sViewsWithIds.put(R.id.layoutBottom, 30);
        sViewsWithIds.put(R.id.lnCondition, 31);
        sViewsWithIds.put(R.id.tvCondition, 32);
        sViewsWithIds.put(R.id.btn_create_package, 33);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 34 is the array size: the root at slot 0 plus slots 1 to 33 from the table. Every slot put
     * above must stay below this count when a view is added.
     */
    public FragmentRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type in the layout, or a ClassCastException is thrown here.
     * Arguments follow the parent constructor's order, not slot order: bindings[33]
     * (btn_create_package) is the second view argument, btnCreatePackage.
     */
    private FragmentRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (GTextView) bindings[33]
            , (GTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (GEditText) bindings[23]
            , (GEditText) bindings[19]
            , (GEditText) bindings[27]
            , (GEditText) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[28]
            , (me.dm7.barcodescanner.zbar.ZBarScannerView) bindings[29]
            , (GTextView) bindings[2]
            , (GTextView) bindings[32]
            , (GTextView) bindings[11]
            , (GTextView) bindings[26]
            , (android.view.View) bindings[25]
        );
        // Slot 0 is the root itself, kept privately because the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root; setRootTag then stores this
        // binding on the root view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock on this, which hasPendingBindings and executeBindings also take,
        // so all three see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still pending; once executeBindings has cleared the flag,
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no expression writes to any view, so a rebind leaves the
            // views as their owner set them.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, meaning no field change triggers a rebind; with a local field count of 0,
        // nothing is registered to call this.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
