/*
 * Holds the debt advance amount read from JSON, left at zero when the key is missing.
 */
package vn.bradenex.epay.model.payment;

import com.squareup.moshi.Json;

public class MoneyDto {
    @Json(name = "debtAdvanceMoney")
    public double debtAdvanceMoney = 0;
}
