/*
 * Carries product filter options, defaulting to on-sale deals and pages of ten.
 */
package com.brilatia.collaborator.data.model.request

import com.brilatia.collaborator.data.model.domain.FilterDealType

data class FilterProductRequest(
    var filterDealType: FilterDealType = FilterDealType.ON_SALE,
    var pageSize : Int = 10
)
