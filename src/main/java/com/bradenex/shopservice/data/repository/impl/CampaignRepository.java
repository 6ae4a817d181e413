/*
 * Adapts the injected service's campaign, product, province, interaction-time and account
 * endpoints into callback-based results for the app's screens. Most methods send one request,
 * check the response inside a map step, turn the payload into models with the mapper classes, and
 * pass the Single and the callback to RxUtils.singleObserver; the observer that comes back lets
 * the caller cancel. The two overview loaders instead run several requests at once with
 * Single.zip, deliver on the Android main thread and turn failures into ErrorResponse themselves.
 * Problems found while mapping are raised as ServiceException with code 0, carrying either the
 * server's message or a fixed fallback text.
 */
package com.bradenex.shopservice.data.repository.impl;

import android.content.Context;

import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.mapper.campaign.CampaignMapper;
import com.bradenex.shopservice.data.mapper.employee.EmployeeMapper;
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
import com.bradenex.shopservice.data.remote.ServiceException;
import com.bradenex.shopservice.data.remote.request.campaign.CreateCampaignRequest;
import com.bradenex.shopservice.data.remote.request.product.ProductByIdsRequest;
import com.bradenex.shopservice.data.remote.request.scenario.ScenarioRequest;
import com.bradenex.shopservice.data.remote.response.BaseResponse;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.remote.response.campaign.InfoDTO;
import com.bradenex.shopservice.data.remote.response.campaign.ListCampaignDTO;
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO;
import com.bradenex.shopservice.data.remote.response.campaign.ProductFromIdDTO;
import com.bradenex.shopservice.data.remote.response.campaign.ProductRootDTO;
import com.bradenex.shopservice.data.remote.response.campaign.RelationDTO;
import com.bradenex.shopservice.data.remote.response.campaign.TimeInteracDTO;
import com.bradenex.shopservice.data.remote.response.customer.TopProvinceDTO;
import com.bradenex.shopservice.data.remote.services.ICampaignService;
import com.bradenex.shopservice.data.remote.services.IChatService;
import com.bradenex.shopservice.data.repository.ICampaignRepository;
import com.bradenex.shopservice.data.utils.RxUtils;
import com.bradenex.shopservice.data.utils.StringUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Fields are assigned only in the constructor, and each method builds its own reactive chain.
 * Concurrent calls therefore share no request state, and the returned observer is the only handle
 * for cancelling one.
 */
public class CampaignRepository implements ICampaignRepository {
    /**
     * Source of every remote call in this class; each method wraps one of its Single-returning
     * endpoints, or several for the overview loaders.
     */
    private ICampaignService service;
    IChatService iChatService;
    private Context context;

    /**
     * Built by the Hilt graph; the Context is qualified as the application context, so keeping it
     * here does not hold on to an Activity.
     */
    @Inject
    public CampaignRepository(ICampaignService service, IChatService iChatService, @ApplicationContext Context context) {
        this.service = service;
        this.iChatService = iChatService;
        this.context = context;
    }

