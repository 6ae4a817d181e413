/*
 * Converts assorted wallet responses (schedules, packages, quick audits, top-ups, cash-on-delivery
 * details and fees, contracts, money flow and debt) into their model classes through stateless
 * static methods. Each call creates a new model and usually replaces null strings with "", null
 * amounts with 0 and nullable booleans with false, while other fields are copied as they arrive.
 * The cash-on-delivery and fee conversions accept a null response by substituting an empty one,
 * and the money-flow conversion returns an empty model when there is nothing to read; the other
 * methods expect a non-null argument.
 */
package com.bradenex.shopservice.data.mapper.wallet;

import com.bradenex.shopservice.data.model.wallet.AuditQuickModel;
import com.bradenex.shopservice.data.model.wallet.ContractModel;
import com.bradenex.shopservice.data.model.wallet.DebtModel;
import com.bradenex.shopservice.data.model.wallet.FeeModel;
import com.bradenex.shopservice.data.model.wallet.MoneyFlowNextModel;
import com.bradenex.shopservice.data.model.wallet.OrderWDModel;
import com.bradenex.shopservice.data.model.wallet.ScheduleModel;
import com.bradenex.shopservice.data.model.wallet.topup.ConfirmTopUpModel;
import com.bradenex.shopservice.data.model.wallet.transaction.DetailsTransactionCoDModel;
import com.bradenex.shopservice.data.remote.response.wallet.ContractDTO;
import com.bradenex.shopservice.data.remote.response.wallet.auditquick.DataDTO;
import com.bradenex.shopservice.data.remote.response.wallet.auditquick.DetailsTransactionCoD;
import com.bradenex.shopservice.data.remote.response.wallet.auditquick.FeeCoDResponse;
import com.bradenex.shopservice.data.remote.response.wallet.order.DebtDTO;
import com.bradenex.shopservice.data.remote.response.wallet.order.MoneyFlowDTO;
import com.bradenex.shopservice.data.remote.response.wallet.order.PkgsItemDTO;
import com.bradenex.shopservice.data.remote.response.wallet.schedule.ScheduleDTO;
import com.bradenex.shopservice.data.remote.response.wallet.topup.ConfirmTopUpDTO;

import java.util.ArrayList;

public class UtilsMapper {

    public static ScheduleModel parserScheduleDTOToModel(ScheduleDTO scheduleDTO){
        ScheduleModel scheduleModel=new ScheduleModel();
        // Only the amount gets a default of 0; dates, ids and destination bank fields may remain
        // null.
        scheduleModel.setAmount(scheduleDTO.getAmount()==null?0:scheduleDTO.getAmount());
        scheduleModel.setCreatedAt(scheduleDTO.getCreatedAt());
        scheduleModel.setId(scheduleDTO.getId());
        scheduleModel.setScheduleType(scheduleDTO.getScheduleType());
        scheduleModel.setToBankAccount(scheduleDTO.getToBankAccount());
        scheduleModel.setToBankAccountName(scheduleDTO.getToBankAccountName());
        scheduleModel.setToBankCode(scheduleDTO.getToBankCode());
        scheduleModel.setToBankName(scheduleDTO.getToBankName());
        return scheduleModel;
    }

    public static OrderWDModel parserPkgDTOToModel(PkgsItemDTO pkgsItemDTO){
        OrderWDModel orderWDModel=new OrderWDModel();
        // Text fields default to "", but pick and ship money are copied as they are and may be
        // null.
        orderWDModel.setAlias(pkgsItemDTO.getAlias()==null?"":pkgsItemDTO.getAlias());
        orderWDModel.setCustomer_fullname(pkgsItemDTO.getCustomerFullname()==null?"":pkgsItemDTO.getCustomerFullname());
        orderWDModel.setCustomer_tel(pkgsItemDTO.getCustomerTel()==null?"":pkgsItemDTO.getCustomerTel());
        orderWDModel.setPick_money(pkgsItemDTO.getPickMoney());
        orderWDModel.setShip_money(pkgsItemDTO.getShipMoney());
        orderWDModel.setCurrent_package_status_id(pkgsItemDTO.getPackageStatusId()==null?"":pkgsItemDTO.getPackageStatusId());
        return orderWDModel;
    }

