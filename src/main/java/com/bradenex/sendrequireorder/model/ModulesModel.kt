/*
 * Mutable description of one module's grid, with cell counts, horizontal and vertical ratio lists,
 * and its cells, all starting empty or zero.
 */
package com.bradenex.sendrequireorder.model

class ModulesModel {
    var horizontalCell = 0
    var verticalCell = 0
    var moduleId: String = ""
    var moduleType: String = ""
    var horizontalRatio = arrayListOf<Double>()
    var verticalRatio = arrayListOf<Double>()
    var cells = arrayListOf<CellsModel>()
}
