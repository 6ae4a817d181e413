/*
 * Declares an empty repository contract for draft order details.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderdraft

interface IDetailDraftOrderRepository {

}
