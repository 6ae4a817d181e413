/*
 * Presents a paged list of customer channels for one post. refresh() and loadMore() set page and
 * call getListCustomer(), which fetches 20 channels per page filtered by customer type and appends
 * them to listCustomer. It then passes the comma-joined channel ids to getShopInfo(), which merges
 * tags, reports, a favourite flag and colours into the matching entries and rebinds the view.
 * getChannelInfo() loads one channel's detail for display. setLiveCustomer, setPostId and
 * setLiveStreamDTO should be called before start(), because the requests read those fields without
 * null checks.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listcustomer;

import android.os.Bundle;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.utils.JsonGetDataResult;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.CustomerDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ListIndexCustomerDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.DataChannelResponse;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse.DataChannelInfo;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse.LastReportChannelData;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse.TagChannelData;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListCustomerPresenter extends Presenter<ListCustomerContact.View, ListCustomerContact.Interactor> implements ListCustomerContact.Presenter {

    /**
     * Created lazily by getBasControllerX() and then reused for every request this presenter
     * sends.
     */
    private BaseController baseControllerX;
    ListIndexCustomerDTO listIndexCustomerDTO;
    public LiveStreamDTO liveStreamDTO;
    String postId = "";
    String key = "";

    /**
     * Starts at 0, but start() goes through refresh(), so the first page requested is 1.
     */
    int page = 0;

    /**
     * Shared by both callbacks and handed directly to the view by getListCustomers(), so in-place
     * changes here are what the view renders.
     */
    List<CustomerDTO> listCustomer = new ArrayList<>();


    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getViewContext());
        }
        return baseControllerX;
    }

    public ListCustomerPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void start() {
        refresh();
    }

    /**
     * Supplies the customer type used as the request filter and the title returned by getTitle().
     */
    public ListCustomerPresenter setLiveCustomer(ListIndexCustomerDTO listIndexCustomerDTO) {
        this.listIndexCustomerDTO = listIndexCustomerDTO;
        return this;
    }

    /**
     * The post id is placed into the channels URL path, so an empty id produces a path with an
     * empty segment.
     */
    public ListCustomerPresenter setPostId(String postId) {
        this.postId = postId;
        return this;
    }

    /**
     * Required by getChannelInfo(), which dereferences it to read the page pid.
     */
    public ListCustomerPresenter setLiveStreamDTO(LiveStreamDTO liveStreamDTO) {
        this.liveStreamDTO = liveStreamDTO;
        return this;
    }

    @Override
    public ListCustomerContact.Interactor onCreateInteractor() {
        return new ListCustomerInteractor(this);
    }

    /**
     * Receives the ids joined as "a,b,c" from getListCustomer() and enriches the matching entries
     * already in listCustomer.
     */
    public void getShopInfo(String channelIds) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("channel_id", channelIds);
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/fulfilment/v2/customer/channels/extend_v2", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    ConvertDataLiveStream convertDataLiveStream = new ConvertDataLiveStream();
                    JSONArray dataArray = JsonGetDataResult.getJSONArrayFromJSON("data", result.jsonObject);
                    // An empty result causes neither a rebind nor an alert.
                    if (dataArray.length() > 0) {
                        List tagChannelDTOS = new ArrayList<>();
                        List lastReportChannelDTOS = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            try {
                                JSONObject objectAdd = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, dataArray);
                                DataChannelInfo dataChannelInfo = new Gson().fromJson(objectAdd.toString(), DataChannelInfo.class);
                                // Scans the customers for the one whose channel equals this
                                // entry's channel. The tag and report lists are rebuilt on every
                                // pass, but they are applied only on the matching pass.
                                for (int j = 0; j < listCustomer.size(); j++) {

                                    tagChannelDTOS.clear();
                                    lastReportChannelDTOS.clear();

                                    // Tags whose ref is "is_prioritize" are not kept as tags.
                                    // Instead, they set the favourite flag on the matching
                                    // customer. Tags with any other ref, or with a null ref, are
                                    // converted and kept.
                                    if (dataChannelInfo.getTagChannelData() != null && !dataChannelInfo.getTagChannelData().isEmpty()) {
                                        for (TagChannelData tagChannelData : dataChannelInfo.getTagChannelData()) {
                                            if ((tagChannelData.getRef() != null && !tagChannelData.getRef().equals("is_prioritize")) || tagChannelData.getRef() == null)
                                                tagChannelDTOS.add(convertDataLiveStream.convertTagChannelData(tagChannelData));
                                            else if (tagChannelData.getRef() != null && tagChannelData.getRef().equals("is_prioritize") && listCustomer.get(j).getChannel().equals(dataChannelInfo.getChannel())) {
                                                listCustomer.get(j).setHasFavorite(true);
                                            }

                                        }
                                    }
                                    if (dataChannelInfo.getLastReports() != null && !dataChannelInfo.getLastReports().isEmpty()) {
                                        for (LastReportChannelData lastReportChannelData : dataChannelInfo.getLastReports()) {
                                            lastReportChannelDTOS.add(convertDataLiveStream.convertLastReportChannelData(lastReportChannelData));
                                        }
                                    }
                                    // Appends rather than replaces, so merging the same channel
                                    // twice would duplicate its tags and reports.
                                    if (listCustomer.get(j).getChannel().equals(dataChannelInfo.getChannel())) {
                                        listCustomer.get(j).getListTag().addAll(tagChannelDTOS);
                                        listCustomer.get(j).getListReport().addAll(lastReportChannelDTOS);
                                        if (dataChannelInfo.component2() != null) {
                                            listCustomer.get(j).setColor(new ColorChannelLSDTO(dataChannelInfo.component2().isBadReport(),
                                                    dataChannelInfo.component2().isBlue(),
                                                    dataChannelInfo.component2().isPurple(),
                                                    dataChannelInfo.component2().isRed(),
                                                    dataChannelInfo.component2().isGoodReport(),
                                                    dataChannelInfo.component2().isSuperRed(),
                                                    dataChannelInfo.component2().isYellow()));
                                        }
                                        // Stops at the first matching customer, so a channel
                                        // listed twice is enriched only once.
                                        break;
                                    }

                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // Rebinds the whole range from 0, because enrichment can touch customers
                        // from any loaded page.
                        mView.bindData(0, listCustomer.size());
                    }

                } else {
                    mView.showAlertDialog(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.showAlertDialog(msg);
            }
        });
    }

    /**
     * Customer types other than the six listed add no filter flag. The type and paging parameters
     * are always sent.
     */
    public void getListCustomer() {
        RequestParam requestParam = new RequestParam();
        if (listIndexCustomerDTO.getCustomerType() == ListIndexCustomerDTO.CustomerType.HAVEPHONE) {
            requestParam.addParam("is_phone", true);
        } else if (listIndexCustomerDTO.getCustomerType() == ListIndexCustomerDTO.CustomerType.FULLINFO) {
            requestParam.addParam("is_full_info", true);
        } else if (listIndexCustomerDTO.getCustomerType() == ListIndexCustomerDTO.CustomerType.ORDERDONE) {
            requestParam.addParam("is_deal", true);
        } else if (listIndexCustomerDTO.getCustomerType() == ListIndexCustomerDTO.CustomerType.DELIVERING) {
            requestParam.addParam("is_pkg_delivering", true);
        } else if (listIndexCustomerDTO.getCustomerType() == ListIndexCustomerDTO.CustomerType.PKGSUCCESS) {
            requestParam.addParam("is_pkg_success", true);
        } else if (listIndexCustomerDTO.getCustomerType() == ListIndexCustomerDTO.CustomerType.PKGRETURN) {
            requestParam.addParam("is_pkg_return", true);
        }
        requestParam.addParam("type", "statistic");
        requestParam.addParam("page", page);
        requestParam.addParam("size", 20);
        // Captures the page number at call time, so the callback acts on the page this request
        // asked for, even if refresh() or loadMore() changed page in the meantime.
        final int requestedPage = page;
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.GET_METHOD, true, String.format("api/v1/scenario/post/%s/channels", postId), requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // The list is cleared only when a page-1 response succeeds, so a failed
                    // refresh leaves the old rows in place.
                    if (requestedPage == 1) {
                        listCustomer.clear();
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    // Remembering the size before appending lets the view bind only the new rows.
                    // For example, with 20 rows already loaded and 20 received, it binds 20 to 40.
                    int oldSize = listCustomer.size();
                    JSONArray dataArray = JsonGetDataResult.getJSONArrayFromJSON("data", result.jsonObject);
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject objectAdd = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, dataArray);
                        DataChannelResponse dataChannelResponse = new Gson().fromJson(objectAdd.toString(), DataChannelResponse.class);
                        CustomerDTO customerDTO = new CustomerDTO(dataChannelResponse);
                        listCustomer.add(customerDTO);
                        // Adds a comma before every id except the first. For example, channels 11
                        // and 12 give "11,12".
                        if (!StringUtils.isEmpty(stringBuilder.toString())) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(customerDTO.getChannel());
                    }
                    // Enrichment starts only when this page returned at least one channel. It runs
                    // asynchronously after the rows below are bound.
                    if (!StringUtils.isEmpty(stringBuilder.toString())) {
                        getShopInfo(stringBuilder.toString());
                    }
                    mView.bindData(oldSize, listCustomer.size());
                    // This is based on the size of this page, not on the whole list.
                    mView.enableLoadmore(dataArray.length() > 0);
                } else {
                    // Rolls back a failed load-more so the next loadMore() asks for the same page
                    // again. For example, if page 3 fails while page is still 3, page becomes 2.
                    // If page has moved on, it is left alone.
                    if (requestedPage > 1 && page == requestedPage) page = requestedPage - 1;
                    mView.showAlertDialog(result.msg);
                    // Unlike onFailure below, an unsuccessful result also turns off load-more.
                    mView.enableLoadmore(false);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (requestedPage > 1 && page == requestedPage) page = requestedPage - 1;
                mView.showAlertDialog(msg);
            }
        });
    }

    @Override
    public ListCustomerContact.View onCreateView() {
        return ListCustomerFragment.getInstance();
    }

    @Override
    public void loadMore() {
        page = page + 1;
        getListCustomer();
    }

    @Override
    public void refresh() {
        page = 1;
        getListCustomer();
    }

    @Override
    public List<CustomerDTO> getListCustomers() {
        return listCustomer;
    }

    @Override
    public void showProfile(CustomerDTO customerDTO) {
        Bundle bundle = new Bundle();
        bundle.putString("customer", new Gson().toJson(customerDTO));
        bundle.putString("hide", "ishide");
    }

    @Override
    public String getTitle() {
        return listIndexCustomerDTO.getTitle();
    }

    @Override
    public LiveStreamDTO getLivestream() {
        return liveStreamDTO;
    }

    @Override
    public void getChannelInfo(String fullChannelKey, CustomerDTO customerDTO) {
        RequestParam requestParam = new RequestParam();
        String uId = "";
        if (fullChannelKey.contains("_")) {
            uId = fullChannelKey.substring(0, fullChannelKey.lastIndexOf("_"));
            requestParam.addParam("uid", uId);
        }
        final String pId;

        // Uses the stream page's pid when present. Otherwise pId stays empty and no pid parameter
        // is sent.
        if (liveStreamDTO.getPage() != null && liveStreamDTO.getPage().getPid() != null) {
            requestParam.addParam("pid", liveStreamDTO.getPage().getPid());
            pId = liveStreamDTO.getPage().getPid();
        } else {
            pId = "";
        }


        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "v1/social/channel/detail", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    try {
                        JSONObject dataObject = JsonGetDataResult.getJSONObjectFromJSON("data", result.jsonObject);
                        ChannelDTO channelDTO = new Gson().fromJson(dataObject.toString(), ChannelDTO.class);
                        // The key passed on is the detail's channel id plus "_" plus pId. For
                        // example, channel 55 with pid 9 gives "55_9", and with no pid it gives
                        // "55_".
                        mView.showDetail(channelDTO.getLastPhone(), channelDTO.getChannelId() + "_" + pId, customerDTO);
                    } catch (Exception ignored) {
                        // A missing or unparsable data object falls back to showing the server
                        // message.
                        mView.showAlertDialog(result.msg);
                    }
                } else {
                    mView.showAlertDialog(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.showAlertDialog(msg);
            }
        });
    }
}
