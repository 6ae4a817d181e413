/*
 * Lists the print fields, each carrying the string value that identifies it.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint

enum class PrintType (val value : String) {
    /**
     * Each value is the lowercased constant name, except LAST_TIME, which maps to
     * "last_time_comment".
     */
    ALL("all"), NAME("name"), PHONE("phone")
    , COLOR("color"), ADDRESS("address"), PRODUCT("product")
    , COMMENT("comment"), LAST_TIME("last_time_comment")
}
