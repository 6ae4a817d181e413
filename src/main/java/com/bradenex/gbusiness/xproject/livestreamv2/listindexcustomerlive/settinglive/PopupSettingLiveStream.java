/*
 * A dialog fragment for live-stream settings. It uses the setting_livestream_dialog layout, has no
 * translation animation, and reports 0.8 and 0.9 as its height and width values. Callers create it
 * with newInstance and must chain setSettingConfig before any option list is built. Three builders
 * turn the print, comment and hide-comment rules in settingConfig into option lists with preset
 * selection flags. The back icon dismisses it.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive;

import static com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.OptionSettingLiveStream.TYPE.ALL;
import static com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.OptionSettingLiveStream.TYPE.CUSTOMER_HAS_TEL;
import static com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.OptionSettingLiveStream.TYPE.HAS_PRODUCT;
import static com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.OptionSettingLiveStream.TYPE.HAS_TEL;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.adapter.ProductItemLiveStreamAdapter;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.adapter.SettingLiveStreamAdapter;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.OptionSettingLiveStream;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO;
import gchat.ghtk.gservice.model.Tag;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupSettingLiveStream extends BaseDialogFragment2 {


    RecyclerView listOrderItemView;
    SettingLiveDTO settingConfig;
    SettingLiveStreamAdapter settingAutoPrintAdapter;
    SettingLiveStreamAdapter settingAutoReplyAdapter;
    SettingLiveStreamAdapter settingAutoHideCommentAdapter;
    List<Tag> tagPrintComment = new ArrayList<>();
    ProductItemLiveStreamAdapter itemAdapter;

    @OnClick(R.id.ic_back_iv)
    void back() {
        dismiss();
    }


    /**
     * No arguments are stored; the configuration comes only through setSettingConfig.
     */
    public static PopupSettingLiveStream newInstance() {
        PopupSettingLiveStream d = new PopupSettingLiveStream();
        return d;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_livestream_dialog;
    }

    @Override
    protected void setupViews(View view) {
        setupRecycleViews();
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected float setHeight() {
        return 0.8f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    /**
     * Reuses the recycler's existing adapter. When there is none, it only sets up a vertical
     * layout, and the cast throws if the adapter is of another type.
     */
    public void initProduct() {
        itemAdapter= (ProductItemLiveStreamAdapter) (listOrderItemView.getAdapter());
        if(itemAdapter == null){
            RecyclerUtils.setupVerticalRecyclerView(getContext(), listOrderItemView);
        }
    }

    /**
     * Required before any initListOption method runs, because they dereference settingConfig
     * directly.
     */
    public PopupSettingLiveStream setSettingConfig(SettingLiveDTO settingConfig) {
        this.settingConfig = settingConfig;
        return this;
    }

    private ArrayList<OptionSettingLiveStream> initListOptionAutoPrint() {
        // Each flag is true only when its rule list is non-null and non-empty and its first rule's
        // conditions contain the value; later rules are ignored. The product flag reads the print
        // rule, the customer flag reads the comment rules, and the tel flag reads the hide-comment
        // rule.
        boolean productSelected = settingConfig.getPrintAutoRule() != null
                && !settingConfig.getPrintAutoRule().isEmpty() ? settingConfig.getPrintAutoRule().get(0).getConditions().contains(HAS_PRODUCT.mValue) : false;
        boolean customerSelected = settingConfig.getCommentAutoRules() != null
                && !settingConfig.getCommentAutoRules().isEmpty() ? settingConfig.getCommentAutoRules().get(0).getConditions().contains(CUSTOMER_HAS_TEL.mValue) : false;
        boolean telSelected = settingConfig.getHideCommentAutoRule() != null
                && !settingConfig.getHideCommentAutoRule().isEmpty() ? settingConfig.getHideCommentAutoRule().get(0).getConditions().contains(HAS_TEL.mValue) : false;
        ArrayList<OptionSettingLiveStream> options = new ArrayList<>();
        // The order of the options is tel, then customer, then product.
        options.add(new OptionSettingLiveStream(HAS_TEL, "Ch\u1ee9a S\u0110T", telSelected));
        options.add(new OptionSettingLiveStream(CUSTOMER_HAS_TEL, "BL c\u1ee7a KH c\u00f3 S\u0110T", customerSelected));
        options.add(new OptionSettingLiveStream(HAS_PRODUCT, "Ch\u1ee9a m\u00e3 SP", productSelected));
        return options;
    }

    private ArrayList<OptionSettingLiveStream> initListOptionAutoReply() {
        boolean productSelected = settingConfig.getPrintAutoRule() != null
                && !settingConfig.getPrintAutoRule().isEmpty() ? settingConfig.getPrintAutoRule().get(0).getConditions().contains(HAS_PRODUCT.mValue) : false;
        boolean customerSelected = settingConfig.getCommentAutoRules() != null
                && !settingConfig.getCommentAutoRules().isEmpty() ? settingConfig.getCommentAutoRules().get(0).getConditions().contains(CUSTOMER_HAS_TEL.mValue) : false;
        boolean telSelected = settingConfig.getHideCommentAutoRule() != null
                && !settingConfig.getHideCommentAutoRule().isEmpty() ? settingConfig.getHideCommentAutoRule().get(0).getConditions().contains(HAS_TEL.mValue) : false;
        ArrayList<OptionSettingLiveStream> options = new ArrayList<>();
        // ALL is preselected only when neither the product nor the tel flag is set. For example,
        // if the print rule lacks HAS_PRODUCT and the hide rule lacks HAS_TEL, ALL is on.
        boolean allSelected = (productSelected == false && telSelected == false);
        options.add(new OptionSettingLiveStream(ALL, "T\u1ea5t c\u1ea3 KH", allSelected));
        // This option always starts unselected, whatever the configuration holds.
        options.add(new OptionSettingLiveStream(CUSTOMER_HAS_TEL, "KH ch\u01b0a c\u00f3 S\u0110T", false));
        options.add(new OptionSettingLiveStream(HAS_PRODUCT, "Ch\u1ee9a m\u00e3 SP", productSelected));
        options.add(new OptionSettingLiveStream(HAS_TEL, "Ch\u1ee9a S\u0110T", telSelected));
        return options;
    }

    private ArrayList<OptionSettingLiveStream> initListOptionAutoHideComment() {
        boolean productSelected = settingConfig.getPrintAutoRule() != null
                && !settingConfig.getPrintAutoRule().isEmpty() ? settingConfig.getPrintAutoRule().get(0).getConditions().contains(HAS_PRODUCT.mValue) : false;
        boolean customerSelected = settingConfig.getCommentAutoRules() != null
                && !settingConfig.getCommentAutoRules().isEmpty() ? settingConfig.getCommentAutoRules().get(0).getConditions().contains(CUSTOMER_HAS_TEL.mValue) : false;
        boolean telSelected = settingConfig.getHideCommentAutoRule() != null
                && !settingConfig.getHideCommentAutoRule().isEmpty() ? settingConfig.getHideCommentAutoRule().get(0).getConditions().contains(HAS_TEL.mValue) : false;
        ArrayList<OptionSettingLiveStream> options = new ArrayList<>();
        // The same ALL rule as the reply list is used, but this list has three options, without
        // CUSTOMER_HAS_TEL.
        boolean allSelected = (productSelected == false && telSelected == false);
        options.add(new OptionSettingLiveStream(ALL, "T\u1ea5t c\u1ea3 KH", allSelected));
        options.add(new OptionSettingLiveStream(HAS_PRODUCT, "Ch\u1ee9a m\u00e3 SP", productSelected));
        options.add(new OptionSettingLiveStream(HAS_TEL, "Ch\u1ee9a S\u0110T", telSelected));
        return options;
    }

    private void setupRecycleViews() {
    }
}
