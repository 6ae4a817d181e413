package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.OldCustomerDTO
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO

/** Old packages (a package history search) as the form's packages, in their order. */
fun covertOldPkgToModel(list: List<PkgDTO>?): ArrayList<PackageModel> =
    list.orEmpty().mapTo(arrayListOf()) { it.covertToModel() }

/**
 * Customers the shop sent to before as packages to fill the form with: each holds the customer
 * (name, phone, address and its places) and the money last collected from them.
 */
fun toDomainModel(list: List<OldCustomerDTO>): ArrayList<PackageModel> =
    list.mapTo(arrayListOf()) { dto ->
        PackageModel().let { model ->
            model.copy(
                customer = CustomerModel(
                    uId = model.uId,
                    customerAddressId = dto.id,
                    customerTel = dto.tel,
                    customerFullName = dto.name,
                    customerFirstAddress = dto.address,
                    customerLastAddress = dto.lastAddress,
                    customerProvinceId = dto.provinceId,
                    customerProvinceName = dto.provinceName,
                    customerDistrictId = dto.districtId,
                    customerDistrictName = dto.districtName,
                    customerWardId = dto.wardId,
                    customerWardName = dto.wardName,
                    customerStreetId = dto.streetId,
                    customerStreetName = dto.streetName,
                    customerSpecificId = dto.hamletId,
                    customerSpecificName = dto.hamletName,
                    customerIsGlobal = dto.isGlobal ?: false,
                    isGlobal = dto.isGlobal
                ),
                moneyModel = MoneyServiceModel(uId = model.uId, pickMoney = dto.pickMoney)
            )
        }
    }
