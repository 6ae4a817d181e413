/*
 * Shows a full-screen dialog of packing guidance. show() builds the Dialog window, inflates the
 * layout and passes the dialog to createView, which fills in every view and wires every handler
 * before the dialog is displayed. The guidance is split into five collapsible sections. Each
 * section holds fixed HTML-formatted text and a bundled image loaded through Picasso, and is
 * toggled from its title text or its icon. A separate detail panel slides in and loads a remote
 * page into a WebView, pulsing a loading label until the page finishes. The panel's own back
 * button fades the panel out, while the top back button closes the whole dialog.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ViewUtils;
import com.squareup.picasso.Picasso;

/**
 * Instances come only from doCreate, and the only state kept is the Context. Each call to show
 * builds a new Dialog with fresh views and listeners, so calling show twice without dismissing
 * puts up two dialogs.
 */
public class PackPackageRuleDialog {

    /**
     * Used to build the Dialog and to load every view animation. It is held for the lifetime of
     * this object, and a null value makes show do nothing.
     */
    private Context context;

    private PackPackageRuleDialog() {
    }

    private PackPackageRuleDialog(Context context) {
        this.context = context;
    }

    /**
     * The context is not checked here; the null check happens in show.
     */
    public static PackPackageRuleDialog doCreate(Context context) {
        return new PackPackageRuleDialog(context);
    }

