package gchat.ghtk.ecomcarrier.orther.sosshop.models;

/**
 * An image path on the device with its selection flag. It starts unselected.
 */
public class AttachmentImage {
    public String image = "";
    public boolean selected = false;

    public AttachmentImage() {
    }
}
