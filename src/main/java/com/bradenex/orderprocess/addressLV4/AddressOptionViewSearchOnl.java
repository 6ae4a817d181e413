/*
 * A four-level address picker (province, district, ward or street, then a fourth level) inflated
 * into a LinearLayout and bound with ButterKnife. Tapping a row fetches that level's list through
 * PackageController, caches it in kmListAddress and opens a search popup through whichever host
 * setBaseFragment registered. A choice is stored in mProvince through mAddress4, deeper levels are
 * cleared, and the listener is told. The parse methods fill all levels from a suggestion, a pick
 * address or a customer, and setDataCustomer writes the selection back into a customer.
 */
package com.bradenex.orderprocess.addressLV4;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.base.DialogFactory;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.utils.ContextUtils;

import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.StringUtils;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressOptionViewSearchOnl extends LinearLayout {
    /**
     * Context from the constructor, used for colors, strings and the PackageController instance.
     */
    Context mContext;
    @BindView(R.id.textProvince)
    public TextView textProvince;
    @BindView(R.id.textDistrict)
    TextView textDistrict;
    @BindView(R.id.textAddress3)
    TextView textAddress3;
    @BindView(R.id.textAddress4)
    TextView textAddress4;
    @BindView(R.id.ivLevel1) ImageView ivLevel1;
    @BindView(R.id.ivLevel2) ImageView ivLevel2;
    @BindView(R.id.ivLevel3) ImageView ivLevel3;
    @BindView(R.id.ivLevel4) ImageView ivLevel4;
    @BindView(R.id.viewAddress4)
    View viewAddress4;
    @BindView(R.id.viewAddress3)
    View viewAddress3;
    @BindView(R.id.viewDistrict)
    View viewDistrict;
    @BindView(R.id.viewProvince)
    public View viewProvince;
    @BindView(R.id.viewNote)
    public TextView viewNote;
    boolean isHasAddress4 = false, isPick = false, isFixedProvince = false;
    /**
     * When set, the province row refuses to open a popup, and parseCustomer ignores customers
     * whose prv_id differs from this id.
     */
    Address addressProvinceFixed;
    /**
     * Current selection. A new Address() is the empty state: an id of 0 means "not chosen" to
     * isEnoughtInfo, getTextAddressFull and setDataCustomer.
     */
    Address mProvince = new Address(), mDistrict = new Address(), mAddress3 = new Address(), mAddress4 = new Address();
    /**
     * Set by setBaseFragment only when the host has the matching type; popups and toasts go
     * through each of the two that is set.
     */
    BaseFragmentV2 baseFragment;
    BaseDialogFragment2 baseDialogFragment;
    // The Xfast point sheet, a bottom sheet of neither kind above, opens the popups on itself.
    boolean isXfastPoint = false;
    Fragment hostFragment;
    /**
     * Main-looper handler. showPopupAddress clears every pending message, so of several popup
     * requests within 150 ms only the last one opens.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * List cache keyed by getKeyAddress(type, parentId); for example the level-3 list under
     * district 42 is stored under "3_42". Nothing in this class removes entries.
     */
    HashMap<String, List<Address>> kmListAddress = new HashMap<>();
    /**
     * True while a network request started by geListtAddress is in flight; geListtAddress returns
     * at once while it is set, so repeated taps do not start parallel requests. Both callbacks
     * clear it.
     */
    boolean isShowPopup = false;
    OnListenerAddressOptionView onListenerAddressOptionViewSearchOnl;

    /**
     * Inflation constructor. It passes -1 as the default style attribute to init.
     */
    public AddressOptionViewSearchOnl(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, -1);

    }

    public AddressOptionViewSearchOnl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs, defStyleAttr);
    }

    /**
     * Shows the fixed province as the level-1 choice but leaves the lower levels as they are.
     */
    public void setFixedProvince(Address address) {
        addressProvinceFixed = address;
        setTextProvince(address);
    }

    public Address getAddressProvinceFixed() {
        return addressProvinceFixed;
    }
   /**
    * The flag is passed to getAddressXom and copied into each online search popup.
    */
   public void setPick(boolean pick) {
        isPick = pick;
    }

    public void setXfastPoint(boolean xfastPoint) {
        isXfastPoint = xfastPoint;
    }
    /**
     * Maps the tapped row to level 1 to 4 and passes the id of the level above as parent. An
     * unchosen parent has id 0, so it becomes "0", and geListtAddress then opens an empty popup
     * instead of fetching.
     */
    @OnClick({R.id.viewProvince, R.id.viewDistrict, R.id.viewAddress3, R.id.viewAddress4})
    void clickViewAddress(View view) {
        int i = view.getId();
        if (i == R.id.viewProvince) {
            if (addressProvinceFixed != null) {
                if (baseFragment != null){
                    // The message goes to each host that is set, so a host of both types shows it
                    // twice.
                    baseFragment.showToast("Không được thay đổi Tỉnh/TP");
                }
                if (baseDialogFragment != null){
                    baseDialogFragment.showToast("Không được thay đổi Tỉnh/TP");
                }
            } else {
                geListtAddress(1, "");
            }
        } else if (i == R.id.viewDistrict) {
            geListtAddress(2, mProvince.id + "");

        } else if (i == R.id.viewAddress3) {
            geListtAddress(3, mDistrict.id + "");

        } else if (i == R.id.viewAddress4) {
            geListtAddress(4, mAddress3.id + "");
        }
    }

    /**
     * Each getter returns the field itself, so a caller that changes the returned object changes
     * this view's selection.
     */
    public Address getmProvince() {
        return mProvince;
    }

    public Address getmDistrict() {
        return mDistrict;
    }

    public Address getmAddress3() {
        return mAddress3;
    }

    public Address getmAddress4() {
        return mAddress4;
    }

    /**
     * Inflates the layout into this view, binds the annotated views and then applies the optional
     * textSize attribute. Views can be used only after ButterKnife.bind, so every step below it
     * depends on this order.
     */
    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
                if (SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj().getmProvinceID().equals("1")) {
                    inflater.inflate(R.layout.view_select_address_custom_special_shop, this, true);
                } else {
                    inflater.inflate(R.layout.view_select_address_custom_special_shop, this, true);
                }
        }
        ButterKnife.bind(this);
        // Load attributes
        final TypedArray a = mContext.obtainStyledAttributes(
                attrs, R.styleable.AddressOptionView, defStyle, 0);
        try {
            a.getInt(R.styleable.AddressOptionView_typeAddress, -1);
            // A result of 0 means the attribute is absent. The value is in pixels, which is why
            // setTextSize applies COMPLEX_UNIT_PX.
            int textSize = a.getDimensionPixelSize(R.styleable.AddressOptionView_textSize, 0);
            if (textSize != 0) {
                setTextSize(textSize);
            }
        } finally {
            a.recycle();
        }

        // Starts with no level 4 known and all four arrow icons gray, the same look resetAddress
        // restores.
        isHasAddress4 = false;
        viewNote.setVisibility(VISIBLE);
        ivLevel1.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
        ivLevel2.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
        ivLevel3.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
        ivLevel4.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
    }

    /**
     * Size is in pixels. Each view is null-checked because this is public and may run before
     * binding.
     */
    public void setTextSize(float size) {
        if (textAddress3 != null) {
            textAddress3.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        if (textAddress4 != null) {
            textAddress4.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        if (textDistrict != null) {
            textDistrict.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }

        if (textProvince != null) {
            textProvince.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }

    }

    /**
     * Levels 2 to 4 open the online search popup, which receives province and district for context
     * and can also return a free-text suggestion. Any other level opens the plain list popup. Each
     * host that is set shows the popup. For the plain popup, baseFragment must also report
     * isRunning.
     */
    private void showPopupAddress(final int type, final List<Address> list) {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable runs 150 ms later, by which time the hosting screen may be gone.
                if (!ContextUtils.isValidContext(getContext())) {
                    return;
                }
                if (type == 2 || type == 3 || type == 4) {
                    PopupSearchOnlineAddress address = PopupSearchOnlineAddress.newInstance(type, list, mProvince, mDistrict)
                                                     .setmOnLisenerSelectAddress(new PopupSearchOnlineAddress.OnLisenerSelectAddress() {
                                                    @Override
                                                    public void onSelect(Address address) {
                                                        selectAddressNew(type, address);
                                                    }

                                                    @Override
                                                    public void onSelect(AddressSuggest addressSuggest) {
                                                        parseAddressSuggest(addressSuggest);
                                                    }
                                                });
                    address.isPick = isPick;
                    if (baseFragment != null && baseFragment.getFragmentManager() != null) {
                        baseFragment.showDialogFragment(address);
                    }
                    if (baseDialogFragment != null && baseDialogFragment.getFragmentManager() != null) {
                        baseDialogFragment.showDialogFragment(address);
                    }
                    if (isXfastPoint && hostFragment != null) {
                        DialogFactory.showDialogFragment(hostFragment, address);
                    }
                } else {
                    PopupSearchAddress address = PopupSearchAddress.newInstance(type, list)
                            .setmOnLisenerSelectAddress(new PopupSearchAddress.OnLisenerSelectAddress() {
                                @Override
                                public void onSelect(Address address) {
                                    selectAddressNew(type, address);
                                }
                            });
                    if (baseFragment != null && baseFragment.getFragmentManager() != null && baseFragment.isRunning()) {
                        baseFragment.showDialogFragment(address);
                    }
                    if (baseDialogFragment != null && baseDialogFragment.getFragmentManager() != null) {
                        baseDialogFragment.showDialogFragment(address);
                    }
                    if (isXfastPoint && hostFragment != null) {
                        DialogFactory.showDialogFragment(hostFragment, address);
                    }
                }

            }
        }, 150);
    }

    /**
     * Clears everything, then fills each level the suggestion supports. Province and district need
     * an id that is neither empty nor "0" and a non-empty name. Level 3 is the suggestion itself
     * when its level is "3" (its type parsed into streetWardType), else the street (type 2), else
     * the ward (type 1). Level 4 comes from the suggestion only when its level is "4". For
     * example, level "4" with street id "0" and ward id "7" gives a ward of type 1 plus a level-4
     * entry. currentLevel then reports 3, never 4.
     */
    public void parseAddressSuggest(AddressSuggest addressSuggest) {
        //reset trc
        resetAddress();
        Address addressProvince = null, addressDistrict = null, addressWard = null, addressHamlet = null;
        int currentLevel = 1;
        if (!addressSuggest.getProvinceID().isEmpty() && !addressSuggest.getProvinceID().equals("0") && !addressSuggest.getProvince().isEmpty()) {
            addressProvince = new Address(addressSuggest.getProvinceID(),addressSuggest.getProvince());
        }

        if (!addressSuggest.getDistrictID().isEmpty() && !addressSuggest.getDistrictID().equals("0") && !addressSuggest.getDistrict().isEmpty()) {
            addressDistrict = new Address(addressSuggest.getDistrictID(),addressSuggest.getDistrict());
            currentLevel = 2;
        }
        if (addressSuggest.getLevel().equals("3")) {
            addressWard = new Address(addressSuggest.getAddressId(), addressSuggest.getName());
            addressWard.streetWardType = Utils.parseInt(addressSuggest.getType());
            currentLevel = 3;
        } else if (!addressSuggest.getStreetID().isEmpty() && !addressSuggest.getStreetID().equals("0")) {
            addressWard = new Address(addressSuggest.getStreetID(), addressSuggest.getStreet());
            addressWard.streetWardType = 2;
            currentLevel = 3;
        } else if (!addressSuggest.getWardID().isEmpty() && !addressSuggest.getWardID().equals("0")) {
            addressWard = new Address(addressSuggest.getWardID(), addressSuggest.getWard());
            addressWard.streetWardType = 1;
            currentLevel = 3;
        }
        if (addressSuggest.getLevel().equals("4") && !addressSuggest.getAddressId().isEmpty() && !addressSuggest.getAddressId().equals("0") && !addressSuggest.getName().isEmpty()) {
            addressHamlet = new Address(addressSuggest.getAddressId(), addressSuggest.getName());
        }
        // setTextAddress3 runs before setTextAddress4, so a level-4 value from here replaces the
        // placeholder a cached check sets. An uncached check replies later and can still replace
        // it when its list is empty.
        if (addressProvince != null) {
            setTextProvince(addressProvince);
        }
        if (addressDistrict != null) {
            setTextDistrict(addressDistrict);
        }
        if (addressWard != null) {
            setTextAddress3(addressWard);
        }
        if (addressHamlet != null) {
            setTextAddress4(addressHamlet);
        }
        // The listener gets the deepest level reached with an empty Address, not the parsed one.
        if (onListenerAddressOptionViewSearchOnl != null) {
            onListenerAddressOptionViewSearchOnl.onSelectAddress(currentLevel, new Address());
        }
    }

    /**
     * A null argument returns before the reset, so the current selection stays. Otherwise street
     * and hamlet_id are read with isEmpty and equals, so they must not be null.
     */
    public void parseAddressPick(PickAddress pickAddress) {
        if (pickAddress == null) {
            return;
        }

        //reset trc
        resetAddress();
        setTextProvince(new Address(pickAddress.province_id,pickAddress.province));
        setTextDistrict(new Address(pickAddress.district_id, pickAddress.district));
        if (pickAddress.street.isEmpty()) {
            Address address = new Address(pickAddress.ward_id, pickAddress.ward);
            address.streetWardType = 1;
            setTextAddress3(address);
        } else {
            Address address = new Address(pickAddress.street_id, pickAddress.street);
            address.streetWardType = 2;
            setTextAddress3(address);
        }

        // A hamlet id of "-1" or "0" leaves level 4 blank with an empty-named Address.
        if (pickAddress.hamlet_id.equals("-1") || pickAddress.hamlet_id.equals("0")) {
            setTextAddress4(new Address("", ""));
        } else {
            setTextAddress4(new Address(pickAddress.hamlet_id, pickAddress.hamlet_name));
        }
    }

    /**
     * Returns without any change when a fixed province differs from the customer's province. Level
     * 3 is the street when the customer has one, else the ward.
     */
    public void parseCustomer(Customer customer) {
        if (customer == null) {
            return;
        }
        if (addressProvinceFixed != null && !customer.prv_id.equals("" + addressProvinceFixed.id)) {
            return;
        }
        String hml = customer.hml, hmlId = customer.hml_id;

        //reset trc
        resetAddress();
        setTextProvince(new Address(customer.prv_id,customer.prv));
        setTextDistrict(new Address(customer.dsc_id, customer.dsc));
        if (customer.str.isEmpty()) {
            Address address = new Address(customer.wrd_id, customer.wrd);
            address.streetWardType = 1;
            setTextAddress3(address);
        } else {
            Address address = new Address(customer.str_id, customer.str);
            address.streetWardType = 2;
            setTextAddress3(address);
        }

        // In MoShop mode level 4 is left blank only when both street and ward are empty; otherwise
        // hml_id and hml are used as given, even "-1" or "0". Outside that mode the same rule as
        // parseAddressPick applies.
        if(SharedPrefGChat.isMoShop()){
            if(StringUtils.isEmpty(customer.str) && StringUtils.isEmpty(customer.wrd)){
                setTextAddress4(new Address("", ""));
            }else{
                setTextAddress4(new Address(hmlId, hml));
            }
        }else {
            if (customer.hml_id.equals("-1") || customer.hml_id.equals("0")) {
                setTextAddress4(new Address("", ""));
            } else {
                setTextAddress4(new Address(customer.hml_id, customer.hml));
            }
        }
    }

    /**
     * The other way from parseCustomer: copies this selector's choice into the customer, as
     * CreateOrderNew's ViewEditInfoCustomer does for itself. An id of 0 is stored as an empty id.
     */
    public void setDataCustomer(Customer customer) {
        // Province and district use the same rule: an id of 0 is written as an empty id.
        customer.prv_id = mProvince.id == 0 ? "" : "" + mProvince.id;
        customer.prv = mProvince.name;

        customer.dsc_id = mDistrict.id == 0 ? "" : "" + mDistrict.id;
        customer.dsc = mDistrict.name;

        // Both ward and street are cleared first, so only the branch below fills them. For
        // example, type 1 with id 15 gives wrd_id "15" and an empty str_id.
        customer.wrd_id = "";
        customer.wrd = "";

        customer.str_id = "";
        customer.str = "";

        if (mAddress3.streetWardType == -1) { // mean don't have ward, street
            customer.str_id = mAddress3.id == 0 ? "" : "" + mAddress3.id;
            customer.wrd_id = mAddress3.id == 0 ? "" : "" + mAddress3.id;
            customer.str = mAddress3.name;
            customer.wrd = mAddress3.name;
        } else if (mAddress3.streetWardType == 1) { // có phường
            customer.wrd_id = mAddress3.id == 0 ? "" : "" + mAddress3.id;
            customer.wrd = mAddress3.name;
        } else {// có đường
            customer.str_id = mAddress3.id == 0 ? "" : "" + mAddress3.id;
            customer.str = mAddress3.name;
        }

        customer.hml_id = mAddress4.id == 0 ? "" : "" + mAddress4.id;
        customer.hml = mAddress4.name;
    }

    /**
     * A later call overwrites only the field whose type matches, so an earlier host of the other
     * kind stays set. A fragment of neither type is kept only as hostFragment, which is used when
     * isXfastPoint is true.
     */
    public void setBaseFragment(Fragment fragment) {
        if (fragment instanceof BaseFragmentV2)
            baseFragment = (BaseFragmentV2) fragment;
        if (fragment instanceof BaseDialogFragment2)
            baseDialogFragment = (BaseDialogFragment2) fragment;
        hostFragment = fragment;
    }

    /**
     * For example, type 4 and id "57" give "4_57".
     */
    public static String getKeyAddress(int type, String id) {
        return type + "_" + id;
    }

    /**
     * Choosing a level stores a copy and resets every deeper level. A level-3 choice also runs
     * checkHasAddress4. All texts are then repainted from state, and the listener receives the
     * address as passed, not the copy. A type outside 1 to 4 changes nothing but still repaints
     * and notifies.
     */
    private void selectAddressNew(int i, Address address) {
        switch (i) {
            case 1:
                isHasAddress4 = false;
                mProvince = address.copy();
                mDistrict = new Address();
                mAddress3 = new Address();
                mAddress4 = new Address();
                break;
            case 2:
                isHasAddress4 = false;
                mDistrict = address.copy();
                mAddress3 = new Address();
                mAddress4 = new Address();
                break;
            case 3:
                mAddress3 = address.copy();
                mAddress4 = new Address();
                checkHasAddress4();
                break;
            case 4:
                mAddress4 = address.copy();
                break;
        }
        updateTextAddress();
        if (onListenerAddressOptionViewSearchOnl != null) {
            onListenerAddressOptionViewSearchOnl.onSelectAddress(i, address);
        }
    }

    /**
     * Checks run in order: the in-flight guard, then levels 2 to 4 with no usable parent (empty,
     * "-1" or "0") open an empty popup without a request, then a cache hit, then the level-4
     * fetch, then the generic fetch. Level 1 is cached under "1_".
     */
    public void geListtAddress(final int type, final String parentID) {
        if (isShowPopup)
            return;
        if ((type == 2 || type == 4 || type == 3) && (parentID.isEmpty() || parentID.equals("-1") || parentID.equals("0"))) {
            isShowPopup = false;
            showPopupAddress(type, new ArrayList<Address>());
        } else if (kmListAddress.containsKey(getKeyAddress(type, parentID))) {
            showPopupAddress(type, kmListAddress.get(getKeyAddress(type, parentID)));
        } else if (type == 4) {
            isShowPopup = true;
            // Level 4 is fetched by mAddress3.id, not by parentID; on the click path the two
            // match.
            PackageController.instance(mContext).getAddressXom(mAddress3.id + "", isPick, new GhtkCallback<List<Address>>() {
                @Override
                public void onSuccess(List<Address> list) {
                    isShowPopup = false;
                    // An empty list selects the "-1" placeholder at once through selectAddressNew,
                    // so the listener fires before the popup, which then lists only the appended
                    // placeholder.
                    if (list.size() > 0) {
                        isHasAddress4 = true;
                        viewAddress4.setVisibility(VISIBLE);
                    } else {
                        isHasAddress4 = false;
                        mAddress4 = new Address("-1", "Khác");
                        textAddress4.setText(mAddress4.name);
                        selectAddressNew(type, mAddress4);
                    }
                    // When the district id is 6 or 29 and the list has items, no placeholder is
                    // appended; otherwise it is. For example, three items in district 6 are cached
                    // as three, and three items elsewhere as four.
                    if(list.size() > 0 && (mDistrict.id == 6 || mDistrict.id == 29)){

                    }else{
                        list.add(new Address("-1", "Khác"));
                    }
                    // The cached level-4 list already includes any appended "-1" entry.
                    // checkHasAddress4 relies on this when it counts real entries.
                    kmListAddress.put(getKeyAddress(4, mAddress3.id + ""), list);
                    showPopupAddress(type, list);
                }

                @Override
                public void onFailure(String thong_bao) {
                    isShowPopup = false;
                    // A failure sets the placeholder without notifying the listener and without
                    // caching, so the next tap retries the request.
                    isHasAddress4 = false;
                    mAddress4 = new Address("-1", "Khác");
                    textAddress4.setText(mAddress4.name);
                    if (baseFragment != null)
                        baseFragment.showToast(thong_bao);
                    if (baseDialogFragment != null)
                        baseDialogFragment.showToast(thong_bao);
                }
            });
        } else {
            isShowPopup = true;
            PackageController.instance(mContext).getAddress(type, parentID, new GhtkCallback<List<Address>>() {
                @Override
                public void onSuccess(List<Address> list) {
                    isShowPopup = false;
                    // Levels 1 to 3 are cached exactly as returned, with no placeholder appended.
                    showPopupAddress(type, list);
                        kmListAddress.put(getKeyAddress(type, parentID), list);
                }

                @Override
                public void onFailure(String thong_bao) {
                    isShowPopup = false;
                    if (baseFragment != null)
                        baseFragment.showToast(thong_bao);
                    if (baseDialogFragment != null)
                        baseDialogFragment.showToast(thong_bao);
                }
            });
        }
    }

    /**
     * Decides whether the chosen level 3 has a level 4. With a cached list the count rule is used;
     * for example, an entry plus the placeholder gives true, and the placeholder alone gives
     * false. The listener is then told with type 444 and the current mAddress4 in both outcomes.
     */
    private void checkHasAddress4() {
        if (kmListAddress.containsKey(getKeyAddress(4, mAddress3.id + "")) ) {
            // More than one entry, or one entry other than "-1", means real items, because a cached
            // list normally holds the appended "-1" entry. A list
            // holding only that entry means there are no real level-4 items.
            List<Address> cachedList = kmListAddress.get(getKeyAddress(4, mAddress3.id + ""));
            if(cachedList.size() > 1 || (cachedList.size() == 1 && cachedList.get(0).id != -1)){
                isHasAddress4 = true;
                viewAddress4.setVisibility(VISIBLE);
            }else{
                isHasAddress4 = false;
                mAddress4 = new Address("-1", "Khác");
                textAddress4.setText(mAddress4.name);
            }
            if (onListenerAddressOptionViewSearchOnl != null) {
                onListenerAddressOptionViewSearchOnl.onSelectAddress(444, mAddress4);
            }
        } else {
            // Uncached case. The list is fetched and then cached with the same "-1" rule as
            // geListtAddress. The key uses mAddress3.id as it was when the request was made.
            final String address3Id = mAddress3.id + "";
            // Both values are read before the request, so the reply is compared with the selection
            // as it was when sent.
            final boolean isSpecialDistrict = mDistrict.id == 6 || mDistrict.id == 29;
            PackageController.instance(mContext).getAddressXom(address3Id, isPick, new GhtkCallback<List<Address>>() {
                @Override
                public void onSuccess(List<Address> list) {
                    // If another level 3 was chosen meanwhile, flags and mAddress4 are left alone
                    // and the listener is not called, but the list is still cached under the old
                    // id.
                    boolean isCurrent = address3Id.equals(mAddress3.id + "");
                    if (isCurrent && list.size() > 0) {
                        isHasAddress4 = true;
                        viewAddress4.setVisibility(VISIBLE);
                    } else if (isCurrent) {
                        isHasAddress4 = false;
                        mAddress4 = new Address("-1", "Khác");
                        textAddress4.setText(mAddress4.name);
                    }
                    if(list.size() > 0 && isSpecialDistrict){

                    }else{
                        list.add(new Address("-1", "Khác"));
                    }
                    kmListAddress.put(getKeyAddress(4, address3Id), list);
                    if (isCurrent && onListenerAddressOptionViewSearchOnl != null) {
                        onListenerAddressOptionViewSearchOnl.onSelectAddress(444, mAddress4);
                    }
                }

                @Override
                public void onFailure(String thong_bao) {
                    // Unlike onSuccess, this ignores whether the selection changed, and it fills
                    // the placeholder only while level 4 is still empty (id 0), so a value set
                    // after the request is kept. Nothing is cached, so the next check retries.
                    isHasAddress4 = false;
                    if (mAddress4.id == 0) {
                        mAddress4 = new Address("-1", "Khác");
                        textAddress4.setText(mAddress4.name);
                    }
                    if (baseFragment != null)
                        baseFragment.showToast(thong_bao);
                    if (baseDialogFragment != null)
                        baseDialogFragment.showToast(thong_bao);
                }
            });
        }
    }

    public boolean isHasAddress4() {
        return isHasAddress4;
    }

    /**
     * Lets a caller override the flag; the next level-1, level-2 or level-3 change recomputes or
     * resets it.
     */
    public void setHasAddress4(boolean hasAddress4) {
        isHasAddress4 = hasAddress4;
    }

    /**
     * Repaints all four texts and icons from state. For province id 135 or 129 the level-3 hint
     * becomes "Đường" when the district type is 3, else the string resource; other provinces
     * always get the resource. An icon is colored only when its level has a non-empty name.
     */
    public void updateTextAddress() {
        textProvince.setText(mProvince.name);
        textDistrict.setText(mDistrict.name);
        textAddress3.setText(mAddress3.name);
        textAddress4.setText(mAddress4.name);

        if (mProvince.id == 135 || mProvince.id == 129)    {
            if( mDistrict.type == 3 ) {
                textAddress3.setHint("Đường");
            } else {
                textAddress3.setHint(mContext.getString(R.string.title_address_3_shop));
            }
        } else {
            textAddress3.setHint(mContext.getString(R.string.title_address_3_shop));
        }

        if (StringUtils.isEmpty(mProvince.name)) {
            ivLevel1.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
        } else {
            ivLevel1.setColorFilter(ContextCompat.getColor(mContext, R.color.arrowDown));
        }

        if (StringUtils.isEmpty(mDistrict.name)) {
            ivLevel2.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
        } else {
            ivLevel2.setColorFilter(ContextCompat.getColor(mContext, R.color.arrowDown));
        }

        if (StringUtils.isEmpty(mAddress3.name)) {
            ivLevel3.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
        } else {
            ivLevel3.setColorFilter(ContextCompat.getColor(mContext, R.color.arrowDown));
        }

        if (StringUtils.isEmpty(mAddress4.name)) {
            ivLevel4.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
        } else {
            ivLevel4.setColorFilter(ContextCompat.getColor(mContext, R.color.arrowDown));
        }
    }

    /**
     * Clears texts, selection and the level-4 flag. The fixed province, the cache and the level-3
     * hint are left as they are.
     */
    public void resetAddress() {
        post(new Runnable() {
            @Override
            public void run() {

            }
        });

        textProvince.setText("");
        textDistrict.setText("");
        textAddress3.setText("");
        textAddress4.setText("");
        mProvince = new Address();
        mDistrict = new Address();
        mAddress3 = new Address();
        mAddress4 = new Address();
        isHasAddress4 = false;
        ivLevel1.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
        ivLevel2.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
        ivLevel3.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
        ivLevel4.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
    }

    /**
     * Joins names from level 4 up to the province, skipping any level with id 0. For example, ward
     * "W" (id 5), district "D" (id 3), province "P" (id 1) and no level 4 give "W, D, P". The "-1"
     * placeholder has a non-zero id and is included.
     */
    public String getTextAddressFull(){
        String fullAddress = "";
        if(mAddress4.id != 0){
            fullAddress += mAddress4.name + ", ";
        }
        if(mAddress3.id != 0){
            fullAddress += mAddress3.name + ", ";
        }
        if(mDistrict.id != 0){
            fullAddress += mDistrict.name + ", ";
        }
        if(mProvince.id != 0){
            fullAddress += mProvince.name;
        }
        return fullAddress;
    }

    /**
     * Stores the address itself, not a copy, and does not clear lower levels. For province id 135
     * or 129 the hint differs from the one updateTextAddress uses for the same provinces.
     */
    public void setTextProvince(Address address) {
        mProvince = address;
        textProvince.setText(address.name);
        if (mProvince.id == 135 || mProvince.id == 129) {
            textAddress3.setHint("Phường/Xã/Đường");
        } else {
            textAddress3.setHint(mContext.getString(R.string.title_address_3_shop));
        }
        if (StringUtils.isEmpty(mProvince.name)) {
            ivLevel1.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
        } else {
            ivLevel1.setColorFilter(ContextCompat.getColor(mContext, R.color.arrowDown));
        }
        setErrorProvince(false);
    }

    /**
     * The hint is changed only for those two provinces and is otherwise left as before, so
     * mProvince should be set first, as the parse methods do.
     */
    public void setTextDistrict(Address address) {
        mDistrict = address;
        textDistrict.setText(address.name);
        if (mProvince.id == 135 || mProvince.id == 129) {
            if( mDistrict.type == 3 ) {
                textAddress3.setHint("Đường");
            } else {
                textAddress3.setHint(mContext.getString(R.string.title_address_3_shop));
            }
        }
        if (StringUtils.isEmpty(mDistrict.name)) {
            ivLevel2.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
        } else {
            ivLevel2.setColorFilter(ContextCompat.getColor(mContext, R.color.arrowDown));
        }
        setErrorDistrict(false);
    }

    /**
     * The level-4 check runs only outside MoShop mode and only for an id other than 0 and -1, so
     * in MoShop mode the flag stays as resetAddress left it.
     */
    public void setTextAddress3(Address address) {
        mAddress3 = address;
        textAddress3.setText(address.name);
        if(!SharedPrefGChat.isMoShop()){
            if (address.id != 0 && address.id!=-1) {
                checkHasAddress4();
            }
        }
        if (StringUtils.isEmpty(mAddress3.name)) {
            ivLevel3.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
        } else {
            ivLevel3.setColorFilter(ContextCompat.getColor(mContext, R.color.arrowDown));
        }
        setErrorAddress3(false);
    }

    public void setTextAddress4(Address address) {
        mAddress4 = address;
        textAddress4.setText(address.name);
        if (StringUtils.isEmpty(mAddress4.name)) {
            ivLevel4.setColorFilter(ContextCompat.getColor(mContext, R.color.tag_gray));
        } else {
            ivLevel4.setColorFilter(ContextCompat.getColor(mContext, R.color.arrowDown));
        }
        setErrorAddress4(false);
    }

    /**
     * All four ids must be non-zero; the "-1" placeholder counts as filled, so a level 3 without a
     * level 4 still passes.
     */
    public boolean isEnoughtInfo() {
        return mProvince.id != 0 && mDistrict.id != 0 && mAddress3.id != 0 && mAddress4.id != 0;
    }

    /**
     * The error color shows only on the hint, so it is visible only while the row is empty. Each
     * setText method clears it.
     */
    public void setErrorProvince(boolean isError) {
        if (isError) {
            textProvince.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
        } else {
            textProvince.setHintTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
        }

    }

    public void setErrorDistrict(boolean isError) {
        if (isError) {
            textDistrict.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
        } else {
            textDistrict.setHintTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
        }

    }

    public void setErrorAddress3(boolean isError) {
        if (isError) {
            textAddress3.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
        } else {
            textAddress3.setHintTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
        }

    }

    public void setErrorAddress4(boolean isError) {
        if (isError) {
            textAddress4.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
        } else {
            textAddress4.setHintTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
        }
    }

    public void setOnListenerAddressOptionView(OnListenerAddressOptionView onListenerAddressOptionViewSearchOnl) {
        this.onListenerAddressOptionViewSearchOnl = onListenerAddressOptionViewSearchOnl;
    }

    /**
     * type is 1 to 4 for a popup choice, 1 to 3 from parseAddressSuggest with an empty Address, or
     * 444 from checkHasAddress4 with the current level-4 value.
     */
    public interface OnListenerAddressOptionView {
        void onSelectAddress(int type, Address addressSuggest);
    }
}
