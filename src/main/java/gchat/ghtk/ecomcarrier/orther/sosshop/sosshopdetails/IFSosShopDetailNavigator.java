/*
 * Callbacks through which the ticket detail view model hands the detail screen a ticket, an order,
 * a user card, and the outcome of adding a red flag.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails;

import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.Ticket;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.UserInfoDetail;
import gchat.ghtk.gservice.EcomModels.Order;

/**
 * What SosShopDetailViewModel hands back to the ticket detail screen.
 */
public interface IFSosShopDetailNavigator {
    void reloadTicket(Ticket pTicket);

    void bindOrderDetail(Order order);

    void bindAddRedFlagSuccess(String message);

    void bindAddRedFlagFailure(String error);

    void bindUserDetailInfo(UserInfoDetail userInfoDetail);

    void userDetailInfoError(String error);
}
