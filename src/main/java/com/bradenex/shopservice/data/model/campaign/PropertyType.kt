/*
 * Lists user property kinds, each paired with a string value that matches the constant's own name
 * exactly.
 */
package com.bradenex.shopservice.data.model.campaign

/**
 * Cac thuoc tinh cua nguoi dung
 */
enum class PropertyType(val value: String) {
    /**
     * Since every value equals its name, valueOf on a stored value string returns the same
     * constant.
     */
    YEU_THICH("YEU_THICH"),
    UY_TIN("UY_TIN"),
    THAN_THIEN("THAN_THIEN"),
    PRO("PRO"),
    SPRO("SPRO"),
    DANG_LEN("DANG_LEN"),
    CO_TAM("CO_TAM"),
    BAD_REPORT("BAD_REPORT"),
    BAD_REPORT_PUBLIC("BAD_REPORT_PUBLIC"),
    GOOD_REPORT("GOOD_REPORT"),
    BLUE_MARBLE("BLUE_MARBLE"),
    PURPLE_MARBLE("PURPLE_MARBLE"),
    RED_MARBLE("RED_MARBLE"),
    YELLOW_MARBLE("YELLOW_MARBLE"),
    PROFILE_COMPLETED("PROFILE_COMPLETED"),
    NEWBIE("NEWBIE"),
    PHONE("PHONE"),
    HOME("HOME")
}
