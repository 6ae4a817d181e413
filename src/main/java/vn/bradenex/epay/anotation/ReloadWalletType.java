/*
 * Six string constants that lint checks through StringDef. With SOURCE retention the annotation is
 * gone at runtime, so any string still compiles and runs where the annotation is used.
 */
package vn.bradenex.epay.anotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({ReloadWalletType.STATE_WALLET, ReloadWalletType.BALANCE, ReloadWalletType.HISTORY, ReloadWalletType.UTIL, ReloadWalletType.ALL, ReloadWalletType.BALANCE_AND_HISTORY})
public @interface ReloadWalletType {
    String STATE_WALLET = "STATE_WALLET";
    String BALANCE = "BALANCE";
    String HISTORY = "HISTORY";
    String UTIL = "UTIL";
    String ALL = "ALL";
    String BALANCE_AND_HISTORY = "BALANCE_AND_HISTORY";
}
