/*
 * Holds the selected and available tags for a category filter, and turns the selection into
 * display text and a comma-separated id string.
 */
package com.bradenex.ghtk1001.data.model

import com.example.gchat.internalchat.ListConversation.model.Tag

class FilterCategoryGhtkNewView {
    var categorySelectedList: ArrayList<Tag> = arrayListOf()
    var categoryList: ArrayList<Tag> = arrayListOf()

    fun getVisibleCategory(): String {
        val categoryStringBuilder = StringBuilder()
        categorySelectedList.forEachIndexed { index, category ->
            categoryStringBuilder.append(category.tagName)
            // The separator is skipped after the last item, so tags A and B give "A, B".
            if (index != categorySelectedList.size - 1) categoryStringBuilder.append(", ")
        }
        return categoryStringBuilder.toString()
    }

    fun getTagIdsFilter(): String {
        return categorySelectedList.filter {
            // Ids that are null, empty or "-1" are left out.
            !it.tagId.isNullOrEmpty() && it.tagId != "-1"
        }.map { it.tagId!! }.joinToString(separator = ",")

}
}
