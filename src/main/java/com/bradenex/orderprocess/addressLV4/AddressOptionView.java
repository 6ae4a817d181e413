/*
 * A compound view that lets the user pick a four-level address: province, district, level 3 and
 * level 4. Tapping a level opens a popup list for the deepest level whose parents are already
 * chosen. Lists are fetched through PackageController and cached in kmListAddress under
 * "type_parentId" keys. Picking an entry resets the lower levels, refreshes the texts and notifies
 * the listener. Level 4 is loaded through getAddressXom, and when it is empty or fails a "Khác"
 * placeholder with id -1 is set. setBaseFragment must be called first, because popups and toasts
 * are shown only through a BaseFragmentV2 or BaseDialogFragment2 host.
 */
package com.bradenex.orderprocess.addressLV4;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Address;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.HashMap;
import java.util.List;

public class AddressOptionView extends LinearLayout {
    @BindView(R.id.viewProvince)
    View viewProvince;
    @BindView(R.id.viewDistrict)
    View viewDistrict;
    @BindView(R.id.viewAddress3)
    View viewAddress3;
    @BindView(R.id.textAddress3)
    TextView textAddress3;
    @BindView(R.id.viewAddress4)
    View viewAddress4;
    @BindView(R.id.textAddress4)
    TextView textAddress4;
    @BindView(R.id.textDistrict)
    TextView textDistrict;
    @BindView(R.id.textProvince)
    TextView textProvince;
    Context mContext;
    /**
     * True only when the level-4 list for the current level 3 has real entries; it is reset
     * whenever the province or district changes.
     */
    boolean isHasAddress4 = false;
    boolean isPick = false;
    OnListenerAddressOptionView onListenerAddressOptionView;
    Address mProvince = new Address();
    Address mDistrict = new Address();
    Address mAddress3 = new Address();
    Address mAddress4 = new Address();
    /**
     * Caches address lists per level and parent. Level-4 lists may already contain the appended
     * "Khác" entry.
     */
    HashMap<String, List<Address>> kmListAddress = new HashMap<>();
    /**
     * Set while a list request is in flight, so repeated taps do not start parallel requests or
     * stack popups.
     */
    boolean isShowPopup = false;
    BaseFragmentV2 baseFragment;
    BaseDialogFragment2 baseDialogFragment;

