/*
 * Wraps the service specification payload that Moshi reads from the data key of a response built
 * on the shared remote base.
 */
package vn.bradenex.epay.utilities.mobile.model.specification;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class SpecificationDto extends BaseRemoteObject {
    @Json(name = "data")
    private ServiceSpecificationData data;

    public ServiceSpecificationData getData()
    {
        return data;
    }

    public void setData(ServiceSpecificationData data)
    {
        this.data = data;
    }
}
