/*
 * Turns the wallet server's token and wallet-info responses into app models. Each method makes a
 * new model, copies the fields across when the response is present, and returns the model either
 * way, so callers never receive null.
 */
package com.bradenex.shopservice.data.mapper.wallet;

import com.bradenex.shopservice.data.model.wallet.ShopModel;
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel;
import com.bradenex.shopservice.data.remote.response.wallet.user.TokenDTO;
import com.bradenex.shopservice.data.remote.response.wallet.user.WalletInfoDTO;

public class ShopMapper {

    /** A missing token gives an empty session (no tokens, expiry 0). */
    public static ShopModel parserDTOToModel(TokenDTO dto) {
        ShopModel model = new ShopModel();
        if (dto != null) {
            model.setUserId(dto.getUserId());
            model.setAccessToken(dto.getAccessToken());
            model.setRefreshToken(dto.getRefreshToken());
            // A null expiry is stored as 0 instead of being passed on.
            model.setExpiredTime(dto.getAccessTokenExpiredIn() == null ? 0 : dto.getAccessTokenExpiredIn());
        }
        return model;
    }

    public static WalletUserModel parserDTOtoModel(WalletInfoDTO dto) {
        // A null dto returns a WalletUserModel holding only its own defaults.
        WalletUserModel model = new WalletUserModel();
        if (dto != null) {
            model.setId(dto.getId());
            model.setMobile(dto.getMobile());
            model.setFullName(dto.getFullName());
            model.setStatus(dto.getStatus());
            model.setKycStatus(dto.getKycStatus());
            model.setLinkedBank(dto.getLinkedBank());
        }
        return model;
    }
}
