/*
 * Source-retained StringDef of the two transfer type strings, so lint accepts only these where
 * @TransferType is used.
 */
package vn.bradenex.sotp.anotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({TransferType.GHTK_TO_BANK, TransferType.GHTK_TO_GHTK})
@Retention(RetentionPolicy.SOURCE)
public @interface TransferType {
    String GHTK_TO_BANK = "GHTK-TO-BANK"; // chuyển khoản
    String GHTK_TO_GHTK = "GHTK-TO-GHTK"; // rút tiền về ví
}
