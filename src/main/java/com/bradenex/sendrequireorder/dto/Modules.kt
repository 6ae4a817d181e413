/*
 * Describes a module read from JSON by Gson: its id and type, horizontal and vertical ratio lists,
 * cell counts per axis, and its CellsDTO entries.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * All properties are nullable and default to null, so callers must check each list and count
 * before using it.
 */
data class Modules(
    @SerializedName("module_id")
    var moduleId: String? = null,

    @SerializedName("module_type")
    var moduleType: String? = null,

    @SerializedName("horizontal_ratio")
    var horizontalRatio: ArrayList<Double>? = null,

    @SerializedName("vertical_ratio")
    var verticalRatio: ArrayList<Double>? = null,

    @SerializedName("horizontal_cell")
    var horizontalCell: Int? = null,

    @SerializedName("vertical_cell")
    var verticalCell: Int? = null,

    @SerializedName("cells")
    var cells: ArrayList<CellsDTO>? = null,

    )
