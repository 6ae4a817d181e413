package com.example.gchat.internalchat.sendRequest.dto;

import gchat.ghtk.gservice.model.AddressObject;

/**
 * Receives the address picked in the address search: its province, district and street (or ward).
 */
public interface IFSearchAddressHandler {
    void onFinish(AddressObject province, AddressObject district, AddressObject street);
}
