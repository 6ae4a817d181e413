/*
 * A Kotlin object of converters that turn warehouse response DTOs, most of them wrapped in
 * BaseResponse, into product, report, bill, hub, category, tag, dashboard and event models.
 * @JvmStatic lets Java callers write ProductMapper.method() without INSTANCE. The @JvmName
 * annotations give the parserDTOToModel overloads different JVM names, because the overloads
 * taking BaseResponse<...> all erase to one signature. Converters that read a list out of
 * BaseResponse treat a null payload as an empty result, and nullable values are often replaced by
 * "" or 0. Nothing is stored between calls.
 */
package com.bradenex.shopservice.data.mapper.product

import com.bradenex.shopservice.data.model.product.BillModel
import com.bradenex.shopservice.data.model.product.DashboardModel
import com.bradenex.shopservice.data.model.product.DetailsReportDayModel
import com.bradenex.shopservice.data.model.product.ProductComboModel
import com.bradenex.shopservice.data.model.product.ProductModel
import com.bradenex.shopservice.data.model.product.ProductReportDayModel
import com.bradenex.shopservice.data.model.product.ReportDayModel
import com.bradenex.shopservice.data.model.product.ResponseDeleteModel
import com.bradenex.shopservice.data.model.product.category.CategoryModel
import com.bradenex.shopservice.data.model.product.event.CustomerModel
import com.bradenex.shopservice.data.model.product.event.EventModel
import com.bradenex.shopservice.data.model.product.event.ProductEventModel
import com.bradenex.shopservice.data.model.product.filter.HubModel
import com.bradenex.shopservice.data.model.product.tags.TagProductModel
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.product.BillsResponseData
import com.bradenex.shopservice.data.remote.response.product.Data
import com.bradenex.shopservice.data.remote.response.product.DetailsReportDayResponse
import com.bradenex.shopservice.data.remote.response.product.ProductDTO
import com.bradenex.shopservice.data.remote.response.product.ReportDayResponse
import com.bradenex.shopservice.data.remote.response.product.category.CategoryDTOResponse
import com.bradenex.shopservice.data.remote.response.product.dashboard.DashboardDTO
import com.bradenex.shopservice.data.remote.response.product.event.ProductEventData
import com.bradenex.shopservice.data.remote.response.product.hub.HubResponse
import com.bradenex.shopservice.data.remote.response.product.tags.TagResponse

/** Turns the warehouse's product and report DTOs into the models the screens show. */
object ProductMapper {

    /**
     * A null data payload and a null inner list both give an empty list. Each report is copied
     * field by field, in the server's order.
     */
    @JvmStatic
    fun parserReportDayDTOToModel(response: BaseResponse<ReportDayResponse>): ArrayList<ReportDayModel> {
        val list = ArrayList<ReportDayModel>()
        response.data?.data?.forEach { dto ->
            list.add(ReportDayModel().apply {
                id = dto.id
                shop_order = dto.shopOrder
                created_at = dto.createdAt
                code = dto.code
                date = dto.date
                shop_warehouse_name = dto.shopWarehouseName
                shop_warehouse_id = dto.shopWarehouseId
                total_packages = dto.totalPackages
                packed = dto.packed
                status = dto.status
                exported = dto.exported
                inventory = dto.inventory
                product_out_of_stock = dto.productOutOfStock
            })
        }
        return list
    }

    @JvmStatic
    fun parserDetailsReportDTOToModel(response: BaseResponse<DetailsReportDayResponse>): DetailsReportDayModel {
        val dto = response.data
        val model = DetailsReportDayModel()
        model.id = dto.id
        // Order, creation time, date and warehouse id are turned into text with toString because
        // the model keeps them as strings.
        model.shop_order = dto.shopOrder.toString()
        model.created_at = dto.createdAt.toString()
        model.date = dto.date.toString()
        model.code = dto.code
        model.shop_warehouse_name = dto.shopWarehouseName
        model.shop_warehouse_id = dto.shopWarehouseId.toString()
        model.total_packages = dto.totalPackages
        model.packed = dto.packed
        model.status = dto.status
        model.exported = dto.exported
        model.inventory = dto.inventory
        model.product_out_of_stock = dto.productOutOfStock
        model.return_product = dto.returnProduct
        model.return_broken_product = dto.returnBrokenProduct
        // When process or newPackages is missing, the four new-package fields keep the model's
        // defaults. The return-package block below works the same way.
        dto.process?.newPackages?.let {
            model.new_packages_total = it.total
            model.new_packages_packed = it.packed
            model.new_packages_delay_empty = it.delayEmpty
            model.new_packages_delay_other = it.delayOther
        }
        dto.process?.returnPackages?.let {
            model.return_packages_total = it.total
            model.return_packages_processed = it.processed
            model.return_packages_available = it.available
            model.return_packages_broken = it.broken
        }
        val products = ArrayList<ProductReportDayModel>()
        dto.products?.forEach { item ->
            products.add(ProductReportDayModel().apply {
                id = item.id.toString()
                name = item.name
                full_name = item.fullName
                // Only the first image is kept, and a null or empty image list gives "".
                images = item.images?.firstOrNull() ?: ""
                begining_stock = item.beginingStock
                ending_stock = item.endingStock
                goods_receipt = item.goodsReceipt
                goods_issue = item.goodsIssue
                setIs_out_of_stock(item.isIsOutOfStock)
                setIs_long_lived(item.isIsLongLived)
                import_new = item.importNew
                import_return = item.importReturn
                import_transfer = item.importTransfer
                export_sell = item.exportSell
                export_other = item.exportOther
                characteristics = item.characteristics
            })
        }
        // listProduct is set even when products is null, so it ends up as an empty list rather
        // than null.
        model.listProduct = products
        return model
    }

