/*
 * Declares the campaign repository contract. Every method takes its request data plus an
 * IServiceCallback typed like the result, and returns a DisposableSingleObserver of that same
 * type. Request data comes as string maps, ids or request objects, depending on the call. Several
 * operations come in V1/V2 pairs with different parameters or result types. Password, OTP,
 * province and product calls sit beside the campaign and scenario ones.
 */
package com.bradenex.shopservice.data.repository;

import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.campaign.CampaignModel;
import com.bradenex.shopservice.data.model.campaign.CampaignOverviewModel;
import com.bradenex.shopservice.data.model.campaign.InfoModel;
import com.bradenex.shopservice.data.model.campaign.ProductModelV2;
import com.bradenex.shopservice.data.model.campaign.RelationModel;
import com.bradenex.shopservice.data.model.campaign.TimeInteracModel;
import com.bradenex.shopservice.data.model.campaign.message_templates.MessageTemplateModel;
import com.bradenex.shopservice.data.model.campaign.province.ProvinceModel;
import com.bradenex.shopservice.data.model.customer.PercentCusModel;
import com.bradenex.shopservice.data.model.customer.TimeInteractionModel;
import com.bradenex.shopservice.data.remote.request.campaign.CreateCampaignRequest;
import com.bradenex.shopservice.data.remote.request.product.ProductByIdsRequest;
import com.bradenex.shopservice.data.remote.request.scenario.ScenarioRequest;
import com.bradenex.shopservice.data.remote.response.BaseResponse;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.shopservice.data.remote.response.campaign.InfoDTO;
import com.bradenex.shopservice.data.remote.response.campaign.ListCampaignDTO;
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO;
import com.bradenex.shopservice.data.remote.response.campaign.ProductFromIdDTO;
import com.bradenex.shopservice.data.remote.response.campaign.ProductRootDTO;
import com.bradenex.shopservice.data.remote.response.campaign.RelationDTO;
import com.bradenex.shopservice.data.remote.response.campaign.TimeInteracDTO;
import com.bradenex.shopservice.data.remote.response.customer.TopProvinceDTO;
import io.reactivex.observers.DisposableSingleObserver;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the app asks of the campaign endpoints; each call returns the observer that the caller disposes to drop it.
 */
public interface ICampaignRepository {
    /**
     * Takes two separate maps, params and timeRequest, rather than one merged query.
     */
    DisposableSingleObserver<CampaignOverviewModel> getListCampaign(HashMap<String, String> params, HashMap<String, String> timeRequest , IServiceCallback<CampaignOverviewModel> callback);

    /**
     * The V2 variant takes three maps, params, paramRelation and paramInteraction, for one
     * CampaignOverviewModel result.
     */
    DisposableSingleObserver<CampaignOverviewModel> getListCampaignV2(HashMap<String, String> params, HashMap<String, String> paramRelation, HashMap<String, String> paramInteraction, IServiceCallback<CampaignOverviewModel> callback);

    /**
     * Scenarios come back as CampaignModel items, the same type as campaigns.
     */
    DisposableSingleObserver<List<CampaignModel>> getListScenarios(HashMap<String, String> params, IServiceCallback<List<CampaignModel>> callback);

    /**
     * The result uses the customer TimeInteractionModel, while getInteractTime below uses the
     * campaign TimeInteracModel.
     */
    DisposableSingleObserver<List<TimeInteractionModel>> getInteractionTime(Map<String, String> params, IServiceCallback<List<TimeInteractionModel>> callback);

    DisposableSingleObserver<List<CampaignModel>> getListCampaignMore(HashMap<String, String> params, IServiceCallback<List<CampaignModel>> callback);

    /**
     * Detail comes as a list of CampaignModel even though a single id is given.
     */
    DisposableSingleObserver<List<CampaignModel>> getCampaignDetail(String id, IServiceCallback<List<CampaignModel>> callback);

    DisposableSingleObserver<List<TimeInteracModel>> getInteractTime(Map<String, String> params, IServiceCallback<List<TimeInteracModel>> callback);

