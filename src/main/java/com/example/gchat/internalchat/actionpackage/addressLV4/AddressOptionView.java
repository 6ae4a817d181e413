/*
 * A compound Android view that lets the user pick a four-level address, each level chosen from a
 * searchable popup whose entries are fetched from the server using the id of the chosen parent
 * level. A tap on any row goes through clickViewAddress to geListtAddress, which either reuses a
 * list cached in kmListAddress or requests one through getAddress (levels 1 to 3) or getAddressXom
 * (level 4), then shows PopupSearchAddress. The chosen entry comes back through selectAddressNew,
 * which clears every lower level, refreshes the texts and notifies the listener. Choosing level 3
 * also runs checkHasAddress4, which decides whether level 4 has real entries or falls back to a
 * "Khác" entry built with id "-1". setBaseFragment must be given a ViewFragment before any popup
 * or error alert can appear.
 */
package com.example.gchat.internalchat.actionpackage.addressLV4;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.R;
import com.bradenex.base.viper.ViewFragment;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.AddressObject;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.GhtkCallback;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressOptionView extends LinearLayout {

    /**
     * True only after a level-4 lookup for the current level 3 returned at least one delivered
     * entry; choosing level 1 or 2, and resetAddress, set it back to false.
     */
    boolean isHasAddress4 = false;
    @BindView(R.id.viewProvince)
    View viewProvince;
    @BindView(R.id.textProvince)
    TextView textProvince;
    @BindView(R.id.viewDistrict)
    View viewDistrict;
    @BindView(R.id.textDistrict)
    TextView textDistrict;
    @BindView(R.id.viewAddress3)
    View viewAddress3;
    @BindView(R.id.textAddress3)
    TextView textAddress3;
    @BindView(R.id.viewAddress4)
    View viewAddress4;
    @BindView(R.id.textAddress4)
    TextView textAddress4;

    /**
     * An id of 0 means nothing is chosen at that level; clickViewAddress, getTextAddressFull and
     * isEnoughtInfo all rely on this.
     */
    AddressObject mProvince = new AddressObject();
    AddressObject mDistrict = new AddressObject();

    OnListenerAddressOptionView onListenerAddressOptionView;

    AddressObject mAddress3 = new AddressObject();
    AddressObject mAddress4 = new AddressObject();
    /**
     * Keyed by getKeyAddress and kept for the life of the view; failed requests are never stored,
     * so they are retried on the next tap.
     */
    HashMap<String, List<AddressObject>> kmListAddress = new HashMap<>();
    ViewFragment baseFragment;

    /**
     * Set only while a request is in flight, so repeated taps cannot start a second request; it is
     * cleared when the response arrives, before the popup opens, so it does not block while a
     * popup is showing.
     */
    boolean isShowPopup = false;

    BaseController baseControllerX;
    Context mContext;

    /**
     * Read only by getAddressXom, which then adds is_pick to level-4 requests.
     */
    boolean isPick = false;
    public void setPick(boolean pick) {
        isPick = pick;
    }

    /**
     * Inflates the layout as children of this view, then binds; binding must follow inflation
     * because it looks up those children by ID and fails if they are absent.
     */
    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.internal_view_select_address_custom_gchat, this, true);
        }

        ButterKnife.bind(this);

        TypedArray a = mContext.obtainStyledAttributes(
                attrs, R.styleable.AddressOptionView, defStyle, 0);
        try {
            a.getInt(R.styleable.AddressOptionView_typeAddress, -1);
        } finally {
            a.recycle();
        }
        isHasAddress4 = false;
    }

    /**
     * mContext is assigned before init because init reads the styled attributes through it.
     */
    public AddressOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, -1);
    }

    public AddressOptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    /**
     * Opens the list for the tapped level only when every higher level is chosen; otherwise it
     * opens the highest unchosen level. Example: tapping the level-4 row with province 79 chosen
     * but no district calls geListtAddress(2, "79").
     */
    @OnClick({R.id.viewProvince, R.id.viewDistrict, R.id.viewAddress3, R.id.viewAddress4})
    void clickViewAddress(View view) {
        switch (view.getId()) {
            case R.id.viewProvince:
                geListtAddress(1, "");
                break;
            case R.id.viewDistrict:
                if (AddressOptionView.this.mProvince.id == 0) {
                    geListtAddress(1, "");
                    break;
                } else {
                    geListtAddress(2, "" + AddressOptionView.this.mProvince.id);
                    break;
                }
            case R.id.viewAddress3:
                if (AddressOptionView.this.mProvince.id == 0) {
                    geListtAddress(1, "");
                    break;
                } else {
                    if (AddressOptionView.this.mDistrict.id == 0) {
                        geListtAddress(2, "" + AddressOptionView.this.mProvince.id);
                        break;
                    } else {
                        geListtAddress(3, "" + AddressOptionView.this.mDistrict.id);
                        break;
                    }
                }
            case R.id.viewAddress4:
                if (AddressOptionView.this.mProvince.id == 0) {
                    geListtAddress(1, "");
                    break;
                } else {
                    if (AddressOptionView.this.mDistrict.id == 0) {
                        geListtAddress(2, "" + AddressOptionView.this.mProvince.id);
                        break;
                    } else {
                        if (AddressOptionView.this.mAddress3.id == 0) {
                            geListtAddress(3, "" + AddressOptionView.this.mDistrict.id);
                            break;
                        } else {
                            geListtAddress(4, "" + AddressOptionView.this.mAddress3.id);
                            break;
                        }
                    }
                }
        }
    }

    public AddressObject getmProvince() {
        return mProvince;
    }

    public AddressObject getmDistrict() {
        return mDistrict;
    }

    public AddressObject getmAddress3() {
        return mAddress3;
    }

    public AddressObject getmAddress4() {
        return mAddress4;
    }

    /**
     * type is captured so the popup's selection is applied to the same level it was opened for.
     * With no baseFragment nothing is shown, though the list is still cached.
     */
    private void showPopupAddress(int type, List<AddressObject> lAdd) {
        PopupSearchAddress mPopSearch = PopupSearchAddress.newInstance(type, lAdd)
                .setmOnLisenerSelectAddress(new PopupSearchAddress.OnLisenerSelectAddress() {
                    @Override
                    public void onSelect(AddressObject addressObject) {
                        selectAddressNew(type, addressObject);
                    }
                });
        if (baseFragment != null) {
            baseFragment.showDialogFragment(mPopSearch);
        }
    }

    /**
     * Any other fragment type is ignored and the previous value is kept.
     */
    public void setBaseFragment(Fragment baseFragment) {
        if (baseFragment instanceof ViewFragment) {
            this.baseFragment = (ViewFragment) baseFragment;
        }
    }

    /**
     * Example: (2, "79") gives "2_79"; level 1 has an empty parent, so its key is "1_".
     */
    public static String getKeyAddress(int type, String parent_id) {
        return type + "_" + parent_id;
    }

    /**
     * A choice at one level empties all lower levels, so a lower-level entry from a different
     * parent cannot remain selected.
     */
    private void selectAddressNew(int type, AddressObject mAdd) {
        switch (type) {
            case 1:
                isHasAddress4 = false;
                mProvince = mAdd.copy();
                mDistrict = new AddressObject();
                mAddress3 = new AddressObject();
                mAddress4 = new AddressObject();
                break;
            case 2:
                isHasAddress4 = false;
                mDistrict = mAdd.copy();
                mAddress3 = new AddressObject();
                mAddress4 = new AddressObject();
                break;
            case 3:
                mAddress3 = mAdd.copy();
                mAddress4 = new AddressObject();
                // On a cache hit checkHasAddress4 runs synchronously, so the listener gets code
                // 444 before the type-3 call below; on a miss that call arrives later.
                checkHasAddress4();
                break;
            case 4:
                mAddress4 = mAdd.copy();
                break;
        }
        updateTextAddress();

        // The listener receives the object the popup returned, mAdd, not the stored copy.
        if (onListenerAddressOptionView != null)
            onListenerAddressOptionView.onSelectAddress(type, mAdd);
    }



    /**
     * On a cache hit the popup opens at once, with no request.
     */
    public void geListtAddress(int type, String parent_id) {
        if (isShowPopup) {
            return;
        }
        if (kmListAddress.containsKey(getKeyAddress(type, parent_id))) {
            showPopupAddress(type, kmListAddress.get(getKeyAddress(type, parent_id)));
        } else {
            // Level 4 requests by mAddress3.id rather than parent_id; when called from
            // clickViewAddress the two are equal.
            if (type == 4) {
                isShowPopup = true;
                getAddressXom("" + mAddress3.id, new GhtkCallback<List<AddressObject>>() {
                    @Override
                    public void onSuccess(List<AddressObject> addressObjectList) {
                        isShowPopup = false;
                        // Decided before "Khác" is appended, so an empty response leaves "Khác" as
                        // the only entry.
                        if (addressObjectList.size() > 0) {
                            isHasAddress4 = true;
                            viewAddress4.setVisibility(View.VISIBLE);
                        } else {
                            isHasAddress4 = false;
                            mAddress4 = new AddressObject("-1", "Khác");
                            textAddress4.setText(mAddress4.name);
                        }

                        // Every cached level-4 list therefore holds at least one entry, which is
                        // why checkHasAddress4 tests for size > 1.
                        addressObjectList.add(new AddressObject("-1", "Khác"));

                        kmListAddress.put(getKeyAddress(4, "" + mAddress3.id), addressObjectList);

                        showPopupAddress(type, addressObjectList);
                    }

                    @Override
                    public void onFailure(String message) {
                        isShowPopup = false;
                        isHasAddress4 = false;
                        mAddress4 = new AddressObject("-1", "Khác");
                        textAddress4.setText(mAddress4.name);
                        if (baseFragment != null) {
                            baseFragment.showAlertDialog(message);
                        }
                    }
                });
            } else {
                isShowPopup = true;
                // On failure nothing is cached, so the next tap requests the list again.
                getAddress(type, parent_id, new GhtkCallback<List<AddressObject>>() {
                    @Override
                    public void onSuccess(List<AddressObject> addressObjectList) {
                        isShowPopup = false;
                        showPopupAddress(type, addressObjectList);
                        kmListAddress.put(getKeyAddress(type, parent_id), addressObjectList);
                    }

                    @Override
                    public void onFailure(String message) {
                        isShowPopup = false;
                        if (baseFragment != null) {
                            baseFragment.showAlertDialog(message);
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows the level-4 row when real entries exist, otherwise presets "Khác", and reports the
     * outcome to the listener with code 444.
     */
    private void checkHasAddress4() {
        if (kmListAddress.containsKey(getKeyAddress(4, "" + mAddress3.id))) {
            // More than one entry, because the appended "Khác" is always present; a size of 1
            // means the server returned none.
            if (kmListAddress.get(getKeyAddress(4, "" + mAddress3.id)).size() > 1) {
                isHasAddress4 = true;
                viewAddress4.setVisibility(View.VISIBLE);
            } else {
                isHasAddress4 = false;
                mAddress4 = new AddressObject("-1", "Khác");
                textAddress4.setText(mAddress4.name);
            }
            if (onListenerAddressOptionView != null)
                onListenerAddressOptionView.onSelectAddress(444, mAddress4);
        } else {
            // Captured so that a response can be matched against the level 3 still chosen when it
            // arrives.
            final String parentId3 = "" + mAddress3.id;
            getAddressXom(parentId3, new GhtkCallback<List<AddressObject>>() {
                @Override
                public void onSuccess(List<AddressObject> addressObjectList) {
                    // If another level 3 was chosen meanwhile, the response is only cached under
                    // its own parent and the current state is left alone.
                    if (!parentId3.equals("" + mAddress3.id)) {
                        addressObjectList.add(new AddressObject("-1", "Khác"));
                        kmListAddress.put(getKeyAddress(4, parentId3), addressObjectList);
                        return;
                    }
                    if (addressObjectList.size() > 0) {
                        isHasAddress4 = true;
                        viewAddress4.setVisibility(View.VISIBLE);
                    } else {
                        isHasAddress4 = false;
                        mAddress4 = new AddressObject("-1", "Khác");
                        textAddress4.setText(mAddress4.name);
                    }

                    addressObjectList.add(new AddressObject("-1", "Khác"));

                    kmListAddress.put(getKeyAddress(4, "" + mAddress3.id), addressObjectList);
                    if (onListenerAddressOptionView != null)
                        onListenerAddressOptionView.onSelectAddress(444, mAddress4);
                }

                @Override
                public void onFailure(String message) {
                    isHasAddress4 = false;
                    mAddress4 = new AddressObject("-1", "Khác");
                    textAddress4.setText(mAddress4.name);
                    if (baseFragment != null) {
                        baseFragment.showAlertDialog(message);
                    }
                }
            });
        }
    }

    public boolean isHasAddress4() {
        return isHasAddress4;
    }

    /**
     * Pushes the names of all four stored selections into their text views.
     */
    public void updateTextAddress() {
        textProvince.setText(mProvince.name);
        textDistrict.setText(mDistrict.name);
        textAddress3.setText(mAddress3.name);
        textAddress4.setText(mAddress4.name);
    }

    /**
     * The cache is kept, so lists already fetched are reused after a reset.
     */
    public void resetAddress() {
        textProvince.setText("");
        textDistrict.setText("");
        textAddress3.setText("");
        textAddress4.setText("");
        mProvince = new AddressObject();
        mDistrict = new AddressObject();
        mAddress3 = new AddressObject();
        mAddress4 = new AddressObject();
        isHasAddress4 = false;
    }

    /**
     * Builds the address from the lowest level upward; for example, with all four levels chosen it
     * yields "A4, A3, D, P". Unchosen levels are left out.
     */
    public String getTextAddressFull() {
        String addressFull = "";
        if (mAddress4.id != 0) {
            addressFull += mAddress4.name + ", ";
        }
        if (mAddress3.id != 0) {
            addressFull += mAddress3.name + ", ";
        }
        if (mDistrict.id != 0) {
            addressFull += mDistrict.name + ", ";
        }
        if (mProvince.id != 0) {
            addressFull += mProvince.name;
        }
        return addressFull;
    }

    /**
     * These setters skip selectAddressNew, so lower levels are not cleared and the listener is not
     * called; the caller must keep the levels consistent.
     */
    public void setTextProvince(AddressObject address) {
        this.mProvince = address;
        textProvince.setText(address.name);
    }

    public void setTextDistrict(AddressObject address) {
        this.mDistrict = address;
        textDistrict.setText(address.name);
    }

    public void setTextAddress3(AddressObject address) {
        this.mAddress3 = address;
        textAddress3.setText(address.name);
        // A cache hit with no real level-4 entries replaces mAddress4 with "Khác" right away, so
        // restore level 4 with setTextAddress4 after this call; an empty or failed asynchronous
        // response can still replace it later.
        checkHasAddress4();
    }

    public void setTextAddress4(AddressObject address) {
        this.mAddress4 = address;
        textAddress4.setText(address.name);
    }

    /**
     * All four levels must have a non-zero id.
     */
    public boolean isEnoughtInfo() {
        return mProvince.id != 0 && mDistrict.id != 0 && mAddress3.id != 0 && mAddress4.id != 0;
    }

    public void setOnListenerAddressOptionView(OnListenerAddressOptionView onListenerAddressOptionView) {
        this.onListenerAddressOptionView = onListenerAddressOptionView;
    }

    /**
     * type is 1 to 4 for a level chosen in the popup, or 444 for a level-4 availability result
     * from checkHasAddress4.
     */
    public interface OnListenerAddressOptionView {
        void onSelectAddress(int type, AddressObject address);
    }

    /**
     * Created on first use and reused for every request from this view.
     */
    private BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getContext());
        }
        return baseControllerX;
    }

    /**
     * Fetches the level-4 entries under the given level-3 id and passes them to callBack as a
     * filtered, sorted list.
     */
    public void getAddressXom(String parentId, final GhtkCallback<List<AddressObject>> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("parentId", parentId);
        if (isPick) {
            requestParam.addParam("is_pick", true);
        }

        String url;

        // B2CSHOP logins use their own path prefix; SHOP and every other login type share the same
        // path.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.SHOP.toString())) {
            url = "/khach-hang/services/list-to-thon-xom";
        } else if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.B2CSHOP.toString())) {
            url = "/app-b2c/khach-hang/services/list-to-thon-xom";
        } else {
            url = "/khach-hang/services/list-to-thon-xom";
        }

        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (!result.success) {
                    if (callBack != null) callBack.onFailure(result.msg);
                    return;
                }
                List<AddressObject> mList = new ArrayList<>();
                // Entries from special_address and hamlet_address are merged into one list, which
                // the sort below reorders as a whole.
                if (result.jsonObject.has("special_address")) {
                    JSONArray jData = getJSONArrayFromJSON("special_address", result.jsonObject);
                    for (int i = 0; i < jData.length(); i++) {
                        AddressObject item = new AddressObject(getJSONObjectInJSONArrayAtIndex(i, jData));
                        // Only entries whose is_delivered equals "1" are kept.
                        if ((item.is_delivered).equals("1")) {
                            mList.add(item);
                        }
                    }
                }

                if (result.jsonObject.has("hamlet_address")) {
                    JSONArray jData = getJSONArrayFromJSON("hamlet_address", result.jsonObject);
                    for (int i = 0; i < jData.length(); i++) {
                        AddressObject item = new AddressObject(getJSONObjectInJSONArrayAtIndex(i, jData));
                        if ((item.is_delivered).equals("1")) {
                            mList.add(item);
                        }
                    }
                }

                // Names are compared after accent removal, so accented names sort next to their
                // unaccented forms.
                Collections.sort(mList, (o1, o2) -> AddressObject.removeAccent(o1.name).compareTo(AddressObject.removeAccent(o2.name)));

                callBack.onSuccess(mList);

            }

            @Override
            public void onFailure(String message) {
                if (callBack != null) callBack.onFailure(message);
            }
        });
    }

    /**
     * Greys out and disables the row for level 1 to 4; other values are ignored, and nothing in
     * this class re-enables a row.
     */
    public void disnableAddress(int address) {
        switch (address) {
            case 1: {
                viewProvince.setEnabled(false);
                viewProvince.setAlpha(0.4f);
                break;
            }
            case 2: {
                viewDistrict.setEnabled(false);
                viewDistrict.setAlpha(0.4f);
                break;
            }
            case 3: {
                viewAddress3.setEnabled(false);
                viewAddress3.setAlpha(0.4f);
                break;
            }
            case 4: {
                viewAddress4.setEnabled(false);
                viewAddress4.setAlpha(0.4f);
                break;
            }
        }
    }

    /**
     * Fetches the entries for levels 1 to 3 under parentId and applies the level-specific ordering
     * below.
     */
    public void getAddress(final int type,String parentId, final GhtkCallback<List<AddressObject>> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("parentId", parentId);

        String url;

        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.SHOP.toString())) {
            url = "/khach-hang/services/list-dia-chi";
        } else if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.B2CSHOP.toString())) {
            url = "/app-b2c/khach-hang/services/list-dia-chi";
        } else {
            url = "/khach-hang/services/list-dia-chi";
        }

        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    try {
                        JSONArray jArrData = getJSONArrayFromJSON("data",result.jsonObject);
                        List<AddressObject> mList = new ArrayList<>();
                        for (int i = 0; i < jArrData.length(); i++) {
                            AddressObject item = new AddressObject(jArrData.getJSONObject(i));
                            // Entries with type 2 and region 0 get "Đường " prefixed to their
                            // name.
                            if(item.type == 2 && item.region == 0){
                                item.name = "Đường " + item.name;
                            }
                            if((item.is_delivered).equals("1")) mList.add(item);
                        }
                        // Puts id 126 first, then 1, then 129, and the rest by name. Trace:
                        // compare(1, 126) returns 1, so 126 goes first; compare(50, 129) returns
                        // 1, so 129 goes before 50.
                        if(type == 1){
                            Collections.sort(mList, new Comparator<AddressObject>() {
                                @Override
                                public int compare(AddressObject one, AddressObject other) {
                                    if(one.id == 1 || one.id == 126 || one.id == 129 || other.id == 1 || other.id == 126 || other.id == 129){
                                        if(one.id ==126){
                                            return -1;
                                        }else if(one.id == 1 && other.id !=126){
                                            return -1;
                                        }else if(one.id == 129 && other.id !=126 && other.id !=1){
                                            return -1;
                                        }else {
                                            return 1;
                                        }
                                    }else {
                                        return one.name.compareTo(other.name);
                                    }
                                }
                            });
                        }

                        // Entries of type 2 come first; each group is ordered by name.
                        if(type == 3){
                            Collections.sort(mList, new Comparator<AddressObject>() {
                                @Override
                                public int compare(AddressObject one, AddressObject other) {
                                    if(one.type == 2 || other.type == 2){

                                            if((one.type == 2) && (other.type == 2)) {
                                                return one.name.compareTo(other.name);
                                            }else {
                                                if((one.type == 2 && other.type!=2)){
                                                    return -1;
                                                }else if(one.type != 2 && other.type ==2){
                                                    return 1;
                                                }else {
                                                    return one.name.compareTo(other.name);
                                                }
                                            }

                                    }else {
                                        return one.name.compareTo(other.name);
                                    }
                                }
                            });
                        }
                        callBack.onSuccess(mList);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callBack != null) callBack.onFailure( e.toString());
                    }
                } else {
                    if (callBack != null) callBack.onFailure( result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                if (callBack != null) callBack.onFailure(message);
            }
        });
    }

    /**
     * Returns null when the index cannot be read; the error is logged, and the return in finally
     * always yields the value.
     */
    public JSONObject getJSONObjectInJSONArrayAtIndex(int index, JSONArray jArr) {
        JSONObject jsonObject = null;
        try {
            jsonObject = jArr.getJSONObject(index);
        } catch (Exception e) {
            Utils.error(e.getMessage());
        } finally {
            return jsonObject;
        }
    }

    /**
     * Returns null when the key is missing or holds JSON null, and an empty array when reading it
     * throws.
     */
    public JSONArray getJSONArrayFromJSON(String path, JSONObject jObject) {
        JSONArray jArr = null;
        try {
            if (jObject.has(path) && !jObject.isNull(path)) {
                jArr = jObject.getJSONArray(path);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
            jArr = new JSONArray();
        } finally {
            return jArr;
        }
    }
}
