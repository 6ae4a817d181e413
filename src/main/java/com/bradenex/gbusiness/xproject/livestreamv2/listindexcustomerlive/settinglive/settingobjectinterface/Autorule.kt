/*
 * Declares read-only rule properties: two string lists and a filter string, each possibly null.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingobjectinterface

interface Autorule {

    val conditions: List<String>?

    val charsCondition: List<String>?

    val conditionFilter: String?
}
