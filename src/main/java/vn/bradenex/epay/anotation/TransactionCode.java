/*
 * String codes for transaction kinds, checked by lint through StringDef and dropped after
 * compilation, so plain strings reach runtime.
 */
package vn.bradenex.epay.anotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({TransactionCode.DEPOSIT, TransactionCode.DEPOSIT_TO_BANK, TransactionCode.WITHDRAW, TransactionCode.WITHDRAW_TO_BANK, TransactionCode.PAYMENT, TransactionCode.TRANSFER})
public @interface TransactionCode {
        final static String DEPOSIT = "cash_topup";
        // Holds the same value as DEPOSIT, so code that compares a received string cannot tell
        // these two constants apart.
        final static String DEPOSIT_TO_BANK = "cash_topup";
        final static String WITHDRAW = "cash_withdrawal";
        final static String WITHDRAW_TO_BANK = "rut_tien";
        final static String PAYMENT = "bill_mocoll";
        final static String TRANSFER = "chuyen_tien";
}
