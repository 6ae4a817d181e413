/*
 * Lists the three service types that Xfast delivery and pickup branch on.
 */
package com.bradenex.sendrequireorder.createordernew.domain.entity

enum class XfastServiceType {
    STANDARD,
    XFAST,
    XFAST_NOW
}
