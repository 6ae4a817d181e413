/*
 * Turns a wallet history response into a WalletHistoryModel with every missing value replaced by a
 * default ("" for text, "-1" for ids, 0 for amounts), and offers small helpers that unwrap
 * nullable count, flag and balance values. The attached bank is converted through BankMapper, and
 * for one kind of transfer it is rebuilt from the destination-bank fields of the history entry
 * instead.
 */
package com.bradenex.shopservice.data.mapper.wallet;

import com.bradenex.shopservice.data.constant.TransCode;
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel;
import com.bradenex.shopservice.data.model.wallet.bank.BankModel;
import com.bradenex.shopservice.data.remote.response.wallet.main.HistoryDTO;

public class HistoryMapper {

    public static WalletHistoryModel parserDTOToModel(HistoryDTO historyDTO) {
        WalletHistoryModel walletHistoryModel = new WalletHistoryModel();
        // Ids default to the string "-1" rather than "" when absent.
        walletHistoryModel.setId(historyDTO.getId() == null ? "-1" : historyDTO.getId());
        walletHistoryModel.setDescription(historyDTO.getDescription() == null ? "" : historyDTO.getDescription());
        walletHistoryModel.setAmount(historyDTO.getAmount() == null ? 0d : historyDTO.getAmount());
        walletHistoryModel.setCreate(historyDTO.getCreateAt() == null ? "" : historyDTO.getCreateAt());
        walletHistoryModel.setSubTransCode(historyDTO.getSubTransCode() == null ? "" : historyDTO.getSubTransCode());
        walletHistoryModel.setTransactionId(historyDTO.getTransactionId() == null ? "-1" : historyDTO.getTransactionId());
        walletHistoryModel.setTransactionName(historyDTO.getTransactionName() == null ? "" : historyDTO.getTransactionName());
        // An absent bank gives an empty BankModel instead of null; otherwise the BankMapper
        // overload matching the bank's type does the conversion.
        walletHistoryModel.setBankModel(historyDTO.getBank() == null ? new BankModel() : BankMapper.parserDTOToModel(historyDTO.getBank()));
        walletHistoryModel.setTransCode(historyDTO.getTransCode() == null ? "" : historyDTO.getTransCode());
        walletHistoryModel.setTransferType(historyDTO.getTransferType() == null ? "" : historyDTO.getTransferType());
        walletHistoryModel.setToAccount(historyDTO.getToAccount() == null ? "" : historyDTO.getToAccount());
        walletHistoryModel.setFromFullName(historyDTO.getFromFullName() == null ? "" : historyDTO.getFromFullName());
        walletHistoryModel.setFromAccount(historyDTO.getFromBankAccount() == null ? "" : historyDTO.getFromBankAccount());
        walletHistoryModel.setToFullName(historyDTO.getToFullName() == null ? "" : historyDTO.getToFullName());
        walletHistoryModel.setStatus(historyDTO.getStatus() == null ? "" : historyDTO.getStatus());
        walletHistoryModel.setStatusCode(historyDTO.getStatusCode() == null ? "" : historyDTO.getStatusCode());
        walletHistoryModel.setFee(historyDTO.getFee() == null ? 0d : historyDTO.getFee());
        // This check must follow the two setters above, which turn null transCode and transferType
        // into "", so equals() is never called on null. A transfer of the CHUYEN_TIEN code with
        // the literal transfer type gets a bank built from the destination fields, replacing the
        // one set earlier.
        if(walletHistoryModel.getTransCode().equals(TransCode.CHUYEN_TIEN.getCode())
                && walletHistoryModel.getTransferType().equals("GHTK-TO-BANK")){
            BankModel bankModel = new BankModel();
            // These destination fields are copied without null defaults, and the bank name also
            // serves as the short name.
            bankModel.setCode(historyDTO.getToBankCode());
            bankModel.setName(historyDTO.getToBankName());
            bankModel.setShortName(historyDTO.getToBankName());
            bankModel.setLogo(historyDTO.getToBankLogo());
            walletHistoryModel.setBankModel(bankModel);
        }
        return walletHistoryModel;
    }

    /**
     * Null becomes 0, so callers get a usable count, e.g. null gives 0 and 5 gives 5.
     */
    public static Integer parserCountTransactionToModel(Integer count) {
        return count == null ? 0 : count;
    }

    public static Boolean parserCancelCashToModel(Boolean cancelCash) {
        return cancelCash == null ? false : cancelCash;
    }

    public static Double parserAccountBalanceToModel(Double balance) {
        return  balance == null ? 0d : balance;
    }
}
