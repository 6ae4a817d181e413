/*
 * Five product action kinds as plain enum constants, with no attached behaviour.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

enum class ActionProductType {
    SELECTED_PRODUCT,
    QUANTITY_PICKER,
    WEIGHT_PICKER,
    UPDATE_PRODUCT,
    SIZE_BBS_PICKER
}
