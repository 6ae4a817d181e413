package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.DelayTimeSelector;

/**
 * Receives the number of storage days chosen in SelectDelayDayDialogFragment.
 */
public interface IFDelayValueListener {
    void valueSelected(int value);
}