    public AddressOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, -1);
    }

    public AddressOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs, defStyleAttr);
    }

    public void setPick(boolean pick) {
        isPick = pick;
    }

    /**
     * An id of 0 is treated as not yet chosen, and a tap falls back to the first unchosen parent.
     * Example: tapping level 4 with a province chosen but district id 0 opens the district list
     * (type 2, parent = province id).
     */
    @OnClick({R.id.viewProvince, R.id.viewDistrict, R.id.viewAddress3, R.id.viewAddress4})
    void clickViewAddress(View view) {
        int id = view.getId();
        if (id == R.id.viewProvince) {
            geListtAddress(1, "");
        } else if (id == R.id.viewDistrict) {
            if (mProvince.id == 0) {
                geListtAddress(1, "");
            } else {
                geListtAddress(2, mProvince.id + "");
            }
        } else if (id == R.id.viewAddress3) {
            if (mProvince.id == 0) {
                geListtAddress(1, "");
            } else {
                if (mDistrict.id == 0) {
                    geListtAddress(2, mProvince.id + "");
                } else {
                    geListtAddress(3, mDistrict.id + "");
                }
            }
        } else if (id == R.id.viewAddress4) {
            if (mProvince.id == 0) {
                geListtAddress(1, "");
            } else {
                if (mDistrict.id == 0) {
                    geListtAddress(2, mProvince.id + "");
                } else {
                    if (mAddress3.id == 0) {
                        geListtAddress(3, mDistrict.id + "");
                    } else {
                        geListtAddress(4, mAddress3.id + "");
                    }
                }
            }
        }
    }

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

    private void init(AttributeSet attrs, int i) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            if (SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj().getmProvinceID().equals("1")) {
                inflater.inflate(R.layout.view_select_address_custom_special_shop, this, true);
            } else {
                inflater.inflate(R.layout.view_select_address_custom_special_shop, this, true);
            }
        }
        // Must run after inflation so the @BindView fields resolve to the inflated children.
        ButterKnife.bind(this);


        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.AddressOptionView, i, 0);
        try {
            typedArray.getInt(R.styleable.AddressOptionView_typeAddress, -1);
            int textSize = typedArray.getDimensionPixelSize(R.styleable.AddressOptionView_textSize, 0);
            // A size of 0 means the attribute was not set, so the layout's own text sizes are
            // kept.
            if (textSize != 0) {
                setTextSize(textSize);
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle();
        }

        isHasAddress4 = false;
    }

    /**
     * Treats size as raw pixels, matching getDimensionPixelSize in init.
     */
    public void setTextSize(float size) {
        //change your UI components' text size here based on the property size which you defined in your attrs

        if (textAddress3 != null) {
            textAddress3.setTextSize(COMPLEX_UNIT_PX, size);
        }
        if (textAddress4 != null) {
            textAddress4.setTextSize(COMPLEX_UNIT_PX, size);
        }
        if (textDistrict != null) {
            textDistrict.setTextSize(COMPLEX_UNIT_PX, size);
        }
        if (textProvince != null) {
            textProvince.setTextSize(COMPLEX_UNIT_PX, size);
        }
    }

    private void showPopupAddress(final int type, List<Address> data) {
        PopupSearchAddress popupSearchAddress = PopupSearchAddress.newInstance(type, data);
        popupSearchAddress.setmOnLisenerSelectAddress(new PopupSearchAddress.OnLisenerSelectAddress() {
            @Override
            public void onSelect(Address address) {
                // The selection is routed back with the same type the popup was opened for, so the
                // right level is replaced.
                selectAddressNew(type, address);
            }
        });

        // The popup is shown through whichever host is set; with neither host set, nothing
        // appears.
        if (baseFragment != null && baseFragment.getFragmentManager() != null) {
            baseFragment.showDialogFragment(popupSearchAddress);
        }
        if (baseDialogFragment != null && baseDialogFragment.getFragmentManager() != null) {
            baseDialogFragment.showDialogFragment(popupSearchAddress);
        }
    }

    /**
     * Stores the fragment only if it is one of the two supported host types; any other fragment
     * leaves popups and toasts without a host.
     */
    public void setBaseFragment(Fragment baseFragment) {
        if (baseFragment instanceof BaseFragmentV2) {
            this.baseFragment = (BaseFragmentV2) baseFragment;
        }
        if (baseFragment instanceof BaseDialogFragment2) {
            this.baseDialogFragment = (BaseDialogFragment2) baseFragment;
        }
    }

    /**
     * Example: type 2 with parent "79" gives the cache key "2_79".
     */
    public static String getKeyAddress(int type, String parent_id) {
        return type + "_" + parent_id;
    }

    /**
     * Choosing a level copies the address and clears every lower level. Example: a new district
     * resets level 3 and level 4 to empty Address objects.
     */
    private void selectAddressNew(int type, Address address) {
        switch (type) {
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
                // A new level 3 triggers a lookup that decides whether level 4 exists and may set
                // the "Khác" placeholder.
                checkHasAddress4();
                break;
            case 4:
                mAddress4 = address.copy();
                break;
        }
        updateTextAddress();
        if (onListenerAddressOptionView != null) {
            // The listener receives the address object from the popup, not the stored copy.
            onListenerAddressOptionView.onSelectAddress(type, address);
        }
    }

    public void geListtAddress(final int type, final String parent_id) {
        if (isShowPopup) {
            return;
        }
        // A cache hit opens the popup immediately without a request and without setting
        // isShowPopup.
        if (kmListAddress.containsKey(getKeyAddress(type, parent_id))) {
            showPopupAddress(type, kmListAddress.get(getKeyAddress(type, parent_id)));
        } else if (type == 4) {
            isShowPopup = true;
            // Level 4 is keyed and fetched by mAddress3.id; from clickViewAddress this equals
            // parent_id.
            PackageController.instance(mContext).getAddressXom(mAddress3.id + "", isPick, new GhtkCallback<List<Address>>() {
                @Override
                public void onSuccess(List<Address> data) {
                    isShowPopup = false;
                    if (data.size() > 0) {
                        isHasAddress4 = true;
                        viewAddress4.setVisibility(VISIBLE);
                    } else {
                        isHasAddress4 = false;
                        // With no real level-4 entries, the placeholder is chosen automatically so
                        // level 4 still counts as filled.
                        mAddress4 = new Address("-1", "Khác");
                        textAddress4.setText(mAddress4.name);
                    }
                    // "Khác" is appended when the list is empty or the district id is neither 6
                    // nor 29. Example: district 6 with 3 entries stays at 3, while district 10
                    // with 3 entries becomes 4.
                    if (data.size() <= 0 || mDistrict.id != 6 && mDistrict.id != 29) {
                        data.add(new Address("-1", "Khác"));
                    }
                    // Cached after the append, which is why checkHasAddress4 has to discount a
                    // lone "Khác" entry.
                    kmListAddress.put(getKeyAddress(4, mAddress3.id + ""), data);
                    showPopupAddress(type, data);

                }

                @Override
                public void onFailure(String message) {
                    isShowPopup = false;
                    isHasAddress4 = false;
                    mAddress4 = new Address("-1", "Khác");
                    textAddress4.setText(mAddress4.name);
                    if (baseFragment != null) {
                        baseFragment.showToast(message);
                    }
                    if (baseDialogFragment != null) {
                        baseDialogFragment.showToast(message);
                    }
                }
            });
        } else {
            isShowPopup = true;
            PackageController.instance(mContext).getAddress(type, parent_id, new GhtkCallback<List<Address>>() {
                @Override
                public void onSuccess(List<Address> data) {
                    isShowPopup = false;
                    showPopupAddress(type, data);
                    // Cached after the popup is shown. A failed request caches nothing, so the
                    // next tap retries.
                    kmListAddress.put(getKeyAddress(type, parent_id), data);
                }

                @Override
                public void onFailure(String message) {
                    isShowPopup = false;
                    if (baseFragment != null) {
                        baseFragment.showToast(message);
                    }
                    if (baseDialogFragment != null) {
                        baseDialogFragment.showToast(message);
                    }
                }
            });
        }
    }

    /**
     * Decides whether level 4 applies for the current level 3, from the cache when possible or
     * otherwise through getAddressXom. It reports the outcome to the listener with type 444 and
     * the current mAddress4.
     */
    private void checkHasAddress4() {
        if (kmListAddress.containsKey(getKeyAddress(4, mAddress3.id + ""))) {
            // Cached level-4 lists may already hold the appended "Khác" entry, so a list holding
            // only that entry is treated as having no level 4.
            List<Address> cachedAddress4 = kmListAddress.get(getKeyAddress(4, mAddress3.id + ""));
            // Example: a cached list of ["Khác"] alone means there is no level 4, while [X] or [X,
            // "Khác"] means level 4 exists.
            if (cachedAddress4.size() > 1 || cachedAddress4.size() == 1 && cachedAddress4.get(0).id != -1) {
                isHasAddress4 = true;
                viewAddress4.setVisibility(VISIBLE);
            } else {
                isHasAddress4 = false;
                mAddress4 = new Address("-1", "Khác");
                textAddress4.setText(mAddress4.name);
            }
            if (onListenerAddressOptionView != null) {
                onListenerAddressOptionView.onSelectAddress(444, mAddress4);
            }
        } else {
            // Captures the level 3 this request is for, so a late answer can be compared with the
            // level 3 selected at that moment.
            final Address requestedAddress3 = mAddress3;
            PackageController.instance(mContext).getAddressXom(mAddress3.id + "", isPick, new GhtkCallback<List<Address>>() {
                @Override
                public void onSuccess(List<Address> data) {
                    // Drops answers that arrive after the user picked a different level 3.
                    if (requestedAddress3.id != mAddress3.id) {
                        return;
                    }
                    if (data.size() > 0) {
                        isHasAddress4 = true;
                        viewAddress4.setVisibility(VISIBLE);
                    } else {
                        isHasAddress4 = false;
                        mAddress4 = new Address("-1", "Khác");
                        textAddress4.setText(mAddress4.name);
                    }
                    if (data.size() <= 0 || mDistrict.id != 6 && mDistrict.id != 29) {
                        data.add(new Address("-1", "Khác"));
                    }

                    kmListAddress.put(getKeyAddress(4, mAddress3.id + ""), data);

                    if (onListenerAddressOptionView != null) {
                        onListenerAddressOptionView.onSelectAddress(444, mAddress4);
                    }

                }

                @Override
                public void onFailure(String message) {
                    if (requestedAddress3.id != mAddress3.id) {
                        return;
                    }
                    isHasAddress4 = false;
                    // On failure the placeholder is set only when no level 4 is chosen, so an
                    // existing choice is kept.
                    if (mAddress4.id == 0) {
                        mAddress4 = new Address("-1", "Khác");
                        textAddress4.setText(mAddress4.name);
                    }
                    if (baseFragment != null) {
                        baseFragment.showToast(message);
                    }
                    if (baseDialogFragment != null) {
                        baseDialogFragment.showToast(message);
                    }
                }
            });
        }
    }

    public boolean isHasAddress4() {
        return isHasAddress4;
    }

    /**
     * Writes all four names and picks the level-3 hint. For province ids 135 and 129, a district
     * of type 3 gets the hint "Đường".
     */
    public void updateTextAddress() {
        textProvince.setText(mProvince.name);
        textDistrict.setText(mDistrict.name);
        textAddress3.setText(mAddress3.name);
        textAddress4.setText(mAddress4.name);

        if (mProvince.id == 135 || mProvince.id == 129) {


            if (mDistrict.type == 3) {
                textAddress3.setHint("Đường");
            } else {
                textAddress3.setHint(mContext.getString(R.string.title_address_3_shop));
            }
        } else {
            textAddress3.setHint(mContext.getString(R.string.title_address_3_shop));
        }

    }

    /**
     * Clears the view and the selection only; the list cache is kept and the listener is not
     * called.
     */
    public void resetAddress() {
        textProvince.setText("");
        textDistrict.setText("");
        textAddress3.setText("");
        textAddress4.setText("");
        mProvince = new Address();
        mDistrict = new Address();
        mAddress3 = new Address();
        mAddress4 = new Address();
        isHasAddress4 = false;
    }

    /**
     * Joins the chosen levels from most specific to least. Example: all four chosen gives "L4, L3,
     * District, Province". The "Khác" placeholder (id -1) is included.
     */
    public String getTextAddressFull() {
        String strAddressFull = "";
        if (mAddress4.id != 0) {
            strAddressFull += mAddress4.name + ", ";
        }
        if (mAddress3.id != 0) {
            strAddressFull += mAddress3.name + ", ";
        }
        if (mDistrict.id != 0) {
            strAddressFull += mDistrict.name + ", ";
        }
        if (mProvince.id != 0) {
            strAddressFull += mProvince.name;
        }
        return strAddressFull;
    }

    /**
     * Stores the given object without copying it and leaves the lower levels unchanged.
     */
    public void setTextProvince(Address address) {
        this.mProvince = address;
        textProvince.setText(mProvince.name);
        if (mProvince.id == 135 || mProvince.id == 129) {
            textAddress3.setHint("Phường/Xã/Đường");
        } else {
            textAddress3.setHint(mContext.getString(R.string.title_address_3_shop));
        }
    }

    public void setTextDistrict(Address address) {
        this.mDistrict = address;
        textDistrict.setText(mDistrict.name);
        if (mProvince.id == 135 || mProvince.id == 129) {
            if (mDistrict.type == 3) {
                textAddress3.setHint("Đường");
            } else {
                textAddress3.setHint(mContext.getString(R.string.title_address_3_shop));
            }
        }
    }

    /**
     * Setting level 3 from outside also runs the level-4 check, which may replace mAddress4 and
     * notify the listener.
     */
    public void setTextAddress3(Address address) {
        this.mAddress3 = address;
        textAddress3.setText(mAddress3.name);
        checkHasAddress4();
    }

    public void setTextAddress4(Address address) {
        this.mAddress4 = address;
        textAddress4.setText(mAddress4.name);
    }

    /**
     * All four levels must be non-zero; the "Khác" placeholder (id -1) counts as filled.
     */
    public boolean isEnoughtInfo() {
        return mProvince.id != 0 && mDistrict.id != 0 && mAddress3.id != 0 && mAddress4.id != 0;
    }

    public void setOnListenerAddressOptionView(OnListenerAddressOptionView onListenerAddressOptionView) {
        this.onListenerAddressOptionView = onListenerAddressOptionView;
    }

    /**
     * type is 1 to 4 for a user selection, or 444 when the level-4 check finishes.
     */
    public interface OnListenerAddressOptionView {
        public void onSelectAddress(int type, Address address);
    }
}
