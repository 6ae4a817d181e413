/*
 * Holds one selectable category choice, with its icon, name, selection and availability flags.
 */
package com.bradenex.shopservice.data.model.campaign

data class CategoryAnswer(
    val id: CategoryAnswerType,
    var iconId : Int,
    var name: String,
    var isSelected: Boolean = false
) {
    var isHasItem = false
    var isEnable = true
}
