/*
 * Contract for loading electricity providers and looking up a bill by customer code.
 */
package vn.bradenex.epay.transaction.extension.electricbill

interface ElectricBillViewModelApi {

    fun getElectricProvider()

    fun getDetailBill(customerCode: String)
}
