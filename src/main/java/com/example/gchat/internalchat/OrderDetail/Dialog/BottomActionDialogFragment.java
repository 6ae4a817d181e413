/*
 * Shows a bottom-anchored dialog that lists the actions for one Order as a nested, expandable
 * menu. setOrder must be called before the view is created, because onCreateView builds the menu
 * only when an order is present. initView composes four top-level groups, and the status-update
 * entry inside the first group gets its sub-actions from the order's package_status_id. Leaf taps
 * travel from the nested BottomActionAdapter instances through the adapter listener to whatever
 * was set with setOnItemMenuClickListener. onActivityCreated then makes the window full width,
 * content height and bottom-aligned.
 */
package com.example.gchat.internalchat.OrderDetail.Dialog;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.EComBaseDialogFragment;
import com.example.gchat.internalchat.OrderDetail.Model.MenuAction;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.EcomModels.Order;

import java.util.ArrayList;
import java.util.List;

public class BottomActionDialogFragment extends EComBaseDialogFragment {
    @BindView(R.id.action_rv)
    RecyclerView mActionRv;


    /**
     * Set through setOrder. While it is null, initView is skipped and the list shows nothing.
     */
    private Order mOrder;

    List<MenuAction> mMenuActions;

    BottomActionAdapter mBottomActionAdapter;

    /**
     * Both listed view ids close the dialog.
     */
    @OnClick({4113, 6995})
    public void onBack(){
        dismiss();
    }

    /**
     * The adapter's listener reads this field at tap time, so the field may be set before or after
     * initView.
     */
    private BottomActionAdapter.OnItemMenuClickListener mOnItemMenuClickListener;


    public static BottomActionDialogFragment newInstance(){
        return new BottomActionDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.internal_fragment_bottom_action_dialog,container,false);
        // It calls requestFeature on the dialog window, which Android accepts only before the
        // window's content is set. It also needs getDialog() to be non-null, which holds when the
        // fragment is shown as a dialog.
        setupDialogFullSize(this,view);

        ButterKnife.bind(this,view);
        // Without an order no adapter is attached, and mActionRv stays empty.
        if (mOrder != null){
            initView();
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Copying the current attributes keeps everything else and overrides only width, height,
        // gravity and animation.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getDialog().getWindow()
                .getAttributes());

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.DialogAnimation;

