/*
 * Converts nullable network response objects into domain models, replacing each missing scalar
 * with a default such as 0, 0L, 0.0, "" or false. The functions share no state and need no call
 * order; each builds its model in one pass. Nested objects are converted inline or by a sibling
 * converter, as AffiliateInfoResponse does through toProductInfo. A few fields, such as
 * properties, policies, events and productImages, are copied as they are and keep whatever
 * nullability the response type allows.
 */
package com.brilatia.collaborator.data.mapper

import com.brilatia.collaborator.data.model.domain.AffiliateInfoModel
import com.brilatia.collaborator.data.model.domain.AffiliateLogModel
import com.brilatia.collaborator.data.model.domain.AffiliatePolicyModel
import com.brilatia.collaborator.data.model.domain.CountInfoModel
import com.brilatia.collaborator.data.model.domain.GenCodeModel
import com.brilatia.collaborator.data.model.domain.ImagesModel
import com.brilatia.collaborator.data.model.domain.ProductEventsModel
import com.brilatia.collaborator.data.model.domain.ProductInfo
import com.brilatia.collaborator.data.model.domain.ProductModel
import com.brilatia.collaborator.data.model.domain.ProductStatisticModel
import com.brilatia.collaborator.data.model.domain.PropertiesModel
import com.brilatia.collaborator.data.model.domain.StationsModel
import com.brilatia.collaborator.data.model.domain.Statistic
import com.brilatia.collaborator.data.model.domain.StatisticDetailModel
import com.brilatia.collaborator.data.model.domain.TagModel
import com.brilatia.collaborator.data.model.domain.VoucherDealModel
import com.brilatia.collaborator.data.model.response.AffiliateInfoResponse
import com.brilatia.collaborator.data.model.response.AffiliateLogResponse
import com.brilatia.collaborator.data.model.response.AffiliatePolicyResponse
import com.brilatia.collaborator.data.model.response.CountInfoResponse
import com.brilatia.collaborator.data.model.response.GenCodeResponse
import com.brilatia.collaborator.data.model.response.ProductEventsResponse
import com.brilatia.collaborator.data.model.response.ProductInfoResponse
import com.brilatia.collaborator.data.model.response.ProductResponse
import com.brilatia.collaborator.data.model.response.ProductStatisticResponse
import com.brilatia.collaborator.data.model.response.StatisticDetailResponse
import com.brilatia.collaborator.data.model.response.StatisticResponse
import com.brilatia.collaborator.data.model.response.VoucherDealResponse

/**
 * Null profit and revenue figures become 0L, so after conversion a missing value cannot be told
 * apart from a real zero.
 */
fun StatisticResponse.toDomainModel(): Statistic {
    return Statistic(
        profit = this.profit ?: 0L,
        revenue = this.revenue ?: 0L,
        lastProfit = this.lastProfit ?: 0L,
        lastRevenue = this.lastRevenue ?: 0L
    )
}

/**
 * Same defaulting as the summary statistic: each absent counter or amount becomes 0L.
 */
fun StatisticDetailResponse.toDomainModel(): StatisticDetailModel {
    return StatisticDetailModel(
        revenue = this.revenue ?: 0L,
        profit = this.profit ?: 0L,
        totalOrder = this.totalOrder ?: 0L,
        totalInteraction = this.totalInteraction ?: 0L,
        lastProfit = this.lastProfit ?: 0L
    )
}

/**
 * Builds a new ArrayList with one ProductModel per response, in the same order. Each product's
 * properties are converted too: id and dataType default to 0L, while value and name are copied
 * unchanged.
 */
fun toProductDomainModel(list: ArrayList<ProductResponse>): ArrayList<ProductModel> {
    return ArrayList(
        list.map { data ->
            ProductModel(
                properties = ArrayList(
                    data.properties.map { properties ->
                        PropertiesModel(
                            id = properties.id ?: 0L,
                            value = properties.value,
                            name = properties.name,
                            dataType = properties.dataType ?: 0L
                        )
                    }
                ),
                sells = data.sells ?: 0L,
                profits = data.profits ?: 0L,
                productId = data.productId ?: 0L,
                fullName = data.fullName,
                productImages = data.productImages,
                refMoney = data.refMoney ?: 0L,
                // Type 0 descriptions are bullet lines: strip the leading marker of each line
                description =  if (data.type == 0){
                    // Example: "- A\n- B" splits into "- A" and "- B". drop(1) then gives " A" and
                    // " B", and trim gives "A" and "B". A null description yields an empty list,
                    // while an empty string yields a list holding one empty entry. A null type
                    // fails the == 0 test and takes the else branch, even though type is stored as
                    // 0 further down.
                    ArrayList(data.description?.split("\n")?.map { item -> item.drop(1).trim() } ?: arrayListOf())
                } else {
                    // Any other type keeps the whole description as a single entry, and a null
                    // description becomes one empty string.
                    arrayListOf(data.description ?: "")
                },
                type = data.type ?: 0,
                bonusPerInteraction = data.bonusPerInteraction ?: 0L,
                refMoneyPercent = data.refMoneyPercent ?: 0.0
            )
        }
    )
}

