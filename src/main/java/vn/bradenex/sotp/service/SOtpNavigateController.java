/*
 * Shared holder for the SOtpNavigateApi that host code registers. The service layer reaches it
 * through getInstance to call logout when a session ends, and the api also declares loginEpay.
 */
package vn.bradenex.sotp.service;

import org.json.JSONObject;

import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;

public class SOtpNavigateController {
    
    /**
     * Created lazily by getInstance and reused after that.
     */
    protected static SOtpNavigateController eKycNavigateController;

    protected SOtpNavigateApi eKycNavigateApi;
    
    public SOtpNavigateController() {
    }

    /**
     * Creates the instance on the first call and returns the same one on later calls.
     */
    public static SOtpNavigateController getInstance() {
        if(eKycNavigateController == null) {
            eKycNavigateController = new SOtpNavigateController();
        }
        return eKycNavigateController;
    }

    /**
     * Returns null until setEKycNavigateApi has been called.
     */
    public SOtpNavigateApi geteKycNavigateApi() {
        return eKycNavigateApi;
    }

    public void setEKycNavigateApi(SOtpNavigateApi eKycNavigateApi) {
        this.eKycNavigateApi = eKycNavigateApi;
    }

    /**
     * Callbacks the host supplies: logout, and loginEpay, which reports a JSONObject through
     * OnLoadDataCompleted.
     */
    public interface SOtpNavigateApi{
        void logout();
        void loginEpay(OnLoadDataCompleted<JSONObject> loadDataCompleted);
    }
}
