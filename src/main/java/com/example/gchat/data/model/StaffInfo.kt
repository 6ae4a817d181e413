/*
 * Immutable staff record holding an index, a seniority value and a type string.
 */
package com.example.gchat.data.model

class StaffInfo(
    val index : Long,
    val seniority : Long,
    val type : String
) {
}
