/*
 * Nullable product fields passed through the constructor; isHolder lives in the body and starts
 * null.
 */
package com.example.gchat.data.model

class Product1001 (
    var id: String? = null,
    var imageList: List<String>? = null,
    var summary: SummaryProduct? = null,
    var name: String? = null,
    var shopId: String? = null,
    var shopCode: String? = null
){
    var isHolder: Boolean? = null
}
