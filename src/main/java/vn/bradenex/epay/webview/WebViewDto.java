/*
 * Moshi response wrapper whose getData never returns null, substituting a fresh WebViewData with
 * status -1.
 */
package vn.bradenex.epay.webview;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class WebViewDto extends BaseRemoteObject {

    @Json(name = "data")
    private WebViewData data;

    public WebViewData getData() {
        return data == null ? new WebViewData() : data;
    }
}
