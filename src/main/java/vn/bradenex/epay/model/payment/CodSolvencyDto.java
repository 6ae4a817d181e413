/*
 * Holds a Moshi-mapped payability answer; an empty message and false stand when the keys are
 * absent.
 */
package vn.bradenex.epay.model.payment;

import com.squareup.moshi.Json;

public class CodSolvencyDto {
    @Json(name = "message")
    public String msg = "";
    @Json(name = "is_able_to_pay")
    public boolean isAbleToPay = false;
}
