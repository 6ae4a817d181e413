/*
 * Feeds one RecyclerView in which row 0 is always a dashboard of stock and order counts, row 1 is
 * always a history header, and every later row comes from one of three data lists. The flags
 * isAppshop and isShopFF, read when counting and indexing rows, pick which list is active:
 * report-day models, shipment-history models or bill models. getItemViewType chooses a layout per
 * row, onCreateViewHolder inflates it, and onBindViewHolder sends each holder to a bind method by
 * its class. The bind methods look up data through getRealPosition and report taps to the
 * OnActionListener. Callers set the lists and flags before the list is shown, and push dashboard
 * updates through setDashboardModel so changes between updates can be shown.
 */
package com.bradenex.product.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.product.databinding.PDetailOrderItemBinding;
import com.bradenex.product.databinding.PItemDashBoardProductsBinding;
import com.bradenex.product.databinding.PItemInstockReportBinding;
import com.bradenex.product.databinding.PItemOverviewSessionReportBinding;
import com.bradenex.product.databinding.PItemShippingHistoryBinding;
import com.bradenex.product.databinding.PItemShippingHistoryHeaderBinding;
import com.bradenex.product.databinding.PReportDayItemBinding;
import com.bradenex.product.ui.home.HistoryManageShipmentsModel;
import com.bradenex.shopservice.data.model.product.BillModel;
import com.bradenex.shopservice.data.model.product.DashboardModel;
import com.bradenex.shopservice.data.model.product.ReportDayModel;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.ViewUtils;
import com.bradenex.view.SingleClickListener;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Mixed-row adapter; the int constants below are the view-type ids that getItemViewType returns
 * and onCreateViewHolder matches, so each must stay distinct.
 */
