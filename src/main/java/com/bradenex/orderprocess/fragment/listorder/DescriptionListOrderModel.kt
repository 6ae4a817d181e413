/*
 * Mutable pair of text fields, both defaulting to an empty string.
 */
package com.bradenex.orderprocess.fragment.listorder

class DescriptionListOrderModel{
    var title: String = ""
    var desc: String = ""
}
