/*
 * Names event-bus message kinds; each value string equals its entry name, so value and name can be
 * used interchangeably.
 */
package com.bradenex.shopservice.data.constant

enum class EventBusStatus(val value: String) {
    ORDER_UPDATE_BUTTON("ORDER_UPDATE_BUTTON"),

    UPDATE_GRATITUDE_LETTER("UPDATE_GRATITUDE_LETTER"),

    UPDATE_REWIND("UPDATE_REWIND"),

    UPDATE_AUTO_PKG("UPDATE_AUTO_PKG"),

    ORDER_UPDATE_BUTTON_XFAST("ORDER_UPDATE_BUTTON_XFAST"),
}
