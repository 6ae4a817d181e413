/*
 * Turns the server's post-office, delivery-method and locker DTOs into the create screens' models.
 * Wherever a DTO field is null it puts a neutral default: "" for text, 0 or 0.0 for numbers, false
 * for flags and an empty list for lists. Each function fills a fresh ArrayList in input order. A
 * locker's modules, and each module's cells, go through the two private toModel overloads, which
 * are picked by receiver type. A post office takes its coordinates from its nested coordinates
 * object when present, else from its lat and lng, each 0.0 when missing.
 */
package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.sendrequireorder.dto.CellsDTO
import com.bradenex.sendrequireorder.dto.LockerDTO
import com.bradenex.sendrequireorder.dto.MethodDTO
import com.bradenex.sendrequireorder.dto.Modules
import com.bradenex.sendrequireorder.dto.PostOfficeDTO
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.model.CellsModel
import com.bradenex.sendrequireorder.model.CoordinatesModel
import com.bradenex.sendrequireorder.model.LockerModel
import com.bradenex.sendrequireorder.model.MethodModel
import com.bradenex.sendrequireorder.model.ModulesModel
import com.bradenex.sendrequireorder.model.TimeInWeekModel

/**
 * The post offices where a customer can receive an order, as the create screens' model.
 */
fun List<PostOfficeDTO>.convertToModelNew(): ArrayList<PostOfficeModel> = mapTo(arrayListOf()) { dto ->
    PostOfficeModel(
        id = dto.id,
        name = dto.name.orEmpty(),
        coords = dto.coordinates?.convertToModel() ?: CoordinatesModel(dto.lat ?: 0.0, dto.lng ?: 0.0),
        content = dto.content.orEmpty(),
        phone = dto.phone.orEmpty(),
        timeWork = dto.timeWork.orEmpty(),
        allTime = dto.timeInWeek?.convertToModel() ?: TimeInWeekModel(),
        status = dto.status.orEmpty(),
        working = dto.working.orEmpty(),
        image = dto.img.orEmpty(),
        distance = dto.distance ?: 0.0
    )
}

/**
 * The ways an order can reach its customer (at home, a post office, a locker).
 */
fun List<MethodDTO>.convertMethodToModel(): ArrayList<MethodModel> = mapTo(arrayListOf()) { dto ->
    MethodModel().apply {
        // MethodModel is built empty and filled inside apply, where bare names are the model's and
        // dto is the source.
        id = dto.id.orEmpty()
        name = dto.name.orEmpty()
        // Missing flags read as false, so a method the server leaves unmarked is neither active
        // nor current.
        isActive = dto.isActive ?: false
        currentMethod = dto.currentMethod ?: false
        postOfficeName = dto.postOfficeName.orEmpty()
        cabinetId = dto.cabinetId.orEmpty()
        cabinetName = dto.cabinetName.orEmpty()
        cabinetStationId = dto.cabinetStationId.orEmpty()
        postOfficeId = dto.postOfficeId.orEmpty()
    }
}

/**
 * The lockers near the customer, with their modules and cells.
 */
fun convertLockerToModel(list: List<LockerDTO>): ArrayList<LockerModel> = list.mapTo(arrayListOf()) { dto ->
    LockerModel(
        cabinetId = dto.cabinetId.orEmpty(),
        stationId = dto.stationId.orEmpty(),
        stationName = dto.stationName.orEmpty(),
        mac = dto.mac.orEmpty(),
        name = dto.name.orEmpty(),
        status = dto.status.orEmpty(),
        cabinetType = dto.cabinetType.orEmpty(),
        buyerType = dto.buyerType.orEmpty(),
        address = dto.address.orEmpty(),
        latitude = dto.latitude ?: 0.0,
        longitude = dto.longitude ?: 0.0,
        linkImage = dto.linkImage.orEmpty(),
        modules = dto.modules.orEmpty().mapTo(arrayListOf()) { it.toModel() },
        distance = dto.distance ?: 0f
    )
}

/**
 * also passes the new model as m, so the module's own fields can be read by bare name on the
 * right-hand side.
 */
private fun Modules.toModel(): ModulesModel = ModulesModel().also { m ->
    m.moduleId = moduleId.orEmpty()
    m.moduleType = moduleType.orEmpty()
    // A non-null ratio list is assigned as it is, so the model and the DTO then hold the same
    // list.
    m.horizontalRatio = horizontalRatio ?: arrayListOf()
    m.verticalRatio = verticalRatio ?: arrayListOf()
    // A missing cell count gives 0, both across and down.
    m.horizontalCell = horizontalCell ?: 0
    m.verticalCell = verticalCell ?: 0
    // Each cell is mapped by the CellsDTO overload below, and a null cell list gives an empty one.
    m.cells = cells.orEmpty().mapTo(arrayListOf()) { it.toModel() }
}

private fun CellsDTO.toModel(): CellsModel = CellsModel().also { c ->
    c.cellId = cellId.orEmpty()
    c.moduleId = moduleId.orEmpty()
    c.cabinetId = cabinetId.orEmpty()
    c.cellNo = cellNo.orEmpty()
    c.cellName = cellName.orEmpty()
    c.status = status.orEmpty()
    c.otpStatus = otpStatus.orEmpty()
    c.lastOpenUsername = lastOpenUsername.orEmpty()
    // A cell without sizes gets 0 for width, height and depth.
    c.width = width ?: 0
    c.height = height ?: 0
    c.depth = depth ?: 0
    // A missing coordinate gives 0.0, the same fallback that post offices use for lat and lng.
    c.latitude = latitude ?: 0.0
    c.longitude = longitude ?: 0.0
}
