package gchat.ghtk.ecomcarrier.orther.sosshop.attach.sendRequest.dto;

/**
 * One photo slot of a damaged-package report: the file path, "" while the slot is empty.
 */
public class ImagePackageCrash {
    public String image = "";

    public ImagePackageCrash() {
    }
}
