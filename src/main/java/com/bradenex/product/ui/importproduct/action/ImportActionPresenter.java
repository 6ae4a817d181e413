/*
 * Drives the screen that confirms an imported bill: it loads the bill's products and submits the
 * ones the user has selected. Callers set the bill id, code, status and confirm flag through
 * chained setters before start(). start() fetches the products for mBillId into mListProduct and
 * asks the view to bind. The view reaches that list and the selection set through getters.
 * confirmBill() copies the selection into the shared request object and sends it. On success it
 * shows a dialog whose action goes back and then notifies OnActionListener.
 */
package com.bradenex.product.ui.importproduct.action;

import com.bradenex.base.mvvm.GchatMessageDialog;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.dialogs.DialogMessageGchatAction;
import com.bradenex.dialogs.DialogMessageGchatType;
import com.bradenex.product.model.OrderInCirculationBillDTO;
import com.bradenex.product.model.importpro.BillConfirmDTO;
import com.bradenex.product.model.importpro.ConfirmBillInputRequest;
import com.bradenex.product.model.importpro.ProductBillConfirm;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ImportActionPresenter extends Presenter<ImportActionContract.View
        , ImportActionContract.Interactor> implements ImportActionContract.Presenter {

    private ArrayList<OrderInCirculationBillDTO> mListOrderBill = new ArrayList<>();
    private ArrayList<BillConfirmDTO> mListBillConfirm = new ArrayList<>();
    private int mBillId;
    /**
     * Exposed to the view through getProductsChoosed; this class never writes to it.
     */
    private HashMap<String, Integer> mProductsChoosed = new HashMap<>();
    /**
     * Keeps the same instance across reloads so that a view holding this reference sees new data.
     */
    private List<ProductBillConfirm> mListProduct = new ArrayList<>();
    private String mStatus = "";
    private String mBillCode = "";
    /**
     * Gates confirmBill. It is false until setEnableConfirm(true) is called.
     */
    private boolean enableConfirm = false;
    /**
     * Products the view marks as selected through getListProductSelected. It is read when the
     * confirm request is built.
     */
    private HashSet<ProductBillConfirm> mListProductSelected = new HashSet<>();
    /**
     * A single request object that is reused for every confirm. setupDataListProduct clears its
     * product list first.
     */
    private ConfirmBillInputRequest mConfirmBillInputRequest = new ConfirmBillInputRequest();
    private OnActionListener mOnActionListener;
    private HashMap<String, OrderInCirculationBillDTO> mListOrder = new HashMap<>();


    /**
     * constructor
     */
    public ImportActionPresenter(ContainerView viewContainer) {
        super(viewContainer);
    }

    @Override
    public ImportActionContract.View onCreateView() {
        return ImportActionFragment.getInstance();
    }

    /**
     * initial data and process in view
     */
    @Override
    public void start() {
        // Loading products is the only work done on start, so setBillId must already have been
        // called.
        getDataListOrderBill();
    }

    public ImportActionPresenter setOnActionListener(OnActionListener onActionListener) {
        mOnActionListener = onActionListener;
        return this;
    }

    @Override
    public ImportActionContract.Interactor onCreateInteractor() {
        return new ImportActionInteractor(this);
    }

    public void getDataListOrderBill() {
        mView.showProgress();
        // The bill id is sent as text. If setBillId was never called it is 0, which sends "0".
        mInteractor.getListProduct(String.valueOf(mBillId), new CallbackObj<ArrayList<ProductBillConfirm>>() {
            @Override
            public void onSuccess(ArrayList<ProductBillConfirm> products) {
                mView.hideProgress();
                // Clears and refills the existing list instead of replacing it, which keeps the
                // reference returned by getListProduct valid.
                mListProduct.clear();
                mListProduct.addAll(products);
                mView.bindData();
            }

            @Override
            public void onError(String msg) {
                mView.hideProgress();
                mView.showAlertDialog(msg);
            }
        });
    }

    @Override
    public ArrayList<OrderInCirculationBillDTO> getListOrderBill() {
        return mListOrderBill;
    }

    public int getBillId() {
        return mBillId;
    }

    /**
     * Returns this so the setters can be chained while configuring the presenter.
     */
    public ImportActionPresenter setBillId(int mBillId) {
        this.mBillId = mBillId;
        return this;
    }

    public ImportActionPresenter setEnableConfirm(boolean enableConfirm) {
        this.enableConfirm = enableConfirm;
        return this;

    }

    public String getStatus() {
        return mStatus;
    }

    public ImportActionPresenter setStatus(String mStatus) {
        this.mStatus = mStatus;
        return this;

    }

    @Override
    public String getBillCode() {
        return mBillCode;
    }

    @Override
    public void confirmBill() {
        // When confirm is disabled it returns without showing progress or sending anything.
        if (!enableConfirm) {
            return;
        }
        mView.showProgress();
        // Rebuilds the request from the current selection right before sending, so any change
        // since the last confirm is included.
        setupDataListProduct();
        mInteractor.confirmBillInput(mConfirmBillInputRequest, new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {
                mView.hideProgress();
                DialogMessageGchatAction dialogMessageGchatAction = new DialogMessageGchatAction();
                // Runs when the user acts on the success dialog: it navigates back, then notifies
                // the listener if one is set.
                dialogMessageGchatAction.setAction(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        back();
                        if (mOnActionListener != null)
                            mOnActionListener.onConfirm();
                        return null;
                    }
                });
                GchatMessageDialog.INSTANCE.showPopupMessage(getViewContext(), null, result, DialogMessageGchatType.SUCCESS, dialogMessageGchatAction, false);
            }

            @Override
            public void onError(String msg) {
                mView.hideProgress();
                mView.showAlertDialog(msg);
            }
        });
    }

    public ImportActionPresenter setBillCode(String mBillCode) {
        this.mBillCode = mBillCode;
        return this;
    }

    @Override
    public void showPopupCreateBillNote() {
        mView.showAlertDialog("Chức năng đang phát triển");
    }

    @Override
    public HashMap<String, OrderInCirculationBillDTO> getListOrder() {
        return mListOrder;
    }

    @Override
    public HashMap<String, Integer> getProductsChoosed() {
        return mProductsChoosed;

    }

    @Override
    public List<ProductBillConfirm> getListProduct() {
        return mListProduct;
    }

    @Override
    public ConfirmBillInputRequest getConfirmBillInputRequest() {
        return mConfirmBillInputRequest;
    }

    @Override
    public HashSet<ProductBillConfirm> getListProductSelected() {
        return mListProductSelected;
    }

    /**
     * Sets the bill id and adds one new ProductBillConfirm per selected product. Because the
     * source is a HashSet, the product order in the request is not the order of selection.
     */
    public void setupDataListProduct() {
        // Clearing first stops repeated confirms from adding the same products twice.
        mConfirmBillInputRequest.getListProduct().clear();
        mConfirmBillInputRequest.setBillId(mBillId);
        for (ProductBillConfirm product : mListProductSelected) {
            mConfirmBillInputRequest.getListProduct().add(new ProductBillConfirm(product));
        }
    }

    /**
     * Called only after a successful confirm, once back() has run.
     */
    public interface OnActionListener {
        void onConfirm();
    }

    @Override
    public boolean isEnableConfirm() {
        return enableConfirm;
    }
}
