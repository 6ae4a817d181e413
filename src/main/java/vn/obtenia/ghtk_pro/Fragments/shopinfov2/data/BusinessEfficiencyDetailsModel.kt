/*
 * Holds a per-fee breakdown as mutable doubles, each starting at 0.0, so a field that is never
 * assigned reads as zero rather than null.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

/**
 * Every property has a default, so the class can be built with no arguments and filled in by
 * assignment.
 */
class BusinessEfficiencyDetailsModel {
    var insuranceFee: Double = 0.0
    var tipCod: Double = 0.0
    var reDeliveryFee: Double = 0.0
    var changeReturnAddFee: Double = 0.0
    var pickMoney: Double = 0.0
    var changeAddressFee: Double = 0.0
    var returnFee: Double = 0.0
    var fragileFee: Double = 0.0
    var profitFee: Double = 0.0
    var foodFee: Double = 0.0
    var documentFee: Double = 0.0
    var tryOnFee: Double = 0.0
    var revenueFee: Double = 0.0
    var refundMoney: Double = 0.0
    var incurredFee: Double = 0.0
    var reinforcedFee: Double = 0.0
    var storeFee: Double = 0.0
    var deliverFee: Double = 0.0
    var returnRate: Double = 0.0
    var fullboxFee: Double = 0.0
}
