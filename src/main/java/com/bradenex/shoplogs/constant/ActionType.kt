/*
 * Gives each tracked action kind its lowercase name in actionName.
 */
package com.bradenex.shoplogs.constant

enum class ActionType constructor(val actionName: String) {
    CLICK("click"), VIEW("view")
}
