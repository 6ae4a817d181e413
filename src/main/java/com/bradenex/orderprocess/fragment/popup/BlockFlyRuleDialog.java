/*
 * Builds and shows a full-screen dialog without a title, holding a fixed block of HTML-formatted
 * Vietnamese text and a back image that closes it. Callers get an instance only through doCreate
 * and then call show. Each call to show builds a new Dialog.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class BlockFlyRuleDialog {

    private Context context;

    /**
     * Leaves context null, which makes show return at once.
     */
    private BlockFlyRuleDialog(){
    }

    private BlockFlyRuleDialog(Context context) {
        this.context = context;
    }

    public static BlockFlyRuleDialog doCreate(Context context) {
        return new BlockFlyRuleDialog(context);
    }

    public void show() {
        // No Dialog can be built without a Context, so the call silently does nothing.
        if (context == null) return;

        final Dialog dialog = new Dialog(this.context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationDisplayTheme;
        // requestFeature must run before setContentView; the framework throws if content has
        // already been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_block_fly_rule);

        ImageView imgBack = dialog.findViewById(R.id.layout_block_fly_rule_img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        GhtkTextView txtContent = dialog.findViewById(R.id.layout_block_fly_rule_txt_content);
        // Each item starts with a dash after a <br/>. Html.fromHtml turns those tags into line
        // breaks, so an edit to the list must keep that markup.
        String html =
                "Các hàng hóa thuộc diện cấm vận chuyển bay sẽ được chuyển đường bộ," +
                        " gồm:<br/>- Pin, sạc dự phòng" +
                        " và các sản phẩm tương tự (pin điện thoại, máy tính, đồ điện tử, công nghệ có" +
                        " chứa pin và tụ điện...)<br/>- Trang sức giá trị cao:" +
                        " vàng - bạc - đá quý... (trừ hàng mỹ ký)<br/>- Hàng điện tử và các hàng hóa giá trị" +
                        " cao (máy tính, điện thoại,...)<br/>- Nước hoa, mỹ phẩm, thuốc, thực phẩm chức" +
                        " năng dạng xịt, gel hoặc chất lỏng, (serum, keo vuốt tóc, lăn khử mùi dung" +
                        " dịch và dạng xịt...)<br/>- Chất bột: sữa bột, các chất tẩy rửa, bột ăn" +
                        " dặm,...<br/>- Khí làm lạnh, hợp chất oxy hữu cơ, oxy hóa, chất có nguy cơ" +
                        " phòng xạ, có tính độc, ăn mòn, từ tính.<br/>- Các sản phẩm ghi tên bằng tiếng" +
                        " anh hoặc tên sản phẩm không rõ ràng.<br/>- Một số hàng hóa khác theo quy định hàng" +
                        " không.";
        txtContent.setText(Html.fromHtml(html));
        dialog.show();

        // Copying the current attributes keeps the animation style set above, while width and
        // height are forced to fill the screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
    }
}
