package com.bradenex.id;

/**
 * Constants of the GHTK ID login: client ids, factor types, the identity paths, and the one setting
 * that names the server every request of BaseRetrofitService goes to.
 */
public class AuthenConstants {

    /** System property naming the server (runs and tests: localhost). */
    public static final String SERVER_URL_PROPERTY = "ghtk.server.url";

    public static final String CLIENT_ID_DRIVER = "driver-android";
    public static final String CLIENT_ID_NOIBO = "noibo-android";
    public static final String CLIENT_ID_QA_NOIBO = "qa-noibo-android";
    public static final String CLIENT_ID_GCHAT = "gchat-android";

    /** The security-config service, on the server of the setting. */
    public static final String SECURITY_DOMAIN = serverUrl() + "/security";

    /** Location logs go to the v3 push endpoints when set, else to the v2 ones. */
    public static boolean isPushLocationV3 = true;

    /** The server, without a trailing slash. */
    public static String serverUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY, "http://localhost:8080");
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    public static String getOtpChallengeUrl(String factorId) {
        return serverUrl() + "/api/v1/authn/factors/" + factorId + "/challenge";
    }

    public static String getOtpVerifyUrl(String factorId) {
        return serverUrl() + "/api/v1/authn/factors/" + factorId + "/verify";
    }

    public static String getForgetPasswordVerifyUrl(String factorType) {
        return serverUrl() + "/api/v1/authn/recovery/" + factorType + "/verify";
    }

    /** The channels a one-time code is sent through, with the value the server expects. */
    public enum FactorTypes {
        SMS("sms"),
        EMAIL("email"),
        CALL("call");

        private final String typeValue;

        FactorTypes(String typeValue) {
            this.typeValue = typeValue;
        }

        public String getTypeValue() {
            return typeValue;
        }
    }
}
