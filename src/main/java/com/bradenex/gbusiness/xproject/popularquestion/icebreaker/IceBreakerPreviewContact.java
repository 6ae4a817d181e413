/*
 * Declares the contract of an ice breaker preview screen. The presenter supplies the pages, the
 * question list, a pid and a Boolean flag, and can open a question preview. The view is told to
 * set up its page and to refresh its data.
 */
package com.bradenex.gbusiness.xproject.popularquestion.icebreaker;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.R2;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.popularquestion.adapter.IceBreakerPreviewAdapter;
import com.bradenex.gbusiness.xproject.popularquestion.preview.PreviewPopularQuestionPresenter;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.PageUtils;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.GlideHelper;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface IceBreakerPreviewContact {
    interface View extends PresentView<Presenter> {
        /**
         * Called by the presenter once the page data is ready to be shown.
         */
        void setupPage();
        /**
         * Tells the view to refresh what it shows from the presenter's lists.
         */
        void notiData();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        List<PageDTO> getPages();
        List<PopularQuestion> getListQuestion();
        String getPid();
        /**
         * Returns a boxed Boolean, so a caller that unboxes it to a boolean throws a
         * NullPointerException if null is returned.
         */
        Boolean messTo();
        /**
         * Takes the questions to preview and an int target; the parameter keeps its capitalized
         * name FragmentTo.
         */
        void showPreviewQuestionPreview(List<PopularQuestion> listQuestion, int FragmentTo);
    }

    /**
     * No methods of its own; it only binds the presenter type.
     */
    interface Interactor extends IInteractor<Presenter> {
    }
}
