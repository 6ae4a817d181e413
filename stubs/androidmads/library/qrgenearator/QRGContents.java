/*
 * Stands for androidmads' QRGenerator library (androidmads.library.qrgenearator.QRGContents), which no
 * registry this build uses serves: the content type the app passes to QRGEncoder (plain text only).
 */
package androidmads.library.qrgenearator;

public final class QRGContents {

    public static final class Type {
        public static final String TEXT = "TEXT_TYPE";

        private Type() {
        }
    }

    private QRGContents() {
    }
}
