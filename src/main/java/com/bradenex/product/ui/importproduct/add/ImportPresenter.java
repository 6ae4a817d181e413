/*
 * Drives a screen for building an import bill: it picks a warehouse, loads that warehouse's
 * products page by page through the interactor, keeps already selected products pinned at the top
 * when the first page reloads, and submits the entered quantities as a bill. Builder-style setters
 * configure the presenter before start(), which either uses the first warehouse it was given or
 * fetches the list. When type is TYPE_FROM_DETAIL_PRODUCT the list is only the product passed to
 * setProduct, with no paging. Paging state (id, keySearch, currentPage, isLoadingProduct) is
 * shared by refresh, loadMoreData and searchCustomer, and isLoadingProduct keeps a second page
 * request from starting while one is running.
 */
package com.bradenex.product.ui.importproduct.add;

import com.bradenex.base.BaseActivity;
import com.bradenex.base.mvvm.GchatMessageDialog;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.dialogs.DialogMessageGchatAction;
import com.bradenex.dialogs.DialogMessageGchatType;
import com.bradenex.product.model.CirculationProduct;
import com.bradenex.product.model.CreateBillExportParam;
import com.bradenex.product.model.ProductV2;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.model.product.ProductDTOV2;
import com.bradenex.product.ui.detail.detailproduct.ProductDetailV3Presenter;
import com.bradenex.product.utils.HandleSingleAction;
import com.bradenex.product.utils.threadprocess.CallbackWorkerThread;
import com.bradenex.product.utils.threadprocess.ThreadProcess;
import com.bradenex.product.utils.threadprocess.WorkerThreadRunable;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public class ImportPresenter extends Presenter<ImportContract.View, ImportContract.Interactor>
    implements ImportContract.Presenter {
  /**
   * Warehouses offered for selection; getListHubForShaf marks the first one selected and loads its
   * products.
   */
  private List<WareHouseDTO> mWareHouses = new ArrayList<>();
  private List<ProductV2> mListProduct = new ArrayList<>();
  /**
   * Quantities keyed by SKU; in detail mode start() seeds it with the given product's SKU and
   * number.
   */
  private HashMap<String, Integer> mProductsChoosed = new HashMap<>();
  private ProductDTOV2 mProduct = new ProductDTOV2();
  private ProductV2 productV2 = new ProductV2();

  private int currentPage = 0;
  /**
   * Stock per warehouse name, read only in detail mode to set the single product's available
   * total.
   */
  private HashMap<String, Integer> mInventoryByStock = new HashMap<>();

  private boolean currentWarehouseIsFF = false;

  /**
   * Ids of every product in the fetched pages, cleared before a first-page reload and refilled as
   * each page arrives.
   */
  private HashSet<String> mListIdProductSelected = new HashSet<>();
  /**
   * Chosen products keyed by product id; fetched products whose id is here are not appended, so
   * they do not show twice below the pinned rows.
   */
  private HashMap<String, ProductV2> mHashProductSelected = new HashMap<>();
  private OnActionListener mOnActionListener;
  private onBackListener mOnBackListener;

  /**
   * Set once the success dialog of a created bill is confirmed, and reported in onDestroyView.
   */
  boolean isChangeDataProduct = false;

  /**
   * Selected rows copied from the top of mListProduct before a first-page reload, and put back
   * first when the new page arrives.
   */
  ArrayList<ProductV2> mListCacheSelectedProduct = new ArrayList<>();

  String keySearch = "";
  /**
   * Warehouse id used by refresh, loadMoreData and searchCustomer.
   */
  int id;
  String warehouseNameSelected = "";
  int type = 0;
  /**
   * True while a page request is running; loadMoreData and the non-detail path of loadListProduct
   * return at once while it is set.
   */
  boolean isLoadingProduct = false;

  public ImportPresenter(ContainerView containerView    ) {
    super(containerView);
  }

  @Override
  public ImportContract.View onCreateView() {
    return ImportFragment.getInstance();
  }

  /**
   * Copies each warehouse, skipping id 0 and the entry whose name equals the literal below, and
   * clears its selected flag so only the first one ends up selected later; entries are appended to
   * any already held.
   */
  public ImportPresenter setListWareHouse(ArrayList<WareHouseDTO> wareHouseDTOS) {
    if (wareHouseDTOS != null) {
      for (int i = 0; i < wareHouseDTOS.size(); i++) {
        WareHouseDTO wareHouseDTO = WareHouseDTO.copyNewObj(wareHouseDTOS.get(i));
        if (wareHouseDTO.getId() != 0 && !wareHouseDTO.getWareHouseName()
            .equals("T\u1ea5t c\u1ea3")) {
          if (wareHouseDTO.isSelected()) {
            wareHouseDTO.setSelected(false);
          }
          mWareHouses.add(wareHouseDTO);
        }
      }
    }
    return this;
  }

  public ImportPresenter setOnActionListener(OnActionListener onActionListener) {
    this.mOnActionListener = onActionListener;
    return this;
  }

  public ImportPresenter setOnBackListener(onBackListener mOnBackListener) {
    this.mOnBackListener = mOnBackListener;
    return this;
  }

  public ImportPresenter setInventoryByStock(HashMap<String, Integer> mInventoryByStock) {
    this.mInventoryByStock = mInventoryByStock;
    return this;
  }

  /**
   * The warehouse step runs first, so in detail mode the product may be loaded once there and
   * again through refresh(); both only rebuild the one-item list.
   */
  @Override
  public void start() {

    getListHubForShaf();

    if (type == ProductDetailV3Presenter.TYPE_FROM_DETAIL_PRODUCT) {
      mView.setTotalPro(1);
      mView.updateBottom();
      mProductsChoosed.put(productV2.getSku(), productV2.getNumber());
      refresh();
    }

  }

  public ImportPresenter setProduct(ProductV2 productV2) {
    this.productV2 = productV2;
    return this;
  }

  public ImportPresenter setType(int type) {
    this.type = type;
    return this;
  }

  @Override
  public ImportContract.Interactor onCreateInteractor() {
    return new ImportInteractor(this);
  }



  @Override
  public void loadListProduct(int wareHouseId, boolean showProgressView, boolean showLoadingView) {
    if (type == ProductDetailV3Presenter.TYPE_FROM_DETAIL_PRODUCT) {
      productV2.setCheckSelect(true);
      // The available total is overridden only when a warehouse name was set and the stock map has
      // that key.
      if (!StringUtils.isEmpty(warehouseNameSelected)
          && mInventoryByStock.containsKey(warehouseNameSelected)) {
        productV2.setTotal_available(mInventoryByStock.get(warehouseNameSelected));
      }
      mListProduct.clear();
      mListProduct.add(productV2);
      mView.bindData(0, 0);
      mView.updateBottom(1, 1);
    } else {
      // Also returns before any view change, so a duplicate call leaves the current loading state
      // intact.
      if (isLoadingProduct) return;
      if (showProgressView) {
        mView.showProgressView(true);
      }
      isLoadingProduct = true;
      mView.setLoadingListBill(true);
      if (showLoadingView) {
        mView.showLoadingView(true);
      }
      mListCacheSelectedProduct.clear();
      if (currentPage == 0) {
        mListIdProductSelected.clear();
        // Keep the already selected products at the top of the list when reloading the first page
        if (mHashProductSelected.size() <= 0 || mHashProductSelected.size() > mListProduct.size()) {
          // With no selection, or more selected ids than rows, the leading run of checked rows is
          // cached up to the first unchecked one; rows [checked, checked, unchecked] cache two,
          // and if every row is checked the loop never breaks and nothing is cached.
          for (int i = 0; i < mListProduct.size(); i++) {
            if (!mListProduct.get(i).isCheckSelect()) {
              // When the very first row is unchecked, i is 0 and nothing is cached.
              if (i > 0) mListCacheSelectedProduct.addAll(mListProduct.subList(0, i));
              break;
            }
          }
        } else {
          // Otherwise the first N rows are cached, N being the selection count; 3 selected ids in
          // a 20-row list cache rows 0 to 2.
          mListCacheSelectedProduct.addAll(mListProduct.subList(0, mHashProductSelected.size()));
        }
      }

      mInteractor.getListProduct(wareHouseId, keySearch, currentPage,
          new CallbackObj<CirculationProduct>() {
            @Override
            public void onSuccess(final CirculationProduct data) {
              // The worker fills a copy, and mListProduct is replaced with it only in onFinish.
              final List<ProductV2> rebuilt = new ArrayList<>(mListProduct);
              new ThreadProcess<>().process(new WorkerThreadRunable<Object>() {
                @Override public Object run() {
                  int startIndex;
                  // On the first page startIndex is 0 after the clear, and the cached selected
                  // rows are placed ahead of the new page.
                  if (currentPage == 0) {
                    rebuilt.clear();
                    startIndex = rebuilt.size();
                    if (!mListCacheSelectedProduct.isEmpty())
                      rebuilt.addAll(mListCacheSelectedProduct);
                  } else {
                    startIndex = rebuilt.size();
                  }

                  int countTotal = 0;

                  // countTotal counts only the rows appended, while every fetched id still goes
                  // into mListIdProductSelected.
                  if (data != null && data.getProductV2List().size() > 0) {
                    for (ProductV2 dt : data.getProductV2List()) {
                      mListIdProductSelected.add(dt.getProduct_id());
                      if (!mHashProductSelected.containsKey(dt.getProduct_id())) {
                        rebuilt.add(dt);
                        countTotal++;
                      }
                    }
                  }
                  // The worker returns one Object, so the three counts travel in a map; a page of
                  // 10 with 2 ids already chosen gives count_result 10 and count_total 8, starting
                  // at the old list size.
                  HashMap<String, Integer> mapResult = new HashMap<>();
                  mapResult.put("start_index", startIndex);
                  mapResult.put("count_total", countTotal);
                  mapResult.put("count_result", data == null ? 0 : data.getProductV2List().size());
                  return mapResult;
                }
              }, new CallbackWorkerThread<Object>() {
                @Override public void onFinish(Object result) {
                  if (result instanceof HashMap) {
                    HashMap<String, Integer> mapResult = (HashMap<String, Integer>) result;
                    mListProduct.clear();
                    mListProduct.addAll(rebuilt);
                    Integer startIndex = mapResult.get("start_index");
                    Integer countTotal = mapResult.get("count_total");
                    Integer countResult = mapResult.get("count_result");
                    // Later pages with results insert just the new range; the first page or an
                    // empty page rebinds the whole list.
                    if (countResult > 0 && currentPage > 0) {
                      mView.bindListProduct(startIndex == null ? 0 : startIndex,
                          countTotal == null ? 0 : countTotal);
                    } else {
                      mView.reBindListProduct();
                    }
                    // A page shorter than 10 is taken as the last one and load more is turned off;
                    // 7 results disables it, exactly 10 keeps it on.
                    if (countResult < 10) {
                      mView.setEnableLoadMoreListProduct(false);
                    } else {
                      mView.setEnableLoadMoreListProduct(true);
                    }
                  }

                  mView.showLoadingView(false);
                  mView.showProgressView(false);
                  isLoadingProduct = false;
                  mView.setLoadingListBill(false);
                  if (!(result instanceof HashMap)) mView.setEnableLoadMoreListProduct(true);
                  mView.finisLoading();
                }

                @Override public void onError(String message) {
                  // loadMoreData raised currentPage before the request, so stepping it back lets
                  // the next load more ask for the same page again.
                  if (currentPage > 0) currentPage--;
                  mView.showLoadingView(false);
                  mView.showProgressView(false);
                  isLoadingProduct = false;
                  mView.setLoadingListBill(false);
                  mView.setEnableLoadMoreListProduct(true);
                  mView.finisLoading();
                }
              });
            }

            @Override
            public void onError(String message) {
              // Same rollback as the worker error path, for a failed request.
              if (currentPage > 0) currentPage--;
              mView.showLoadingView(false);
              mView.showProgressView(false);
              isLoadingProduct = false;
              mView.setLoadingListBill(false);
              mView.setEnableLoadMoreListProduct(true);
              mView.finisLoading();
            }
          });
    }
  }

  @Override
  public List<ProductV2> getListProduct() {
    return mListProduct;
  }

  @Override
  public BaseActivity getBaseActivity() {
    return (BaseActivity) getFragment().getActivity();
  }

  private void getListHubForShaf() {
    // Warehouses given through setListWareHouse are used without a request; the first one is
    // selected and loaded.
    if (!mWareHouses.isEmpty()) {
      WareHouseDTO wareHouseDTO = mWareHouses.get(0);
      wareHouseDTO.setSelected(true);
      loadListProduct(wareHouseDTO.getId(), false, false);
      mView.bindWarehouseName(wareHouseDTO);
      return;
    }
    mWareHouses.clear();
    // The progress view stays until the product load finishes, or the fetch returns an empty list
    // or fails.
    mView.showProgressView(true);
    mInteractor.getListWarehouse(new CallbackObj<List<WareHouseDTO>>() {
      @Override
      public void onSuccess(List<WareHouseDTO> data) {
        mWareHouses.addAll(data);
        if (!data.isEmpty()) {
          WareHouseDTO wareHouseDTO = data.get(0);
          wareHouseDTO.setSelected(true);
          loadListProduct(wareHouseDTO.getId(), false, false);
          mView.bindWarehouseName(wareHouseDTO);
        } else {
          mView.showProgressView(false);
        }
      }

      @Override
      public void onError(String message) {
        mView.showAlertDialog(message);
        mView.showProgressView(false);
      }
    });
  }

  @Override
  public List<WareHouseDTO> getListHubs() {
    return mWareHouses;
  }

  @Override
  public void creatBillImport(CreateBillExportParam createBillExportParam) {
    // The whole submission, including the progress view, runs inside the task posted to
    // HandleSingleAction with 1000 as its second argument.
    new HandleSingleAction().post(new HandleSingleAction.TaskAction() {
      @Override
      public void run() {
        mView.showProgressView(true);

        // In detail mode the single product row is appended to the bill's list before filtering.
        if (type == ProductDetailV3Presenter.TYPE_FROM_DETAIL_PRODUCT) {
          createBillExportParam.getProductV2List().addAll(mListProduct);
        }

        // Drop products with no quantity entered
        for (int i = 0; i < createBillExportParam.getProductV2List().size(); i++) {
          if (((ProductV2) createBillExportParam.getProductV2List().get(i)).getNumber() == 0) {
            createBillExportParam.getProductV2List().remove(i);
            i--;
          }
        }
        // Every bill sent from here is marked as not a refund, with trans_type 1.
        createBillExportParam.setIs_refund(false);
        createBillExportParam.setTrans_type(1);
        mInteractor.addBillImport(createBillExportParam, new CallbackObj<String>() {
          @Override
          public void onSuccess(String data) {
            mView.showProgressView(false);
            mView.setCeratingBill(false);
            // The dashboard reload event is posted only when isMoShop() is false.
            if (!SharedPrefGChat.isMoShop()) {
              EventBus.getDefault().post("RELOAD_PRODUCT_DASHBOARD");
            }
            DialogMessageGchatAction dialogMessageGchatAction = new DialogMessageGchatAction();
            // Confirming the success dialog marks the data as changed before calling back(), so
            // onDestroyView can report it.
            dialogMessageGchatAction.setAction(new Function0<Unit>() {
              @Override
              public Unit invoke() {
                isChangeDataProduct = true;
                back();
                return null;
              }
            });
            GchatMessageDialog.INSTANCE.showPopupMessage(getViewContext(), null, data,
                DialogMessageGchatType.SUCCESS, dialogMessageGchatAction, true);
          }

          @Override
          public void onError(String message) {
            mView.showProgressView(false);
            mView.showAlertDialog(message);
            mView.setCeratingBill(false);
            // After a failed submit the view resets its product data.
            mView.resetDataproduct();
          }
        });
      }
    }, 1000);
  }

  @Override
  public void searchCustomer(String search) {
    keySearch = search;
    currentPage = 0;
    loadListProduct(id, false, true);
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public void setId(int id) {
    this.mListCacheSelectedProduct.clear();
    this.mListIdProductSelected.clear();
    this.mHashProductSelected.clear();
    this.mListProduct.clear();
    this.id = id;
  }

  @Override
  public ImportPresenter setCurrentWarehouseIsFF(boolean currentWarehouseIsFF) {
    this.currentWarehouseIsFF = currentWarehouseIsFF;
    return this;
  }

  @Override
  public void loadMoreData() {
    if (isLoadingProduct) return;
    currentPage++;
    loadListProduct(id, false, false);
  }

  @Override
  public void refresh() {
    currentPage = 0;
    loadListProduct(id, true, false);
  }

  @Override
  public HashMap<String, Integer> getProductsChoosed() {
    return mProductsChoosed;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public ImportPresenter setWarehouseNameSelected(String warehouseNameSelected) {
    this.warehouseNameSelected = warehouseNameSelected;
    return this;
  }

  @Override
  public boolean isCurrentWarehouseIsFF() {
    return currentWarehouseIsFF;
  }

  @Override
  public HashSet<String> getListIdProductSelected() {
    return mListIdProductSelected;
  }

  @Override
  public HashMap<String, ProductV2> getHashProductSelected() {
    return this.mHashProductSelected;
  }

  @Override
  public ArrayList<ProductV2> getListCacheSelectedProduct() {
    return this.mListCacheSelectedProduct;
  }

  @Override
  public void onDestroyView() {
    if (isChangeDataProduct) {
      getFragment().requireActivity().setResult(887);
    }

    if (mOnBackListener != null) {
      mOnBackListener.onBack(isChangeDataProduct);
    }

    if (mOnActionListener != null) {
      mOnActionListener.onConfirmBill();
    }
  }

  /**
   * Called from onDestroyView whether or not a bill was created.
   */
  public interface OnActionListener {
    void onConfirmBill();
  }

  /**
   * Receives true from onDestroyView only after a created bill's dialog was confirmed.
   */
  public interface onBackListener {
    void onBack(boolean isUpdate);
  }
}
