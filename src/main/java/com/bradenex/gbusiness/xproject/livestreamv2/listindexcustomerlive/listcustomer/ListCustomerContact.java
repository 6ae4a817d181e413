/*
 * Defines the roles of the screen that lists one group's customers from a livestream. The
 * presenter owns the customer list and its paging. The view triggers refresh and loadMore, and the
 * presenter answers with bindData for the changed range and enableLoadmore to turn paging on or
 * off. For a chosen customer, showProfile and getChannelInfo take the CustomerDTO. The view's
 * showDetail receives a phone, a channel and that customer.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listcustomer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.R;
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
import com.bradenex.gbusiness.xproject.model.PageChannelDTO;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerViewUtils;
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
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface ListCustomerContact {
    interface View extends PresentView<Presenter> {
        void showDetail(String phone, String channel, CustomerDTO customer);
        /**
         * Takes a start position and the number of rows added from it; for example, (20, 10)
         * covers rows 20 to 29 of getListCustomers.
         */
        void bindData(int position, int sizeAdded);
        /**
         * Switches the view's load-more on or off. The presenter decides when.
         */
        void enableLoadmore(boolean isEnable);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void loadMore();
        void refresh();
        /**
         * The list the view binds; the positions passed to bindData index into it.
         */
        List<CustomerDTO> getListCustomers();
        void showProfile(CustomerDTO customerDTO);
        String getTitle();
        LiveStreamDTO getLivestream();
        /**
         * Takes a channel key and the tapped customer, and returns nothing, so any detail reaches
         * the view through a later callback.
         */
        void getChannelInfo(String fullChannelKey, CustomerDTO customerDTO);
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