    public static AuditQuickModel parserAuditQuickToModel(DataDTO dataDTO){
        AuditQuickModel auditQuickModel=new AuditQuickModel();
        // Bank fields are filled only when bank info exists; otherwise they keep the model's
        // defaults while fees and flags are still set.
        if(dataDTO.getBankInfoDTO()!=null){
            auditQuickModel.setBank_account(dataDTO.getBankInfoDTO().getBankAccount());
            auditQuickModel.setBank_name(dataDTO.getBankInfoDTO().getBankName());
            auditQuickModel.setBank_own(dataDTO.getBankInfoDTO().getBankOwn());
            auditQuickModel.setBankCode(dataDTO.getBankInfoDTO().getBankCode());
        }
        auditQuickModel.setQuick_fee(dataDTO.getQuickFee()==null?0d:dataDTO.getQuickFee());
        auditQuickModel.setPackages(dataDTO.getPackages());
        auditQuickModel.setCashback(dataDTO.getCashback()==null?0d:dataDTO.getCashback());
        // True only for a non-null TRUE; null counts as cannot audit.
        auditQuickModel.setCanAudit(dataDTO.getCanAudit()!=null && dataDTO.getCanAudit());
        return auditQuickModel;
    }

    public static ConfirmTopUpModel parserTopUpToModel(ConfirmTopUpDTO topUpDTO){
        ConfirmTopUpModel topUpModel=new ConfirmTopUpModel();
        topUpModel.setNeedOtp(topUpDTO.isIsNeedOtp()!=null && topUpDTO.isIsNeedOtp());
        // A missing transaction id becomes -1, so the model always holds a number.
        topUpModel.setTransactionId(topUpDTO.getTransactionId()==null?-1:topUpDTO.getTransactionId());
        topUpModel.setRedirectUrl(topUpDTO.getRedirectUrl());
        return topUpModel;
    }

    public static DetailsTransactionCoDModel parserDetailsTransactionCoDModel(DetailsTransactionCoD detailsTransactionCoDResponse){
        // A null response is swapped for a new empty one, so the getters below run without
        // NullPointerException and the model gets that object's defaults.
        if (detailsTransactionCoDResponse==null){
            detailsTransactionCoDResponse=new DetailsTransactionCoD();
        }
        DetailsTransactionCoDModel model=new DetailsTransactionCoDModel();
        model.setAmount(detailsTransactionCoDResponse.getAmount());
        model.setOrderCount(detailsTransactionCoDResponse.getOrderCount());
        // An empty list instead of null lets callers iterate without checking.
        model.setPackageOrders(detailsTransactionCoDResponse.getPackageOrders()==null?new ArrayList<>():detailsTransactionCoDResponse.getPackageOrders());
        model.setRequestId(detailsTransactionCoDResponse.getRequestId()==null?"":detailsTransactionCoDResponse.getRequestId());
        return model;
    }

    public static FeeModel parserFeeModel(FeeCoDResponse feeCoDResponse){
        // Same null substitution as for the cash-on-delivery details, so every fee field comes
        // from an empty response when none was given.
        if(feeCoDResponse==null){
            feeCoDResponse=new FeeCoDResponse();
        }
        FeeModel model=new FeeModel();
        model.setBankTransferFee(feeCoDResponse.getBankTransferFee());
        model.setFee(feeCoDResponse.getFee());
        model.setMessage(feeCoDResponse.getMessage());
        model.setDiscountFee(feeCoDResponse.getDiscountFee());
        return model;
    }

    public static ContractModel parserContractModel(ContractDTO contractDTO){
        ContractModel contractModel=new ContractModel();
        contractModel.setFileName(contractDTO.getFileName()==null?"":contractDTO.getFileName());
        // The content is held as a String and defaults to "" like the file name.
        contractModel.setBytes(contractDTO.getBytes()==null?"":contractDTO.getBytes());
        return contractModel;
    }

    public static MoneyFlowNextModel parserMoneyFlowModel(MoneyFlowDTO flowDTO){
        MoneyFlowNextModel model=new MoneyFlowNextModel();
        // A missing response or a missing next part yields a new empty model, and the one built
        // above is left unused.
        if(flowDTO==null||flowDTO.getNext()==null)
            return new MoneyFlowNextModel();
        model.setDeb_bill(flowDTO.getNext().getDebBill());
        model.setDebt_bill_ids(flowDTO.getNext().getDebtBillIds());
        return model;
    }

    /**
     * Overloads the money-flow name but takes a debt response and copies only the debt amount; a
     * null argument throws NullPointerException.
     */
    public static DebtModel parserMoneyFlowModel(DebtDTO debtDTO){
        DebtModel model=new DebtModel();
        model.setmDebtMoney(debtDTO.getDebt_money());
        return model;
    }



}
