/*
 * Defines four fixed mode constants, with NORMAL first in declaration and ordinal order.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

enum class ModeAdapter {
    NORMAL, OPM, XFAST_NOW, XFAST_POINT
}
