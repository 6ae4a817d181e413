/*
 * Lists the three accident insurance package tabs, each with a display label and a product code
 * string.
 */
package vn.bradenex.epay.transaction.extension.insurance.accident.model

enum class TabPackageAccident(val value: String, val code: String) {
    TAB_GOLD("Gói vàng", "insurance_accident_100"),
    TAB_SILVER("Gói bạc", "insurance_accident_50"),
    TAB_COPPER("Gói đồng", "insurance_accident_30"),
}
