/*
 * Defines the roles of the livestream product list screen. The view asks the presenter to refresh
 * or load more. The presenter owns the list of ProductLiveDTO and answers by telling the view
 * which index range changed and whether load-more stays enabled.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listproduct;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.JsonGetDataResult;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ProductLiveDTO;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerViewUtils;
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
public interface ListProductLiveContact {
    interface View extends PresentView<Presenter> {
        /**
         * Takes a start and an end index into getListProduct. The customer list's bindData takes a
         * start and a count instead, so the two are not interchangeable.
         */
        void bindData(int idxStart, int idxEnd);
        void enableLoadmore(boolean isEnable);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void refresh();
        void loadMore();
        /**
         * The list the view binds; the indices passed to bindData refer to it.
         */
        List<ProductLiveDTO> getListProduct();
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
