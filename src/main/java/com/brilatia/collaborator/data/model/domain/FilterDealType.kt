package com.brilatia.collaborator.data.model.domain

/**
 * Which commission products the list shows; id is the list request's "type" (the screen opened with
 * type 1 shows the on-sale deals; the other two ids are taken from the order of the filter tabs).
 */
enum class FilterDealType(val id: Int) {
    ALL(0),
    ON_SALE(1),
    NOT_SALE(2)
}
