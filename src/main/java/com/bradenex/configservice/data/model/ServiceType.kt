/*
 * Lists the seven service kinds; ServiceModel defaults to EXPRESS.
 */
package com.bradenex.configservice.data.model

enum class ServiceType {
    BBS, OPM, XFAST_6H, XFAST_NOW, XFAST_POINT, EXPRESS, BBS_CT
}
