/*
 * Enumerates app kinds, each pairing a constant with the fixed string in its type property.
 */
package com.bradenex.internal.gnetwork.constant

enum class AppType(val type: String) {
    GCHAT("Gchat"),
    DRIVER("DRIVER"),
    NOIBO("NOIBO"),
    OTHER("OTHER"),
    APP_SHOP_C2C("AndroidC2C"),
    APP_SHOP_B2C("AndroidB2C"),
    QA_NB_TEST("QANoiboTest"),
    MOSHOP("X_ANDROID"),
    CANDIDATE("CANDIDATE")
}
