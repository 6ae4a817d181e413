/*
 * Resolves the 83 id-bearing views of the redelivery form layout once, at construction, and passes
 * them in a fixed order to the FragmentRedeliveryBinding constructor. The static sViewsWithIds
 * table gives each id a slot in the array built by mapBindings. The private constructor casts slot
 * after slot to the expected widget type, then clears the root's plain tag, records the binding on
 * the root and calls invalidateAll. With no variables or observed fields, the dirty flag is the
 * only state a rebind touches, and executeBindings just clears it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.orderprocess.addressLV4.AddressOptionView;
import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.redelivery.ViewEditInfoCustomer;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unchecked")
public class FragmentRedeliveryBindingImpl extends FragmentRedeliveryBinding {

    /**
     * Null, so mapBindings builds no separate binding for any included layout and only the id
     * table below decides which views are kept.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and afterwards only read, by mapBindings; SparseIntArray
     * maps int ids to int slots without boxing.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot in the bindings array. Slots run from 1 to 83
        // without gaps, and slot 0 stays reserved for the root. Adding a view therefore takes
        // three matching edits: a new slot here, a larger count in the mapBindings call, and a
        // cast at the same position in the constructor's argument list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.addressCustome, 1);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.btChooseNote, 2);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.btChoosePayShip, 3);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.btnClearAddressDetails, 4);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.btnClearName, 5);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.btnClearPhone, 6);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.clearAddress, 7);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.clearClientIdBtn, 8);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.clearEditNoteBtn, 9);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.clearName, 10);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.clearPhone, 11);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.clearPickMoneyBtn, 12);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.createOrderEtName, 13);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.createOrderEtPhone, 14);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.createOrderEtlastAddress, 15);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.deliverInfoTv, 16);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.dividerShiftDelivery, 17);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.editClientId, 18);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.editNote, 19);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.editPickMoney, 20);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.editValueMoney, 21);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.fragmentCreateNewPackagePickDeliverInfoImgDown, 22);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.fragmentNewOrderBtnClearText, 23);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.fragmentNewOrderIcNormal, 24);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.fragmentNewOrderIcRadioPlane, 25);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.fragmentNewOrderIcRadioTruck, 26);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.fragmentNewOrderImgIconFly, 27);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.fragmentNewOrderLlProvideDeliveOrder, 28);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.fragmentNewOrderLlTransportFly, 29);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.fragmentNewOrderLlTransportNormal, 30);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.fragmentNewOrderScrollRoot, 31);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.fragmentNewOrderTxtProvideDeliverDefault, 32);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.imgDH, 33);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.imgPackageRight, 34);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.imgPickRight, 35);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.layoutContentPackageInfo, 36);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.layoutContentPackageInfoCollapse, 37);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.layoutContentPickInfo, 38);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.layoutHeaderPackageInfo, 39);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.layoutHeaderPickInfo, 40);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.layoutMainContainer, 41);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.lineName, 42);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.linePhone, 43);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.linearContainerPackageInfo, 44);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llCodMoney, 45);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llDeliveryTime, 46);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llNote, 47);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llShipFee, 48);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llTotalKg, 49);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llTotalMoney, 50);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llValue, 51);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.notifyVaildAddress, 52);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.productListTv, 53);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rowOrderInfoMoneySpinerDeliverTime, 54);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rvProduct, 55);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.spSelectOptionPayShip, 56);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.spinnerNote, 57);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.textFeeReDeliver, 58);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.textMoneyEventRedeliver, 59);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.titleFreeShip, 60);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.titleTotalKg, 61);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvCodMoney, 62);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvConfirm, 63);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvD, 64);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvDeliveryShift, 65);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvProducts, 66);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvRedeliveryChangeAddressFee, 67);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvRedeliveryFee, 68);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvShipFee, 69);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvTotalKgDh, 70);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvTotalMoneyCollapse, 71);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvTransportType, 72);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.txtEditFee, 73);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.txtInsuranceMoreInfo, 74);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.txtShipFee, 75);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.txtShopNote, 76);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.txtShopPayShip, 77);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.txtTotalKg, 78);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.txtTotalMoney, 79);
        // This is the only slot cast to ViewEditInfoCustomer; if the view at this id has another
        // class, the cast in the constructor throws and no binding is built.
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewEditInfoCustomer, 80);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewEventRedeliver, 81);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewIDCustomer, 82);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewRedelivery, 83);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentRedeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 84 is the array length, slot 0 for the root plus slots 1 to 83 from the table, and must
        // stay one greater than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings; doing the mapping inside the public constructor's
     * this(...) call is what lets the array exist before super runs, since Java allows no
     * statements ahead of that call.
     */
    private FragmentRedeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 0 matches onFieldChange never handling a field. The casts must
        // follow the parent constructor's parameter order: for example, R.id.tvConfirm was given
        // slot 63, so bindings[63] is cast to GhtkTextView and passed as the 63rd view argument. A
        // slot whose view has a different class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AddressOptionView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (ImageButton) bindings[12]
            , (AutoCompleteTextView) bindings[13]
            , (AutoCompleteTextView) bindings[14]
            , (AutoCompleteTextView) bindings[15]
            , (GhtkTextView) bindings[16]
            , (View) bindings[17]
            , (GhtkEditText) bindings[18]
            , (GhtkEditText) bindings[19]
            , (GhtkEditText) bindings[20]
            , (GhtkEditText) bindings[21]
            , (ImageView) bindings[22]
            , (ImageButton) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[30]
            , (NestedScrollView) bindings[31]
            , (GhtkTextView) bindings[32]
            , (ImageView) bindings[33]
            , (ImageView) bindings[34]
            , (ImageView) bindings[35]
            , (ConstraintLayout) bindings[36]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[41]
            , (View) bindings[42]
            , (View) bindings[43]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[49]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[51]
            , (GhtkTextView) bindings[52]
            , (GhtkTextView) bindings[53]
            , (CustomSpinner) bindings[54]
            , (RecyclerView) bindings[55]
            , (Spinner) bindings[56]
            , (Spinner) bindings[57]
            , (GhtkTextView) bindings[58]
            , (GhtkTextView) bindings[59]
            , (GhtkTextView) bindings[60]
            , (GhtkTextView) bindings[61]
            , (GhtkTextView) bindings[62]
            , (GhtkTextView) bindings[63]
            , (GhtkTextView) bindings[64]
            , (GhtkTextView) bindings[65]
            , (GhtkTextView) bindings[66]
            , (GhtkTextView) bindings[67]
            , (GhtkTextView) bindings[68]
            , (GhtkTextView) bindings[69]
            , (GhtkTextView) bindings[70]
            , (GhtkTextView) bindings[71]
            , (GhtkTextView) bindings[72]
            , (GhtkTextView) bindings[73]
            , (GhtkTextView) bindings[74]
            , (GhtkTextView) bindings[75]
            , (GhtkTextView) bindings[76]
            , (GhtkTextView) bindings[77]
            , (GhtkTextView) bindings[78]
            , (GhtkTextView) bindings[79]
            , (ViewEditInfoCustomer) bindings[80]
            , (LinearLayout) bindings[81]
            , (LinearLayout) bindings[82]
            , (LinearLayout) bindings[83]
            );
        // Slot 0 holds the layout root, which mapBindings stores apart from the id table.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's plain tag, which served only to find the root while mapping;
        // setRootTag then records this binding on the root so a later bind of the same view can
        // return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first pending rebind happens only once every view field is set.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this binding uses, then asks for a rebind; requestRebind
     * schedules a pass that reaches executeBindings rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, because invalidateAll leaves the flag at
     * 1 and only executeBindings sets it to 0.
     */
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
        boolean variableSet = true;
            // Accepts no variable: any variableId, with any value including null, returns false
            // and nothing is stored.
            variableSet = false;
            return variableSet;
    }

    /**
     * No observable is registered, as the count passed to super is 0, so every change notification
     * is reported as not needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binds nothing to the views and only clears the dirty flag; locking on this keeps that write
     * from interleaving with the write in invalidateAll and the read in hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
