/*
 * Drives a livestream statistics screen: it builds a list of metric rows, fills them from a
 * per-post statistics endpoint and, while realtime is on, polls that endpoint again two minutes
 * after each successful response. The row list is created once by initData, updated in place by
 * updateCustomerReport and handed to the view by getListCustomer, so the view sees every refresh
 * through the same object. The first fetch is posted 300 ms after start, and later fetches are
 * chained through the shared main-thread handler and runnable. A separate export flow posts an
 * export request, then one second later fetches the export record by id and passes its parsed file
 * data to the view. Drill-down screens for products and customers are opened as new presenters in
 * the same container.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.utils.JsonGetDataResult;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ExcelExportInfor;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.IndexCustomerData;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ListIndexCustomerDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listcustomer.ListCustomerPresenter;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listproduct.ListProductLivePresenter;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.DataExcelModel;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ExcelLivestreamModel;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO;
import com.bradenex.utils.DialogUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LiveIndexCustomerPresenter extends Presenter<LiveIndexCustomerContact.View, LiveIndexCustomerContact.Interactor> implements LiveIndexCustomerContact.Presenter {

    /**
     * Bound to the main looper, so scheduled polls and the calls they make to the view run on the
     * UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One fixed Runnable instance is both posted and removed; removeCallbacks only matches this
     * same object, so it must not be recreated.
     */
    Runnable runnable = this::getIndexCustomer;
    /**
     * Overwritten from liveStreamDTO on every fetch when that DTO is set, so this value only
     * matters when no DTO has been supplied.
     */
    String postId = "";
    /**
     * Filled by initData and mutated by updateCustomerReport; getListCustomer returns this same
     * instance rather than a copy.
     */
    List<ListIndexCustomerDTO> list = new ArrayList<>();
    public LiveStreamDTO liveStreamDTO;
    public IndexCustomerData indexCustomerData = new IndexCustomerData();
    private BaseController baseControllerX;
    /**
     * Starts true, so the first successful fetch schedules a poll even if getLiveIndexRealtime was
     * never called.
     */
    private boolean realtimeEnabled = true;

    public LiveIndexCustomerPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Created lazily with the view context, so the first request must happen once a view context
     * exists; later calls reuse the same controller.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getViewContext());
        }
        return baseControllerX;
    }

    @Override
    public void start() {
        // A local handler and an anonymous runnable are used here, so getLiveIndexRealtime(false)
        // cannot cancel this first delayed fetch.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getIndexCustomer();
            }
        },300);
    }

    /**
     * Returns this so the setters can be chained while the presenter is built.
     */
    public LiveIndexCustomerPresenter setPostId(String postId) {
        this.postId = postId;
        return this;
    }

    public LiveIndexCustomerPresenter setLiveStreamDTO(LiveStreamDTO liveStreamDTO) {
        this.liveStreamDTO = liveStreamDTO;
        return this;
    }


    @Override
    public LiveIndexCustomerContact.Interactor onCreateInteractor() {
        return new LiveIndexCustomerInteractor(this);
    }

    @Override
    public void getLiveIndexRealtime(boolean isSetChecked) {
        // Removing first keeps at most one poll pending, so repeated calls never stack timers;
        // passing false cancels and keeps later responses from rescheduling.
        realtimeEnabled = isSetChecked;
        handler.removeCallbacks(runnable);
        if (isSetChecked) {
            // 120000 ms gives one poll every two minutes; the poll only recurs because a
            // successful response calls this method again.
            handler.postDelayed(runnable, 120000);
        }
    }

    @Override
    public void getIndexCustomer() {
        // The DTO's post id takes priority, so setPostId has effect only while liveStreamDTO is
        // null.
        if (liveStreamDTO != null) {
            postId = liveStreamDTO.getPostId();
        }
        // The view is notified before the request goes out, not after the data arrives.
        mView.updateLive();
        // With postId "123_456" the path becomes api/v1/scenario/post/123_456/statistics; the raw
        // id is used here, not the trimmed value from getPostId.
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.GET_METHOD,
                true, String.format("api/v1/scenario/post/%s/statistics", postId), null,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // A successful result schedules the next poll while realtime is on; an
                        // unsuccessful one cancels polling and shows the server message.
                        if (result.success) {
                            JSONObject jsonObject = JsonGetDataResult.getJSONObjectFromJSON("data", result.jsonObject);
                            indexCustomerData = new IndexCustomerData(jsonObject);
                            updateCustomerReport(indexCustomerData);
                            // Re-applies the stored flag instead of always passing true, so a
                            // switch turned off while this request was in flight stays off.
                            getLiveIndexRealtime(realtimeEnabled);
                        } else {
                            handler.removeCallbacks(runnable);
                            mView.showAlertDialog(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msgFailure) {
                        // Nothing is rescheduled on this path, and the runnable that started this
                        // request has already been consumed, so polling halts until
                        // getLiveIndexRealtime(true) is called again.
                        mView.showAlertDialog(msgFailure);
                    }
                });

    }


    @Override
    public void downloadExcel() {
        ExcelExportInfor excelExportInfor = new ExcelExportInfor();
        // The send-type list is cleared before the two channels are added, so the request carries
        // only these two values.
        excelExportInfor.getSendType().clear();
        // Reads liveStreamDTO directly rather than through getLiveStreamDTO, so the DTO has to be
        // set before an export is started.
        excelExportInfor.setPostId(liveStreamDTO.getPostId());
        excelExportInfor.getSendType().add("gchat");
        excelExportInfor.getSendType().add("directly");
        excelExportInfor.setChannelIds(null);
        // Shop id and code come from the active account stored in shared preferences at the moment
        // of the call.
        excelExportInfor.setShopId(SharedPrefGChat.getAccountActive().getShop().id);
        excelExportInfor.setShopCode(SharedPrefGChat.getAccountActive().getShop().getG_code());

        getBasControllerX().doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.POST_METHOD,
                true, "api/v1/scenario/post/export", excelExportInfor, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // When success is false no popup is shown; only transport failures reach onFailure
                // below.
                if (result.success) {
                    Utils.logEventFirebase("livestream_v2_xuat_excel_thanh_cong", new Bundle(), mView.getViewContext());
                    DialogUtils.showSuccessPopup(getViewContext(), "Xuất file excel thành công");
                    try {
                        String data = JsonGetDataResult.getStringFromJSON("data", result.jsonObject);
                        // The data field is a JSON string, parsed here only to obtain the export
                        // id for the follow-up request.
                        ExcelLivestreamModel model = new Gson().fromJson(data, ExcelLivestreamModel.class);
                        // Waits one second before asking for the export record; if parsing above
                        // throws, the exception is only printed and no follow-up request is made.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getLinkExcel(model.getId());
                            }
                        }, 1000);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String msgFailure) {
                Utils.logEventFirebase("livestream_v2_xuat_excel_l\u1ed7i", new Bundle(), mView.getViewContext());
                DialogUtils.showErrorPopup(getViewContext(), msgFailure);
            }
        });
    }


    /**
     * Fetches a finished export by id and passes its file description to the view; for id 42 the
     * path is api/v1/scenario/export/42.
     */
    public void getLinkExcel(int id) {
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.GET_METHOD, true,
                String.format("api/v1/scenario/export/%s", Integer.valueOf(id)), new RequestParam(), new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {

                            try {
                                String data = JsonGetDataResult.getStringFromJSON("data", result.jsonObject);
                                ExcelLivestreamModel model = new Gson().fromJson(data, ExcelLivestreamModel.class);
                                // The export record's data field is itself JSON text and needs a
                                // second parse into DataExcelModel.
                                DataExcelModel dataExcelModel = new Gson().fromJson(model.getData(), DataExcelModel.class);
                                // The URL is taken from the record's message field rather than
                                // from inside the nested data.
                                dataExcelModel.setUrl(model.getMessage());
                                mView.downloadExcel(dataExcelModel);
                            } catch (Exception ex) {
                                // Any parse failure, including a missing or malformed nested
                                // payload, shows a generic error popup instead of reaching the
                                // view.
                                ex.printStackTrace();
                                DialogUtils.showErrorPopup(getViewContext(), "Tải file excel thất bại");
                            }

                        }
                    }

                    @Override
                    public void onFailure(String msgFailure) {
                        DialogUtils.showErrorPopup(getViewContext(), msgFailure);
                    }
                });
    }


    /**
     * Copies each row's current value and change from the snapshot according to its type; rows
     * whose type matches no branch keep their old values.
     */
    public void updateCustomerReport(IndexCustomerData indexCustomerData) {
        for (ListIndexCustomerDTO po : list) {
            if (po.getCustomerType() == ListIndexCustomerDTO.CustomerType.MONEY) {
                po.setQuantity(indexCustomerData.getCurrent().getMoney());
                // Only the money change is narrowed to int by a cast; the other changes are passed
                // as returned.
                po.setChange((int) indexCustomerData.getChange().getMoney());
            } else if (po.getCustomerType() == ListIndexCustomerDTO.CustomerType.VIEW) {
                po.setQuantity(indexCustomerData.getCurrent().getViewUser());
                po.setChange(indexCustomerData.getChange().getViewUser());
            } else if (po.getCustomerType() == ListIndexCustomerDTO.CustomerType.LIKE) {
                // LIKE and REACTION rows both read the reaction counters, so whichever of the two
                // initData added shows the same figures.
                po.setQuantity(indexCustomerData.getCurrent().getReactionUser());
                po.setChange(indexCustomerData.getChange().getReactionUser());
            } else if (po.getCustomerType() == ListIndexCustomerDTO.CustomerType.REACTION) {
                po.setQuantity(indexCustomerData.getCurrent().getReactionUser());
                po.setChange(indexCustomerData.getChange().getReactionUser());
            } else if (po.getCustomerType() == ListIndexCustomerDTO.CustomerType.COMMENT) {
                po.setQuantity(indexCustomerData.getCurrent().getCommentUser());
                po.setChange(indexCustomerData.getChange().getCommentUser());
            } else if (po.getCustomerType() == ListIndexCustomerDTO.CustomerType.ORDERDONE) {
                po.setQuantity(indexCustomerData.getCurrent().getDealUser());
                po.setChange(indexCustomerData.getChange().getDealUser());
            } else if (po.getCustomerType() == ListIndexCustomerDTO.CustomerType.HAVEPHONE) {
                po.setQuantity(indexCustomerData.getCurrent().getHasPhoneUser());
                po.setChange(indexCustomerData.getChange().getHasPhoneUser());
            } else if (po.getCustomerType() == ListIndexCustomerDTO.CustomerType.DELIVERING) {
                po.setQuantity(indexCustomerData.getCurrent().getPkgDeliveringUser());
                po.setChange(indexCustomerData.getChange().getPkgDeliveringUser());
            } else if (po.getCustomerType() == ListIndexCustomerDTO.CustomerType.PKGSUCCESS) {
                po.setQuantity(indexCustomerData.getCurrent().getPkgSuccessUser());
                po.setChange(indexCustomerData.getChange().getPkgSuccessUser());
            } else if (po.getCustomerType() == ListIndexCustomerDTO.CustomerType.PKGRETURN) {
                po.setQuantity(indexCustomerData.getCurrent().getPkgReturnUser());
                po.setChange(indexCustomerData.getChange().getPkgReturnUser());
            } else if (po.getCustomerType() == ListIndexCustomerDTO.CustomerType.PRODUCT) {
                po.setQuantity(indexCustomerData.getCurrent().getProduct());
                po.setChange(indexCustomerData.getChange().getProduct());
            } else if (po.getCustomerType() == ListIndexCustomerDTO.CustomerType.FULLINFO) {
                po.setQuantity(indexCustomerData.getCurrent().getFullInfoUser());
                po.setChange(indexCustomerData.getChange().getFullInfoUser());
            }
        }
        // The view is told to refresh once, after every row has been updated.
        mView.updateCustomerReportCount();
    }

    @Override
    public LiveIndexCustomerContact.View onCreateView() {
        return LiveIndexCustomerFragment.getInstance();
    }

    @Override
    public List<ListIndexCustomerDTO> getListCustomer() {
        return list;
    }

    @Override
    public void showListProduct() {
        // The sub-screen gets its own presenter sharing this container, so it is pushed on top of
        // the current view.
        ListProductLivePresenter listProductLivePresenter = new ListProductLivePresenter(mContainerView);
        listProductLivePresenter.setPostId(liveStreamDTO.getPostId());
        listProductLivePresenter.pushView();
    }

    @Override
    public void showListCustomer(ListIndexCustomerDTO listIndexCustomerDTO) {
        // Passes the tapped row as well as the post id and the full DTO so the customer list can
        // filter by that metric.
        ListCustomerPresenter listCustomerPresenter = new ListCustomerPresenter(mContainerView);
        listCustomerPresenter.setLiveCustomer(listIndexCustomerDTO);
        listCustomerPresenter.setPostId(liveStreamDTO.getPostId());
        listCustomerPresenter.setLiveStreamDTO(liveStreamDTO);
        listCustomerPresenter.pushView();
    }

    @Override
    public LiveStreamDTO getLiveStreamDTO() {
        // Creates an empty DTO when none was set; from then on liveStreamDTO is non-null, so
        // getIndexCustomer takes postId from this empty object.
        if (liveStreamDTO == null) {
            liveStreamDTO = new LiveStreamDTO();
        }
        return liveStreamDTO;
    }

    @Override
    public String getPostId() {
        // An empty id yields an empty string instead of being split.
        if (StringUtils.isEmpty(postId)) return "";
        // Keeps the text after the first underscore: "123_456" gives "456"; with no underscore
        // indexOf returns -1, so the start index is 0 and the whole id is returned.
        return postId.substring(postId.indexOf("_") + 1);
    }

    @Override
    public void initData() {
        // Builds one row per metric type; only the type is set here, and values arrive later
        // through updateCustomerReport.
        ListIndexCustomerDTO moneyCustomer = new ListIndexCustomerDTO();
        moneyCustomer.setCustomerType(ListIndexCustomerDTO.CustomerType.MONEY);

        ListIndexCustomerDTO viewerCustomer = new ListIndexCustomerDTO();
        viewerCustomer.setCustomerType(ListIndexCustomerDTO.CustomerType.VIEW);

        ListIndexCustomerDTO ordersubmitduplicateCustomer = new ListIndexCustomerDTO();
        ordersubmitduplicateCustomer.setCustomerType(ListIndexCustomerDTO.CustomerType.LIKE);

        ListIndexCustomerDTO reactionCustomer = new ListIndexCustomerDTO();
        reactionCustomer.setCustomerType(ListIndexCustomerDTO.CustomerType.REACTION);
        ListIndexCustomerDTO commentCustomer = new ListIndexCustomerDTO();
        commentCustomer.setCustomerType(ListIndexCustomerDTO.CustomerType.COMMENT);

        ListIndexCustomerDTO havephoneCustomer = new ListIndexCustomerDTO();
        havephoneCustomer.setCustomerType(ListIndexCustomerDTO.CustomerType.HAVEPHONE);
        ListIndexCustomerDTO fullinfoCustomer = new ListIndexCustomerDTO();
        fullinfoCustomer.setCustomerType(ListIndexCustomerDTO.CustomerType.FULLINFO);
        ListIndexCustomerDTO orderdoneCustomer = new ListIndexCustomerDTO();
        orderdoneCustomer.setCustomerType(ListIndexCustomerDTO.CustomerType.ORDERDONE);
        ListIndexCustomerDTO deliveringCustomer = new ListIndexCustomerDTO();
        deliveringCustomer.setCustomerType(ListIndexCustomerDTO.CustomerType.DELIVERING);
        ListIndexCustomerDTO pkgsuccessCustomer = new ListIndexCustomerDTO();
        pkgsuccessCustomer.setCustomerType(ListIndexCustomerDTO.CustomerType.PKGSUCCESS);
        ListIndexCustomerDTO pkgreturnCustomer = new ListIndexCustomerDTO();
        pkgreturnCustomer.setCustomerType(ListIndexCustomerDTO.CustomerType.PKGRETURN);
        ListIndexCustomerDTO productCustomer = new ListIndexCustomerDTO();
        productCustomer.setCustomerType(ListIndexCustomerDTO.CustomerType.PRODUCT);
        // Rows are appended without clearing the list, so calling initData twice duplicates every
        // row; it should run once, after setLiveStreamDTO.
        list.add(moneyCustomer);
        // A null DTO or a type other than "live" drops the viewer row.
        if (liveStreamDTO != null && liveStreamDTO.getType().equals("live"))
            list.add(viewerCustomer);
        // Live posts get the LIKE row and other posts the REACTION row, so a live post yields 11
        // rows and any other post 10.
        if (liveStreamDTO != null && liveStreamDTO.getType().equals("live"))
            list.add(ordersubmitduplicateCustomer);
        else
            list.add(reactionCustomer);
        // The remaining rows are appended in the same fixed order for every post type.
        list.add(commentCustomer);
        list.add(orderdoneCustomer);
        list.add(havephoneCustomer);
        list.add(fullinfoCustomer);

        list.add(deliveringCustomer);
        list.add(pkgsuccessCustomer);
        list.add(pkgreturnCustomer);
        list.add(productCustomer);


    }

}
