/*
 * Declares the contract of a popular-question preview screen. The presenter exposes three page
 * lists, a target int, a name, a pid, a Boolean flag and two question lists, and takes a callback
 * when a page is picked. The view's only command runs the animation of the button that shows the
 * question list.
 */
package com.bradenex.gbusiness.xproject.popularquestion.preview;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.R2;
import com.bradenex.gbusiness.utils.TextUtils;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.popularquestion.adapter.PageAdapter;
import com.bradenex.gbusiness.xproject.popularquestion.adapter.PreviewMessengerPopularQuestionAdapter;
import com.bradenex.gbusiness.xproject.popularquestion.adapter.QuestionPreViewAdapter;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.PageUtils;
import com.bradenex.gbusiness.xproject.view.SingleClickListener;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.GlideHelper;
import com.bradenex.utils.KeyboardUtils;
import com.bradenex.utils.RecyclerViewUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.moshopmatisse.GhtkBottomSheetBehavior;
import com.zhihu.moshopmatisse.internal.ui.CoordinatorCustomLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface PreviewPopularQuestionContact {
    interface View extends PresentView<Presenter> {
        /**
         * Called by the presenter; the view owns the animation itself.
         */
        void runAnimationButtonShowListQuestion();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * All three page getters return ArrayList rather than List, so an implementation must hand
         * back that concrete type.
         */
        ArrayList<PageDTO> getPages();
        ArrayList<PageDTO> getPagesForMess();
        /**
         * Kept apart from getPages and getPagesForMess; the contract does not say how the three
         * lists relate.
         */
        ArrayList<PageDTO> getListPageCache();
        int getFragmentTo();
        String getName();
        /**
         * Receives the PageDTO the user picked, for the presenter to act on.
         */
        void callBackQuestion(PageDTO pageDTO);
        /**
         * Boxed Boolean like messTo of the ice breaker contract; unboxing a null result throws.
         */
        Boolean getMessTo();
        String getPid();
        List<PopularQuestion> getListQuestion();
        /**
         * A second question list, kept separate from getListQuestion; the contract gives no rule
         * that joins the two.
         */
        List<PopularQuestion> getListQuestionMore();
    }

    /**
     * Empty; it exists only to satisfy IPresenter's generic Interactor type.
     */
    interface Interactor extends IInteractor<Presenter> {
    }
}
