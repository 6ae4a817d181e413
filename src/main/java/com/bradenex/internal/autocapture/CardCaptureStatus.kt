package com.bradenex.internal.autocapture

/**
 * Status codes compared as ints; 7 to 9 are unused and DONE is 10.
 */
object CardCaptureStatus {
    const val START = -1
    const val NO_CARD = 0 // khong co card
    const val CARD_NOT_FIT = 1 // card khong nam trong khung hinh
    const val CARD_TOO_FAR = 2 // card qua xa
    const val CARD_NO_FACE = 3 // card khong co khuon mat
    const val CARD_BACK_HAS_FACE = 4 // card chup phia sau nhung lai thay khuon mat
    const val CARD_OK = 5 // card ok
    const val CARD_TOO_NEAR = 6 // card gan qua
    const val CARD_DONE = 10
}
