/*
 * Gives the livestream preview screen read-only access to the presenter's data: a list of
 * ProductDTO and a list of URL strings. Unlike the other contracts in this package, neither View
 * nor Presenter extends PresentView, IPresenter or IInteractor, and there is no Interactor role.
 * Nothing here ties this screen to the base presenter and interactor types.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearSnapHelper;
import com.bradenex.base.BaseFragmentV2;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.databinding.PreviewLivestreamBinding;
import com.bradenex.gbusiness.utils.DateTimeUtils;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.utils.JsonGetDataResult;
import com.bradenex.gbusiness.utils.TimeUtils;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageInfoInLiveStream;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.LinkPreviewCallback;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.SourceContent;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.TextCrawler;
import com.bradenex.gbusiness.xproject.model.ProductDTO;
import com.bradenex.gbusiness.xproject.view.autolinklibrary.AutoLinkMode;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.basemedia.model.AttachmentsItem;
import com.google.gson.Gson;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.json.JSONArray;
import org.json.JSONException;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface PreviewLSContact {
    /** The presenter calls nothing back on the screen. */
    interface View {
    }

    interface Presenter {
        /**
         * Returns the products as ProductDTO, kept apart from the URL list.
         */
        List<ProductDTO> getListProduct();
        /**
         * Returns plain strings rather than parsed link objects, so any preview of a link has to
         * be built from each string by the caller.
         */
        List<String> getListUrl();
    }
}
