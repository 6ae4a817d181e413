/*
 * Builds a filter form for the package list with package ID, customer name, phone, a created-date
 * range and a delivery state picked from a spinner. On submit it writes the non-empty values to
 * private preferences, sets packageFragment back to page 1 and calls its refreshData. setupViews
 * wires every view, fills the state spinner and calls initiationDataFromShared last, so a
 * previously submitted filter reappears when the dialog is reopened. Both the clear action and
 * submit go through clearnAllSharedData, which wipes the stored keys and the saved flag. Dates
 * travel as year-month-day strings that both date pickers parse and write back, and submit also
 * turns them into a short day/month label for packageFragment.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.PackageFragment;
import com.solriVia.EComShop.Models.SharedPreferencesKey;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Time;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

/**
 * Filter dialog for the package list. It stores the chosen filters in the
 * "com.solriVia.EComShop.filterData" preferences and then makes packageFragment reload.
 * packageFragment must be set before submit is pressed.
 */
public class FilterPackageDialogFragment extends BaseDialogFragment {
    private ImageButton btnClose;
    private EditText edtPackageId, edtTel, edtName;

    private GhtkTextView txtStartTime, txtEndTime, txtClearn;

    /**
     * Display labels for the spinner, filled in setupViews. The label at position i must match
     * defaultStateDataList[i], because the selection listener maps the chosen position straight
     * into that array.
     */
    private ArrayList<String> packageStateList = new ArrayList<>();
    /**
     * State codes saved to preferences, indexed by spinner position. Index 0, "0", is the
     * all-states choice that updateStateViewData renders with its own label.
     */
    private String[] defaultStateDataList = new String[]{
            "0",    // Tất  cả
            "1",    // Chưa tiếp nhận
            "2",    // Đã tiếp nhận
            "12",   // Đang lấy hàng
            "3",    // Đã lấy hàng
            "7",    // Không lấy được
            "8",    // Delay lấy hàng
            "4",    // Đang giao hàng
            "5",    // Đã giao hàng
            "9",    // Không giao được
            "10",   // Delay giao
            "6",    // Đã đối soát
            "11",   // Đã trả hàng
            "-1"    // Giao 1 phần
    };
    private ArrayAdapter<String> adapter_pkgState;
    private CustomSpinner spPackageState;
    private LinearLayout llSelectedPackageState;
    private GhtkTextView txtStateSelected;
    private ImageView imgShowMore;
    /**
     * Chosen state code. Empty means no state filter is written on submit, and "0" means all
     * states.
     */
    public String packageStateSelected = "";
    /**
     * Set after the first onItemSelected callback. This keeps the selection the spinner reports
     * when it is first laid out, position 0, from overwriting a state restored from preferences.
     */
    private boolean isFirstSelected = false;
    public PackageFragment packageFragment;

    @Override
    protected float setWidth() {
        return 0.95f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_filter_package;
    }

