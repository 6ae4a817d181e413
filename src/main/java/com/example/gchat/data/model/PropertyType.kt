/*
 * Property type codes compared against a Property's typeName; each constant's value string equals
 * its own name, so name and value can be used alike.
 */
package com.example.gchat.data.model

enum class PropertyType(val value: String) {
    YEU_THICH("YEU_THICH"),
    UY_TIN("UY_TIN"),
    THAN_THIEN("THAN_THIEN"),
    PRO("PRO"),
    SPRO("SPRO"),
    DANG_LEN("DANG_LEN"),
    CO_TAM("CO_TAM"),
    /**
     * isBadReport treats this constant and BAD_REPORT_PUBLIC as the same kind.
     */
    BAD_REPORT("BAD_REPORT"),
    BAD_REPORT_PUBLIC("BAD_REPORT_PUBLIC"),
    GOOD_REPORT("GOOD_REPORT"),
    BLUE_MARBLE("BLUE_MARBLE"),
    PURPLE_MARBLE("PURPLE_MARBLE"),
    RED_MARBLE("RED_MARBLE"),
    SUPER_RED_MARBLE("SUPER_RED_MARBLE"),
    YELLOW_MARBLE("YELLOW_MARBLE"),
    PROFILE_COMPLETED("PROFILE_COMPLETED"),
    NEWBIE("NEWBIE"),
    PHONE("PHONE"),
    HOME("HOME"),
    MOSHOP_TAG("MOSHOP_TAG")
}
