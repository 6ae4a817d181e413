/*
 * Non-cancelable dialog that makes the user pick either a pickup shift or a post office for a
 * PackageItemModel before going on. Callers set the shift list, the item model and an
 * OnActionListener, and may set the source with setFrom, before showing it. Each choice made in
 * the two anchored EasyPopup lists is written straight into the item model, then setupUI refreshes
 * the labels and the OK button colour. OK refuses while neither is chosen, fills in the first
 * shift when only a post office is set, then calls onUpdate and closes.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.PostOfficeAdapterV2;
import com.bradenex.orderprocess.neworderv3.adapter.ListTimesAdapter;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.model.PickOptionType;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.popup.EasyPopup;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.view.SingleClickListener;

import java.util.ArrayList;

public class OverloadPopup extends BaseDialogFragment2 {
    /**
     * Values for from; they only change which error message OK shows.
     */
    public static final int CAPACITY = 0;
    public static final int BLOCK_PICK_ADDRESS = 1;

    @BindView(R.id.tvPostOffice)
    GhtkTextView tvPostOffice;

    @BindView(R.id.tvPickWorkShift)
    GhtkTextView tvPickWorkShift;

    @BindView(R.id.btnOk)
    GhtkTextView btnOK;

    @BindView(R.id.view2)
    View linePostOffice;

    private ArrayList<ShiftTime> shiftTimeList;
    /**
     * Set from the shift list popup, or defaulted by OK when only a post office was chosen.
     */
    private ShiftTime shiftTimeSelected = null;
    /**
     * Must be set before the user taps OK or opens the post office list, because both read it
     * without a null check.
     */
    private PackageItemModel itemModel;
    OnActionListener onActionListener;
    private int from = CAPACITY;

    public void setFrom(int from) {
        this.from = from;
    }

    public static OverloadPopup newInstance() {
        return new OverloadPopup();
    }

    public void setListShiftTimes(ArrayList<ShiftTime> shiftTimes) {
        this.shiftTimeList = shiftTimes;
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.overload_for_c2c_popup;
    }

    @Override
    protected void setupViews(View rootView) {
        // Back presses and outside taps cannot close the dialog, so the OK path is the only way
        // out here.
        setCancelable(false);
        startAnimation();
        setupUI();
    }

    private void setupUI() {
        // The post office label is filled only under POST_OFFICE, so a name stored under another
        // option type is not shown.
        if (itemModel != null && itemModel.getPickOptionType() == PickOptionType.POST_OFFICE) {
            tvPostOffice.setText(itemModel.getPostOfficeName());
        }

        if (shiftTimeSelected != null) {
            tvPickWorkShift.setText(shiftTimeSelected.name);
        }

        // Green when a post office id is set under POST_OFFICE or a shift is chosen, grey
        // otherwise; the colour is only a hint, because the click handler below makes its own
        // check.
        if ((itemModel != null && itemModel.getPickOptionType() == PickOptionType.POST_OFFICE && !StringUtils.isEmpty(itemModel.getPost_office())) || shiftTimeSelected != null) {
            btnOK.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
        } else {
            btnOK.setBackgroundResource(R.drawable.bg_gray_round_radius_3dp);
        }

        // setupUI runs again after every choice, so each run replaces the previous listener.
        btnOK.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // This check reads the post office id whatever the pick option type is.
                if(shiftTimeSelected == null && StringUtils.isEmpty(itemModel.getPost_office())) {
                    // BLOCK_PICK_ADDRESS gets a message asking only for a post office; any other
                    // value gets one asking for a shift or a post office.
                    if(from == BLOCK_PICK_ADDRESS) {
                        showMessageError("Vui lòng chọn bưu cục để gửi hàng");
                    }else {
                        showMessageError("Vui lòng chọn phiên lấy hoặc bưu cục gửi hàng");
                    }
                }else {
                    // A post office was chosen without a shift: default to the first shift
                    if(shiftTimeSelected == null && !StringUtils.isEmpty(itemModel.getPost_office()) && shiftTimeList != null && shiftTimeList.size() > 0) {
                        shiftTimeSelected = shiftTimeList.get(0);
                        itemModel.setmPickTimeSelected(shiftTimeSelected);
                        itemModel.setPickTimes(shiftTimeList);
                        itemModel.setPickTime(shiftTimeSelected.type);
                    }
                    // The optional listener is told to update before the dialog animates out.
                    if(onActionListener != null) {
                        onActionListener.onUpdate();
                    }
                    dismissAnimation();
                }
            }
        });
    }

    public OverloadPopup setItemModel(PackageItemModel itemModel) {

        this.itemModel = itemModel;
        return this;
    }

    @OnClick(R.id.rlContainerTime)
    public void showTime(View view) {
        // With no shifts, the time list is never opened.
        if (shiftTimeList == null || shiftTimeList.isEmpty()) return;
        // The list popup is as wide as the tapped row and is shown anchored to it.
        EasyPopup pickShifTime = EasyPopup.create()
                .setContext(getContext())
                .setContentView(R.layout.item_pick_address_view)
                .setWidth(view.getWidth())
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup easyPopup) {
                        initViewTimesPopup(view, easyPopup);
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .apply();

        pickShifTime.showAtAnchorView(view, 2, 4);
    }

    private void initViewTimesPopup(View mContentView, EasyPopup easyPopup) {
        RecyclerViewMaxHeight rvPickAddress = mContentView.findViewById(R.id.rvPickAddress);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rvPickAddress);
        ListTimesAdapter pickTimeAdapter = new ListTimesAdapter(shiftTimeList);
        pickTimeAdapter.setOnClickItemListener(position -> {
            // Only an in-range position changes the selection; any other position just closes the
            // list.
            if (position >= 0 && position < shiftTimeList.size()) {
                shiftTimeSelected = shiftTimeList.get(position);
                // Stores the shift, the whole list and the shift's type on itemModel, the same
                // three fields OK fills when it defaults to the first shift.
                itemModel.setmPickTimeSelected(shiftTimeSelected);
                itemModel.setPickTimes(shiftTimeList);
                itemModel.setPickTime(shiftTimeSelected.type);
                easyPopup.dismiss();
                setupUI();
            }
            easyPopup.dismiss();
        });
        rvPickAddress.setAdapter(pickTimeAdapter);
    }

    @OnClick(R.id.rlPostOffice)
    public void showPopupPostOffice(View view) {
        // Without a context the fragment is not attached, so nothing is shown.
        if (getContext() == null || getContext().getResources() == null) return;
        EasyPopup pickTimePopUp = EasyPopup.create()
                .setContext(getContext())
                .setContentView(R.layout.item_post_office_view)
                .setWidth(view.getWidth())
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup easyPopup) {
                        initViewPostOfficePopup(view, easyPopup);
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .apply();
        pickTimePopUp.showAtAnchorView(view, 2, 4);
    }

    private void initViewPostOfficePopup(View view, EasyPopup easyPopup) {
        RecyclerViewMaxHeight resPostOffice = view.findViewById(R.id.rvPostOffice);
        resPostOffice.setHeight(300);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), resPostOffice, true);
        // Selection flags are recomputed only when a post office id is set; otherwise the flags on
        // itemModel's post offices stay as they were.
        if (!StringUtils.isEmpty(itemModel.getPost_office())) {
            for (PostOffice po : itemModel.getPostOffices()) {
                // An item is marked only if its id is non-empty, equals the chosen id and the pick
                // option is POST_OFFICE, so under another option type every item is cleared.
                if (!StringUtils.isEmpty(po.id) && itemModel.getPost_office().equals(po.id) && itemModel.getPickOptionType() == PickOptionType.POST_OFFICE) {
                    po.isSelected = true;
                } else {
                    po.isSelected = false;
                }
            }
        }
        // The adapter is given itemModel's post office list, whose flags were set above.
        PostOfficeAdapterV2 postOfficeAapter = new PostOfficeAdapterV2(itemModel.getPostOffices());
        postOfficeAapter.setPostOfficeListItemSelection(new PostOfficeAdapterV2.IFPostOfficeItemClicked() {

            @Override
            public void onShowMap(int position, PostOffice po) {

            }

            @Override
            public void onSelected(int position, PostOffice po) {
                // Choosing a post office switches the pick option to POST_OFFICE and stores its id
                // and name; a shift chosen earlier is kept.
                itemModel.setPickOptionType(PickOptionType.POST_OFFICE);
                itemModel.setPost_office(po.id);
                itemModel.setPostOfficeName(po.name);
                easyPopup.dismiss();
                setupUI();
            }
        });
        resPostOffice.setAdapter(postOfficeAapter);
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }

    @Override
    protected void startPresent() {

    }

    public interface OnActionListener {
        void onUpdate();
    }
}