    public void show() {
        // A null context returns before anything is built, so no Dialog is created and nothing
        // appears.
        if (context == null) return;
        final Dialog dialog = new Dialog(context);
        // Replaces the default window background so only the layout's own drawing is visible
        // around the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // windowAnimations is written into the window's live attributes object, so the style's
        // enter and exit transitions apply when this dialog shows and dismisses.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationDisplayTheme;
        // Must run before setContentView, because Android rejects requestFeature once content has
        // been added to the window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_pack_package);
        // All views are filled and all listeners attached before show, so the user never sees a
        // half-wired layout.
        createView(dialog);
        dialog.show();
        // The copy keeps every other window attribute, including the animation style set above,
        // and changes only the size. Because it is applied after show, these are the last size
        // values set on the window, so the dialog fills the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Looks up each view by id in the inflated layout, so it must run after setContentView. Every
     * listener captures these final locals and the context field. Which sections are open is not
     * stored in a field; it lives only in each panel's visibility.
     */
    private void createView(final Dialog dialog) {
        ImageButton imgBack =
                dialog.findViewById(R.id.layout_pack_package_img_back);
        // Closes the whole dialog, unlike the detail panel's back button further down, which only
        // hides the panel.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final LinearLayout llFashionCosmetic =
                dialog.findViewById(R.id.layout_pack_package_ll_fashion_cosmetic);
        GhtkTextView txtCosmetic =
                dialog.findViewById(R.id.layout_pack_package_txt_cosmetic);
        // Html.fromHtml turns the bold-italic heading, the &bull; entities and the <br/> breaks
        // into styled text for the view.
        txtCosmetic.setText(Html.fromHtml(
                "<b><i>1. Hóa mỹ phẩm</i></b><br/>" +
                        " &bull; Hàng dạng chai lọ cần bịt kín và cố định nắp, đảm bảo chất lỏng không chảy ra ngoài.<br/>" +
                        " &bull; Bọc kín cuốn từ 2-3 lớp chống sốc và cố định bằng băng dính, có chèn vật liệu chống va đập và chống thấm nước.<br/>" +
                        " &bull; Đặt vào hộp carton và lấp đầy khoảng không trong hộp."));
        final ImageView imgCosmetic =
                dialog.findViewById(R.id.layout_pack_package_img_cosmetic);
        // Picasso decodes the bundled drawable off the main thread and sets it into the view when
        // ready, so the image can appear slightly after the text.
        Picasso.get().load(R.drawable.pick_cosmetic).into(imgCosmetic);
        GhtkTextView txtFashion =
                dialog.findViewById(R.id.layout_pack_package_txt_fashion);
        txtFashion.setText(Html.fromHtml(
                "<b><i>2. Quần áo, giày túi, bỉm tã</i></b><br/>" +
                        " &bull; Quần áo, giày dép cần gấp gọn, bọc từ 2 -3 lớp nilong hoặc mang co và cố định toàn phần bằng băn dính và đặt trong hộp carton.<br/>" +
                        " &bull; Trường hợp cần bảo quản cả hộp sản phẩm từ nhà sản xuất cần ốp xốp 6 mặt hộp sau đó cố định toàn phần bằng băng keo và đặt trong hộp carton cứng."
        ));
        final ImageView imgFashion =
                dialog.findViewById(R.id.layout_pack_package_img_fashion);
        Picasso.get().load(R.drawable.pack_fashion).into(imgFashion);
        final GhtkTextView txtTitleFashionCosmetic = dialog.findViewById(R.id.layout_pack_package_txt_title_fashion_cosmetic);
        // Icon beside the first section's title. This is the view that receives the rotate
        // animation.
        final ImageView imgTitleFashionFood = dialog.findViewById(R.id.layout_package_img_icon_fashion_comsetic);
        txtTitleFashionCosmetic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch depends only on the panel's current visibility: a VISIBLE panel
                // collapses, and a panel in any other state expands. The state a collapsed panel
                // ends in is decided by ViewUtils.
                if (llFashionCosmetic.getVisibility() == View.VISIBLE) {
                    // The animation is loaded fresh on each collapse click and runs on the title
                    // icon, not on the panel.
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.rotate_down_to_left);
                    imgTitleFashionFood.startAnimation(anim);
                    ViewUtils.collapse(llFashionCosmetic);
                } else {
                    // Removing the animation stops the icon from drawing the rotation, so it
                    // returns at once to its layout orientation instead of rotating back.
                    imgTitleFashionFood.clearAnimation();
                    ViewUtils.expand(llFashionCosmetic);
                }
            }
        });
        // Tapping the icon is routed through the title, so the toggle logic lives in one listener.
        imgTitleFashionFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick runs the title's listener exactly as if the title itself had been
                // tapped.
                txtTitleFashionCosmetic.performClick();
            }
        });

        // Second section, wired the same way as the first: its title toggles the panel and its
        // icon forwards clicks to the title.
        final LinearLayout llChildrenFamily = dialog.findViewById(R.id.layout_pack_package_ll_children_children);

        GhtkTextView txtChildrenFamily = dialog.findViewById(R.id.layout_pack_package_txt_children_family);
        // A single text block carries several numbered headings and sub-headings, each kept apart
        // by the <br/> breaks that fromHtml renders.
        txtChildrenFamily.setText(Html.fromHtml(
                "<b><i>1. Đồ thủy tinh, gốm sứ, hàng dễ vỡ</i></b><br/>" +
                        " &bull; Sử dụng giấy bọt khí bọc kín mọi góc cạnh của sản phẩm từ 3 - 4 lớp.<br/>" +
                        " &bull; Chèn vật liệu kín 6 mặt & dán cảnh báo “hàng dễ vỡ” khi đóng vào thùng carton.<br/>" +
                        " &bull; Hàng dùng 02 lần hộp phải có lớp xốp bọc quanh bên ngoài hộp nhỏ.<br/>" +
                        "<b><i>2. Hộp thiếc, hộp giấy cứng</i></b><br/>" +
                        " &bull; Cố định từ 2-3 lớp mang co để cố định phần nắp với thân và bọc 3-4 lớp chống sốc cố định bằng băng dính.<br/>" +
                        " &bull; Đặt vào hộp carton chèn xốp mềm.<br/>" +
                        "<b><i>3. Đồ gia dụng</i></b><br/>" +
                        "<b><i>3.1. Hàng nhựa cứng và điện gia dụng</i></b><br/>" +
                        " &bull; Sử dụng giấy bọt khí bọc kín mọi góc cạnh 3-4 lớp và cố định toàn phần bằng băng dính.<br/>" +
                        " &bull; Đặt trong thùng carton có chèn xốp 06 mặt & dán tem ghi chú hàng dễ vỡ.<br/>" +
                        "<b><i>3.2. Hàng gia dụng khác</i></b><br/>" +
                        " &bull; Sản phẩm không có hộp của NSX: Gói kín sản phẩm, sử dụng bubble bọc quanh sản phẩm ít nhất 02 lớp, dùng băng dính cố định toàn phần, cho vào trong hộp carton và chèn chặt các góc bằng xốp mềm.<br/>" +
                        " &bull; Sản phẩm có hộp của NSX: Quấn chặt ít nhất 02 lớp nilon khí/bubble toàn bộ hộp hàng, sau đó cố định bubble bằng băng keo bên ngoài."));
        final ImageView imgChildrenFamily =
                dialog.findViewById(R.id.layout_pack_package_img_children_family);
        Picasso.get().load(R.drawable.pack_children_family).into(imgChildrenFamily);

        // Title and icon for the second section. The icon is what rotates when the section
        // collapses.
        final GhtkTextView txtTitleFamilyChildren = dialog.findViewById(R.id.layout_pack_package_txt_title_family_children);
        final ImageView imgTitleFamilyChildren = dialog.findViewById(R.id.layout_pack_package_img_title_family_children);
        txtTitleFamilyChildren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llChildrenFamily.getVisibility() == View.VISIBLE) {
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.rotate_down_to_left);
                    imgTitleFamilyChildren.startAnimation(anim);
                    ViewUtils.collapse(llChildrenFamily);
                } else {
                    imgTitleFamilyChildren.clearAnimation();
                    ViewUtils.expand(llChildrenFamily);
                }
            }
        });
        imgTitleFamilyChildren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtTitleFamilyChildren.performClick();
            }
        });

        // Third section, with the same toggle wiring as the first.
        final LinearLayout llComputerTech = dialog.findViewById(R.id.layout_pack_package_ll_computer_tech);
        GhtkTextView txtComputerTech = dialog.findViewById(R.id.layout_pack_package_txt_computer_tech);
        // Unlike the other texts, this one starts straight with a bullet and has no bold heading.
        txtComputerTech.setText(Html.fromHtml(
                "&bull; Sản phẩm không có hộp của NSX: Ốp xốp mềm 06 mặt bên ngoài sản phẩm, lớp xốp cuộn yêu cầu độ dày là 2.5cm; sử dụng bubble (bọt khí) bọc quanh ít nhất 02 lớp, dùng băng dính cố định chặt các góc.<br/>" +
                        " &bull; Sản phẩm được đóng trong hộp của NSX: Người gửi cần ốp xốp các mặt của sản phẩm, quấn bubble bên ngoài & có thêm tem ghi chú “hàng dễ vỡ”."
        ));
        final ImageView imgComputerTech =
                dialog.findViewById(R.id.layout_pack_package_img_computer_tech);
        Picasso.get().load(R.drawable.pack_computer_tech).into(imgComputerTech);
        final GhtkTextView txtTitleComputerTech =
                dialog.findViewById(R.id.layout_pack_package_txt_title_computer_tech);
        final ImageView imgTitleComputerTech =
                dialog.findViewById(R.id.layout_pack_package_img_title_computer_tech);
        txtTitleComputerTech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llComputerTech.getVisibility() == View.VISIBLE) {
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.rotate_down_to_left);
                    imgTitleComputerTech.startAnimation(anim);
                    ViewUtils.collapse(llComputerTech);
                } else {
                    imgTitleComputerTech.clearAnimation();
                    ViewUtils.expand(llComputerTech);
                }
            }
        });
        imgTitleComputerTech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtTitleComputerTech.performClick();
            }
        });

        // Fourth section, with the same toggle wiring as the first.
        final LinearLayout llBookStationary = dialog.findViewById(R.id.layout_pack_package_ll_book_stationery);
        GhtkTextView txtBooksStationery = dialog.findViewById(R.id.layout_pack_package_txt_books_stationery);
        txtBooksStationery.setText(Html.fromHtml(
                " &bull; Bọc kín sản phẩm bởi 2 lớp nilong chống ướt hoặc mang co.<br/>" +
                        " &bull; Cuộn tròn cho vào ống nhựa/ ống bằng bìa carton cứng có độ dày là 0,3 – 0,5 cm, bịt kín 2 đầu ống hoặc cho vào cặp tài liệu.<br/>" +
                        " &bull; Đóng gói vào thùng carton cứng có hình dạng phù hợp.<br/>"));
        final ImageView imgBooksStationery = dialog.findViewById(R.id.layout_pack_package_img_books_stationery);
        Picasso.get().load(R.drawable.pack_book_stationery).into(imgBooksStationery);
        final GhtkTextView txtTitleBookStationary = dialog.findViewById(R.id.layout_pack_package_txt_title_book_stationary);
        final ImageView imgTitleBookStationary = dialog.findViewById(R.id.layout_pack_package_img_title_book_stationary);
        txtTitleBookStationary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llBookStationary.getVisibility() == View.VISIBLE) {
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.rotate_down_to_left);
                    imgTitleBookStationary.startAnimation(anim);
                    ViewUtils.collapse(llBookStationary);
                } else {
                    imgTitleBookStationary.clearAnimation();
                    ViewUtils.expand(llBookStationary);
                }
            }
        });
        imgTitleBookStationary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtTitleBookStationary.performClick();
            }
        });

        // Fifth section, with the same toggle wiring as the first.
        final LinearLayout llFoodOther =
                dialog.findViewById(R.id.layout_pack_package_ll_food_other);
        GhtkTextView txtFoodOther =
                dialog.findViewById(R.id.layout_pack_package_txt_food_other);
        txtFoodOther.setText(Html.fromHtml(
                "<b><i>1. Thực phẩm khô</i></b><br>" +
                        " &bull; Đóng gói bằng 2 đến 3 lớp lớp nilong hoặc bọt khí và cố định bằng băng dính, kín, chống ẩm và va đập, hút chân không.<br/>" +
                        " &bull; Chỉ nhận vận chuyển sản phẩm cần có hạn sử dụng ít nhất là 06 tháng."
        ));
        final ImageView imgFoodOther =
                dialog.findViewById(R.id.layout_pack_package_img_food_other);
        Picasso.get().load(R.drawable.pack_food_other).into(imgFoodOther);
        // No image is loaded for this text, unlike every other guidance text in this method.
        GhtkTextView txtLiquid =
                dialog.findViewById(R.id.layout_pack_package_txt_liquid);
        txtLiquid.setText(Html.fromHtml(
                "<b><i>2. Chất lỏng (dầu ăn, nước giặt/xả, dầu gội…)</i></b><br/>" +
                        " &bull; Sản phẩm cần bịt kín miệng chai với băng dính/nilon/màng bọc thực phẩm, sau đó quấn bubble chống sốc 02 lớp xung quanh.<br/>" +
                        " &bull; Đựng sản phẩm trong hộp carton, chèn mút/xốp đủ 06 mặt xung quanh giữa hộp bìa carton và sản phẩm.<br/>" +
                        " &bull; Nếu có từ 02 sản phẩm trở lên, giữa các sản phẩm cần có xốp chèn ở giữa."));
        final GhtkTextView txtTitleFoodOther =
                dialog.findViewById(R.id.layout_pack_package_txt_title_food_other);
        final ImageView imgTitleFoodOther =
                dialog.findViewById(R.id.layout_pack_package_img_title_food_other);
        txtTitleFoodOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llFoodOther.getVisibility() == View.VISIBLE) {
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.rotate_down_to_left);
                    imgTitleFoodOther.startAnimation(anim);
                    ViewUtils.collapse(llFoodOther);
                } else {
                    imgTitleFoodOther.clearAnimation();
                    ViewUtils.expand(llFoodOther);
                }
            }
        });
        imgTitleFoodOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtTitleFoodOther.performClick();
            }
        });

        // The detail panel is only shown and hidden, never removed. The WebView inside it, and
        // whatever page it holds, therefore stay alive between opens.
        final LinearLayout llDetailContent = dialog.findViewById(R.id.layout_pack_package_ll_detail_content);
        final WebView detailContent = (WebView) dialog.findViewById(R.id.layout_pack_package_web_content);
        final GhtkTextView txtLoading = dialog.findViewById(R.id.layout_pack_package_txt_loading);
        // Animates the label's text colour from black to white and back to black over each cycle.
        // ofInt drives it through the textColor property, which calls setTextColor with the
        // interpolated value.
        final ObjectAnimator anim = ObjectAnimator.ofInt(txtLoading, "textColor", Color.BLACK, Color.WHITE, Color.BLACK);
        anim.setDuration(1000);
        // ArgbEvaluator blends each colour channel separately, so halfway from black to white
        // every channel is about 0x7F, a mid grey. Without it, the packed ints would be blended as
        // plain numbers: the midpoint of 0xFF000000 and 0xFFFFFFFF is 0xFF800000, a dark red.
        anim.setEvaluator(new ArgbEvaluator());
        anim.setRepeatMode(ValueAnimator.REVERSE);
        // REVERSE with INFINITE keeps the colour pulsing until onPageFinished cancels it. The
        // animator is created once here and reused by every open of the panel.
        anim.setRepeatCount(ValueAnimator.INFINITE);
        // These WebView settings are applied once, before any page is loaded.
        detailContent.getSettings().setJavaScriptEnabled(true);
        detailContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        GhtkTextView txtMoreDescriptionPackPackage =
                dialog.findViewById(R.id.layout_pack_package_txt_more_description_pack_package);
        txtMoreDescriptionPackPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slide-in animation for the panel. The page load is started only in
                // onAnimationEnd, after the movement finishes.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.right_to_left_trans);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Calling start on each open restarts the same animator from its first
                        // colour.
                        anim.start();
                        // Every open reloads the page from the start, even if an earlier open
                        // already loaded it.
                        detailContent.loadUrl("https://delivery.example/mobile-v3/");
                        // The client is set right after loadUrl. WebView reports page events
                        // asynchronously on the main thread, so this client is already in place
                        // for this load's callbacks. Each open replaces the previous client with a
                        // new one.
                        detailContent.setWebViewClient(new WebViewClient() {

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                // Nothing in this class makes txtLoading visible again. After the
                                // first finished page, later opens load without the loading label.
                                // onPageFinished may fire more than once, which is harmless here
                                // because it only stops the pulse and hides the label.
                                txtLoading.clearAnimation();
                                anim.cancel();
                                txtLoading.setVisibility(View.GONE);
                            }

                            @Override
                            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                // Only defers to the default behaviour.
                                super.onPageStarted(view, url, favicon);
                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // The animation starts first and the panel is made VISIBLE right after, so the
                // panel is drawn while it slides in rather than appearing only at the end.
                llDetailContent.startAnimation(animation);
                llDetailContent.setVisibility(View.VISIBLE);
            }
        });

        // Hides only the detail panel. The dialog stays open and the WebView keeps its page.
        ImageButton imgButtonBack = dialog.findViewById(R.id.layout_pack_package_btn_back);
        imgButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(context, R.anim.fade_out_notification_list);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // GONE is set only when the fade ends, so the panel stays visible for the
                        // whole fade-out.
                        llDetailContent.setVisibility(View.GONE);
                        // Clears the finished fade so it no longer stays attached to the panel.
                        // The next open attaches its own slide-in animation.
                        llDetailContent.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // The panel is hidden only through this listener's onAnimationEnd, not directly in
                // the click handler.
                llDetailContent.startAnimation(anim);
            }
        });
    }
}
