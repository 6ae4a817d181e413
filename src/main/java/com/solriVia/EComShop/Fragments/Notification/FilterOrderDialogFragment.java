/*
 * Lets the user fill in order-search criteria and pick a station, then writes those values into a
 * shared RequestParam and notifies the caller. The caller passes the RequestParam, package ids and
 * callback through the chained setters before the dialog builds its views. setupViews fills the
 * inputs from the RequestParam's existing body and then loads the station list, re-selecting the
 * saved province_id once it arrives. On submit, filter() writes every field back into that same
 * RequestParam, fires onFilter() with no arguments and dismisses, so the caller must read the
 * results from the object it supplied.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.Controllers.NotificationManagementController;
import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkSpinner;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FilterOrderDialogFragment extends BaseDialogFragment {
    @BindView(R.id.fragment_dialog_filter_package_txt_station_selected)
    GhtkTextView mFilterPkgStationSelectedTv;
    @BindView(R.id.fragment_dialog_filter_package_icon_package_status)
    ImageView mIcPkgStatusIv;
    @BindView(R.id.stationSpin)
    GhtkSpinner mStatioSpn;
    @BindView(R.id.fragment_dialog_filter_package_edt_pkgname)
    GhtkEditText mFilterPkgNameEdt;
    @BindView(R.id.fragment_dialog_filter_package_edt_packageId)
    GhtkEditText mFilterPkgIdEdt;
    @BindView(R.id.fragment_dialog_filter_package_edt_tel)
    GhtkEditText mFilterPkgTelEdt;
    @BindView(R.id.fragment_dialog_filter_package_edt_name)
    GhtkEditText mFilterCusNameEdt;

    @BindView(R.id.from_pick_money_edt)
    GhtkEditText mFromPickMoneyEdt;
    @BindView(R.id.to_pick_money_edt)
    GhtkEditText mToPickMoneyEdt;

    /**
     * Adapter built over mStationData itself, so changes made to that list show up after
     * notifyDataSetChanged.
     */
    FilterStationAdapter mFilterStationAdapter;
    /**
     * Index into mStationData of the chosen station; both the spinner listener and the
     * saved-selection restore update it, and filter() reads it.
     */
    int currentPosition = 0;

    /**
     * Passed unchanged to the station request in getDataFilter, so it must be set before the views
     * are built.
     */
    List<String> packageIds;
    List<ItemStation> mStationData;
    /**
     * Replaced by setRequestParam; filter() writes into whichever instance is held at submit time.
     */
    RequestParam mRequestParam = new RequestParam();
    private OnFilterCallback mOnFilterCallback;

    public FilterOrderDialogFragment() {

    }

    /**
     * Carries no data: the listener reads the filter values from the RequestParam it passed in.
     */
    public interface OnFilterCallback {
        void onFilter();
    }

    /**
     * The text view is the visible station control; clicking it opens the hidden spinner's popup.
     */
    @OnClick(R.id.fragment_dialog_filter_package_txt_station_selected)
    public void showDialog() {
        mStatioSpn.performClick();
        mIcPkgStatusIv.setImageResource(R.drawable.ic_green_drop_down_spin);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_filter_order_dialog;
    }

    @OnClick(R.id.fragment_dialog_filter_package_ll_clear)
    public void close() {
        dismiss();
    }

    /**
     * Text fields are stored as raw strings, with no trimming or number check on the money range.
     */
    @OnClick(R.id.fragment_dialog_filter_package_btn_submit)
    public void filter() {
        mRequestParam.put("code", mFilterPkgIdEdt.getText().toString());
        mRequestParam.put("product_name", mFilterPkgNameEdt.getText().toString());
        mRequestParam.put("customer_fullname", mFilterCusNameEdt.getText().toString());
        mRequestParam.put("customer_tel", mFilterPkgTelEdt.getText().toString());
        mRequestParam.put("money_from", mFromPickMoneyEdt.getText().toString());
        mRequestParam.put("money_to", mToPickMoneyEdt.getText().toString());

        // Throws if currentPosition is past the list end; it stays valid because mStationData
        // always keeps the first entry and only grows after a load.
        ItemStation station = mStationData.get(currentPosition);
        mRequestParam.put("province_id", station.provinceId);
        if (mOnFilterCallback != null) {
            mOnFilterCallback.onFilter();
        }
        dismiss();
    }

    @Override
    protected void setupViews(View v) {
        // Adds one first entry before the request returns, so position 0 and filter() still work
        // if the load fails.
        mStationData = new ArrayList<>();
        mStationData.add(new ItemStation(-1, -1, "Tất cả", ""));
        mFilterStationAdapter = new FilterStationAdapter(MyApplication.getInstance(), 0, mStationData);
        mStatioSpn.setAdapter(mFilterStationAdapter);
        mStatioSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // A count is appended only when positive, e.g. name X with countPkg 5 shows "X
                // (5)", and 0 shows just "X".
                currentPosition = i;
                ItemStation station = mStationData.get(i);
                if (station.countPkg > 0) {
                    mFilterPkgStationSelectedTv.setText(station.name + " (" + station.countPkg + ")");
                } else {
                    mFilterPkgStationSelectedTv.setText(station.name);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mStatioSpn.setSpinnerEventsListener(new GhtkSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                // Turns the arrow half a turn over 500 ms; setFillAfter keeps it flipped while the
                // popup stays open.
                RotateAnimation rotate = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setInterpolator(new LinearInterpolator());
                rotate.setDuration(500);
                rotate.setRepeatCount(0);
                rotate.setFillAfter(true);
                mIcPkgStatusIv.startAnimation(rotate);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                // Removing the animation puts the arrow back to its unrotated drawable.
                mIcPkgStatusIv.clearAnimation();
            }
        });

        // Restores the last submitted text, since the same RequestParam is passed back each time
        // the dialog opens.
        mFilterPkgNameEdt.setText((CharSequence) mRequestParam.getBody().get("product_name"));
        mFilterCusNameEdt.setText((CharSequence) mRequestParam.getBody().get("customer_fullname"));
        mFilterPkgIdEdt.setText((CharSequence) mRequestParam.getBody().get("code"));
        mFilterPkgTelEdt.setText((CharSequence) mRequestParam.getBody().get("customer_tel"));

        // Strips every '-' so the range cannot be negative; setText runs this watcher again, but
        // the new text has no '-' and the second pass stops.
        mFromPickMoneyEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                if (value.contains("-")) {
                    mFromPickMoneyEdt.setText(s.toString().replace("-", ""));
                }
            }
        });
        mToPickMoneyEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                if (value.contains("-")) {
                    mToPickMoneyEdt.setText(s.toString().replace("-", ""));
                }
            }
        });

        // Set after the watchers are attached, so a stored value containing '-' is also cleaned.
        mFromPickMoneyEdt.setText((CharSequence) mRequestParam.getBody().get("money_from"));
        mToPickMoneyEdt.setText((CharSequence) mRequestParam.getBody().get("money_to"));

        // Runs last, when the list and adapter exist, because the callback fills both.
        getDataFilter();
    }

    public FilterOrderDialogFragment setOnFilterCallback(OnFilterCallback mOnFilterCallback) {
        this.mOnFilterCallback = mOnFilterCallback;
        return this;
    }

    public static FilterOrderDialogFragment newInstance() {

        FilterOrderDialogFragment fragment = new FilterOrderDialogFragment();

        return fragment;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    /**
     * Must be called before the views are built for the fields to show earlier values.
     */
    public FilterOrderDialogFragment setRequestParam(RequestParam mRequestParam) {
        this.mRequestParam = mRequestParam;
        return this;
    }

    /**
     * The progress dialog is hidden on both success and failure.
     */
    private void getDataFilter() {
        showProgressDialog(true);
        NotificationManagementController.getINSTANCE(MyApplication.getInstance()).getStationDataFilterNotDeliver(packageIds, new GhtkCallback<List<ItemStation>>() {
            @Override
            public void onSuccess(List<ItemStation> object) {
                showProgressDialog(false);
                // Rebuilt with the same first entry at index 0, so server rows start at index 1.
                mStationData.clear();
                mStationData.add(new ItemStation(-1, -1, "Tất cả", ""));
                mStationData.addAll(object);
                mFilterStationAdapter.notifyDataSetChanged();
                // An empty or missing province_id leaves the first entry selected; otherwise the
                // first station whose provinceId matches as text is selected and its label set
                // directly.
                String pro_id = mRequestParam.getBody().get("province_id");
                if (!StringUtils.isEmpty(pro_id)) {
                    for (int i = 0; i < mStationData.size(); i++) {
                        if (pro_id.equals(mStationData.get(i).provinceId + "")) {
                            mStatioSpn.setSelection(i);
                            currentPosition = i;
                            ItemStation station = mStationData.get(i);
                            mFilterPkgStationSelectedTv.setText(station.countPkg > 0 ? station.name + " (" + station.countPkg + ")" : station.name);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                showProgressDialog(false);
            }
        });

    }

    /**
     * Read only when getDataFilter runs, so it must be set before the dialog builds its views.
     */
    public FilterOrderDialogFragment setPackageIds(List<String> packageIds) {
        this.packageIds = packageIds;
        return this;
    }
}
