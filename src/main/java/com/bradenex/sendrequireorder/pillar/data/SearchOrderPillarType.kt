/*
 * Lists the kinds of action a CLICK state can carry; SELECT_ORDER is the only one.
 */
package com.bradenex.sendrequireorder.pillar.data

enum class SearchOrderPillarType {
    SELECT_ORDER
}
