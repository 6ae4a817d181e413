/*
 * Lets the user choose which tags apply to one or more orders and submits the chosen tag names
 * together with the package ids in a single POST request. A caller configures the dialog through
 * chainable setters that seed the tag list, the initially selected names and the ids before the
 * view is set up, since setupViews reads those lists into the tag view and title. tagSel tracks
 * the live selection and tagSelCache the initial one; setUpButton compares them to color the
 * submit button, and the submit click repeats the same comparison, so a request is sent only when
 * the selection has changed. On success the listener's onReload is called and the dialog closes.
 */
package com.bradenex.orderprocess.fragment.tags;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.utils.JsonGetDataResult;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.tags.GhtkTagView;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.ViewUtils;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PopupActionAddTagV2 extends BaseDialogFragment2 {

    @BindView(R.id.tagView)
    GhtkTagView tagView;

    @BindView(R.id.title_tv)
    GhtkTextView title;

    @BindView(R.id.rlSubmit)
    RelativeLayout button;

    @BindView(R.id.ic_back_iv)
    ImageView imageView;

    BaseController baseControllerX;

    /**
     * Creates the controller lazily on first request, using the context current at that moment,
     * then reuses it for later requests.
     */
    public BaseController getBaseControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getContext());
        }
        return baseControllerX;
    }

    /**
     * Tags shown in the tag view; filled only by setTag or setTagOrder.
     */
    private List<Tag> tags = new ArrayList<>();
    /**
     * Names currently selected; the tag listeners add a name only when checkTag finds it absent,
     * so they add no duplicates.
     */
    private List<String> tagSel = new ArrayList<>();
    /**
     * Snapshot of the initial selection taken at the end of setTag or setTagOrder, used to detect
     * whether the user changed anything.
     */
    private List<String> tagSelCache = new ArrayList<>();
    /**
     * Both id lists are joined into pkg_ids on submit, but only this one is counted in the title.
     */
    private List<String> ids = new ArrayList<>();
    private List<String> idsEcom = new ArrayList<>();
    private boolean isDetailOrder = false;
    private boolean isMutiOrder = false;

    public PopupActionAddTagV2 setMutiOrder(boolean isMutiOrder) {
        this.isMutiOrder = isMutiOrder;
        return this;
    }

    public PopupActionAddTagV2 setType(boolean isDetailOrder) {
        this.isDetailOrder = isDetailOrder;
        return this;
    }

    /**
     * Does nothing if either array is null; tags in the second array mark matching tags in the
     * first as selected, matched by id.
     */
    public PopupActionAddTagV2 setTag(JSONArray jsonArray, JSONArray jsonArrayListGHTK) {
        if (jsonArray == null || jsonArrayListGHTK == null) {
            return this;
        }
        List<Tag> listTagGHTK = new ArrayList<>();
        for (int i = 0; i < jsonArrayListGHTK.length(); i++) {
            Tag tag = new Tag(BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArrayListGHTK));
            listTagGHTK.add(tag);
        }
        // With no preselected tags every tag is added as-is, including any with a null id, and
        // tagSelCache stays untouched.
        if (listTagGHTK.isEmpty()) {
            for (int i = 0; i < jsonArray.length(); i++) {
                tags.add(new Tag(JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
            }
        } else {
            for (int i = 0; i < jsonArray.length(); i++) {
                Tag tag = new Tag(JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                for (Tag item : listTagGHTK) {
                    if (item.getId().equals(tag.getId())) {
                        tag.setSelected(true);
                        tagSel.add(tag.getName());
                        break;
                    }
                }
                // In this branch only tags with a non-null id are listed.
                if (tag.getId() != null) {
                    tags.add(tag);
                }
            }
            // Example: tags A, B, C with B preselected give tagSel [B] and tagSelCache [B], so the
            // submit button starts gray.
            tagSelCache.addAll(tagSel);
        }
        return this;
    }

    /**
     * Same seeding as setTag, but preselected tags are matched by name rather than id, and there
     * is no branch for an empty preselection.
     */
    public PopupActionAddTagV2 setTagOrder(JSONArray jsonArray, List<gchat.ghtk.gservice.model.Tag> listTagGHTK) {
        if (jsonArray == null) {
            return this;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            Tag tag = new Tag(JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, jsonArray));
            for (gchat.ghtk.gservice.model.Tag item : listTagGHTK) {
                if (item.getName().equals(tag.getName())) {
                    tag.setSelected(true);
                    tagSel.add(tag.getName());
                    break;
                }
            }
            if (tag.getId() != null) {
                tags.add(tag);
            }
        }
        tagSelCache.addAll(tagSel);
        return this;

    }

    /**
     * Null or empty lists are skipped; repeated calls append rather than replace.
     */
    public PopupActionAddTagV2 setIds(List<String> idsFv, List<String> idsX) {
        if (idsFv != null && !idsFv.isEmpty()) {
            this.idsEcom.addAll(idsFv);
        }
        if (idsX != null && !idsX.isEmpty()) {
            this.ids.addAll(idsX);
        }
        return this;
    }

    public static PopupActionAddTagV2 newInstance() {
        PopupActionAddTagV2 f = new PopupActionAddTagV2();

        Bundle args = new Bundle();
        f.setArguments(args);

        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_add_tag;
    }

    public OnListenerBack onListenerBack;

    @Override
    protected void setupViews(View view) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // Removes the title bar and makes the window background transparent so only the
            // layout's own shape is visible, centered on screen.
            getDialog().getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setGravity(Gravity.CENTER);
        }

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Grows the dialog from zero scale and full transparency to full size and opacity over
            // 300 ms.
            ObjectAnimator bounceAnimX = ObjectAnimator.ofPropertyValuesHolder(getDialog().getWindow().getDecorView(),
                    PropertyValuesHolder.ofFloat("scaleX", 0, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0, 1f),
                    PropertyValuesHolder.ofFloat("alpha",0, 1f));
            bounceAnimX.setDuration(300L);
            bounceAnimX.start();
        }

        setUpButton();
        button.setOnClickListener(v -> {
            // Repeats setUpButton's test so a request goes out only when the selection differs
            // from the initial one. Example: initial [A, B] and current [A] share contents but
            // have sizes 2 and 1, so it submits; current [B, A] does not.
            if (!(tagSelCache.containsAll(tagSel) && (tagSelCache.size()) == tagSel.size())
                    && !(tagSelCache.isEmpty() && tagSel.isEmpty())) {
                addTagOrderEcom();
            }
        });


        imageView.setOnClickListener(v -> ViewUtils.animationHideDialog(getDialog()));

        tagView.setData(tags);
        tagView.show(1);

        tagView.setListener(new GhtkTagView.OnTagClickListener() {
            @Override
            public void addNewTag(Tag tag) {
                if (!checkTag(tag.getName())) {
                    tagSel.add(tag.getName());
                    setUpButton();
                }
            }

            @Override
            public void onTagClick(Tag tag) {
                // The tag's selected flag decides whether its name joins or leaves tagSel;
                // setUpButton then recolors the submit button.
                if (tag.isSelected()) {
                    if (!checkTag(tag.getName())) {
                        tagSel.add(tag.getName());
                    }
                } else {
                    if (checkTag(tag.getName())) {
                        tagSel.remove(tag.getName());
                    }
                }
                setUpButton();
            }

            @Override
            public void showAlert(String msg) {
                showMessageError(msg);
            }
        });

        if (isDetailOrder) {
            title.setText("Gắn tag");
        } else {
            title.setText(String.format("Gắn tag %s ĐH", ids.size()));
        }
    }

    /**
     * Gray means no change from the initial selection and green means a submit will send a
     * request; containsAll plus equal size counts as the same selection, which holds because the
     * listeners never add a name twice.
     */
    public void setUpButton() {
        if ((tagSelCache.containsAll(tagSel) && (tagSelCache.size()) == tagSel.size())
                || (tagSelCache.isEmpty() && tagSel.isEmpty())) {
            button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_gray_round_no_stroke_radius_3dp));
        } else {
            button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_round_no_stroke_radius_3dp));
        }
    }

    private void addTagOrderEcom() {
        showProgressDialog(true);
        List<String> listAll = new ArrayList<>();

        RequestParam requestParam = new RequestParam();
        // Sends the full current selection of names, not only the added or removed ones, so the
        // request carries the complete final set.
        requestParam.addParam("names", tagSel);

        // ids come first, then idsEcom, all in one pkg_ids list.
        listAll.addAll(ids);
        listAll.addAll(idsEcom);

        requestParam.addParam("pkg_ids", listAll);
        getBaseControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.POST_METHOD, true,
                "api/fulfilment/v1/package/draft/add/tag/multiple-v2", requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        showProgressDialog(false);
                        // On success the caller can reload before the dialog closes; on failure
                        // the dialog stays open with the message so the user can retry.
                        if (result.success) {
                            DialogUtils.showSuccessPopup(getActivity(), "Gắn tag thành công!");
                            if (onListenerBack != null) {
                                onListenerBack.onReload();
                            }
                            dismiss();
                        } else {
                            showProgressDialog(false);
                            showMessageError(result.msg);

                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);
                        showMessageError(error);
                    }
                });
    }

    /**
     * Linear search for an exact name match; an empty selection returns false straight away.
     */
    private boolean checkTag(String name) {
        if (tagSel.isEmpty()) {
            return false;
        }
        for (String item : tagSel) {
            if (item.equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onStart() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Set before super.onStart so the window animation style and wrap-content size are in
            // place when the dialog is shown.
            getDialog().getWindow().getAttributes().windowAnimations = R.style.MyCustomTheme;
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        super.onStart();
    }

    /**
     * Optional; without a listener a successful submit just closes the dialog.
     */
    public PopupActionAddTagV2 setOnListenerBack(OnListenerBack onListenerBack) {
        this.onListenerBack = onListenerBack;
        return this;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    public interface OnListenerBack {
        void onReload();
    }
}
