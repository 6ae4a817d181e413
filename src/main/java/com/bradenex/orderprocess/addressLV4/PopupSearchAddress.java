/*
 * Shows a full-width dialog that lists the given addresses for one administrative level, filters
 * them as the user types, and reports the tapped address to a registered listener before closing.
 * The factory stores the level and the list on the instance. startPresent wires up the adapter,
 * title, text watcher and keyboard. A main-thread Handler collapses each burst of edits into one
 * call of searchAddress. The listener must be set through the setter before a pick, or the pick is
 * reported to no one.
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
import com.bradenex.orderprocess.object.Address;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupSearchAddress extends BaseDialogFragment2 {
    @BindView(R2.id.textTitle)
    TextView textTitle;
    @BindView(R2.id.editSearchAddress)
    EditText editSearchAddress;
    @BindView(R2.id.address_rv)
    RecyclerView mAddressRv;
    @BindView(R2.id.viewLoading)
    ProgressBar viewLoading;
    /**
     * Built in startPresent over addressList; its filter does the narrowing and its item callback
     * delivers the pick.
     */
    ChooseAddressV2Adapter chooseAddressAdapter;

    @OnClick(R2.id.btnClose)
    void actionDismiss() {
        dismiss();
    }


    /**
     * Optional; when null, a pick still closes the dialog but nothing is notified.
     */
    OnLisenerSelectAddress mOnLisenerSelectAddress;

    /**
     * Level from 1 to 4 that chooses the title; 0 or any other value falls through to the default
     * title.
     */
    int mType = 0;
    List<Address> addressList = new ArrayList<>();

    public static final int ADDRESS_LV_1 = 1;
    public static final int ADDRESS_LV_2 = 2;
    public static final int ADDRESS_LV_3 = 3;
    public static final int ADDRESS_LV_4 = 4;

    /**
     * The Bundle set as arguments stays empty; the level and list are assigned straight to the new
     * instance's fields.
     */
    public static PopupSearchAddress newInstance(int mType, List<Address> addressList) {
        Bundle args = new Bundle();
        PopupSearchAddress fragment = new PopupSearchAddress();
        fragment.setArguments(args);
        fragment.mType = mType;
        fragment.addressList = addressList;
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

    /**
     * Latest text from the search box, read by runnableSearchLocal when the delayed search fires.
     */
    String keySearch = "";
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Filters with whatever keySearch holds when it fires, not the text at the moment it was
     * posted.
     */
    Runnable runnableSearchLocal = new Runnable() {
        @Override
        public void run() {
            searchAddress(keySearch);
        }
    };

    @Override
    protected void startPresent() {
        showLoadingAddress(false);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mAddressRv);
        chooseAddressAdapter = new ChooseAddressV2Adapter(addressList);
        mAddressRv.setAdapter(chooseAddressAdapter);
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

        editSearchAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The loader appears at once and is hidden again by searchAddress when the delayed
                // filter runs.
                showLoadingAddress(true);
                if (s != null) {
                    keySearch = s.toString();
                } else {
                    keySearch = "";
                }
                // Removing the pending search before posting a new one makes the filter run once,
                // 300 ms after the last edit; typing "H", "Ha", "Han" within 300 ms filters only
                // with "Han".
                mHandler.removeCallbacks(runnableSearchLocal);
                mHandler.postDelayed(runnableSearchLocal, 300);
            }
        });

        // The keyboard request is posted to the main looper to run 100 ms after setup rather than
        // during it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(editSearchAddress);
            }
        }, 100);


    }

    /**
     * Hands the key to the adapter's filter and hides the loader; it runs on the main thread
     * because runnableSearchLocal is posted to a main-looper Handler.
     */
    private void searchAddress(String key) {
        chooseAddressAdapter.getFilter().filter(key);
        showLoadingAddress(false);
    }

    /**
     * Maps levels 1 to 4 to string resources, with 3 and 4 using the shop variants; it calls
     * getContext(), so the fragment must be attached.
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

    /**
     * Switches only between VISIBLE and GONE, so the hidden loader takes no layout space.
     */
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
        void onSelect(Address address);
    }

    /**
     * Returns this so the setter can be chained onto newInstance.
     */
    public PopupSearchAddress setmOnLisenerSelectAddress(OnLisenerSelectAddress mOnLisenerSelectAddress) {
        this.mOnLisenerSelectAddress = mOnLisenerSelectAddress;
        return this;
    }
}
