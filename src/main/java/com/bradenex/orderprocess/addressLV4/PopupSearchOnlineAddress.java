/*
 * Shows an address picker for one level that either filters a given local list or queries a remote
 * search for suggestions. Which one it uses depends on how long the typed text is and whether the
 * local list has entries. Each edit updates keySearch, cancels both pending searches and posts at
 * most one: the local filter after 300 ms or the remote query after 1000 ms. A remote reply is
 * applied only if the text has not changed since the request was sent. Local and remote picks go
 * to two overloads of the listener, after which the dialog closes, and showListSuggest keeps one
 * of the two recycler views visible at a time.
 */
package com.bradenex.orderprocess.addressLV4;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupSearchOnlineAddress extends BaseDialogFragment2 {
    @BindView(R2.id.textTitle)
    TextView textTitle;
    @BindView(R2.id.editSearchAddress)
    EditText editSearchAddress;
    @BindView(R2.id.address_rv)
    RecyclerView mAddressRv;
    /**
     * Holds remote suggestions; shown in place of mAddressRv while the remote branch is active.
     */
    @BindView(R2.id.address_suggest_rv)
    RecyclerView address_suggest_rv;
    @BindView(R2.id.viewLoading)
    ProgressBar viewLoading;

    ChooseAddressV2Adapter chooseAddressAdapter;
    ChooseAddressSuggestAdapter chooseAddressSuggestAdapter;

    @OnClick(R2.id.btnClose)
    void actionDismiss() {
        dismiss();
    }

    int mType = 0;
    /**
     * Their ids are sent with the remote query; they stay empty Address objects until the factory
     * replaces them.
     */
    Address mProvince = new Address();
    Address mDistrict = new Address();
    public static final int ADDRESS_LV_1 = 1;
    public static final int ADDRESS_LV_2 = 2;
    public static final int ADDRESS_LV_3 = 3;
    public static final int ADDRESS_LV_4 = 4;

    List<Address> addressList = new ArrayList<>();
    /**
     * Filled only by a reply that still matches the current text, and cleared when the text falls
     * into the short branch.
     */
    List<AddressSuggest> addressSuggestList = new ArrayList<>();
    OnLisenerSelectAddress mOnLisenerSelectAddress;

    /**
     * The Bundle stays empty; level, list, province and district are set directly on the
     * instance's fields.
     */
    public static PopupSearchOnlineAddress newInstance(int type, List<Address> addressList, Address province, Address district) {
        Bundle args = new Bundle();
        PopupSearchOnlineAddress fragment = new PopupSearchOnlineAddress();
        fragment.setArguments(args);
        fragment.mType = type;
        fragment.addressList = addressList;
        fragment.mProvince = province;
        fragment.mDistrict = district;
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_search_address;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void setupViews(View view) {

    }

    String keySearch = "";
    /**
     * When true, the remote branch shows the suggestion list but sends no request and hides the
     * loader.
     */
    public boolean isPick = false;
    Handler mHandler = new Handler(Looper.getMainLooper());

    Runnable runnableSearchLocal = new Runnable() {
        @Override
        public void run() {
            searchAddress(keySearch);
        }
    };

    /**
     * Like runnableSearchLocal, it reads keySearch when it fires, so the remote query uses the
     * latest text.
     */
    Runnable runnableSearchOnl = new Runnable() {
        @Override
        public void run() {
            searchAddressOnl(keySearch);
        }
    };


    @Override
    protected void startPresent() {
        showLoadingAddress(false);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mAddressRv);
        chooseAddressAdapter = new ChooseAddressV2Adapter(addressList);
        mAddressRv.setAdapter(chooseAddressAdapter);

        RecyclerUtils.setupVerticalRecyclerView(getContext(), address_suggest_rv);
        chooseAddressSuggestAdapter = new ChooseAddressSuggestAdapter(addressSuggestList);
        address_suggest_rv.setAdapter(chooseAddressSuggestAdapter);

        textTitle.setText(getTitleAddress(mType));

        /**
         * Add hàm call back khi chọn địa chỉ xong
         * */
        chooseAddressAdapter.setOnChooseAddressEventListener(new ChooseAddressV2Adapter.OnChooseAddressEventListener() {
            @Override
            public void onAddressSelected(Address address) {
                if (mOnLisenerSelectAddress != null){
                    mOnLisenerSelectAddress.onSelect(address);
                }
                dismiss();
            }
        });

        chooseAddressSuggestAdapter.setOnChooseAddressEventListener(new ChooseAddressSuggestAdapter.OnChooseAddressEventListener() {
            @Override
            public void onAddressSelected(AddressSuggest address) {
                if (mOnLisenerSelectAddress != null){
                    mOnLisenerSelectAddress.onSelect(address);
                }
                dismiss();
            }
        });

        editSearchAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showLoadingAddress(true);
                if (s != null) {
                    keySearch = s.toString();
                } else {
                    keySearch = "";
                }
                // Both pending searches are cancelled, so an edit that moves from one branch to
                // the other cannot leave the old search to fire later.
                mHandler.removeCallbacks(runnableSearchLocal);
                mHandler.removeCallbacks(runnableSearchOnl);
                // Short text with a local list filters locally; for example, "Hoan" (4 characters)
                // with 10 local entries filters the list after 300 ms.
                if (keySearch.length() <= 6 && !addressList.isEmpty()) {
                    showListSuggest(false);
                    mHandler.postDelayed(runnableSearchLocal, 300);
                } else if ((addressList.isEmpty() && keySearch.length() >= 3) || (keySearch.length() > 6)) {
                    showListSuggest(true);
                    if (isPick) {
                        showLoadingAddress(false);
                    } else {
                        // With a 1000 ms wait, a remote request is sent only after a full second
                        // without edits.
                        mHandler.postDelayed(runnableSearchOnl, 1000);
                    }
                } else {
                    // Remaining case: no local list and fewer than 3 characters, such as "Ha".
                    // Stale suggestions are cleared and the local view returns without a request.
                    addressSuggestList.clear();
                    chooseAddressSuggestAdapter.notifyDataSetChanged();
                    showLoadingAddress(false);
                    showListSuggest(false);
                }
            }
        });

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(editSearchAddress);
            }
        }, 100);


    }

    private void searchAddress(String key) {
        chooseAddressAdapter.getFilter().filter(key);
        showLoadingAddress(false);
    }

    /**
     * Sends the key, the level, and the province and district ids as strings, plus two empty
     * strings; the reply is handled in the callback.
     */
    public void searchAddressOnl(String key) {
        PackageController.instance(getContext()).getSearchAddressFull(key, mType, mProvince.id + "", mDistrict.id + "", "", "", new GhtkCallback<List<AddressSuggest>>() {
            @Override
            public void onSuccess(List<AddressSuggest> addressSuggests) {
                // A reply for an older key is dropped, leaving the loader and list to the request
                // for the current text. If the user typed "Ba Din" and then "Ba Dinh", the reply
                // for "Ba Din" is ignored.
                if (!key.equals(keySearch)) {
                    return;
                }
                addressSuggestList.clear();
                addressSuggestList.addAll(addressSuggests);
                chooseAddressSuggestAdapter.notifyDataSetChanged();
                showLoadingAddress(false);
                // With no suggestions, the local list is shown again.
                if (addressSuggests.isEmpty()) {
                    showListSuggest(false);
                }
            }

            @Override
            public void onFailure(String message) {
                // On failure the loader is hidden and the local list reappears; the message is not
                // shown.
                showLoadingAddress(false);
                showListSuggest(false);
            }
        });
    }

    /**
     * Switches between the two lists; each view changes only from GONE to VISIBLE or back, so a
     * view left INVISIBLE is not touched.
     */
    public void showListSuggest(boolean isShow) {
        if (isShow) {
            if (address_suggest_rv.getVisibility() == View.GONE) {
                address_suggest_rv.setVisibility(View.VISIBLE);
            }
            if (mAddressRv.getVisibility() == View.VISIBLE) {
                mAddressRv.setVisibility(View.GONE);
            }
        } else {
            if (address_suggest_rv.getVisibility() == View.VISIBLE) {
                address_suggest_rv.setVisibility(View.GONE);
            }
            if (mAddressRv.getVisibility() == View.GONE) {
                mAddressRv.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Same level-to-title mapping as in PopupSearchAddress; it needs an attached context.
     */
    public String getTitleAddress(int type) {
        switch (type) {
            case ADDRESS_LV_1:
                return getContext().getString(R.string.title_address_1);
            case ADDRESS_LV_2:
                return getContext().getString(R.string.title_address_2);
            case ADDRESS_LV_3:
                return getContext().getString(R.string.title_address_3_shop);
            case ADDRESS_LV_4:
                return getContext().getString(R.string.title_address_4_shop);
            default:
                return "Chọn địa chỉ";
        }
    }

    public void showLoadingAddress(boolean isLoading) {
        if (isLoading) {
            viewLoading.setVisibility(View.VISIBLE);
        } else {
            viewLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Interface để call back khi chọn xong địa chỉ
     * */
    public interface OnLisenerSelectAddress {
        /**
         * Called for a pick from the local list.
         */
        void onSelect(Address addresses);
        /**
         * Called for a pick from the remote suggestions.
         */
        void onSelect(AddressSuggest suggest);
    }

    /**
     * Returns this so the setter can be chained after newInstance.
     */
    public PopupSearchOnlineAddress setmOnLisenerSelectAddress(OnLisenerSelectAddress mOnLisenerSelectAddress) {
        this.mOnLisenerSelectAddress = mOnLisenerSelectAddress;
        return this;
    }
}
