/*
 * Nine plain enum constants naming transport options, with no attached fields or behavior.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

enum class TransportType {
    FLY,
    ROAD,
    XFAST_6H,
    XFAST_NOW,
    XFAST_NOI_DIEM,
    BBS,
    BBS_NGUYEN_CHUYEN,
    BBS_GHEP_CHUYEN,
    OPM,
}
