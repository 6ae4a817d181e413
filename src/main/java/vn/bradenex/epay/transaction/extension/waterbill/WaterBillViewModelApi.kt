/*
 * Water bill view model operations: loading providers and fetching a customer's bill by code.
 */
package vn.bradenex.epay.transaction.extension.waterbill

interface WaterBillViewModelApi {
    fun getWaterProvider()
    fun getDetailBill(customerCode: String)
}
