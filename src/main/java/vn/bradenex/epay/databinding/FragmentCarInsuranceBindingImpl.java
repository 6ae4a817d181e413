/*
 * Links the car-insurance form's views to a CarInsuranceViewModel and a CarInsuranceNavigator
 * using one bit mask of pending changes. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits. It reads
 * only the LiveData whose bits are set and pushes the values into texts, a hint, checkbox
 * drawables and an icon tint. Nine InverseBindingListeners carry text typed into the edit fields
 * back into the matching MutableLiveData, which makes a two-way loop. Click listeners come from
 * the navigator and are reattached only when the navigator changes or on a full invalidation.
 */
package vn.bradenex.epay.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GEditTextWithoutAnim;
import com.bradenex.common.gui.views.GTextView;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;
import com.bradenex.model.remote.ewallet.utilities.insurance.Vehicle;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceNavigator;
import vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceViewModel;
import vn.bradenex.epay.transaction.extension.insurance.car.model.Purpose;
import vn.bradenex.epay.transaction.extension.insurance.car.model.VehicleCar;

/**
 * Holds the view-to-slot table, the inverse text listeners and the dirty-bit state that tie the
 * form's views to the bound viewmodel and navigator. Every read of the model happens in
 * executeBindings. Every write back to the model happens in the text-change listeners.
 */
public class FragmentCarInsuranceBindingImpl extends FragmentCarInsuranceBinding {

    /**
     * No included layouts are declared, so mapBindings has no include slots to fill and only
     * places plain views into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that take part in no binding expression to their fixed slot in the
     * bindings array, so mapBindings can find them by id. The constructor then hands them to the
     * parent class as references only.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here start at 36 because mapBindings fills slots 0 to 35 from the views it locates
        // without this table. The last entry uses slot 73, which is why the constructor asks for
        // an array of 74.
        sViewsWithIds.put(vn.bradenex.epay.R.id.line1, 36);
        sViewsWithIds.put(vn.bradenex.epay.R.id.buyerInfoGroup, 37);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvPhoneNumber, 38);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvFullname, 39);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvEmail, 40);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvEmailNote, 41);
        sViewsWithIds.put(vn.bradenex.epay.R.id.line2, 42);
        sViewsWithIds.put(vn.bradenex.epay.R.id.group_car_info, 43);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvOwnerInfo, 44);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvOwnerAddress, 45);
        sViewsWithIds.put(vn.bradenex.epay.R.id.licensePlatesSpace, 46);
        sViewsWithIds.put(vn.bradenex.epay.R.id.line3, 47);
        sViewsWithIds.put(vn.bradenex.epay.R.id.group_insurance_fee_info, 48);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvPurpose, 49);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvTypeVehicle, 50);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvSeat, 51);
        sViewsWithIds.put(vn.bradenex.epay.R.id.groupNotifySeat, 52);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvNotiSeat, 53);
        sViewsWithIds.put(vn.bradenex.epay.R.id.groupWeight, 54);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvWeight, 55);
        sViewsWithIds.put(vn.bradenex.epay.R.id.groupNotifyWeight, 56);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvNotiWeight, 57);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvSelectVehicle, 58);
        sViewsWithIds.put(vn.bradenex.epay.R.id.imgArrowVehicleType, 59);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvInsuranceStartAt, 60);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvDurationInsurance, 61);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvNumberInsurance, 62);
        sViewsWithIds.put(vn.bradenex.epay.R.id.group_bill_info, 63);
        sViewsWithIds.put(vn.bradenex.epay.R.id.serviceFeeLine, 64);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvServiceFeeTitle, 65);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvServiceFee, 66);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvTotalAmountTitle, 67);
        sViewsWithIds.put(vn.bradenex.epay.R.id.ll_ammount, 68);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvTotalAmountAfterCommission, 69);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvTotalAmount, 70);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvCommission, 71);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvCommissionPrice, 72);
        // This entry takes the highest slot, 73. Adding an id-only view means a new slot of 74 and
        // raising the array size passed to mapBindings to match, or the put would index past the
        // array.
        sViewsWithIds.put(vn.bradenex.epay.R.id.otp_container_view, 73);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the text of edtEmail changes. It copies the current text into
        // viewmodel.emailValue, which is the reverse direction of the setText call in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewmodel.emailValue.getValue()
            //         is viewmodel.emailValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.emailValue != null
            boolean viewmodelEmailValueJavaLangObjectNull = false;
            // viewmodel.emailValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmailValue = null;
            // viewmodel
            vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceViewModel viewmodel = mViewmodel;

            // When no viewmodel is bound yet, or it returns a null emailValue, the typed text is
            // not stored anywhere and the method does nothing.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelEmailValue = viewmodel.getEmailValue();

                viewmodelEmailValueJavaLangObjectNull = (viewmodelEmailValue) != (null);
                if (viewmodelEmailValueJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread; text watchers fire there. The
                    // write makes onChangeViewmodelEmailValue set bit 0x200, so the next pass
                    // reruns only the email block and calls setText with the same string.
                    // TextViewBindingAdapter.setText skips an unchanged text, which keeps the
                    // round trip from repeating.
                    viewmodelEmailValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text typed into edtFullname into viewmodel.nameValue. That field is observed as local
     * field 4 with dirty bit 0x10, so the write comes back as a single setText of the same value.
     */
    private androidx.databinding.InverseBindingListener edtFullnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.nameValue.getValue()
            //         is viewmodel.nameValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFullname);
            // localize variables for thread safety
            // viewmodel.nameValue != null
            boolean viewmodelNameValueJavaLangObjectNull = false;
            // viewmodel
            vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceViewModel viewmodel = mViewmodel;
            // viewmodel.nameValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNameValue = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            // A missing viewmodel or nameValue drops the edit silently, the same as for every
            // other edit field here.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelNameValue = viewmodel.getNameValue();