    /**
     * Loads the campaign list and its interaction-time series together and combines them into one
     * CampaignOverviewModel, delivered on the main thread.
     */
    @Override
    public DisposableSingleObserver<CampaignOverviewModel> getListCampaign(HashMap<String, String> params, HashMap<String, String> timeRequest
            , IServiceCallback<CampaignOverviewModel> callback) {
        // Each source subscribes on the IO scheduler, so both requests run in parallel.
        // onErrorReturnItem replaces a failed request with a new empty BaseResponse, so one
        // endpoint failing does not fail the zip.
        return Single.zip(service.getListCampaign(params).subscribeOn(Schedulers.io()).onErrorReturnItem(new BaseResponse<>()),
                service.getTimeInteractV2(timeRequest).subscribeOn(Schedulers.io()).onErrorReturnItem(new BaseResponse<>()),
                (resultCampaign, resultTime) -> {
                    // Both payloads are mapped without the null checks used in getListCampaignV2;
                    // any exception thrown while mapping surfaces in onError below.
                    CampaignOverviewModel campaignOverviewModel = new CampaignOverviewModel();
                    // false is the flag passed for list-style loads; detail, create and update
                    // calls pass true.
                    campaignOverviewModel.setListCampaign(CampaignMapper.parseCampaign(resultCampaign.getData(), false));
                    campaignOverviewModel.setListInteract(CampaignMapper.parseTimeInteract(resultTime.getData()));
                    return campaignOverviewModel;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CampaignOverviewModel>() {
                    // Runs on the main thread because of the observeOn above, so the callback may
                    // update views directly.
                    @Override
                    public void onSuccess(CampaignOverviewModel value) {
                        callback.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each source already recovers with an empty response, so errors that
                        // reach this point come from combining the results rather than from the
                        // requests. A ServiceException keeps its code and message.
                        if (e instanceof ServiceException) {
                            ServiceException exception = (ServiceException) e;
                            callback.onError(new ErrorResponse(exception.getErrorCode(), false, exception.getErrorMessage()));
                        } else {
                            // Any other throwable becomes code 0 with the shared fallback text,
                            // and the same false second argument as the branch above.
                            callback.onError(new ErrorResponse(0, false, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ."));
                        }
                    }
                });
    }

    /**
     * Loads the overview screen in one round: campaigns, interaction times, the relation summary
     * and the rate data. paramRelation is used for both the relation request and the rate request.
     */
    @Override
    public DisposableSingleObserver<CampaignOverviewModel> getListCampaignV2(HashMap<String, String> params, HashMap<String, String> paramRelation,
                                                                             HashMap<String, String> paramInteraction, IServiceCallback<CampaignOverviewModel> callback) {

        // The four requests run concurrently on the IO scheduler. Each falls back to an empty
        // BaseResponse on failure, so zip always receives four responses, even when some carry no
        // data.
        return Single.zip(service.getListCampaignV2(params).subscribeOn(Schedulers.io()).onErrorReturnItem(new BaseResponse<>()),
                service.getTimeInteractV2(paramInteraction).subscribeOn(Schedulers.io()).onErrorReturnItem(new BaseResponse<>()),
                service.getRelationCampaign(paramRelation).subscribeOn(Schedulers.io()).onErrorReturnItem(new BaseResponse<>()),
                service.getRate(paramRelation).subscribeOn(Schedulers.io()).onErrorReturnItem(new BaseResponse<>()),
                (resultCampaign, resultTime, relationDTO, spendingDTO) -> {
                    // Each section is set only when its payload is non-null. A failed or empty
                    // endpoint leaves that field unset, and the other sections still reach the
                    // callback.
                    CampaignOverviewModel campaignOverviewModel = new CampaignOverviewModel();
                    if (resultCampaign.getData() != null)
                        campaignOverviewModel.setListCampaign(CampaignMapper.parseCampaign(resultCampaign.getData(), false));
                    if (resultTime.getData() != null)
                        campaignOverviewModel.setListInteract(CampaignMapper.parseTimeInteract(resultTime.getData()));
                    if (relationDTO.getData() != null)
                        campaignOverviewModel.setRelationModel(CampaignMapper.parseRelation(relationDTO.getData()));
                    // The rate response fills the spending model through parsePaidRange.
                    if (spendingDTO.getData() != null)
                        campaignOverviewModel.setSpendingModel(CampaignMapper.parsePaidRange(spendingDTO.getData()));
                    return campaignOverviewModel;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CampaignOverviewModel>() {
                    @Override
                    public void onSuccess(CampaignOverviewModel value) {
                        callback.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error handling as getListCampaign: a ServiceException keeps its
                        // code and message, and anything else becomes code 0 with the fallback
                        // text.
                        if (e instanceof ServiceException) {
                            ServiceException exception = (ServiceException) e;
                            callback.onError(new ErrorResponse(exception.getErrorCode(), false, exception.getErrorMessage()));
                        } else {
                            callback.onError(new ErrorResponse(0, false, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ."));
                        }
                    }
                });
    }

    /**
     * Fetches scenarios from the same V2 list endpoint that getListCampaignV2 zips in. Here it is
     * a single request that fails outright when data is missing, instead of leaving a section
     * empty.
     */
    @Override
    public DisposableSingleObserver<List<CampaignModel>> getListScenarios(HashMap<String, String> params, IServiceCallback<List<CampaignModel>> callback) {
        // The mapped Single and the callback go to RxUtils.singleObserver, and its observer is
        // returned to the caller. No scheduler is set in this chain; every single-request method
        // below is wired the same way.
        return new RxUtils<List<CampaignModel>>().singleObserver(service.getListCampaignV2(params).map(new Function<BaseResponse<List<ListCampaignDTO>>, List<CampaignModel>>() {
            @Override
            public List<CampaignModel> apply(BaseResponse<List<ListCampaignDTO>> listBaseResponse) throws Exception {
                // A missing payload becomes a ServiceException with code 0. Thrown inside map, it
                // turns into the Single's error, so a null list never reaches the callback.
                if (listBaseResponse.getData() == null) {
                    throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
                }
                // Mapped with the list flag false, like the other list loads.
                return CampaignMapper.parseCampaign(listBaseResponse.getData(), false);
            }
        }), callback);
    }

    /**
     * Maps the interaction-time list with EmployeeMapper rather than CampaignMapper, producing
     * TimeInteractionModel instead of the TimeInteracModel that getInteractTime returns.
     */
    @Override
    public DisposableSingleObserver<List<TimeInteractionModel>> getInteractionTime(Map<String, String> params, IServiceCallback<List<TimeInteractionModel>> callback) {
        // Same check-then-map pattern in lambda form: a null data field fails the call with code
        // 0.
        return new RxUtils<List<TimeInteractionModel>>().singleObserver(service.getInteractionTime(params).map(baseResponse -> {
            if (baseResponse.getData() == null) {
                throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
            }
            return EmployeeMapper.parseTimeInteraction(baseResponse.getData());
        }), callback);
    }

    /**
     * Uses the V1 list endpoint, unlike getListScenarios, and maps with the list flag false; the
     * null-data handling is the same.
     */
    @Override
    public DisposableSingleObserver<List<CampaignModel>> getListCampaignMore(HashMap<String, String> params, IServiceCallback<List<CampaignModel>> callback) {
        return new RxUtils<List<CampaignModel>>().singleObserver(service.getListCampaign(params).map(new Function<BaseResponse<List<ListCampaignDTO>>, List<CampaignModel>>() {
            @Override
            public List<CampaignModel> apply(BaseResponse<List<ListCampaignDTO>> response) throws Exception {
                if (response.getData() == null) {
                    throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
                }
                List<CampaignModel> listCampaignModels = CampaignMapper.parseCampaign(
                        response.getData(), false
                );
                return listCampaignModels;
            }
        }), callback);
    }

    /**
     * Loads one campaign by id. The response is typed as a list, so the result stays a
     * List<CampaignModel> rather than a single model.
     */
    @Override
    public DisposableSingleObserver<List<CampaignModel>> getCampaignDetail(String id, IServiceCallback<List<CampaignModel>> callback) {
        return new RxUtils<List<CampaignModel>>().singleObserver(service.getDetailCampaign(id).map(new Function<BaseResponse<List<ListCampaignDTO>>, List<CampaignModel>>() {
            @Override
            public List<CampaignModel> apply(BaseResponse<List<ListCampaignDTO>> response) throws Exception {
                if (response.getData() == null) {
                    throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
                }
                // true here, as for create and update, while list loads pass false.
                List<CampaignModel> listCampaignModels = CampaignMapper.parseCampaign(
                        response.getData(), true
                );
                return listCampaignModels;
            }
        }), callback);
    }

    /**
     * V1 interaction-time endpoint. getInteractTimeV2 is the same except that it calls
     * getTimeInteractV2, the endpoint the overview loaders zip in.
     */
    @Override
    public DisposableSingleObserver<List<TimeInteracModel>> getInteractTime(Map<String, String> params, IServiceCallback<List<TimeInteracModel>> callback) {
        return new RxUtils<List<TimeInteracModel>>().singleObserver(service.getTimeInteract(params).map(
                new Function<BaseResponse<List<TimeInteracDTO>>, List<TimeInteracModel>>() {
                    @Override
                    public List<TimeInteracModel> apply(BaseResponse<List<TimeInteracDTO>> response) throws Exception {
                        if (response.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
                        }
                        return CampaignMapper.parseTimeInteract(response.getData());
                    }
                }
        ), callback);
    }

    /**
     * Standalone form of the interaction request used in both overview loaders. Here a null
     * payload fails the call instead of being skipped.
     */
    @Override
    public DisposableSingleObserver<List<TimeInteracModel>> getInteractTimeV2(Map<String, String> params, IServiceCallback<List<TimeInteracModel>> callback) {
        return new RxUtils<List<TimeInteracModel>>().singleObserver(service.getTimeInteractV2(params).map(
                new Function<BaseResponse<List<TimeInteracDTO>>, List<TimeInteracModel>>() {
                    @Override
                    public List<TimeInteracModel> apply(BaseResponse<List<TimeInteracDTO>> response) throws Exception {
                        if (response.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
                        }
                        return CampaignMapper.parseTimeInteract(response.getData());
                    }
                }
        ), callback);
    }

    /**
     * The relation summary alone: the same request getListCampaignV2 sends with paramRelation, but
     * here a null payload is an error.
     */
    @Override
    public DisposableSingleObserver<RelationModel> getRelationCampaign(Map<String, String> params, IServiceCallback<RelationModel> callback) {
        return new RxUtils<RelationModel>().singleObserver(service.getRelationCampaign(params).map(
                new Function<BaseResponse<RelationDTO>, RelationModel>() {
                    @Override
                    public RelationModel apply(BaseResponse<RelationDTO> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
                        }
                        return CampaignMapper.parseRelation(baseResponse.getData());
                    }
                }
        ), callback);
    }

    /**
     * Top provinces arrive as TopProvinceDTO and are mapped to PercentCusModel entries by
     * CampaignMapper.parseTopProvince.
     */
    @Override
    public DisposableSingleObserver<List<PercentCusModel>> getTopProvince(Map<String, String> params, IServiceCallback<List<PercentCusModel>> callback) {
        return new RxUtils<List<PercentCusModel>>().singleObserver(service.getTopProvince(params).map(
                new Function<BaseResponse<List<TopProvinceDTO>>, List<PercentCusModel>>() {
                    @Override
                    public List<PercentCusModel> apply(BaseResponse<List<TopProvinceDTO>> response) throws Exception {
                        if (response.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
                        }
                        return CampaignMapper.parseTopProvince(response.getData());
                    }
                }
        ), callback);
    }

    /**
     * Shop info from getInfo, mapped with parseInfo; null data fails with the fallback message.
     */
    @Override
    public DisposableSingleObserver<InfoModel> getInfoShop(Map<String, String> params, IServiceCallback<InfoModel> callback) {
        return new RxUtils<InfoModel>().singleObserver(service.getInfo(params).map(
                new Function<BaseResponse<InfoDTO>, InfoModel>() {
                    @Override
                    public InfoModel apply(BaseResponse<InfoDTO> response) throws Exception {
                        if (response.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
                        }
                        return CampaignMapper.parseInfo(response.getData());
                    }
                }
        ), callback);
    }

    /**
     * Unlike most methods, this one judges the response by isSuccess rather than by a null
     * payload, and returns the raw ProductDTO list without a mapper.
     */
    @Override
    public DisposableSingleObserver<List<ProductDTO>> getProductDataList(HashMap<String, String> params, IServiceCallback<List<ProductDTO>> callback) {
        return new RxUtils<List<ProductDTO>>().singleObserver(service.getProductDataList(params).map(new Function<BaseResponse<ProductRootDTO>, List<ProductDTO>>() {
            @Override
            public List<ProductDTO> apply(BaseResponse<ProductRootDTO> baseResponse) throws Exception {
                // A response flagged unsuccessful fails with code 0 and the fallback text,
                // whatever message the server sent.
                if (!baseResponse.isSuccess()) {
                    throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
                }

                // A successful response is expected to carry a ProductRootDTO; the list inside it
                // becomes the result directly.
                return baseResponse.getData().getList();
            }
        }), callback);
    }

    /**
     * Sends a CreateCampaignRequest and maps the campaigns the server returns, using the
     * single-campaign flag true.
     */
    @Override
    public DisposableSingleObserver<List<CampaignModel>> createCampaign(CreateCampaignRequest params, IServiceCallback<List<CampaignModel>> callback) {
        return new RxUtils<List<CampaignModel>>().singleObserver(service.createCampaign(params).map(new Function<BaseResponse<List<ListCampaignDTO>>, List<CampaignModel>>() {
            @Override
            public List<CampaignModel> apply(BaseResponse<List<ListCampaignDTO>> listBaseResponse) throws Exception {
                // Only a null payload is checked here; isSuccess is not consulted, unlike in
                // createCampaignV2.
                if (listBaseResponse.getData() == null) {
                    throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
                }
                List<CampaignModel> listCampaignModels = CampaignMapper.parseCampaign(
                        listBaseResponse.getData(), true
                );
                return listCampaignModels;
            }
        }), callback);
    }

    /**
     * Looks up products by ids passed as query params. parseProductFromIdDTO converts the
     * ProductFromIdDTO list into ProductDTO, the same type returned by getListProducts and
     * getListProductByIds.
     */
    @Override
    public DisposableSingleObserver<List<ProductDTO>> getListProduct(Map<String, String> params, IServiceCallback<List<ProductDTO>> callback) {
        return new RxUtils<List<ProductDTO>>().singleObserver(service.getListProductFromIds(params).map(new Function<BaseResponse<List<ProductFromIdDTO>>, List<ProductDTO>>() {
            @Override
            public List<ProductDTO> apply(BaseResponse<List<ProductFromIdDTO>> listBaseResponse) throws Exception {
                if (listBaseResponse.getData() == null) {
                    throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
                }
                return CampaignMapper.parseProductFromIdDTO(listBaseResponse.getData());
            }
        }), callback);
    }

    /**
     * Stops one campaign. The result is true on success and is never false, because an
     * unsuccessful response throws instead.
     */
    @Override
    public DisposableSingleObserver<Boolean> stopCampaign(String idCampaign, Map<String, String> request, IServiceCallback<Boolean> callback) {
        return new RxUtils<Boolean>().singleObserver(service.stopCampaign(idCampaign, request).map(new Function<BaseResponse<Object>, Boolean>() {
                    @Override
                    public Boolean apply(BaseResponse<Object> data) throws Exception {
                        // The payload is ignored; only the success flag decides the outcome.
                        if (data.isSuccess()) {
                            return true;
                        }
                        throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");

                    }
                }),
                callback);
    }

    /**
     * getListProducts and getListProductByIds both map with parseProductDTO. They differ only in
     * taking query params versus a ProductByIdsRequest object.
     */
    @Override
    public DisposableSingleObserver<List<ProductDTO>> getListProducts(Map<String, String> params, IServiceCallback<List<ProductDTO>> callback) {
        return new RxUtils<List<ProductDTO>>().singleObserver(service.getListProducts(params).map(baseResponse -> {
            if (baseResponse.getData() == null) {
                throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
            }
            return CampaignMapper.parseProductDTO(baseResponse.getData());
        }), callback);
    }

    /**
     * V2 product list, mapped to ProductModelV2 by parseProductDTOV2 instead of to ProductDTO.
     */
    @Override
    public DisposableSingleObserver<List<ProductModelV2>> getListProductsV2(Map<String, String> params, IServiceCallback<List<ProductModelV2>> callback) {
        return new RxUtils<List<ProductModelV2>>().singleObserver(service.getListProductsV2(params).map(baseResponse -> {
            if (baseResponse.getData() == null) {
                throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
            }
            return CampaignMapper.parseProductDTOV2(baseResponse.getData());
        }), callback);
    }

    @Override
    public DisposableSingleObserver<List<ProductDTO>> getListProductByIds(ProductByIdsRequest request, IServiceCallback<List<ProductDTO>> callback) {
        return new RxUtils<List<ProductDTO>>().singleObserver(service.getListProductByIds(request).map(baseResponse -> {
            if (baseResponse.getData() == null) {
                throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
            }
            return CampaignMapper.parseProductDTO(baseResponse.getData());
        }), callback);
    }

    /**
     * Here the whole response is null-checked and passed to parseProvince, rather than a data
     * field taken out of an envelope.
     */
    @Override
    public DisposableSingleObserver<List<ProvinceModel>> getProvince(Map<String, String> params, IServiceCallback<List<ProvinceModel>> callback) {
        return new RxUtils<List<ProvinceModel>>().singleObserver(service.getProvinces(params).map(listBaseResponse -> {
            if (listBaseResponse == null) {
                throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
            }
            return CampaignMapper.parseProvince(listBaseResponse);
        }), callback);
    }

    /**
     * The four account calls (changePassword, changePasswordStaff, confirmOtp, resendOtp) share
     * one check: a null or unsuccessful response fails, using the server's message when there is
     * one. On success the CommonResponse itself is the result.
     */
    @Override
    public DisposableSingleObserver<CommonResponse> changePassword(Map<String, String> params, IServiceCallback<CommonResponse> callback) {
        return new RxUtils<CommonResponse>().singleObserver(service.changePasswordMoshop(params).map(listBaseResponse -> {
            if (listBaseResponse == null || !listBaseResponse.isSuccess()) {
                // Only a null message falls back to the fixed text. An empty string from the
                // server is passed on as the error message, unlike createCampaignV2, which tests
                // with StringUtils.isEmpty.
                if (listBaseResponse.getMessage() != null) {
                    throw new ServiceException(0, listBaseResponse.getMessage());
                }
                throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
            }
            // Returned unchanged, so the caller can read its message and status.
            return listBaseResponse;
        }), callback);
    }

    /**
     * Same check as changePassword, for the staff member given by idStaff, which is passed to the
     * service ahead of the request map.
     */
    @Override
    public DisposableSingleObserver<CommonResponse> changePasswordStaff(String idStaff, Map<String, String> request, IServiceCallback<CommonResponse> callback) {
        return new RxUtils<CommonResponse>().singleObserver(service.changePasswordStaff(idStaff, request).map(listBaseResponse -> {
            if (listBaseResponse == null || !listBaseResponse.isSuccess()) {
                if (listBaseResponse.getMessage() != null) {
                    throw new ServiceException(0, listBaseResponse.getMessage());
                }
                throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
            }
            return listBaseResponse;
        }), callback);
    }

    /**
     * A response with success false fails even when it carries a message; that message becomes the
     * error text.
     */
    @Override
    public DisposableSingleObserver<CommonResponse> confirmOtp(Map<String, String> params, IServiceCallback<CommonResponse> callback) {
        return new RxUtils<CommonResponse>().singleObserver(service.confirmOtp(params).map(listBaseResponse -> {
            if (listBaseResponse == null || !listBaseResponse.isSuccess()) {
                if (listBaseResponse.getMessage() != null) {
                    throw new ServiceException(0, listBaseResponse.getMessage());
                }
                throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
            }
            return listBaseResponse;
        }), callback);
    }

    /**
     * Handled exactly like confirmOtp, so callers see the server's reason when it gives one.
     */
    @Override
    public DisposableSingleObserver<CommonResponse> resendOtp(Map<String, String> params, IServiceCallback<CommonResponse> callback) {
        return new RxUtils<CommonResponse>().singleObserver(service.resendOtp(params).map(listBaseResponse -> {
            if (listBaseResponse == null || !listBaseResponse.isSuccess()) {
                if (listBaseResponse.getMessage() != null) {
                    throw new ServiceException(0, listBaseResponse.getMessage());
                }
                throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
            }
            return listBaseResponse;
        }), callback);
    }

    /**
     * Sample scenarios are mapped with the list flag false, like the other campaign lists.
     */
    @Override
    public DisposableSingleObserver<List<CampaignModel>> getSampleSaleScenarios(Map<String, String> params, IServiceCallback<List<CampaignModel>> callback) {
        return new RxUtils<List<CampaignModel>>().singleObserver(service.getSampleSaleScenarios(params).map(response -> {
            if (response.getData() == null) {
                throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
            }
            return CampaignMapper.parseCampaign(response.getData(), false);
        }), callback);
    }

    /**
     * Message templates are mapped by parseMessageTemplate; null data fails the call.
     */
    @Override
    public DisposableSingleObserver<List<MessageTemplateModel>> getMessageTemplates(Map<String, String> params, IServiceCallback<List<MessageTemplateModel>> callback) {
        return new RxUtils<List<MessageTemplateModel>>().singleObserver(service.getMessageTemplates(params).map(response -> {
            if (response.getData() == null) {
                throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
            }
            return CampaignMapper.parseMessageTemplate(response.getData());
        }), callback);
    }

    /**
     * Stricter than createCampaign: the call fails unless a payload is present and isSuccess is
     * true.
     */
    @Override
    public DisposableSingleObserver<List<CampaignModel>> createCampaignV2(ScenarioRequest params, IServiceCallback<List<CampaignModel>> callback) {
        return new RxUtils<List<CampaignModel>>().singleObserver(service.createCampaignV2(params).map(response -> {
            if (response.getData() == null || !response.isSuccess()) {
                // The server's message is used only when StringUtils.isEmpty says it is not empty;
                // otherwise the fixed fallback text is raised.
                if (!StringUtils.isEmpty(response.getMessage())) {
                    throw new ServiceException(0, response.getMessage());
                }
                throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
            }
            return CampaignMapper.parseCampaign(response.getData(), true);
        }), callback);
    }

    /**
     * Same checks as createCampaignV2. The campaign id follows the request object in the service
     * call, and mapping uses the single-campaign flag true.
     */
    @Override
    public DisposableSingleObserver<List<CampaignModel>> updateCampaignV2(ScenarioRequest params, String id, IServiceCallback<List<CampaignModel>> callback) {
        return new RxUtils<List<CampaignModel>>().singleObserver(service.updateCampaignV2(params, id).map(response -> {
            if (response.getData() == null || !response.isSuccess()) {
                if (!StringUtils.isEmpty(response.getMessage())) {
                    throw new ServiceException(0, response.getMessage());
                }
                throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Nova Ship để được hỗ trợ.");
            }
            return CampaignMapper.parseCampaign(response.getData(), true);
        }), callback);
    }
}
