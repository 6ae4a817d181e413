/*
 * Three action kinds, carried by the NOTIFY and CLICK cases of PostOfficeActionState.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.postoffice

enum class ActionType{
    SELECT_ITEM,
    SHOW_MAP,
    NOTIFYDATASETCHANGED
}
