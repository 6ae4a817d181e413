/*
 * Defines the roles of the livestream statistics screen, which IndexCustomerActivity builds from a
 * LiveIndexCustomerPresenter. The presenter holds the LiveStreamDTO and answers the view's
 * queries: the list of ListIndexCustomerDTO, the stream and its post id. Requests flow from the
 * view into the presenter. Results return only through the view's updateCustomerReportCount,
 * updateLive and downloadExcel(DataExcelModel) callbacks.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.dowload.DownloadFileService;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.databinding.LiveCustomerFragmentBinding;
import com.bradenex.gbusiness.utils.DateTimeUtils;
import com.bradenex.gbusiness.utils.JsonGetDataResult;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.adapter.ListCustomerAdapter;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ExcelExportInfor;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.IndexCustomerData;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ListIndexCustomerDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listcustomer.ListCustomerPresenter;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listproduct.ListProductLivePresenter;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.DataExcelModel;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ExcelLivestreamModel;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.SingleClickListener;
import com.google.gson.Gson;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface LiveIndexCustomerContact {
    interface View extends PresentView<Presenter> {
        void updateCustomerReportCount();
        void updateLive();
        /**
         * Receives the finished export. The presenter's downloadExcel() takes no arguments, so the
         * request has to be built from state the presenter already holds.
         */
        void downloadExcel(DataExcelModel data);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Returns nothing, so new figures reach the view only through its update callbacks.
         */
        void getLiveIndexRealtime(boolean isSetChecked);
        void getIndexCustomer();
        void downloadExcel();
        /**
         * Gives the view the entries it binds; each can be passed back to showListCustomer.
         */
        List<ListIndexCustomerDTO> getListCustomer();
        void showListProduct();
        /**
         * Takes one of the entries returned by getListCustomer.
         */
        void showListCustomer(ListIndexCustomerDTO listIndexCustomerDTO);
        /**
         * Returns the stream that IndexCustomerActivity handed to the presenter through
         * setLiveStreamDTO before taking its fragment.
         */
        LiveStreamDTO getLiveStreamDTO();
        String getPostId();
        void initData();
    }

    /**
     * Declares nothing beyond IInteractor, so the presenter has no screen-specific interactor
     * calls to make.
     */
    interface Interactor extends IInteractor<Presenter> {
    }
}
