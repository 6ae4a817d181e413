/*
 * Shows a single-choice list of Excel export filter options and reports the tapped option to a
 * listener. Callers chain the setters for listener, preselected option, type and external list,
 * then call onCreateView, which inflates the layout, attaches the adapter and fills it. The list
 * is built only at that point, so setters called afterwards do not change what is shown. The type
 * picks the source: matching enum entries (1), matching or -111 entries (2 and 5), the TAT_CA
 * entry plus the supplied list (3), or the supplied list alone (4).
 */
package com.bradenex.orderprocess.fragment.ExportExcel.excelv4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectExcelFilterOptionDialog extends EasyDialog {

    /**
     * Cleared and rebuilt on each initData call, then handed to the adapter as its contents.
     */
    private final List<ExcelFilterOption> mListExcelFilterOption = new ArrayList<>();
    private ExcelFilterOptionAdapter mAdapter;
    private SelectExcelFilterListener mListener;
    /**
     * Caller-supplied options, read only by types 3 and 4; a null or empty list adds nothing.
     */
    private List<ExcelFilterOption> mListOption = new ArrayList<>();
    /**
     * Defaults to 1; a value outside 1 to 5 builds an empty list, and the adapter is then left
     * untouched.
     */
    private int mType = 1;
    /**
     * Option to preselect; it is matched against the built list by key, not by object identity.
     */
    private ExcelFilterOption mExcelFilterOption;

    public SelectExcelFilterOptionDialog(Context context) {
        super(context);
    }

    public SelectExcelFilterOptionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void onDismissListener() {
        super.onDismissListener();
    }

    /**
     * Call this after the other setters, because the list is built here from their current values.
     */
    public SelectExcelFilterOptionDialog onCreateView() {
        setLayout(initFilterView());
        return this;
    }

    public SelectExcelFilterOptionDialog setSelectExcelFilterListener(SelectExcelFilterListener listener) {
        this.mListener = listener;
        return this;
    }

    public SelectExcelFilterOptionDialog setExcelFilterOption(ExcelFilterOption excelFilterOption) {
        this.mExcelFilterOption = excelFilterOption;
        return this;
    }

    public SelectExcelFilterOptionDialog setType(int type) {
        this.mType = type;
        return this;
    }

    public SelectExcelFilterOptionDialog setExcelFilterOptionList(List<ExcelFilterOption> excelFilterOptionList) {
        this.mListOption = excelFilterOptionList;
        return this;
    }

    private View initFilterView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_excel_filter_option, null);
        RecyclerView rv_select_option = view.findViewById(R.id.rv_select_option);
        setupAdapter(rv_select_option);
        return view;
    }

    private void setupAdapter(RecyclerView rv_select_option) {
        RecyclerUtils.setupVerticalRecyclerView(context, rv_select_option);
        // Creating the adapter only once lets a repeated onCreateView reuse the same instance, its
        // click handler and its current selection.
        if (mAdapter == null) {
            mAdapter = new ExcelFilterOptionAdapter(context);
            // The highlight is moved and the whole list redrawn before the listener is told; a
            // missing listener is skipped, and the lambda returns null as its required result.
            mAdapter.setOnItemClickListener((excelFilterOption, integer) -> {
                mAdapter.setPositionSelect(integer);
                mAdapter.notifyDataSetChanged();
                if (mListener != null) mListener.onFilterExcelOptionSelected(excelFilterOption);
                return null;
            });
        }
        rv_select_option.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        mListExcelFilterOption.clear();
        switch (mType) {
            case 1:
                for (ExcelFilterOptionEnum excelFilterEnum : ExcelFilterOptionEnum.values()) {
                    if (excelFilterEnum.getType() == mType) {
                        ExcelFilterOption excelFilterOption = new ExcelFilterOption(excelFilterEnum.getName(), excelFilterEnum.getKey());
                        mListExcelFilterOption.add(excelFilterOption);
                    }
                }
                break;
            case 2:
                for (ExcelFilterOptionEnum excelFilterEnum : ExcelFilterOptionEnum.values()) {
                    if (excelFilterEnum.getType() == mType || excelFilterEnum.getType() == -111) {
                        ExcelFilterOption excelFilterOption = new ExcelFilterOption(excelFilterEnum.getName(), excelFilterEnum.getKey());
                        mListExcelFilterOption.add(excelFilterOption);
                    }
                }
                break;
            case 3:
                mListExcelFilterOption.add(new ExcelFilterOption(ExcelFilterOptionEnum.TAT_CA.getName(), ExcelFilterOptionEnum.TAT_CA.getKey()));
                if (mListOption != null && !mListOption.isEmpty()) {
                    mListExcelFilterOption.addAll(mListOption);
                }
                break;
            case 4:
                if (mListOption != null && !mListOption.isEmpty()) {
                    mListExcelFilterOption.addAll(mListOption);
                }
                break;
            case 5:
                for (ExcelFilterOptionEnum excelFilterEnum : ExcelFilterOptionEnum.values()) {
                    if (excelFilterEnum.getType() == mType || excelFilterEnum.getType() == -111) {
                        ExcelFilterOption excelFilterOption = new ExcelFilterOption(excelFilterEnum.getName(), excelFilterEnum.getKey());
                        mListExcelFilterOption.add(excelFilterOption);
                    }
                }
                break;

        }
        // When the built list is empty, the adapter keeps whatever it showed before.
        if (mAdapter != null && !mListExcelFilterOption.isEmpty()) {
            if (mExcelFilterOption != null) {
                // The first key match wins, so with keys a, b, c and a preselected key of b,
                // position 1 is highlighted; when nothing matches, the adapter's earlier selection
                // stays.
                for (int i = 0; i < mListExcelFilterOption.size(); i++) {
                    if (mListExcelFilterOption.get(i).getKey().equals(mExcelFilterOption.getKey())) {
                        mAdapter.setPositionSelect(i);
                        break;
                    }
                }
            }
            mAdapter.refreshList(mListExcelFilterOption);
        }
    }

    public interface SelectExcelFilterListener {

        void onFilterExcelOptionSelected(ExcelFilterOption excelFilterOption);
    }
}
