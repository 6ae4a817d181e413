/*
 * Shows a full-width dialog for picking one address entry at one of four levels. The entry comes
 * either from filtering a supplied list locally or from a remote suggestion search. newInstance
 * stores the level, the list and the entries already chosen at each level. setupViews binds the
 * views, and startPresent then builds both adapters, marks the current choice and attaches a text
 * watcher. The watcher debounces typing on a main-looper handler and sends each query to local
 * filtering or to the online search. A pick from either list goes to the OnLisenerSelectAddress
 * callback, if one is set, and then closes the dialog.
 */
package com.bradenex.addresscommon;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.addresscommon.databinding.AddcViewSearchAddressBinding;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.service.GhtkCallback;

import java.util.ArrayList;
import java.util.List;

public class SearchOnlineAddressCommonPopup extends BaseDialogFragment2 {

    /**
     * Level codes compared against mType. The text watcher compares mType with the literal 1,
     * which equals ADDRESS_LV_1.
     */
    public static final int ADDRESS_LV_1 = 1;
    public static final int ADDRESS_LV_2 = 2;
    public static final int ADDRESS_LV_3 = 3;
    public static final int ADDRESS_LV_4 = 4;

    RecyclerView mAddressRv;
    RecyclerView address_suggest_rv;

    TextView textTitle;
    EditText editSearchAddress;
    ProgressBar viewLoading;

    OnLisenerSelectAddress mOnLisenerSelectAddress;

    /**
     * With the default 0 no level matches, so no entry is preselected and the title falls to the
     * default string.
     */
    int mType = 0;

    /**
     * These defaults are replaced by whatever newInstance receives. searchAddressOnl reads
     * mProvince.id and mDistrict.id at every level to narrow the online search.
     */
    AddressCommon mProvince = new AddressCommon();
    AddressCommon mDistrict = new AddressCommon();
    AddressCommon mAddress3 = new AddressCommon();
    AddressCommon mAddress4 = new AddressCommon();

    ChooseAddressV2CommonAdapter chooseAddressAdapter;
    List<AddressCommon> addressList = new ArrayList<>();

    ChooseAddressSuggestCommonAdapter chooseAddressSuggestAdapter;
    List<AddressSuggestCommon> addressSuggestCommonList = new ArrayList<>();

    /**
     * Holds the latest typed text. The runnables read it when they run, not when posted, so a
     * delayed search uses the newest text, and onSuccess compares against it to drop replies to
     * older queries.
     */
    String keySearch = "";
    /**
     * When true, a query that would go online only shows the suggestion list and hides the
     * spinner, without posting the online search.
     */
    public boolean isPick = false;

    /**
     * Defaults to true, which sends every query to local filtering and never shows the spinner
     * from the watcher.
     */
    private boolean isPublicAPI = true;

    /**
     * Bound to the main looper, so the posted searches run on the UI thread where they touch views
     * and adapters.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    Runnable runnableSearchLocal = new Runnable() {
        @Override
        public void run() {
            searchAddress(keySearch);
        }
    };

    Runnable runnableSearchOnl = new Runnable() {
        @Override
        public void run() {
            searchAddressOnl(keySearch);
        }
    };

    /**
     * The list reference is kept as given and handed to the main adapter; the watcher also checks
     * its emptiness to choose between local and online search.
     */
    public static SearchOnlineAddressCommonPopup newInstance(int type, List<AddressCommon> addressList, AddressCommon provinceCommon, AddressCommon districtCommon, AddressCommon address3, AddressCommon address4) {
        Bundle args = new Bundle();
        SearchOnlineAddressCommonPopup fragment = new SearchOnlineAddressCommonPopup();
        fragment.setArguments(args);

        fragment.mType = type;
        fragment.addressList = addressList;
        fragment.mProvince = provinceCommon;
        fragment.mDistrict = districtCommon;
        fragment.mAddress3 = address3;
        fragment.mAddress4 = address4;

        return fragment;
    }

