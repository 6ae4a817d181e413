/*
 * Dialog for building an order filter: text fields, a money range and a station choice are read
 * from and written back into one RequestParam. setupViews binds the layout, fills the fields from
 * that RequestParam's body, and then loads the station list asynchronously. When the load
 * succeeds, the previously stored province is selected again. Submitting writes every field into
 * the same RequestParam, fires OnFilterCallback, and dismisses. setRequestParam and setPackageIds
 * need to be called before the views are set up, because setupViews reads both values.
 */
package vn.obtenia.ghtk_pro.Fragments.notification;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.ui.views.GhtkSpinner;
import com.solriVia.EComShop.Fragments.Notification.FilterStationAdapter;
import com.solriVia.EComShop.Fragments.Notification.ItemStation;

import gchat.ghtk.gservice.model.RequestParam;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import vn.obtenia.ghtk_pro.Controllers.PackageController;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment;
import vn.obtenia.ghtk_pro.MyApplication;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.FragmentFilterOrderDialogBinding;

public class FilterOrderDialogFragment extends BaseDialogFragment {
    /**
     * Assigned in setupViews; every view access in showDialog, filter and the listeners depends on
     * it.
     */
    private FragmentFilterOrderDialogBinding binding;
    FilterStationAdapter mFilterStationAdapter;
    /**
     * Backs the spinner adapter. This same list instance is cleared and refilled later, never
     * replaced, so the adapter always sees the current contents.
     */
    List<ItemStation> mStationData;
    /**
     * Index into mStationData of the chosen station. It starts at 0, the fixed first entry, and
     * changes through the spinner listener or the province restore in getDataFilter.
     */
    int currentPosition = 0;
    /**
     * setRequestParam stores the caller's reference, so values written by filter are visible to
     * the caller through its own object.
     */
    RequestParam mRequestParam = new RequestParam();
    /**
     * Passed unchanged to the station lookup; it stays null if setPackageIds is never called.
     */
    List<String> packageIds;
    private OnFilterCallback mOnFilterCallback;

    /**
     * Opens the spinner dropdown from code when the visible station label is tapped.
     */
    public void showDialog() {
        this.binding.stationSpin.performClick();
        this.binding.fragmentDialogFilterPackageIconPackageStatus.setImageResource(R.drawable.ic_green_drop_down_spin);
    }

    public void close() {
        this.dismiss();
    }

    /**
     * Overwrites each key with the current field text, so a blank field is stored as an empty
     * string. The callback runs before dismiss, while the dialog still exists.
     */
    public void filter() {
        this.mRequestParam.addParam("code", this.binding.fragmentDialogFilterPackageEdtPackageId.getText().toString());
        this.mRequestParam.addParam("product_name", this.binding.fragmentDialogFilterPackageEdtPkgname.getText().toString());
        this.mRequestParam.addParam("customer_fullname", this.binding.fragmentDialogFilterPackageEdtName.getText().toString());
        this.mRequestParam.addParam("customer_tel", this.binding.fragmentDialogFilterPackageEdtTel.getText().toString());
        this.mRequestParam.addParam("money_from", this.binding.fromPickMoneyEdt.getText().toString());
        this.mRequestParam.addParam("money_to", this.binding.toPickMoneyEdt.getText().toString());
        // Reads province_id from whichever entry is selected; the fixed first entry supplies its
        // own province id.
        ItemStation item = mStationData.get(currentPosition);
        this.mRequestParam.addParam("province_id", item.provinceId);
        if (mOnFilterCallback != null) mOnFilterCallback.onFilter();
        dismiss();
    }

    /**
     * Fluent setter meant to be chained after newInstance.
     */
    public FilterOrderDialogFragment setOnFilterCallback(OnFilterCallback onFilterCallback) {
        mOnFilterCallback = onFilterCallback;
        return this;
    }

    public static FilterOrderDialogFragment newInstance() {
        return new FilterOrderDialogFragment();
    }

    public FilterOrderDialogFragment setRequestParam(RequestParam requestParam) {
        this.mRequestParam = requestParam;
        return this;
    }

    /**
     * Must be set before setupViews runs, because that method starts the station lookup with this
     * list.
     */
    public FilterOrderDialogFragment setPackageIds(List<String> packageIds) {
        this.packageIds = packageIds;
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_filter_order_dialog;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.90f;
    }

