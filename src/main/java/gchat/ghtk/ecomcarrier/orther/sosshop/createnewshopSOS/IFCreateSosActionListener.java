package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS;

/**
 * Told when the SOS form has created its ticket.
 */
public interface IFCreateSosActionListener {
    void onCreateSosSuccess();
}