    private AddcViewSearchAddressBinding binding;

    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.addc_view_search_address;
    }

    @Override
    protected void setupViews(View view) {
        binding = DataBindingUtil.bind(view);

        if (binding != null) {
            textTitle = binding.textTitle;
            editSearchAddress = binding.editSearchAddress;
            mAddressRv = binding.addressRv;
            address_suggest_rv = binding.addressSuggestRv;
            viewLoading = binding.viewLoading;
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Both adapters are created before the watcher is attached, because the posted searches call
     * into them.
     */
    @Override
    protected void startPresent() {
        showLoadingAddress(false);

        RecyclerUtils.setupVerticalRecyclerView(getContext(), mAddressRv);
        chooseAddressAdapter = new ChooseAddressV2CommonAdapter(this.addressList);
        // Only the branch for the current level runs; for example, mType 2 marks mDistrict.id as
        // selected in the list.
        if (mType == ADDRESS_LV_1) {
            if (mProvince != null) {
                chooseAddressAdapter.setIdSelect(mProvince.id);
            }
        }
        if (mType == ADDRESS_LV_2) {
            if (mDistrict != null) {
                chooseAddressAdapter.setIdSelect(mDistrict.id);
            }
        }
        if (mType == ADDRESS_LV_3) {
            if (mAddress3 != null) {
                chooseAddressAdapter.setIdSelect(mAddress3.id);
            }
        }
        if (mType == ADDRESS_LV_4) {
            if (mAddress4 != null) {
                chooseAddressAdapter.setIdSelect(mAddress4.id);
            }
        }
        mAddressRv.setAdapter(chooseAddressAdapter);

        RecyclerUtils.setupVerticalRecyclerView(getContext(), address_suggest_rv);
        chooseAddressSuggestAdapter = new ChooseAddressSuggestCommonAdapter(this.addressSuggestCommonList);
        address_suggest_rv.setAdapter(chooseAddressSuggestAdapter);

        textTitle.setText(getTitleAddress(mType));

        //Select item
        chooseAddressAdapter.setOnChooseAddressEventListener(new ChooseAddressV2CommonAdapter.OnChooseAddressEventListener() {
            @Override
            public void onAddressSelected(AddressCommon addressCommon) {
                if (mOnLisenerSelectAddress != null) {
                    mOnLisenerSelectAddress.onSelect(addressCommon);
                }
                dismiss();
            }
        });

        chooseAddressSuggestAdapter.setOnChooseAddressEventListener(new ChooseAddressSuggestCommonAdapter.OnChooseAddressEventListener() {
            @Override
            public void onAddressSelected(AddressSuggestCommon addressSuggest) {
                if (mOnLisenerSelectAddress != null) {
                    mOnLisenerSelectAddress.onSelect(addressSuggest);
                }
                dismiss();
            }
        });

        editSearchAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The spinner goes on before routing, and each branch or search result turns it
                // off again.
                if (!isPublicAPI) {
                    showLoadingAddress(true);
                }
                if (editable != null) {
                    keySearch = editable.toString();
                } else {
                    keySearch = "";
                }

                // Dropping both pending searches on every keystroke means only the last edit
                // within the delay triggers a search.
                mHandler.removeCallbacks(runnableSearchLocal);
                mHandler.removeCallbacks(runnableSearchOnl);

                // Worked cases with isPublicAPI false and mType 3: with a non-empty list, "Ha" (2
                // chars) filters locally after 300 ms, and "Hanoi city" (10 chars) shows
                // suggestions and searches online after 1000 ms. With an empty list, "Ha" falls to
                // the last branch and clears the suggestions.
                if ((keySearch.length() <= 6 && !addressList.isEmpty()) || isPublicAPI || (mType == 1)) {
                    showListSuggest(false);
                    mHandler.postDelayed(runnableSearchLocal, 300);
                } else if ((addressList.isEmpty() && keySearch.length() >= 3) || keySearch.length() > 6) {
                    showListSuggest(true);
                    if (isPick) {
                        showLoadingAddress(false);
                    } else {
                        mHandler.postDelayed(runnableSearchOnl, 1000);
                    }
                } else {
                    // Too short for an online query and no local list to filter, so old
                    // suggestions are cleared and the main list is shown.
                    addressSuggestCommonList.clear();
                    chooseAddressSuggestAdapter.notifyDataSetChanged();
                    showLoadingAddress(false);
                    showListSuggest(false);
                }
            }
        });

        // Delayed so the keyboard is requested once the dialog's views are in place.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(editSearchAddress);
            }
        }, 100);

    }

    /**
     * The spinner is hidden right after the filter call, without waiting for the adapter's result.
     */
    private void searchAddress(String keySearch) {
        chooseAddressAdapter.getFilter().filter(keySearch);
        showLoadingAddress(false);
    }

    public void searchAddressOnl(String keySearch) {
        // Sends the query, the level and the chosen province and district ids as strings; the last
        // two levels are always sent empty.
        AddressController.instance(getContext()).getSearchAddressFull(keySearch, mType, "" + mProvince.id, "" + mDistrict.id, "", "", new GhtkCallback<List<AddressSuggestCommon>>() {
            @Override
            public void onSuccess(List<AddressSuggestCommon> list) {
                // A reply for text the user has since changed is ignored so it cannot overwrite
                // newer results.
                if (!keySearch.equals(SearchOnlineAddressCommonPopup.this.keySearch)) {
                    return;
                }
                addressSuggestCommonList.clear();
                addressSuggestCommonList.addAll(list);
                chooseAddressSuggestAdapter.notifyDataSetChanged();
                showLoadingAddress(false);
                // An empty result switches back to the main list. A non-empty result stays in the
                // suggestion list the watcher already showed.
                if (list.isEmpty()) {
                    showListSuggest(false);
                }
            }

            // On failure, the spinner and the suggestion list are both hidden, so the main list is
            // visible again.
            @Override
            public void onFailure(String s) {
                showLoadingAddress(false);
                showListSuggest(false);
            }
        });
    }

    /**
     * Keeps the two lists mutually exclusive, changing each one's visibility only when it is in
     * the opposite state.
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
     * Any code outside 1 to 4 gets the literal default title instead of a string resource.
     */
    public String getTitleAddress(int mType) {
        switch (mType) {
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

    public void showLoadingAddress(boolean show) {
        if (show) {
            viewLoading.setVisibility(View.VISIBLE);
        } else {
            viewLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Two overloads let the caller tell a local list entry from an online suggestion.
     */
    public interface OnLisenerSelectAddress {
        void onSelect(AddressCommon item);

        void onSelect(AddressSuggestCommon item);
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public SearchOnlineAddressCommonPopup setmOnLisenerSelectAddress(OnLisenerSelectAddress mOnLisenerSelectAddress) {
        this.mOnLisenerSelectAddress = mOnLisenerSelectAddress;
        return this;
    }

    public boolean isPublicAPI() {
        return isPublicAPI;
    }

    /**
     * Read on every text change, so a new value applies from the next keystroke.
     */
    public void setPublicAPI(boolean publicAPI) {
        isPublicAPI = publicAPI;
    }
}
