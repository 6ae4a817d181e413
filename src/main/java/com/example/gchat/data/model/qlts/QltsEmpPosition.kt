/*
 * Holds an employee's department, id and position name, all nullable strings.
 */
package com.example.gchat.data.model.qlts

data class QltsEmpPosition(
    var department: String?,
    var id: String?,
    var positionName: String?
)
