/*
 * Callbacks through which the create-ticket view model reports back to its screen. They cover
 * success and failure for the request and for the damaged-order complaint, plus binders that hand
 * over pick addresses, an order's details, shop results and order lists.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS;

import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleOrder;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleShop;
import gchat.ghtk.gservice.model.PickAddress;

import java.util.ArrayList;

/**
 * What CreateNewShopSOSViewModel hands back to the screen that creates a ticket.
 */
public interface CreateNewShopSOSNavigator {
    void createRequestSuccess();

    void createRequestFailure();

    void createComplainCrashOrderSuccess(String message);

    /**
     * Both complaint outcomes carry a message text, while the two request outcomes carry nothing.
     */
    void createComplainCrashOrderFailure(String message);

    void bindShopPickAddress(ArrayList<PickAddress> pickAddresses);

    void bindOrderDetailData(SimpleOrder order);

    void bindShopSearchResult(ArrayList<SimpleShop> formatShopList);

    void searchShopError();

    void bindOrderSearchByCode(ArrayList<SimpleOrder> ordersSearch);

    void bindOrderListByShopCode(ArrayList<SimpleOrder> orderListByShopCode);

    void bindLoadMoreOrderList(ArrayList<SimpleOrder> formatOrderList);
}
