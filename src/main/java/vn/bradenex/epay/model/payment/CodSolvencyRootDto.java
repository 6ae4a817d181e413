/*
 * Wraps the solvency answer under the "data" key; the field starts as an empty CodSolvencyDto
 * rather than null.
 */
package vn.bradenex.epay.model.payment;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class CodSolvencyRootDto extends BaseRemoteObject {
    @Json(name = "data")
    public CodSolvencyDto data = new CodSolvencyDto();
}