    @Override
    protected void setupViews(View dialogView) {
        // Reset before reading preferences so a value left on this instance does not survive.
        // initiationDataFromShared sets it again if a status was saved.
        packageStateSelected = "";
        txtClearn = (GhtkTextView) dialogView.findViewById(R.id.fragment_dialog_filter_package_ll_clear);
        txtClearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing removes the stored filter right away, not only on submit. It also
                // restores the default range of the 14 days up to today.
                packageStateSelected = "";
                clearnAllSharedData();

                edtName.setText("");
                edtTel.setText("");
                edtPackageId.setText("");
                txtStateSelected.setText("");

                String dateCurrent = Time.getCurrentDay();
                txtStartTime.setText(Time.getDayMoveToDay(dateCurrent, -14));
                txtEndTime.setText(dateCurrent);
            }
        });

        btnClose = (ImageButton) dialogView.findViewById(R.id.fragment_dialog_filter_package_img_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        edtPackageId = (EditText) dialogView.findViewById(R.id.fragment_dialog_filter_package_edt_packageId);
        edtName = (EditText) dialogView.findViewById(R.id.fragment_dialog_filter_package_edt_name);
        edtTel = (EditText) dialogView.findViewById(R.id.fragment_dialog_filter_package_edt_tel);

        // The default range runs from 14 days back to today. initiationDataFromShared may
        // overwrite both texts afterwards.
        String currentDay = Time.getCurrentDay();
        String previuseDay = Time.getDayMoveToDay(currentDay, -14);
        txtStartTime = (GhtkTextView) dialogView.findViewById(R.id.fragment_dialog_filter_package_txt_starttime);
        txtStartTime.setText(previuseDay);

        txtStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });

        txtEndTime = (GhtkTextView) dialogView.findViewById(R.id.fragment_dialog_filter_package_txt_endtime);
        txtEndTime.setText(currentDay);

        txtEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEndDatePicker();
            }
        });


        // PackageState
        llSelectedPackageState = (LinearLayout) dialogView.findViewById(R.id.fragment_dialog_filter_package_spn_select_state);
        txtStateSelected = (GhtkTextView) dialogView.findViewById(R.id.fragment_dialog_filter_package_txt_state_selected);
        imgShowMore = (ImageView) dialogView.findViewById(R.id.fragment_dialog_filter_package_icon_show);
        spPackageState = (CustomSpinner) dialogView.findViewById(R.id.fragment_dialog_filter_package_sp_package_state);
        packageStateList.add("Tất cả");
        packageStateList.add("Chưa tiếp nhận");
        packageStateList.add("Đã tiếp nhận");
        packageStateList.add("Đang lấy hàng");
        packageStateList.add("Đã lấy hàng");
        packageStateList.add("Không lấy được");
        packageStateList.add("Delay lấy hàng");
        packageStateList.add("Đang giao hàng");
        packageStateList.add("Đã giao hàng");
        packageStateList.add("Không giao được");
        packageStateList.add("Delay giao");
        packageStateList.add("Đã đối soát");
        packageStateList.add("Đã trả hàng");
        packageStateList.add("Giao hàng một phần");
        // The adapter wraps packageStateList, so the list must be complete before this point for
        // positions to line up with defaultStateDataList.
        adapter_pkgState = new ArrayAdapter<>(getActivity(), R.layout.spinner_new_order_item, packageStateList);
        spPackageState.setAdapter(adapter_pkgState);

        // The visible row is a wrapper, and tapping it opens the spinner's dropdown.
        llSelectedPackageState.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                spPackageState.performClick();
            }
        });

        spPackageState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isFirstSelected) {
                    // Both branches give the same code for position 0, since
                    // defaultStateDataList[0] is "0". For example, position 3 gives "12".
                    if (position == 0) {
                        packageStateSelected = "0";
                    } else {
                        packageStateSelected = defaultStateDataList[position];
                    }

                    updateStateViewData();
                }
                isFirstSelected = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Flips the arrow icon to show whether the dropdown is open.
        spPackageState.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                imgShowMore.setImageResource(R.drawable.ic_black_upside_up_triangle);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                imgShowMore.setImageResource(R.drawable.ic_black_upside_down_triangle);
            }
        });


        // Submit button
        GhtkTextView btnSubmit = (GhtkTextView) dialogView.findViewById(R.id.fragment_dialog_filter_package_btn_submit);
        btnSubmit.setOnClickListener(doSubmit);

        // Init data from SharePreference
        initiationDataFromShared();
    }

    public void updateStateViewData() {
        // Code "0" shows the all-states label. Any other code is turned into text by
        // Utils.packageStatusIDRenderById, with a trailing space appended.
        String stateListStr = packageStateSelected.equals(defaultStateDataList[0]) ? "Tất cả" : Utils.packageStatusIDRenderById(packageStateSelected) + " ";
        txtStateSelected.setText(stateListStr);
    }

    private View.OnClickListener doSubmit = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The count is rebuilt from zero on each submit, adding one each for a state, name,
            // phone and start time. Package ID and end time are saved without being counted.
            packageFragment.conditionCount = 0;
            // Old keys are removed first so a field left empty now does not keep a value from an
            // earlier submit.
            clearnAllSharedData();
            SharedPreferences.Editor editor = getContext().getSharedPreferences("com.solriVia.EComShop.filterData", Context.MODE_PRIVATE).edit();
            try {
                if (!packageStateSelected.equals("")) {
                    editor.putString(SharedPreferencesKey.FILTER_PACKAGE_STATUS, packageStateSelected);
                    packageFragment.conditionCount++;
                }
            } catch (Exception e) {
                showPopupMessage("Có lỗi khi lấy trạng thái của đơn hàng");
                return;
            }
            String txtID = edtPackageId.getText().toString().trim();
            if (txtID != null && txtID.length() > 0) {
                editor.putString("pkgID", txtID);
            }
            String txtName = edtName.getText().toString().trim();
            if (txtName != null && txtName.length() > 0) {
                editor.putString("pkgCustomerName", txtName);
                packageFragment.conditionCount++;
            }
            String txtTel = edtTel.getText().toString().trim();
            if (txtTel != null && txtTel.length() > 0) {
                editor.putString("pkgCustomerTel", txtTel);
                packageFragment.conditionCount++;
            }
            String txtStart = txtStartTime.getText().toString().trim();
            if (txtStart != null && txtStart.length() > 0) {
                editor.putString("pkgCreatedStartTime", txtStart);
                packageFragment.conditionCount++;
            }
            String txtEnd = txtEndTime.getText().toString().trim();
            if (txtEnd != null && txtEnd.length() > 0) {
                editor.putString("pkgCreatedEndTime", txtEnd);
            }

            // Builds a day/month range label from the year-month-day strings. For example, start
            // parts [year, "03", "05"] and end parts [year, "03", "19"] give "05/03~19/03".
            if (txtStart != null && txtEnd != null && txtStart.length() > 0 && txtEnd.length() > 0) {
                String[] partEnd = txtEnd.split("-");
                String[] partStart = txtStart.split("-");

                String filterDate = partStart[2] + "/" + partStart[1] + "~" + partEnd[2] + "/" + partEnd[1];
                packageFragment.filterDate = filterDate;
            }

            // The flag tells initiationDataFromShared to restore these values next time. commit
            // writes synchronously, so the values are stored before refreshData runs.
            editor.putBoolean("FilterStateSaved", true);
            editor.commit();

            packageFragment.adapterPackage.notifyDataSetChanged();

            // Paging restarts from the first page so the filtered list loads from the top.
            packageFragment.page = 1;
            packageFragment.refreshData();

            FilterPackageDialogFragment.this.dismiss();
        }
    };

    /**
     * Removes every filter key and sets the saved flag to false, so a reopened dialog falls back
     * to its defaults. It also removes FilterTimeOut, which this class never writes.
     */
    private void clearnAllSharedData() {
        SharedPreferences.Editor editor = getContext().getSharedPreferences("com.solriVia.EComShop.filterData", Context.MODE_PRIVATE).edit();
        editor.putBoolean("FilterStateSaved", false);
        editor.remove("pkgCreatedStartTime");
        editor.remove("pkgCreatedEndTime");
        editor.remove(SharedPreferencesKey.FILTER_PACKAGE_STATUS);
        editor.remove("pkgCustomerName");
        editor.remove("pkgCustomerTel");
        editor.remove("pkgID");
        editor.remove("FilterTimeOut");
        editor.commit();
    }

    /**
     * Acts only when the saved flag is true. Empty stored strings leave the defaults from
     * setupViews in place, and a missing status leaves packageStateSelected empty.
     */
    private void initiationDataFromShared() {
        SharedPreferences prefs = getContext().getSharedPreferences("com.solriVia.EComShop.filterData", Context.MODE_PRIVATE);
        boolean isSaveState = prefs.getBoolean("FilterStateSaved", false);
        if (isSaveState) {
            String customerName = prefs.getString("pkgCustomerName", "");
            String customerTel = prefs.getString("pkgCustomerTel", "");
            String startTime = prefs.getString("pkgCreatedStartTime", "");
            String endTime = prefs.getString("pkgCreatedEndTime", "");
            String packageStatus = prefs.getString(SharedPreferencesKey.FILTER_PACKAGE_STATUS, null);
            if (packageStatus != null) {
                packageStateSelected = packageStatus.trim();
                updateStateViewData();
            }
            if (customerName.length() > 0 && !customerName.equals(""))
                edtName.setText(customerName);
            if (customerTel.length() > 0 && !customerTel.equals(""))
                edtTel.setText(customerTel);
            if (startTime.length() > 0 && !startTime.equals(""))
                txtStartTime.setText(startTime);
            if (endTime.length() > 0 && !endTime.equals(""))
                txtEndTime.setText(endTime);
        }
    }

    /**
     * Opens a picker on the date shown in the end field. The chosen date is written back as
     * year-month-day with a zero-padded month and day.
     */
    private void showEndDatePicker() {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String day="";
                // DatePickerDialog months are zero-based, so 1 is added here and subtracted again
                // when the picker opens. Month index 2 and day 5 become "03-05" after the year.
                monthOfYear = monthOfYear+1;
                if(monthOfYear < 10){
                     day = day + "0" + monthOfYear;
                }else {
                    day = day + monthOfYear + "";
                }
                if(dayOfMonth < 10){
                    day = day + "-0" + dayOfMonth;
                }else {
                    day = day + "-" + dayOfMonth;
                }

                day= year +"-"+day;
                txtEndTime.setText(day);
            }
        };

        // Expects year-month-day text, as set by the defaults, the restore or the listener above.
        String cd = txtEndTime.getText() + "";
        String[] partDate = cd.split("-");
        int nYear  = Integer.parseInt(partDate[0]);
        int nMonth = Integer.parseInt(partDate[1])-1;
        int nDay = Integer.parseInt(partDate[2]);

        DatePickerDialog dialogs = new DatePickerDialog(getActivity(), listener, nYear, nMonth, nDay);
        dialogs.show();
    }

    /**
     * Same as showEndDatePicker, but it reads and writes the start field.
     */
    private void showDatePicker() {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String day="";
                monthOfYear = monthOfYear+1;
                if(monthOfYear < 10){
                    day = day + "0" + monthOfYear;
                }else {
                    day = day + monthOfYear + "";
                }
                if(dayOfMonth < 10){
                    day = day + "-0" + dayOfMonth;
                }else {
                    day = day + "-" + dayOfMonth;
                }
                day= year +"-"+day;
                txtStartTime.setText(day);
            }
        };

        String cd = txtStartTime.getText() + "";
        String[] partDate = cd.split("-");
        int nYear  = Integer.parseInt(partDate[0]);
        int nMonth = Integer.parseInt(partDate[1])-1;
        int nDay = Integer.parseInt(partDate[2]);

        DatePickerDialog dialogs = new DatePickerDialog(getActivity(), listener, nYear, nMonth, nDay);
        dialogs.show();
    }
}
