package com.bradenex.sendrequireorder.pillar.data

/**
 * The three actions a picked order can trigger.
 */
enum class ActionPickOrderType{
    OPEN_DETAIL_ACTION, PRINT_ACTION, SELECT_ACTION
}
