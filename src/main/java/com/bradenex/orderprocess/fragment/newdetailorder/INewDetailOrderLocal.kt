package com.bradenex.orderprocess.fragment.newdetailorder

/**
 * Declares no members; NewDetailOrderViewModel implements it.
 */
interface INewDetailOrderLocal {
}
