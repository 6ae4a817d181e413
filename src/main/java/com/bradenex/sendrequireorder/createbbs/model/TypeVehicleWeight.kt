/*
 * Nine truck options, each holding a display label, an id from 1 to 9 and a weight that matches
 * the kilogram figure in its label. The constant names count up with the id, not the weight, so
 * BBS_9_KG carries 15000.
 */
package com.bradenex.sendrequireorder.createbbs.model

enum class TypeVehicleWeight(val value: String, val id: Int, val weight: Int) {

    BBS_1_KG("Xe tải 500kg", 1, 500),
    BBS_2_KG("Xe tải 1.000kg", 2, 1000),
    BBS_3_KG("Xe tải 1.500kg", 3, 1500),
    BBS_4_KG("Xe tải 2.000kg", 4, 2000),
    BBS_5_KG("Xe tải 2.500kg", 5, 2500),
    BBS_6_KG("Xe tải 3.500kg", 6, 3500),
    BBS_7_KG("Xe tải 5.000kg", 7, 5000),
    BBS_8_KG("Xe tải 8.000kg", 8, 8000),
    BBS_9_KG("Xe tải 15.000kg", 9, 15000)


}
