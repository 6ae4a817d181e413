/*
 * Registers the deviceId path under this provider's fixed authority in the base class's URI
 * matcher, mapping it to code 1.
 */
package vn.obtenia.ghtk_pro.deviceid

import vn.bradenex.gcore.provider.BaseDeviceIdContentProvider

class DeviceIdContentProvider : BaseDeviceIdContentProvider() {
    init {
        BaseDeviceIdContentProvider.uriMatcher.addURI(AUTHORITY, "deviceId", 1)
    }

    companion object {
        private const val AUTHORITY = "vn.bradenex.deviceIdContentProviderShopProduction"
    }
}