    @Override
    protected void setupViews(View view) {
        // Binding has to come first, since every later step reads views through it.
        binding = FragmentFilterOrderDialogBinding.bind(view);
        this.binding.fragmentDialogFilterPackageTxtStationSelected.setOnClickListener(view1 -> {
            showDialog();
        });
        this.binding.fragmentDialogFilterPackageLlClear.setOnClickListener(view1 -> close());
        this.binding.fragmentDialogFilterPackageBtnSubmit.setOnClickListener(view1 -> {
            filter();
        });
        mStationData = new ArrayList<>();
        // The adapter starts with only this entry, so the spinner has an item before the network
        // result arrives.
        mStationData.add(new ItemStation(-1, -1, "Tất cả", ""));
        this.mFilterStationAdapter = new FilterStationAdapter(MyApplication.getInstance(), 0, mStationData);
        this.binding.stationSpin.setAdapter(this.mFilterStationAdapter);
        this.binding.stationSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Shows the name with the count in parentheses when the count is positive: a station
            // named X with 12 packages reads "X (12)". A zero or negative count shows the bare
            // name.
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                currentPosition = i;
                ItemStation item = mStationData.get(i);
                if (item.countPkg > 0) {
                    binding.fragmentDialogFilterPackageTxtStationSelected.setText(item.name + " (" + item.countPkg + ")");
                } else {
                    binding.fragmentDialogFilterPackageTxtStationSelected.setText(item.name);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.binding.stationSpin.setSpinnerEventsListener(new GhtkSpinner.OnSpinnerEventsListener() {

            public void onSpinnerOpened(Spinner spin) {
                // Turns the arrow from 360 to 180 degrees around its centre over 500 ms.
                // setFillAfter keeps the final angle while the list is open, and onSpinnerClosed
                // clears it back to the unrotated drawing.
                RotateAnimation anim = new RotateAnimation(360f, 180f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

                anim.setInterpolator(new LinearInterpolator());
                anim.setDuration(500);
                anim.setRepeatCount(0);
                anim.setFillAfter(true);
                binding.fragmentDialogFilterPackageIconPackageStatus.startAnimation(anim);
            }

            public void onSpinnerClosed(Spinner spin) {
                binding.fragmentDialogFilterPackageIconPackageStatus.clearAnimation();
            }
        });
        binding.fragmentDialogFilterPackageEdtPkgname.setText(mRequestParam.getBody().get("product_name"));
        binding.fragmentDialogFilterPackageEdtName.setText(mRequestParam.getBody().get("customer_fullname"));
        binding.fragmentDialogFilterPackageEdtPackageId.setText(mRequestParam.getBody().get("code"));
        binding.fragmentDialogFilterPackageEdtTel.setText(mRequestParam.getBody().get("customer_tel"));
        binding.fromPickMoneyEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes minus signs so the lower bound cannot be negative. The setText call
                // fires this watcher again, but that second pass finds no minus sign and stops.
                if (s.toString().contains("-")) {
                    binding.fromPickMoneyEdt.setText(s.toString().replace("-", ""));
                }
            }
        });
        binding.toPickMoneyEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().contains("-")) {
                    binding.toPickMoneyEdt.setText(s.toString().replace("-", ""));
                }
            }
        });
        // Set after the watchers are attached, so a stored value containing a minus sign is
        // stripped during prefill as well.
        binding.fromPickMoneyEdt.setText(mRequestParam.getBody().get("money_from"));
        binding.toPickMoneyEdt.setText(mRequestParam.getBody().get("money_to"));
        // Runs last because its success handler mutates mStationData and notifies the adapter,
        // both of which must already exist.
        getDataFilter();
    }

    private void getDataFilter() {
        // The progress indicator stays up until either callback hides it.
        showProgressDialog(true);
        PackageController.instance(MyApplication.getInstance()).getStationDataFilterNotDeliver(packageIds, new GhtkCallback<List<ItemStation>>() {

            @Override
            public void onSuccess(List<ItemStation> data) {
                showProgressDialog(false);
                // Clearing and re-adding the fixed entry first keeps it at index 0, so returned
                // stations start at index 1.
                mStationData.clear();
                mStationData.add(new ItemStation(-1, -1, "Tất cả", ""));
                mStationData.addAll(data);
                mFilterStationAdapter.notifyDataSetChanged();
                // Finds the first entry whose provinceId, turned into a string, equals the stored
                // value: a stored "5" selects the entry whose provinceId reads "5". An empty or
                // null stored value skips the search and keeps the current position.
                String provinceId = mRequestParam.getBody().get("province_id");
                if (!StringUtils.isEmpty(provinceId)) {
                    for (int i = 0; i < mStationData.size(); i++) {
                        if (provinceId.equals(mStationData.get(i).provinceId + "")) {
                            binding.stationSpin.setSelection(i);
                            currentPosition = i;
                            ItemStation item = mStationData.get(i);
                            // Uses the same label format as the selection listener.
                            binding.fragmentDialogFilterPackageTxtStationSelected.setText(item.countPkg > 0 ? item.name + " (" + item.countPkg + ")" : item.name);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // On failure the list keeps only the fixed first entry, and the error text is not
                // shown.
                showProgressDialog(false);
            }
        });
    }

    /**
     * Takes no arguments, so the listener reads the results from the shared RequestParam.
     */
    public interface OnFilterCallback {
        void onFilter();
    }
}
