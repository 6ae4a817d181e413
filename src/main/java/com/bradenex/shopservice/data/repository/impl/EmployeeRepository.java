/*
 * Connects the employee and customer-report endpoints of IEmployeeService to the app's model
 * layer. Every method calls one service endpoint, adds an RxJava map step that checks the response
 * and converts its DTOs into models through EmployeeMapper or CustomerMapper, and passes that
 * stream, together with the caller's IServiceCallback, to RxUtils.singleObserver. A failed check
 * inside map throws ServiceException with code 0. RxJava turns that exception into an error on the
 * same stream that carries network failures. Methods share no mutable state and need no call
 * order, so each one can be called on its own.
 */
package com.bradenex.shopservice.data.repository.impl;

import android.content.Context;

import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.mapper.customer.CustomerMapper;
import com.bradenex.shopservice.data.mapper.employee.EmployeeMapper;
import com.bradenex.shopservice.data.model.customer.AgeModel;
import com.bradenex.shopservice.data.model.customer.ChannelCustomerModel;
import com.bradenex.shopservice.data.model.customer.EmployeeInteractModel;
import com.bradenex.shopservice.data.model.customer.GenderModel;
import com.bradenex.shopservice.data.model.customer.InteractionModel;
import com.bradenex.shopservice.data.model.customer.OverviewCustomerModel;
import com.bradenex.shopservice.data.model.customer.OverviewV2CustomerModel;
import com.bradenex.shopservice.data.model.customer.PercentCusModel;
import com.bradenex.shopservice.data.model.customer.ProvinceModel;
import com.bradenex.shopservice.data.model.customer.SpeedModel;
import com.bradenex.shopservice.data.model.customer.SummaryModel;
import com.bradenex.shopservice.data.model.customer.TimeInteractionModel;
import com.bradenex.shopservice.data.model.customer.TopCampainModel;
import com.bradenex.shopservice.data.model.employee.CustomerModel;
import com.bradenex.shopservice.data.model.employee.DataSalaryConfigModel;
import com.bradenex.shopservice.data.model.employee.DetailEmployeeModel;
import com.bradenex.shopservice.data.model.employee.DetailEmployeeSalaryModel;
import com.bradenex.shopservice.data.model.employee.EmployeeModel;
import com.bradenex.shopservice.data.model.employee.HistoryWorkModel;
import com.bradenex.shopservice.data.model.employee.InfoChannelModel;
import com.bradenex.shopservice.data.model.employee.ListOrderDataModel;
import com.bradenex.shopservice.data.model.employee.PackageColorModel;
import com.bradenex.shopservice.data.model.employee.ViewPkgModel;
import com.bradenex.shopservice.data.remote.ServiceException;
import com.bradenex.shopservice.data.remote.request.employee.DataSalaryConfigRequest;
import com.bradenex.shopservice.data.remote.request.order.PackageColorRequest;
import com.bradenex.shopservice.data.remote.request.employee.ViewPkgRequest;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.shopservice.data.remote.response.customer.AgeDTO;
import com.bradenex.shopservice.data.remote.response.customer.ChannelCustomerDTO;
import com.bradenex.shopservice.data.remote.response.customer.GenderDTO;
import com.bradenex.shopservice.data.remote.response.customer.InteractionDTO;
import com.bradenex.shopservice.data.remote.response.customer.OverviewCustomerDTO;
import com.bradenex.shopservice.data.remote.response.customer.OverviewV2CustomerDTO;
import com.bradenex.shopservice.data.remote.response.customer.ProvinceDTO;
import com.bradenex.shopservice.data.remote.response.customer.SpeedV2DTO;
import com.bradenex.shopservice.data.remote.response.customer.SummaryDTO;
import com.bradenex.shopservice.data.remote.response.customer.TimeInteractionDTO;
import com.bradenex.shopservice.data.remote.response.customer.TopCampaignDTO;
import com.bradenex.shopservice.data.remote.response.customer.TopProvinceDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.DataEmployeeInteractionDTO;
import com.bradenex.shopservice.data.remote.response.employee.CustomerDTO;
import com.bradenex.shopservice.data.remote.response.employee.DataSalaryConfigDTO;
import com.bradenex.shopservice.data.remote.response.employee.DetailEmployeeDTO;
import com.bradenex.shopservice.data.remote.response.employee.DetailEmployeeSalaryDTO;
import com.bradenex.shopservice.data.remote.response.employee.EmployeeDTO;
import com.bradenex.shopservice.data.remote.response.employee.HistoryWorkDTO;
import com.bradenex.shopservice.data.remote.response.employee.InfoChannelDTO;
import com.bradenex.shopservice.data.remote.response.employee.ListOrderDataDTO;
import com.bradenex.shopservice.data.remote.response.employee.PackageColorDTO;
import com.bradenex.shopservice.data.remote.response.employee.ViewPkgDTO;
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse;
import com.bradenex.shopservice.data.remote.services.IEmployeeService;
import com.bradenex.shopservice.data.repository.IEmployeeRepository;
import com.bradenex.shopservice.data.utils.RxUtils;

