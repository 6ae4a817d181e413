/*
 * Tells whether a fee table row is a header row or an ordinary text row.
 */
package com.bradenex.sendrequireorder.createbbs.fee

enum class FeeServiceBbsType {
    HEADER, TEXT
}
