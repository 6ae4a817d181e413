/*
 * Holds one utility payment's detail as Moshi reads it from JSON. Each field is bound by its @Json
 * name and read back only through getters, since the class has no setters or constructor of its
 * own. The per-line details of the payment arrive as a nested list of
 * TransactionDetailDataResponse objects.
 */
package vn.bradenex.epay.utilities.mobile.model.history;

import com.squareup.moshi.Json;
import java.util.List;

/**
 * Detail of a utility payment (phone top-up, card, data, bill): what was bought, for whom, and from which provider.
 */
public class MobileHistoryDetailData {

    @Json(name = "transactionId")
    private String transactionId;

    @Json(name = "utilityCode")
    private String utilityCode;

    @Json(name = "utilityName")
    private String utilityName;

    @Json(name = "productName")
    private String productName;

    @Json(name = "groupName")
    private String groupName;

    @Json(name = "providerName")
    private String providerName;

    @Json(name = "providerProductName")
    private String providerProductName;

    @Json(name = "logoProvider")
    private String logoProvider;

    @Json(name = "targetId")
    private String targetId;

    @Json(name = "targetName")
    private String targetName;

    @Json(name = "description")
    private String description;

    @Json(name = "status")
    private String status;

    /**
     * amount is a boxed Long rather than a long, so an absent or null amount stays null instead of
     * reading 0. Callers that unbox it must check for null first, and fee and quantity follow the
     * same rule.
     */
    @Json(name = "amount")
    private Long amount;

    @Json(name = "fee")
    private Long fee;

    @Json(name = "quantity")
    private Integer quantity;

    /**
     * The JSON key transactionDetailDataResponses maps to a field with a different name. Renaming
     * the field is harmless, but changing the annotation stops the list from being read. The field
     * stays null when the key is absent.
     */
    @Json(name = "transactionDetailDataResponses")
    private List<TransactionDetailDataResponse> transactionDetailDataResponseList;

    public String getTransactionId() {
        return transactionId;
    }

    public String getUtilityCode() {
        return utilityCode;
    }

    public String getUtilityName() {
        return utilityName;
    }

    public String getProductName() {
        return productName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderProductName() {
        return providerProductName;
    }

    public String getLogoProvider() {
        return logoProvider;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public Long getAmount() {
        return amount;
    }

    public Long getFee() {
        return fee;
    }

    public Integer getQuantity() {
        return quantity;
    }

    /**
     * Returns the parsed list itself, so any change a caller makes to it shows in this object.
     */
    public List<TransactionDetailDataResponse> getTransactionDetailDataResponseList() {
        return transactionDetailDataResponseList;
    }
}
