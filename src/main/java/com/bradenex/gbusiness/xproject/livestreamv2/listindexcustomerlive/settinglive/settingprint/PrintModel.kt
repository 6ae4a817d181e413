/*
 * Pairs a print field type with a display name and a selection flag.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint

/**
 * Because selected defaults to true, new rows start chosen.
 */
data class PrintModel (
    var type : PrintType,
    var name : String,
    var selected : Boolean = true
)
