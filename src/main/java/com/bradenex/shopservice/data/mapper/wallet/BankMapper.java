/*
 * Converts bank-related response objects into fresh BankModel or ShopBankModel instances through
 * stateless static methods, so calls can happen in any order and share no state. Most string
 * fields become "" and numeric flags 0 when the response leaves them null, so screens can read
 * them without null checks; the shop-bank conversion copies values as they are. HistoryMapper
 * reuses the BankModel conversion for the bank attached to a wallet history entry.
 */
package com.bradenex.shopservice.data.mapper.wallet;

import com.bradenex.shopservice.data.model.wallet.bank.BankModel;
import com.bradenex.shopservice.data.model.wallet.bank.ShopBankModel;
import com.bradenex.shopservice.data.remote.response.wallet.bank.BankDTO;
import com.bradenex.shopservice.data.remote.response.wallet.bank.BankEntity;
import com.bradenex.shopservice.data.remote.response.wallet.bank.BankLinkDTO;
import com.bradenex.shopservice.data.remote.response.wallet.bank.ShopBankDTO;
import com.bradenex.shopservice.data.remote.response.wallet.bank.TransferBankDTO;

public class BankMapper {

    /**
     * Fills only code, name, logo and short name, each defaulting to ""; id, status, Napas flag
     * and the linked and direct flags keep whatever BankModel starts with. A null argument throws
     * NullPointerException.
     */
    public static BankModel parserBankDTOToModel(TransferBankDTO bankDTO) {
        BankModel bankModel = new BankModel();
        bankModel.setCode(bankDTO.getGhtkBankCode() == null ? "" : bankDTO.getGhtkBankCode());
        bankModel.setName(bankDTO.getName() == null ? "" : bankDTO.getName());
        bankModel.setLogo(bankDTO.getLogoUrl() == null ? "" : bankDTO.getLogoUrl());
        bankModel.setShortName(bankDTO.getShortName() == null ? "" : bankDTO.getShortName());
        return bankModel;
    }

    /**
     * Integer flags are folded into booleans here: linked is true only for a non-null TRUE, and
     * direct only when isDirect is exactly 1, so 2 or null both give false. The id is copied
     * without a default and may stay null.
     */
    public static BankModel parserDTOToModel(BankDTO bankDTO){
        BankModel bankModel = new BankModel();
        bankModel.setIsNapas(bankDTO.getIsNapas() == null ? 0 : bankDTO.getIsNapas());
        bankModel.setCode(bankDTO.getCode() == null ? "" : bankDTO.getCode());
        bankModel.setName(bankDTO.getName() == null ? "" : bankDTO.getName());
        bankModel.setLogo(bankDTO.getLogo() == null ? "" : bankDTO.getLogo());
        bankModel.setId(bankDTO.getId());
        bankModel.setShortName(bankDTO.getShortName() == null ? "" : bankDTO.getShortName());
        bankModel.setStatus(bankDTO.getStatus() == null ? 0 : bankDTO.getStatus());
        bankModel.setLinked(bankDTO.getLinked() != null && bankDTO.getLinked());
        bankModel.setDirect(bankDTO.getIsDirect() != null && bankDTO.getIsDirect() == 1);
        return bankModel;
    }
    /**
     * Builds a model for a bank the account has linked: link-level fields come from the link
     * itself, bank details from its nested entity.
     */
    public static BankModel parserDTOToModel(BankLinkDTO bankLinkDTO) {
        BankModel bankModel = new BankModel();
        bankModel.setId(bankLinkDTO.getId());
        bankModel.setDefaultBank(bankLinkDTO.getDefaultBank());
        bankModel.setPackageLevel(bankLinkDTO.getPackageLevel());

        BankEntity bankEntity = bankLinkDTO.getBankEntity();
        // Without an entity, code, name, logo, status, direct flag and even createdAt stay unset,
        // since all of them are assigned only inside this branch.
        if (bankEntity != null) {
            int isNapas=0;
            if(bankEntity.getIsNapas() != null)
                isNapas=bankEntity.getIsNapas();
            // Code, bpBankCode and status are copied as they are and may be null, unlike name,
            // logo and short name below.
            bankModel.setCode(bankEntity.getCode());
            bankModel.setBpBankCode(bankEntity.getBpBankCode());
            bankModel.setIsNapas(isNapas);
            bankModel.setName(bankEntity.getName() == null ? "" : bankEntity.getName());
            bankModel.setLogo(bankEntity.getLogo() == null ? "" : bankEntity.getLogo());
            bankModel.setShortName(bankEntity.getShortName() == null ? "" : bankEntity.getShortName());
            bankModel.setStatus(bankEntity.getStatus());
            boolean isDirect = false;
            if(bankEntity.getIsDirect() != null)
                isDirect = bankEntity.getIsDirect() == 1;
            bankModel.setDirect( isDirect );
            // createdAt is read from the link, not the entity, yet still depends on the entity
            // being present.
            String createdAt = bankLinkDTO.getCreatedAt() != null? bankLinkDTO.getCreatedAt() : "";
            bankModel.setCreatedAt(createdAt);
        }
        // Always false for this source, whatever the server sends.
        bankModel.setLinked(false);
        bankModel.setBankAccountNo(bankLinkDTO.getBankAccountNo());
        return bankModel;
    }

    /**
     * A plain field copy with no null defaults; the response's branch and branch city land in the
     * bankBranch and bankBranchCity setters.
     */
    public static ShopBankModel parserShopBankDTOToModel(ShopBankDTO shopBankDTO){
        ShopBankModel shopBankModel = new ShopBankModel();
        shopBankModel.setBankAccount(shopBankDTO.getBankAccount());
        shopBankModel.setBankAccountName(shopBankDTO.getBankAccountName());
        shopBankModel.setBankName(shopBankDTO.getBankName());
        shopBankModel.setBankBranch(shopBankDTO.getBranch());
        shopBankModel.setBankBranchCity(shopBankDTO.getBranchCity());
        shopBankModel.setBankCode(shopBankDTO.getBankCode());
        return shopBankModel;
    }

}
