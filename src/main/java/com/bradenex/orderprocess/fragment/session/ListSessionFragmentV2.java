/*
 * Shows a pull-to-refresh list of sessions and two popups anchored to a tapped view: one to book
 * an appointment date and shift, and one to attach picked images and a note to a complaint.
 * ListSessionPresenter supplies the list adapter, performs the refresh and save calls, and reports
 * back through the View methods showRefresh, showMessage and showProgress. The complaint images
 * live in two fields kept in step, imageSelected keyed by picker id and listUrls feeding the image
 * adapter. Deleting from the adapter and the image picker result in onActivityResult both change
 * them. The header text is built only after two icon bitmaps finish loading, and it links phrases
 * to the barcode dialog and the search dialog.
 */
package com.bradenex.orderprocess.fragment.session;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog.ImageAdapter;
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.fragment.sessionorder.scanbarcode.OrderReturnByBarcodeDialogFragment;
import com.bradenex.orderprocess.fragment.sessionorder.search.SearchOrderReturnFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.SessionObj;
import com.bradenex.orderprocess.utils.Utils;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.ViewUtils;
import com.bradenex.utils.image.ImageUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ListSessionFragmentV2 extends BaseFragmentV2 implements ListSessionContact.View {

    /**
     * Request code passed to the image picker in addImage and matched again in onActivityResult to
     * recognise its result.
     */
    public static final int CODE_PICK_PHOTO = 123;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvListSession) RecyclerView rvListSession;
    @BindView(R.id.btnClose) ImageView btnClose;
    @BindView(R.id.textEmptyData) TextView textEmptyData;
    @BindView(R.id.textTitle) TextView textTitle;
    @BindView(R.id.btnSearch) ImageView btnSearch;
    @BindView(R.id.txtContent) TextView txtContent;
    ArrayAdapter<String> adapterSpiner ;
    EasyDialog popupReturnOrder , popupChooseImage ;
    ArrayList<String> timeOfDay ;
    ListSessionPresenter mPresenter;
    @BindView(R.id.imvScanBarcode) ImageView imvScanBarcode;
    /**
     * Set by newInstance directly on the instance rather than through the arguments bundle.
     */
    int handleAction = 0;
    private ImageAdapter mImageProductAdapter;
    /**
     * Rows shown by the complaint image adapter; each entry stores the picker id as a decimal
     * string in imageId, which onDeleteImage and onActivityResult parse back to a long to match
     * imageSelected.
     */
    private ArrayList<ImagePackageCrash> listUrls = new ArrayList<>();
    /**
     * Current complaint selection keyed by picker image id, so picking the same image twice keeps
     * one entry; its values become the picker origin and the uploaded paths.
     */
    private HashMap<Long, Image> imageSelected = new HashMap<Long, Image>();
    /**
     * Appointment date in yyyy-MM-dd form, shared between showPopupAppointment, which resets it,
     * and the date picker listener, which overwrites it; the confirm button sends whatever it
     * holds at tap time.
     */
    String date = "";

    /**
     * The arguments bundle is left empty; the only input, the action code, goes straight onto the
     * field.
     */
    public static ListSessionFragmentV2 newInstance(int handleAction){
        Bundle bundle = new Bundle();

        ListSessionFragmentV2 fragment = new ListSessionFragmentV2();
        fragment.setArguments(bundle);
        fragment.handleAction = handleAction;
        return fragment;
    }

    @OnClick(R.id.btnClose)
    void btnCloseClick() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.imvScanBarcode)
    void onScanBarcodeClick() {
        showDialogFragment(OrderReturnByBarcodeDialogFragment.newInstance());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_session_list_v2;
    }


    @Override
    protected void setupViews(View view) {
        // The presenter must exist before initView, because initView takes the list adapter from
        // it and the refresh listener calls into it.
        mPresenter = ListSessionPresenter.newInstance(this);
        initView();
    }

    private void initView(){
        // Only pull-down refresh is used; the presenter's later showRefresh(false) call is what
        // ends the header animation.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            mPresenter.onRefreshData();
        });

        RecyclerUtils.setupVerticalRecyclerView(getContext(), rvListSession);
        ((SimpleItemAnimator)rvListSession.getItemAnimator()).setSupportsChangeAnimations(false);
        rvListSession.setAdapter(mPresenter.getAdapterSession());

        loadTextTitleWithBitmap(txtContent);
        loadDataPopup();

        btnSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SearchOrderReturnFragment fragment = SearchOrderReturnFragment.newInstance();
                showDialogFragment(fragment);
            }
        });

        // The barcode shortcut icon is shown only for the shop account type; the linked phrase in
        // the header text stays clickable either way.
        int keepVisible = SharedPrefGChat.isShopType() ? View.VISIBLE : View.GONE;
        imvScanBarcode.setVisibility(keepVisible);
    }

    /**
     * Both stay null when their load fails, and setupMessageTitle then passes null bitmaps to the
     * span helper.
     */
    private Bitmap bitmapScan, bitmapSearch;
    /**
     * Counts finished icon loads, success or failure, and is reset on each call so the title is
     * built once both requests report.
     */
    private int loadIndex = 0;
    /**
     * Loads both icons before building the title, because the title inlines both bitmaps. Each
     * callback adds one to loadIndex, and whichever callback brings it to 2 builds the title,
     * whether the loads succeeded or failed.
     */
    private void loadTextTitleWithBitmap(TextView textView) {
        loadIndex = 0;
        ImageUtils.loadImageWithBitmap(requireContext(), R.drawable.ic_qr_code_scanner_24, new RequestListener<Bitmap>() {
            // Returning false lets Glide continue its normal failure handling; the count still
            // advances so a failed icon cannot block the title.
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                if (++loadIndex == 2) setupMessageTitle(textView);
                return false;
            }

            // Returning true tells Glide the resource was consumed here, so it is not delivered to
            // a target; only the circle-cropped copy is kept.
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                bitmapScan = ViewUtils.circleCrop(resource);
                if (++loadIndex == 2) setupMessageTitle(textView);
                return true;
            }
        });
        ImageUtils.loadImageWithBitmap(requireContext(), R.drawable.ic_search_ghtk, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                if (++loadIndex == 2) setupMessageTitle(textView);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                bitmapSearch = ViewUtils.circleCrop(resource);
                if (++loadIndex == 2) setupMessageTitle(textView);
                return true;
            }
        });

    }

    private void setupMessageTitle(TextView textView) {
        String content = "Shop vui l\u00f2ng X\u00e1c nh\u1eadn theo t\u1eebng phi\u00ean \u0111\u1ec3 ki\u1ec3m so\u00e1t h\u00e0ng tr\u1ea3 d\u1ec5 d\u00e0ng. Shop c\u00f3 th\u1ec3 Qu\u00e9t m\u00e3 v\u1ea1ch   ho\u1eb7c T\u00ecm ki\u1ebfm    \u0111\u1ec3 x\u00e1c nh\u1eadn v\u1edbi \u0111\u01a1n l\u1ebb.";
        // Each bitmap goes one character past the end of its phrase, into the run of spaces after
        // it. For the scan phrase that is its index plus 12 plus 1. The icons are inlined only
        // when both loaded.
        Spannable spannableContent = Utils.getSpannableContent(requireContext(), content,
                content.indexOf("Qu\u00e9t m\u00e3 v\u1ea1ch")+12+1, bitmapSearch == null ? null : bitmapScan,
                content.indexOf("T\u00ecm ki\u1ebfm")+8+1, bitmapSearch);
        // The range is the phrase's start index plus its 12-character length, and with
        // SPAN_EXCLUSIVE_EXCLUSIVE the colour covers exactly the phrase and not the icon slot
        // after it.
        spannableContent.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAccent)),
                content.indexOf("Qu\u00e9t m\u00e3 v\u1ea1ch"),
                content.indexOf("Qu\u00e9t m\u00e3 v\u1ea1ch")+12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same 12-character range as the colour, so tapping the highlighted scan phrase opens the
        // barcode dialog, the same dialog as the toolbar scan icon.
        spannableContent.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                OrderReturnByBarcodeDialogFragment fragment = OrderReturnByBarcodeDialogFragment.newInstance();
                showDialogFragment(fragment);
            }
        }, content.indexOf("Qu\u00e9t m\u00e3 v\u1ea1ch"),
                content.indexOf("Qu\u00e9t m\u00e3 v\u1ea1ch")+12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The search phrase is 8 characters long, so its colour and click spans end 8 past its
        // start.
        spannableContent.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAccent)),
                content.indexOf("T\u00ecm ki\u1ebfm"),
                content.indexOf("T\u00ecm ki\u1ebfm")+8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tapping the highlighted search phrase opens the same search dialog as the toolbar search
        // button.
        spannableContent.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                SearchOrderReturnFragment fragment = SearchOrderReturnFragment.newInstance();
                showDialogFragment(fragment);
            }
        }, content.indexOf("T\u00ecm ki\u1ebfm"),
                content.indexOf("T\u00ecm ki\u1ebfm")+8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The bolded phrase is also 8 characters long.
        spannableContent.setSpan(
                new StyleSpan(Typeface.BOLD),
                content.indexOf("X\u00e1c nh\u1eadn"),
                content.indexOf("X\u00e1c nh\u1eadn")+8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableContent);
        // Clickable spans receive taps only with a link movement method; it is set on txtContent,
        // which is the view initView passes in here.
        txtContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private HashMap<Long, Image> getImageSelected() {
        return imageSelected;
    }

    /**
     * Entry order matters: the spinner position indexes this list, and the confirm button maps the
     * first label to shift 1 and the second to shift 2.
     */
    public void loadDataPopup(){
        timeOfDay = new ArrayList<>();
        timeOfDay.add("S\u00e1ng");
        timeOfDay.add("Chi\u1ec1u");

        adapterSpiner = new ArrayAdapter<>(getContext(), R.layout.item_spinner_new, timeOfDay);

    }

    @Override
    public void showRefresh(boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showMessage(String message, boolean isError) {
        showDialogMessage(message, isError);
    }

    @Override
    public void showProgress(boolean enable) {
        showProgressDialog(enable);
    }

    /**
     * Builds a new popup on each call, anchored to the given view, that lets the user change the
     * session's date and morning or afternoon shift and saves through the presenter.
     */
    public void showPopupAppointment(View view, SessionObj obj) {

        boolean isPositionShowOnTop = GenerateUtils.isPositionOnTop(view);

        View viewPopup = getLayoutInflater().inflate(R.layout.popup_return_order, null);

        TextView textViewTime = (TextView) viewPopup.findViewById(R.id.txtTime);
        TextView textViewDate = (TextView) viewPopup.findViewById(R.id.txtDateTime);
        Spinner spinnerTime = (Spinner) viewPopup.findViewById(R.id.spinnerTime);


        // Resetting the shared date to the session's own value keeps a date picked in an earlier
        // popup from carrying over; the display copy is converted from yyyy-MM-dd to dd/MM/yyyy.
        date = obj.getDate();
        String dateSimple = DateTimeUtils.convertDateStringToDateString(obj.getDate(), "yyyy-MM-dd", "dd/MM/yyyy");
        textViewDate.setText(dateSimple);

        // Tapping the time label opens the spinner, whose selection writes the chosen entry back
        // into the label.
        textViewTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerTime.performClick();
            }
        });

        textViewDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerTo(textViewDate);
            }
        });

        // The adapter is built once in loadDataPopup and reused by every appointment popup.
        spinnerTime.setAdapter(adapterSpiner);
        spinnerTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                textViewTime.setText(timeOfDay.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        View buttonConfirm = (View) viewPopup.findViewById(R.id.btnConfirm);
        buttonConfirm.setOnClickListener(v -> {
            // Shift becomes 2 only when the label exactly equals the second spinner entry; the
            // first entry, an empty label or any other text sends 1.
            String shift = "1";

            if (!textViewTime.getText().toString().equals("S\u00e1ng")) {
                if (textViewTime.getText().toString().equals("Chi\u1ec1u"))
                    shift = "2";
            }

            // On failure the popup stays open and nothing is reset; on success the popup held in
            // popupReturnOrder, the most recently shown one, is dismissed.
            mPresenter.saveAppointment(obj, date, shift, new GhtkCallback() {
                @Override
                public void onSuccess(Object o) {
                    popupReturnOrder.dismiss();
                }

                @Override
                public void onFailure(String message) {

                }
            });

        });

        // Kept in a field so the save callback can dismiss it; the popup opens below or above the
        // anchor depending on GenerateUtils.isPositionOnTop.
        popupReturnOrder  = new EasyDialog(getContext())
                .setLayout(viewPopup)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(view)
                .setGravity(isPositionShowOnTop ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(gchat.ghtk.gservice.utils.Utils.dpToPx(10), gchat.ghtk.gservice.utils.Utils.dpToPx(10))
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();


    }

    /**
     * Opens on the current day and writes the pick twice: dd/MM/yyyy into the label for display
     * and yyyy-MM-dd into date for saving.
     */
    private void showDatePickerTo (TextView textView) {

        final Calendar today = Calendar.getInstance();

        Calendar calendarTo = Calendar.getInstance();
        int year = calendarTo.get(Calendar.YEAR);
        int month = calendarTo.get(Calendar.MONTH);
        int dayOfMonth = calendarTo.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePicker = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based like Calendar's, so the values can be set
                // directly without adjustment.
                calendarTo.set(year, month, dayOfMonth);
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                textView.setText(dateFormat.format(calendarTo.getTime()));

                dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                date = dateFormat.format(calendarTo.getTime());
            }
        }, year, month, dayOfMonth);

        // The minimum is the current moment, so days before today cannot be chosen.
        datePicker.getDatePicker().setMinDate(today.getTime().getTime());
        datePicker.show();
    }

    /**
     * listUrls and imageSelected are fields cleared only after a successful save, so until then a
     * later popup shows the images picked earlier.
     */
    public void showPopupKhieuNai(View view, SessionObj obj) {

        // Each call builds a fresh popup and a fresh image adapter over the same listUrls.
        boolean isPositionShowOnTop = GenerateUtils.isPositionOnTop(view);

        View viewPopup = getLayoutInflater().inflate(R.layout.popup_choose_image, null);

        RecyclerView listRlv = viewPopup.findViewById(R.id.list_image_combo_rv);
        GhtkEditText mEdtNote = viewPopup.findViewById(R.id.edtNote);

        RecyclerUtils.setupHorizontalRecyclerView(getContext(), listRlv, false);

        setupListsImages(listRlv);

        // Upload paths come from imageSelected rather than listUrls; the delete handler and
        // onActivityResult keep the two in step.
        viewPopup.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            List<String> listImgs = new ArrayList<>();
            for (Image path : getImgSelectedList()){
                listImgs.add(path.getPath());
            }
            // A failure leaves the popup open with the selection intact so the user can retry.
            mPresenter.saveKhieuNai(obj, mEdtNote.getText().toString() , listImgs, new GhtkCallback() {
                @Override
                public void onSuccess(Object o) {
                    imageSelected.clear();
                    listUrls.clear();
                    popupChooseImage.dismiss();
                }

                @Override
                public void onFailure(String message) {

                }
            });

        });

        popupChooseImage = new EasyDialog(getContext())
                .setLayout(viewPopup)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(view)
                .setGravity(isPositionShowOnTop ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(gchat.ghtk.gservice.utils.Utils.dpToPx(10), gchat.ghtk.gservice.utils.Utils.dpToPx(10))
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();

    }
    /**
     * Wires the adapter's delete, preview and add actions to the shared listUrls and imageSelected
     * fields.
     */
    private void setupListsImages(RecyclerView listRlv) {
        mImageProductAdapter = new ImageAdapter(listUrls);
        mImageProductAdapter.setOnActionListener(new ImageAdapter.OnActionListener() {
            @Override
            public void onDeleteImage(int position) {
                // Removes the id from imageSelected and the row from listUrls together, so the
                // upload list and the shown list stay equal.
                ImagePackageCrash imagePackageCrash = listUrls.get(position);
                if (imageSelected.containsKey(Long.parseLong(String.valueOf(imagePackageCrash.imageId)))) {
                    imageSelected.remove(Long.parseLong(String.valueOf(imagePackageCrash.imageId)));
                }
                listUrls.remove(position);
                mImageProductAdapter.notifyDataSetChanged();

            }

            @Override
            public void showFullScreen(int position) {
                if (listUrls.size() > 0) {
                    ArrayList<String> listImages = new ArrayList<>();
                    for (ImagePackageCrash imageProductT : listUrls) {
                        listImages.add(imageProductT.image);
                    }
                    // An out-of-range position falls back to the first image as the starting one;
                    // the guard above ensures there is at least one.
                    ShowImageLogDialogFragment dialogFragment = ShowImageLogDialogFragment.newInstance(listImages, position >= 0 && position < listUrls.size() ? listUrls.get(position).image : listUrls.get(0).image);
                    showDialogFragment(dialogFragment);
                }
            }

            @Override
            public void onAddNewImage() {
                addImage();
            }
        });
        listRlv.setAdapter(mImageProductAdapter);
    }

    private void addImage() {
        // Passing the current selection as origin makes the picker open with those images already
        // checked, so its result is the whole new selection, capped at 10 images.
        ImagePicker.create(this)
                .folderMode(false)
                .includeVideo(false)
                .limit(10)
                .showCamera(true)
                .origin(getImgSelectedList())
                .theme(R.style.CustomImagePickerTheme)
                .start(CODE_PICK_PHOTO);
    }

    /**
     * Builds a new list from the map's values; its order follows HashMap iteration, not the order
     * the images were picked.
     */
    public ArrayList<Image> getImgSelectedList() {
        ArrayList<Image> listImg = new ArrayList<Image>();
        for (Map.Entry<Long, Image> item : this.getImageSelected().entrySet()) {
            listImg.add(item.getValue());
        }
        return listImg;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled or failed pick returns here, leaving the current selection untouched.
        if (resultCode != AppCompatActivity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CODE_PICK_PHOTO:
                if (data != null) {
                    List<Image> imgTemps = new ArrayList<>();
                    List<Image> picked = ImagePicker.getImages(data);
                    HashMap<Long, Image> pickedById = new HashMap<>();
                    for (Image i : picked) pickedById.put(i.getId(), i);
                    // Drops every id the user unchecked in the picker. Example: selection {1, 2},
                    // picker returns [2, 3]; the map keeps only 2.
                    this.getImageSelected().keySet().retainAll(pickedById.keySet());
                    int sizeBefore = listUrls.size();
                    // Walks backwards so removing index k does not shift the entries still to be
                    // checked; in the example the row for id 1 is removed and removed becomes
                    // true.
                    for (int k = listUrls.size() - 1; k >= 0; k--) {
                        if (!this.getImageSelected().containsKey(Long.parseLong(String.valueOf(listUrls.get(k).imageId)))) listUrls.remove(k);
                    }
                    boolean removed = listUrls.size() != sizeBefore;
                    for (Image i : picked) {
                        // The picker returns the full selection, including the images passed as
                        // origin. Skipping known ids appends only new images and keeps both
                        // collections free of duplicates. Images deselected in the picker are
                        // dropped from both collections above.
                        if (!this.getImageSelected().containsKey(i.getId())) {
                            imgTemps.add(i);
                            this.getImageSelected().put(i.getId(), i);
                        }
                    }
                    // The adapter is refreshed only when something changed; in the example id 3
                    // goes into imgTemps and gets a new row, so the list becomes [2, 3].
                    if (imgTemps.size() > 0 || removed) {
                        for (Image i : imgTemps) {
                            ImagePackageCrash imagePackageCrash = new ImagePackageCrash();
                            imagePackageCrash.imageId = "" + i.getId();
                            imagePackageCrash.image = i.getPath();
                            listUrls.add(imagePackageCrash);
                        }
                        // The adapter exists only once a complaint popup has been built; without
                        // it the fields are still updated and a later popup shows them.
                        if (mImageProductAdapter != null) mImageProductAdapter.notifyDataSetChanged();
                    }
                }
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