                viewmodelNameValueJavaLangObjectNull = (viewmodelNameValue) != (null);
                if (viewmodelNameValueJavaLangObjectNull) {

                    // This write to nameValue is what sends the name to the viewmodel. Nothing
                    // else in this class reads edtFullname's text.
                    viewmodelNameValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text in edtInsuranceStartAt into viewmodel.fromDateValue, local field 0 with bit 0x1.
     * The same view also gets the selectFromDate click listener in executeBindings, so a date
     * chosen elsewhere and set into fromDateValue comes back in through setText rather than this
     * listener.
     */
    private androidx.databinding.InverseBindingListener edtInsuranceStartAtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.fromDateValue.getValue()
            //         is viewmodel.fromDateValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtInsuranceStartAt);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.fromDateValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFromDateValue = null;
            // viewmodel
            vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceViewModel viewmodel = mViewmodel;
            // viewmodel.fromDateValue != null
            boolean viewmodelFromDateValueJavaLangObjectNull = false;

            // The viewmodel is read once into a local, so a setViewmodel call on another thread
            // cannot swap it between the null check and the use.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelFromDateValue = viewmodel.getFromDateValue();

                viewmodelFromDateValueJavaLangObjectNull = (viewmodelFromDateValue) != (null);
                if (viewmodelFromDateValueJavaLangObjectNull) {

                    // Stores the text exactly as shown in the field. No date parsing or checking
                    // happens on this path.
                    viewmodelFromDateValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text in edtLicensePlates into viewmodel.licenseNumberValue, local field 6 with bit
     * 0x40. The field's hint comes from carNumberHint, a separate read-only LiveData that has no
     * reverse path.
     */
    private androidx.databinding.InverseBindingListener edtLicensePlatesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.licenseNumberValue.getValue()
            //         is viewmodel.licenseNumberValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtLicensePlates);
            // localize variables for thread safety
            // viewmodel.licenseNumberValue != null
            boolean viewmodelLicenseNumberValueJavaLangObjectNull = false;
            // viewmodel
            vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.licenseNumberValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLicenseNumberValue = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelLicenseNumberValue = viewmodel.getLicenseNumberValue();

                viewmodelLicenseNumberValueJavaLangObjectNull = (viewmodelLicenseNumberValue) != (null);
                if (viewmodelLicenseNumberValueJavaLangObjectNull) {

                    // The plate text is stored exactly as typed. Any formatting or checking is
                    // left to the viewmodel.
                    viewmodelLicenseNumberValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text in edtNumberSeat into viewmodel.capacity, local field 15 with bit 0x8000. The
     * value stays a String, so empty input or non-digits reach the viewmodel as they are.
     */
    private androidx.databinding.InverseBindingListener edtNumberSeatandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.capacity.getValue()
            //         is viewmodel.capacity.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNumberSeat);
            // localize variables for thread safety
            // viewmodel
            vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceViewModel viewmodel = mViewmodel;
            // viewmodel.capacity != null
            boolean viewmodelCapacityJavaLangObjectNull = false;
            // viewmodel.capacity
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCapacity = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCapacity = viewmodel.getCapacity();

                viewmodelCapacityJavaLangObjectNull = (viewmodelCapacity) != (null);
                if (viewmodelCapacityJavaLangObjectNull) {

                    // An empty field stores the empty string, not null, because the text getter
                    // returns the view's current characters.
                    viewmodelCapacity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text in edtOwnerAddress into viewmodel.ownerAddressValue, local field 10 with bit
     * 0x400. The update then returns through the 0x140400 block in executeBindings.
     */
    private androidx.databinding.InverseBindingListener edtOwnerAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.ownerAddressValue.getValue()
            //         is viewmodel.ownerAddressValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOwnerAddress);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.ownerAddressValue != null
            boolean viewmodelOwnerAddressValueJavaLangObjectNull = false;
            // viewmodel
            vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceViewModel viewmodel = mViewmodel;
            // viewmodel.ownerAddressValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelOwnerAddressValue = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelOwnerAddressValue = viewmodel.getOwnerAddressValue();

                viewmodelOwnerAddressValueJavaLangObjectNull = (viewmodelOwnerAddressValue) != (null);
                if (viewmodelOwnerAddressValueJavaLangObjectNull) {

                    viewmodelOwnerAddressValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text in edtOwnerName into viewmodel.ownerNameValue, local field 8 with bit 0x100.
     * This is kept apart from nameValue, which edtFullname feeds.
     */
    private androidx.databinding.InverseBindingListener edtOwnerNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.ownerNameValue.getValue()
            //         is viewmodel.ownerNameValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOwnerName);
            // localize variables for thread safety
            // viewmodel.ownerNameValue != null
            boolean viewmodelOwnerNameValueJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.ownerNameValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelOwnerNameValue = null;
            // viewmodel
            vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelOwnerNameValue = viewmodel.getOwnerNameValue();

                viewmodelOwnerNameValueJavaLangObjectNull = (viewmodelOwnerNameValue) != (null);
                if (viewmodelOwnerNameValueJavaLangObjectNull) {

                    viewmodelOwnerNameValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text in edtPhoneNumber into viewmodel.mobileValue, local field 16 with bit 0x10000.
     * The number is passed on as typed, with no normalisation here.
     */
    private androidx.databinding.InverseBindingListener edtPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mobileValue.getValue()
            //         is viewmodel.mobileValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneNumber);
            // localize variables for thread safety
            // viewmodel.mobileValue != null
            boolean viewmodelMobileValueJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.mobileValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelMobileValue = null;
            // viewmodel
            vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelMobileValue = viewmodel.getMobileValue();

                viewmodelMobileValueJavaLangObjectNull = (viewmodelMobileValue) != (null);
                if (viewmodelMobileValueJavaLangObjectNull) {

                    viewmodelMobileValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text in edtWeight into viewmodel.tonnageValue, local field 13 with bit 0x2000. Like
     * capacity, it stays a String with no numeric checking on this path.
     */
    private androidx.databinding.InverseBindingListener edtWeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.tonnageValue.getValue()
            //         is viewmodel.tonnageValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtWeight);
            // localize variables for thread safety
            // viewmodel
            vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.tonnageValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTonnageValue = null;
            // viewmodel.tonnageValue != null
            boolean viewmodelTonnageValueJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelTonnageValue = viewmodel.getTonnageValue();

                viewmodelTonnageValueJavaLangObjectNull = (viewmodelTonnageValue) != (null);
                if (viewmodelTonnageValueJavaLangObjectNull) {

                    viewmodelTonnageValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x20000 mark the 18 observed LiveData fields by local field id, 0x40000 marks a
     * new viewmodel, 0x80000 a new navigator, and 0x100000 a full invalidation. The all-ones start
     * value never reaches executeBindings, because the constructor's invalidateAll overwrites it
     * with 0x100000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root scroll view in slot 0. It is kept only so its tag can be cleared; nothing binds to
     * it.
     */
    private final NestedScrollView mboundView0;
    /**
     * The purpose row's icon in slot 26. Its tint turns grey or black depending on whether a
     * purpose name is set.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView26;

    /**
     * mapBindings walks rootView once and fills a 74-slot array, using sViewsWithIds for id-only
     * views, before the private constructor sorts the entries into typed fields.
     */
    public FragmentCarInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The 18 passed to super is the number of observable fields
     * this binding tracks, matching cases 0 to 17 in onFieldChange and the registration ids in
     * executeBindings.
     */
    private FragmentCarInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Each argument is a slot cast to the type the parent class declares for that position. A
        // layout change that moves a view to another slot or type breaks this cast at run time
        // with a ClassCastException.
        super(bindingComponent, rootView, 18
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (GEditText) bindings[9]
            , (GEditText) bindings[8]
            , (GTextView) bindings[33]
            , (GEditText) bindings[19]
            , (GEditText) bindings[27]
            , (GEditText) bindings[13]
            , (GEditText) bindings[12]
            , (GEditText) bindings[7]
            , (GEditTextWithoutAnim) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[63]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[54]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[73]
            , (android.view.View) bindings[64]
            , (GTextView) bindings[1]
            , (GTextView) bindings[10]
            , (GTextView) bindings[71]
            , (GTextView) bindings[72]
            , (GTextView) bindings[23]
            , (GTextView) bindings[61]
            , (GTextView) bindings[40]
            , (GTextView) bindings[41]
            , (GTextView) bindings[39]
            , (GTextView) bindings[15]
            , (GTextView) bindings[35]
            , (GTextView) bindings[20]
            , (GTextView) bindings[60]
            , (GTextView) bindings[18]
            , (GTextView) bindings[17]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[30]
            , (GTextView) bindings[62]
            , (GTextView) bindings[6]
            , (GTextView) bindings[4]
            , (GTextView) bindings[45]
            , (GTextView) bindings[44]
            , (GTextView) bindings[38]
            , (GTextView) bindings[49]
            , (GTextView) bindings[51]
            , (GTextView) bindings[58]
            , (GTextView) bindings[66]
            , (GTextView) bindings[65]
            , (GTextView) bindings[70]
            , (GTextView) bindings[69]
            , (GTextView) bindings[67]
            , (GTextView) bindings[50]
            , (GTextView) bindings[25]
            , (GTextView) bindings[32]
            , (GTextView) bindings[55]
            );
        // Clears the tag that mapBindings used to find each bound view, so the views' tags are
        // free again after mapping.
        this.edtEmail.setTag(null);
        this.edtFullname.setTag(null);
        this.edtInsuranceStartAt.setTag(null);
        this.edtLicensePlates.setTag(null);
        this.edtNumberSeat.setTag(null);
        this.edtOwnerAddress.setTag(null);
        this.edtOwnerName.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.edtWeight.setTag(null);
        this.icBuyerInfoMore.setTag(null);
        this.icCarInfoMore.setTag(null);
        this.icInsuranceInfoMore.setTag(null);
        this.iconCalendar.setTag(null);
        this.llPurpose.setTag(null);
        this.llVehicleCar.setTag(null);
        this.llVehicleType.setTag(null);
        // The root is not passed to the parent class, so it is assigned here before its tag is
        // cleared.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.optionBuyForSomeone.setTag(null);
        this.optionBuySelf.setTag(null);
        this.optionHasLicensePlates.setTag(null);
        this.optionNotLicensePlates.setTag(null);
        this.tvBuyerInfoTitle.setTag(null);
        this.tvCarInfoTitle.setTag(null);
        this.tvContentPurpose.setTag(null);
        this.tvHasLicensePlates.setTag(null);
        this.tvInsuranceBenefit.setTag(null);
        this.tvInsuranceInfoTitle.setTag(null);
        this.tvLicensePlates.setTag(null);
        this.tvNotLicensePlates.setTag(null);
        this.tvNotiSeatContent.setTag(null);
        this.tvNotiWeightContent.setTag(null);
        this.tvOptionBuyForSomeone.setTag(null);
        this.tvOptionBuySelf.setTag(null);
        this.tvVehicleCar.setTag(null);
        this.tvVehicleType.setTag(null);
        // Attaches this binding to the root view, so code holding only the view can get the
        // binding back.
        setRootTag(rootView);
        // Schedules the first full pass, which sets every text, drawable and listener and attaches
        // the text watchers.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding by setting only the full-invalidation bit. Every block test
     * in executeBindings includes 0x100000, so all of them run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, drops any single-field bits already pending.
                // Those bits are redundant, because the full bit covers them.
                mDirtyFlags = 0x100000L;
        }
        // Only schedules the work. The views change when executeBindings runs later on the UI
        // thread.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings, for example just after a setter
     * or a LiveData change and before the scheduled pass.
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

    /**
     * Generic entry point keyed by BR ids. It routes viewmodel and navigator to their typed
     * setters. The casts throw ClassCastException if a caller passes an object of the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceViewModel) variable);
        }
        else if (BR.navigator == variableId) {
            setNavigator((vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceNavigator) variable);
        }
        else {
            // Unknown variable ids are ignored, and the false result tells the caller this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the viewmodel, null included, marks bit 0x40000. Every field block mask in
     * executeBindings (0x14xxxx) contains that bit, so the next pass rereads all 18 LiveData and
     * moves each registration onto the new viewmodel's objects.
     */
    @Override
    public void setViewmodel(@Nullable vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Example: with only 0x40000 set, 0x40000 & 0x17ffff is non-zero so the field blocks
            // run, but 0x40000 & 0x180000 is 0. Listeners are therefore not refetched and watchers
            // are not reattached.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies callbacks observing this binding's viewmodel property. This is separate from
        // the view update, which comes from requestRebind.
        notifyPropertyChanged(BR.viewmodel);
        // Several setter calls in a row merge into one executeBindings pass, because this only
        // schedules the pass.
        super.requestRebind();
    }
    /**
     * Replacing the navigator, null included, marks bit 0x80000. That bit appears only in the
     * 0x180000 mask, so the next pass refetches and reattaches the click listeners and leaves the
     * texts alone.
     */
    @Override
    public void setNavigator(@Nullable vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the id given to
     * updateLiveDataRegistration in executeBindings, so each case must stay in step with that id
     * and with the element type used there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFromDateValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelNotifyWeightContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelHasLicense((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelPurpose((androidx.lifecycle.MutableLiveData<vn.bradenex.epay.transaction.extension.insurance.car.model.Purpose>) object, fieldId);
            case 4 :
                return onChangeViewmodelNameValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelVehicleType((androidx.lifecycle.MutableLiveData<Vehicle>) object, fieldId);
            case 6 :
                return onChangeViewmodelLicenseNumberValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelVehicleCar((androidx.lifecycle.MutableLiveData<vn.bradenex.epay.transaction.extension.insurance.car.model.VehicleCar>) object, fieldId);
            case 8 :
                return onChangeViewmodelOwnerNameValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelEmailValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelOwnerAddressValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelNotifySeatContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelCarNumberTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewmodelTonnageValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewmodelCarNumberHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewmodelCapacity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewmodelMobileValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewmodelBuyForMe((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 17 asks for no rebind.
        return false;
    }
    /**
     * Marks the start date as stale. LiveData reports every change as BR._all, so only that id
     * sets bit 0x1. A true result makes the library schedule a rebind.
     */
    private boolean onChangeViewmodelFromDateValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFromDateValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id means a sub-property change this binding does not display, so nothing
        // is marked.
        return false;
    }
    /**
     * Marks the weight notice text stale with bit 0x2. Only tvNotiWeightContent depends on it.
     */
    private boolean onChangeViewmodelNotifyWeightContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNotifyWeightContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks hasLicense stale with bit 0x4. One Boolean drives two checkbox drawables, so both are
     * redrawn together in the 0x140004 blocks.
     */
    private boolean onChangeViewmodelHasLicense(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelHasLicense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks purpose stale with bit 0x8. The 0x140008 block then recomputes both the purpose name
     * text and the icon tint derived from it.
     */
    private boolean onChangeViewmodelPurpose(androidx.lifecycle.MutableLiveData<vn.bradenex.epay.transaction.extension.insurance.car.model.Purpose> ViewmodelPurpose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNameValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNameValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the vehicle type stale with bit 0x20. Only the name read from the Vehicle is shown.
     */
    private boolean onChangeViewmodelVehicleType(androidx.lifecycle.MutableLiveData<Vehicle> ViewmodelVehicleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLicenseNumberValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLicenseNumberValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVehicleCar(androidx.lifecycle.MutableLiveData<vn.bradenex.epay.transaction.extension.insurance.car.model.VehicleCar> ViewmodelVehicleCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOwnerNameValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelOwnerNameValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmailValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEmailValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOwnerAddressValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelOwnerAddressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNotifySeatContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNotifySeatContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * carNumberTitle is a read-only LiveData with bit 0x1000. It feeds tvLicensePlates and has no
     * reverse listener.
     */
    private boolean onChangeViewmodelCarNumberTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelCarNumberTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTonnageValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTonnageValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * carNumberHint, bit 0x4000, sets only the hint of edtLicensePlates and not its text.
     */
    private boolean onChangeViewmodelCarNumberHint(androidx.lifecycle.LiveData<java.lang.String> ViewmodelCarNumberHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCapacity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCapacity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMobileValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelMobileValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks buyForMe stale with bit 0x20000. Like hasLicense, one Boolean sets two opposite
     * checkboxes.
     */
    private boolean onChangeViewmodelBuyForMe(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelBuyForMe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. The first reads model values for the set bits into
     * locals, and the second writes them to views. Values whose bits are clear stay at their null
     * or 0 defaults and are never applied, because each write repeats the same mask test as its
     * read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so that the whole pass works against one viewmodel and one
        // navigator, even if a setter runs at the same time.
        CarInsuranceViewModel viewmodel = mViewmodel;
        CarInsuranceNavigator navigator = mNavigator;
        java.lang.String viewmodelFromDateValueGetValue = null;
        java.lang.String viewmodelNotifyWeightContentGetValue = null;
        Drawable optionHasLicensePlatesDrawable = null;
        Drawable optionNotLicensePlatesDrawable = null;
        java.lang.String viewmodelPurposeValueName = null;
        int mboundView26TintColor = 0;
        java.lang.String viewmodelNameValueGetValue = null;
        java.lang.String viewmodelVehicleTypeValueName = null;
        java.lang.String viewmodelLicenseNumberValueGetValue = null;
        java.lang.String viewmodelVehicleCarValueName = null;
        java.lang.String viewmodelOwnerNameValueGetValue = null;
        java.lang.String viewmodelEmailValueGetValue = null;
        java.lang.String viewmodelOwnerAddressValueGetValue = null;
        java.lang.String viewmodelNotifySeatContentGetValue = null;
        java.lang.String viewmodelCarNumberTitleGetValue = null;
        java.lang.String viewmodelTonnageValueGetValue = null;
        java.lang.String viewmodelCarNumberHintGetValue = null;
        java.lang.String viewmodelCapacityGetValue = null;
        java.lang.String viewmodelMobileValueGetValue = null;
        Drawable optionBuyForSomeoneDrawable = null;
        Drawable optionBuySelfDrawable = null;
        OnSingleClickListener navigatorVehicleCarSelected = null;
        OnSingleClickListener navigatorVehicleTypeSelected = null;
        OnSingleClickListener navigatorNoLicenseNumber = null;
        OnSingleClickListener navigatorBuyerInfo = null;
        OnSingleClickListener navigatorDetailInsuranceBenefit = null;
        OnSingleClickListener navigatorBuyForMe = null;
        OnSingleClickListener navigatorInsuranceInfo = null;
        OnSingleClickListener navigatorHasLicenseNumber = null;
        OnSingleClickListener navigatorCarInfo = null;
        OnSingleClickListener navigatorBuyForSomeOne = null;
        OnSingleClickListener navigatorPurposeCarSelected = null;
        OnSingleClickListener navigatorSelectFromDate = null;

        // 0x17ffff covers the 18 field bits, the viewmodel bit and the full bit, but not the
        // navigator bit. A navigator-only change therefore skips every model read.
        if ((dirtyFlags & 0x17ffffL) != 0) {

            // Each field block mask is the full bit plus the viewmodel bit plus that field's own
            // bit. Example: 0x140001 runs on invalidation, on a new viewmodel, or when
            // fromDateValue emits.
            if ((dirtyFlags & 0x140001L) != 0) {
                    MutableLiveData<String> viewmodelFromDateValue = null;
                    if (viewmodel != null) {
                        // read viewmodel.fromDateValue
                        viewmodelFromDateValue = viewmodel.getFromDateValue();
                    }
                    // Swaps the observer for local field 0 to the current object. Passing null
                    // removes it, which happens when the viewmodel is null. Emissions reach
                    // onFieldChange only after a lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, viewmodelFromDateValue);

                    // A null LiveData or a null value leaves the local at null, which the later
                    // setText shows as empty text.
                    if (viewmodelFromDateValue != null) {
                        // read viewmodel.fromDateValue.getValue()
                        viewmodelFromDateValueGetValue = viewmodelFromDateValue.getValue();
                    }
            }
            // Reads the weight notice text for tvNotiWeightContent. Its field has no edit view, so
            // it only flows from the model to the view.
            if ((dirtyFlags & 0x140002L) != 0) {
                    MutableLiveData<String> viewmodelNotifyWeightContent = null;
                    if (viewmodel != null) {
                        // read viewmodel.notifyWeightContent
                        viewmodelNotifyWeightContent = viewmodel.getNotifyWeightContent();
                    }
                    updateLiveDataRegistration(1, viewmodelNotifyWeightContent);

                    if (viewmodelNotifyWeightContent != null) {
                        // read viewmodel.notifyWeightContent.getValue()
                        viewmodelNotifyWeightContentGetValue = viewmodelNotifyWeightContent.getValue();
                    }
            }
            // Reads hasLicense. safeUnbox turns a null LiveData or a null value into false.
            if ((dirtyFlags & 0x140004L) != 0) {
                    LiveData<Boolean> viewmodelHasLicense = null;
                    if (viewmodel != null) {
                        // read viewmodel.hasLicense
                        viewmodelHasLicense = viewmodel.getHasLicense();
                    }
                    // The registration id 2 must match case 2 in onFieldChange, where the object
                    // is cast back to LiveData<Boolean>.
                    updateLiveDataRegistration(2, viewmodelHasLicense);

                    // read safeUnbox(viewmodel.hasLicense.getValue())
                    boolean viewmodelHasLicenseGetValue = ViewDataBinding.safeUnbox(viewmodelHasLicense != null ? viewmodelHasLicense.getValue() : null);
                    // read !safeUnbox(viewmodel.hasLicense.getValue())
                    boolean notViewmodelHasLicenseGetValue = !viewmodelHasLicenseGetValue;
                // Records in the local copy of the flags which branch applies: 0x4000000 when
                // hasLicense is true, 0x2000000 otherwise.
                if((dirtyFlags & 0x140004L) != 0) {
                    if(viewmodelHasLicenseGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // The complementary bits follow for the negated value. After this, the has-license
                // checkbox gets the enabled drawable when the value is true, and the no-license
                // one gets it otherwise. A null value counts as false, so the no-license option
                // shows as checked.
                if((dirtyFlags & 0x140004L) != 0) {
                    if(notViewmodelHasLicenseGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewmodel.hasLicense.getValue() ? @drawable/ic_epay_checkbox_enable : @drawable/ic_epay_checkbox_disable
                    optionHasLicensePlatesDrawable = AppCompatResources.getDrawable(optionHasLicensePlates.getContext(), ((viewmodelHasLicenseGetValue) ? (R.drawable.ic_epay_checkbox_enable) : (R.drawable.ic_epay_checkbox_disable)));
                    // read !viewmodel.hasLicense.getValue() ? @drawable/ic_epay_checkbox_enable : @drawable/ic_epay_checkbox_disable
                    optionNotLicensePlatesDrawable = AppCompatResources.getDrawable(optionNotLicensePlates.getContext(), ((notViewmodelHasLicenseGetValue) ? (R.drawable.ic_epay_checkbox_enable) : (R.drawable.ic_epay_checkbox_disable)));
            }
            // Reads the chosen Purpose and its name. Each step guards null, so an unset purpose
            // leaves the name null.
            if ((dirtyFlags & 0x140008L) != 0) {
                    MutableLiveData<Purpose> viewmodelPurpose = null;
                    if (viewmodel != null) {
                        // read viewmodel.purpose
                        viewmodelPurpose = viewmodel.getPurpose();
                    }
                    updateLiveDataRegistration(3, viewmodelPurpose);

                    Purpose viewmodelPurposeValue = null;
                    if (viewmodelPurpose != null) {
                        // read viewmodel.purpose.getValue()
                        viewmodelPurposeValue = viewmodelPurpose.getValue();
                    }

                    // Only a non-null Purpose is asked for its name. Otherwise
                    // viewmodelPurposeValueName stays null and tvContentPurpose is cleared.
                    if (viewmodelPurposeValue != null) {
                        // read viewmodel.purpose.getValue().getName()
                        viewmodelPurposeValueName = viewmodelPurposeValue.getName();
                    }

                    // read (viewmodel != null) ? (viewmodel.checkNullOrEmpty(viewmodel.purpose.getValue().getName())) : (false)
                    boolean viewmodelCheckNullOrEmptyViewmodelPurposeValueName = ((viewmodel != null) ? (viewmodel.checkNullOrEmpty(viewmodelPurposeValueName)) : (false));
                // checkNullOrEmpty on the name picks the icon tint: true gives hint_gray and false
                // gives black. With no viewmodel the condition is false, so the icon is black.
                if((dirtyFlags & 0x140008L) != 0) {
                    if(viewmodelCheckNullOrEmptyViewmodelPurposeValueName) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read viewmodel.checkNullOrEmpty(...) ? @color/hint_gray : @color/black
                    mboundView26TintColor = getColorFromResource(mboundView26, ((viewmodelCheckNullOrEmptyViewmodelPurposeValueName) ? (com.bradenex.common.noibo.base.R.color.hint_gray) : (com.bradenex.common.noibo.base.R.color.black)));
            }
            // Reads nameValue for edtFullname. This is the model side of the two-way link whose
            // reverse is edtFullnameandroidTextAttrChanged.
            if ((dirtyFlags & 0x140010L) != 0) {
                    MutableLiveData<String> viewmodelNameValue = null;
                    if (viewmodel != null) {
                        // read viewmodel.nameValue
                        viewmodelNameValue = viewmodel.getNameValue();
                    }
                    updateLiveDataRegistration(4, viewmodelNameValue);

                    if (viewmodelNameValue != null) {
                        // read viewmodel.nameValue.getValue()
                        viewmodelNameValueGetValue = viewmodelNameValue.getValue();
                    }
            }
            // Reads the selected Vehicle and takes its public name field directly, with no getter.
            if ((dirtyFlags & 0x140020L) != 0) {
                    MutableLiveData<Vehicle> viewmodelVehicleType = null;
                    if (viewmodel != null) {
                        // read viewmodel.vehicleType
                        viewmodelVehicleType = viewmodel.getVehicleType();
                    }
                    updateLiveDataRegistration(5, viewmodelVehicleType);

                    Vehicle viewmodelVehicleTypeValue = null;
                    if (viewmodelVehicleType != null) {
                        // read viewmodel.vehicleType.getValue()
                        viewmodelVehicleTypeValue = viewmodelVehicleType.getValue();
                    }

                    // An unset vehicle type leaves the name null, which clears tvVehicleType.
                    if (viewmodelVehicleTypeValue != null) {
                        // read viewmodel.vehicleType.getValue().name
                        viewmodelVehicleTypeValueName = viewmodelVehicleTypeValue.name;
                    }
            }
            // Reads licenseNumberValue for edtLicensePlates. This is the model side of
            // edtLicensePlatesandroidTextAttrChanged.
            if ((dirtyFlags & 0x140040L) != 0) {
                    MutableLiveData<String> viewmodelLicenseNumberValue = null;
                    if (viewmodel != null) {
                        // read viewmodel.licenseNumberValue
                        viewmodelLicenseNumberValue = viewmodel.getLicenseNumberValue();
                    }
                    updateLiveDataRegistration(6, viewmodelLicenseNumberValue);

                    if (viewmodelLicenseNumberValue != null) {
                        // read viewmodel.licenseNumberValue.getValue()
                        viewmodelLicenseNumberValueGetValue = viewmodelLicenseNumberValue.getValue();
                    }
            }
            // Reads the selected VehicleCar and its name for tvVehicleCar. The chain stops at the
            // first null.
            if ((dirtyFlags & 0x140080L) != 0) {
                    MutableLiveData<VehicleCar> viewmodelVehicleCar = null;
                    if (viewmodel != null) {
                        // read viewmodel.vehicleCar
                        viewmodelVehicleCar = viewmodel.getVehicleCar();
                    }
                    updateLiveDataRegistration(7, viewmodelVehicleCar);

                    VehicleCar viewmodelVehicleCarValue = null;
                    if (viewmodelVehicleCar != null) {
                        // read viewmodel.vehicleCar.getValue()
                        viewmodelVehicleCarValue = viewmodelVehicleCar.getValue();
                    }

                    if (viewmodelVehicleCarValue != null) {
                        // read viewmodel.vehicleCar.getValue().getName()
                        viewmodelVehicleCarValueName = viewmodelVehicleCarValue.getName();
                    }
            }
            // Reads ownerNameValue for edtOwnerName. It is registered as local field 8.
            if ((dirtyFlags & 0x140100L) != 0) {
                    MutableLiveData<String> viewmodelOwnerNameValue = null;
                    if (viewmodel != null) {
                        // read viewmodel.ownerNameValue
                        viewmodelOwnerNameValue = viewmodel.getOwnerNameValue();
                    }
                    updateLiveDataRegistration(8, viewmodelOwnerNameValue);

                    if (viewmodelOwnerNameValue != null) {
                        // read viewmodel.ownerNameValue.getValue()
                        viewmodelOwnerNameValueGetValue = viewmodelOwnerNameValue.getValue();
                    }
            }
            // Reads emailValue for edtEmail. It is registered as local field 9, which matches the
            // 0x200 bit its change handler sets.
            if ((dirtyFlags & 0x140200L) != 0) {
                    MutableLiveData<String> viewmodelEmailValue = null;
                    if (viewmodel != null) {
                        // read viewmodel.emailValue
                        viewmodelEmailValue = viewmodel.getEmailValue();
                    }
                    updateLiveDataRegistration(9, viewmodelEmailValue);

                    if (viewmodelEmailValue != null) {
                        // read viewmodel.emailValue.getValue()
                        viewmodelEmailValueGetValue = viewmodelEmailValue.getValue();
                    }
            }
            // Reads ownerAddressValue for edtOwnerAddress. It is registered as local field 10.
            if ((dirtyFlags & 0x140400L) != 0) {
                    MutableLiveData<String> viewmodelOwnerAddressValue = null;
                    if (viewmodel != null) {
                        // read viewmodel.ownerAddressValue
                        viewmodelOwnerAddressValue = viewmodel.getOwnerAddressValue();
                    }
                    updateLiveDataRegistration(10, viewmodelOwnerAddressValue);

                    if (viewmodelOwnerAddressValue != null) {
                        // read viewmodel.ownerAddressValue.getValue()
                        viewmodelOwnerAddressValueGetValue = viewmodelOwnerAddressValue.getValue();
                    }
            }
            // Reads the seat notice text shown in tvNotiSeatContent. It is registered as local
            // field 11.
            if ((dirtyFlags & 0x140800L) != 0) {
                    MutableLiveData<String> viewmodelNotifySeatContent = null;
                    if (viewmodel != null) {
                        // read viewmodel.notifySeatContent
                        viewmodelNotifySeatContent = viewmodel.getNotifySeatContent();
                    }
                    updateLiveDataRegistration(11, viewmodelNotifySeatContent);

                    if (viewmodelNotifySeatContent != null) {
                        // read viewmodel.notifySeatContent.getValue()
                        viewmodelNotifySeatContentGetValue = viewmodelNotifySeatContent.getValue();
                    }
            }
            // Reads carNumberTitle for tvLicensePlates. It is registered as local field 12.
            if ((dirtyFlags & 0x141000L) != 0) {
                    LiveData<String> viewmodelCarNumberTitle = null;
                    if (viewmodel != null) {
                        // read viewmodel.carNumberTitle
                        viewmodelCarNumberTitle = viewmodel.getCarNumberTitle();
                    }
                    updateLiveDataRegistration(12, viewmodelCarNumberTitle);

                    if (viewmodelCarNumberTitle != null) {
                        // read viewmodel.carNumberTitle.getValue()
                        viewmodelCarNumberTitleGetValue = viewmodelCarNumberTitle.getValue();
                    }
            }
            // Reads tonnageValue for edtWeight. It is registered as local field 13.
            if ((dirtyFlags & 0x142000L) != 0) {
                    MutableLiveData<String> viewmodelTonnageValue = null;
                    if (viewmodel != null) {
                        // read viewmodel.tonnageValue
                        viewmodelTonnageValue = viewmodel.getTonnageValue();
                    }
                    updateLiveDataRegistration(13, viewmodelTonnageValue);

                    if (viewmodelTonnageValue != null) {
                        // read viewmodel.tonnageValue.getValue()
                        viewmodelTonnageValueGetValue = viewmodelTonnageValue.getValue();
                    }
            }
            // Reads carNumberHint for the hint of edtLicensePlates. It is registered as local
            // field 14.
            if ((dirtyFlags & 0x144000L) != 0) {
                    LiveData<String> viewmodelCarNumberHint = null;
                    if (viewmodel != null) {
                        // read viewmodel.carNumberHint
                        viewmodelCarNumberHint = viewmodel.getCarNumberHint();
                    }
                    updateLiveDataRegistration(14, viewmodelCarNumberHint);

                    if (viewmodelCarNumberHint != null) {
                        // read viewmodel.carNumberHint.getValue()
                        viewmodelCarNumberHintGetValue = viewmodelCarNumberHint.getValue();
                    }
            }
            // Reads capacity for edtNumberSeat. It is registered as local field 15.
            if ((dirtyFlags & 0x148000L) != 0) {
                    MutableLiveData<String> viewmodelCapacity = null;
                    if (viewmodel != null) {
                        // read viewmodel.capacity
                        viewmodelCapacity = viewmodel.getCapacity();
                    }
                    updateLiveDataRegistration(15, viewmodelCapacity);

                    if (viewmodelCapacity != null) {
                        // read viewmodel.capacity.getValue()
                        viewmodelCapacityGetValue = viewmodelCapacity.getValue();
                    }
            }
            // Reads mobileValue for edtPhoneNumber. It is registered as local field 16.
            if ((dirtyFlags & 0x150000L) != 0) {
                    MutableLiveData<String> viewmodelMobileValue = null;
                    if (viewmodel != null) {
                        // read viewmodel.mobileValue
                        viewmodelMobileValue = viewmodel.getMobileValue();
                    }
                    updateLiveDataRegistration(16, viewmodelMobileValue);

                    if (viewmodelMobileValue != null) {
                        // read viewmodel.mobileValue.getValue()
                        viewmodelMobileValueGetValue = viewmodelMobileValue.getValue();
                    }
            }
            // Reads buyForMe. A null LiveData or value unboxes to false, so the buy-for-someone
            // checkbox shows as enabled and buy-self as disabled.
            if ((dirtyFlags & 0x160000L) != 0) {
                    LiveData<Boolean> viewmodelBuyForMe = null;
                    if (viewmodel != null) {
                        // read viewmodel.buyForMe
                        viewmodelBuyForMe = viewmodel.getBuyForMe();
                    }
                    updateLiveDataRegistration(17, viewmodelBuyForMe);

                    // read safeUnbox(viewmodel.buyForMe.getValue())
                    boolean viewmodelBuyForMeGetValue = ViewDataBinding.safeUnbox(viewmodelBuyForMe != null ? viewmodelBuyForMe.getValue() : null);
                    // read !safeUnbox(viewmodel.buyForMe.getValue())
                    boolean notViewmodelBuyForMeGetValue = !viewmodelBuyForMeGetValue;
                // Records the negated branch in the local flags: 0x10000000 when buyForMe is
                // false, 0x8000000 when it is true.
                if((dirtyFlags & 0x160000L) != 0) {
                    if(notViewmodelBuyForMeGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Records the direct branch. The two drawables below are always chosen from
                // opposite values, so exactly one of the pair uses the enabled image.
                if((dirtyFlags & 0x160000L) != 0) {
                    if(viewmodelBuyForMeGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read !viewmodel.buyForMe.getValue() ? @drawable/ic_epay_checkbox_enable : @drawable/ic_epay_checkbox_disable
                    optionBuyForSomeoneDrawable = AppCompatResources.getDrawable(optionBuyForSomeone.getContext(), ((notViewmodelBuyForMeGetValue) ? (R.drawable.ic_epay_checkbox_enable) : (R.drawable.ic_epay_checkbox_disable)));
                    // read viewmodel.buyForMe.getValue() ? @drawable/ic_epay_checkbox_enable : @drawable/ic_epay_checkbox_disable
                    optionBuySelfDrawable = AppCompatResources.getDrawable(optionBuySelf.getContext(), ((viewmodelBuyForMeGetValue) ? (R.drawable.ic_epay_checkbox_enable) : (R.drawable.ic_epay_checkbox_disable)));
            }
        }
        // Listeners are fetched on a full pass or after setNavigator. A change in model data never
        // refetches them.
        if ((dirtyFlags & 0x180000L) != 0) {

            // With a null navigator every listener local stays null, so the click section below
            // removes the listeners from all twenty views.
            if (navigator != null) {
                // read navigator click listeners
                navigatorVehicleCarSelected = navigator.vehicleCarSelected();
                // Each navigator method is called once per pass, and its result is shared by every
                // view that needs the same action.
                navigatorVehicleTypeSelected = navigator.vehicleTypeSelected();
                navigatorNoLicenseNumber = navigator.noLicenseNumber();
                navigatorBuyerInfo = navigator.buyerInfo();
                navigatorDetailInsuranceBenefit = navigator.detailInsuranceBenefit();
                navigatorBuyForMe = navigator.buyForMe();
                navigatorInsuranceInfo = navigator.insuranceInfo();
                navigatorHasLicenseNumber = navigator.hasLicenseNumber();
                navigatorCarInfo = navigator.carInfo();
                navigatorBuyForSomeOne = navigator.buyForSomeOne();
                navigatorPurposeCarSelected = navigator.purposeCarSelected();
                navigatorSelectFromDate = navigator.selectFromDate();
            }
        }
        // On a full pass the email text is set before its watcher is attached in the next block,
        // so this first fill does not pass through the reverse listener.
        if ((dirtyFlags & 0x140200L) != 0) {

            TextViewBindingAdapter.setText(this.edtEmail, viewmodelEmailValueGetValue);
        }
        // Watchers are attached only on a full invalidation. Each setTextWatcher call replaces the
        // watcher that this adapter set earlier on the same view, so repeated passes do not stack
        // duplicates.
        if ((dirtyFlags & 0x100000L) != 0) {

            // Only the after-change callback, wired to the inverse listener, is active. The three
            // null arguments leave the other TextWatcher stages unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFullname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFullnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtInsuranceStartAt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtInsuranceStartAtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLicensePlates, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLicensePlatesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNumberSeat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNumberSeatandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOwnerAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOwnerAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOwnerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOwnerNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtWeightandroidTextAttrChanged);
        }
        // Fills edtFullname. On a full pass its watcher is already attached, so this setText can
        // trigger the reverse write of the same string.
        if ((dirtyFlags & 0x140010L) != 0) {

            TextViewBindingAdapter.setText(this.edtFullname, viewmodelNameValueGetValue);
        }
        // Attaches the navigator's listeners. Several views share one action: the title and its
        // expand icon for each section, the label and its checkbox for each option, and the date
        // field together with the calendar icon.
        if ((dirtyFlags & 0x180000L) != 0) {

            // Tapping the start-date field and tapping the calendar icon both start date
            // selection.
            this.edtInsuranceStartAt.setOnClickListener(navigatorSelectFromDate);
            this.icBuyerInfoMore.setOnClickListener(navigatorBuyerInfo);
            this.icCarInfoMore.setOnClickListener(navigatorCarInfo);
            this.icInsuranceInfoMore.setOnClickListener(navigatorInsuranceInfo);
            // The calendar icon uses the same listener object as the date field, so both behave
            // the same.
            this.iconCalendar.setOnClickListener(navigatorSelectFromDate);
            this.llPurpose.setOnClickListener(navigatorPurposeCarSelected);
            this.llVehicleCar.setOnClickListener(navigatorVehicleCarSelected);
            this.llVehicleType.setOnClickListener(navigatorVehicleTypeSelected);
            this.optionBuyForSomeone.setOnClickListener(navigatorBuyForSomeOne);
            this.optionBuySelf.setOnClickListener(navigatorBuyForMe);
            this.optionHasLicensePlates.setOnClickListener(navigatorHasLicenseNumber);
            this.optionNotLicensePlates.setOnClickListener(navigatorNoLicenseNumber);
            this.tvBuyerInfoTitle.setOnClickListener(navigatorBuyerInfo);
            this.tvCarInfoTitle.setOnClickListener(navigatorCarInfo);
            this.tvHasLicensePlates.setOnClickListener(navigatorHasLicenseNumber);
            this.tvInsuranceBenefit.setOnClickListener(navigatorDetailInsuranceBenefit);
            this.tvInsuranceInfoTitle.setOnClickListener(navigatorInsuranceInfo);
            this.tvNotLicensePlates.setOnClickListener(navigatorNoLicenseNumber);
            this.tvOptionBuyForSomeone.setOnClickListener(navigatorBuyForSomeOne);
            this.tvOptionBuySelf.setOnClickListener(navigatorBuyForMe);
        }
        // Shows fromDateValue in the date field. A null value leaves the field empty.
        if ((dirtyFlags & 0x140001L) != 0) {

            TextViewBindingAdapter.setText(this.edtInsuranceStartAt, viewmodelFromDateValueGetValue);
        }
        // Only the hint changes here. The typed plate text is set separately under its own bit.
        if ((dirtyFlags & 0x144000L) != 0) {

            // A null hint removes any hint from the field.
            this.edtLicensePlates.setHint(viewmodelCarNumberHintGetValue);
        }
        // Shows licenseNumberValue. setText skips the call when the text already matches what the
        // user typed, so the cursor is not reset mid-edit.
        if ((dirtyFlags & 0x140040L) != 0) {

            TextViewBindingAdapter.setText(this.edtLicensePlates, viewmodelLicenseNumberValueGetValue);
        }
        // Shows capacity as text exactly as stored, with no number formatting.
        if ((dirtyFlags & 0x148000L) != 0) {

            TextViewBindingAdapter.setText(this.edtNumberSeat, viewmodelCapacityGetValue);
        }
        // Shows ownerAddressValue in edtOwnerAddress.
        if ((dirtyFlags & 0x140400L) != 0) {

            TextViewBindingAdapter.setText(this.edtOwnerAddress, viewmodelOwnerAddressValueGetValue);
        }
        // Shows ownerNameValue in edtOwnerName.
        if ((dirtyFlags & 0x140100L) != 0) {

            TextViewBindingAdapter.setText(this.edtOwnerName, viewmodelOwnerNameValueGetValue);
        }
        // Shows mobileValue in edtPhoneNumber.
        if ((dirtyFlags & 0x150000L) != 0) {

            TextViewBindingAdapter.setText(this.edtPhoneNumber, viewmodelMobileValueGetValue);
        }
        // Shows tonnageValue in edtWeight as stored text.
        if ((dirtyFlags & 0x142000L) != 0) {

            TextViewBindingAdapter.setText(this.edtWeight, viewmodelTonnageValueGetValue);
        }
        // The purpose bit updates both the icon tint and the purpose label, because both come from
        // the same Purpose read.
        if ((dirtyFlags & 0x140008L) != 0) {

            // image tint lists are only supported from API 21
            if(getBuildSdkInt() >= 21) {
                // The resolved color becomes a single-state ColorStateList. Below API 21 the icon
                // keeps whatever tint it had, while the label update below still runs.
                this.mboundView26.setImageTintList(Converters.convertColorToColorStateList(mboundView26TintColor));
            }
            // A null name, from no purpose or no viewmodel, clears the label, and the icon turns
            // black in that case.
            TextViewBindingAdapter.setText(this.tvContentPurpose, viewmodelPurposeValueName);
        }
        // Redraws both buy-for options from the one buyForMe value, so they never both show the
        // same state after a pass.
        if ((dirtyFlags & 0x160000L) != 0) {

            // The drawables were resolved through each view's own context, so theme attributes
            // follow that view.
            ImageViewBindingAdapter.setImageDrawable(this.optionBuyForSomeone, optionBuyForSomeoneDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.optionBuySelf, optionBuySelfDrawable);
        }
        // Redraws the has-license and no-license checkboxes together from the single hasLicense
        // value.
        if ((dirtyFlags & 0x140004L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.optionHasLicensePlates, optionHasLicensePlatesDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.optionNotLicensePlates, optionNotLicensePlatesDrawable);
        }
        // Sets the plate section title from carNumberTitle.
        if ((dirtyFlags & 0x141000L) != 0) {

            TextViewBindingAdapter.setText(this.tvLicensePlates, viewmodelCarNumberTitleGetValue);
        }
        // Shows the seat notice text. A null value clears it.
        if ((dirtyFlags & 0x140800L) != 0) {

            TextViewBindingAdapter.setText(this.tvNotiSeatContent, viewmodelNotifySeatContentGetValue);
        }
        // Shows the weight notice text. A null value clears it.
        if ((dirtyFlags & 0x140002L) != 0) {

            TextViewBindingAdapter.setText(this.tvNotiWeightContent, viewmodelNotifyWeightContentGetValue);
        }
        // Shows the chosen VehicleCar's name, or empty text when none is chosen.
        if ((dirtyFlags & 0x140080L) != 0) {

            TextViewBindingAdapter.setText(this.tvVehicleCar, viewmodelVehicleCarValueName);
        }
        // Shows the chosen vehicle type's name. This is the last model value applied in the pass.
        if ((dirtyFlags & 0x140020L) != 0) {

            // Ends the pass. Any bits set during it were left in mDirtyFlags and have already
            // scheduled the next pass.
            TextViewBindingAdapter.setText(this.tvVehicleType, viewmodelVehicleTypeValueName);
        }
    }
}
