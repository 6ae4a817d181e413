/*
 * Holds one mutable title and value text pair, both empty by default.
 */
package com.bradenex.product.ui.billcheck.adapter

data class BillInfo(var title : String = "",var value : String = "")
