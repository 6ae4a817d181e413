package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS;

/**
 * An action on a row: which action (the adapter's own codes) and the row's position.
 */
public interface IFAdapterListener {
    void onActionListener(int type, int position);
}
