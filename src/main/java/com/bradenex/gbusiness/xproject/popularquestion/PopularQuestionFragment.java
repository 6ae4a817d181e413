/*
 * Hosts a screen where the user builds or edits a list of frequently asked questions held by the
 * presenter, and finishes the host activity with a result code once the presenter reports success.
 * A RecyclerView adapter draws each question and reports taps back through listeners, which first
 * store the row index in currentItemConfig. The popups, dialogs and bottom sheet opened afterwards
 * all read and update the question at that index. The bottom sheet has a device-gallery page and a
 * product-image page, and confirming a selection appends the picked images to that question as
 * attachments. The sheet, both pickers and the search box are only built one second after
 * initLayout, so those members stay null until then.
 */
package com.bradenex.gbusiness.xproject.popularquestion;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.basemedia.ShowListImageActivity;
import com.bradenex.base.PopupNotification;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.gbusiness.R;
import com.example.gchat.internalchat.conversationdetails.Utils.GifSizeFilter;
import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.gbusiness.activity.SocialActionActivity;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.comment.adapter.AdapterKeyWord;
import com.bradenex.gbusiness.xproject.comment.adapter.FillterAdapter;
import com.bradenex.gbusiness.xproject.comment.adapter.ImageProductPicker;
import com.bradenex.gbusiness.xproject.model.FillterImageProductDTO;
import com.bradenex.gbusiness.xproject.model.ImageProductDTO;
import com.bradenex.gbusiness.xproject.popularquestion.adapter.PopularQuestionAdapter;
import com.bradenex.gbusiness.xproject.popularquestion.dialog.PopupUrl;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.shopbase.callback.IRequestExternalStorageListener;
import com.bradenex.shopbase.callback.IRequestPermissionListener;
import com.bradenex.shopbase.utils.PermissionUtil;
import com.bradenex.shopservice.data.remote.request.social.ButtonsQuestion;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion;
import com.bradenex.shopservice.data.remote.request.social.UrlAttachedInPopularQuestion;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.popup.EasyPopup;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.KeyboardUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.SingleClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zhihu.moshopmatisse.GhtkBottomSheetBehavior;
import com.zhihu.moshopmatisse.Matisse;
import com.zhihu.moshopmatisse.MimeType;
import com.zhihu.moshopmatisse.engine.impl.Glide4Engine;
import com.zhihu.moshopmatisse.internal.entity.Album;
import com.zhihu.moshopmatisse.internal.entity.CaptureStrategy;
import com.zhihu.moshopmatisse.internal.entity.Item;
import com.zhihu.moshopmatisse.internal.entity.SelectionSpec;
import com.zhihu.moshopmatisse.internal.model.AlbumCollection;
import com.zhihu.moshopmatisse.internal.model.SelectedItemCollection;
import com.zhihu.moshopmatisse.internal.ui.CoordinatorCustomLayout;
import com.zhihu.moshopmatisse.internal.ui.GGalleryFragment;
import com.zhihu.moshopmatisse.internal.ui.adapter.AlbumMediaAdapter;
import com.zhihu.moshopmatisse.internal.ui.adapter.AlbumsAdapter;
import com.example.gchat.internalchat.channellist.adapter.ViewPagerAdapter;
import com.zhihu.moshopmatisse.internal.ui.widget.AlbumsSpinner;
import com.zhihu.moshopmatisse.internal.utils.MediaStoreCompat;
import com.zhihu.moshopmatisse.internal.utils.NonSwipeableViewPager;
import com.zhihu.moshopmatisse.internal.utils.PathUtils;
import com.zhihu.moshopmatisse.internal.utils.SingleMediaScanner;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PopularQuestionFragment extends ViewFragment<PopularQuestionContact.Presenter> implements PopularQuestionContact.View, AlbumCollection.AlbumCallbacks {
    public static final int CAMERA_REQUEST_CODE = 1552;
    /**
     * Request code handed to the capture intent in pickPhoto. onActivityResult matches it,
     * together with RESULT_OK, before scanning the new photo into the media store.
     */
    private static final int REQUEST_CODE_CAPTURE = 24;
    /**
     * Request code for the app-details settings screen opened after a permanent permission denial.
     * When that screen returns, onActivityResult re-checks storage permission and builds the
     * gallery if it is now granted.
     */
    private static final int REQUEST_SETTING_APP = 8;
    /**
     * Vertical list of question rows. In setupRcvAddQuestion its adapter is built from the
     * presenter's question list, and every payload refresh in this class targets a row index
     * within it.
     */
    @BindView(R.id.rcv_add_question)
    RecyclerView listAddQueston;
    @BindView(R.id.btn_save_list_question)
    GhtkTextView btnSaveListQuestion;
    @BindView(R.id.add_new_question_iv)
    ImageView mAddNewQuestionIV;
    @BindView(R.id.preview_question_iv)
    ImageView mPreviewQuestionIV;
    /**
     * Shown only when the presenter's action type is ACTION_UPDATE_QUESTION. After confirmation, a
     * tap removes the question at index 0.
     */
    @BindView(R.id.remove_question_iv)
    GhtkTextView mRemoveQuestionIV;
    @BindView(R.id.title_config_question_tv)
    GhtkTextView mTitleConfigQuestionTV;
    /**
     * Pager that holds the two bottom-sheet pages in the order given by TabBottom: the gallery at
     * position 0 and the product-image picker at position 1. Which page is current decides where
     * the confirm button takes selected images from.
     */
    @BindView(R.id.non_swipeable_viewpager)
    NonSwipeableViewPager mNonSwipeableViewPager;
    @BindView(R.id.view_action_image_picker)
    LinearLayout mViewActionImagePicker;
    @BindView(R.id.view_action_image_picked_ll)
    LinearLayout mViewActionImagePickerLL;
    /**
     * Confirm button that shows how many images are selected. updateStatusButton hides it when the
     * count is zero, and a tap turns the current selection into attachments on the question at
     * currentItemConfig.
     */
    @BindView(R.id.btn_gallery_selected_count)
    TextView mGallerySelectedCountTv;
    @BindView(R.id.product_containner_ll)
    LinearLayout mProductContaninerLL;
    @BindView(R.id.coordinator_custom_layout)
    CoordinatorCustomLayout mCoordinatorCustomLayout;
    @BindView(R.id.close_select_images_ctv)
    RelativeLayout mActionCloseSelectImages;
    @BindView(R.id.sort_type_tv)
    GhtkTextView mSortNameTV;
    @BindView(R.id.album_selected_and_label_album_rl)
    View mSelectedAlbumRl;
    @BindView(R.id.action_search_product_image_ll)
    LinearLayout mActionSearchProductImageLL;
    @BindView(R.id.gallery_tv)
    GhtkTextView mGalleryTV;
    @BindView(R.id.product_image_tv)
    GhtkTextView mProductImageTV;
    @BindView(R.id.search_product_image_edt)
    AutoCompleteTextView mSearchProductImageEDT;
    @BindView(R.id.album_name_tv)
    TextView mAlbumNameTv;
    /**
     * Dimming layer behind the bottom sheet. Its alpha follows the slide offset scaled by 0.6, and
     * it is hidden whenever the sheet is collapsed, hidden or below its collapsed position.
     */
    @BindView(R.id.background_view)
    View mBackgroundView;
    /**
     * Bottom-sheet container driven by mBottomSheetBehavior. Its height is set to 10/11 of the
     * screen height when the sheet is built, and to the full screen height once the product search
     * box gains focus.
     */
    @BindView(R.id.background)
    View mBottomSheetImagePopularQuestion;
    @BindView(R.id.header)
    RelativeLayout mHeaderBottomSheet;
    /**
     * Suggestion adapter for the product search box. It is backed by keyProduct, so changes to
     * that list show up after notifyDataSetChanged.
     */
    AdapterKeyWord mAdapterKeyWord;
    @BindView(R.id.image_clear_text_search)
    ImageView mImageClearTextSearchIV;
    /**
     * Row of picker actions at the bottom of the sheet. The keyboard listener hides it while the
     * answer field has focus and shows it again 400 ms after the keyboard closes.
     */
    @BindView(R.id.view_action_image_picker_ll)
    LinearLayout rlBottomOptionGroupView;
    /**
     * Loads device albums. Because initGallery registers this fragment as the callbacks, results
     * arrive in onAlbumLoad and onAlbumReset.
     */
    private final AlbumCollection mAlbumCollection = new AlbumCollection();
    PopularQuestionAdapter mPopularQuestionAdapter;
    /**
     * Popup for choosing a customer-name option. It is built once in initLayout and reused on
     * every showAddNameCus call.
     */
    private EasyPopup mPopupCustomer;
    /**
     * Index of the question being configured. Every adapter callback that opens a popup, dialog or
     * the sheet sets it first, and later payload refreshes and attachment appends use it. Some
     * paths check it against the list size before use and some do not.
     */
    private int currentItemConfig = 0;
    int action = 0;
    /**
     * Toggled by showAddNameCus and cleared again by the popup's dismiss handler.
     */
    boolean selectAddName = false;
    /**
     * Screen height in pixels, read from display metrics in initLayout before the delayed sheet
     * setup, which needs it for the sheet height and the coordinator layout.
     */
    int hScreen = 0;
    int wScreen = 0;
    boolean enableTouchRcv = true;
    /**
     * Lets the sheet's touch handler hide the keyboard only once per 150 ms window, with dragging
     * turned off for that window.
     */
    boolean enableTouchBottom = true;
    private AlbumsSpinner mAlbumsSpinner;
    private AlbumsAdapter mAlbumsAdapter;
    private GGalleryFragment mGalleryFragment;
    private ViewPagerAdapter mViewPagerAdapter;
    private ImageProductPicker mImageProductPicker;
    /**
     * Null until initBottomSheetGallery runs, one second after initLayout. resetGallery checks for
     * null for that reason, although the other users do not.
     */
    private GhtkBottomSheetBehavior mBottomSheetBehavior;
    private MediaStoreCompat mMediaStoreCompat;
    /**
     * Created in setupBottomSheets and handed to the gallery page through a provider lambda. The
     * gallery's checks and the confirm button therefore read the same instance.
     */
    private SelectedItemCollection mSelectedCollection;
    private EasyDialog mManageAccountDialog;
    private final String[] REQUEST_CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA
    };
    /**
     * True while a capture may start. pickPhoto clears it for one second after sending the capture
     * intent, so repeated capture taps in that window do nothing.
     */
    private boolean lockOpenCamera = true;
    /**
     * Raw screen Y of the last ACTION_DOWN on either picker page. Later move events compare
     * against it to tell scroll direction and distance.
     */
    float mLastPosition = 0;
    /**
     * Latest keyboard visibility, kept by the listener registered in initLayout and read by the
     * sheet's touch handler.
     */
    boolean isVisibleKeyboard;
    /**
     * Page to reopen the next time showAttach opens the sheet. It is updated by the two tab
     * buttons.
     */
    private int currentPageSelectImage = TabBottom.TAB_GALLERY.mPosition;
    /**
     * Rebuilt with four fresh sort options each time the sort dialog view is created.
     */
    ArrayList<FillterImageProductDTO> fillterType;
    /**
     * Backing list of the autocomplete adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter created in initEdtSearch keeps seeing it.
     */
    ArrayList<ImageProductDTO> keyProduct = new ArrayList<>();

    @OnClick(R.id.ic_back_top_shop)
    void close() {
        // Closes the keyboard before the presenter navigates back, so it does not stay open over
        // the previous screen.
        hideKeyboard();
        mPresenter.back();
    }


    /**
     * Flips selectAddName. When the flag was false, it also sets action to 1 and calls
     * actionBottom. The popup is shown in both cases, and the popup's dismiss handler clears the
     * flag again, so after a normal dismiss the next call takes the first branch.
     */
    void showAddNameCus(View view) {
        if (!selectAddName) {
            selectAddName = true;
            action = 1;
            actionBottom();
        } else {
            selectAddName = false;
        }
        showPopupChooseCustomer(view);
    }

    /**
     * Builds the customer-name popup 225 dp wide. Its three entries each pass their own payload
     * (3, 4 or 5) to the current row through updateAnswerContent. Dismissing it sends payload 7 to
     * the same row and clears selectAddName. Focus-and-outside mode lets a tap outside close it.
     */
    private void initPopupChooseCustomer() {
        mPopupCustomer = EasyPopup.create()
                .setContext(getContext())
                .setContentView(R.layout.g_popup_acction_choose_customer)
                .setWidth(getResources().getDimensionPixelSize(R.dimen.dp_225))
                .setOnViewListener(new EasyPopup.OnViewListener() {

                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        View tenKH = view.findViewById(R.id.tenKH);
                        View hoKH = view.findViewById(R.id.hoKH);
                        View tenVaHoKH = view.findViewById(R.id.tenVaHoKH);
                        tenKH.setOnClickListener(view1 -> {
                            updateAnswerContent(3);

                        });
                        hoKH.setOnClickListener(view1 -> {
                            updateAnswerContent(4);
                        });
                        tenVaHoKH.setOnClickListener(view1 -> {
                            updateAnswerContent(5);
                        });
                    }

                    @Override
                    public void onDismiss() {
                        selectAddName = false;
                        mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, 7);
                    }
                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    /**
     * Returns early when currentItemConfig is outside the list, for example after a removal shrank
     * it. Otherwise it refreshes the row with the chosen payload and then dismisses the popup.
     * That dismissal fires onDismiss, so the row receives payload 7 right after the chosen one.
     */
    private void updateAnswerContent(int typeName) {
        if (currentItemConfig < 0 || currentItemConfig >= mPresenter.getListPopularQuestion().size())
            return;
        mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, typeName);
        mPopupCustomer.dismiss();
    }

    private void showPopupChooseCustomer(View view) {
        int paddingY = (view.getHeight() - (int) view.getHeight()) / 2;
        // Anchors the popup to the tapped view with the library's position codes 2 and 3. It is
        // shifted 7 dp left and 2 dp down, both converted to pixels for the current screen
        // density.
        mPopupCustomer.showAtAnchorView(view, 2, 3, (int) Device.convertDpToPixel(7, getViewContext()) * -1, (int) Device.convertDpToPixel(2, getViewContext()));
    }

    private void initBottomSheetGallery() {
        // Configures the Matisse picker: images only, numbered selection, camera capture through
        // the authority provider, at most 10 picks, portrait only, and a GIF size filter whose
        // byte limit is 5 * 1024 * 1024 = 5,242,880. The code below and showAttach read these
        // settings back through SelectionSpec.getInstance().
        Matisse.from(getBaseActivity())
                .choose(MimeType.ofImage(), false)
                .theme(R.style.Matisse_Dracula)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, SharedPrefGChat.getAuthorityProvider(), "moshop"))
                .maxSelectable(10)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .setOnSelectedListener((uriList, pathList) -> {
                })
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .imageEngine(new Glide4Engine())
                .setOnCheckedListener(isChecked -> {
                });
        // The behavior must exist before setupBottomSheets, because that method hands it to both
        // picker pages and to the coordinator layout.
        mBottomSheetBehavior = (GhtkBottomSheetBehavior) GhtkBottomSheetBehavior.from(mBottomSheetImagePopularQuestion);
        // pickPhoto uses this helper to send the capture intent, and onActivityResult reads the
        // photo path from it. It takes the capture strategy from the shared spec only when one was
        // set.
        mMediaStoreCompat = new MediaStoreCompat(getBaseActivity(), this);
        if (SelectionSpec.getInstance().captureStrategy != null)
            mMediaStoreCompat.setCaptureStrategy(SelectionSpec.getInstance().captureStrategy);
        setupBottomSheets();

        // Starts hidden. The sheet only appears when showAttach sets a peek height and collapses
        // it.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

                // Collapsed and expanded states only toggle the dimming layer. Reaching hidden
                // also hides the confirm button and sends payload 9 to the current question row.
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        mBackgroundView.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        mBackgroundView.setVisibility(View.VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        mGallerySelectedCountTv.setVisibility(View.GONE);
                        mBackgroundView.setVisibility(View.GONE);
                        mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, 9);
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // Dims in step with the slide, for example offset 0.5 gives alpha 0.3. Offsets at
                // or below zero mean the sheet is at or below its collapsed height, so the layer
                // is hidden instead.
                mBackgroundView.setAlpha(0.6f * slideOffset);
                mCoordinatorCustomLayout.setBottomSheetOffset(slideOffset);
                if (slideOffset <= 0 || slideOffset == -1) {
                    mBackgroundView.setVisibility(View.GONE);
                } else {
                    mBackgroundView.setVisibility(View.VISIBLE);
                    mBackgroundView.setAlpha(0.6f * slideOffset);
                }

                // Only the exact end values 1 and 0 are recorded as the last state in the custom
                // coordinator layout. Offsets in between leave the recorded state as it was.
                if (slideOffset == 1) {
                    mCoordinatorCustomLayout.setLastState(BottomSheetBehavior.STATE_EXPANDED);
                } else if (slideOffset == 0) {
                    mCoordinatorCustomLayout.setLastState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        // Integer arithmetic multiplies first, so little precision is lost. For a 2200 px screen
        // the sheet is 22000 / 11 = 2000 px tall.
        mBottomSheetImagePopularQuestion.getLayoutParams().height = hScreen * 10 / 11;

        mBottomSheetImagePopularQuestion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // While the keyboard is up, a touch on the sheet turns dragging off, hides the
                // keyboard and turns dragging back on after 150 ms, so the same gesture does not
                // also move the sheet. Returning false lets the touch carry on to the sheet's
                // children.
                if (isVisibleKeyboard && enableTouchBottom) {
                    mBottomSheetBehavior.setAllowUserDragging(false);
                    enableTouchBottom = false;
                    hideKeyboard();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            enableTouchBottom = true;
                            mBottomSheetBehavior.setAllowUserDragging(true);
                        }
                    }, 150);
                } else mBottomSheetBehavior.setAllowUserDragging(true);
                return false;
            }
        });
        mBottomSheetBehavior.setAllowUserDragging(true);
        mActionCloseSelectImages.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Closing only acts when the sheet is not already hidden, and resetGallery also
                // clears the gallery selection and the count button.
                if (mBottomSheetBehavior != null && mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    resetGallery();
                }
            }
        });
        mGallerySelectedCountTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Returns when the index is past the end of the list, which can happen after
                // questions were removed. A negative index is not checked here.
                if (currentItemConfig >= mPresenter.getListPopularQuestion().size()) {
                    return;
                }
                List<String> mListAlbumUrl = new ArrayList<>();
                List<String> mListProductUrl = new ArrayList<>();
                PopularQuestion popularQuestion = mPresenter.getListPopularQuestion().get(currentItemConfig);
                // The current pager page decides the source. On the gallery page each selected
                // item's content URI is turned into a file path and the selection is cleared. On
                // the product page the picked image URLs are copied.
                if (mNonSwipeableViewPager.getCurrentItem() == TabBottom.TAB_GALLERY.mPosition) {
                    List<Item> items = mSelectedCollection.asList();
                    for (Item item : items) {
                        mListAlbumUrl.add(PathUtils.getPath(getViewContext(), item.getContentUri()));
                    }
                    mSelectedCollection.resetSelectedItems();
                } else if (mNonSwipeableViewPager.getCurrentItem() == TabBottom.TAB_PRODUCT_IMAGE.mPosition) {
                    mListProductUrl.addAll(mImageProductPicker.getListUrlPickedImage());
                }

                // Both pickers are cleared after their contents were copied, so the next opening
                // starts empty on either page.
                mGalleryFragment.refreshGallery();
                mImageProductPicker.clearAllImage();

                // Device images are flagged locate true and product images false. Each title
                // number is the list size plus one at the moment of adding: a question with 2
                // attachments that receives two images gets titles numbered 3 and 4.
                for (String urlAlbum : mListAlbumUrl) {
                    UrlAttachedInPopularQuestion urlAttachedInPopularQuestion = new UrlAttachedInPopularQuestion();
                    urlAttachedInPopularQuestion.setLocate(true);
                    urlAttachedInPopularQuestion.setUrl(urlAlbum);
                    urlAttachedInPopularQuestion.setTitle(String.format("Ảnh %d", popularQuestion.getmListUrl().size() + 1));
                    popularQuestion.getmListUrl().add(urlAttachedInPopularQuestion);
                }
                for (String urlProduct : mListProductUrl) {
                    UrlAttachedInPopularQuestion urlAttachedInPopularQuestion = new UrlAttachedInPopularQuestion();
                    urlAttachedInPopularQuestion.setLocate(false);
                    urlAttachedInPopularQuestion.setUrl(urlProduct);
                    urlAttachedInPopularQuestion.setTitle(String.format("Ảnh %d", popularQuestion.getmListUrl().size() + 1));
                    popularQuestion.getmListUrl().add(urlAttachedInPopularQuestion);
                }

                // Refreshes only the attachment part of the row, then hides the sheet and resets
                // the selection state.
                mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, PopularQuestionAdapter.UPDATE_ATTACHMENT);
                resetGallery();
            }
        });
        // Must be hideable, otherwise the STATE_HIDDEN requests from resetGallery and initial
        // setup would not take effect.
        mBottomSheetBehavior.setHideable(true);
        mCoordinatorCustomLayout.setEnableDragGallery(false);
        mCoordinatorCustomLayout.setBottomSheetView(mBottomSheetBehavior, mBottomSheetImagePopularQuestion, hScreen);
        mCoordinatorCustomLayout.setHeaderView(mHeaderBottomSheet);

    }

    /**
     * Can be reached from the keyboard listener before the delayed sheet setup has run, so it
     * returns while any of the three members is still null. It clears only the gallery selection.
     * Product-page picks are left to the confirm handler and the search and sort handlers.
     */
    private void resetGallery() {
        if (
                mBottomSheetBehavior == null ||
                        mSelectedCollection == null ||
                        mGallerySelectedCountTv == null
        ) {
            return;
        }
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mSelectedCollection.resetSelectedItems();
        updateStatusButton(0);
    }

    /**
     * Zero or negative counts hide the button. A positive count is formatted into the
     * attach_selected_count string resource, for example 3 selected images fills that resource's
     * placeholder with 3.
     */
    private void updateStatusButton(int numImageSelected) {
        if (numImageSelected > 0) {
            mGallerySelectedCountTv.setVisibility(View.VISIBLE);
            mGallerySelectedCountTv.setText(String.format(getResources().getString(R.string.attach_selected_count), numImageSelected));
        } else {
            mGallerySelectedCountTv.setVisibility(View.GONE);
        }
    }

    void showUrl() {
        // Allows at most three buttons per question. The dialog opens 200 ms after hiding the
        // keyboard so that it appears once the keyboard has started closing.
        if (mPresenter.getListPopularQuestion().get(currentItemConfig).getButtonsQuestions().size() >= 3) return;
        hideKeyboard();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showPopupDialog();
            }
        }, 200);
    }

    void showAttach() {
        // Stops once a question has 10 attachments. When storage permission is already granted it
        // hides the keyboard and, after 200 ms, still routes through the permission request, whose
        // completion callback opens the sheet. Otherwise it asks first and builds the gallery
        // before following the same steps.
        if (mPresenter.getListPopularQuestion().get(currentItemConfig).getmListUrl().size() >= 10) return;
        if (PermissionUtil.isExternalStoragePermission(getViewContext())) {

            hideKeyboard();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    PermissionUtil.requestExternalStoragePermission(getActivity(), new IRequestExternalStorageListener() {
                        @Override
                        public void requestComplete() {

                            // Only the remaining capacity may be picked. A question with 4
                            // attachments allows 10 - 4 = 6 more selections.
                            SelectionSpec.getInstance().maxSelectable = 10 - mPresenter.getListPopularQuestion().get(currentItemConfig).getmListUrl().size();
                            // Reopens whichever page the user last chose with the tab buttons.
                            if (currentPageSelectImage == TabBottom.TAB_GALLERY.mPosition) {
                                selectFragmentBottom(TabBottom.TAB_GALLERY);
                            } else if (currentPageSelectImage == TabBottom.TAB_PRODUCT_IMAGE.mPosition) {
                                selectFragmentBottom(TabBottom.TAB_PRODUCT_IMAGE);
                            }

                            // Shows the sheet partly open, 300 dp tall, with an animated peek
                            // change. The hidden-state callback will later refresh the row when it
                            // closes again.
                            mBottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dp_300), true);
                            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                            // Makes the keyboard pan the window rather than resize it while the
                            // sheet is on screen.
                            getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                            // Restores the spinner to the stored album. It then rebuilds the album
                            // from the adapter cursor's current row and reselects it, which also
                            // clears the previous selection. The "all" album gets an extra capture
                            // slot when capture is enabled.
                            if (mAlbumsSpinner != null && mAlbumCollection.getCurrentSelection() >= 0) {
                                mAlbumsSpinner.setSelection(getViewContext(), mAlbumCollection.getCurrentSelection());
                            }
                            if (mAlbumsAdapter != null) {
                                final Cursor cursor = mAlbumsAdapter.getCursor();
                                if (cursor != null) {
                                    Album album = Album.valueOf(cursor);
                                    if (album.isAll() && SelectionSpec.getInstance().capture) {
                                        album.addCaptureCount();
                                    }
                                    onAlbumSelected(album);
                                }
                            }
                        }

                        // A refused request tells the question row to reset through
                        // RESET_SELECTED_LABEL, since the sheet will not open.
                        public void requestDenied() {
                            if (mPopularQuestionAdapter != null)
                                mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, PopularQuestionAdapter.RESET_SELECTED_LABEL);
                        }

                        @Override
                        public void requestForeverDenied() {
                            if (mPopularQuestionAdapter != null)
                                mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, PopularQuestionAdapter.RESET_SELECTED_LABEL);
                            // A permanent refusal also shows a confirm popup whose right action
                            // opens this app's settings screen with REQUEST_SETTING_APP. Returning
                            // from settings runs checkInitGallery.
                            DialogUtils.showConfirmPopup(getActivity(), "Chức năng yêu cầu cài đặt quyền điện thoại và bộ nhớ ứng dụng", "Thông báo", "", "Cài đặt", true, new PopupNotification.OnActionListener() {
                                @Override
                                public void onClickRightAction() {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getViewContext().getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, REQUEST_SETTING_APP);
                                }

                                @Override
                                public void onClickLeftAction() {

                                }
                            });
                        }
                    });
                }
            }, 200);

        } else {
            // Without permission, the gallery is built only after the first grant. The nested
            // request then completes the same way as in the granted branch above.
            PermissionUtil.requestExternalStoragePermission(getActivity(), new IRequestExternalStorageListener() {
                @Override
                public void requestComplete() {
                    initGallery();
                    hideKeyboard();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PermissionUtil.requestExternalStoragePermission(getActivity(), new IRequestExternalStorageListener() {
                                @Override
                                public void requestComplete() {
                                    // Same capacity rule as above: 10 minus the current attachment
                                    // count of the question at currentItemConfig.
                                    SelectionSpec.getInstance().maxSelectable = 10 - mPresenter.getListPopularQuestion().get(currentItemConfig).getmListUrl().size();
                                    if (currentPageSelectImage == TabBottom.TAB_GALLERY.mPosition) {
                                        selectFragmentBottom(TabBottom.TAB_GALLERY);
                                    } else if (currentPageSelectImage == TabBottom.TAB_PRODUCT_IMAGE.mPosition) {
                                        selectFragmentBottom(TabBottom.TAB_PRODUCT_IMAGE);
                                    }

                                    mBottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dp_300), true);
                                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);


                                    getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                                    if (mAlbumsSpinner != null && mAlbumCollection.getCurrentSelection() >= 0) {
                                        mAlbumsSpinner.setSelection(getViewContext(), mAlbumCollection.getCurrentSelection());
                                    }
                                    if (mAlbumsAdapter != null) {
                                        final Cursor cursor = mAlbumsAdapter.getCursor();
                                        if (cursor != null) {
                                            Album album = Album.valueOf(cursor);
                                            if (album.isAll() && SelectionSpec.getInstance().capture) {
                                                album.addCaptureCount();
                                            }
                                            onAlbumSelected(album);
                                        }
                                    }
                                }

                                public void requestDenied() {
                                    if (mPopularQuestionAdapter != null)
                                        mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, PopularQuestionAdapter.RESET_SELECTED_LABEL);
                                }

                                @Override
                                public void requestForeverDenied() {
                                    if (mPopularQuestionAdapter != null)
                                        mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, PopularQuestionAdapter.RESET_SELECTED_LABEL);
                                    DialogUtils.showConfirmPopup(getActivity(), "Chức năng yêu cầu cài đặt quyền điện thoại và bộ nhớ ứng dụng", "Thông báo", "", "Cài đặt", true, new PopupNotification.OnActionListener() {
                                        @Override
                                        public void onClickRightAction() {
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getViewContext().getPackageName(), null);
                                            intent.setData(uri);
                                            startActivityForResult(intent, REQUEST_SETTING_APP);
                                        }

                                        @Override
                                        public void onClickLeftAction() {

                                        }
                                    });
                                }
                            });
                        }
                    }, 200);
                }

                // If this first request is refused, nothing happens and the row is not reset.
                public void requestDenied() {
                }

                @Override
                public void requestForeverDenied() {
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets pan mode on the host window as soon as the fragment is created. It is set again
        // when the sheet opens and when a row's field loses focus.
        getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Opens the URL-button dialog in ADD mode for the question at currentItemConfig. Only
     * onCreateNewButton changes data: it checks the index, then appends the button. The other
     * callbacks only refresh the row's buttons, or send payload 8 when the dialog is backed out
     * of.
     */
    private void showPopupDialog() {
        PopupUrl popupUrl = PopupUrl.newInstance();
        popupUrl.setType(PopupUrl.ADD);
        popupUrl.setOnActionsListener(new PopupUrl.OnActionsListener() {
            @Override
            public void updateQuestion(ButtonsQuestion question) {
                mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, PopularQuestionAdapter.UPDATE_BUTTONS);
            }

            @Override
            public void onRemoveQuestion() {
                mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, PopularQuestionAdapter.UPDATE_BUTTONS);
            }

            @Override
            public void backPopup() {
                mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, 8);
            }

            @Override
            public void onCreateNewButton(ButtonsQuestion question) {
                if (currentItemConfig < 0 || currentItemConfig >= mPresenter.getListPopularQuestion().size())
                    return;
                mPresenter.getListPopularQuestion().get(currentItemConfig).getButtonsQuestions().add(question);
                mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, PopularQuestionAdapter.UPDATE_BUTTONS);
            }
        });

        showDialogFragment(popupUrl);
    }

    /**
     * Builds the question list and its adapter, passing the page id and action type. Nearly every
     * listener that opens UI stores its row position in currentItemConfig first, because the
     * popups, dialogs and sheet opened next act on that index.
     */
    public void setupRcvAddQuestion() {
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listAddQueston);
        mPopularQuestionAdapter = new PopularQuestionAdapter(getContext(), mPresenter.getListPopularQuestion());
        mPopularQuestionAdapter.setPageId(mPresenter.getPageId());
        mPopularQuestionAdapter.setTypeAction(mPresenter.getTypeAction());
        listAddQueston.setAdapter(mPopularQuestionAdapter);
        mPopularQuestionAdapter.setOnActionsListener(new PopularQuestionAdapter.OnActionsListener() {
            @Override
            public void showArler(String mess) {
                showAlertDialog(mess);
            }


            @Override
            public void editButtons(int position, int positionButton) {
                // Both the question index and the button index are checked before opening the
                // dialog in UPDATE mode, pre-filled with the chosen button. The callbacks act on
                // the captured question object and positionButton, so they change that question
                // even if currentItemConfig moves meanwhile.
                if (position >= mPresenter.getListPopularQuestion().size()) return;
                currentItemConfig = position;
                PopularQuestion popularQuestion = mPresenter.getListPopularQuestion().get(position);
                if (positionButton >= popularQuestion.getButtonsQuestions().size()) return;
                PopupUrl popupUrl = PopupUrl.newInstance();
                popupUrl.setType(PopupUrl.UPDATE);
                popupUrl.setQuestionEdit(popularQuestion.getButtonsQuestions().get(positionButton));
                popupUrl.setOnActionsListener(new PopupUrl.OnActionsListener() {
                    @Override
                    public void updateQuestion(ButtonsQuestion question) {
                        // Replaces the button in place at its original index, so its order among
                        // the others is kept.
                        popularQuestion.getButtonsQuestions().set(positionButton, question);
                        mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, PopularQuestionAdapter.UPDATE_BUTTONS);
                    }

                    @Override
                    public void onRemoveQuestion() {
                        // Removes by index rather than by object, so positionButton must still
                        // match the list when the dialog reports removal.
                        popularQuestion.getButtonsQuestions().remove(positionButton);
                        mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, PopularQuestionAdapter.UPDATE_BUTTONS);
                    }

                    @Override
                    public void backPopup() {
                    }

                    @Override
                    public void onCreateNewButton(ButtonsQuestion question) {
                        if (currentItemConfig < 0 || currentItemConfig >= mPresenter.getListPopularQuestion().size())
                            return;
                        mPresenter.getListPopularQuestion().get(currentItemConfig).getButtonsQuestions().add(question);
                        mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, PopularQuestionAdapter.UPDATE_BUTTONS);
                    }
                });

                showDialogFragment(popupUrl);
            }

            @Override
            public void onShowImage(int position, int parentPosition) {
                if (parentPosition >= mPresenter.getListPopularQuestion().size()) return;
                ArrayList<String> images = new ArrayList<>();
                for (UrlAttachedInPopularQuestion urlAttachedInPopularQuestion : mPresenter.getListPopularQuestion().get(parentPosition).getmListUrl()) {
                    images.add(urlAttachedInPopularQuestion.getUrl());
                }
                showFullImage(position, images);
            }

            @Override
            public void onCreateNewQuestion() {

            }

            @Override
            public void onItem(PopularQuestion popularQuestion) {

            }

            @Override
            public void onRemoveQuestion(int position) {
                // Asks for confirmation before removing. The presenter does the removal, and in
                // update mode onRemoveQuestion below then finishes the activity.
                DialogUtils.showConfirmPopup(getActivity(), "Bạn có chắc chắn muốn xóa câu hỏi này?", "Thông báo", "Hủy", "Xóa", true, new PopupNotification.OnActionListener() {
                    @Override
                    public void onClickRightAction() {
                        mPresenter.removeQuestion(position);
                    }

                    @Override
                    public void onClickLeftAction() {

                    }
                });
            }

            @Override
            public void onConditionConfirmQuestionHasChange() {
                updateStatusAction();
                updateStatusShowPreview();
            }

            @Override
            public void onRemoveImage() {

            }

            @Override
            public void onShowSelectImage(int position) {
                // Records the row, then opens the image sheet, subject to the 10-attachment limit.
                currentItemConfig = position;
                showAttach();
            }

            @Override
            public void onShowAddButtonUrl(int position) {
                // Records the row, then opens the add-button dialog, subject to the three-button
                // limit.
                currentItemConfig = position;
                showUrl();
            }

            @Override
            public void onShowSelectNameCustomer(View view, int positionAdapter) {
                // The tapped view is passed on as the popup's anchor.
                currentItemConfig = positionAdapter;
                showAddNameCus(view);
            }

            @Override
            public void selectTemplate(PopularQuestion item, int position, View view) {
                // Records the row so that updateItemTemplate can refresh it once the presenter
                // applies a template.
                currentItemConfig = position;
                showTemplatePopup(item, view);
            }
        });

        mPopularQuestionAdapter.setTextChangeListener(new PopularQuestionAdapter.TextChangeListener() {
            @Override
            public void focusEdt(Boolean isFocus, int positionCurrent) {
                // Focus changes also move currentItemConfig, so popups opened from the keyboard
                // flow act on the focused row. Losing focus restores pan mode on the window.
                currentItemConfig = positionCurrent;
                if (!isFocus) {
                    getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                }
            }

            @Override
            public void textChange(String value) {

            }
        });
    }

    @Override
    public void updateItemTemplate(PopularQuestion popularQuestion) {
        if (mPopularQuestionAdapter != null) {
            mPopularQuestionAdapter.notifyItemChanged(currentItemConfig, PopularQuestionAdapter.UPDATE_QUESTION);
        }
    }

    /**
     * Converts the anchor's screen position into coordinates below the status bar. A view at
     * screen y 300 with a 63 px status bar gives 237. The presenter shows the popup at those
     * coordinates.
     */
    private void showTemplatePopup(PopularQuestion item, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int otherWidth = location[0];
        int otherHeight = location[1] - DialogFactory.getStatusBarHeight(getViewContext());
        mPresenter.showTemplatePopup(item, otherWidth, otherHeight);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_popular_question_layout;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The screen height must be known before the delayed sheet setup, which sizes the sheet
        // from it.
        DisplayMetrics metrics = new DisplayMetrics();
        getBaseActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        hScreen = metrics.heightPixels;

        // The name popup is built before the adapter, so its listeners always find mPopupCustomer
        // ready.
        initPopupChooseCustomer();
        setupRcvAddQuestion();
        // The title and save label depend on whether the presenter is creating new questions or
        // updating existing ones.
        mTitleConfigQuestionTV.setText(mPresenter.getTypeAction() == PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION ? "Thêm câu hỏi thường gặp" : "Cập nhật câu hỏi thường gặp");
        btnSaveListQuestion.setText(mPresenter.getTypeAction() == PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION ? "Lưu câu hỏi" : "Lưu thay đổi");
        KeyboardUtils.addKeyboardVisibilityListener(mRootView, new KeyboardUtils.OnKeyboardVisibiltyListener() {
            @Override
            public void onVisibilityChange(boolean isVisible) {

                // When the keyboard opens for the answer field, the bottom action row is hidden.
                // Any opening of the keyboard closes the sheet, except when the product page is
                // current and the sheet is fully expanded, which is the state used for product
                // search.
                isVisibleKeyboard = isVisible;
                if (isVisible) {
                    View view = getActivity().getCurrentFocus();
                    if (view != null && view.getId() == R.id.input_content_answer_edt) {
                        rlBottomOptionGroupView.setVisibility(View.GONE);
                    }
                    if (!(mNonSwipeableViewPager.getCurrentItem() == TabBottom.TAB_PRODUCT_IMAGE.mPosition && mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)) {
                        resetGallery();
                    }
                } else {
                    // The action row comes back 400 ms after the keyboard closes, rather than
                    // straight away.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rlBottomOptionGroupView.setVisibility(View.VISIBLE);
                        }
                    }, 400);
                }
            }
        });
        mAddNewQuestionIV.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Adding only works in create mode. If the last question fails validation, that
                // row is told to show its errors and nothing is added.
                if (mPresenter.getTypeAction() == PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION) {
                    if (mPresenter.getListPopularQuestion().size() > 0) {
                        if (!validatePopularQuestion(mPresenter.getListPopularQuestion().get(mPresenter.getListPopularQuestion().size() - 1))) {
                            mPopularQuestionAdapter.notifyItemChanged(mPresenter.getListPopularQuestion().size() - 1, PopularQuestionAdapter.SHOW_ERROR_INFO);
                            return;
                        }
                    }
                    // The new question opens in config mode with enable_menu set to 1. Its page
                    // list holds only the presenter's page id, or stays empty when that id is
                    // empty. Every existing question leaves config mode, so only one row is in
                    // edit mode.
                    PopularQuestion popularQuestion = new PopularQuestion();
                    popularQuestion.setEnableConfigMode(true);
                    popularQuestion.setEnable_menu(1);
                    popularQuestion.getPages().clear();
                    if (!StringUtils.isEmpty(mPresenter.getPageId())) {
                        popularQuestion.getPages().add(mPresenter.getPageId());
                    }
                    for (PopularQuestion question : mPresenter.getListPopularQuestion()) {
                        question.setEnableConfigMode(false);
                    }
                    mPresenter.getListPopularQuestion().add(popularQuestion);
                    // A full refresh is used because the append and the config-mode changes touch
                    // several rows.
                    mPopularQuestionAdapter.notifyDataSetChanged();
                }
            }
        });

        btnSaveListQuestion.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Saving goes ahead if at least one question is valid, and both action types call
                // the same confirm. Only when none are valid does it alert and flag the invalid
                // rows. For three questions where only the second is incomplete, validCount is 2,
                // the position list is [1], and the save proceeds.
                int validCount = 0;
                int positionValidate = 0;
                List<Integer> validatePositionQuestion = new ArrayList<>();
                for (PopularQuestion precursorQuestion : mPresenter.getListPopularQuestion()) {
                    if (validatePopularQuestion(precursorQuestion))
                        validCount++;
                    else validatePositionQuestion.add(positionValidate);
                    positionValidate++;
                }
                if (validCount > 0) {

                    if (mPresenter.getTypeAction() == PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION) {
                        mPresenter.confirmQuestions();
                    } else if (mPresenter.getTypeAction() == PopularQuestionPresenter.ACTION_UPDATE_QUESTION) {

                        mPresenter.confirmQuestions();

                    }
                } else {
                    showAlertDialog("Vui lòng nhập đầy đủ thông tin câu hỏi");
                    for (int i = 0; i < validatePositionQuestion.size(); i++) {
                        mPopularQuestionAdapter.notifyItemChanged(validatePositionQuestion.get(i), PopularQuestionAdapter.SHOW_ERROR_INFO);
                    }
                }
            }
        });
        mPreviewQuestionIV.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Preview opens as soon as one valid question is found. The alert only appears
                // when none qualify.
                for (PopularQuestion precursorQuestion : mPresenter.getListPopularQuestion()) {
                    if (validatePopularQuestion(precursorQuestion)) {
                        mPresenter.showPreviewQuestion();
                        return;
                    }
                }
                showAlertDialog("Vui lòng nhập đầy đủ thông tin câu hỏi");
            }
        });

        // The sheet, both pickers and the search box are set up one second after layout.
        // initBottomSheetGallery runs first, so setupBottomSheets has created the picker before
        // its product list is read for the suggestions.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initBottomSheetGallery();
                if (mImageProductPicker != null) {
                    initEdtSearch(mImageProductPicker.getListProductsImage());
                } else {
                    initEdtSearch(new ArrayList<>());
                }

            }
        }, 1000);

        mRemoveQuestionIV.setVisibility(mPresenter.getTypeAction() == PopularQuestionPresenter.ACTION_UPDATE_QUESTION ? View.VISIBLE : View.GONE);

        mRemoveQuestionIV.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Confirms, then removes the question at index 0. Nothing happens when the list is
                // empty.
                if (mPresenter.getListPopularQuestion().size() > 0) {
                    DialogUtils.showConfirmPopup(getActivity(), "Bạn có chắc chắn muốn xóa câu hỏi này?", "Thông báo", "Hủy", "Xóa", true, new PopupNotification.OnActionListener() {
                        @Override
                        public void onClickRightAction() {
                            mPresenter.removeQuestion(0);
                        }

                        @Override
                        public void onClickLeftAction() {

                        }
                    });
                }
            }
        });
    }

    /**
     * A question counts as complete only with non-empty answer text, non-empty question text and
     * at least one page id. This single rule decides save, preview, add and error display.
     */
    private boolean validatePopularQuestion(PopularQuestion popularQuestion) {
        return !StringUtils.isEmpty(popularQuestion.getmContentAnswer()) && !StringUtils.isEmpty(popularQuestion.getmContentQuestion()) && !popularQuestion.getPages().isEmpty();
    }

    /**
     * Returns a new fragment with no arguments on every call.
     */
    public static PopularQuestionFragment getInstance() {
        return new PopularQuestionFragment();
    }

    public void actionBottom() {

    }


    /**
     * Builds the album spinner over a cursor-less adapter and starts the album load. Choosing an
     * album moves the cursor to that row, builds the album, adds a capture slot to the "all" album
     * when capture is on, and reselects it, which clears the selection. The count button is hidden
     * as well. mSelectedCollection must already exist, which setupBottomSheets ensures.
     */
    private void initGallery() {
        mAlbumsAdapter = new AlbumsAdapter(getContext(), null, false);
        mAlbumsSpinner = new AlbumsSpinner(getContext());
        mAlbumsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mAlbumCollection.setStateCurrentSelection(position);
                mAlbumsAdapter.getCursor().moveToPosition(position);
                final Album album = Album.valueOf(mAlbumsAdapter.getCursor());
                if (album.isAll() && SelectionSpec.getInstance().capture) {
                    album.addCaptureCount();
                }
                onAlbumSelected(album);
                mGallerySelectedCountTv.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mAlbumsSpinner.setPopupAnchorView(mSelectedAlbumRl);
        mAlbumsSpinner.setSelectedTextView(mAlbumNameTv, mSelectedAlbumRl);
        mAlbumsSpinner.setAdapter(mAlbumsAdapter);
        mAlbumCollection.onCreate(getActivity(), this);
        // Starts from no saved state, so the stored album selection begins at the collection's
        // default.
        mAlbumCollection.onRestoreInstanceState(null);
        mAlbumCollection.loadAlbums();
        mSelectedCollection.onCreate(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful capture, the saved photo is scanned into the media store. The gallery
        // grid is refreshed only once the scan calls back, so the new photo appears in it.
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == Activity.RESULT_OK) {
            if (null != mMediaStoreCompat) {
                final String path = mMediaStoreCompat.getCurrentPhotoPath();
                new SingleMediaScanner(getViewContext(), path, () -> {
                    if (mGalleryFragment != null)
                        mGalleryFragment.refreshMediaGrid();
                });
            }
        } else if (requestCode == REQUEST_SETTING_APP) {
            checkInitGallery();
        }

    }


    /**
     * Album changes are ignored until the gallery page exists. Otherwise the selection is cleared
     * first, so picks from the previous album are not carried over.
     */
    private void onAlbumSelected(Album album) {
        if (mGalleryFragment != null) {
            mSelectedCollection.resetSelectedItems();
            mGalleryFragment.onAlbumSelected(album);
        }
    }

    /**
     * Builds the gallery only when storage permission is granted. It runs on return from settings
     * and when the gallery page asks to start loading.
     */
    private void checkInitGallery() {
        if (PermissionUtil.isExternalStoragePermission(getViewContext())) {
            initGallery();
        }

    }

    /**
     * Does nothing until the media helper exists. The lock is cleared while the camera intent is
     * sent and set again one second later.
     */
    public void pickPhoto() {
        if (null != mMediaStoreCompat) {
            lockOpenCamera = false;
            mMediaStoreCompat.dispatchCaptureIntent(getContext(), REQUEST_CODE_CAPTURE);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    lockOpenCamera = true;
                }
            }, 1000);
        }
    }

    /**
     * Opens the full-screen image viewer with the URL list under "image_url" and the starting
     * index under "position". The intent is built with the context before that context is checked
     * for null.
     */
    public void showFullImage(int position, ArrayList<String> images) {
        Intent intent = new Intent(getViewContext(), ShowListImageActivity.class);
        intent.putStringArrayListExtra("image_url", images);
        intent.putExtra("position", position);
        if (getViewContext() != null) {
            getViewContext().startActivity(intent);
        }
    }


    @Override
    public void onAlbumLoad(final Cursor cursor) {
        // The new cursor goes to the spinner adapter straight away. Selecting the default album is
        // posted to the main looper, so it runs after the current callback returns.
        mAlbumsAdapter.swapCursor(cursor);
        // select default album.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Moves to the stored selection and builds that album. The "all" album gets a
                // capture slot when capture is enabled.
                cursor.moveToPosition(mAlbumCollection.getCurrentSelection());
                final Album album = Album.valueOf(cursor);
                if (album.isAll() && SelectionSpec.getInstance().capture) {
                    album.addCaptureCount();
                }
                onAlbumSelected(album);
            }
        });
    }

    @Override
    public void onAlbumReset() {
        // Drops the cursor when the loader resets, so the spinner stops reading a closed cursor.
        mAlbumsAdapter.swapCursor(null);
    }

    @Override
    public void updateStatusAction() {
        int validCount = 0;
        for (PopularQuestion precursorQuestion : mPresenter.getListPopularQuestion()) {
            if (validatePopularQuestion(precursorQuestion))
                validCount++;
        }
        if (validCount > 0) {
            btnSaveListQuestion.setBackgroundResource(R.drawable.bg_light_green_round_radius_20dp);
            if (mPresenter.getTypeAction() == PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION) {
                mAddNewQuestionIV.setVisibility(View.VISIBLE);
                mAddNewQuestionIV.setColorFilter(ContextCompat.getColor(getViewContext(), R.color.colorPrimary));
            } else {
                mAddNewQuestionIV.setVisibility(View.GONE);
            }
            if (validCount != mPresenter.getListPopularQuestion().size()) {
                mAddNewQuestionIV.setColorFilter(ContextCompat.getColor(getViewContext(), R.color.tag_gray));
            }
        } else {
            btnSaveListQuestion.setBackgroundResource(R.drawable.bg_gray_nostroke_radius_20dp);
            mAddNewQuestionIV.setColorFilter(ContextCompat.getColor(getViewContext(), R.color.tag_gray));
        }
    }

    @Override
    public void updateStatusShowPreview() {
        for (PopularQuestion precursorQuestion : mPresenter.getListPopularQuestion()) {
            if (validatePopularQuestion(precursorQuestion)) {
                mPreviewQuestionIV.setColorFilter(ContextCompat.getColor(getViewContext(), R.color.colorPrimary));
                return;
            }
        }
        mPreviewQuestionIV.setColorFilter(ContextCompat.getColor(getViewContext(), R.color.tag_gray));
    }

    @Override
    public void onRequestAPISuccess() {
        if (mPresenter.getTypeAction() == PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION) {
            getBaseActivity().setResult(SocialActionActivity.RESULT_CODE_CREATE_QUESTION, new Intent());
            getBaseActivity().finish();
        } else if (mPresenter.getTypeAction() == PopularQuestionPresenter.ACTION_UPDATE_QUESTION) {
            getBaseActivity().setResult(SocialActionActivity.RESULT_CODE_EDIT_QUESTION, new Intent());
            getBaseActivity().finish();
        }
    }

    @Override
    public void onRemoveQuestion(int position) {
        if (mPresenter.getTypeAction() == PopularQuestionPresenter.ACTION_UPDATE_QUESTION) {
            Intent intent = new Intent();
            intent.putExtra("position_removed", position);
            getBaseActivity().setResult(SocialActionActivity.RESULT_CODE_REMOVE_QUESTION, intent);
            getBaseActivity().finish();
        }

    }

    private void setupBottomSheets() {
        // Builds both picker pages and wires them to the shared sheet behavior. Both pages forward
        // touches the same way: a down event records its Y and, in collapsed or expanded state,
        // turns dragging off so the grid scrolls. A later move turns dragging back on only for a
        // downward move while the list is at its top.
        mGalleryFragment = GGalleryFragment.newInstance();
        mGalleryFragment.setOnMediaClickListener(new AlbumMediaAdapter.OnMediaClickListener() {
            @Override
            public void onMediaClick(Album album, Item item, int adapterPosition) {
            }
        });
        // Every gallery check or uncheck recounts the shared selection and updates the confirm
        // button.
        mGalleryFragment.setCheckStateListener(() -> updateStatusButton(mSelectedCollection.count()));

        mGalleryFragment.setBottomSheetBehavior(mBottomSheetBehavior);
        mGalleryFragment.setOnItemTouchEventListener(new GGalleryFragment.OnItemTouchEventListener() {
            @Override
            public boolean onActionMove(float offset, MotionEvent event) {

                return false;
            }

            @Override
            public void onActionDown(MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mLastPosition = event.getRawY();
                    if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED
                            || mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mBottomSheetBehavior.setAllowUserDragging(false);
                    }
                } else {
                    // Direction comes from comparing against the recorded down position. Down at
                    // 800 then a move to 700 is an upward scroll with distance -100. A move to 900
                    // gives +100, and dragging is allowed if the list is at the top.
                    boolean isScrollUp = event.getRawY() < mLastPosition;
                    mCoordinatorCustomLayout.setScrollUpDirection(isScrollUp);
                    mCoordinatorCustomLayout.setSwipeDistance((Math.abs(event.getRawY()) - mLastPosition));
                    mBottomSheetBehavior.setAllowUserDragging(!isScrollUp && mCoordinatorCustomLayout.isScrollToTop());
                }
            }

            @Override
            public void onScrollToTop(boolean isScrollTop, boolean canScrollVetical) {
                mCoordinatorCustomLayout.setRecyclerScrollToTop(isScrollTop, canScrollVetical);
            }

            @Override
            public void onStartLoadGallery() {
                checkInitGallery();
            }

            @Override
            public void capture() {
                PermissionUtil.requestPermission(getActivity(), REQUEST_CAMERA_PERMISSIONS, new IRequestPermissionListener() {
                    @Override
                    public void requestComplete() {
                        if (lockOpenCamera)
                            pickPhoto();
                    }

                    @Override
                    public void requestDenied() {

                    }

                    @Override
                    public void requestForeverDenied() {
                        DialogUtils.showConfirmPopup(getActivity(), "Chức năng yêu cầu cài đặt quyền máy ảnh", "Thông báo", "", "Cài đặt", true, new PopupNotification.OnActionListener() {
                            @Override
                            public void onClickRightAction() {
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getViewContext().getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, REQUEST_SETTING_APP);
                            }

                            @Override
                            public void onClickLeftAction() {

                            }
                        });
                    }
                });
            }

            @Override
            public void onInvalidPickImage(String mess) {
                DialogUtils.showErrorPopup(getActivity(), mess);
            }
        });

        mImageProductPicker = ImageProductPicker.newInstance();
        mImageProductPicker.setOnItemTouchEventListener(new ImageProductPicker.OnItemTouchEventListener() {
            @Override
            public void onActionDown(MotionEvent event) {

                // Same touch handling as the gallery page, so dragging behaves the same on both
                // pages.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mLastPosition = event.getRawY();
                    if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED
                            || mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mBottomSheetBehavior.setAllowUserDragging(false);
                    }
                } else {
                    boolean isScrollUp = event.getRawY() < mLastPosition;
                    mCoordinatorCustomLayout.setScrollUpDirection(isScrollUp);
                    mCoordinatorCustomLayout.setSwipeDistance((Math.abs(event.getRawY()) - mLastPosition));
                    mBottomSheetBehavior.setAllowUserDragging(!isScrollUp && mCoordinatorCustomLayout.isScrollToTop());
                }
            }

            @Override
            public void onScrollToTop(boolean isScrollTop, boolean canScrollVetical) {
                mCoordinatorCustomLayout.setRecyclerScrollToTop(isScrollTop, canScrollVetical);
            }

        });
        mImageProductPicker.setBottomSheetBehavior(mBottomSheetBehavior);
        // Product picks update the same confirm button that the gallery selection uses.
        mImageProductPicker.setOnSelectImageListener(new ImageProductPicker.OnSelectImageListener() {
            @Override
            public void onSelectImage(int size) {
                updateStatusButton(size);
            }
        });

        // The gallery reads the selection through this provider lambda, so it always gets the
        // current instance.
        mSelectedCollection = new SelectedItemCollection(getContext());
        mGalleryFragment.setSelectionProvider(() -> mSelectedCollection);

        mCoordinatorCustomLayout.setEnableDragGallery(false);
        mCoordinatorCustomLayout.setChilView(mNonSwipeableViewPager);
        mCoordinatorCustomLayout.setBottomSheetView(mBottomSheetBehavior, mBottomSheetImagePopularQuestion, hScreen);
        mCoordinatorCustomLayout.setHeaderView(mHeaderBottomSheet);
        mCoordinatorCustomLayout.setGalleryView(mNonSwipeableViewPager);
        // A limit of 2 keeps both pages alive while the other one is shown, so switching tabs
        // keeps their selections.
        mNonSwipeableViewPager.setOffscreenPageLimit(2);

        // The pager adapter is only attached when the activity is valid. The page order here must
        // match the TabBottom positions.
        if (Utils.isValidContextForExecute(getActivity())) {
            mViewPagerAdapter = new ViewPagerAdapter(getActivity().getSupportFragmentManager());
            mViewPagerAdapter.addFragment(mGalleryFragment, "Gallery");
            mViewPagerAdapter.addFragment(mImageProductPicker, "Product Image");
            mNonSwipeableViewPager.setAdapter(mViewPagerAdapter);
        }
    }

    @OnClick(R.id.filltr_ll)
    void showFillter(View v) {
        // Logs the tap, builds a fresh option view, and dismisses any dialog still showing before
        // opening a new one anchored to the tapped view.
        LogUserUtils.setLog(new ActionLogModel("4", "", "chat", "chat_gallery_sort"), v);
        View view = initManageAccountDialogView();
        if (mManageAccountDialog != null) {
            mManageAccountDialog.dismiss();
        }
        mManageAccountDialog = new EasyDialog(getViewContext())
                .setLayout(view)
                .setLocationByAttachedView(v)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .show();
    }

    @OnClick(R.id.action_search_product_image_ll)
    void showSearchProductImageView(View v) {
        // If the search bar is currently hidden, the picker's search flag is cleared. The sheet
        // then expands, the search bar replaces the action row, and the text is emptied. The
        // keyboard is requested 500 ms later so the field is on screen by then.
        LogUserUtils.setLog(new ActionLogModel("4", "", "chat", "chat_gallery_search"), v);
        //Re-Assign Flag
        if(mImageProductPicker != null && mViewActionImagePickerLL.getVisibility() == View.GONE){
            mImageProductPicker.setSearchFlag(false);
        }

        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mViewActionImagePicker.setVisibility(View.GONE);
        mViewActionImagePickerLL.setVisibility(View.VISIBLE);
        mSearchProductImageEDT.setText("");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(mSearchProductImageEDT);
            }
        },500);

    }


    @OnClick(R.id.close_view_search_product_image_ctv)
    void hideViewSearchProductImage() {
        // Closing the search bar restores the action row. When the picker is in search mode, its
        // picks are cleared, the count button is updated from the count read after clearing, and
        // the product-id filter is emptied before reloading the full list. Otherwise only the
        // search flag is set.
        hideKeyboard();
        mViewActionImagePicker.setVisibility(View.VISIBLE);
        mViewActionImagePickerLL.setVisibility(View.GONE);
        //Close Search UI
        if(mImageProductPicker != null && mImageProductPicker.isSearchFlag()) {
            mImageProductPicker.clearAllImage();
            int numImageSelected = mImageProductPicker.getCountPickedImage();
            if (numImageSelected > 0) {
                mGallerySelectedCountTv.setVisibility(View.VISIBLE);
                mGallerySelectedCountTv.setText(String.format(getResources().getString(R.string.gallery_selected_count), numImageSelected));
            } else {
                mGallerySelectedCountTv.setVisibility(View.GONE);
            }
            mImageProductPicker.getFillterImageProductDTO().setIdProduct("");
            mImageProductPicker.reloadListProduct();

        }else{
            if(mImageProductPicker != null)
            mImageProductPicker.setSearchFlag(true);
        }


    }

    /**
     * Positions must match the order in which setupBottomSheets adds pages to the pager: gallery
     * first, then product images.
     */
    public enum TabBottom {
        TAB_GALLERY(0),
        TAB_PRODUCT_IMAGE(1);

        public int mPosition;

        TabBottom(int positon) {
            mPosition = positon;
        }
    }


    public interface SelectionProvider {
        SelectedItemCollection provideSelectedItemCollection();
    }


    @OnClick(R.id.gallery_tv)
    void showGalleryFragment(View v) {
        // Acts only when the product page is showing and both gallery and pager exist. Padding is
        // applied after the backgrounds change, because setting a background drawable can replace
        // the view's padding. At density 3 the padding is 30 px horizontally and 18 px vertically.
        // The confirm button then shows the gallery's own selection count.
        LogUserUtils.setLog(new ActionLogModel("4", "", "chat", "chat_gallery_offline"), v);

        final float scale = getResources().getDisplayMetrics().density;
        int paddingLeftAndRight = (int) (10 * scale);
        int paddingTopAndBottom = (int) (6 * scale);
        if (mGalleryFragment == null || mViewPagerAdapter == null || mNonSwipeableViewPager.getCurrentItem() != TabBottom.TAB_PRODUCT_IMAGE.mPosition)
            return;
        selectFragmentBottom(TabBottom.TAB_GALLERY);
        currentPageSelectImage = TabBottom.TAB_GALLERY.mPosition;
        mGalleryTV.setBackgroundResource(R.drawable.white_round_bg);
        mProductImageTV.setBackgroundResource(R.drawable.gray_round_bg_botom_action);
        mProductImageTV.setPadding(paddingLeftAndRight, paddingTopAndBottom, paddingLeftAndRight, paddingTopAndBottom);
        mGalleryTV.setPadding(paddingLeftAndRight, paddingTopAndBottom, paddingLeftAndRight, paddingTopAndBottom);
        mProductContaninerLL.setVisibility(View.GONE);
        mActionSearchProductImageLL.setVisibility(View.GONE);
        mSelectedAlbumRl.setVisibility(View.VISIBLE);
        updateStatusButton(mSelectedCollection.count());
    }

    @OnClick(R.id.product_image_tv)
    void showProductsImageFragment(View v) {

        // Mirror of the gallery switch: acts only from the gallery page, shows the product and
        // search controls, hides the album selector, and shows the product picker's own count.
        LogUserUtils.setLog(new ActionLogModel("4", "", "chat", "chat_gallery_online"), v);

        final float scale = getResources().getDisplayMetrics().density;
        int paddingLeftAndRight = (int) (10 * scale);
        int paddingTopAndBottom = (int) (6 * scale);
        if (mImageProductPicker == null || mViewPagerAdapter == null || mNonSwipeableViewPager.getCurrentItem() != TabBottom.TAB_GALLERY.mPosition) {
            return;
        }
        selectFragmentBottom(TabBottom.TAB_PRODUCT_IMAGE);
        currentPageSelectImage = TabBottom.TAB_PRODUCT_IMAGE.mPosition;
        mProductImageTV.setBackgroundResource(R.drawable.white_round_bg);
        mGalleryTV.setBackgroundResource(R.drawable.gray_round_bg_botom_action);
        mProductImageTV.setPadding(paddingLeftAndRight, paddingTopAndBottom, paddingLeftAndRight, paddingTopAndBottom);
        mGalleryTV.setPadding(paddingLeftAndRight, paddingTopAndBottom, paddingLeftAndRight, paddingTopAndBottom);
        mProductContaninerLL.setVisibility(View.VISIBLE);
        mActionSearchProductImageLL.setVisibility(View.VISIBLE);
        mSelectedAlbumRl.setVisibility(View.GONE);
        updateStatusButton(mImageProductPicker.getCountPickedImage());
    }


    private View initManageAccountDialogView() {
        // Builds the four sort options. The one matching the picker's current filter type is
        // marked, or the first when the picker is absent. Choosing one updates the short label,
        // clears picks and the count, restarts from page 0 with the chosen type, reloads, and
        // closes the dialog.
        View view = LayoutInflater.from(getViewContext()).inflate(R.layout.fillter_image_product, null);
        RecyclerView rcv_type = view.findViewById(R.id.filltr_image);
        fillterType = new ArrayList<>();
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcv_type);
        fillterType.add(new FillterImageProductDTO().setNameFilltered("Thời gian cập nhật: mới->cũ").setSelect(false));
        fillterType.add(new FillterImageProductDTO().setNameFilltered("Số lượng tồn kho: ít->nhiều").setSelect(false));
        fillterType.add(new FillterImageProductDTO().setNameFilltered("Số lượng bán ra: nhiều->ít").setSelect(false));
        fillterType.add(new FillterImageProductDTO().setNameFilltered("Tên sản phẩm: a->z").setSelect(false));

        if (mImageProductPicker != null) {
            // The picker's filter type is used directly as an index, so it must stay between 0 and
            // 3.
            fillterType.get(mImageProductPicker.getFillterImageProductDTO().getTypeFilter()).setSelect(true);

        } else {
            fillterType.get(0).setSelect(true);
        }

        FillterAdapter fillterAdapter = new FillterAdapter(fillterType);
        fillterAdapter.setOnFilterClickItemListener((object, position) -> {
            fillterType.get(object.getTypeFilter()).setSelect(true);
            switch (position) {
                case 0:
                    mSortNameTV.setText("Mới->cũ");
                    break;
                case 1:
                    mSortNameTV.setText("Ít->nhiều");
                    break;
                case 2:
                    mSortNameTV.setText("Nhiều->ít");
                    break;
                case 3:
                    mSortNameTV.setText("A->Z");
                    break;
            }
            mImageProductPicker.clearAllImage();
            updateStatusButton(0);
            mImageProductPicker.getFillterImageProductDTO().setPage(0);
            mImageProductPicker.getFillterImageProductDTO().setTypeFilter(position);
            mImageProductPicker.reloadListProduct();
            if (mManageAccountDialog != null) {
                mManageAccountDialog.dismiss();
            }
        });
        rcv_type.setAdapter(fillterAdapter);
        return view;
    }

    /**
     * Switches the pager page without changing currentPageSelectImage. The tab buttons update that
     * field themselves.
     */
    private void selectFragmentBottom(TabBottom tabBottom) {
        mNonSwipeableViewPager.setCurrentItem(tabBottom.mPosition);
    }

    public void initEdtSearch(ArrayList<ImageProductDTO> listProduct) {
        // Copies the products into keyProduct rather than keeping the caller's list, so later
        // clears do not touch it.
        keyProduct.clear();
        keyProduct.addAll(listProduct);
        mAdapterKeyWord = new AdapterKeyWord(getViewContext(), keyProduct);
        mAdapterKeyWord.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSearchProductImageEDT.setAdapter(mAdapterKeyWord);
        mSearchProductImageEDT.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the search box grows the sheet to the full screen height, shows the
                // header and expands the sheet, giving room for the suggestion dropdown.
                if (hasFocus) {
                    mBottomSheetImagePopularQuestion.getLayoutParams().height = hScreen;
                    mHeaderBottomSheet.setVisibility(View.VISIBLE);
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        mSearchProductImageEDT.addTextChangedListener(new TextWatcher() {
            // Debounces the search. Each change cancels the pending search and schedules a new one
            // 300 ms later. Typing "a" then "b" quickly therefore sends one search, 300 ms after
            // "b". Blank or whitespace-only text schedules nothing.
            private final long DELAY = 300;
            final Handler handler = new Handler(Looper.getMainLooper());
            Runnable workRunnable;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing while the count button is visible clears the product picks first, so the
                // selection shown never mixes picks made before and after a new search.
                if(mGallerySelectedCountTv.getVisibility() == View.VISIBLE && !s.toString().isEmpty()){
                    mImageProductPicker.clearAllImage();
                    int numImageSelected = mImageProductPicker.getCountPickedImage();
                    if (numImageSelected > 0) {
                        mGallerySelectedCountTv.setVisibility(View.VISIBLE);
                        mGallerySelectedCountTv.setText(String.format(getResources().getString(R.string.gallery_selected_count), numImageSelected));
                    } else {
                        mGallerySelectedCountTv.setVisibility(View.GONE);
                    }
                }

                String text = s.toString().trim();
                handler.removeCallbacks(workRunnable);
                if (text.length() > 0) {
                    workRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (mImageProductPicker != null) {
                                // The editable is read when the delayed task runs, so the search
                                // uses the latest untrimmed text. Results refill the suggestion
                                // list.
                                mImageProductPicker.reloadListProduct(s.toString(), new CallbackObj<ArrayList<ImageProductDTO>>() {
                                    @Override
                                    public void onSuccess(ArrayList<ImageProductDTO> result) {

                                        updateUISearch(result);
                                    }

                                    @Override
                                    public void onError(String mess) {
                                    }
                                });
                            }

                        }
                    };
                    handler.postDelayed(workRunnable, DELAY);
                }
            }
        });

        mImageClearTextSearchIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text goes through the watcher, which schedules no search for empty
                // text.
                mSearchProductImageEDT.setText("");
            }
        });

        mSearchProductImageEDT.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The suggestion is looked up in keyProduct by dropdown position. Its name fills
                // the box with the caret at the end, and the picker is filtered by the product's
                // code.
                ImageProductDTO object = keyProduct.get(position);
                mSearchProductImageEDT.setText(keyProduct.get(position).getName());
                mSearchProductImageEDT.setSelection(mSearchProductImageEDT.length());
                if (mImageProductPicker != null)
                    mImageProductPicker.filterProductByCode(object.getCode());
            }
        });
    }

    /**
     * Refills keyProduct in place and notifies the suggestion adapter, which holds that same list.
     */
    public void updateUISearch(ArrayList<ImageProductDTO> listProduct) {
        keyProduct.clear();
        for (ImageProductDTO imageProductDTO : listProduct) {
            keyProduct.add(imageProductDTO);
        }
        mAdapterKeyWord.notifyDataSetChanged();
    }
}
