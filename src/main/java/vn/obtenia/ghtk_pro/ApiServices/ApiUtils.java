package vn.obtenia.ghtk_pro.ApiServices;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.v2.ServerSetting;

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
        // Stores the base URL (the server setting) on every call, before the service is built, so
        // the stored domain always matches the host this service uses.
        String serverUrl = ServerSetting.serverUrl();
        SharedPrefGChat.saveDOMAIN_KHACHHANG(serverUrl);
        return RestClient.getRestClient(serverUrl, cookie, accessKey, idActionUser).create(IFApiService.class);
    }
}
