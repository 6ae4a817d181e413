package com.bradenex.sendrequireorder.pillar.data

/**
 * Visible only inside this module. The three actions a picked order can trigger.
 */
internal enum class ActionPickOrderType{
    OPEN_DETAIL_ACTION, PRINT_ACTION, SELECT_ACTION
}
