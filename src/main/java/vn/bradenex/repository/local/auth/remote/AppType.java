/*
 * Each constant carries a fixed type string, returned by getType, which can differ from its name;
 * for example MOSHOP gives "X_ANDROID".
 */
package vn.bradenex.repository.local.auth.remote;

public enum AppType {
    GCHAT("Gchat"),
    DRIVER("DRIVER"),
    NOIBO("NOIBO"),
    OTHER("OTHER"),
    APP_SHOP_C2C("AndroidC2C"),
    APP_SHOP_B2C("AndroidB2C"),
    QA_NB_TEST("QANoiboTest"),
    MOSHOP("X_ANDROID");

    private String mType;

    AppType(String type) {
        mType = type;
    }

    public String getType() {
        return mType;
    }
}