/**
 * All five counters default to 0L independently, so a partial response still yields a complete
 * model.
 */
fun ProductStatisticResponse.toDomainModel(): ProductStatisticModel {
    return ProductStatisticModel(
        profit = this.profit ?: 0L,
        totalInteraction = this.totalInteraction ?: 0L,
        totalInteractionProfit = this.totalInteractionProfit ?: 0L,
        totalOrder = this.totalOrder ?: 0L,
        totalOrderProfit = this.totalOrderProfit ?: 0L
    )
}

/**
 * Preserves list order. The numeric fields default to 0L, and the text fields desc, eventTime and
 * after default to "".
 */
fun toAffiliateLogDomainModel(list: ArrayList<AffiliateLogResponse>): ArrayList<AffiliateLogModel> {
    return ArrayList(
        list.map { item ->
            AffiliateLogModel(
                id = item.id ?: 0L,
                desc = item.desc ?: "",
                totalProfit = item.totalProfit ?: 0L,
                countActivity = item.countActivity ?: 0L,
                eventTime = item.eventTime ?: "",
                after = item.after ?: ""
            )
        }
    )
}

/**
 * Both the code and the link fall back to "" when absent.
 */
fun GenCodeResponse.toDomainModel(): GenCodeModel {
    return GenCodeModel(
        code = this.code ?: "",
        link = this.link ?: ""
    )
}

/**
 * Unlike the scalar fields, a missing product is not defaulted: the safe call leaves it null, so
 * the model's product can be null.
 */
fun AffiliateInfoResponse.toDomainModel(): AffiliateInfoModel {
    return AffiliateInfoModel(
        userType = this.userType ?: 0L,
        userId = this.userId ?: 0L,
        product = this.product?.toProductInfo()
    )
}

/**
 * Only id and status get defaults. type and voucherCode are copied unchanged and may remain null.
 */
fun ProductInfoResponse.toProductInfo(): ProductInfo {
    return ProductInfo(
        id = this.id ?: 0L,
        status = this.status ?: 0,
        type = this.type,
        voucherCode = this.voucherCode
    )
}

fun AffiliatePolicyResponse.toDomainModel(): AffiliatePolicyModel {
    return AffiliatePolicyModel(
        policies = this.policies
    )
}

/**
 * Events are passed through untouched, and only before is given a "" default.
 */
fun ProductEventsResponse.toDomainModel(): ProductEventsModel {
    return ProductEventsModel(
        events = this.events,
        before = this.before ?: ""
    )
}

/**
 * The receiver itself is nullable, so calling this on a null response returns CountInfoModel(0, 0)
 * instead of failing.
 */
fun CountInfoResponse?.toDomainModel(): CountInfoModel {
    val count = this?.count ?: 0
    val type = this?.type ?: 0
    return CountInfoModel(count, type)
}

/**
 * The tags, images and stations lists are each converted element by element with per-field
 * defaults before the model is assembled.
 */
fun VoucherDealResponse.toDomainModel(): VoucherDealModel {
    val tags = ArrayList(this.tags.map { tagResponse ->
        TagModel(
            code = tagResponse.code ?: "",
            id = tagResponse.id ?: 0,
            name = tagResponse.name ?: "",
            special = tagResponse.special ?: 0
        )
    })

    val images = ArrayList(this.images.map { imageResponse ->
        ImagesModel(
            id = imageResponse.id ?: 0,
            name = imageResponse.name ?: "",
            path = imageResponse.path ?: "",
            ghtkPath = imageResponse.ghtkPath ?: ""
        )
    })

    val stations = ArrayList(this.stations.map { stationResponse ->
        StationsModel(
            id = stationResponse.id ?: 0,
            number = stationResponse.number ?: 0,
            stationName = stationResponse.stationName ?: ""
        )
    })

    // charateristics has its null entries removed with filterNotNull, so the model list can be
    // shorter than the response list. properties is passed through as is. The remaining scalars
    // default by type: wholesalePrice and shopId default to "", weight to 0.0, and isFollowing to
    // false.
    return VoucherDealModel(
        id = this.id ?: 0,
        name = this.name ?: "",
        fullName = this.fullName ?: "",
        sku = this.sku ?: "",
        code = this.code ?: "",
        charateristics = ArrayList(this.charateristics.filterNotNull()),
        tags = tags,
        images = images,
        stations = stations,
        weight = this.weight ?: 0.0,
        cost = this.cost ?: 0,
        retailPrice = this.retailPrice ?: 0,
        wholesalePrice = this.wholesalePrice ?: "",
        status = this.status ?: 0,
        type = this.type ?: 0,
        items = this.items ?: "",
        sells = this.sells ?: 0,
        views = this.views ?: 0,
        confirmStatus = this.confirmStatus ?: "",
        attributeProduct = this.attributeProduct ?: "",
        propertySystem = this.propertySystem ?: "",
        isFollowing = this.isFollowing ?: false,
        categoryId = this.categoryId ?: 0,
        categoryName = this.categoryName ?: "",
        description = this.description ?: "",
        properties = this.properties,
        shopName = this.shopName ?: "",
        shopCode = this.shopCode ?: "",
        shopId = this.shopId ?: ""
    )
}
