/*
 * Payload emitted on actionCreateOrderState, carrying a count that defaults to zero.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.action

class CreateOrderState(val count : Int = 0)
