/*
 * Builds a deposit record from a JSONObject by reading each key through the BaseObj helpers into
 * public fields. The JSON keys are snake_case, for example station_id goes into stationId.
 */
package vn.bradenex.epay.wallet.recharge.model;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class BankDepositTmp extends BaseObj {
    public int id;
    public String code;
    public String stationId;
    public String bankId;
    public long amount;
    public String status;
    public String walletType;
    public String virtualAccId;
    public String virtualAccName;

    public BankDepositTmp(JSONObject jsonObject) {
        id = getIntFromJSON("id", jsonObject);
        code = getStringFromJSON("code", jsonObject);
        stationId = getStringFromJSON("station_id", jsonObject);
        bankId = getStringFromJSON("bank_id", jsonObject);
        // amount is read as a long, so the JSON value must fit in 64 bits.
        amount = getLongFromJSON("amount", jsonObject);
        status = getStringFromJSON("status", jsonObject);
        walletType = getStringFromJSON("wallet_type", jsonObject);
        virtualAccId = getStringFromJSON("virtual_acc_id", jsonObject);
        // This key is "va_name", not a snake_case form of the field name.
        virtualAccName = getStringFromJSON("va_name", jsonObject);
    }
}