import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements IEmployeeService calls for IEmployeeRepository. Each public method returns the
 * DisposableSingleObserver built by RxUtils, so callers can dispose a request that is still
 * running, for example when a screen closes.
 */
public class EmployeeRepository implements IEmployeeRepository {
    /**
     * The remote endpoint set. Each repository method makes exactly one call on it, and the
     * request runs when RxUtils subscribes to the returned stream.
     */
    private IEmployeeService service;
    private Context context;

    /**
     * The constructor takes its arguments through javax.inject constructor injection, so the
     * dependency graph supplies both the service and the Context.
     */
    @Inject
    public EmployeeRepository(IEmployeeService service, Context context) {
        this.service = service;
        this.context = context;
    }


    /**
     * Sends a salary configuration and returns the raw CommonResponse unchanged. Unlike the fetch
     * methods, it checks the response's success flag rather than a data payload.
     */
    @Override
    public DisposableSingleObserver<CommonResponse> setSalary(DataSalaryConfigRequest dataSalaryConfigRequest, IServiceCallback<CommonResponse> serviceCallback) {
        return new RxUtils<CommonResponse>().<CommonResponse>singleObserver(
                service.setSalary(dataSalaryConfigRequest).map(new Function<CommonResponse, CommonResponse>() {
                    @Override
                    public CommonResponse apply(CommonResponse response) throws Exception {
                        // A response that arrives but reports failure is turned into a
                        // ServiceException. Without this, the callback's success path would
                        // receive a failed save as if it had worked.
                        if (!response.isSuccess()) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return response;
                    }
                }), serviceCallback);
    }

