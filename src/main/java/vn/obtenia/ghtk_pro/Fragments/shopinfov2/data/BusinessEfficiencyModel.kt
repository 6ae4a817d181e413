/*
 * Holds profit and revenue totals plus two flags, defaulting to zero or false.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

class BusinessEfficiencyModel {
    var profit: Double = 0.0
    var enable_shop_kpi = false
    var is_ods_alive = false
    var revenue: Double = 0.0
}
