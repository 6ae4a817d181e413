package com.bradenex.shopservice.data.model.manageshop

/** A page (fan page or group) the shop has connected, as the page pickers list it. */
class PageModel {
    var id: String = ""
    var name: String = ""
    var avatar: String = ""
    var type: String = ""
}
