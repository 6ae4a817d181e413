/*
 * Wraps MoneyDto under the "data" key, starting with an empty instance instead of null.
 */
package vn.bradenex.epay.model.payment;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class MoneyRootDto extends BaseRemoteObject {
    @Json(name = "data")
    public MoneyDto moneyDto = new MoneyDto();
}
