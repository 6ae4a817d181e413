package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails;

/**
 * Told when a ticket shown in the detail screen changed, so the list behind it reloads.
 */
public interface IFSosShopDetailActionListener {
    void reloadData();
}
