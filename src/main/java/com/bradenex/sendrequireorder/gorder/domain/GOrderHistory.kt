/*
 * Pairs a previous and a current value of one type so callers can compare a change; because T is
 * declared out, a history of a subtype can be used where one of its supertype is expected.
 */
package com.bradenex.sendrequireorder.gorder.domain

data class GOrderHistory<out T>(
    val previous: T,
    val current: T
)
