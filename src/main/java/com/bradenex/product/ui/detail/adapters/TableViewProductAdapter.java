/*
 * Feeds a TableView grid where each row is one product, the row header is the product name, and
 * each cell holds a count with a signed change below it. setDataListProduct builds the whole table
 * through TableViewProductViewModel and hands it to setAllItems. addListProductData builds extra
 * rows directly and inserts them with addRowRange. The bind methods turn cell data into text and
 * colours. Each of the three areas uses a single view type, and every holder finds its views
 * through ButterKnife in its constructor.
 */
package com.bradenex.product.ui.detail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.bradenex.product.R;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.model.table.CellDataProduct;
import com.bradenex.product.model.table.ColumnHeader;
import com.bradenex.product.model.table.ProductDataDTO;
import com.bradenex.product.model.table.RowHeader;
import com.bradenex.product.model.table.TableViewProductViewModel;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class TableViewProductAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, CellDataProduct> {
    /**
     * The products used by setDataListProduct; addListProductData does not add to it.
     */
    ArrayList<ProductObjDTO> listProduct = new ArrayList<>();
    TableViewProductViewModel mTableViewProductViewModel = new TableViewProductViewModel();

    public TableViewProductAdapter(ArrayList<ProductObjDTO> listProduct) {
        this.listProduct = listProduct;
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_table_view_cell_layout, parent, false);
        return new MyCellViewHolder(layout);
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, CellDataProduct cellModel, int xPosition, int yPosition) {
        MyCellViewHolder viewHolder = (MyCellViewHolder) holder;

        // Column 4 is the fifth cell, the available-in-stock value in the order addListProductData
        // builds. For products with isFollowing false, that one column shows the literal text
        // instead of a number and hides its change line.
        if (!cellModel.isFollowing() && xPosition == 4) {
            viewHolder.mValueIndexTV.setText("Null");
        } else {
            viewHolder.mValueIndexTV.setText(String.valueOf(cellModel.getValueIndex()));
        }

        if (!cellModel.isFollowing() && xPosition == 4) {
            viewHolder.mValueFluctuationTV.setVisibility(View.GONE);
        } else {
            viewHolder.mValueFluctuationTV.setVisibility(View.VISIBLE);
            // A change of zero or more shows a plus sign in colorPrimary, for example 3 becomes
            // "+3" and 0 becomes "+0". A negative value already carries its minus sign, so -5
            // prints as "-5" in red_90.
            if (cellModel.getValueFluctuation() >= 0) {
                viewHolder.mValueFluctuationTV.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                viewHolder.mValueFluctuationTV.setText(String.format("+%d", cellModel.getValueFluctuation()));
            } else {
                viewHolder.mValueFluctuationTV.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.red_90));
                viewHolder.mValueFluctuationTV.setText(String.format("%d", cellModel.getValueFluctuation()));
            }
        }
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_table_view_column_header_layout, parent, false);
        return new MyColumnHeaderViewHolder(layout);
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, ColumnHeader colHeaderModel, int xPosition) {
        MyColumnHeaderViewHolder viewHolder = (MyColumnHeaderViewHolder) holder;
        viewHolder.mColumnTitleTV.setText(colHeaderModel.getType().getName());
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_table_view_row_header_layout, parent, false);
        return new MyRowHeaderViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, RowHeader rowHeaderModel, int yPosition) {
        MyRowHeaderViewHolder viewHolder = (MyRowHeaderViewHolder) holder;
        viewHolder.mProductNameTV.setText(rowHeaderModel.getProductName());
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        // Inflated with a null parent, so layout params on the layout's root are not applied.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.p_table_view_corner_layout, null, false);
    }

    /**
     * Rebuilds every header and cell from listProduct and replaces all current table content.
     */
    public void setDataListProduct() {
        mTableViewProductViewModel.generateListProductData(listProduct);
        setAllItems(mTableViewProductViewModel.getColumnHeaderModelList(),
                mTableViewProductViewModel.getRowHeaderModelList(),
                mTableViewProductViewModel.getCellModelList());
    }

    /**
     * Inserts one row per product at index. getmOptionalInformation must not be null for any
     * product, or reading its totals throws.
     */
    public void addListProductData(int index, List<ProductObjDTO> listProductChange) {
        ArrayList<RowHeader> rowHeaderList = new ArrayList<>();
        ArrayList<List<CellDataProduct>> cellList = new ArrayList<>();
        for (ProductObjDTO productObjDTO : listProductChange) {
            ProductDataDTO productDataDTO = new ProductDataDTO();
            productDataDTO.setProductName(productObjDTO.getFullName());
            productDataDTO.setId(productObjDTO.getId());
            productDataDTO.setAvailableIndexValue(productObjDTO.getTotalInStock());
            productDataDTO.setExportedIndexValue(productObjDTO.getmOptionalInformation().getTotalExported());
            productDataDTO.setToOrderIndexValue(productObjDTO.getmOptionalInformation().getTotalOrder());
            productDataDTO.setReturnIndexValue(productObjDTO.getmOptionalInformation().getTotalRefund());
            // The imported value is filled from getTotalSell. The fluctuation values read below
            // are never set in this method, so they keep whatever defaults ProductDataDTO gives
            // them.
            productDataDTO.setImportedIndexValue(productObjDTO.getmOptionalInformation().getTotalSell());

            // The cell order fixes the columns: to-order, exported, imported, return, available.
            // Every cell carries the product id and its following flag.
            List<CellDataProduct> cells = new ArrayList<>();
            cells.add(new CellDataProduct(productDataDTO.getId(), productDataDTO.getToOrderIndexValue(), productDataDTO.getToOrderFluctuationValue(), productObjDTO.isFollowing()));
            cells.add(new CellDataProduct(productDataDTO.getId(), productDataDTO.getExportedIndexValue(), productDataDTO.getExportedFluctuationValue(), productObjDTO.isFollowing()));
            cells.add(new CellDataProduct(productDataDTO.getId(), productDataDTO.getImportedIndexValue(), productDataDTO.getImportedFluctuationValue(), productObjDTO.isFollowing()));
            cells.add(new CellDataProduct(productDataDTO.getId(), productDataDTO.getReturnIndexValue(), productDataDTO.getReturnFluctuationValue(), productObjDTO.isFollowing()));
            cells.add(new CellDataProduct(productDataDTO.getId(), productDataDTO.getAvailableIndexValue(), productDataDTO.getAvailableFluctuationValue(), productObjDTO.isFollowing()));

            cellList.add(cells);
            rowHeaderList.add(new RowHeader(productDataDTO));
        }
        addRowRange(index, rowHeaderList, cellList);
    }

    @Override
    public int getCellItemViewType(int position) {
        // Only one layout exists per area, so the viewType passed to the create methods is always
        // 0.
        return 0;
    }

    @Override
    public int getColumnHeaderItemViewType(int position) {
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        return 0;
    }

    class MyColumnHeaderViewHolder extends AbstractViewHolder {
        @BindView(6554)
        GhtkTextView mColumnTitleTV;

        public MyColumnHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyRowHeaderViewHolder extends AbstractViewHolder {
        @BindView(7388)
        GhtkTextView mProductNameTV;

        public MyRowHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyCellViewHolder extends AbstractViewHolder {
        @BindView(8056)
        GhtkTextView mValueIndexTV;
        @BindView(8055)
        GhtkTextView mValueFluctuationTV;

        public MyCellViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
