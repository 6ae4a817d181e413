/*
 * Source-retained StringDef of extension type strings. Lint flags any String annotated
 * @ExtensionType that is not one of these constants. At runtime they are plain String values.
 */
package vn.bradenex.sotp.anotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every constant declared below has to appear in this list too, or lint rejects it wherever the
 * annotation is used.
 */
@StringDef({
        ExtensionType.MOBILE_TOPUP, ExtensionType.DATA_TOPUP,ExtensionType.MOBILE_CARD, ExtensionType.DATA_CARD, ExtensionType.BILL_MOBILE, ExtensionType.BILL_INTERNET, ExtensionType.BILL_TV, ExtensionType.BILL_ELECTRICITY, ExtensionType.BILL_WATER, ExtensionType.CAR_TICKET, ExtensionType.VOUCHER, ExtensionType.RUT_TIEN, ExtensionType.NAP_TIEN, ExtensionType.DISCOUNT, ExtensionType.HOAN_TIEN, ExtensionType.PAY_PACKAGE_IGHTK, ExtensionType.INSURANCE, ExtensionType.INSURANCE_CAR, ExtensionType.INSURANCE_ACCIDENT, ExtensionType.INSURANCE_HOSPITALIZED, ExtensionType.INSURANCE_MOTO, ExtensionType.ADVANCE, ExtensionType.VOUCHER_EZ, ExtensionType.CHUYEN_TIEN
})
@Retention(RetentionPolicy.SOURCE)
public @interface ExtensionType {
    String MOBILE_TOPUP = "mobile_topup";
    String DATA_TOPUP = "data_topup";
    String MOBILE_CARD = "mobile_card";
    String DATA_CARD = "data_card";
    String BILL_MOBILE = "bill_mobile";
    String BILL_INTERNET = "bill_internet";
    String BILL_TV = "bill_tv";
    String BILL_ELECTRICITY = "bill_electric";
    String BILL_WATER = "bill_water";
    String CAR_TICKET = "car_ticket";
    // Some names and values differ. VOUCHER is "voucher_shop_ghtk" while VOUCHER_EZ is
    // "voucher_ghtk", and ADVANCE is "shop_debt_payoff". Use the constant rather than a string
    // guessed from its name.
    String VOUCHER = "voucher_shop_ghtk";
    String RUT_TIEN = "rut_tien";
    String NAP_TIEN = "nap_tien";
    String DISCOUNT = "discount";
    String HOAN_TIEN = "revert"; //hoàn tiền
    String PAY_PACKAGE_IGHTK = "pay_package_ightk"; //trả phí gói dịch vụ ghtk
    String INSURANCE = "insurance"; //Mua bảo hiểm
    String INSURANCE_CAR = "insurance_car";//Bảo hiểm xe oto
    String INSURANCE_ACCIDENT =  "insurance_accident";// Bảo hiểm tai nạn
    String INSURANCE_HOSPITALIZED = "insurance_hospitalized";// Bảo hiểm sức khỏe
    String INSURANCE_MOTO = "insurance_moto"; // Bảo hiểm xe máy, xe đạp
    String ADVANCE = "shop_debt_payoff"; // tiền ứng
    String VOUCHER_EZ = "voucher_ghtk"; // voucher EZ
    String CHUYEN_TIEN = "chuyen_tien";

}
