package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.listener.ITableViewListener;

/**
 * Stand-in for com.evrencoskun.android:tableview's TableView (not served): a corner view and a
 * horizontal list of column headers above a vertical list of row headers beside the cell rows.
 */
public class TableView extends LinearLayout {
    private final FrameLayout mCornerContainer;
    private final RecyclerView mColumnHeaders, mRowHeaders, mCells;
    private final LinearLayoutManager mColumnHeaderLayoutManager, mRowHeaderLayoutManager;
    private ITableViewListener mTableViewListener;

    public TableView(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes go only to LinearLayout here; the library's TableView also reads its own
     * table attributes, such as header sizes, from them.
     */
    public TableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout top = new LinearLayout(context);
        mCornerContainer = new FrameLayout(context);
        mColumnHeaders = new RecyclerView(context);
        mColumnHeaderLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mColumnHeaders.setLayoutManager(mColumnHeaderLayoutManager);
        top.addView(mCornerContainer);
        top.addView(mColumnHeaders);
        addView(top);

        LinearLayout body = new LinearLayout(context);
        mRowHeaders = new RecyclerView(context);
        mRowHeaderLayoutManager = new LinearLayoutManager(context);
        mRowHeaders.setLayoutManager(mRowHeaderLayoutManager);
        mCells = new RecyclerView(context);
        mCells.setLayoutManager(new LinearLayoutManager(context));
        // The cells scroll on their own; unlike the library's TableView, nothing keeps the column
        // headers or row headers in step with them.
        HorizontalScrollView cellScroll = new HorizontalScrollView(context);
        cellScroll.addView(mCells);
        body.addView(mRowHeaders);
        body.addView(cellScroll);
        addView(body);
    }

    public void setAdapter(AbstractTableAdapter adapter) {
        adapter.setTableView(this);
    }

    public void setTableViewListener(ITableViewListener listener) {
        mTableViewListener = listener;
    }

    public ITableViewListener getTableViewListener() {
        return mTableViewListener;
    }

    public FrameLayout getCornerContainer() {
        return mCornerContainer;
    }

    public RecyclerView getColumnHeaderRecyclerView() {
        return mColumnHeaders;
    }

    public RecyclerView getRowHeaderRecyclerView() {
        return mRowHeaders;
    }

    public RecyclerView getCellRecyclerView() {
        return mCells;
    }

    public LinearLayoutManager getColumnHeaderLayoutManager() {
        return mColumnHeaderLayoutManager;
    }

    public LinearLayoutManager getRowHeaderLayoutManager() {
        return mRowHeaderLayoutManager;
    }
}