        getDialog().getWindow().setAttributes(params);
        getDialog().setCanceledOnTouchOutside(true);
        // A transparent window and decor background, together with a zero dim amount, let the
        // layout draw its own background with nothing darkened behind the sheet.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        getDialog().getWindow().setDimAmount(0);

    }

    private void initView() {
        RecyclerUtils.setupVerticalRecyclerView(getActivity(),mActionRv);
        // A fresh list is created on each call, so the groups are not duplicated if the menu is
        // rebuilt.
        mMenuActions = new ArrayList<>();

        // These entries go under the first top-level group, and the order of the add calls is the
        // display order.
        ArrayList<MenuAction> actionList1 = new ArrayList<>();
        actionList1.add(new MenuAction(11,"Điều phối lấy hàng"));
        actionList1.add(new MenuAction(12,"Xuất hàng giao"));
        actionList1.add(new MenuAction(13,"Xuất hàng trả"));

        // Only the candidates that the switch below adds appear under the status-update entry; the
        // others are built but unused.
        ArrayList<MenuAction> subActions3 = new ArrayList<>();
        MenuAction subAction31 = new MenuAction(141,"Đã lấy hàng");
        MenuAction subAction32 = new MenuAction(142,"Đã giao hàng");
        MenuAction subAction34 = new MenuAction(143,"Không lấy được hàng");
        MenuAction subAction35 = new MenuAction(144,"Delay lấy hàng");
        MenuAction subAction36 = new MenuAction(145,"Không giao được hàng");
        MenuAction subAction37 = new MenuAction(146,"Delay giao hàng");
        MenuAction subAction38 = new MenuAction(147,"Đã đối soát công nợ trả hàng");
        MenuAction subAction39 = new MenuAction(148,"Huỷ trả");



        // A null status throws NullPointerException at the switch. A status that matches no case
        // leaves subActions3 empty, and the adapter then treats the status-update entry as a leaf
        // that reports its tap directly.
        String status_id = mOrder.package_status_id;

        // status update options depend on the current package status
        switch (status_id){
            // Example: status "7" yields two sub-actions, subAction31 followed by subAction35.
            case "1":
            case "2":
                subActions3.add(subAction31);
                subActions3.add(subAction34);
                subActions3.add(subAction35);
                break;

            case "7":
                subActions3.add(subAction31);
                subActions3.add(subAction35);
                break;

            case "8":
                subActions3.add(subAction31);
                subActions3.add(subAction34);
                break;

            case "12":
                // Cases "12" and "4" build their own entries with their own ids instead of reusing
                // the shared candidates above.
                subActions3.add(new MenuAction(1411,"Đang lấy hàng"));
                subActions3.add(new MenuAction(1412,"Đã lấy hàng"));
                subActions3.add(new MenuAction(1413,"Delay lấy hàng"));
                subActions3.add(new MenuAction(1414,"Huỷ/Không lấy hàng"));
                break;

            case "3":
                subActions3.add(subAction32);
                subActions3.add(subAction36);
                subActions3.add(subAction37);
                subActions3.add(subAction39);
                break;

            case "9":
                subActions3.add(subAction32);
                subActions3.add(subAction37);
                subActions3.add(subAction38);
                break;

            case "10":
                subActions3.add(subAction32);
                subActions3.add(subAction36);
                subActions3.add(subAction38);
                subActions3.add(subAction39);
                break;

            case "4":
                subActions3.add(new MenuAction(1401,"Đang giao hàng"));
                subActions3.add(new MenuAction(1402,"Đã giao hàng"));
                subActions3.add(new MenuAction(1403,"Đã giao 1 phần"));
                subActions3.add(new MenuAction(1404,"Delay giao hàng"));
                subActions3.add(new MenuAction(1405,"Huỷ/Trả"));
                break;

        }

        // The status-update entry is appended after the three fixed entries, whatever the switch
        // produced.
        actionList1.add(new MenuAction(14,"Cập nhật trạng thái",subActions3));


        ArrayList<MenuAction> subActions4 = new ArrayList<>();
        MenuAction subAction41 = new MenuAction(150,"In phiếu giao");
        MenuAction subAction42 = new MenuAction(151,"In phiếu trả");
        MenuAction subAction43 = new MenuAction(152,"In phiếu hẹn");
        subActions4.add(subAction41);
        subActions4.add(subAction42);
        subActions4.add(subAction43);
        actionList1.add(new MenuAction(15,"In phiếu",subActions4));

        actionList1.add(new MenuAction(16,"Ghi chú"));
        actionList1.add(new MenuAction(17,"Chọn giỏ lấy"));
        actionList1.add(new MenuAction(18,"Chọn giỏ giao"));
        actionList1.add(new MenuAction(19,"Tìm thấy hàng"));
        actionList1.add(new MenuAction(1000,"Báo quá cân"));
        actionList1.add(new MenuAction(1001,"Chấm điểm COD"));

        // Top-level groups carry an icon resource. Nested entries use the shorter constructor, and
        // the adapter hides the icon when drawableId is not positive.
        mMenuActions.add(new MenuAction(1, R.drawable.ic_action_option,"Thao tác đơn hàng",actionList1));

        ArrayList<MenuAction> menuEditActions = new ArrayList<>();
        MenuAction menuEdit1 = new MenuAction(20,"Sửa cân");
        MenuAction menuEdit2 = new MenuAction(21,"Sửa thông tin lấy hàng");
        // setDescription returns the entry, so it chains. The adapter shows a description under
        // the title only when it is non-empty.
        MenuAction menuEdit3 = new MenuAction(22,"Sửa thông tin giao hàng")
                .setDescription("Sửa cân, phí ship, thông tin giao hàng");
        MenuAction menuEdit4 = new MenuAction(23,"Sửa thông tin trả hàng");


        menuEditActions.add(menuEdit1);
        menuEditActions.add(menuEdit2);
        menuEditActions.add(menuEdit3);
        menuEditActions.add(menuEdit4);

        mMenuActions.add(new MenuAction(2,R.drawable.ic_action_edit,"Sửa thông tin đơn hàng",menuEditActions));

        ArrayList<MenuAction> menuRequest = new ArrayList<>();
        MenuAction menu1 = new MenuAction(30,"Yêu cầu nội bộ");
        MenuAction menu2 = new MenuAction(31,"Tạo yêu cầu cho shop");

        menuRequest.add(menu1);
        menuRequest.add(menu2);

        mMenuActions.add(new MenuAction(3,R.drawable.ic_action_message,"Gửi yêu cầu",menuRequest));

        ArrayList<MenuAction> contactOrders = new ArrayList<>();
        MenuAction contactCOD1 = new MenuAction(41,"Liên hệ COD lấy");
        MenuAction contactCOD2 = new MenuAction(42,"Liên hệ COD giao");
        MenuAction contactCOD3 = new MenuAction(43,"Liên hệ COD trả");
        MenuAction contactCustomer = new MenuAction(44,"Liên hệ khách");
        MenuAction contactShop = new MenuAction(45,"Liên hệ shop");

        contactOrders.add(contactCOD1);
        contactOrders.add(contactCOD2);
        contactOrders.add(contactCOD3);
        contactOrders.add(contactCustomer);
        contactOrders.add(contactShop);

        mMenuActions.add(new MenuAction(4,R.drawable.ic_action_call,"Liên hệ",contactOrders));

        // Each nested adapter receives this same listener, so a leaf tap at any depth ends up here
        // and is forwarded to mOnItemMenuClickListener if one is set.
        mBottomActionAdapter = new BottomActionAdapter(mMenuActions)
                .setOnItemMenuClickListener(new BottomActionAdapter.OnItemMenuClickListener() {
                    @Override
                    public void onItemClickListener(MenuAction action) {
                        if (mOnItemMenuClickListener != null){
                            mOnItemMenuClickListener.onItemClickListener(action);
                        }
                    }
                }).setOnItemMenuExpandListener(new BottomActionAdapter.OnItemMenuExpandListener() {
                    // Expand and collapse events are received but ignored here.
                    @Override
                    public void onExpandOrCollapse(boolean isExpand) {

                    }
                });

        mActionRv.setAdapter(mBottomActionAdapter);

        // After 50 ms the top-level map is cleared, so every group is first shown collapsed,
        // overriding the adapter's all-expanded default.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBottomActionAdapter.collapseAllExpand();
            }
        },50);
    }

    /**
     * Returns this so calls can chain after newInstance.
     */
    public BottomActionDialogFragment setOnItemMenuClickListener(BottomActionAdapter.OnItemMenuClickListener l){
        this.mOnItemMenuClickListener = l;
        return this;
    }

    /**
     * Must be called before the dialog's view is created for the menu to appear.
     */
    public BottomActionDialogFragment setOrder(Order order){
        this.mOrder = order;
        return this;
    }



    /**
     * Subtracts 20 raw pixels from the display size and uses the result as the view's minimum
     * size. Example: a 1080 by 1920 display gives a minimum of 1060 by 1900. If no window manager
     * is available, the view's minimum size is left unchanged.
     */
    public static void setupDialogFullSize(DialogFragment dialogFragment, View view){
        // Resize mode lets the window shrink when the soft keyboard opens.
        dialogFragment.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogFragment.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = dialogFragment.getActivity().getWindowManager();
        if (windowManager != null){
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);

            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;

            float padding20dp = 20;
            width = (int) (width-padding20dp);
            height = (int) (height-padding20dp);
            view.setMinimumWidth(width);
            view.setMinimumHeight(height);
        }
    }



}
