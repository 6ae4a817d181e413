package com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop;

/**
 * The server's reply to saving who may see the shop's info. The callers only need the request to
 * succeed; no field of the reply is read.
 */
public class ResponseActionSettingInfoShop {
}
