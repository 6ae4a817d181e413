/*
 * Hospital-insurance package tabs, each pairing a Vietnamese display label with a product code
 * string.
 */
package vn.bradenex.epay.transaction.extension.insurance.hospital.model

enum class TabPackageHospital(val value: String, val code: String) {
    TAB_GOLD("Gói vàng", "insurance_hospitalized_50"),
    TAB_SILVER("Gói bạc", "insurance_hospitalized_30"),
    TAB_COPPER("Gói đồng", "insurance_hospitalized_20")
}
