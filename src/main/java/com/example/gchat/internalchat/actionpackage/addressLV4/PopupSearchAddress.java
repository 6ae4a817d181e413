package com.example.gchat.internalchat.actionpackage.addressLV4;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.gchat.R;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.model.AddressObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a titled dialog with a search box over a list of addresses and returns the address the
 * user taps. newInstance stores the level type and the list on the fragment. startPresent builds a
 * ChooseAddressV2Adapter over that list, sets the title from the type, and wires both the tap and
 * the search box. A tap forwards the address to the registered listener and then dismisses the
 * dialog. Typing is debounced on the main-thread handler before the adapter filter runs.
 */
public class PopupSearchAddress extends BaseDialogFragment2 {
    OnLisenerSelectAddress mOnLisenerSelectAddress;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.editSearchAddress)
    EditText editSearchAddress;
    @BindView(R.id.address_rv)
    RecyclerView mAddressRv;
    /**
     * Selects the title in getTitleAddress; a value outside ADDRESS_LV_1 to ADDRESS_LV_4 keeps the
     * default text.
     */
    int mType = 0;
    List<AddressObject> addressList = new ArrayList<>();
    public static final int ADDRESS_LV_1 = 1;
    public static final int ADDRESS_LV_2 = 2;
    public static final int ADDRESS_LV_3 = 3;
    public static final int ADDRESS_LV_4 = 4;

    Handler mHandler = new Handler();

    /**
     * The type and the list are assigned straight to the fields, and the arguments bundle stays
     * empty; the caller's list is kept as the adapter's source list.
     */
    public static PopupSearchAddress newInstance(int mType, List<AddressObject> addressObjects) {
        Bundle args = new Bundle();
        PopupSearchAddress fragment = new PopupSearchAddress();
        fragment.setArguments(args);
        fragment.mType = mType;
        fragment.addressList = addressObjects;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.internal_view_search_address_gchat;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void setupViews(View rootView) {

    }

    @Override
    protected void startPresent() {
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mAddressRv);
        ChooseAddressV2Adapter chooseAddressAdapter = new ChooseAddressV2Adapter(addressList);
        mAddressRv.setAdapter(chooseAddressAdapter);


        textTitle.setText(getTitleAddress(mType));
        // The listener is called before the dismiss, and a null listener still lets the dialog
        // close.
        chooseAddressAdapter.setOnChooseAddressEventListener(new ChooseAddressV2Adapter.OnChooseAddressEventListener() {
            @Override
            public void onAddressSelected(AddressObject e) {
                if (mOnLisenerSelectAddress != null)
                    mOnLisenerSelectAddress.onSelect(e);

                dismissAllowingStateLoss();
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
            public void afterTextChanged(Editable editable) {
                // Each edit cancels the pending filter and schedules a new one 300 ms later. For
                // example, typing "abc" quickly runs one filter on "abc" instead of three. The
                // text is read when the runnable runs, so it uses the text as it is then.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chooseAddressAdapter.getFilter().filter(editable.toString());
                    }
                }, 300);
            }
        });
    }


    @Override
    protected float setWidth() {
        return 0.8f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    /**
     * Calls getContext(), so it is only usable while the fragment is attached; types 1 to 4 read
     * string resources, and any other value returns the literal default.
     */
    public String getTitleAddress(int type) {
        String title = "Chọn địa chỉ";

        switch (type) {
            case ADDRESS_LV_1:
                title = getContext().getString(R.string.title_address_1);
                break;
            case ADDRESS_LV_2:
                title = getContext().getString(R.string.title_address_2);
                break;
            case ADDRESS_LV_3:
                title = getContext().getString(R.string.title_address_3);
                break;
            case ADDRESS_LV_4:
                title = getContext().getString(R.string.title_address_4);
                break;
        }

        return title;
    }

    public interface OnLisenerSelectAddress {
        void onSelect(AddressObject address);
    }

    /**
     * Returns this so it can be chained onto newInstance before the dialog is shown.
     */
    public PopupSearchAddress setmOnLisenerSelectAddress(OnLisenerSelectAddress mOnLisenerSelectAddress) {
        this.mOnLisenerSelectAddress = mOnLisenerSelectAddress;
        return this;
    }
}
