/*
 * Resolves the user's picks from PickMethodInput by matching ids against the lists the input
 * carries. getOutput finds the chosen post office and hub, copies the office onto the hub, and
 * packs both with the time data into a PickMethodOutput. getPostOfficeParam finds the hub by the
 * same rule and turns its location ids into request params.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import gchat.ghtk.gservice.model.RequestParam

fun PickMethodInput.getOutput(): PickMethodOutput {
    // Lấy thông tin bưu cục đang chọn
    var selectedPostOffice: PostOfficeModel? = null
    postOfficesList?.let { list->
        for (item in list){
            // If selectedPostOfficeId is null, nothing matches and the office stays null.
            // Otherwise the first item with that id wins.
            selectedPostOffice = item.takeIf { selectedPostOfficeId != null && it.id == selectedPostOfficeId }
            if (selectedPostOffice != null){
                break
            }
        }
    }

    // Lấy thông tin hub đang chọn
    var selectedHub: PickAddressModel? = null
    hubsList?.let { list->
        for (item in list){
            // A hub matches when either pickAddressId or hubCode equals selectedHubCode, and the
            // first match in list order wins.
            selectedHub = item.takeIf { it.pickAddressId == selectedHubCode || it.hubCode == selectedHubCode }
            if (selectedHub != null){
                break
            }
        }
        // This writes onto the hub object taken from hubsList, so that list item changes too. Only
        // non-null office fields are copied; the others keep their old values.
        selectedHub?.let { hub->
            selectedPostOffice?.id?.let { id-> hub.postOfficeId = id }
            selectedPostOffice?.name?.let { name-> hub.postOfficeName = name }
        }
    }

    return PickMethodOutput(
        selectedHub,
        selectedPostOffice,
        timeSelectedModel,
        xfastPointBookingId = xfastPointBookingId
    ).apply {
        // timesList is copied only when the input has one; otherwise the output keeps its own
        // value.
        this@getOutput.timesList?.let { list-> timesList = list }
    }
}

fun PickMethodInput.getPostOfficeParam(): RequestParam?{
    var selectedHub: PickAddressModel? = null
    hubsList?.let { list->
        for (item in list){
            // This uses the same match rule as getOutput, so keep the two in step.
            selectedHub = item.takeIf { it.pickAddressId == selectedHubCode || it.hubCode == selectedHubCode }
            if (selectedHub != null){
                break
            }
        }
        // Returning inside let exits the whole function, giving null when no hub matches.
        return selectedHub?.let {hub->
            RequestParam().apply {
                addParam("provinceId", hub.provinceId)
                addParam("districtId", hub.districtId)
                addParam("wardId", hub.wardId)
                addParam("streetId", hub.streetId)
            }
        }
    }
    // This is reached only when hubsList is null.
    return null
}
