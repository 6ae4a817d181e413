/*
 * Shows the current user's latest support ticket in a dialog, with its comments and contents, and
 * offers actions on it. Three list requests, for statuses 1, 2 and 3, run at once. Each reply may
 * replace the shared ticket field with a newer one, and only the reply that completes the set
 * renders the view. Later results come back from the view model through the navigator callbacks:
 * order detail, user info, the flag result and a reloaded ticket. Actions open sub-dialogs whose
 * success callbacks call reloadData, which refreshes the comments.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignV2Dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bradenex.utils.TimeUtils;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.customview.GTextView;
import gchat.ghtk.ecomcarrier.orther.sosshop.Dialog.AppMessageDialog;
import gchat.ghtk.ecomcarrier.orther.sosshop.Dialog.CommentActionDialog;
import gchat.ghtk.ecomcarrier.orther.sosshop.Dialog.ConfirnTicketDialogFragment;
import gchat.ghtk.ecomcarrier.orther.sosshop.Dialog.PDialogFragment;
import gchat.ghtk.ecomcarrier.orther.sosshop.Dialog.StaffUserInfoDialog;
import gchat.ghtk.ecomcarrier.orther.sosshop.Gallery.MessageDialog;
import gchat.ghtk.ecomcarrier.orther.sosshop.View.Utils;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.IFSosShopDetailActionListener;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.IFSosShopDetailNavigator;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.SosShopController;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.SosShopDetailViewModel;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.Comment;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.SimInfo;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.Ticket;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.UserInfoDetail;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.UserTicket;
import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.oldcontroller.IFCallBackController;
import gchat.ghtk.gservice.service.CallbackObj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class SosShopDetailV2DialogFragment extends PDialogFragment implements IFSosShopDetailNavigator {

    private LinearLayout ll_contentTicket, ll_comment, ll_Levell, ll_commentAction,
            ll_receiveAction, ll_completedAction, ll_interCommentAction, llAddRedFlag, ll_addAccount, ll_closeAction;
    private TextView txtAccount, titleDialogFragment;
    private GTextView txtRedFlagTitle, txtOrderInfor;
    private ImageButton imageButtonBack;
    private IFSosShopDetailActionListener mListener;
    /**
     * Users that may be assigned to the ticket, filled asynchronously by getInfo and handed to the
     * assignment dialog; it stays null until that reply arrives.
     */
    private List<UserTicket> userCanAssignTickets;
    int type = 0;
    private ViewGroup container;
    /**
     * The ticket on screen. It is shared by the three list callbacks, which keep replacing it with
     * a newer candidate, and later reassigned by reloadComment.
     */
    public Ticket ticket = new Ticket();
    private SosShopDetailViewModel viewModel;
    private SosShopController sosShopController;
    /**
     * One completion flag per status list. All three must be true before the view is rendered, so
     * the order in which the replies arrive does not matter.
     */
    private boolean isFinishTicketWaiting = false;
    private boolean isFinishTicketHandling = false;
    private boolean isFinishTicketFinish = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new SosShopDetailViewModel(getActivity());
        viewModel.setNavigator(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.ecomcarrier_fragment_dialog_sos_shop_detail_v2;
    }

    public static SosShopDetailV2DialogFragment instance() {
        SosShopDetailV2DialogFragment sosShopDetailV2DialogFragment = new SosShopDetailV2DialogFragment();
        return sosShopDetailV2DialogFragment;
    }


    @Override
    protected void setupViews(View view) {
        init(view);
        initAction();
        getInfo();
    }

    /**
     * Starts the three ticket list requests and the request for assignable users; none of these
     * waits for another.
     */
    private void getInfo() {
        getTicketWaiting();
        getTicketHandling();
        getTicketFinish();
        getSosShopController().getUserForTicket(new IFCallBackController<UserTicket>() {
            @Override
            public void onData(ArrayList<UserTicket> userTickets) {
                userCanAssignTickets = userTickets;
            }

            @Override
            public void onData(UserTicket userTicket) {
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Fetches page 1 of the user's status-1 tickets, for example "?creator_id=42&stt=1&page=1" for
     * user id 42, and offers the first entry as the ticket to show.
     */
    public void getTicketWaiting() {
        isFinishTicketWaiting = false;
        String status = "1";
        int page = 1;
        String url = "?creator_id=" + Authenticator.getUser().getId() + "&stt=" + status + "&page=" + page;
        getSosShopController().getListTicket(url, new IFCallBackController<Ticket>() {

            @Override
            public void onData(ArrayList<Ticket> tickets) {
                // Only the first entry of the list is compared. If the held ticket's id is empty
                // it is taken outright; otherwise it replaces the held ticket only when its
                // creation time is strictly later, so a tie keeps the earlier pick.
                if (tickets.size() > 0) {

                    if (ticket.idTicket.equals("")) {
                        ticket = tickets.get(0);
                    } else {
                        Date ticket_Date = Utils.getDateByString2(ticket.createdTicket);
                        Date ticket_list_Date = Utils.getDateByString2(tickets.get(0).createdTicket);
                        if (ticket_list_Date.getTime() > ticket_Date.getTime()) {
                            ticket = tickets.get(0);
                        }
                    }
                }

                // Whichever of the three callbacks finishes last passes this check and renders
                // header, comments and contents; the first two only set their flag.
                isFinishTicketWaiting = true;
                if (isFinishTicketWaiting && isFinishTicketHandling && isFinishTicketFinish) {
                    setInfoLayout();
                    addComment();
                    addContentTicket();
                }
            }

            @Override
            public void onData(Ticket ticket) {

            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    /**
     * Same as getTicketWaiting but for status 2; it competes for the same ticket field under the
     * same newest-wins rule.
     */
    public void getTicketHandling() {
        isFinishTicketHandling = false;
        String status = "2";
        int page = 1;
        String url = "?creator_id=" + Authenticator.getUser().getId() + "&stt=" + status + "&page=" + page;
        getSosShopController().getListTicket(url, new IFCallBackController<Ticket>() {
            @Override
            public void onData(ArrayList<Ticket> tickets) {
                if (tickets.size() > 0) {

                    if (ticket.idTicket.equals("")) {
                        ticket = tickets.get(0);
                    } else {
                        Date ticket_Date = Utils.getDateByString2(ticket.createdTicket);
                        Date ticket_list_Date = Utils.getDateByString2(tickets.get(0).createdTicket);
                        if (ticket_list_Date.getTime() > ticket_Date.getTime()) {
                            ticket = tickets.get(0);
                        }
                    }
                }
                isFinishTicketHandling = true;
                if (isFinishTicketWaiting && isFinishTicketHandling && isFinishTicketFinish) {
                    setInfoLayout();
                    addComment();
                    addContentTicket();
                }
            }

            @Override
            public void onData(Ticket ticket) {

            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    /**
     * Same as the other two list requests for status 3; its query also carries status_id=3.
     */
    public void getTicketFinish() {
        isFinishTicketFinish = false;
        String status = "3";
        int page = 1;
        String url = "?creator_id=" + Authenticator.getUser().getId() + "&stt=" + status + "&status_id=3&page=" + page;
        getSosShopController().getListTicket(url, new IFCallBackController<Ticket>() {
            @Override
            public void onData(ArrayList<Ticket> tickets) {
                if (tickets.size() > 0) {

                    if (ticket.idTicket.equals("")) {
                        ticket = tickets.get(0);
                    } else {
                        Date ticket_Date = Utils.getDateByString2(ticket.createdTicket);
                        Date ticket_list_Date = Utils.getDateByString2(tickets.get(0).createdTicket);
                        if (ticket_list_Date.getTime() > ticket_Date.getTime()) {
                            ticket = tickets.get(0);
                        }
                    }
                }
                isFinishTicketFinish = true;
                if (isFinishTicketWaiting && isFinishTicketHandling && isFinishTicketFinish) {
                    setInfoLayout();
                    addComment();
                    addContentTicket();
                }
            }

            @Override
            public void onData(Ticket ticket) {

            }

            @Override
            public void onFailure(String message) {

            }
        });

    }


    /**
     * Creates the controller lazily on first use and reuses it for every later request from this
     * dialog.
     */
    private SosShopController getSosShopController() {

        if (sosShopController == null) {
            sosShopController = new SosShopController(getActivity());
        }

        return sosShopController;
    }

    private void init(View view) {
        ll_contentTicket = (LinearLayout) view.findViewById(R.id.ll_contentTicket);
        ll_commentAction = (LinearLayout) view.findViewById(R.id.ll_commentAction);
        ll_receiveAction = (LinearLayout) view.findViewById(R.id.ll_receiveAction);
        ll_completedAction = (LinearLayout) view.findViewById(R.id.ll_completedAction);
        ll_interCommentAction = (LinearLayout) view.findViewById(R.id.ll_interCommentAction);
        llAddRedFlag = view.findViewById(R.id.fragment_dialog_sos_shop_detail_ll_add_flag);
        txtAccount = (TextView) view.findViewById(R.id.txtAccount);
        titleDialogFragment = (TextView) view.findViewById(R.id.titleDialogFragment);
        ll_addAccount = (LinearLayout) view.findViewById(R.id.ll_addAccount);
        imageButtonBack = (ImageButton) view.findViewById(R.id.imageButtonBack);
        ll_comment = view.findViewById(R.id.fragment_dialog_sos_shop_detail_ll_comment);
        txtRedFlagTitle = view.findViewById(R.id.fragment_dialog_sos_shop_detail_txt_add_flag_title);
        ll_closeAction = view.findViewById(R.id.ll_closeAction);
        txtOrderInfor = view.findViewById(R.id.fragment_dialog_sos_shop_detail_txt_order_info);
    }

    /**
     * Fills the header from the chosen ticket. The title is the id plus the second reasonGroup
     * element: an id of 123 with reasonGroup {"a","b"} gives "123/b", and a shorter array leaves
     * the part after the slash empty.
     */
    private void setInfoLayout() {

        String reasonGroup = "";
        if (ticket.reasonGroup.length > 1) {
            reasonGroup = ticket.reasonGroup[1];
        }
        titleDialogFragment.setText(
                ticket.getIdTicket() + "/" + reasonGroup);

        // Status 3 hides both the completed and the receive actions; any other status shows them.
        if (ticket.status == 3) {
            ll_completedAction.setVisibility(View.GONE);
        } else {
            ll_completedAction.setVisibility(View.VISIBLE);
        }
        if (ticket.status == 3) {
            ll_receiveAction.setVisibility(View.GONE);
        } else {
            ll_receiveAction.setVisibility(View.VISIBLE);
        }
        // With two assignees the text reads "Người thực hiện: 2 người", and only the "2 người"
        // part is underlined and coloured, marking it as the tappable part that opens the
        // assignment dialog.
        if (ticket.userTickets.size() > 0) {
            String assignedUserStr = "Người thực hiện: " + ticket.userTickets.size() + " người";
            SpannableString spannableString = new SpannableString(assignedUserStr);
            int color = Color.parseColor("#000000");
            String substring = ticket.userTickets.size() + " người";
            Spannable spannable = Utils.changeColorOfStringWithoutBold(assignedUserStr, substring,
                    Utils.underlineString(assignedUserStr, substring, spannableString, color), color);
            txtAccount.setText(spannable);
        } else {
            txtAccount.setText("Chưa gán người thực hiện");
        }
        // The label follows the rf value, so the same button removes the flag when rf is 1 and
        // adds it otherwise.
        if (ticket.rf == 1) {
            txtRedFlagTitle.setText("Bỏ cờ");
        } else {
            txtRedFlagTitle.setText("Gắn cờ");
        }
        // The progress dialog opened here is closed in bindOrderDetail.
        showProgressDialog(true);
        // The order id is the text after the last dot of the package code: "S1.A2.123" gives
        // "123". Without a dot, lastIndexOf returns -1 and the whole code is used.
        String idOrder = ticket.pakagecode.substring(ticket.pakagecode.lastIndexOf(".") + 1, ticket.pakagecode.length());
        viewModel.getOrderDetail(idOrder);
    }

    /**
     * Wires the buttons. Both comment buttons open the same note dialog and differ only in the
     * type passed, 1 or 0. The receive and completed buttons open the same confirmation dialog.
     */
    public void initAction() {
        imageButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        txtAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogListaccount();

            }
        });
        ll_commentAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddNote(1, ticket);
            }
        });
        ll_interCommentAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddNote(0, ticket);
            }
        });
        ll_receiveAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogConfirm(ticket);
            }
        });

        ll_completedAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogConfirm(ticket);
            }
        });

        ll_closeAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        llAddRedFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog(true);
                // The request asks for the opposite of the current state: rf 1 sends false, so the
                // flag is removed, and any other value sends true.
                boolean isRemoveFlag = ticket.rf == 1;
                viewModel.addRedFlag(ticket.getIdTicket(), !isRemoveFlag);
            }
        });

    }

    @Override
    public void bindAddRedFlagSuccess(String message) {
        showProgressDialog(false);
        MessageDialog.doCreate(getContext(), getActivity().getWindowManager())
                .setDismissListener(new MessageDialog.IFOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        dismiss();
                    }
                })
                .setMessage(message)
                .show();
    }

    @Override
    public void bindAddRedFlagFailure(String error) {
        showProgressDialog(false);
        MessageDialog.doCreate(getContext(), getActivity().getWindowManager())
                .setDismissListener(new MessageDialog.IFOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        dismiss();
                    }
                })
                .setMessage(error)
                .show();
    }


    /**
     * Notifies the listener if one is set, then asks the view model to reload the ticket by id.
     * The result arrives in reloadTicket.
     */
    public void reloadData() {
        if (mListener != null) {
            mListener.reloadData();
        }
        viewModel.reloadTicket(ticket.idTicket);
    }

    /**
     * Replaces the held ticket and rebuilds only the comment list; the header and the content rows
     * keep their earlier values.
     */
    public void reloadComment(Ticket pTicket) {
        ticket = pTicket;
        addComment();
    }


    /**
     * Rebuilds the comment list from scratch, so repeated reloads don't duplicate rows. Each row
     * starts with the comment time from formatDate.
     */
    public void addComment() {

        ll_comment.removeAllViewsInLayout();

        if (ticket.comments.size() > 0) {
            for (int i = 0; i < ticket.comments.size(); i++) {
                final Comment comment = ticket.comments.get(i);
                View sosShopComment = LayoutInflater.from(getContext()).inflate(R.layout.ecomcarrier_item_sos_shop_comment, container, false);

                TextView txtContent = (TextView) sosShopComment.findViewById(R.id.txtContent);
                String pre = formatDate(comment.createdComment) + " ";
                String content = comment.action;
                // A comment with a non-empty action gets its user name as a link carrying
                // "0-index-action", for example "0-3-reply" for the fourth comment.
                if (!content.equals("")) {
                    final String userName = comment.userName;
                    String lColorName = userName.toLowerCase();
                    CharSequence cs;
                    // These accounts are shown without a link to their profile
                    if (lColorName.equals("sampleuser1") || lColorName.equals("sampleuser2")
                            || lColorName.equals("admin")) {
                        cs = Html.fromHtml(pre + "(" + userName + ") " + comment.content);
                    } else {
                        cs = Html.fromHtml(pre + "(<a href='0-" + i + "-" + content + "'>" + userName + "</a>) "
                                + comment.content);
                    }
                    // Html.fromHtml turns the anchor into a URLSpan, and each one is swapped for a
                    // ClickableSpan. LinkMovementMethod is needed so taps on those spans reach
                    // their click handler.
                    SpannableStringBuilder ssb = new SpannableStringBuilder(cs);
                    URLSpan[] urls = ssb.getSpans(0, cs.length(), URLSpan.class);
                    for (URLSpan span : urls) {
                        makeLinkClickable(ssb, span);
                    }
                    txtContent.setText(ssb);
                    txtContent.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    txtContent.setText(Html.fromHtml(pre
                            + comment.content));
                }

                ll_comment.addView(sosShopComment);
            }
        } else {
            // With no comments at all, a single row shows the ticket's creation time followed by a
            // fixed text, with its top line hidden.
            View sosShopComment = LayoutInflater.from(getContext()).inflate(R.layout.ecomcarrier_row_item_detail, container, false);
            TextView txtContent = (TextView) sosShopComment.findViewById(R.id.txtContent);
            TextView txtLineTop = (TextView) sosShopComment.findViewById(R.id.txtLineTop);
            txtLineTop.setVisibility(View.GONE);
            String time = TimeUtils.getTimeFromTimeStamp2TimeDM(ticket.createdTicket);
            txtContent.setText(time + ": Đã tạo SOS");
            ll_comment.addView(sosShopComment);
        }

    }

    // Link format is "<type>-<commentIndex>-<action>"
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        // Puts a ClickableSpan over the same range with the same flags and removes the URLSpan, so
        // a tap loads the commenter's profile instead of opening the link text as a URL.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = span.getURL();
                String part[] = url.split("-");
                // Splitting "0-3-reply" gives {"0","3","reply"}; fewer than three parts means the
                // link is not one built by addComment, and it is ignored.
                if (part.length < 3) {
                    return;
                }
                String actionType = part[0];
                String sIndex = part[1];
                String action = part[2];

                int type = 0;
                int index = -1;

                try {
                    type = Integer.valueOf(actionType);
                } catch (Exception ignored) {

                }
                try {
                    index = Integer.valueOf(sIndex);
                } catch (Exception ignored) {

                }
                // If the index failed to parse it stays -1, so this check also drops unparsable
                // links. The index is read against the ticket held at click time.
                if (index < 0 || index >= ticket.comments.size()) {
                    return;
                }
                String creator_id = ticket.comments.get(index).creator_id;
                showProgressDialog(true);
                viewModel.getUserInfoDetail(creator_id);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    @Override
    public void bindUserDetailInfo(UserInfoDetail userInfoDetail) {
        showProgressDialog(false);
        StaffUserInfoDialog dl = StaffUserInfoDialog.doCreate(getContext(), getActivity().getWindowManager());
        dl.setData(userInfoDetail.link_avatar, userInfoDetail.fullname, userInfoDetail.tel, userInfoDetail.group,
                userInfoDetail.station);
        dl.setCallActionListener(() -> callPhone(userInfoDetail.tel));
        dl.show();
    }

    @Override
    public void userDetailInfoError(String error) {
        showProgressDialog(false);
        AppMessageDialog.doCreate().setMessage(error).show(getFragmentManager(), error);
    }

    /**
     * With more than one SIM inserted, the first one is passed along; otherwise null is passed.
     */
    private void callPhone(String tel) {
        List<SimInfo> simInfos = Utils.getInsertedSIMIds(getContext());
        if (simInfos.size() > 1) {
            startCall(tel, simInfos.get(0));
        } else {
            startCall(tel, null);
        }
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call-phone permission is
     * needed. The simInfo argument is not read here.
     */
    void startCall(String tel, SimInfo simInfo) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", tel, null));
        startActivity(intent);
    }

    /**
     * The positive button opens this app's system details settings, where permissions can be
     * granted; the negative button only cancels the alert.
     */
    protected void showErrorPermisstionAlert(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Cài đặt", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("Bỏ qua", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }


    /**
     * Uses the "Yesterday" form only when the date is in the current year and month and its day of
     * month is exactly one less than today's. Today the 5th and a date on the 4th qualify; a date
     * on the last day of the previous month does not. The hh pattern gives a 12-hour clock.
     */
    public String GetStringFromDate(Date dateParam) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateParam);
        int year = calendar.get(Calendar.YEAR);
        int thang = calendar.get(Calendar.MONTH);
        int ngay = calendar.get(Calendar.DATE);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        int yearToday = cal.get(Calendar.YEAR);
        int monthToday = cal.get(Calendar.MONTH);
        int dayToday = cal.get(Calendar.DATE);
        SimpleDateFormat sort;
        if (year == yearToday && thang == monthToday && dayToday - ngay == 1) {
            sort = new SimpleDateFormat("'Yesterday lúc' hh:mm ");
        } else {
            sort = new SimpleDateFormat("hh:mm dd/MM");
        }

        sort.setTimeZone(TimeZone.getDefault());
        String dateSort = sort.format(dateParam);
        return dateSort;

    }

    /**
     * Rebuilds the content list with one row per content string, clearing old rows first.
     */
    public void addContentTicket() {
        ll_contentTicket.removeAllViewsInLayout();
        for (int i = 0; i < ticket.contents.size(); i++) {
            String content = ticket.contents.get(i);
            View sosShopContent = LayoutInflater.from(getContext()).inflate(R.layout.ecomcarrier_row_item_content_ticket, container, false);
            TextView txtContent = (TextView) sosShopContent.findViewById(R.id.txtContent);
            txtContent.setText(content);
            ll_contentTicket.addView(sosShopContent);
        }
    }


    /**
     * Opens the assignment dialog with the current assignees and the assignable users. A
     * successful change triggers reloadData.
     */
    public void showDialogListaccount() {
        UserAssignV2DialogFragment.doInstance(ticket, ticket.userTickets,
                userCanAssignTickets, new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String model) {
                        reloadData();
                    }

                    @Override
                    public void onError(String error) {

                    }
                }).show(getFragmentManager(), "");
    }

    /**
     * Configures the note dialog through its fields before showing it. type 1 comes from the
     * comment button and 0 from the internal comment button. A saved note triggers reloadData.
     */
    public void showAddNote(int type, final Ticket ticket) {
        CallbackObj<Object> log = new CallbackObj<Object>() {

            @Override
            public void onSuccess(Object object) {
                reloadData();
            }

            @Override
            public void onError(String error) {

            }

        };
        CommentActionDialog addNote = new CommentActionDialog();
        addNote.numberTicket = ticket.idTicket;
        addNote.type = type;
        addNote.ticket = ticket;
        addNote.controllerCallBack = log;
        addNote.show(getFragmentManager(), "CommentActionDialog");
    }

    /**
     * On success the result is turned into text with String.valueOf and shown as a message; the
     * ticket is not reloaded here.
     */
    private void showDialogConfirm(Ticket ticket) {
        ConfirnTicketDialogFragment confirnTicketDialogFragment = ConfirnTicketDialogFragment.newInstance(ticket, new CallbackObj() {
            @Override
            public void onSuccess(Object o) {
                String msg = String.valueOf(o);
                AppMessageDialog.doCreate().setMessage(msg).show(getFragmentManager(), msg);
            }

            @Override
            public void onError(String error) {

            }
        });

        confirnTicketDialogFragment.show(getFragmentManager(), "confirnTicketDialogFragment");
    }


    /**
     * Turns "yyyy-MM-dd HH:mm:ss" into "HH:mm dd-MM": a time of 14:05:30 on the 7th of March
     * prints as "14:05 07-03". The Calendar step sets the same fields back unchanged.
     */
    public String formatDate(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND)
            );
            SimpleDateFormat sort = new SimpleDateFormat("HH:mm dd-MM");
            return sort.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }


        return "";
    }

    @Override
    public void reloadTicket(Ticket pTicket) {
        reloadComment(pTicket);
    }

    @Override
    public void bindOrderDetail(Order order) {
        String orderInfo = "<b>ĐH " + order.getAlias() + "</b>";
        String orderCustomerInfo = order.getCustomerFullName() + ", " + order.getSecurityCustomerTelV2() + "\n" + order.getSecurityCustomerAddress();
        txtOrderInfor.setText(Html.fromHtml(orderInfo + "<br/>" + orderCustomerInfo));
        showProgressDialog(false);
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }


}
