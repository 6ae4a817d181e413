package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS;

/**
 * Result callback for a dialog; data is whatever the dialog hands back when it finishes.
 */
public interface IFDialogFragmentCallBack {
    void onFinish(Object data);
}
