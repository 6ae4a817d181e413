/*
 * Two BBS kinds, each pairing a display label with a numeric id.
 */
package com.bradenex.sendrequireorder.createbbs.model

enum class TypeBBS(val value: String, val id: Int) {
    BBS_NGUYEN_TUYEN("BBS nguyên chuyến", 1),
    BBS_GHEP_TUYEN("BBS ghép chuyến", 2)
}
