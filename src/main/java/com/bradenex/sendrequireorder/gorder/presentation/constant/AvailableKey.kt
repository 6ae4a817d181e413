/*
 * Declares an enum with exactly two constants, BLOCK and DELAY, carrying no properties.
 */
package com.bradenex.sendrequireorder.gorder.presentation.constant

enum class AvailableKey(){
    BLOCK,
    DELAY

}
