package com.bradenex.shopservice.data.model.campaign

/** The shop's name as the scenario previews show it; "" until loaded. */
class InfoModel {
    var name: String = ""
}
