/*
 * Holds the payment order list and the set of selected orders for the payment screen. start()
 * loads orders only while the backing list is empty, and loadOrderFromAPI publishes that same list
 * through LiveData. The fragment observes the LiveData, and the adapter toggles flags on the
 * shared model objects. updateItemOrderSelect then mirrors each flag into a map keyed by order id.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.model.wallet.transaction.payment.OrderPaymentModel;
import com.bradenex.shopservice.data.repository.IWalletRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class PaymentViewModel extends BaseViewModel implements ILocalPaymentCallback, IRemotePaymentCallback {

    /**
     * Observable wrapper around listOrderModel; the fragment reads and observes this.
     */
    private MutableLiveData<List<OrderPaymentModel>> listOrderPayment = new MutableLiveData<>();
    private IWalletRepository repository;
    private int page = 1;

    /**
     * Backing list that is appended to and then published; its emptiness decides whether start()
     * loads.
     */
    private List<OrderPaymentModel> listOrderModel = new ArrayList<>();

    /**
     * Selected orders keyed by id, so the same id is stored once however often it is selected.
     */
    private Map<String, OrderPaymentModel> listIdOrderSelected = new HashMap<>();

    @Inject
    public PaymentViewModel(IWalletRepository repository) {
        this.repository = repository;
    }

    @Override
    public void start() {
        // The view model survives view recreation, so this guard stops a second setupViews call
        // from appending the same orders again.
        if (listOrderModel.isEmpty()) loadOrderFromAPI();
    }

    @Override
    public MutableLiveData<List<OrderPaymentModel>> getListOrders() {
        return listOrderPayment;
    }

    @Override
    public void updateItemOrderSelect(OrderPaymentModel element) {
        // Reads the flag the adapter has just flipped: a selected model is added if its id is
        // absent, and a deselected one is removed; removing an absent id does nothing.
        if (element.isSelected()) {
            if (!listIdOrderSelected.containsKey(element.getId())) {
                listIdOrderSelected.put(element.getId(), element);
            }
        } else listIdOrderSelected.remove(element.getId());
    }

    @Override
    public void loadOrderFromAPI() {
        //load Mock data to fill data
        listOrderModel.add(new OrderPaymentModel("1"));
        // Appends fifteen models with ids "1" to "15", then publishes the list with setValue,
        // which must run on the main thread.
        listOrderModel.add(new OrderPaymentModel("2"));
        listOrderModel.add(new OrderPaymentModel("3"));
        listOrderModel.add(new OrderPaymentModel("4"));
        listOrderModel.add(new OrderPaymentModel("5"));
        listOrderModel.add(new OrderPaymentModel("6"));
        listOrderModel.add(new OrderPaymentModel("7"));
        listOrderModel.add(new OrderPaymentModel("8"));
        listOrderModel.add(new OrderPaymentModel("9"));
        listOrderModel.add(new OrderPaymentModel("10"));
        listOrderModel.add(new OrderPaymentModel("11"));
        listOrderModel.add(new OrderPaymentModel("12"));
        listOrderModel.add(new OrderPaymentModel("13"));
        listOrderModel.add(new OrderPaymentModel("14"));
        listOrderModel.add(new OrderPaymentModel("15"));
        // Publishes the same list instance, so the adapter and this view model read one shared
        // list.
        listOrderPayment.setValue(listOrderModel);
    }
}
