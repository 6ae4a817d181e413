/*
 * Holds relative API paths for address-list requests, in plain and marketplace-prefixed forms. The
 * _B2C entries equal their plain counterparts and do not contain app-b2c, so BaseController does
 * not treat them as B2C paths.
 */
package gchat.ghtk.gservice.oldversion;

public class ConstantData {
    public static final String PACKAGE_GET_ADDRESS_PATH = "/api/fulfilment/v1/package/services/list-dia-chi";
    public static final String PATH = "/";
    public static final String PACKAGE_GET_ADDRESS_MARKET_PLACE = "/marketplace/api/fulfilment/v1/package/services/list-dia-chi";

    public static final String PACKAGE_GET_ADDRESS_PATH_KH = "/khach-hang/services/list-dia-chi";
    public static final String PACKAGE_GET_ADDRESS_MARKET_PLACE_KH = "/marketplace/khach-hang/services/list-dia-chi";

    public static final String PACKAGE_GET_ADDRESS_PATH_KH_B2C = "/khach-hang/services/list-dia-chi";
    public static final String PACKAGE_GET_ADDRESS_MARKET_PLACE_KH_B2C = "/marketplace/khach-hang/services/list-dia-chi";
}
