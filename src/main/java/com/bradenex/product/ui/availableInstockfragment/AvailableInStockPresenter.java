/*
 * Drives the in-stock screen's two paged lists: products filtered through NewFilterProductObj and
 * outgoing circulation bills. Each list has its own in-flight flag and page counter. Refresh and
 * load-more move the page first and then call the interactor, whose callbacks append to or replace
 * the shared lists and tell the view which range changed. A failed load-more rolls the page back,
 * so the next load-more asks for the same page again. Opening a product detail or a bill pushes a
 * new presenter whose callbacks reload the matching list from its first page.
 */
package com.bradenex.product.ui.availableInstockfragment;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.NewFilterProductObj;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.ui.bills.OrdersInBillsPresenter;
import com.bradenex.product.ui.detail.detailproduct.ProductDetailV3Presenter;
import com.bradenex.product.utils.HandleSingleAction;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;

public class AvailableInStockPresenter extends Presenter<AvailableInStockContact.View, AvailableInStockContact.Interactor> implements AvailableInStockContact.Presenter {

    /**
     * Holds the current product page, which is the only page state for products and is moved by
     * the refresh and load-more calls.
     */
    private NewFilterProductObj filterProductObj = new NewFilterProductObj();

    /**
     * The same list instance is handed to the view through getProductsList, so the view reads
     * these contents as they change.
     */
    private ArrayList<ProductObjDTO> mProductsList = new ArrayList<>();
    private ArrayList<BillCirculationProductsDTO> mBillCirculationProduct = new ArrayList<>();


    /**
     * Stops a new product request from starting while one is still running; it is cleared on both
     * success and error.
     */
    private boolean isLoading = false;
    private boolean isLoadingListBills = false;

    /**
     * Zero-based page index for bills, advanced by loadMoreBills and rolled back when a request
     * fails.
     */
    private int pageBill = 0;
    private int totalBill = 0;

    /**
     * Becomes true on the first getListBills call, so only that first call shows the full loading
     * view.
     */
    boolean isGetDataBills = false;
    boolean isFirstLoadingProduct = true;


    public AvailableInStockPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public AvailableInStockContact.Interactor onCreateInteractor() {
        return new AvailableInStockInteractor(this);
    }

    @Override
    public AvailableInStockContact.View onCreateView() {
        return AvailableInStockFragment.getInstance();
    }


    @Override
    public ArrayList<ProductObjDTO> getProductsList() {
        return mProductsList;
    }

    @Override
    public ArrayList<BillCirculationProductsDTO> getBillCirculationProduct() {
        return mBillCirculationProduct;
    }

    public void reSetPageBill(){
        this.pageBill = 0;
    }

    @Override
    public void start() {
    }

