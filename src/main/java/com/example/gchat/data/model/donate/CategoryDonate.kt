/*
 * Describes one donation category; its value renders as money by default or as a workday count,
 * null when absent.
 */
package com.example.gchat.data.model.donate

data class CategoryDonate(
    var id: Int? = null,
    var name: String? = null,
    var type: CategoryDonateType? = CategoryDonateType.MONEY,
    var value: Int? = null,
) {
    fun getValueDonate(): String? {
        return if (type == CategoryDonateType.MONEY) {
            value?.formatVnd()
        } else {
            value?.formatWorkDay()
        }
    }
}
