/*
 * Names the integer tag ids as compile-time constants. The ids are grouped by topic rather than
 * ordered by value, each of the 51 values appears only once, and some numbers in the range are
 * unused.
 */
package com.bradenex.configservice.data.model

/**
 * An object holding only const vals: each use compiles to the literal Int, so code that uses a
 * changed value must be recompiled.
 */
object TagType {
    const val BOCXEPHANGHOA = 26
    const val CONGKENH = 3

    const val HANG_CO_HSD_NGAN = 50
    const val HANG_CO_CANH_SAC = 51
    const val HANG_CHAT_LONG = 52
    const val HANG_NHO = 40
    const val HANG_KHONG_XEP_CHONG = 41
    const val HANG_XEP_DUNG_CHIEU = 42

    const val THUC_PHAM_TUOI = 39
    const val HOAN_HANG_NGAY = 38

    const val GIAO1PHAN = 4
    const val GIATRICAO = 2
    const val DEVO = 1
    const val THUTIENXEM = 5
    const val GIACO = 6
    const val THEMNGUOIBOCXEP = 47
    const val PHICHO = 48
    /**
     * The other ids lie between 1 and 62, but this one is 999, and its name is not in upper case.
     */
    const val choCodSuaThuHo = 999

    const val DELAYLAYCANSHOPXACNHAN = 30
    const val DELAYCANSHOPXACNHAN = 35
    const val NHANHANGTRATAIBUUCUC = 34

    const val BIENBANXACNHANLAYHANG = 29
    const val BIENBANXACNHANTRAHANG = 33
    const val DONGKIEMKHILAYHANG = 28
    const val DONGKIEMKHITRAHANG = 32
    const val GOISHOPTRUOCKHILAY = 27
    const val GOISHOPTRUOCKHITRAHANG = 31

    const val GH1PTHUPHI = 19
    const val GH1PCHONSP = 17
    const val GH1PDOITRA = 18
    const val GH1PDOITRACHUNGTU = 62

    const val HANGNGUYENHOP = 20
    const val DAMBAO = 21

    const val THUTIN = 22
    const val DHTAOTUDONG = 23

    const val TUDONGLUUKHO = 14

    const val LAYVESHOP = 8

    const val KHONGLUUKHO = 15
    const val THUCPHAM = 7

    const val CHODONGKIEM = 12
    const val CHOTHUHANG = 11
    const val CHOXEMHANG = 10
    const val KHONGXEMHANG = 9

    const val KHONGTRAHANG = 16
    const val GOISHOPKHIKHONGGIAODUOC = 13

    const val RECEIVE_AT_OFFICE = 37
    const val QUAYLAIDIEMNHANHANG = 43

    /**
     * These three ids, 44 to 46, are separate values from BOCXEPHANGHOA above, which is 26.
     */
    const val BOCXEPHANGHOA_1_1 = 44
    const val BOCXEPHANGHOA_1_N = 45
    const val BOCXEPHANGHOA_2_N = 46

    const val DATRACANSHOPXACNHAN = 36
}
