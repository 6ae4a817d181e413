/*
 * Source-retained IntDef of transaction type codes. Lint checks int values annotated
 * @TransactionType against this set.
 */
package vn.bradenex.sotp.anotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({TransactionType.PAYMENT, TransactionType.WITHDRAW, TransactionType.TRANSFER_ACCOUNT, TransactionType.TRANSFER_GHTK ,TransactionType.DEPOSIT, TransactionType.TRANSFER, TransactionType.WITHDRAW_TO_BANK, TransactionType.DEPOSIT_DIRECT, TransactionType.WITHDRAW_DIRECT, TransactionType.EXTENSION, TransactionType.EXTENSION_TOP_UP})
@Retention(RetentionPolicy.SOURCE)
public @interface TransactionType {
    int PAYMENT = 0;  //thanh toán
    int WITHDRAW = 1;
    int TRANSFER_ACCOUNT = 2; // chuyển khoản liên NH
    int TRANSFER_GHTK = 3; //chuyển khoản nội bộ GHTK
    int DEPOSIT = 4;
    int TRANSFER = 5;
    int WITHDRAW_TO_BANK = 6;
    // The numbering skips 7 and jumps from 6 to 8, so 7 is not a valid type here.
    int DEPOSIT_DIRECT = 8;
    int WITHDRAW_DIRECT = 9;
    int EXTENSION = 10;
    int EXTENSION_TOP_UP = 11;
}
