/*
 * Shows a full-screen searchable list of strings and reports the user's choice to an
 * IFDialogFragmentCallback. newInstance copies the caller's list into dataList, which the
 * ArrayAdapter then uses as its live contents. It keeps the caller's list itself as dataListRoot
 * for searching, and records each string's original index in keyPosition. Typing in the search box
 * replaces the adapter's contents after a one-second pause, and a tap in single-choice mode maps
 * the visible row back to its original index through keyPosition before calling back. Target 2
 * switches to multi-select with a Complete button, while other targets pick on tap.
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

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectItemListDialogFragment extends BaseDialogFragment2 {
    private ListView listView;
    private GhtkTextView txtCancer;
    private GhtkTextView txtComplete;
    private GhtkEditText edtSearch;
    private GhtkTextView txtTitle;
    /**
     * Maps each string to its index in the caller's list; when strings repeat, the later index
     * wins because put overwrites the earlier entry.
     */
    Map<String, Integer> keyPosition = new HashMap<>();
    ArrayAdapter<String> arrayAdapter;
    private IFDialogFragmentCallback callBack;

    public SelectItemListDialogFragment() {
    }

    public void setDialogFragmentCallBack(IFDialogFragmentCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * dataListRoot holds the caller's list object itself, while dataList gets its own copy; that
     * copy becomes the adapter's backing list, so searching clears and refills it without touching
     * the root.
     */
    public static SelectItemListDialogFragment newInstance(ArrayList<String> dataList, int target) {
        SelectItemListDialogFragment fragment = new SelectItemListDialogFragment();
        fragment.dataListRoot = dataList;
        fragment.dataList.addAll(dataList);
        fragment.target = target;
        for (int i = 0; i < dataList.size(); i++) {
            fragment.keyPosition.put(dataList.get(i), i);
        }
        return fragment;
    }

    private ArrayList<String> dataList = new ArrayList<>();
    private ArrayList<String> dataListRoot = new ArrayList<>();
    private int target = 0;
    Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_select_item_list;
    }

    @Override
    protected void setupViews(View view) {
        listView = (ListView) view.findViewById(R.id.fragment_dialog_simple_list_listview);
        txtCancer = (GhtkTextView) view.findViewById(R.id.fragment_dialog_simple_list_cancer);
        txtComplete = (GhtkTextView) view.findViewById(R.id.fragment_dialog_simple_list_complete);
        edtSearch = (GhtkEditText) view.findViewById(R.id.edtSearch);

        // Only target 2 needs the Complete button, because in that mode row taps just toggle
        // checks and never dismiss the dialog.
        if (target == 2) {
            txtComplete.setVisibility(View.VISIBLE);
            txtComplete.setEnabled(true);
        } else {
            txtComplete.setVisibility(View.GONE);
            txtComplete.setEnabled(false);
        }

        txtTitle = (GhtkTextView) view.findViewById(R.id.fragment_dialog_simple_list_title);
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
                // Flags are indexed by position in the list as currently shown, so after a search
                // they follow the filtered order, not the caller's. They go to the callback with
                // the target as code.
                int[] valueListItem = new int[dataList.size()];
                SparseBooleanArray expen = listView.getCheckedItemPositions();
                // The sparse array can hold false entries for rows that were checked and then
                // unchecked, so only true values set a 1; every other slot stays 0.
                for (int i = 0; i < expen.size(); i++) {
                    int pos = expen.keyAt(i);
                    if (expen.valueAt(i)) {
                        valueListItem[pos] = 1;
                    }
                }
                // With no callback set, the selection is dropped but the dialog still closes.
                if (callBack != null) {
                    callBack.doAction(target, valueListItem);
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
                        // The text is read when the delayed runnable runs, so it reflects the box
                        // after the pause; whitespace-only input counts as empty and restores the
                        // full root list.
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
     * Each query filters the full dataListRoot, not the previous result, after lowercasing both
     * sides and passing them through Utils.getNormalizeString. Because the adapter was built on
     * dataList, clear and addAll here rewrite dataList too, which keeps updateRootView's
     * dataList.get(position) matched to the rows on screen.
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
        return 1.0f;
    }

    @Override
    protected float setWidth() {
        return 1.0f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void startPresent() {

    }

    private void setupDataList() {

        // Target 2 uses the platform checkbox row layout and multiple choice mode; every other
        // target uses a plain text row.
        int typeItems = target == 2 ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_1;

        arrayAdapter = new ArrayAdapter<>(getActivity(), typeItems, dataList);

        if (target == 2) {
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In multi-select mode a tap only toggles the check state, and the result is sent
                // from the Complete button instead.
                if (target != 2) {
                    updateRootView(target, position);
                    dismiss();
                }
            }
        });
    }


    /**
     * Converts a visible row to the caller's index: with root [A, B, C] and a search leaving only
     * C, position 0 gives dataList.get(0) = C, and keyPosition maps it to 2.
     */
    private void updateRootView(int target, int position) {
        if (callBack != null) {
            callBack.doAction(target, keyPosition.get(dataList.get(position)));
        }
    }

    /**
     * Targets 1, 3 and 4 set their own search hint and title; any other target, including 2, keeps
     * whatever text the layout provides.
     */
    private void setUpViews(int target) {
        switch (target) {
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
