/*
 * Separates multiple-choice from single-choice selection, and declares no other modes.
 */
package com.bradenex.orderprocess.`object`

enum class SelectionType {
    MULTIPLE_CHOICE, SINGLE_CHOICE
}
