package vn.obtenia.ghtk_pro.ApiServices;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

public class ApiUtils {

    private static ApiUtils apiUtils;

    /**
     * Lazily creates one shared instance on first call.
     */
    public static ApiUtils getInstance() {
        if (null == apiUtils) {
            apiUtils = new ApiUtils();
        }
        return apiUtils;
    }

    public IFApiService getApiService(String cookie, String accessKey, String idActionUser) {
        // Stores the base URL on every call, before the service is built, so the stored domain
        // always matches the host this service uses.
        SharedPrefGChat.saveDOMAIN_KHACHHANG("https://shop-api.example");
        return RestClient.getRestClient("https://shop-api.example", cookie, accessKey, idActionUser).create(IFApiService.class);
    }
}
