/*
 * Enumerates the action kinds that each non-error TransportActionState variant carries.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

enum class TransportActionType {
    EXPRESS,
    BBS,
    ONLY_MONEY,
    ROAD,
    FLY,
    PICK_TIME,
    DELIVER_TIME,
    XFAST_6H,
    XFAST_NOW,
    XFAST_NOI_DIEM,
    BBS_NC
}
