/*
 * Enumerates four transport types, each carrying a readable label in value that differs from its
 * constant name.
 */
package com.bradenex.sendrequireorder.gorder.presentation.constant

enum class  GTransportType(val value:String) {
    BBS_NGUYEN_CHUYEN("BBS NGUYÊN CHUYẾN"),
    BBS_GHEP_CHUYEN("BBS GHÉP CHUYẾN"),
    XFAST_TIEU_CUAN("XFAST TIÊU CHUẨN"),
    XFAST_NOI_DIEM("XFAST NỐI ĐIỂM"),
    ;
}
