/*
 * Builds one overview model per DTO, filling each of its chart lists by mapping the matching DTO
 * list row by row. Every source list goes through orEmpty, so a missing list gives an empty chart
 * rather than null, and missing names become empty strings. A null data list gives an empty
 * result.
 */
package com.bradenex.shopservice.data.mapper.customermanager

import com.bradenex.shopservice.data.model.customer.AgeModel
import com.bradenex.shopservice.data.model.customer.GenderModel
import com.bradenex.shopservice.data.model.overviewcustomer.OverviewManagerModel
import com.bradenex.shopservice.data.model.overviewcustomer.PercentModel
import com.bradenex.shopservice.data.model.overviewcustomer.RepurchaseRateModel
import com.bradenex.shopservice.data.model.overviewcustomer.SuccessRateModel
import com.bradenex.shopservice.data.model.overviewcustomer.VerifyAddressModel
import com.bradenex.shopservice.data.remote.response.customer.OverviewCustomerManagerDTO

/**
 * Turns the customer-book overview into its charts' rows. The change-type, review, received-speed,
 * package-count and spending charts have no row fields yet, so their lists stay empty.
 */
object CustomerManagerMapper {

    @JvmStatic
    fun parseOverviewModel(data: List<OverviewCustomerManagerDTO>?): List<OverviewManagerModel> =
        data?.map { dto ->
            OverviewManagerModel().apply {
                // Gender rows keep the gender, count, percent and percent change exactly as sent.
                listGender = dto.listGender.orEmpty().map {
                    GenderModel().apply {
                        gender = it.gender
                        count = it.count
                        percent = it.percent
                        percentDelta = it.percentDelta
                    }
                }
                // The age range's id and name are copied into ageRangeId and ageRangeName, with a
                // missing name becoming an empty string.
                listAge = dto.listAge.orEmpty().map {
                    AgeModel().apply {
                        ageRangeId = it.id
                        ageRangeName = it.name ?: ""
                        value = it.value
                        percent = it.percent
                        // The percent change is set through its setter rather than by property
                        // assignment.
                        setPercentDelta(it.percentDelta)
                    }
                }
                // Success rate rows keep only a name and a value.
                listSuccessRate = dto.listSuccessRate.orEmpty().map {
                    SuccessRateModel().apply {
                        name = it.name ?: ""
                        value = it.value
                    }
                }
                listVerifyAddress = dto.listVerifyAddress.orEmpty().map {
                    VerifyAddressModel().apply {
                        id = it.id
                        name = it.name ?: ""
                        // The ratio is stored in the field named radio, and its change in
                        // ratioDelta.
                        radio = it.ratio
                        ratioDelta = it.ratioDelta
                    }
                }
                // Repurchase rows keep the value as well as the ratio and its change.
                listRepurchaseRate = dto.listRepurchaseRate.orEmpty().map {
                    RepurchaseRateModel().apply {
                        name = it.name ?: ""
                        value = it.value
                        radio = it.ratio
                        ratioDelta = it.ratioDelta
                    }
                }
                listBuyCycle = dto.listBuyCycle.orEmpty().map {
                    PercentModel().apply {
                        // Buy cycle rows use the shared percent model, and a missing id becomes an
                        // empty string, like the name.
                        id = it.id ?: ""
                        name = it.name ?: ""
                        value = it.value
                        radio = it.ratio
                        ratioDelta = it.ratioDelta
                    }
                }
            }
        } ?: arrayListOf()
}
