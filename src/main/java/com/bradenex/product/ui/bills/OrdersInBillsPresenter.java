/*
 * Loads the orders of one bill, keeps them for the view, and sends the user's accept choices back
 * to the server. Callers set it up through the chained setters (bill id, status, bill code,
 * listener) before start runs. start waits half a second and then calls getDataListOrderBill,
 * which refills mListOrderBill in place and records the not-confirmed count. The view reads that
 * same list, and confirmBill turns each order's check flag into the confirm request. After a
 * successful confirm, the listener is called from the success popup's action.
 */
package com.bradenex.product.ui.bills;

import android.os.Handler;
import android.os.Looper;

import com.bradenex.base.mvvm.GchatMessageDialog;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.dialogs.DialogMessageGchatAction;
import com.bradenex.dialogs.DialogMessageGchatType;
import com.bradenex.product.model.OrderInCirculationBillDTO;
import com.bradenex.product.model.bills.BillProduct;
import com.bradenex.product.model.importpro.BillConfirmDTO;
import com.bradenex.product.model.importpro.OrderStatusDTO;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OrdersInBillsPresenter extends Presenter<OrdersInBillsContract.View, OrdersInBillsContract.Interactor> implements OrdersInBillsContract.Presenter {

    public static final String TYPE_EXPORT = "type_export";
    public static final String TYPE_IMPORT = "type_import";
    /**
     * Bill whose orders are loaded and confirmed; it is sent with both the list request and the
     * confirm request.
     */
    private int mBillId;
    /**
     * Status filter passed to the list request; it starts as an empty string, not null.
     */
    private String mStatus = "";
    private String mBillCode = "";
    private ArrayList<BillConfirmDTO> mListBillConfirm = new ArrayList<>();
    private ArrayList<OrderInCirculationBillDTO> mListOrderBill = new ArrayList<>();
    private HashMap<String, OrderInCirculationBillDTO> mListOrder = new HashMap<>();
    private OnActionListener mOnActionListener;
    /**
     * Value of count_not_confirm from the latest successful load; it keeps its old value when the
     * response lacks that key or holds something other than an Integer.
     */
    private int mCountOrderNotConfirm = 0;


    public OrdersInBillsPresenter(ContainerView view) {
        super(view);
    }

    public interface OnActionListener {
        void onConfirm();
    }

    /**
     * Returns this so setup can be chained, for example new
     * OrdersInBillsPresenter(view).setBillId(id).setStatus(status).setOnActionListener(listener).
     */
    public OrdersInBillsPresenter setOnActionListener(OnActionListener onActionListener) {
        this.mOnActionListener = onActionListener;
        return this;
    }

    @Override
    public OrdersInBillsContract.View onCreateView() {
        return OrdersInBillsFragment.getInstance();
    }

    @Override
    public void start() {
        // Defers the first load by 500 ms on the main thread; the fragment check skips the request
        // if by then the screen is gone or detached.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getFragment() != null && !getFragment().isDetached()) {
                    getDataListOrderBill();
                }
            }
        }, 500);

    }

    public OrdersInBillsContract.Interactor onCreateInteractor() {
        return new OrdersInBillsInteractor(this);
    }

    public void getDataListOrderBill() {
        mView.showProgress();
        // Bill id and status are read at this moment, so they must be set before start's delayed
        // callback fires.
        mInteractor.getListOrder(mBillId, mStatus, new CallbackObj<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> data) {
                mView.hideProgress();
                if (data.containsKey("list_order")) {
                    Object object = data.get("list_order");
                    if (object instanceof ArrayList<?>) {
                        ArrayList<OrderInCirculationBillDTO> arrayList = (ArrayList<OrderInCirculationBillDTO>) object;
                        // Clears and refills the existing list instead of replacing it, so
                        // anything holding the list returned by getListOrderBill sees the new
                        // rows; the view is rebound only when list_order is present and is an
                        // ArrayList.
                        mListOrderBill.clear();
                        mListOrderBill.addAll(arrayList);
                        mView.bindData();
                    }
                }
                if (data.containsKey("count_not_confirm")) {
                    Object object = data.get("count_not_confirm");
                    if (object instanceof Integer) {
                        mCountOrderNotConfirm = (int) object;
                    }
                }
            }

            @Override
            public void onError(String message) {
                // On a failed load the progress is hidden and the server message is shown; the
                // current list and count stay unchanged.
                mView.hideProgress();
                mView.showAlertDialog(message);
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

    public OrdersInBillsPresenter setBillId(int billId) {
        this.mBillId = billId;
        return this;
    }

    public String getStatus() {
        return mStatus;
    }

    public OrdersInBillsPresenter setStatus(String status) {
        this.mStatus = status;
        return this;
    }

    @Override
    public String getBillCode() {
        return mBillCode;
    }

    public OrdersInBillsPresenter setBillCode(String billCode) {
        this.mBillCode = billCode;
        return this;
    }

    @Override
    public void showPopupPackage(String orderCode) {

    }

    @Override
    public void showBarCodeScanner() {

    }

    @Override
    public void confirmBill() {
        mView.showProgress();
        // Builds one OrderStatusDTO per loaded order, in list order, with accept mirroring the
        // order's check flag, so unchecked orders are still sent with accept false; for example,
        // three orders with two checked give three entries, two of them accepted.
        ArrayList<OrderStatusDTO> listOrderConfirm = new ArrayList<>();
        for (OrderInCirculationBillDTO orderBill : getListOrderBill()) {
            OrderStatusDTO orderStatus = new OrderStatusDTO();
            orderStatus.setAccept(orderBill.isCheck());
            orderStatus.setPackageOrder(orderBill.getPackageOrder());
            listOrderConfirm.add(orderStatus);
        }
        mInteractor.confirmBill(listOrderConfirm, mBillId, new CallbackObj<String>() {
            @Override
            public void onSuccess(String message) {
                DialogMessageGchatAction dialogMessageGchatAction = new DialogMessageGchatAction();
                // Runs when the user acts on the success popup: it leaves the screen first, then
                // notifies the listener, which may be null.
                dialogMessageGchatAction.setAction(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        back();
                        if (mOnActionListener != null) {
                            mOnActionListener.onConfirm();
                        }
                        return null;
                    }
                });

                GchatMessageDialog.INSTANCE.showPopupMessage(getViewContext(), null, message,
                        DialogMessageGchatType.SUCCESS, dialogMessageGchatAction, true);
                // Progress is hidden only after the popup is requested; the error path hides it
                // after showing the alert.
                mView.hideProgress();
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
                mView.hideProgress();
            }
        });
    }

    @Override
    public void showPopupCreateBillNote() {
        // Only shows a fixed text through the view's alert dialog; nothing else happens.
        mView.showAlertDialog("Chức năng đang phát triển");
    }

    @Override
    public HashMap<String, OrderInCirculationBillDTO> getListOrder() {
        return mListOrder;
    }

    @Override
    public int getCountOrderNotConfirm() {
        return mCountOrderNotConfirm;
    }

    public OrdersInBillsPresenter setBillProduct(ArrayList<BillProduct> arrayList) {
        return this;
    }
}