    /**
     * Loads salary configuration. The server returns a list of DTOs, and
     * EmployeeMapper.partDataSalaryToModel folds that list into one DataSalaryConfigModel.
     */
    @Override
    public DisposableSingleObserver<DataSalaryConfigModel> getSalary(Map<String, String> stringObjectMap, IServiceCallback<DataSalaryConfigModel> serviceCallback) {
        return new RxUtils<DataSalaryConfigModel>().<DataSalaryConfigModel>singleObserver(
                service.getSalary(stringObjectMap).map(new Function<BaseResponse<List<DataSalaryConfigDTO>>, DataSalaryConfigModel>() {
                    @Override
                    public DataSalaryConfigModel apply(BaseResponse<List<DataSalaryConfigDTO>> baseResponse) throws Exception {
                        // This null check appears in almost every method. A response whose data is
                        // null fails the stream with code 0. An empty list is not null, so {data:
                        // []} passes and reaches the mapper with zero items.
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        // The mapper receives the whole list, so how it picks or merges entries
                        // into the single returned model is decided there, not here.
                        return EmployeeMapper.partDataSalaryToModel(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Fetches customers for the entity identified by s, with query parameters taken from the map.
     * Both values are forwarded to the service exactly as given.
     */
    @Override
    public DisposableSingleObserver<List<CustomerModel>> getListCustomer(String s, Map<String, String> stringObjectMap, IServiceCallback<List<CustomerModel>> serviceCallback) {
        return new RxUtils<List<CustomerModel>>().<List<CustomerModel>>singleObserver(
                service.getListCustomer(s, stringObjectMap).map(new Function<BaseResponse<List<CustomerDTO>>, List<CustomerModel>>() {
                    @Override
                    public List<CustomerModel> apply(BaseResponse<List<CustomerDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        // The response's after value is passed along with the data so the mapper
                        // can attach it to the returned models. Only this method, getListOrder and
                        // the customer list carry that value through.
                        return EmployeeMapper.partCustomer(baseResponse.getData(),baseResponse.getAfter());
                    }
                }), serviceCallback);
    }

    /**
     * Loads channel info as a list. A null payload becomes an error, and any other payload goes to
     * EmployeeMapper.partInfoChannel.
     */
    @Override
    public DisposableSingleObserver<List<InfoChannelModel>> getInfoChannel(Map<String, String> stringStringMap, IServiceCallback<List<InfoChannelModel>> serviceCallback) {
        return new RxUtils<List<InfoChannelModel>>().<List<InfoChannelModel>>singleObserver(
                service.getInfoChannel(stringStringMap).map(new Function<BaseResponse<List<InfoChannelDTO>>, List<InfoChannelModel>>() {
                    @Override
                    public List<InfoChannelModel> apply(BaseResponse<List<InfoChannelDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.partInfoChannel(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Loads the work history for the entity identified by s. It follows the same path: one service
     * call, a null-data check, then conversion of the DTO list by EmployeeMapper.partHistoryWork.
     */
    @Override
    public DisposableSingleObserver<List<HistoryWorkModel>> getHistoryWork(String s, Map<String, String> stringObjectMap, IServiceCallback<List<HistoryWorkModel>> serviceCallback) {
        return new RxUtils<List<HistoryWorkModel>>().<List<HistoryWorkModel>>singleObserver(
                service.getHistoryWork(s, stringObjectMap).map(new Function<BaseResponse<List<HistoryWorkDTO>>, List<HistoryWorkModel>>() {
                    @Override
                    public List<HistoryWorkModel> apply(BaseResponse<List<HistoryWorkDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.partHistoryWork(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Loads salary detail for the entity identified by s. The endpoint returns a list, but
     * EmployeeMapper.partDetailEmployeeSalary reduces it to one DetailEmployeeSalaryModel.
     */
    @Override
    public DisposableSingleObserver<DetailEmployeeSalaryModel> getDetailEmployeeSalary(String s, Map<String, String> stringObjectMap, IServiceCallback<DetailEmployeeSalaryModel> serviceCallback) {
        return new RxUtils<DetailEmployeeSalaryModel>().<DetailEmployeeSalaryModel>singleObserver(
                service.getDetailEmployeeSalary(s, stringObjectMap).map(new Function<BaseResponse<List<DetailEmployeeSalaryDTO>>, DetailEmployeeSalaryModel>() {
                    @Override
                    public DetailEmployeeSalaryModel apply(BaseResponse<List<DetailEmployeeSalaryDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.partDetailEmployeeSalary(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Loads a single employee. The payload here is one EmployeeDTO rather than a list, so the null
     * check guards against a missing object instead of a missing list.
     */
    @Override
    public DisposableSingleObserver<EmployeeModel> getInfoEmployee(Map<String, String> stringObjectMap, IServiceCallback<EmployeeModel> serviceCallback) {
        return new RxUtils<EmployeeModel>().<EmployeeModel>singleObserver(
                service.getInfoEmployee(stringObjectMap).map(new Function<BaseResponse<EmployeeDTO>, EmployeeModel>() {
                    @Override
                    public EmployeeModel apply(BaseResponse<EmployeeDTO> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.parseEmployee(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Loads the detail for the entity identified by s. The service declares the payload as an
     * ArrayList, and EmployeeMapper.partDetailEmployee turns that list into a single
     * DetailEmployeeModel.
     */
    @Override
    public DisposableSingleObserver<DetailEmployeeModel> getDetailEmployee(String s, Map<String, String> stringObjectMap, IServiceCallback<DetailEmployeeModel> serviceCallback) {
        return new RxUtils<DetailEmployeeModel>().<DetailEmployeeModel>singleObserver(
                service.getDetailEmployee(s, stringObjectMap).map(new Function<BaseResponse<ArrayList<DetailEmployeeDTO>>, DetailEmployeeModel>() {
                    @Override
                    public DetailEmployeeModel apply(BaseResponse<ArrayList<DetailEmployeeDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.partDetailEmployee(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Loads an order list. The service returns ListOrderDataDTO directly, without a BaseResponse
     * wrapper, so the check looks at the DTO's own order list rather than at getData().
     */
    @Override
    public DisposableSingleObserver<List<ListOrderDataModel>> getListOrder(String s, Map<String, String> stringObjectMap, IServiceCallback<List<ListOrderDataModel>> serviceCallback) {
        return new RxUtils<List<ListOrderDataModel>>().<List<ListOrderDataModel>>singleObserver(
                service.getListOrder(s, stringObjectMap).map(new Function<ListOrderDataDTO, List<ListOrderDataModel>>() {
                    @Override
                    public List<ListOrderDataModel> apply(ListOrderDataDTO listOrderDataDTO) throws Exception {
                        // A null order list fails the request. A present but empty list passes and
                        // is mapped to whatever the mapper produces for no orders.
                        if (listOrderDataDTO.getListOrderRespons() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        // The whole DTO is passed together with its after value, so the mapper has
                        // both the orders and that value from a single response.
                        return EmployeeMapper.parseListOrder(listOrderDataDTO,listOrderDataDTO.getAfter());
                    }
                }), serviceCallback);
    }

    /**
     * Posts a PackageColorRequest and converts the returned DTO list with
     * EmployeeMapper.parseColorPackage. The public name differs from the service call,
     * getPackageColor, but the two map one to one.
     */
    @Override
    public DisposableSingleObserver<List<PackageColorModel>> getColorPackage(PackageColorRequest request, IServiceCallback<List<PackageColorModel>> serviceCallback) {
        return new RxUtils<List<PackageColorModel>>().<List<PackageColorModel>>singleObserver(
                service.getPackageColor(request).map(new Function<BaseResponse<List<PackageColorDTO>>, List<PackageColorModel>>() {
                    @Override
                    public List<PackageColorModel> apply(BaseResponse<List<PackageColorDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.parseColorPackage(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Posts a ViewPkgRequest. The single ViewPkgDTO payload must be non-null, and
     * EmployeeMapper.parseViewPkg converts it into a ViewPkgModel.
     */
    @Override
    public DisposableSingleObserver<ViewPkgModel> viewPhonePkg(ViewPkgRequest request, IServiceCallback<ViewPkgModel> serviceCallback) {
        return new RxUtils<ViewPkgModel>().<ViewPkgModel>singleObserver(
                service.getViewPkg(request).map(new Function<BaseResponse<ViewPkgDTO>, ViewPkgModel>() {
                    @Override
                    public ViewPkgModel apply(BaseResponse<ViewPkgDTO> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.parseViewPkg(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Loads the customer overview. The endpoint returns a list of OverviewCustomerDTO, and
     * EmployeeMapper.parseOverviewCus combines that list into one OverviewCustomerModel.
     */
    @Override
    public DisposableSingleObserver<OverviewCustomerModel> getOverview(Map<String, String> stringStringMap, IServiceCallback<OverviewCustomerModel> serviceCallback) {
        return new RxUtils<OverviewCustomerModel>().<OverviewCustomerModel>singleObserver(
                service.getOverview(stringStringMap).map(new Function<BaseResponse<List<OverviewCustomerDTO>>, OverviewCustomerModel>() {
                    @Override
                    public OverviewCustomerModel apply(BaseResponse<List<OverviewCustomerDTO>> listBaseResponse) throws Exception {
                        if (listBaseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.parseOverviewCus(listBaseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Loads the gender breakdown from the first gender endpoint. The DTO type and mapper are the
     * same as in getGenderV2, and only the service call differs.
     */
    @Override
    public DisposableSingleObserver<List<GenderModel>> getGender(Map<String, String> stringObjectMap, IServiceCallback<List<GenderModel>> serviceCallback) {
        return new RxUtils<List<GenderModel>>().<List<GenderModel>>singleObserver(
                service.getGender(stringObjectMap).map(new Function<BaseResponse<List<GenderDTO>>, List<GenderModel>>() {
                    @Override
                    public List<GenderModel> apply(BaseResponse<List<GenderDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.parseGender(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Same as getGender except that it calls service.getGenderV2. Both feed
     * EmployeeMapper.parseGender, so any change to gender mapping affects both endpoints at once.
     */
    @Override
    public DisposableSingleObserver<List<GenderModel>> getGenderV2(Map<String, String> stringObjectMap, IServiceCallback<List<GenderModel>> serviceCallback) {
        return new RxUtils<List<GenderModel>>().<List<GenderModel>>singleObserver(
                service.getGenderV2(stringObjectMap).map(new Function<BaseResponse<List<GenderDTO>>, List<GenderModel>>() {
                    @Override
                    public List<GenderModel> apply(BaseResponse<List<GenderDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.parseGender(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Loads top campaigns from the V2 endpoint. It shares TopCampaignDTO and
     * EmployeeMapper.parseTopCampaign with getTopCampaign, so the two differ only in which server
     * route supplies the data.
     */
    @Override
    public DisposableSingleObserver<List<TopCampainModel>> getTopCampaignV2(Map<String, String> stringObjectMap, IServiceCallback<List<TopCampainModel>> serviceCallback) {
        return new RxUtils<List<TopCampainModel>>().<List<TopCampainModel>>singleObserver(
                service.getCampaignV2(stringObjectMap).map(new Function<BaseResponse<List<TopCampaignDTO>>, List<TopCampainModel>>() {
                    @Override
                    public List<TopCampainModel> apply(BaseResponse<List<TopCampaignDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }

                        return EmployeeMapper.parseTopCampaign(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * The first-version counterpart of getTopCampaignV2. It uses the same null check and the same
     * parseTopCampaign conversion into TopCampainModel.
     */
    @Override
    public DisposableSingleObserver<List<TopCampainModel>> getTopCampaign(Map<String, String> stringObjectMap, IServiceCallback<List<TopCampainModel>> serviceCallback) {
        return new RxUtils<List<TopCampainModel>>().<List<TopCampainModel>>singleObserver(
                service.getCampaign(stringObjectMap).map(new Function<BaseResponse<List<TopCampaignDTO>>, List<TopCampainModel>>() {
                    @Override
                    public List<TopCampainModel> apply(BaseResponse<List<TopCampaignDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }

                        return EmployeeMapper.parseTopCampaign(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Loads the age breakdown. It uses EmployeeMapper.parseAge, which getAgeV2 also uses, so the
     * two return the same AgeModel shape from different endpoints.
     */
    @Override
    public DisposableSingleObserver<List<AgeModel>> getAge(Map<String, String> stringObjectMap, IServiceCallback<List<AgeModel>> serviceCallback) {
        return new RxUtils<List<AgeModel>>().<List<AgeModel>>singleObserver(
                service.getAge(stringObjectMap).map(new Function<BaseResponse<List<AgeDTO>>, List<AgeModel>>() {
                    @Override
                    public List<AgeModel> apply(BaseResponse<List<AgeDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.parseAge(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Loads top provinces as PercentCusModel items through EmployeeMapper.parseTopProvince. The V2
     * variant below returns ProvinceModel through CustomerMapper instead, so the two are not
     * interchangeable for callers.
     */
    @Override
    public DisposableSingleObserver<List<PercentCusModel>> getTopProvince(Map<String, String> stringObjectMap, IServiceCallback<List<PercentCusModel>> serviceCallback) {
        return new RxUtils<List<PercentCusModel>>().<List<PercentCusModel>>singleObserver(
                service.getTopProvince(stringObjectMap).map(new Function<BaseResponse<List<TopProvinceDTO>>, List<PercentCusModel>>() {
                    @Override
                    public List<PercentCusModel> apply(BaseResponse<List<TopProvinceDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.parseTopProvince(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * The V2 province endpoint returns ProvinceDTO items, which are converted by
     * CustomerMapper.parseProvince rather than EmployeeMapper. Callers receive ProvinceModel, not
     * the PercentCusModel that getTopProvince returns.
     */
    @Override
    public DisposableSingleObserver<List<ProvinceModel>> getTopProvinceV2(Map<String, String> stringObjectMap, IServiceCallback<List<ProvinceModel>> serviceCallback) {
        return new RxUtils<List<ProvinceModel>>().<List<ProvinceModel>>singleObserver(
                service.getTopProvinceV2(stringObjectMap).map(new Function<BaseResponse<List<ProvinceDTO>>, List<ProvinceModel>>() {
                    @Override
                    public List<ProvinceModel> apply(BaseResponse<List<ProvinceDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return CustomerMapper.parseProvince(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Loads received-speed data from a single SpeedV2DTO. CustomerMapper.parseReceviedSpeed turns
     * it into one SpeedModel, and a null payload becomes a code-0 ServiceException.
     */
    @Override
    public DisposableSingleObserver<SpeedModel> getReceivedSpeed(Map<String, String> stringObjectMap, IServiceCallback<SpeedModel> serviceCallback) {
        return new RxUtils<SpeedModel>().<SpeedModel>singleObserver(
                service.getReceivedSpeed(stringObjectMap).map(new Function<BaseResponse<SpeedV2DTO>, SpeedModel>() {
                    @Override
                    public SpeedModel apply(BaseResponse<SpeedV2DTO> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return CustomerMapper.parseReceviedSpeed(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Loads the customer-by-channel breakdown as one ChannelCustomerDTO, converted by
     * CustomerMapper.parseChannelCustomer into a ChannelCustomerModel.
     */
    @Override
    public DisposableSingleObserver<ChannelCustomerModel> getChannelCustomer(Map<String, String> stringObjectMap, IServiceCallback<ChannelCustomerModel> serviceCallback) {
        return new RxUtils<ChannelCustomerModel>().<ChannelCustomerModel>singleObserver(
                service.getChannelCustomer(stringObjectMap).map(new Function<BaseResponse<ChannelCustomerDTO>, ChannelCustomerModel>() {
                    @Override
                    public ChannelCustomerModel apply(BaseResponse<ChannelCustomerDTO> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return CustomerMapper.parseChannelCustomer(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Calls the V2 overview-chart endpoint. Its single OverviewV2CustomerDTO payload goes through
     * CustomerMapper.parseOverviewV2, unlike getOverview, which reduces a list through
     * EmployeeMapper.
     */
    @Override
    public DisposableSingleObserver<OverviewV2CustomerModel> getChartOverview(Map<String, String> stringObjectMap, IServiceCallback<OverviewV2CustomerModel> serviceCallback) {
        return new RxUtils<OverviewV2CustomerModel>().<OverviewV2CustomerModel>singleObserver(
                service.getOverviewChartV2(stringObjectMap).map(new Function<BaseResponse<OverviewV2CustomerDTO>, OverviewV2CustomerModel>() {
                    @Override
                    public OverviewV2CustomerModel apply(BaseResponse<OverviewV2CustomerDTO> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return CustomerMapper.parseOverviewV2(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * The V2 age endpoint. It reuses EmployeeMapper.parseAge, so it returns the same
     * List<AgeModel> shape as getAge.
     */
    @Override
    public DisposableSingleObserver<List<AgeModel>> getAgeV2(Map<String, String> stringObjectMap, IServiceCallback<List<AgeModel>> serviceCallback) {
        return new RxUtils<List<AgeModel>>().<List<AgeModel>>singleObserver(
                service.getAgeV2(stringObjectMap).map(new Function<BaseResponse<List<AgeDTO>>, List<AgeModel>>() {
                    @Override
                    public List<AgeModel> apply(BaseResponse<List<AgeDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.parseAge(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * The V2 interaction endpoint returns one InteractionDTO, which becomes one InteractionModel.
     * getInteraction below returns a list of them instead.
     */
    @Override
    public DisposableSingleObserver<InteractionModel> getInteractionV2(Map<String, String> stringObjectMap, IServiceCallback<InteractionModel> serviceCallback) {
        return new RxUtils<InteractionModel>().<InteractionModel>singleObserver(
                service.getInteractionV2(stringObjectMap).map(new Function<BaseResponse<InteractionDTO>, InteractionModel>() {
                    @Override
                    public InteractionModel apply(BaseResponse<InteractionDTO> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.parseInteractionV2(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * The first-version interaction endpoint. Each InteractionDTO in the list is converted by
     * EmployeeMapper.parseInteraction into a List<InteractionModel>.
     */
    @Override
    public DisposableSingleObserver<List<InteractionModel>> getInteraction(Map<String, String> stringObjectMap, IServiceCallback<List<InteractionModel>> serviceCallback) {
        return new RxUtils<List<InteractionModel>>().<List<InteractionModel>>singleObserver(
                service.getInteraction(stringObjectMap).map(new Function<BaseResponse<List<InteractionDTO>>, List<InteractionModel>>() {
                    @Override
                    public List<InteractionModel> apply(BaseResponse<List<InteractionDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.parseInteraction(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Loads interaction counts over time from the V2 endpoint. It is the only method whose mapping
     * also depends on a request parameter, besides the response.
     */
    @Override
    public DisposableSingleObserver<List<TimeInteractionModel>> getInteractionTimeV2(Map<String, String> stringObjectMap, IServiceCallback<List<TimeInteractionModel>> serviceCallback) {
        return new RxUtils<List<TimeInteractionModel>>().<List<TimeInteractionModel>>singleObserver(
                service.getInteractionTimeV2(stringObjectMap).map(new Function<BaseResponse<List<TimeInteractionDTO>>, List<TimeInteractionModel>>() {
                    @Override
                    public List<TimeInteractionModel> apply(BaseResponse<List<TimeInteractionDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        // report_type is read from the same request map at the moment the response
                        // is mapped, after the request finished, and is handed to the mapper. If
                        // the key is absent, Map.get returns null and the mapper receives null.
                        return EmployeeMapper.parseTimeInteractionV2(baseResponse.getData(), stringObjectMap.get("report_type"));
                    }
                }), serviceCallback);
    }

    /**
     * The first-version time-interaction endpoint. Unlike the V2 method, it ignores report_type
     * and maps the list with EmployeeMapper.parseTimeInteraction alone.
     */
    @Override
    public DisposableSingleObserver<List<TimeInteractionModel>> getInteractionTime(Map<String, String> stringObjectMap, IServiceCallback<List<TimeInteractionModel>> serviceCallback) {
        return new RxUtils<List<TimeInteractionModel>>().<List<TimeInteractionModel>>singleObserver(
                service.getInteractionTime(stringObjectMap).map(new Function<BaseResponse<List<TimeInteractionDTO>>, List<TimeInteractionModel>>() {
                    @Override
                    public List<TimeInteractionModel> apply(BaseResponse<List<TimeInteractionDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.parseTimeInteraction(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Loads summary rows. The service method is spelled getSumary, and the DTO list is converted
     * by EmployeeMapper.parseSummary into SummaryModel items.
     */
    @Override
    public DisposableSingleObserver<List<SummaryModel>> getSummary(Map<String, String> stringObjectMap, IServiceCallback<List<SummaryModel>> serviceCallback) {
        return new RxUtils<List<SummaryModel>>().<List<SummaryModel>>singleObserver(
                service.getSumary(stringObjectMap).map(new Function<BaseResponse<List<SummaryDTO>>, List<SummaryModel>>() {
                    @Override
                    public List<SummaryModel> apply(BaseResponse<List<SummaryDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        }
                        return EmployeeMapper.parseSummary(baseResponse.getData());
                    }
                }), serviceCallback);
    }

    /**
     * Lists employees for the order flow. Its request map carries Boolean values, not String
     * values, so it cannot share a parameter map with the other methods.
     */
    @Override
    public DisposableSingleObserver<List<EmployeeModel>> getListEmployeeForOrder(Map<String, Boolean> stringObjectMap, IServiceCallback<List<EmployeeModel>> serviceCallback) {

        return new RxUtils<List<EmployeeModel>>().<List<EmployeeModel>>singleObserver(
                service.getListEmployeeForOrder(stringObjectMap).map(baseResponse -> {
                    if (baseResponse.getData() == null) {
                        throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                    } else {
                        // Builds a new list and converts each DetailEmployeeDTO in turn with
                        // EmployeeMapper.parserDetailEmployee, keeping server order. Three DTOs
                        // give three models in the same order, and an empty payload gives an
                        // empty, non-null list.
                        List<EmployeeModel> list = new ArrayList<>();
                        for (DetailEmployeeDTO s : baseResponse.getData()) {
                            list.add(EmployeeMapper.parserDetailEmployee(s));
                        }
                        return list;
                    }
                }), serviceCallback);
    }

    /**
     * Lists employees using String query parameters. The conversion matches
     * getListEmployeeForOrder: each DetailEmployeeDTO becomes one EmployeeModel.
     */
    @Override
    public DisposableSingleObserver<List<EmployeeModel>> getListEmployee(Map<String, String> stringObjectMap, IServiceCallback<List<EmployeeModel>> serviceCallback) {
        return new RxUtils<List<EmployeeModel>>().<List<EmployeeModel>>singleObserver(
                service.getListEmployee(stringObjectMap).map(new Function<BaseResponse<List<DetailEmployeeDTO>>, List<EmployeeModel>>() {
                    @Override
                    public List<EmployeeModel> apply(BaseResponse<List<DetailEmployeeDTO>> baseResponse) throws Exception {
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                        } else {
                            // Each DTO maps to exactly one model, so the result size always equals
                            // the payload size.
                            List<EmployeeModel> list = new ArrayList<>();
                            for (DetailEmployeeDTO s : baseResponse.getData()) {
                                list.add(EmployeeMapper.parserDetailEmployee(s));
                            }
                            return list;
                        }
                    }
                }), serviceCallback);
    }

    /**
     * Lists the top employees by interaction. The DataEmployeeInteractionDTO list goes through
     * CustomerMapper.parserEmployeeInteractDTOToModel rather than EmployeeMapper.
     */
    @Override
    public DisposableSingleObserver<List<EmployeeInteractModel>> getListTopEmployee(Map<String, String> stringObjectMap, IServiceCallback<List<EmployeeInteractModel>> serviceCallback) {
        return new RxUtils<List<EmployeeInteractModel>>().<List<EmployeeInteractModel>>singleObserver(
                service.getListTopEmployee(stringObjectMap).map(new Function<BaseResponse<List<DataEmployeeInteractionDTO>>, List<EmployeeInteractModel>>() {
                    @Override
                    public List<EmployeeInteractModel> apply(BaseResponse<List<DataEmployeeInteractionDTO>> baseResponse) throws Exception {
                        // A null payload still fails the stream with code 0, but the message
                        // passed differs from the fixed one used by every other method, so the
                        // error text shown to the user may differ.
                        if (baseResponse.getData() == null) {
                            throw new ServiceException(0, "");
                        } else {
                            return CustomerMapper.parserEmployeeInteractDTOToModel(baseResponse.getData());
                        }
                    }
                }), serviceCallback);
    }
}
