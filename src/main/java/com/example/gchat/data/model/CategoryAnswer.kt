/*
 * An answer category with icon and name; isSelected is its only mutable field, false by default.
 */
package com.example.gchat.data.model

import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType

data class CategoryAnswer(
    val id: CategoryAnswerType,
    val iconId: Int,
    val name: String,
    var isSelected: Boolean = false
)
