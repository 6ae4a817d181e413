package com.bradenex.sendrequireorder.gpackage.data.model

/**
 * The address level that the customer's address picker searches: province, district, ward,
 * street, then the detailed (level 5) suggestion; level is the search API's "level" value.
 */
enum class TypeLevelAddress(val level: String?) {
    LEVEL_1("1"),
    LEVEL_2("2"),
    LEVEL_3("3"),
    LEVEL_4("4"),
    LEVEL_5("5")
}