    @JvmStatic
    @JvmName("parserProductsToModel")
    fun parserDTOToModel(response: BaseResponse<List<ProductDTO>>): ArrayList<ProductModel> {
        val list = ArrayList<ProductModel>()
        response.data?.forEach { list.add(parserDTOToModel(it)) }
        return list
    }

    @JvmStatic
    fun parserDTOToModel(dto: ProductDTO): ProductModel {
        val model = ProductModel()
        model.id = dto.productId ?: ""
        model.code = dto.code ?: ""
        model.name = dto.name ?: ""
        model.fullname = dto.fullName ?: ""
        model.sku = dto.sku ?: ""
        model.type = dto.type
        model.retailPrice = dto.retailPrices ?: 0L
        model.wholesalePrice = dto.wholesalePrice ?: 0L
        model.cost = dto.cost
        model.weight = dto.weight
        model.totalAvailable = dto.totalAvailable
        model.totalSell = dto.totalSell
        model.totalOrder = dto.totalOrder
        model.totalRefund = dto.totalRefund
        model.totalInventory = dto.totalInventory
        model.totalInteractive = dto.total_interactive
        model.totalInteractiveDiff = dto.totalInteractiveDiff
        model.totalSellDiff = dto.totalSellDiff
        model.totalOrderDiff = dto.totalOrderDiff
        // ArrayList(...) copies the URLs, so later changes to the model's list do not touch the
        // DTO's list. A null list becomes an empty one.
        model.urlImages = ArrayList(dto.productUrl ?: emptyList())
        val combo = ArrayList<ProductComboModel>()
        // A product with no combo list gets an empty comboProducts, never null. Each combo item
        // falls back to "" for a missing name or sku.
        dto.comboProducts?.forEach { item ->
            combo.add(ProductComboModel().apply {
                id = item.productId
                name = item.productName ?: ""
                sku = item.sku ?: ""
                quantity = item.quantity
                cost = item.cost
                // The combo price is converted with toLong so it fits retailPrice, the same Long
                // field the product itself uses.
                retailPrice = item.prices.toLong()
                weight = item.weight
                urlImages = ArrayList(item.images ?: emptyList())
            })
        }
        model.comboProducts = combo
        return model
    }

    @JvmStatic
    @JvmName("parserBillsToModel")
    fun parserDTOToModel(response: BaseResponse<BillsResponseData>): ArrayList<BillModel> {
        val list = ArrayList<BillModel>()
        response.data?.billsResponses?.forEach { dto ->
            list.add(BillModel().apply {
                // Every numeric field falls back to 0 when missing, so the bill screens always get
                // numbers. The code and source name are copied as given.
                id = dto.id ?: 0
                type = dto.type ?: 0
                code = dto.code
                status = dto.status ?: 0
                createdAt = dto.createdAt ?: 0L
                numberProducts = dto.numberProducts ?: 0
                totalProducts = dto.totalProducts ?: 0
                setSrcName(dto.srcName)
                // The less, over, broken, import, export and inventory figures each come as a
                // count and a total. They go through the model's setters in those pairs, with 0
                // for any missing value.
                setmLessNumber(dto.lessNumberProduct ?: 0)
                setmLessTotal(dto.lessTotalProduct ?: 0)
                setmOverNumber(dto.overNumberProduct ?: 0)
                setmOverTotal(dto.overTotalProduct ?: 0)
                setmBreakNumber(dto.brokenNumber ?: 0)
                setmBreakTotal(dto.brokenTotal ?: 0)
                setmImportNumber(dto.numberInput ?: 0)
                setmImportTotal(dto.totalInput ?: 0)
                setmExportNumber(dto.numberOutput ?: 0)
                setmExportTotal(dto.totalOutput ?: 0)
                setmInventoryNumber(dto.numberInventory ?: 0)
                setmInventoryTotal(dto.totalInventory ?: 0)
            })
        }
        return list
    }