    /**
     * Private entry point behind refreshListProduct and loadMoreProducts, which set the page
     * before calling it.
     */
    private void getListProduct() {
        if (isLoading == true) {
            return;
        }
        isLoading = true;
        mView.setLoadingListProduct(true);
        ((AvailableInStockContact.Interactor) mInteractor).getListProduct(filterProductObj, new CallbackObj<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> object) {
                if (object.containsKey("list_product")) {
                    Object productsObj = object.get("list_product");
                    if (productsObj instanceof ArrayList) {
                        // Page 0 means a refresh, so old items are dropped before the new page is
                        // added.
                        if (filterProductObj.getPage() == 0) {
                            mProductsList.clear();
                        }
                        // The previous size gives the view the insert position, e.g. 20 items held
                        // plus 20 returned calls updateListProduct(20, 20, total).
                        int listSizeBeforeGetMore = mProductsList.size();
                        ArrayList<ProductObjDTO> productReturnServer = (ArrayList<ProductObjDTO>) productsObj;
                        if (productReturnServer.size() > 0) {
                            mView.hideNoProduct();
                            mProductsList.addAll(productReturnServer);
                            mView.setEnableLoadMoreListProduct(true);
                        } else {
                            if (filterProductObj.getPage() == 0) {
                                mView.showNoProduct();
                            }
                            mView.setEnableLoadMoreListProduct(false);
                        }
                        int totalItem = 0;
                        if (object.containsKey("total")) {
                            Object value = object.get("total");
                            // Falls back to 0 if the interactor's "total" is missing or is not an
                            // Integer.
                            totalItem = value instanceof Integer ? (Integer) value : 0;
                        }
                        mView.updateListProduct(listSizeBeforeGetMore,productReturnServer.size(), totalItem);
                    }
                }
                mView.finisLoading();
                isLoading = false;
                mView.setLoadingListProduct(false);
                if (filterProductObj.getPage() == 0) {
                    mView.showLoadingViewProduct(false);
                }

            }

            @Override
            public void onError(String error) {
                mView.showAlertDialog(error);
                isLoading = false;
                mView.finisLoading();
                mView.setLoadingListProduct(false);
                mView.hideNoProduct();
                if (filterProductObj.getPage() == 0) {
                    mView.showLoadingViewProduct(false);
                } else {
                    // Undoes the increment from loadMoreProducts, e.g. a failed move from page 2
                    // to 3 leaves page 2, so the next load-more asks for page 3 again.
                    filterProductObj.setPage(filterProductObj.getPage() - 1);
                }
            }
        });
    }

    public int getTotalBill() {
        return totalBill;
    }

    @Override
    public AvailableInStockPresenter setTotalBill(int totalBill) {
        this.totalBill = totalBill;
        return this;
    }

    @Override
    public void getListBills() {
        // isGetDataBills is set before the in-flight check, so even a call skipped by that check
        // marks bills as requested.
        if (!isGetDataBills) {
            mView.showLoadingView(true);
        }
        isGetDataBills = true;
        if (isLoadingListBills) {
            return;
        }
        isLoadingListBills = true;
        mView.setLoadingListBill(true);
        ((AvailableInStockContact.Interactor) mInteractor).getListExprotProducts(pageBill, new CallbackObj<ArrayList<BillCirculationProductsDTO>>() {
            @Override
            public void onSuccess(ArrayList<BillCirculationProductsDTO> entity) {
                // The list size is read before page 0 clears the list and before the new bills are
                // added, and it is passed to bindCirculationData with the new page's count.
                int total = mBillCirculationProduct.size();
                mView.showLoadingView(false);
                if (pageBill == 0) {
                    mBillCirculationProduct.clear();
                }
                mBillCirculationProduct.addAll(entity);
                mView.bindCirculationData(entity.size(), total);
                mView.finisLoading();
                // A page shorter than the requested page size means there is nothing more to load
                if (entity.size() < 20) {
                    mView.setEnableLoadMoreListProduct(false);
                } else {
                    mView.setEnableLoadMoreListProduct(true);
                }
                mView.setLoadingListBill(false);
                isLoadingListBills = false;
                if (pageBill == 0) {
                    if (entity.size() == 0) {
                        mView.showNoProduct();
                    } else {
                        mView.hideNoProduct();
                    }
                } else {
                    mView.hideNoProduct();
                }


            }

            @Override
            public void onError(String error) {
                if (!StringUtils.isEmpty(error)) {
                    mView.showAlertDialog(error);
                }
                mView.finisLoading();
                mView.setLoadingListBill(false);
                // Load-more stays on after an error so the user can retry, and the page rolls back
                // so the retry asks for the same page.
                mView.setEnableLoadMoreListProduct(true);
                isLoadingListBills = false;
                if (pageBill > 0) {
                    pageBill = pageBill - 1;
                }
                mView.showLoadingView(false);
            }
        });
    }

    @Override
    public boolean isGetDataBills() {
        return isGetDataBills;
    }

    @Override
    public void refreshListProduct() {
        if (isLoading) {
            return;
        }
        filterProductObj.setPage(0);
        // Only the first refresh shows the full loading view; every later refresh passes false.
        mView.showLoadingViewProduct(isFirstLoadingProduct);
        isFirstLoadingProduct = false;
        getListProduct();
    }

    @Override
    public void loadMoreProducts() {
        if (isLoading) {
            return;
        }

        // The page moves before the request; onError moves it back if the request fails.
        filterProductObj.setPage(filterProductObj.getPage() + 1);
        getListProduct();
    }

    @Override
    public void loadMoreBills() {
        if (isLoadingListBills) {
            return;
        }
        // Ignored while a bill request is running, so a page is not skipped; getListBills then
        // loads the page just advanced to.
        pageBill = pageBill + 1;
        getListBills();
    }

    @Override
    public void showProductDetail(ProductObjDTO entity, int pos) {
        new ProductDetailV3Presenter(mContainerView)
                .setProductObjDTO(entity)
                .setPositionAtList(pos)
                .setCallBack(new ProductDetailV3Presenter.ProductDetailCallBackListener() {
                    @Override
                    public void onChangeFollwing() {

                    }

                    @Override
                    public void onDeleteProduct(int pos, long totalProductNumber) {

                    }

                    @Override
                    public void onDestroyView(ProductObjDTO productObjDTO, int position) {
                        // Closing the detail screen reloads products from page 0, so edits made
                        // there appear in the list.
                        refreshListProduct();
                    }
                }).pushView();
    }

    @Override
    public void showCirculationBill(BillCirculationProductsDTO entity) {
        // Opening the bill is handed to HandleSingleAction with a delay argument of 1_000 instead
        // of being pushed at once.
        new HandleSingleAction().post(new HandleSingleAction.TaskAction() {
            @Override
            public void run() {
                new OrdersInBillsPresenter(mContainerView).setBillId(entity.getId())
                        .setStatus("OUTPUT")
                        .setBillCode(entity.getCode())
                        .setOnActionListener(new OrdersInBillsPresenter.OnActionListener() {
                            @Override
                            public void onConfirm() {
                                // After a confirm in the bill screen, bills are reloaded from the
                                // first page so the list is rebuilt.
                                pageBill = 0;
                                getListBills();
                            }
                        })
                        .pushView();
            }
        }, 1_000);
    }

    @Override
    public void onDestroy() {

    }
}
