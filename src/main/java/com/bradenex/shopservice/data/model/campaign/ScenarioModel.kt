package com.bradenex.shopservice.data.model.campaign

/** A campaign scenario, by id and name. */
class ScenarioModel {
    var id: String? = null
    var name: String? = null
}
