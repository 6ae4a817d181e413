/*
 * Shows a searchable list dialog and writes a single choice straight back into the
 * RegisterFragment given to newInstance. newInstance copies the strings into dataList, the
 * adapter's live backing list, keeps the caller's list as dataListRoot for searching, and indexes
 * each string's original position in keyPosition. A debounced search box refilters from
 * dataListRoot. A row tap in a single-choice target maps the visible row through keyPosition and
 * calls updateArea, updateBank or updateBranch depending on the target. Target 2 shows checkboxes
 * and a Complete button that closes the dialog.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectRegisterItemDialogFragment extends BaseDialogFragment2 {
    private ListView listView;
    private TextView txtCancer;
    private TextView txtComplete;
    private GhtkEditText edtSearch;
    private TextView txtTitle;
    ArrayAdapter<String> arrayAdapter;
    /**
     * Receives the choice directly in updateRootView with no null check, so it must be set for
     * targets 1, 3 and 4.
     */
    private RegisterFragment rgtFragment;

    /**
     * dataList is a copy that the adapter will refill during searches, while dataListRoot is the
     * caller's list object, kept as the unfiltered source for every query.
     */
    public static SelectRegisterItemDialogFragment newInstance(ArrayList<String> dataList, int target, RegisterFragment rgtFragment) {
        SelectRegisterItemDialogFragment fragment = new SelectRegisterItemDialogFragment();
        fragment.dataList.addAll(dataList);
        fragment.dataListRoot = dataList;
        fragment.target = target;
        fragment.rgtFragment = rgtFragment;
        for (int i = 0; i < dataList.size(); i++) {
            fragment.keyPosition.put(dataList.get(i), i);
        }
        return fragment;
    }

    private ArrayList<String> dataList = new ArrayList<>();
    private ArrayList<String> dataListRoot = new ArrayList<>();
    private int target = 0;
    /**
     * Original index of each string; with repeated strings the last occurrence is kept because put
     * overwrites.
     */
    Map<String, Integer> keyPosition = new HashMap<>();
    Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_register_item_select_list;
    }

    @Override
    protected void setupViews(View view) {

        listView = (ListView) view.findViewById(R.id.fragment_dialog_simple_list_listview);
        txtCancer = (TextView) view.findViewById(R.id.fragment_dialog_simple_list_cancer);
        txtComplete = (TextView) view.findViewById(R.id.fragment_dialog_simple_list_complete);
        edtSearch = (GhtkEditText) view.findViewById(R.id.edtSearch);

        // The Complete button only makes sense for target 2, since row taps in that mode toggle
        // checks rather than dismiss.
        if (target == 2) {
            txtComplete.setVisibility(View.VISIBLE);
            txtComplete.setEnabled(true);
        } else {
            txtComplete.setVisibility(View.GONE);
            txtComplete.setEnabled(false);
        }
        txtTitle = (TextView) view.findViewById(R.id.fragment_dialog_simple_list_title);

        setUpViews(target);

        txtCancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txtComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] valueListItem = new int[dataList.size()];
                SparseBooleanArray expen = listView.getCheckedItemPositions();
                // Only true entries are marked, because the sparse array may also hold false for
                // rows that were unchecked again.
                for (int i = 0; i < expen.size(); i++) {
                    int pos = expen.keyAt(i);
                    if (expen.valueAt(i)) {
                        valueListItem[pos] = 1;
                    }
                }
                dismiss();
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // debounce: only search once typing pauses for a second
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable reads the text after the one-second pause; blank or
                        // whitespace-only text puts the whole root list back into the adapter.
                        String value = s.toString();
                        if (s.toString().trim().length() > 0) {
                            doSearch(value);
                        } else {
                            arrayAdapter.clear();
                            arrayAdapter.addAll(dataListRoot);
                        }
                    }
                }, 1000);
            }
        });

        setupDataList();
    }

    /**
     * Always filters from the full dataListRoot, comparing lowercased values passed through
     * Utils.getNormalizeString. The adapter's clear and addAll rewrite dataList, its backing list,
     * so row positions used in updateRootView match the filtered list.
     */
    private void doSearch(String query) {
        ArrayList<String> listSearch = new ArrayList<>();
        for (String value : dataListRoot) {
            if (Utils.getNormalizeString(value.toLowerCase()).contains(Utils.getNormalizeString(query.toLowerCase()))) {
                listSearch.add(value);
            }
        }
        arrayAdapter.clear();
        arrayAdapter.addAll(listSearch);
    }

    @Override
    protected float setHeight() {
        return 0.0f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void startPresent() {

    }

    private void setupDataList() {

        // Target 2 gets checkbox rows and multiple choice mode; the others get single-line text
        // rows.
        int typeItems = target == 2 ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_1;

        arrayAdapter = new ArrayAdapter<>(getActivity(), typeItems, dataList);

        if (target == 2) {
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps in multi-select mode only toggle checks; other targets deliver the choice
                // and close at once.
                if (target != 2) {
                    updateRootView(target, position);
                    dismiss();
                }


            }
        });
    }


    /**
     * Turns a visible position into the original index before handing it on: with root [X, Y, Z]
     * filtered to [Z], position 0 yields Z and keyPosition gives 2. Targets other than 1, 3 and 4
     * send nothing.
     */
    private void updateRootView(int target, int position) {
        switch (target) {
            case 1:
                rgtFragment.updateArea(keyPosition.get(dataList.get(position)));
                break;
            case 3:
                rgtFragment.updateBank(keyPosition.get(dataList.get(position)));
                break;
            case 4:
                rgtFragment.updateBranch(keyPosition.get(dataList.get(position)));
                break;
        }
    }

    /**
     * Each of targets 1 to 4 sets its own search hint and title; any other value keeps the
     * layout's text.
     */
    private void setUpViews(int target) {
        switch (target) {
            case 2:
                edtSearch.setHint("Nhập mặt hàng cần tìm");
                txtTitle.setText("Chọn mặt hàng");
                break;
            case 1:
                edtSearch.setHint("Nhập khu vực cần tìm");
                txtTitle.setText("Chọn khu vực");
                break;
            case 3:
                edtSearch.setHint("Nhập ngân hàng cần tìm");
                txtTitle.setText("Chọn ngân hàng");
                break;
            case 4:
                edtSearch.setHint("Nhập chi nhánh cần tìm");
                txtTitle.setText("Chọn chi nhánh ngân hàng");
                break;
        }
    }

}