    /** A hub is known by its code, which is also the pick address the product screens send. */
    @JvmStatic
    @JvmName("parserHubsToModel")
    fun parserDTOToModel(hubs: List<HubResponse>): ArrayList<HubModel> {
        val list = ArrayList<HubModel>()
        hubs.forEach { hub ->
            list.add(HubModel().apply {
                name = hub.fullname
                code = hub.hubCode
                pickAddressId = hub.hubCode
                // The hub type check ignores case, so "ff" also marks a hub as FF. A null hubType
                // gives false.
                setFF("FF".equals(hub.hubType, ignoreCase = true))
            })
        }
        return list
    }

    @JvmStatic
    fun parserDTOToModel(dto: DashboardDTO): DashboardModel {
        val model = DashboardModel()
        model.countNumberProductImport = dto.countNumberProductImport
        model.countNumberProductExport = dto.countNumberProductExport
        model.countNumberInventory = dto.countNumberInventory
        model.countNumberAudit = dto.countNumberAudit
        model.countNumberProductShipping = dto.countNumberProductShipping
        model.totalPackageShipping = dto.totalPackageShipping
        model.countNumberRefund = dto.countNumberRefund
        model.countNumberPackageRefund = dto.countNumberPackageRefund
        model.countNumberProductDeliveredAndUnpaid = dto.countNumberProductDeliveredAndUnpaid
        model.countPackageDeliveredAndUnpaid = dto.countPackageDeliveredAndUnpaid
        model.countNumberProductDraft = dto.countNumberProductDraft
        model.countPackageDraft = dto.countPackageDraft
        model.countNumberProductPackageCreated = dto.countNumberProductPackageCreated
        model.countNumberPackageCreated = dto.countNumberPackageCreated
        model.countNumberProductPackageDeliveredGhtk = dto.countNumberProductPackageDeliveredGhtk
        model.countNumberPackageDeliveredGhtk = dto.countNumberPackageDeliveredGhtk
        model.countNumberProductPackageChecked = dto.countNumberProductPackageChecked
        model.countNumberPackageChecked = dto.countNumberPackageChecked
        model.countNumberProductPackageReturned = dto.countNumberProductPackageReturned
        model.countNumberPackageReturned = dto.countNumberPackageReturned
        model.isNormalShopAndDontCreateBills = dto.isNormalShopAndDontCreateBills
        return model
    }

    /** The reason the server gives for the products it could not delete, or "" when all went. */
    @JvmStatic
    @JvmName("parserDeleteToModel")
    fun parserDTOToModel(response: BaseResponse<Data>): ResponseDeleteModel {
        val model = ResponseDeleteModel()
        model.invalid = response.data?.invalid?.reason ?: ""
        return model
    }

    @JvmStatic
    @JvmName("parserCategoriesToModel")
    fun parserDTOToModel(response: BaseResponse<List<CategoryDTOResponse>>): ArrayList<CategoryModel> {
        val list = ArrayList<CategoryModel>()
        response.data?.forEach { dto ->
            list.add(CategoryModel().apply {
                id = dto.id
                name = dto.name
            })
        }
        return list
    }

    @JvmStatic
    fun parserTagDTOToModel(response: BaseResponse<List<TagResponse>>): ArrayList<TagProductModel> {
        val list = ArrayList<TagProductModel>()
        response.data?.forEach { dto ->
            list.add(TagProductModel().apply {
                id = dto.id
                name = dto.name
            })
        }
        return list
    }

    @JvmStatic
    fun parserEventModel(data: ProductEventData): ProductEventModel {
        val model = ProductEventModel()
        model.productId = data.productId
        model.productName = data.productName
        model.totalViewer = data.totalViewer
        model.totalBuyer = data.totalBuyer
        model.totalReceivedBuyer = data.totalReceivedBuyer
        model.totalSatisfied = data.totalSatisfied
        model.totalUnsatisfied = data.totalUnsatisfied
        model.productImages = data.productImages
        model.before = data.before
        val events = ArrayList<EventModel>()
        data.listProductEvent?.forEach { dto ->
            events.add(EventModel().apply {
                mode = dto.mode
                action = dto.action
                createdTs = dto.createdTs
                images = dto.images
                goodReview = dto.isIsGoodReview
                reviews = dto.reviews
                // A missing customer stays null on the event. A present one is copied with its
                // name, avatar, and each color and report flag.
                customer = dto.customer?.let { c ->
                    CustomerModel().apply {
                        fullName = c.fullName
                        avatar = c.avatar
                        isRed = c.isRed
                        isBlue = c.isBlue
                        isPurple = c.isPurple
                        isYellow = c.isYellow
                        isSuperred = c.isSuperred
                        isBadReport = c.isBadReport
                        isGoodReport = c.isGoodReport
                    }
                }
            })
        }
        model.listProductEvent = events
        return model
    }
}
