package com.bradenex.orderprocess.neworderv3.adapter.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.PopupPostOfficeBBS;
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.DialogMessageNotCancelOrder;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderVH;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.StatusAddressModel;
import com.bradenex.orderprocess.PickOptionType;
import com.bradenex.orderprocess.TransportOptionType;
import com.bradenex.orderprocess.TransportType;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;

/**
 * Row holder for one package. It binds the pick-up option choice (at location or post office) and
 * the pick and deliver time controls.
 */
public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {
    @BindView(R2.id.llPickEco)
    LinearLayout llPickEco;
    @BindView(R2.id.disablePickLocation)
    View disablePickLocation;
    @BindView(R2.id.cbPickLocation)
    GhtkCheckBox cbPickLocation;
    @BindView(R2.id.cbPickPostOffice)
    GhtkCheckBox cbPickPostOffice;
    @BindView(R2.id.tvcbPickPostOffice)
    GhtkTextView tvcbPickPostOffice;
    @BindView(R2.id.tvInFoPostOfficeBBS)
    GhtkTextView tvInFoPostOfficeBBS;
    @BindView(R2.id.disablePickPostOffice)
    View disablePickPostOffice;

    @BindView(R2.id.viewPickToPlace)
    LinearLayout viewPickToPlace;
    @BindView(R2.id.viewPickToPostOffice)
    LinearLayout viewPickToPostOffice;

    @BindView(R2.id.viewSelectPostOffice)
    RelativeLayout viewSelectPostOffice;

    @BindView(R2.id.llTimeNormal)
    LinearLayout llTimeNormal;

    @BindView(R2.id.viewScheduledDeliverTime)
    LinearLayout viewScheduledDeliverTime;
    @BindView(R2.id.viewScheduledDeliverTimeText)
    TextView viewScheduledDeliverTimeText;
    @BindView(R2.id.viewScheduledDeliverTimeXfast)
    LinearLayout viewScheduledDeliverTimeXfast;

    @BindView(R2.id.containerPickTimeXfast)
    RelativeLayout containerPickTimeXfast;
    @BindView(R2.id.ivProgressXFast)
    ImageView ivProgressXFast;
    @BindView(R2.id.llContainerPickTimeXfast)
    LinearLayout llContainerPickTimeXfast;

    @BindView(R2.id.ivProgressXFastNew)
    ImageView ivProgressXFastNew;
    @BindView(R2.id.ivProgressXFastNewReal)
    ImageView ivProgressXFastNewReal;
    @BindView(R2.id.ivProgressXFastPoint)
    ImageView ivProgressXFastPoint;
    @BindView(R2.id.ivProgressXFast2h)
    ImageView ivProgressXFast2h;
    @BindView(R2.id.ivProgressXFast2hReal)
    ImageView ivProgressXFast2hReal;

    @BindView(R2.id.btnSelectEstimateTimeXfast)
    LinearLayout btnSelectEstimateTimeXfast;
    @BindView(R2.id.btnSelectEstimateTimeXfast2h)
    LinearLayout btnSelectEstimateTimeXfast2h;
    @BindView(R2.id.btnSelectPickShiftXfastLinkPoints)
    LinearLayout btnSelectPickShiftXfastLinkPoints;

    /**
     * Each spinner owns a drawable so that starting or stopping one leaves the others running.
     */
    private ProgressDrawable mProgressXfast = new ProgressDrawable();
    private ProgressDrawable mProgressXfast2h = new ProgressDrawable();
    private ProgressDrawable mProgressXfastReal = new ProgressDrawable();
    private ProgressDrawable mProgressXfast2hReal = new ProgressDrawable();
    private ProgressDrawable mProgressXfastPoint = new ProgressDrawable();
    private boolean isEnableNewOrderV3;

    /**
     * Rebuilds the pick-option UI from the model. Click handlers call it again, so it must produce
     * the same result from the same model.
     */
    private void updatePickOption(PackageItemModel data, int position) {
        TransportOptionType transportOptionType = data.getTransportOptionType();
        PickOptionType pickOptionType = data.getPickOptionType();

        boolean isEnableCOD = true;

        boolean isEnableBC = true;
        // Holders are recycled, so every lock, colour, label and visibility from an earlier bind
        // must be undone before the rules below apply.
        setDefaultPickOption();

        // Both fast transport types lock the post office option. COD stays open unless a later
        // rule closes it.
        if ((data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST
                || data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H)) {
            isEnableBC = false;
        } else if (transportOptionType == TransportOptionType.TYPE_BBS) {
            // Any value other than 1 disables COD for BBS.
            isEnableCOD = (data.getIsEnableBBSCod() == 1);
        } else if (transportOptionType == TransportOptionType.TYPE_ECO) {

            // ECO never allows COD, so it is always forced to post office below.
            isEnableCOD = false;
            // The ECO row is shown only when the adapter type is not 4 and the BC address is
            // valid. setDefaultPickOption hides it otherwise.
            if (mAdapter.type != 4) {
                if (data.validAddressBC()) {
                    llPickEco.setVisibility(View.VISIBLE);
                }
            }

        }

        // A blocked pick address disables COD whatever the transport branch above decided.
        if (data.getPickStatusAddress().status == StatusAddressModel.STATUS.BLOCK) {
            isEnableCOD = false;
        }

        if (mAdapter.checkAverageWeight10KG(mContext)
                && transportOptionType == TransportOptionType.TYPE_NORMAL) {
            isEnableCOD = false;
        }

        // Forcing writes into the model as well, so click handlers and the caller see POST_OFFICE
        // too. If BC is also disabled (XFAST with a blocked address), neither checkbox ends up
        // checked.
        if (!isEnableCOD) {
            pickOptionType = PickOptionType.POST_OFFICE;
            data.setPickOptionType(PickOptionType.POST_OFFICE);
        }

        if (!isEnableCOD) {
            disablePickLocation.setVisibility(View.VISIBLE);
            cbPickLocation.setTextColor(ContextCompat.getColor(mContext, R.color.color_disable));
            Drawable dr = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_lock);
            cbPickLocation.setIconSrc(dr);

            // Only the block and 10 kg reasons show a message, with block checked first. A lock
            // caused by BBS or ECO leaves this click silent.
            disablePickLocation.setOnClickListener(v -> {
                if (data.getPickStatusAddress().status == StatusAddressModel.STATUS.BLOCK) {
                    DialogMessageNotCancelOrder dialogMessageNotCancelOrder = DialogMessageNotCancelOrder.newInstance();
                    dialogMessageNotCancelOrder.setCenterContent(false);
                    dialogMessageNotCancelOrder.setContent(mContext.getResources().getString(R.string.msg_block_pick_address));

                    if (mAdapter.getOnActionOrderListener() != null) {
                        mAdapter.getOnActionOrderListener().showPopup(dialogMessageNotCancelOrder);
                    }
                } else if (mAdapter.checkAverageWeight10KG(mContext)
                        && transportOptionType == TransportOptionType.TYPE_NORMAL) {
                    DialogMessageNotCancelOrder dialogMessageNotCancelOrder = DialogMessageNotCancelOrder.newInstance();
                    dialogMessageNotCancelOrder.setCenterContent(false);
                    dialogMessageNotCancelOrder.setContent(mContext.getResources().getString(R.string.msg_warning_10kg_order));
                    if (mAdapter.getOnActionOrderListener() != null) {
                        mAdapter.getOnActionOrderListener().showPopup(dialogMessageNotCancelOrder);

                    }

                }
            });
        }

        if (!isEnableBC) {
            cbPickPostOffice.setTextColor(ContextCompat.getColor(mContext, R.color.color_disable));
            Drawable dr = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_lock);
            cbPickPostOffice.setIconSrc(dr);
            disablePickPostOffice.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay clickable, so taps on it are consumed and do
            // nothing.
            disablePickPostOffice.setOnClickListener(v -> {
            });

        } else {
            if (transportOptionType == TransportOptionType.TYPE_BBS) {
                if (transportOptionType.isSpecialPostOfficeBBS()) {
                    // The special BBS label and info link are restored by setDefaultPickOption on
                    // the next bind.
                    tvcbPickPostOffice.setText("Gửi hàng chuyên tuyến");
                    tvInFoPostOfficeBBS.setVisibility(View.VISIBLE);
                    tvInFoPostOfficeBBS.setOnClickListener(v -> {
                        PopupPostOfficeBBS popupPostOfficeBBS = PopupPostOfficeBBS.newInstance();
                        if (mAdapter.getOnActionOrderListener() != null) {
                            mAdapter.getOnActionOrderListener().showPopup(popupPostOfficeBBS);
                        }
                    });
                }
            }
        }
        if (pickOptionType == PickOptionType.COD) {
            cbPickLocation.setChecked(true);
        } else {
            // A non-COD option checks post office only if BC is enabled, so the checkbox and the
            // selector row always appear together.
            if (isEnableBC) {
                cbPickPostOffice.setChecked(true);
                viewSelectPostOffice.setVisibility(View.VISIBLE);
            }
        }

        viewPickToPlace.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (checkChangePickOption(PickOptionType.COD, data)) {
                    data.setPickOptionType(PickOptionType.COD);
                    // This call can force the option back to POST_OFFICE when COD is disabled, so
                    // the check below reads the model again rather than assuming COD.
                    updatePickOption(data, position);

                    // Ship money is recalculated only for TYPE_NORMAL and only after a move to
                    // COD. Choosing post office never triggers it here.
                    if (data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
                        if (mAdapter.getOnActionOrderListener() != null) {
                            if (data.getPickOptionType() != PickOptionType.POST_OFFICE) {
                                mAdapter.getOnActionOrderListener().calculateShipMoney(data, position);
                            }
                        }
                    }
                }
            }
        });

        // Mirrors the viewPickToPlace handler; keep the two in step.
        cbPickLocation.setOnClickCustoms(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (checkChangePickOption(PickOptionType.COD, data)) {
                    data.setPickOptionType(PickOptionType.COD);
                    updatePickOption(data, position);

                    if (data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
                        if (mAdapter.getOnActionOrderListener() != null) {
                            if (data.getPickOptionType() != PickOptionType.POST_OFFICE) {
                                mAdapter.getOnActionOrderListener().calculateShipMoney(data, position);
                            }
                        }
                    }
                }
            }
        });
        cbPickPostOffice.setOnClickCustoms(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (checkChangePickOption(PickOptionType.POST_OFFICE, data)) {
                    data.setPickOptionType(PickOptionType.POST_OFFICE);

                    updatePickOption(data, position);
                }
            }
        });
        viewPickToPostOffice.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (checkChangePickOption(PickOptionType.POST_OFFICE, data)) {
                    data.setPickOptionType(PickOptionType.POST_OFFICE);

                    updatePickOption(data, position);
                }
            }
        });

    }

    /**
     * Returns false when the tapped option is already selected, making repeated taps a no-op
     * instead of a rebind.
     */
    private boolean checkChangePickOption(PickOptionType pickOptionType, PackageItemModel data) {
        return data.getPickOptionType() != pickOptionType;
    }

    private void updateTime(PackageItemModel data, int position) {
        setDefaultPickTime();
        TransportOptionType transportOptionType = data.getTransportOptionType();
        TransportType transportType = data.getTransportType();

        // The XFAST schedule row is skipped for ONLY_PICK_MONEY. The normal time row needs adapter
        // type other than 4, a non-ECO option and the v3 flag off.
        if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST && transportOptionType != TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            viewScheduledDeliverTimeXfast.setVisibility(View.VISIBLE);
        } else {
            if (mAdapter.type != 4) {
                if (transportOptionType != TransportOptionType.TYPE_ECO && !isEnableNewOrderV3) {
                    llTimeNormal.setVisibility(View.VISIBLE);
                }
            }
        }

        // Both branches set visibility explicitly, so setDefaultPickTime does not need to reset
        // these views.
        if (data.isValidAddressBC() && (transportOptionType != TransportOptionType.TYPE_ONLY_PICK_MONEY)
                && (transportOptionType != TransportOptionType.TYPE_ECO)) {
            viewScheduledDeliverTime.setVisibility(View.VISIBLE);
            viewScheduledDeliverTimeText.setVisibility(View.VISIBLE);

        } else {
            viewScheduledDeliverTime.setVisibility(View.GONE);
            viewScheduledDeliverTimeText.setVisibility(View.GONE);
        }

        // A missing selection passes an empty name rather than dereferencing null.
        updatePickTime(data, data.getmPickTimeSelected() != null ? data.getmPickTimeSelected().name : "", position);
        updateDeliverTime(data, data.getmDeliverTimeSelected() != null ? data.getmDeliverTimeSelected().name : "");


        updatePickTimeForXFast(data, position);
        updatePickTimeForXFast2h(data, position);
        updatePickTimeForXFastLinkPoint(data, data.getmPickTimeSelected() != null ? data.getmPickTimeSelected().name : "", position);


        // One listener serves both buttons. It dispatches on view id and opens a popup only when
        // the transport type captured at bind time matches that button.
        View.OnClickListener onClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (view.getId() == R.id.btnSelectEstimateTimeXfast) {
                    if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                        if (mAdapter.getOnActionOrderListener() != null) {
                            mAdapter.getOnActionOrderListener().showPopupXFast(data, position, btnSelectEstimateTimeXfast);
                        }
                    }
                } else if (view.getId() == R.id.btnSelectEstimateTimeXfast2h) {
                    if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
                        if (mAdapter.getOnActionOrderListener() != null) {
                            mAdapter.getOnActionOrderListener().showPopupXFast2h(data, position, btnSelectEstimateTimeXfast2h);
                        }
                    }
                }
            }
        };


        // The v3 layout takes taps on the two buttons, while the older layout takes them on the
        // whole container.
        if (isEnableNewOrderV3) {
            btnSelectEstimateTimeXfast.setOnClickListener(onClickListener);
            btnSelectEstimateTimeXfast2h.setOnClickListener(onClickListener);
        } else {
            containerPickTimeXfast.setOnClickListener(onClickListener);
        }

    }

    /**
     * Only the older branch records the loading flag on the model.
     */
    public void showLoadingXFast2H(PackageItemModel data, boolean isShow, boolean newOrderV3) {

        if (newOrderV3) {
            ivProgressXFast2hReal.setImageDrawable(mProgressXfast2hReal);
            if (isShow) {
                ivProgressXFast2hReal.setVisibility(View.VISIBLE);
                mProgressXfast2hReal.start();
            } else {
                ivProgressXFast2hReal.setVisibility(View.GONE);
                mProgressXfast2hReal.stop();
            }
        } else {
            ivProgressXFast2h.setImageDrawable(mProgressXfast2h);
            data.setShowLoading(isShow);
            if (isShow) {
                ivProgressXFast2h.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the button's space, so the row does not shift while the spinner
                // runs.
                btnSelectEstimateTimeXfast2h.setVisibility(View.INVISIBLE);
                mProgressXfast2h.start();
            } else {
                ivProgressXFast2h.setVisibility(View.GONE);
                btnSelectEstimateTimeXfast2h.setVisibility(View.VISIBLE);
                mProgressXfast2h.stop();
            }
        }
    }

    public void showLoadingXFast(PackageItemModel data, boolean isShow, boolean newOrderV3) {
        data.setShowLoading(isShow);

        // The instance flag picks the layout first, and the argument then picks which v3 spinner
        // is used.
        if (isEnableNewOrderV3) {
            if (newOrderV3) {
                ivProgressXFastNewReal.setImageDrawable(mProgressXfastReal);
                if (isShow) {
                    ivProgressXFastNewReal.setVisibility(View.VISIBLE);
                    mProgressXfastReal.start();
                } else {
                    ivProgressXFastNewReal.setVisibility(View.GONE);
                    mProgressXfastReal.stop();
                }
            } else {
                llContainerPickTimeXfast.setVisibility(View.GONE);
                ivProgressXFastNew.setImageDrawable(mProgressXfast);
                if (isShow) {
                    ivProgressXFastNew.setVisibility(View.VISIBLE);
                    btnSelectEstimateTimeXfast.setVisibility(View.INVISIBLE);
                    mProgressXfast.start();
                } else {
                    ivProgressXFastNew.setVisibility(View.GONE);
                    btnSelectEstimateTimeXfast.setVisibility(View.VISIBLE);
                    mProgressXfast.stop();
                }
            }
        } else {
            ivProgressXFast.setImageDrawable(mProgressXfast);
            if (isShow) {
                llContainerPickTimeXfast.setVisibility(View.GONE);
                ivProgressXFast.setVisibility(View.VISIBLE);
                mProgressXfast.start();
            } else {
                ivProgressXFast.setVisibility(View.GONE);
                llContainerPickTimeXfast.setVisibility(View.VISIBLE);
                mProgressXfast.stop();
            }
        }
    }

    public void showLoadingXFastPoint(PackageItemModel data, boolean isShow) {
        data.setShowLoading(isShow);
        ivProgressXFastPoint.setImageDrawable(mProgressXfastPoint);
        if (isShow) {
            // The button keeps its space while hidden so the spinner takes its place without a
            // layout jump.
            btnSelectPickShiftXfastLinkPoints.setVisibility(View.INVISIBLE);
            ivProgressXFastPoint.setVisibility(View.VISIBLE);
            mProgressXfastPoint.start();
        } else {
            btnSelectPickShiftXfastLinkPoints.setVisibility(View.VISIBLE);
            ivProgressXFastPoint.setVisibility(View.GONE);
            mProgressXfastPoint.stop();
        }
    }

    /**
     * Resets only the rows that updateTime shows conditionally.
     */
    private void setDefaultPickTime() {
        llTimeNormal.setVisibility(View.GONE);
        viewScheduledDeliverTimeXfast.setVisibility(View.GONE);
    }

    /**
     * Restores every property updatePickOption may change: checks, overlays, colours, icons and
     * labels.
     */
    private void setDefaultPickOption() {
        llPickEco.setVisibility(View.GONE);
        cbPickLocation.setChecked(false);
        cbPickPostOffice.setChecked(false);
        viewSelectPostOffice.setVisibility(View.GONE);

        disablePickLocation.setVisibility(View.GONE);
        cbPickLocation.setTextColor(Color.BLACK);
        Drawable img = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_disable_img);
        cbPickLocation.setIconSrc(img);

        cbPickPostOffice.setTextColor(Color.BLACK);
        cbPickPostOffice.setIconSrc(img);
        // The visible post office label lives in tvcbPickPostOffice, so the checkbox's own text is
        // cleared.
        cbPickPostOffice.setText("");
        tvcbPickPostOffice.setText("Gửi bưu cục");
        tvInFoPostOfficeBBS.setVisibility(View.GONE);

        disablePickPostOffice.setVisibility(View.GONE);
    }


}
