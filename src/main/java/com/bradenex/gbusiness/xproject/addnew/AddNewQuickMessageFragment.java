/*
 * Shows a form for creating or editing a quick reply: text with inserted placeholders, up to ten
 * attached images, the pages it applies to and topic tags. The presenter owns the reply being
 * edited, including its image and page lists, the selected page ids and the check-all flag. The
 * adapters here render those same lists, so handlers change the lists in place and then notify the
 * adapter. initLayout builds the views and chooses add or edit mode from the presenter's type.
 * updateStatusBtnSave runs again after every text, page or tag change, so Save is enabled only
 * when content and at least one page exist.
 */
package com.bradenex.gbusiness.xproject.addnew;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.example.basemedia.compressor.Compress;
import com.bradenex.base.PopupNotification;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.KeyboardUtils;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.addnew.adapter.PageSettingForEmployeeAdapter;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import gchat.ghtk.gservice.model.Tag;
import com.bradenex.gbusiness.xproject.model.UriImageQuick;
import com.bradenex.gbusiness.xproject.view.TagViewAutoReply;
import com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ProgressDrawable;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.service.CallbackObj;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddNewQuickMessageFragment extends ViewFragment<AddNewQuickMessageContract.Presenter> implements AddNewQuickMessageContract.View {

    /**
     * Mode values used in two places: the presenter's type (add or edit a reply) and the tag
     * view's own mode (normal or edit topics).
     */
    public static final int ADD_QUICK = 0;
    public static final int EDIT_QUICK = 1;
    /**
     * Upper bound on attached images; showSelectCmtImage subtracts the current count from it to
     * get the picker limit.
     */
    public static final int COUNT_MAX_SELECT = 10;

    @BindView(R.id.txtContent)
    GHTKTextHandler txtContent;

    @BindView(R.id.mRcvChatSpeed)
    RecyclerView mRcvChatSpeed;

    @BindView(R.id.bottom_control)
    RelativeLayout bottomControl;

    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;

    @BindView(R.id.view_normal_theme)
    View viewNormalTheme;

    @BindView(R.id.view_edit_theme)
    View viewEditTheme;

    @BindView(R.id.mImageRv)
    RecyclerView mImageRv;

    @BindView(R.id.btnSave)
    GhtkButton btnSave;

    @BindView(R.id.btnDelete)
    GhtkButton btnDelete;

    @BindView(R.id.tagView)
    TagViewAutoReply tagView;

    AddImageQuickRepone addImageAdapter;
    PageSettingForEmployeeAdapter pageAdapter;

    @BindView(R.id.mCheckBoxSelectPageIV)
    ImageView mCheckBoxSelectPageIV;

    @BindView(R.id.titleCampaign)
    GhtkTextView titleCampaign;

    @BindView(R.id.ivLoading)
    ImageView ivLoading;
    /**
     * One drawable shared by showLoading and hideLoading, which start and stop it while ivLoading
     * shows it.
     */
    private final ProgressDrawable mProgress = new ProgressDrawable();

    String url = "";

    public static AddNewQuickMessageFragment getInstance() {
        return new AddNewQuickMessageFragment();
    }

    @OnClick(R.id.edit_image)
    public void editChuDe() {
        // Flips the tag view between the two modes, swaps the matching header views, and reloads
        // the tags so they redraw in the new mode.
        tagView.setType(tagView.getType() == ADD_QUICK ? EDIT_QUICK : ADD_QUICK);
        updateViewEditTheme(tagView.getType());
        tagView.setTags(mPresenter.getListSubjectt());
    }

    private void updateViewEditTheme(int state) {
        viewNormalTheme.setVisibility(state == ADD_QUICK ? View.VISIBLE : View.GONE);
        viewEditTheme.setVisibility(state == ADD_QUICK ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btnClose)
    public void closeDialog() {
        mPresenter.back();
    }

    @OnClick(R.id.select_all_layout)
    public void selectAllPage() {
        List<String> listStingID = new ArrayList<>();
        // The flag is the current state, so a checked box turns everything off and an unchecked
        // box turns everything on. When deselecting, the id list stays empty, and
        // updateStatusBtnSave then disables Save.
        if (mPresenter.getCheckAllPage()) {
            mPresenter.setCheckAllPage(false);
            mCheckBoxSelectPageIV.setImageResource(R.drawable.ic_black_box_uncheck);
            for (PageDTO pageDTO : mPresenter.getQuiclReponse().getListPage()) {
                pageDTO.setSelected(false);
            }
        } else {
            mPresenter.setCheckAllPage(true);
            mCheckBoxSelectPageIV.setImageResource(R.drawable.ic_black_box_checked);
            for (PageDTO pageDTO : mPresenter.getQuiclReponse().getListPage()) {
                pageDTO.setSelected(true);
                listStingID.add(pageDTO.getPid());
            }
        }
        // In both branches the presenter receives the full resulting id list, not just the change.
        mPresenter.updateSelectedPage(listStingID);
        pageAdapter.notifyDataSetChanged();
        updateStatusBtnSave();
    }

    @Override
    public void initLayout() {
        // Order matters: initView creates the page adapter and mode-specific state before the
        // image list and check-all box are synced.
        super.initLayout();
        initView();
        setUpRecyclerview();
        // Resetting the flag first lets checkUpdateAllPage set it again only if the presenter's
        // selected ids cover every page. Otherwise, in edit mode, the box could stay checked for a
        // partial selection.
        mPresenter.setCheckAllPage(false);
        checkUpdateAllPage(mPresenter.getListSelectedPage());
        // In add mode every page is selected again and the adapter is refreshed, so a new reply
        // starts with all pages selected.
        if (mPresenter.getType() == ADD_QUICK) {
            mCheckBoxSelectPageIV.setImageResource(R.drawable.ic_black_box_checked);
            List<String> listStingID = new ArrayList<>();
            for (PageDTO pageDTO : mPresenter.getQuiclReponse().getListPage()) {
                pageDTO.setSelected(true);
                listStingID.add(pageDTO.getPid());
            }
            mPresenter.updateSelectedPage(listStingID);
            pageAdapter.notifyDataSetChanged();
        }
    }

    void setUpRecyclerview() {
        RecyclerViewUtils.setupHorizontalRecyclerView(getViewContext(), mImageRv);
        // The adapter gets the presenter's own image list, so adds and removes made through the
        // presenter show after a notify call.
        addImageAdapter = new AddImageQuickRepone(getContext(), mPresenter.getQuiclReponse().getUriImageQuicks());
        mImageRv.setAdapter(addImageAdapter);
        addImageAdapter.setOnActionItemListener(new AddImageQuickRepone.OnActionItemListener() {
            @Override
            public void addImage() {
                showSelectCmtImage(mPresenter.getQuiclReponse().getUriImageQuicks());
                // Save is enabled as soon as the picker opens, before any image comes back. The
                // next updateStatusBtnSave call can turn it off again.
                btnSave.setEnabled(true);
                clearFocus();
            }

            @Override
            public void openImage(String mImageURL, int position) {
                mPresenter.showFullImage(position);
                clearFocus();
            }

            @Override
            public void removeImage(int position) {
                // The bounds check guards against a stale position. Only images with an id are
                // reported through addListImageRemove; images added here by the picker have only a
                // url.
                if (position >= 0 && position < mPresenter.getQuiclReponse().getUriImageQuicks().size()) {
                    UriImageQuick uriImage = mPresenter.getQuiclReponse().getUriImageQuicks().get(position);
                    mPresenter.getQuiclReponse().getUriImageQuicks().remove(position);
                    if (!StringUtils.isEmpty(uriImage.getId())) {
                        mPresenter.addListImageRemove(uriImage.getId());
                    }
                }
                addImageAdapter.notifyItemRemoved(position);
                // Items after the removed one change position. The range runs from position to the
                // new end, e.g. 5 images, remove index 1, then 3 items from index 1 are rebound
                // with a payload.
                addImageAdapter.notifyItemRangeChanged(position, mPresenter.getQuiclReponse().getUriImageQuicks().size() - position, new Object());
                clearFocus();
            }
        });
    }

    private void clearFocus() {
        txtContent.clearFocus();
    }

    @Override
    public void showSelectCmtImage(List<UriImageQuick> uriImages) {
        // The limit is the space left under COUNT_MAX_SELECT, e.g. 3 attached images leave room
        // for 7. Request code 1 is what onActivityResult checks.
        ImagePicker.create(this)
                .folderMode(true)
                .limit(AddNewQuickMessageFragment.COUNT_MAX_SELECT - uriImages.size())
                .theme(R.style.CustomImagePickerTheme)
                .start(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked. ImagePicker.getImages reads the picked images from the
        // result data, and the null or empty case is handled below.
        if (requestCode == 1) {
            List<Image> images = new ArrayList<>();
            images = ImagePicker.getImages(data);
            if (images != null && images.size() > 0) {
                for (Image image : images) {
                    UriImageQuick uriImage = new UriImageQuick();
                    uriImage.setUrl(image.getPath());
                    // Picked images are added to the end of the presenter's list with only a path
                    // set as url, and no id.
                    mPresenter.getQuiclReponse().getUriImageQuicks().add(uriImage);
                }
                // The refresh runs 400 ms later on the main thread, and the context check skips it
                // if the fragment is no longer attached by then.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (addImageAdapter != null) {
                            if (!Utils.isValidContextForExecute(getContext())) return;
                            mImageRv.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.animation_slide_left));
                            mImageRv.scheduleLayoutAnimation();
                            addImageAdapter.notifyDataSetChanged();
                        }
                    }
                }, 400);
            } else {
                // With nothing picked, the list is redrawn at once with the same slide animation
                // and no delay.
                if (addImageAdapter != null) {
                    mImageRv.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.animation_slide_left));
                    mImageRv.scheduleLayoutAnimation();
                    addImageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard before the presenter is told the view is gone.
        hideKeyboard();
        mPresenter.onDestroyView();
    }

    private void compressMultiRxJava(List<File> files) {

        // An empty list returns before any compression work starts.
        if (files.isEmpty()) {
            return;
        }

        Compress.compress(getContext(), files)
                .asListObservable()
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        // Walks the compressed files from last to first, so 3 files are added as
                        // index 2, 1, 0, in reverse of the order they were returned.
                        int count = files.size();
                        while (count > 0) {
                            UriImageQuick uriImage = new UriImageQuick();
                            uriImage.setUrl(files.get(count - 1).getPath());
                            mPresenter.getQuiclReponse().getUriImageQuicks().add(uriImage);
                            count--;
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (addImageAdapter != null) {
                                    if (!Utils.isValidContextForExecute(getContext())) return;
                                    mImageRv.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.animation_slide_left));
                                    mImageRv.scheduleLayoutAnimation();
                                    addImageAdapter.notifyDataSetChanged();
                                }
                            }
                        }, 400);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Compression failures are only printed; the image list and UI stay
                        // unchanged.
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        // The loading image uses the shared progress drawable; showLoading and hideLoading only
        // toggle and animate it.
        ivLoading.setImageDrawable(mProgress);
        setUpRecyclerViewPage();
        setUpEditTextContent();
        // In add mode Save starts disabled, Delete is hidden and every page is marked selected in
        // the presenter.
        if (mPresenter.getType() == ADD_QUICK) {
            titleCampaign.setText("Thêm câu trả lời");
            btnSave.setText("Tạo câu trả lời");
            btnSave.setEnabled(false);
            btnDelete.setVisibility(View.GONE);
            List<String> listStingID = new ArrayList<>();
            mPresenter.setCheckAllPage(true);
            mCheckBoxSelectPageIV.setImageResource(R.drawable.ic_black_box_checked);
            for (PageDTO pageDTO : mPresenter.getQuiclReponse().getListPage()) {
                pageDTO.setSelected(true);
                listStingID.add(pageDTO.getPid());
            }
            mPresenter.updateSelectedPage(listStingID);
        } else {
            titleCampaign.setText("Cập nhật câu trả lời nhanh");
            btnSave.setText("Cập nhật câu trả lời");
            btnSave.setEnabled(true);
            btnDelete.setVisibility(View.VISIBLE);
            // Edit mode loads the existing content using the same sequence that setupContent uses,
            // so placeholders are handled the same way.
            txtContent.setQuickReply(true);
            txtContent.setText(mPresenter.getQuiclReponse().getContent());
            txtContent.setShowIconClose(true);
            txtContent.updateTextHandler();
        }
        // Runs last and overrides the setEnabled calls above, because its text and page check
        // decides Save's final state.
        updateStatusBtnSave();
    }

    public void updateStatusBtnSave() {
        // Save needs non-empty text and at least one selected page. The background changes along
        // with the enabled state, so a disabled button also looks gray.
        if (txtContent.getText() == null || StringUtils.isEmpty(txtContent.getText().toString())
                || mPresenter.getListSelectedPage().size() == 0
        ) {
            btnSave.setEnabled(false);
            btnSave.setBackgroundResource(R.drawable.bg_gray_dark_bottom_right_radius_5dp);
        } else {
            btnSave.setEnabled(true);
            btnSave.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_fragment_add_new_quick_message;
    }

    @OnClick(R.id.btnSave)
    void createNewQuickReply() {
        // Repeats the checks from updateStatusBtnSave and shows an alert naming the first failing
        // condition, text first, then pages.
        if (txtContent.getText() == null || StringUtils.isEmpty(txtContent.getText().toString())) {
            showAlertDialog("Vui lòng nhập nội dung câu trả lời nhanh!");
        } else if (mPresenter.getListSelectedPage().size() == 0) {
            showAlertDialog("Vui lòng chọn ít nhất 1 page!");
        } else {
            mPresenter.createQuickReply(txtContent.getText().toString());
        }
    }


    @OnClick(R.id.btnDelete)
    void deleteNewQuickReply() {
        // Deletes only if the right button is confirmed; it passes the id of the reply held by the
        // presenter, and the left button does nothing.
        DialogUtils.showConfirmPopup(getActivity(), "Bạn có chắc chắn muốn xoá câu trả lời đã chọn không?",
                "Thông báo", "Hủy", "OK", true, new PopupNotification.OnActionListener() {
                    @Override
                    public void onClickRightAction() {
                        mPresenter.deleteQuickReponse(mPresenter.getQuiclReponse().getId());
                    }

                    @Override
                    public void onClickLeftAction() {

                    }
                });
    }

    @Override
    public void showSuccessDialog(String message) {
        DialogUtils.showSuccessPopup(getActivity(), message);
    }

    @OnClick(R.id.select_customer)
    void selectCustomer() {
        setupContent("Tên KH");
    }

    @OnClick(R.id.select_page_layout)
    void selectPage() {
        setupContent("Tên Page");
    }

    @OnClick(R.id.select_shop_layout)
    void selectShop() {
        setupContent("Tên Shop");
    }

    // Inserts "[title] " at the cursor, or at the end when the field has no focus.
    private void setupContent(String title) {
        // The cursor position comes from selection start only, so any selected text stays in place
        // and is not replaced.
        String originalStr = txtContent.getText().toString();
        int indexStart;
        int indexEnd;
        if (txtContent.isFocused()) {
            indexStart = txtContent.getSelectionStart();
            indexEnd = txtContent.getSelectionEnd();
        } else {
            indexStart = txtContent.length();
            indexEnd = txtContent.length();
        }

        // Stops when there is no selection (-1) or the cursor lies past the text. Example:
        // unfocused "Hi" gives start 2, the result is "Hi[Tên KH] " and the cursor goes to 2 + 9 =
        // 11.
        if (indexStart == -1 || indexEnd == -1 || (originalStr.length() < indexStart))
            return;

        String leftStr = originalStr.substring(0, indexStart);
        String rightStr = originalStr.substring(indexStart);
        String centerStr = "[" + title + "] ";
        String mergeStr = leftStr + centerStr + rightStr;
        // The text is set again as a whole, and the handler is refreshed so the new bracketed
        // placeholder is handled like any other.
        txtContent.setQuickReply(true);
        txtContent.setText(mergeStr);
        txtContent.setShowIconClose(true);
        txtContent.updateTextHandler();
        txtContent.setSelection(leftStr.length() + centerStr.length());
        // Focus is requested so that a second insert lands at the new cursor position and not at
        // the end.
        txtContent.requestFocus();
    }


    private void setUpEditTextContent() {
        txtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // A keyboard visibility listener is registered each time the field gains focus.
                if (b) {
                    setUpKeyboard();
                }
            }
        });
        txtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit re-checks Save, so clearing the text disables it at once.
                updateStatusBtnSave();
            }
        });
    }

    private void setUpKeyboard() {
        KeyboardUtils.addKeyboardVisibilityListener(getView(), new KeyboardUtils.OnKeyboardVisibiltyListener() {
            @Override
            public void onVisibilityChange(boolean keyboardShown) {
                // The bottom control bar is visible only while the keyboard is shown.
                if (keyboardShown) {
                    bottomControl.setVisibility(View.VISIBLE);
                } else {
                    bottomControl.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setUpRecyclerViewTag() {
        tagView.setTags(mPresenter.getListSubjectt());
        tagView.setVisibility(View.VISIBLE);

        tagView.setOnActionTagClick(new TagViewAutoReply.OnAddTagClickListener() {
            @Override
            public void onClickItem(Tag tag) {
                // Only the clicked tag is sent: a one-item list if it is now selected, or an empty
                // list if it was deselected.
                ArrayList<Tag> tags = new ArrayList<>();
                if (tag.isSelected()) {
                    tags.add(tag);
                }
                mPresenter.updateSelectedTag(tags);
                updateStatusBtnSave();
            }

            @Override
            public void addNewTag(String tagName) {
                // A name that matches an existing topic shows an alert and is not sent to the
                // presenter.
                String validate = validTag(tagName, mPresenter.getListSubjectt());
                if (!StringUtils.isEmpty(validate)) {
                    showAlertDialog(validate);
                    return;
                }
                if (Utils.isValidContextForExecute(getActivity()))
                    KeyboardUtils.hideKeyboard(getActivity());
                mPresenter.createSubject(tagName);
            }

            @Override
            public void onEditTag(String oldTag, String newTag, CallbackObj<String> obj) {
                String validate = validTag(newTag, mPresenter.getListSubjectt());
                if (!StringUtils.isEmpty(validate)) {
                    // On a duplicate name, the tag view's callback gets the error as well as the
                    // alert, so it can undo its pending edit.
                    obj.onError(validate);
                    showAlertDialog(validate);
                    return;
                }
                mPresenter.callUpdateTag(oldTag, newTag, obj);
            }

            @Override
            public void deleteTag(String tagName, CallbackObj<String> obj) {
                // The delete request with its callback goes to the presenter only after the
                // confirm button is pressed.
                DialogUtils.showConfirmPopup(getActivity(), "Bạn có chắc chắn xóa chủ đề này?",
                        "Thông báo", "Hủy", "Xóa", true, new PopupNotification.OnActionListener() {
                            @Override
                            public void onClickRightAction() {
                                mPresenter.callDeleteTag(tagName, obj);
                            }

                            @Override
                            public void onClickLeftAction() {

                            }
                        });
            }

            @Override
            public void save() {

            }

            @Override
            public void showAlert(String msg) {

            }
        });
    }

    private String validTag(String string, List<Tag> tags) {
        // An empty result means the name is acceptable. The match is exact and case-sensitive, and
        // tags with empty names are skipped.
        String messageCheck = "";
        for (Tag tag : tags) {
            if (!StringUtils.isEmpty(tag.getName()) && tag.getName().equals(string)) {
                messageCheck = "Chủ đề đã tồn tại";
                return messageCheck;
            }
        }
        return messageCheck;
    }

    private void setUpRecyclerViewPage() {
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mRcvChatSpeed);
        // The adapter shares the presenter's page list; the flag passed to it is taken as given.
        pageAdapter = new PageSettingForEmployeeAdapter(mPresenter.getQuiclReponse().getListPage(), true);
        mRcvChatSpeed.setAdapter(pageAdapter);
        pageAdapter.setOnItemClickListener(new PageSettingForEmployeeAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(PageDTO pageDTO, int position) {
                // The selected ids are rebuilt from every page's selected flag rather than from
                // the clicked item alone, so the presenter always gets the whole current
                // selection.
                List<String> listPageID = new ArrayList<>();
                for (PageDTO page : mPresenter.getQuiclReponse().getListPage()) {
                    if (page.isSelected()) {
                        listPageID.add(page.getPid());
                    }
                }
                mPresenter.updateSelectedPage(listPageID);
                checkUpdateAllPage(listPageID);
                updateStatusBtnSave();
            }
        });
    }

    @Override
    public void checkUpdateAllPage(List<String> listPageID) {
        // Changes state only when the flag and the counts disagree. With 5 pages, 5 ids and the
        // flag false, the box becomes checked; with 4 ids and the flag true, it becomes unchecked.
        // In any other case nothing changes.
        if (listPageID.size() == mPresenter.getQuiclReponse().getListPage().size() && !mPresenter.getCheckAllPage()) {
            mPresenter.setCheckAllPage(true);
            mCheckBoxSelectPageIV.setImageResource(R.drawable.ic_black_box_checked);
        } else if (listPageID.size() != mPresenter.getQuiclReponse().getListPage().size() && mPresenter.getCheckAllPage()) {
            mPresenter.setCheckAllPage(false);
            mCheckBoxSelectPageIV.setImageResource(R.drawable.ic_black_box_uncheck);
        }
    }

    @Override
    public int getTypeEditTag() {
        // Returns the tag view's current mode, ADD_QUICK or EDIT_QUICK, after any toggles by
        // editChuDe.
        return tagView.getType();
    }

    @Override
    public void createQuickReplySuccess() {
        // The popup appears only while the activity is usable. Its confirm button goes back
        // through the presenter, which is null-checked because the popup can outlive it.
        if (Utils.isValidContextForExecute(getActivity()))
            DialogUtils.showSuccessPopup(getActivity(), "Tạo câu trả lời nhanh thành công", new PopupNotification.OnActionListener() {
                @Override
                public void onClickRightAction() {
                    if (mPresenter != null) {
                        mPresenter.back();
                    }
                }

                @Override
                public void onClickLeftAction() {

                }
            });
    }

    @Override
    public void updateQuickReplySuccess() {
        // The popup is shown only while the activity is usable, and its confirm button navigates
        // back.
        if (Utils.isValidContextForExecute(getActivity()))

            DialogUtils.showSuccessPopup(getActivity(), "Sửa câu trả lời nhanh thành công", new PopupNotification.OnActionListener() {
                @Override
                public void onClickRightAction() {
                    if (mPresenter != null) {
                        mPresenter.back();
                    }
                }

                @Override
                public void onClickLeftAction() {

                }
            });
    }

    @Override
    public void deleteQuickReplySuccess() {
        // The popup is shown only while the activity is usable, and its confirm button navigates
        // back.
        if (Utils.isValidContextForExecute(getActivity()))

            DialogUtils.showSuccessPopup(getActivity(), "Xóa câu trả lời nhanh thành công", new PopupNotification.OnActionListener() {
                @Override
                public void onClickRightAction() {
                    if (mPresenter != null) {
                        mPresenter.back();
                    }
                }

                @Override
                public void onClickLeftAction() {

                }
            });
    }

    @Override
    public void showLoading() {
        // Starts the shared drawable's animation while the loading image is shown.
        ivLoading.setVisibility(View.VISIBLE);
        mProgress.start();
    }

    @Override
    public void hideLoading() {
        // Stops the drawable as the image is hidden, so the animation does not keep running off
        // screen.
        ivLoading.setVisibility(View.GONE);
        mProgress.stop();
    }
}