public class ListOverviewManageProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int DASH_BOARD = 1;
    public static final int SHIPPING_HISTORY = 3;
    public static final int HEADER_SHIPPING_HISTORY = 2;
    public static final int CIRCULATION_BILL = 6;
    public static final int REPORT_OVERVIEW_SESSION = 4;
    public static final int REPORT_AVAI = 5;
    public static final int REPORT_DAY = 7;

    /**
     * Bill rows, used when isAppshop is false; also read by getItemViewType on the isMoShop path.
     */
    private List<BillModel> billModelList;
    /**
     * Current dashboard totals shown in row 0; starts as an empty model so the first bind has
     * something to read before any data arrives.
     */
    private DashboardModel dashboardModel = new DashboardModel();
    /**
     * Holds the per-field change between the last two dashboard updates, plus the "first" flag
     * that says whether a previous update exists to compare against.
     */
    private DashboardModel lastDashboardModel = new DashboardModel();
    /**
     * Receiver for every tap in the list; each click handler checks it for null except the
     * session-row handler in binShippingHistoryUI.
     */
    private OnActionListener onActionListener;
    private List<HistoryManageShipmentsModel> historyManageShipmentsModels;
    private List<ReportDayModel> reportDayModels;
    /**
     * Read once in the constructor from SharedPrefGChat, so a later change to the shop type is not
     * seen by this adapter.
     */
    boolean isAppshop = false;
    /**
     * Label shown in the header's time picker; replaced through updateHistoryHeaderTimeFilter and
     * passed back to the listener when the picker is tapped.
     */
    private String mTimeFilterHistory = "Hôm nay";
    /**
     * Picks report-day rows over shipment-history rows when isAppshop is true, and changes the
     * header's title and buttons.
     */
    boolean isShopFF = false;

    /**
     * Only the bill list is set here; the other lists stay null until their setters run, and
     * getItemCount treats a null list as zero rows.
     */
    public ListOverviewManageProductsAdapter(List<BillModel> billModelList) {
        this.billModelList = billModelList;
        this.isAppshop = SharedPrefGChat.isShopType();
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public void setShopFF(boolean shopFF) {
        isShopFF = shopFF;
    }

    /**
     * Stores the list without notifying, so the caller has to refresh the adapter itself.
     */
    public void setReportDayModels(List<ReportDayModel> reportDayModels) {
        this.reportDayModels = reportDayModels;
    }

    /**
     * The first call after construction or after resetDiffDashboardModel only clears the "first"
     * flag, so no change is computed when there is no earlier value. Later calls pass the incoming
     * model and the one still shown to lastDashboardModel.setDataDiff, and binDashboardUI reads
     * lastDashboardModel's counts as signed changes. The diff must be taken before
     * this.dashboardModel is replaced, or the old values would be lost.
     */
    public void setDashboardModel(DashboardModel dashboardModel) {
        if (lastDashboardModel.isFirst()) {
            lastDashboardModel.setFirst(false);
        } else {
            lastDashboardModel.setDataDiff(dashboardModel, this.dashboardModel);
        }
        this.dashboardModel = dashboardModel;
        // Only row 0 shows dashboard data, so only that row is rebound.
        notifyItemChanged(0);
    }

    /**
     * Feeds lastDashboardModel to its own setDataDiff as both arguments, then sets the "first"
     * flag so the next setDashboardModel stores values without computing a change.
     */
    public void resetDiffDashboardModel() {
        this.lastDashboardModel.setDataDiff(this.lastDashboardModel, this.lastDashboardModel);
        this.lastDashboardModel.setFirst(true);
        notifyItemChanged(0);
    }

    /**
     * Stores the list without notifying; the caller has to refresh the adapter.
     */
    public void setHistoryManageShipmentsModels(List<HistoryManageShipmentsModel> historyManageShipmentsModels) {
        this.historyManageShipmentsModels = historyManageShipmentsModels;
    }

    /**
     * Row 1 is always the header, so rebinding just that row shows the new label.
     */
    public void updateHistoryHeaderTimeFilter(String timeFilter) {
        mTimeFilterHistory = timeFilter;
        notifyItemChanged(1);
    }

    /**
     * Each type that getItemViewType can return has a branch here; an unknown type falls through
     * to null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == DASH_BOARD) {
            return new DashboardVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_dash_board_products, parent, false));
        }
        if (viewType == HEADER_SHIPPING_HISTORY) {
            return new ShippingHistoryHeaderVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_shipping_history_header, parent, false));
        }
        if (viewType == SHIPPING_HISTORY) {
            return new ShippingHistoryVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_shipping_history, parent, false));
        }
        if (viewType == REPORT_DAY) {
            return new ReportDayVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_report_day_item, parent, false));
        }
        if (viewType == REPORT_OVERVIEW_SESSION) {
            return new ReportOverviewSessionVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_overview_session_report, parent, false));
        }
        if (viewType == REPORT_AVAI) {
            return new ReportAvaiVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_instock_report, parent, false));
        }
        if (viewType == CIRCULATION_BILL) {
            return new CirculationBillVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_detail_order_item, parent, false));
        }
        return null;
    }

    /**
     * Dispatches by holder class, not by view type, so a holder is always bound by the method that
     * matches its binding.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ListOverviewManageProductsAdapter.DashboardVH) {
            binDashboardUI(holder, position);
        } else if (holder instanceof ListOverviewManageProductsAdapter.ShippingHistoryVH) {
            binShippingHistoryUI(holder, position);
        } else if (holder instanceof ReportDayVH) {
            bindDataReportDay(holder, position);
        } else if (holder instanceof CirculationBillVH) {
            bindCirculationBillUI(holder, position);
        } else if (holder instanceof ReportOverviewSessionVH) {
            binReportOverviewSessionUI(holder, position);
        } else if (holder instanceof ReportAvaiVH) {
            bindReportAvaiUI(holder, position);
        } else if (holder instanceof ShippingHistoryHeaderVH) {
            bindShippingHeaderHistory(holder);
        }
    }

    /**
     * Builds an inventory report row from a bill. getCreatedAt is used as milliseconds since the
     * epoch through Date.setTime, then printed twice: as time plus date in the time field and as a
     * day-month-year date in the title. Each detail line pairs a product count with a quantity
     * total in the form "N SP / SL: M".
     */
    private void bindReportAvaiUI(RecyclerView.ViewHolder holder, int position) {
        // Turns the adapter position into a bill index; getItemViewType only gives this row type
        // when that index is in range.
        int realPosition = getRealPosition(position);
        BillModel billModel = billModelList.get(realPosition);
        ReportAvaiVH reportAvaiVH = (ReportAvaiVH) holder;
        // Format objects are built on every bind and use the device's default locale and time
        // zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm dd/MM/yyyy");
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date dateUp = new Date();
        dateUp.setTime(billModel.getCreatedAt());
        reportAvaiVH.binding.timeTv.setText(simpleDateFormat.format(dateUp));
        reportAvaiVH.binding.reportTitleTv.setText(String.format("Báo cáo tồn kho %s", dateFormat.format(dateUp)));
        reportAvaiVH.binding.detailReportImportProductTv.setText(String.format("%s SP / SL: %s", billModel.getImportNumber(), billModel.getImportTotal()));
        reportAvaiVH.binding.detailReportExportProductTv.setText(String.format("%s SP / SL: %s", billModel.getExportNumber(), billModel.getExportTotal()));
        reportAvaiVH.binding.detailReportAvaiProductTv.setText(String.format("%s SP / SL: %s", billModel.getInventoryNumber(), billModel.getInventoryTotal()));

        // The listener is replaced on every bind, so a recycled holder never keeps the previous
        // bill's click.
        reportAvaiVH.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    // Bill rows report with action code 3 and the bill itself; dashboard tiles use
                    // code 1 with no bill.
                    onActionListener.onAction(null, billModel, 3);
                }
            }
        });
    }

    /**
     * Builds a count-session report row from a bill: title, warehouse name, time, then short,
     * extra and broken item counts, each as "count SP / SL: total".
     */
    private void binReportOverviewSessionUI(RecyclerView.ViewHolder holder, int position) {
        int realPosition = getRealPosition(position);
        BillModel billModel = billModelList.get(realPosition);
        ReportOverviewSessionVH reportOverviewSessionVH = (ReportOverviewSessionVH) holder;
        reportOverviewSessionVH.binding.reportSessionTitleTv.setText(billModel.getReportSessionTitleText());
        reportOverviewSessionVH.binding.warehouseNameTv.setText(billModel.getSrcName());
        reportOverviewSessionVH.binding.timeTv.setText(billModel.getTimeText());

        reportOverviewSessionVH.binding.detailReportLeftoverProductTv.setText(String.format("%s SP / SL: %s", billModel.getLessNumber(), billModel.getLessTotal()));
        reportOverviewSessionVH.binding.detailReportRedundantProductTv.setText(String.format("%s SP / SL: %s", billModel.getOverNumber(), billModel.getOverTotal()));
        reportOverviewSessionVH.binding.detailReportBrokenProductTv.setText(String.format("%s SP / SL: %s", billModel.getmBreakNumber(), billModel.getmBreakTotal()));

        reportOverviewSessionVH.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onAction(null, billModel, 3);
                }
            }
        });
    }

    /**
     * Builds a generic bill row from text the BillModel already formats; this is also the layout
     * used for any row getItemViewType cannot place in another type.
     */
    private void bindCirculationBillUI(RecyclerView.ViewHolder holder, int position) {
        int realPosition = getRealPosition(position);
        BillModel billModel = billModelList.get(realPosition);
        CirculationBillVH circulationBillVH = (CirculationBillVH) holder;
        circulationBillVH.binding.txtStatus.setText(billModel.getStatusText());
        circulationBillVH.binding.txtTitle.setText(billModel.getHeaderBills());
        circulationBillVH.binding.txtAddressSource.setText(billModel.getAddressSourceText());
        circulationBillVH.binding.txtTime.setText(billModel.getTimeText());

        circulationBillVH.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onAction(null, billModel, 3);
                }
            }
        });
    }

    /**
     * Sets the header for three cases. An app shop with isShopFF gets a detail-report title, no
     * time picker and an Excel button; an app shop without it gets a history title and the picker
     * but no Excel button; any other shop hides both controls and keeps the layout's own title.
     */
    private void bindShippingHeaderHistory(RecyclerView.ViewHolder holder) {
        ShippingHistoryHeaderVH view = ((ShippingHistoryHeaderVH) holder);
        if (isAppshop) {
            if (isShopFF) {
                view.binding.tvTitle.setText("Báo cáo chi tiết");
                view.binding.actionPickTimeRl.setVisibility(View.GONE);
                view.binding.btnExcel.setVisibility(View.VISIBLE);
            } else {
                view.binding.tvTitle.setText("Lịch sử xuất hàng");
                view.binding.actionPickTimeRl.setVisibility(View.VISIBLE);
                view.binding.btnExcel.setVisibility(View.GONE);
            }
        } else {
            view.binding.actionPickTimeRl.setVisibility(View.GONE);
            view.binding.btnExcel.setVisibility(View.GONE);
        }
        // Written on every bind so updateHistoryHeaderTimeFilter takes effect when row 1 is
        // rebound.
        view.binding.timePickedTv.setText(mTimeFilterHistory);

        // Both listeners are attached even when their views are hidden, so visibility alone
        // decides whether they can be tapped.
        view.binding.actionPickTimeRl.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    // Passes the label currently shown so the listener can start its picker from
                    // it.
                    onActionListener.onClickHeaderHistory(mTimeFilterHistory);
                }
            }
        });

        view.binding.btnExcel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onClickExcel();
                }
            }
        });

    }

    /**
     * Builds a daily report row. Numbers become text by concatenating with an empty string, and
     * the two progress lines read packed over all packages and exported over packed, each followed
     * by "ĐH".
     */
    private void bindDataReportDay(RecyclerView.ViewHolder holder, int position) {
        ReportDayVH view = (ReportDayVH) holder;
        // Reads the report-day list, which matches the row count only when isAppshop and isShopFF
        // are both true.
        ReportDayModel model = reportDayModels.get(getRealPosition(position));
        view.binding.tvTitle.setText("Báo cáo: " + model.getCode());
        view.binding.tvPostOffice.setText(model.getShop_warehouse_name());
        view.binding.tvInventory.setText(model.getInventory() + "");
        view.binding.tvOutOfStock.setText(model.getProduct_out_of_stock() + "");
        view.binding.tvOrderPacked.setText(model.getPacked() + " / " + model.getTotal_packages() + " ĐH");
        view.binding.tvWarehouseExport.setText(model.getExported() + " / " + model.getPacked() + " ĐH");

        view.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onClickReport(model);
                }
            }
        });
    }

    /**
     * Builds a collapsible shipment-session row: a title from session type and date, delivery
     * counts, income and a nested list of the session's entries.
     */
    private void binShippingHistoryUI(RecyclerView.ViewHolder holder, int position) {
        ShippingHistoryVH view = ((ShippingHistoryVH) holder);
        HistoryManageShipmentsModel historyManageShipmentsModel = historyManageShipmentsModels.get(getRealPosition(position));
        String sesionTitle = "";
        // A type other than MORNING, AFTERNOON or EVENING leaves the session word empty, so the
        // title keeps only the prefix, two spaces and the date.
        switch (historyManageShipmentsModel.type) {
            case "MORNING":
                sesionTitle = "Sáng";
                break;
            case "AFTERNOON":
                sesionTitle = "Chiều";
                break;
            case "EVENING":
                sesionTitle = "Tối";
                break;
        }
        // The stored date is parsed as yyyy-MM-dd and shown as dd/MM.
        sesionTitle = "Phiên lấy " + sesionTitle + " " + DateTimeUtils.convertDateStringToDateString(historyManageShipmentsModel.date, "yyyy-MM-dd", "dd/MM");
        view.binding.tvTitle.setText(sesionTitle);
        // Java evaluates the concatenation left to right, so the two sizes are added as numbers
        // before any text is joined: 3 delivered, 1 returned and 5 picked give "4 / 5 ĐH".
        view.binding.tvDelivered.setText(historyManageShipmentsModel.delivered.size() + historyManageShipmentsModel.returned.size() + " / " + historyManageShipmentsModel.picked.size() + " ĐH");
        view.binding.tvDelivering.setText(historyManageShipmentsModel.delivering.size() + " ĐH");
        view.binding.tvReturned.setText(historyManageShipmentsModel.returned.size() + " ĐH");
        // Income goes through Utils.formatMoney and gets the "đ" suffix.
        view.binding.tvTotalMoney.setText(Utils.formatMoney(historyManageShipmentsModel.delivered_income) + "đ");

        // The listener captures this bind's position, so a tap on a nested entry reports the entry
        // index and the data index of the row it was bound for.
        view.listSessionsAdapter.setSessionListener(new ListSessionsAdapter.SessionListener() {
            @Override
            public void onClick(int pos) {
                onActionListener.onClickItem(pos, getRealPosition(position));
            }
        });

        // The expanded state comes from the model on each bind. The click toggle in
        // ShippingHistoryVH changes only the views, so a rebind goes back to what isShowFull says.
        if (historyManageShipmentsModel.isShowFull) {
            view.binding.listSessions.setVisibility(View.VISIBLE);
            view.binding.ll1.setVisibility(View.GONE);
            view.binding.ivRight.setRotation(90);
        } else {
            view.binding.listSessions.setVisibility(View.GONE);
            view.binding.ll1.setVisibility(View.VISIBLE);
            view.binding.ivRight.setRotation(0);
        }
        // The nested adapter is reused by the holder, so it gets the new model and a full refresh
        // each time the row is bound to different data.
        view.listSessionsAdapter.setData(historyManageShipmentsModel);
        view.listSessionsAdapter.notifyDataSetChanged();
    }

    /**
     * Fills row 0. It shows the current totals from dashboardModel first, then the signed changes
     * held in lastDashboardModel, then sets tap targets. The product and order tiles can turn off
     * their arrows and taps, but the order tiles are always clickable.
     */
    private void binDashboardUI(RecyclerView.ViewHolder holder, int position) {
        DashboardVH dashboardVH = (DashboardVH) holder;
        // Each total is shown as the model's count followed by its unit: "SP" for products,
        // "Phiếu" for audits, and "ĐH | SP" for order tiles that pair a package count with a
        // product count.
        dashboardVH.binding.nhapTv.setText(String.format("%s SP", dashboardModel.getCountNumberProductImport()));
        dashboardVH.binding.xuatTv.setText(String.format("%s SP", dashboardModel.getCountNumberProductExport()));
        dashboardVH.binding.kiemTv.setText(String.format("%s Phiếu", dashboardModel.getCountNumberAudit()));
        dashboardVH.binding.tonTv.setText(String.format("%s SP", dashboardModel.getCountNumberInventory()));

        dashboardVH.binding.donNhapTv.setText(String.format("%s ĐH | %s SP", dashboardModel.getCountPackageDraft(), dashboardModel.getCountNumberProductDraft()));
        dashboardVH.binding.donDaTaoTv.setText(String.format("%s ĐH | %s SP", dashboardModel.getCountNumberPackageCreated(), dashboardModel.getCountNumberProductPackageCreated()));
        dashboardVH.binding.donDaBanGiaoTv.setText(String.format("%s ĐH | %s SP", dashboardModel.getCountNumberPackageDeliveredGhtk(), dashboardModel.getCountNumberProductPackageDeliveredGhtk()));
        dashboardVH.binding.dangGiaoTv.setText(String.format("%s ĐH | %s SP", dashboardModel.getTotalPackageShipping(), dashboardModel.getCountNumberProductShipping()));
        dashboardVH.binding.hoanHangTv.setText(String.format("%s ĐH | %s SP", dashboardModel.getCountNumberPackageRefund(), dashboardModel.getCountNumberRefund()));
        dashboardVH.binding.chuaCkTv.setText(String.format("%s ĐH | %s SP", dashboardModel.getCountPackageDeliveredAndUnpaid(), dashboardModel.getCountNumberProductDeliveredAndUnpaid()));
        dashboardVH.binding.daDoiSoatTv.setText(String.format("%s ĐH | %s SP", dashboardModel.getCountNumberPackageChecked(), dashboardModel.getCountNumberProductPackageChecked()));
        dashboardVH.binding.daTraHangTv.setText(String.format("%s ĐH | %s SP", dashboardModel.getCountNumberPackageReturned(), dashboardModel.getCountNumberProductPackageReturned()));

        // The bill-check tile depends on a stored config flag, checked again on every bind.
        if (SharedPrefGChat.isffConfig()) {
            dashboardVH.binding.billsCheckView.setVisibility(View.VISIBLE);
        } else {
            dashboardVH.binding.billsCheckView.setVisibility(View.GONE);
        }
        // App shops hide the draft-order tile; nothing in this method shows it again for a
        // recycled holder.
        if (isAppshop) {
            dashboardVH.binding.donNhapView.setVisibility(View.GONE);
        }
        // For single-count tiles a change of zero or more gets an explicit "+" and the accent
        // color, while a negative change shows its own minus sign in red: 5 gives "+5 SP" and -2
        // gives "-2 SP".
        if (lastDashboardModel != null) {
            if (lastDashboardModel.getCountNumberProductImport() >= 0) {
                dashboardVH.binding.nhapDiffTv.setText(String.format("+%s SP", lastDashboardModel.getCountNumberProductImport()));
                dashboardVH.binding.nhapDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.colorAccent));
            } else {
                dashboardVH.binding.nhapDiffTv.setText(String.format("%s SP", lastDashboardModel.getCountNumberProductImport()));
                dashboardVH.binding.nhapDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.red_90));
            }

            if (lastDashboardModel.getCountNumberProductExport() >= 0) {
                dashboardVH.binding.xuatDiffTv.setText(String.format("+%s SP", lastDashboardModel.getCountNumberProductExport()));
                dashboardVH.binding.xuatDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.colorAccent));
            } else {
                dashboardVH.binding.xuatDiffTv.setText(String.format("%s SP", lastDashboardModel.getCountNumberProductExport()));
                dashboardVH.binding.xuatDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.red_90));
            }

            if (lastDashboardModel.getCountNumberAudit() >= 0) {
                dashboardVH.binding.kiemDiffTv.setText(String.format("+%s SP", lastDashboardModel.getCountNumberAudit()));
                dashboardVH.binding.kiemDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.colorAccent));
            } else {
                dashboardVH.binding.kiemDiffTv.setText(String.format("%s SP", lastDashboardModel.getCountNumberAudit()));
                dashboardVH.binding.kiemDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.red_90));
            }


            if (lastDashboardModel.getCountNumberInventory() >= 0) {
                dashboardVH.binding.tonDiffTv.setText(String.format("+%s SP", lastDashboardModel.getCountNumberInventory()));
                dashboardVH.binding.tonDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.colorAccent));
            } else {
                dashboardVH.binding.tonDiffTv.setText(String.format("%s SP", lastDashboardModel.getCountNumberInventory()));
                dashboardVH.binding.tonDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.red_90));
            }


            // Two-part order tiles take the "+" on the package count and the color from the
            // package sign only; the product part gets "+" after its number when not negative.
            // Packages 2 and products 3 give "+2 ĐH | 3 +SP" in accent; packages -1 and products
            // -4 give "-1 ĐH | -4 SP" in red.
            if (lastDashboardModel.getCountPackageDraft() >= 0) {
                if (lastDashboardModel.getCountNumberProductDraft() >= 0) {
                    dashboardVH.binding.donNhapDiffTv.setText(String.format("+%s ĐH | %s +SP", lastDashboardModel.getCountPackageDraft(), lastDashboardModel.getCountNumberProductDraft()));
                } else {
                    dashboardVH.binding.donNhapDiffTv.setText(String.format("+%s ĐH | %s SP", lastDashboardModel.getCountPackageDraft(), lastDashboardModel.getCountNumberProductDraft()));
                }
                dashboardVH.binding.donNhapDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.colorAccent));
            } else {
                if (lastDashboardModel.getCountNumberProductDraft() >= 0) {
                    dashboardVH.binding.donNhapDiffTv.setText(String.format("%s ĐH | %s +SP", lastDashboardModel.getCountPackageDraft(), lastDashboardModel.getCountNumberProductDraft()));
                } else {
                    dashboardVH.binding.donNhapDiffTv.setText(String.format("%s ĐH | %s SP", lastDashboardModel.getCountPackageDraft(), lastDashboardModel.getCountNumberProductDraft()));
                }
                dashboardVH.binding.donNhapDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.red_90));
            }

            if (lastDashboardModel.getCountNumberPackageCreated() >= 0) {
                if (lastDashboardModel.getCountNumberProductPackageCreated() >= 0) {
                    dashboardVH.binding.donDaTaoDiffTv.setText(String.format("+%s ĐH | %s +SP", lastDashboardModel.getCountNumberPackageCreated(), lastDashboardModel.getCountNumberProductPackageCreated()));
                } else {
                    dashboardVH.binding.donDaTaoDiffTv.setText(String.format("+%s ĐH | %s SP", lastDashboardModel.getCountNumberPackageCreated(), lastDashboardModel.getCountNumberProductPackageCreated()));
                }
                dashboardVH.binding.donDaTaoDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.colorAccent));
            } else {
                if (lastDashboardModel.getCountNumberProductPackageCreated() >= 0) {
                    dashboardVH.binding.donDaTaoDiffTv.setText(String.format("%s ĐH | %s +SP", lastDashboardModel.getCountNumberPackageCreated(), lastDashboardModel.getCountNumberProductPackageCreated()));
                } else {
                    dashboardVH.binding.donDaTaoDiffTv.setText(String.format("%s ĐH | %s SP", lastDashboardModel.getCountNumberPackageCreated(), lastDashboardModel.getCountNumberProductPackageCreated()));
                }
                dashboardVH.binding.donDaTaoDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.red_90));
            }


            if (lastDashboardModel.getCountNumberPackageDeliveredGhtk() >= 0) {
                if (lastDashboardModel.getCountNumberProductPackageDeliveredGhtk() >= 0) {
                    dashboardVH.binding.donDaBanGiaoDiffTv.setText(String.format("+%s ĐH | %s +SP", lastDashboardModel.getCountNumberPackageDeliveredGhtk(), lastDashboardModel.getCountNumberProductPackageDeliveredGhtk()));
                } else {
                    dashboardVH.binding.donDaBanGiaoDiffTv.setText(String.format("+%s ĐH | %s SP", lastDashboardModel.getCountNumberPackageDeliveredGhtk(), lastDashboardModel.getCountNumberProductPackageDeliveredGhtk()));
                }
                dashboardVH.binding.donDaBanGiaoDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.colorAccent));
            } else {
                if (lastDashboardModel.getCountNumberProductPackageDeliveredGhtk() >= 0) {
                    dashboardVH.binding.donDaBanGiaoDiffTv.setText(String.format("%s ĐH | %s +SP", lastDashboardModel.getCountNumberPackageDeliveredGhtk(), lastDashboardModel.getCountNumberProductPackageDeliveredGhtk()));
                } else {
                    dashboardVH.binding.donDaBanGiaoDiffTv.setText(String.format("%s ĐH | %s SP", lastDashboardModel.getCountNumberPackageDeliveredGhtk(), lastDashboardModel.getCountNumberProductPackageDeliveredGhtk()));
                }
                dashboardVH.binding.donDaBanGiaoDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.red_90));
            }


            if (lastDashboardModel.getTotalPackageShipping() >= 0) {
                if (lastDashboardModel.getCountNumberProductShipping() >= 0) {
                    dashboardVH.binding.dangGiaoDiffTv.setText(String.format("+%s ĐH | %s +SP", lastDashboardModel.getTotalPackageShipping(), lastDashboardModel.getCountNumberProductShipping()));
                } else {
                    dashboardVH.binding.dangGiaoDiffTv.setText(String.format("+%s ĐH | %s SP", lastDashboardModel.getTotalPackageShipping(), lastDashboardModel.getCountNumberProductShipping()));
                }
                dashboardVH.binding.dangGiaoDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.colorAccent));
            } else {
                if (lastDashboardModel.getCountNumberProductShipping() >= 0) {
                    dashboardVH.binding.dangGiaoDiffTv.setText(String.format("%s ĐH | %s +SP", lastDashboardModel.getTotalPackageShipping(), lastDashboardModel.getCountNumberProductShipping()));
                } else {
                    dashboardVH.binding.dangGiaoDiffTv.setText(String.format("%s ĐH | %s SP", lastDashboardModel.getTotalPackageShipping(), lastDashboardModel.getCountNumberProductShipping()));
                }
                dashboardVH.binding.dangGiaoDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.red_90));
            }


            if (lastDashboardModel.getCountNumberPackageRefund() >= 0) {
                if (lastDashboardModel.getCountNumberRefund() >= 0) {
                    dashboardVH.binding.hoanHangDiffTv.setText(String.format("+%s ĐH | %s +SP", lastDashboardModel.getCountNumberPackageRefund(), lastDashboardModel.getCountNumberRefund()));
                } else {
                    dashboardVH.binding.hoanHangDiffTv.setText(String.format("+%s ĐH | %s SP", lastDashboardModel.getCountNumberPackageRefund(), lastDashboardModel.getCountNumberRefund()));
                }
                dashboardVH.binding.hoanHangDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.colorAccent));
            } else {
                if (lastDashboardModel.getCountNumberRefund() >= 0) {
                    dashboardVH.binding.hoanHangDiffTv.setText(String.format("%s ĐH | %s +SP", lastDashboardModel.getCountNumberPackageRefund(), lastDashboardModel.getCountNumberRefund()));
                } else {
                    dashboardVH.binding.hoanHangDiffTv.setText(String.format("%s ĐH | %s SP", lastDashboardModel.getCountNumberPackageRefund(), lastDashboardModel.getCountNumberRefund()));
                }
                dashboardVH.binding.hoanHangDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.red_90));
            }


            if (lastDashboardModel.getCountPackageDeliveredAndUnpaid() >= 0) {
                if (lastDashboardModel.getCountNumberProductDeliveredAndUnpaid() >= 0) {
                    dashboardVH.binding.chuaCkDiffTv.setText(String.format("+%s ĐH | %s +SP", lastDashboardModel.getCountPackageDeliveredAndUnpaid(), lastDashboardModel.getCountNumberProductDeliveredAndUnpaid()));
                } else {
                    dashboardVH.binding.chuaCkDiffTv.setText(String.format("+%s ĐH | %s SP", lastDashboardModel.getCountPackageDeliveredAndUnpaid(), lastDashboardModel.getCountNumberProductDeliveredAndUnpaid()));
                }
                dashboardVH.binding.chuaCkDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.colorAccent));
            } else {
                if (lastDashboardModel.getCountNumberProductDeliveredAndUnpaid() >= 0) {
                    dashboardVH.binding.chuaCkDiffTv.setText(String.format("%s ĐH | %s +SP", lastDashboardModel.getCountPackageDeliveredAndUnpaid(), lastDashboardModel.getCountNumberProductDeliveredAndUnpaid()));
                } else {
                    dashboardVH.binding.chuaCkDiffTv.setText(String.format("%s ĐH | %s SP", lastDashboardModel.getCountPackageDeliveredAndUnpaid(), lastDashboardModel.getCountNumberProductDeliveredAndUnpaid()));
                }
                dashboardVH.binding.chuaCkDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.red_90));
            }


            if (lastDashboardModel.getCountNumberPackageChecked() >= 0) {
                if (lastDashboardModel.getCountNumberProductPackageChecked() >= 0) {
                    dashboardVH.binding.daDoiSoatDiffTv.setText(String.format("+%s ĐH | %s +SP", lastDashboardModel.getCountNumberPackageChecked(), lastDashboardModel.getCountNumberProductPackageChecked()));
                } else {
                    dashboardVH.binding.daDoiSoatDiffTv.setText(String.format("+%s ĐH | %s SP", lastDashboardModel.getCountNumberPackageChecked(), lastDashboardModel.getCountNumberProductPackageChecked()));
                }
                dashboardVH.binding.daDoiSoatDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.colorAccent));
            } else {
                if (lastDashboardModel.getCountNumberProductPackageChecked() >= 0) {
                    dashboardVH.binding.daDoiSoatDiffTv.setText(String.format("%s ĐH | %s +SP", lastDashboardModel.getCountNumberPackageChecked(), lastDashboardModel.getCountNumberProductPackageChecked()));
                } else {
                    dashboardVH.binding.daDoiSoatDiffTv.setText(String.format("%s ĐH | %s SP", lastDashboardModel.getCountNumberPackageChecked(), lastDashboardModel.getCountNumberProductPackageChecked()));
                }
                dashboardVH.binding.daDoiSoatDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.red_90));
            }


            if (lastDashboardModel.getCountNumberPackageReturned() >= 0) {
                if (lastDashboardModel.getCountNumberProductPackageReturned() >= 0) {
                    dashboardVH.binding.daTraHangDiffTv.setText(String.format("+%s ĐH | %s +SP", lastDashboardModel.getCountNumberPackageReturned(), lastDashboardModel.getCountNumberProductPackageReturned()));
                } else {
                    dashboardVH.binding.daTraHangDiffTv.setText(String.format("+%s ĐH | %s SP", lastDashboardModel.getCountNumberPackageReturned(), lastDashboardModel.getCountNumberProductPackageReturned()));
                }
                dashboardVH.binding.daTraHangDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.colorAccent));
            } else {
                if (lastDashboardModel.getCountNumberProductPackageReturned() >= 0) {
                    dashboardVH.binding.daTraHangDiffTv.setText(String.format("%s ĐH | %s +SP", lastDashboardModel.getCountNumberPackageReturned(), lastDashboardModel.getCountNumberProductPackageReturned()));
                } else {
                    dashboardVH.binding.daTraHangDiffTv.setText(String.format("%s ĐH | %s SP", lastDashboardModel.getCountNumberPackageReturned(), lastDashboardModel.getCountNumberProductPackageReturned()));
                }
                dashboardVH.binding.daTraHangDiffTv.setTextColor(dashboardVH.itemView.getResources().getColor(R.color.red_90));
            }

            // When the model's flag is false, the three product tiles show arrows and take taps;
            // otherwise notes are shown in their place and the taps are removed.
            if (!lastDashboardModel.isNormalShopAndDontCreateBills()) {
                dashboardVH.binding.textNote1.setVisibility(View.GONE);
                dashboardVH.binding.textNote2.setVisibility(View.GONE);
                dashboardVH.binding.textNote3.setVisibility(View.GONE);

                dashboardVH.binding.icRightNhap.setVisibility(View.VISIBLE);
                dashboardVH.binding.icRightXuat.setVisibility(View.VISIBLE);
                dashboardVH.binding.icRightTon.setVisibility(View.VISIBLE);

                // Tile taps report a DashboardModel.DASHBOARD key with no bill and action code 1,
                // which the listener tells apart from the bill-row code 3.
                dashboardVH.binding.nhapView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (onActionListener != null) {
                            onActionListener.onAction(DashboardModel.DASHBOARD.PRODUCT_IMPORT, null, 1);
                        }
                    }
                });

                dashboardVH.binding.xuatView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (onActionListener != null) {
                            onActionListener.onAction(DashboardModel.DASHBOARD.PRODUCT_EXPORT, null, 1);
                        }
                    }
                });


                dashboardVH.binding.tonView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (onActionListener != null) {
                            onActionListener.onAction(DashboardModel.DASHBOARD.PRODUCT_INVENTORY, null, 1);
                        }
                    }
                });

                dashboardVH.binding.billsCheckView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (onActionListener != null) {
                            onActionListener.onAction(DashboardModel.DASHBOARD.BILL_CHECK, null, 1);
                        }
                    }
                });
            } else {
                dashboardVH.binding.textNote1.setVisibility(View.VISIBLE);
                dashboardVH.binding.textNote2.setVisibility(View.VISIBLE);
                dashboardVH.binding.textNote3.setVisibility(View.VISIBLE);

                dashboardVH.binding.icRightNhap.setVisibility(View.GONE);
                dashboardVH.binding.icRightXuat.setVisibility(View.GONE);
                dashboardVH.binding.icRightTon.setVisibility(View.GONE);

                // Holders are recycled, so listeners set by an earlier bind must be cleared here
                // or the tiles would still react to taps.
                dashboardVH.binding.nhapView.setOnClickListener(null);
                dashboardVH.binding.xuatView.setOnClickListener(null);
                dashboardVH.binding.tonView.setOnClickListener(null);
            }
        }
        // The order tiles get fresh listeners on every bind whatever the flags are; each maps to
        // its own DASHBOARD key.
        dashboardVH.binding.donNhapView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onAction(DashboardModel.DASHBOARD.PACKAGE_DRAFT, null, 1);
                }
            }
        });
        dashboardVH.binding.donDaTaoView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onAction(DashboardModel.DASHBOARD.PACKAGE_CREATED, null, 1);
                }
            }
        });
        dashboardVH.binding.donDaBanGiaoView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onAction(DashboardModel.DASHBOARD.PACKAGE_GHTK, null, 1);
                }
            }
        });
        dashboardVH.binding.dangGiaoView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onAction(DashboardModel.DASHBOARD.PRODUCT_SHIPPING, null, 1);
                }
            }
        });
        dashboardVH.binding.hoanHangView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onAction(DashboardModel.DASHBOARD.PACKAGE_RETURN, null, 1);
                }
            }
        });
        dashboardVH.binding.chuaCkView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onAction(DashboardModel.DASHBOARD.PACKAGE_DELIVERED_AND_UNPAID, null, 1);
                }
            }
        });
        dashboardVH.binding.daDoiSoatView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onAction(DashboardModel.DASHBOARD.CHECKED, null, 1);
                }
            }
        });
        dashboardVH.binding.daTraHangView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onAction(DashboardModel.DASHBOARD.PACKAGE_REFUND, null, 1);
                }
            }
        });
    }

    /**
     * Rows 0 and 1 are fixed. After that the branch order matters: isMoShop is checked first and
     * picks a report layout from the bill's type (31 or 41), then isShopFF selects report-day
     * rows, and all other shops get shipment-history rows. Any row that misses its branch, such as
     * a bill of another type or an index out of range, becomes a generic bill row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return DASH_BOARD;
        if (position == 1) return HEADER_SHIPPING_HISTORY;
        if (SharedPrefGChat.isMoShop()) {
            // getRealPosition returns -1 outside the range of the list it counts, so the
            // lower-bound test catches that, and the upper bound is checked against the list this
            // branch actually reads.
            if (getRealPosition(position) >= 0 && getRealPosition(position) < billModelList.size()) {
                BillModel model = billModelList.get(getRealPosition(position));
                if (model.getType() == 31)
                    return ListOverviewManageProductsAdapter.REPORT_OVERVIEW_SESSION;
                else if (model.getType() == 41)
                    return ListOverviewManageProductsAdapter.REPORT_AVAI;
            }
        } else if (isShopFF) {
            if (getRealPosition(position) >= 0 && getRealPosition(position) < reportDayModels.size()) {
                return ListOverviewManageProductsAdapter.REPORT_DAY;
            }
        } else {
            if (getRealPosition(position) >= 0 && getRealPosition(position) < historyManageShipmentsModels.size())
                return SHIPPING_HISTORY;
        }
        return CIRCULATION_BILL;
    }

    // Index into the active data list, skipping the dashboard and header rows; -1 when out of range.
    public int getRealPosition(int postion) {
        // Position 2 is the first data row, so it maps to index 0, and position 5 maps to index 3.
        int pos = postion - 2;
        int countData = 0;
        // The list that bounds the index follows the same isAppshop and isShopFF rules as
        // getItemCount. With 2 items, position 5 gives index 3, which is out of range, so the
        // result is -1.
        if (isAppshop) {
            countData = isShopFF ? reportDayModels.size() : historyManageShipmentsModels.size();
        } else {
            countData = billModelList.size();
        }
        return pos >= 0 && pos < countData ? pos : -1;
    }

    /**
     * Always at least 2 for the dashboard and header rows, plus the size of the active list; a
     * null list counts as empty.
     */
    @Override
    public int getItemCount() {
        if (isAppshop) {
            if (isShopFF) {
                return reportDayModels != null ? 2 + reportDayModels.size() : 2;
            } else {
                return historyManageShipmentsModels != null ? 2 + historyManageShipmentsModels.size() : 2;
            }
        } else {
            return billModelList != null ? 2 + billModelList.size() : 2;
        }
    }

    /**
     * Replaces the bill list without notifying; the caller has to refresh the adapter afterwards.
     */
    public void setData(ArrayList<BillModel> billModelArrayList) {
        this.billModelList = billModelArrayList;
    }

    /**
     * Binds the dashboard layout once at creation so each bind reuses the generated view
     * references.
     */
    static class DashboardVH extends RecyclerView.ViewHolder {
        PItemDashBoardProductsBinding binding;
        DashboardVH(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Owns a nested adapter for the session's entries, created once with an empty model and given
     * real data on each bind.
     */
    static class ShippingHistoryVH extends RecyclerView.ViewHolder {
        private PItemShippingHistoryBinding binding;
        private ListSessionsAdapter listSessionsAdapter;

        ShippingHistoryVH(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            listSessionsAdapter = new ListSessionsAdapter(new HistoryManageShipmentsModel());
            binding.listSessions.setAdapter(listSessionsAdapter);
            // Tapping the row expands or collapses the nested list with an animation, turns the
            // arrow to 90 or 0 degrees and swaps the summary block, all based on the list's
            // current visibility.
            itemView.setOnClickListener(v -> {
                if (binding.listSessions.getVisibility() == View.GONE) {
                    ViewUtils.expand(binding.listSessions);
                    binding.ivRight.setRotation(90);
                    binding.ll1.setVisibility(View.GONE);
                } else {
                    ViewUtils.collapse(binding.listSessions);
                    binding.ivRight.setRotation(0);
                    binding.ll1.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Header holder; its binding gives bindShippingHeaderHistory access to the title, time picker
     * and Excel button.
     */
    static class ShippingHistoryHeaderVH extends RecyclerView.ViewHolder {
        PItemShippingHistoryHeaderBinding binding;

        ShippingHistoryHeaderVH(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Report-day holder built through data binding on the inflated row.
     */
    static class ReportDayVH extends RecyclerView.ViewHolder {
        private PReportDayItemBinding binding;

        ReportDayVH(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Count-session report holder; public like the two holders below, while the others stay
     * package-private.
     */
    public static class ReportOverviewSessionVH extends RecyclerView.ViewHolder {
        PItemOverviewSessionReportBinding binding;

        public ReportOverviewSessionVH(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Generic bill holder, also used for any data row that matches no other type.
     */
    public static class CirculationBillVH extends RecyclerView.ViewHolder {
        PDetailOrderItemBinding binding;
        public CirculationBillVH(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Inventory report holder for bills of type 41 on the isMoShop path.
     */
    public static class ReportAvaiVH extends RecyclerView.ViewHolder {
        PItemInstockReportBinding binding;
        public ReportAvaiVH(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
