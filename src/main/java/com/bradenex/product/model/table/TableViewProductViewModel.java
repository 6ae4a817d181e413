/*
 * Turns a list of products into three parallel lists for a table: one row header and one five-cell
 * row per product, kept in input order, plus five column headers. generateListProductData rebuilds
 * all three lists from scratch. The getters return the model's own lists, so callers see later
 * rebuilds, and any change a caller makes alters the model's state.
 */
package com.bradenex.product.model.table;

import com.bradenex.product.model.product.ProductObjDTO;

import java.util.ArrayList;
import java.util.List;

public class TableViewProductViewModel {

  private ArrayList<ColumnHeader> mColumnHeaderModelList = new ArrayList<>();

  private ArrayList<RowHeader> mRowHeaderModelList = new ArrayList<>();

  private ArrayList<List<CellDataProduct>> mCellModelList = new ArrayList<>();

  /**
   * Clears all three lists before filling them, so two calls with the same input give the same
   * lists, not doubled ones. A null list throws NullPointerException, and an empty list leaves
   * rows and cells empty but still adds the five column headers. Example: two products give two
   * row headers, two cell lists of five cells each and five column headers.
   */
  public void generateListProductData(List<ProductObjDTO> arrayListData) {
    mColumnHeaderModelList.clear();
    mRowHeaderModelList.clear();
    mCellModelList.clear();
    for (ProductObjDTO productObjDTO : arrayListData) {
      ProductDataDTO productDataObj = new ProductDataDTO();
      productDataObj.setProductName(productObjDTO.getFullName());
      productDataObj.setId(productObjDTO.getId());
      productDataObj.setAvailableIndexValue(productObjDTO.getTotalInStock());
      productDataObj.setExportedIndexValue(productObjDTO.getmOptionalInformation().getTotalExported());
      productDataObj.setToOrderIndexValue(productObjDTO.getmOptionalInformation().getTotalOrder());
      productDataObj.setReturnIndexValue(productObjDTO.getmOptionalInformation().getTotalRefund());
      productDataObj.setImportedIndexValue(productObjDTO.getmOptionalInformation().getTotalSell());

      // Cells are added in TypeData position order, 0 to 4, so cell i of each row sits under
      // column header i. Changing the order of these adds, or of the enum, would put values under
      // the wrong labels.
      List<CellDataProduct> cellDataProductList = new ArrayList<>();
      cellDataProductList.add(new CellDataProduct(productDataObj.getId(), productDataObj.getToOrderIndexValue(), productDataObj.getToOrderFluctuationValue(), productObjDTO.isFollowing()));
      cellDataProductList.add(new CellDataProduct(productDataObj.getId(), productDataObj.getExportedIndexValue(), productDataObj.getExportedFluctuationValue(), productObjDTO.isFollowing()));
      cellDataProductList.add(new CellDataProduct(productDataObj.getId(), productDataObj.getImportedIndexValue(), productDataObj.getImportedFluctuationValue(), productObjDTO.isFollowing()));
      cellDataProductList.add(new CellDataProduct(productDataObj.getId(), productDataObj.getReturnIndexValue(), productDataObj.getReturnFluctuationValue(), productObjDTO.isFollowing()));
      cellDataProductList.add(new CellDataProduct(productDataObj.getId(), productDataObj.getAvailableIndexValue(), productDataObj.getAvailableFluctuationValue(), productObjDTO.isFollowing()));

      mCellModelList.add(cellDataProductList);

      RowHeader rowHeader = new RowHeader(productDataObj);
      mRowHeaderModelList.add(rowHeader);
    }
    // Added once, after the loop, in the enum's declaration order, which matches posColumn.
    for (ColumnHeader.TypeData type : ColumnHeader.TypeData.values()) {
      ColumnHeader header = new ColumnHeader(type);
      mColumnHeaderModelList.add(header);
    }
  }


  public ArrayList<ColumnHeader> getColumnHeaderModelList() {
    return mColumnHeaderModelList;
  }

  public ArrayList<RowHeader> getRowHeaderModelList() {
    return mRowHeaderModelList;
  }

  /**
   * Entry i of this list and entry i of the row header list describe the same product.
   */
  public ArrayList<List<CellDataProduct>> getCellModelList() {
    return mCellModelList;
  }
}
