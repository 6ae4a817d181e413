/*
 * Remote data contract for the product details view model; it declares no members.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.detailproduct

interface IDetailsProductRemote {

}
