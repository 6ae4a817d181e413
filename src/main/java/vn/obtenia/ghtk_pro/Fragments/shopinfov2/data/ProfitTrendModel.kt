/*
 * Mutable holder for one day's revenue, cost and profit, never null.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

class ProfitTrendModel {
    var revenue = 0.0
    var totalCost = 0.0
    var day = ""
    var profit = 0.0

    constructor() {}

    /**
     * Day comes first here, unlike the field order; mind argument positions.
     */
    constructor(day: String, revenue: Double, totalCost: Double, profit: Double) {
        this.revenue = revenue
        this.totalCost = totalCost
        this.day = day
        this.profit = profit
    }
}
