package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.evrencoskun.android:tableview's AbstractTableAdapter (not served): holds the
 * column headers, row headers and cell rows, and feeds the three lists of a TableView.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {
    private final List<CH> mColumnHeaders = new ArrayList<>();
    private final List<RH> mRowHeaders = new ArrayList<>();
    private final List<List<C>> mCells = new ArrayList<>();
    private TableView mTableView;
    private View mCornerView;

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, C cellItemModel, int columnPosition, int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, CH columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, RH rowHeaderItemModel, int rowPosition);

    public abstract View onCreateCornerView(ViewGroup parent);

    public abstract int getColumnHeaderItemViewType(int position);

    public abstract int getRowHeaderItemViewType(int position);

    public abstract int getCellItemViewType(int position);

    public void setTableView(TableView tableView) {
        mTableView = tableView;
        refresh();
    }

    public View getCornerView() {
        return mCornerView;
    }

    public void setAllItems(List<CH> columnHeaders, List<RH> rowHeaders, List<List<C>> cells) {
        mColumnHeaders.clear();
        mColumnHeaders.addAll(columnHeaders);
        mRowHeaders.clear();
        mRowHeaders.addAll(rowHeaders);
        mCells.clear();
        mCells.addAll(cells);
        refresh();
    }

    /**
     * All three lists are redrawn through refresh here, where the library notifies only the
     * inserted row range.
     */
    public void addRowRange(int rowPositionStart, List<RH> rowHeaders, List<List<C>> cells) {
        mRowHeaders.addAll(rowPositionStart, rowHeaders);
        mCells.addAll(rowPositionStart, cells);
        refresh();
    }

    public void changeCellItem(int columnPosition, int rowPosition, C cellModel) {
        if (rowPosition < mCells.size() && columnPosition < mCells.get(rowPosition).size()) {
            mCells.get(rowPosition).set(columnPosition, cellModel);
            if (mTableView != null) mTableView.getCellRecyclerView().getAdapter().notifyItemChanged(rowPosition);
        }
    }

    private void refresh() {
        if (mTableView == null) return;
        if (mCornerView == null) {
            mCornerView = onCreateCornerView(mTableView.getCornerContainer());
            mTableView.getCornerContainer().addView(mCornerView);
        }
        if (mTableView.getColumnHeaderRecyclerView().getAdapter() == null) {
            mTableView.getColumnHeaderRecyclerView().setAdapter(new ColumnHeaders());
            mTableView.getRowHeaderRecyclerView().setAdapter(new RowHeaders());
            mTableView.getCellRecyclerView().setAdapter(new CellRows());
        } else {
            mTableView.getColumnHeaderRecyclerView().getAdapter().notifyDataSetChanged();
            mTableView.getRowHeaderRecyclerView().getAdapter().notifyDataSetChanged();
            mTableView.getCellRecyclerView().getAdapter().notifyDataSetChanged();
        }
    }

    private class ColumnHeaders extends RecyclerView.Adapter<AbstractViewHolder> {
        @NonNull
        @Override
        public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return onCreateColumnHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
            onBindColumnHeaderViewHolder(holder, mColumnHeaders.get(position), position);
            holder.itemView.setOnClickListener(v -> {
                if (mTableView.getTableViewListener() != null)
                    mTableView.getTableViewListener().onColumnHeaderClicked(holder, holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemViewType(int position) {
            return getColumnHeaderItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return mColumnHeaders.size();
        }
    }

    private class RowHeaders extends RecyclerView.Adapter<AbstractViewHolder> {
        @NonNull
        @Override
        public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return onCreateRowHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
            onBindRowHeaderViewHolder(holder, mRowHeaders.get(position), position);
            holder.itemView.setOnClickListener(v -> {
                if (mTableView.getTableViewListener() != null)
                    mTableView.getTableViewListener().onRowHeaderClicked(holder, holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemViewType(int position) {
            return getRowHeaderItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return mRowHeaders.size();
        }
    }

    /** One row of cells: a horizontal line of cell holders, made anew at each bind. */
    private class CellRows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            row.removeAllViews();
            List<C> cells = mCells.get(position);
            for (int column = 0; column < cells.size(); column++) {
                // The library instead gives each row a horizontal RecyclerView that recycles cell
                // holders and keeps every row's horizontal scroll in step.
                AbstractViewHolder cell = onCreateCellViewHolder(row, getCellItemViewType(column));
                onBindCellViewHolder(cell, cells.get(column), column, position);
                int x = column;
                cell.itemView.setOnClickListener(v -> {
                    if (mTableView.getTableViewListener() != null)
                        mTableView.getTableViewListener().onCellClicked(cell, x, holder.getAdapterPosition());
                });
                row.addView(cell.itemView);
            }
        }

        @Override
        public int getItemCount() {
            return mCells.size();
        }
    }
}