    /**
     * Same signature as getInteractTime.
     */
    DisposableSingleObserver<List<TimeInteracModel>> getInteractTimeV2(Map<String, String> params, IServiceCallback<List<TimeInteracModel>> callback);

    DisposableSingleObserver<RelationModel> getRelationCampaign(Map<String, String> params, IServiceCallback<RelationModel> callback);

    /**
     * Items are PercentCusModel, not TopProvinceDTO.
     */
    DisposableSingleObserver<List<PercentCusModel>> getTopProvince(Map<String, String> params, IServiceCallback<List<PercentCusModel>> callback);

    DisposableSingleObserver<InfoModel> getInfoShop(Map<String, String> params, IServiceCallback<InfoModel> callback);

    /**
     * Product lists in this interface use the campaign ProductDTO class.
     */
    DisposableSingleObserver<List<ProductDTO>> getProductDataList(HashMap<String, String> params, IServiceCallback<List<ProductDTO>> callback);

    /**
     * Creation yields the resulting campaigns as a CampaignModel list.
     */
    DisposableSingleObserver<List<CampaignModel>> createCampaign(CreateCampaignRequest params, IServiceCallback<List<CampaignModel>> callback);

    DisposableSingleObserver<List<ProductDTO>> getListProduct(Map<String, String> params, IServiceCallback<List<ProductDTO>> callback);

    /**
     * Stopping needs the campaign id plus a request map, and the result is only a Boolean.
     */
    DisposableSingleObserver<Boolean> stopCampaign(String idCampaign, Map<String, String> request, IServiceCallback<Boolean> callback);

    /**
     * Shares getListProduct's exact signature; only the name tells them apart.
     */
    DisposableSingleObserver<List<ProductDTO>> getListProducts(Map<String, String> params, IServiceCallback<List<ProductDTO>> callback);

    /**
     * The V2 variant switches the item type to ProductModelV2.
     */
    DisposableSingleObserver<List<ProductModelV2>> getListProductsV2(Map<String, String> params, IServiceCallback<List<ProductModelV2>> callback);

    /**
     * The ids travel in a ProductByIdsRequest object rather than a map.
     */
    DisposableSingleObserver<List<ProductDTO>> getListProductByIds(ProductByIdsRequest request, IServiceCallback<List<ProductDTO>> callback);

    DisposableSingleObserver<List<ProvinceModel>> getProvince(Map<String, String> params, IServiceCallback<List<ProvinceModel>> callback);

    DisposableSingleObserver<CommonResponse> changePassword(Map<String, String> params, IServiceCallback<CommonResponse> callback);

    /**
     * Unlike changePassword, the staff variant also takes the staff id.
     */
    DisposableSingleObserver<CommonResponse> changePasswordStaff(String idStaff, Map<String, String> request, IServiceCallback<CommonResponse> callback);

    DisposableSingleObserver<CommonResponse> confirmOtp(Map<String, String> params, IServiceCallback<CommonResponse> callback);

    /**
     * Confirming and resending an OTP both take a map and return CommonResponse.
     */
    DisposableSingleObserver<CommonResponse> resendOtp(Map<String, String> params, IServiceCallback<CommonResponse> callback);

    /**
     * Sample scenarios also arrive as CampaignModel items.
     */
    DisposableSingleObserver<List<CampaignModel>> getSampleSaleScenarios(Map<String, String> params, IServiceCallback<List<CampaignModel>> callback);

    DisposableSingleObserver<List<MessageTemplateModel>> getMessageTemplates(Map<String, String> params, IServiceCallback<List<MessageTemplateModel>> callback);

    /**
     * The V2 create and update take a ScenarioRequest, and update also needs the campaign id.
     */
    DisposableSingleObserver<List<CampaignModel>> createCampaignV2(ScenarioRequest params, IServiceCallback<List<CampaignModel>> callback);

    DisposableSingleObserver<List<CampaignModel>> updateCampaignV2(ScenarioRequest params, String id, IServiceCallback<List<CampaignModel>> callback);
}
