/*
 * Declares the actions chat screens hand to their host: voice calls to a user or to a shop,
 * opening job, order or station details, and showing the SOS dialog.
 */
package com.example.gchat;

import com.example.gchat.internalchat.conversationdetails.dto.PackageDesDTO;
import com.example.gchat.internalchat.conversationdetails.dto.ShopInfoPackage;
import com.example.gchat.internalchat.conversationdetails.dto.UserDTO;

public interface OnGchatActionListener {

    void startCallVoip(UserDTO mUserDTO);

    void showJobDetails(String jobCode);

    void showOrderDetailsInforFragment(String orderCode);

    void showStationPosition(String stationId, String phone, String stationName, String stationType);

    void startCallVoipShop(ShopInfoPackage shopInfoPackage, String conversationId, String codType, PackageDesDTO packageDesDTO, String userName, String groupPackageId);

    void showSOSDialogFragment();
}
