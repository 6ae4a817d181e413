/*
 * Declares an interface with no members, so implementers take on no obligations.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.infoorder

interface IInfoOrderRemote {
}
