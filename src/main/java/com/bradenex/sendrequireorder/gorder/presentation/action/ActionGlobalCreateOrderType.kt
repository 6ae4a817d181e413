/*
 * Kinds of order-creation event that receivers branch on through ActionGlobalCreateOrder.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

enum class ActionGlobalCreateOrderType {
    SCROLL_BOTTOM,
    SWITCH_BBS,
    SWITCH_EXPRESS,
    ADD_POINT
}
