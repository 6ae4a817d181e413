/*
 * Lets a shop choose one of four print-label templates and save that choice, previewing each
 * template with a fixed sample Package. Templates 3 and 4 also carry a string of '0'/'1'
 * characters, one per checkbox, that decides which label parts are drawn. The view model's label
 * list restores the last saved template, flags and logo. setupViews must run first, because it
 * creates the binding, the repository, LabelUtils and the two view-based samples that every other
 * method reaches through !!. The save button is enabled only while the current template or flag
 * string differs from the last saved or loaded one; doSaveLabelConfig then updates the last stored
 * Label or inserts a new one.
 */
package vn.obtenia.ghtk_pro.Fragments.ShopConfig

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.provider.MediaStore
import android.text.Html
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.ui.views.GhtkTextView

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.Executors

import vn.obtenia.ghtk_pro.DB.ShopRepository
import vn.obtenia.ghtk_pro.Fragments.BaseFragment
import vn.obtenia.ghtk_pro.Objects.Label
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.Device
import vn.obtenia.ghtk_pro.ViewModels.OperatorConfigViewModel
import vn.obtenia.ghtk_pro.Views.Labels.LabelUtils
import vn.obtenia.ghtk_pro.Views.Labels.SampleB2Label
import vn.obtenia.ghtk_pro.Views.Labels.SampleDLabel
import vn.obtenia.ghtk_pro.databinding.FragmentLabelConfigBinding

class LabelConfigFragment : BaseFragment() {


    /**
     * View-based preview for template 4; setBitB2Flag and the B2 logo result both redraw through
     * it, so it must be set in setupViews before any checkbox or picker callback runs.
     */
    private var labelTypeB2: SampleB2Label? = null
    /**
     * View-based preview for template 3, redrawn by setBitDFlag.
     */
    private var labelTypeD: SampleDLabel? = null

    private var shopDB: ShopRepository? = null;

    var txtSaveButton: GhtkTextView? = null


    private var operatorConfigViewModel: OperatorConfigViewModel? = null
    /**
     * Index of the radio icon now highlighted; starting at 0 means the first doSelectRadioIcon
     * call with any of 1 to 4 always repaints.
     */
    private var oldIndexSelected = 0

    var samplePackage = Package()

    /**
     * Request code that onActivityResult uses to route the result of the first logo picker to the
     * template A preview.
     */
    private val SELECT_IMAGE = 13463
    /**
     * Request code for the second picker, whose result goes to the template 4 view instead.
     */
    private val SELECT_B2_SHOP_LOGO = 1060
    /**
     * Logo picked in this session after resizing, or null if no pick has succeeded; both pickers
     * write it, so the later pick is the one saved.
     */
    private var logoBitmapSelected: Bitmap? = null
    private var labelUtils: LabelUtils? = null;

    /**
     * Copy of the stored labels; only the last element counts as the shop's current config, and
     * its id decides update versus insert on save.
     */
    private val labelList: MutableList<Label> = ArrayList()

    /**
     * Template last saved or loaded; doSelectRadioIcon compares the selection with it to decide
     * whether saving would change anything.
     */
    private var oldSampleType = 1;
    /**
     * Flag string last saved or loaded for template 3 or 4, compared with the live flag string to
     * enable or disable the save button.
     */
    private var oldFlagAppear: String = "";
    /**
     * One character per template 3 checkbox, in listener order: barcode, shop name, shop address,
     * product name, note; '1' means shown.
     */
    private var SampleDFlag: String = "11111";
    /**
     * One character per template 4 checkbox, in listener order: logo, barcode, shop name, shop
     * address, product name, note.
     */
    private var SampleB2Flag: String = "111111";
    private var binding: FragmentLabelConfigBinding?=null

    /**
     * Selected template, 1 to 4, matching the rows A to D wired in setupEvents.
     */
    private var labelTypeSelected = 1

    /**
     * Opens the system chooser for any image; the picked image comes back in onActivityResult
     * under SELECT_IMAGE.
     */
    fun doSelectShopLogo(v: View) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Chọn Logo Shop"), SELECT_IMAGE)
    }

    /**
     * Same chooser as doSelectShopLogo, but tagged SELECT_B2_SHOP_LOGO so the result feeds the
     * template 4 view.
     */
    fun doSelectB2LabelShopLogo(v: View) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Chọn Logo Shop"), SELECT_B2_SHOP_LOGO)
    }

    /**
     * Greys out and disables the save button together, so its color always matches whether it can
     * be tapped; needs txtSaveButton from setupViews.
     */
    private fun changeButtonState(isEnable: Boolean) {
        if (isEnable) {
            txtSaveButton!!.setTextColor(resources.getColor(R.color.colorPrimary))
            txtSaveButton!!.isEnabled = true;
        } else {
            txtSaveButton!!.setTextColor(resources.getColor(R.color.colorGray))
            txtSaveButton!!.isEnabled = false;
        }
    }

    /**
     * The guard skips repainting and button updates when the row is already selected; B, C and D
     * follow the same pattern.
     */
    fun doSampleASelected(v: View) {
        if (labelTypeSelected != 1) {
            labelTypeSelected = 1;
            doSelectRadioIcon(1);
        }
    }

    fun doSampleBSelected(v: View) {
        if (labelTypeSelected != 2) {
            labelTypeSelected = 2;
            doSelectRadioIcon(2);
        }
    }

    /**
     * Disables save at once, so another change is needed before saving again; the success dialog
     * appears as soon as the repository call returns, with no result read back here.
     */
    fun doSaveLabelConfig(v: View) {
        txtSaveButton!!.setTextColor(resources.getColor(R.color.colorGray))
        txtSaveButton!!.isEnabled = false
        val label = Label();
        label.shopId = SharedPref.getAccountActive().shopId;
        label.labelType = labelTypeSelected;
        oldSampleType = labelTypeSelected;
        // Types 2 and 4 carry the shop logo. If no logo was picked since the fragment opened,
        // logoBitmapSelected is null. The empty catch swallows the resulting exception, and the
        // logo of the last stored label, if any, is kept.
        if (labelTypeSelected == 2 || labelTypeSelected == 4) {
            if (logoBitmapSelected == null && labelList.size > 0) {
                label.shopLogo = labelList[labelList.size - 1].shopLogo
            }
            try {
                val stream = ByteArrayOutputStream()
                // PNG is lossless, so the quality argument 100 has no effect on the bytes.
                logoBitmapSelected!!.compress(Bitmap.CompressFormat.PNG, 100, stream)
                label.shopLogo = stream.toByteArray()
                stream.close()
            } catch (e: Exception) {
            }
        }

        // Template 1 stores the template 3 flag string but leaves oldFlagAppear unchanged;
        // template 2 sets no flag at all.
        if (labelTypeSelected == 1) {
            label.appearFlag = SampleDFlag;
        }

        if (labelTypeSelected == 3) {
            label.appearFlag = SampleDFlag;
            oldFlagAppear = SampleDFlag;
        }
        if (labelTypeSelected == 4) {
            label.appearFlag = SampleB2Flag;
            oldFlagAppear = SampleB2Flag;
        }
        // Reusing the id of the last stored label makes this an overwrite, so the list holds one
        // config per shop once one exists.
        if (labelList.size > 0) {
            label.id = labelList[labelList.size - 1].id;
            shopDB!!.updateLabel(label);
        } else {
            shopDB!!.insertLabel(label);
        }
        showDialogMessage("Lưu cấu hình phiếu in thành công");
    }

    fun doSampleCSelected(v: View) {
        if (labelTypeSelected != 3) {
            labelTypeSelected = 3;
            doSelectRadioIcon(3);
        }
    }

    fun doSampleDSelected(v: View) {
        if (labelTypeSelected != 4) {
            labelTypeSelected = 4
            doSelectRadioIcon(4);
        }
    }

    /**
     * Resets all four icons, then marks the chosen one. With loaded template 3, tapping A enables
     * save (1 ≠ 3); tapping C again disables it.
     */
    private fun doSelectRadioIcon(index: Int) {
        if (oldIndexSelected != index) {
            oldIndexSelected = index;
            binding!!.fragmentLabelConfigIconSampleA.setImageResource(R.mipmap.ic_green_radio)
            binding!!.fragmentLabelConfigIconSampleB.setImageResource(R.mipmap.ic_green_radio)
            binding!!.fragmentLabelConfigIconSampleC.setImageResource(R.mipmap.ic_green_radio)
            binding!!.fragmentLabelConfigIconSampleD.setImageResource(R.mipmap.ic_green_radio)
            when (index) {
                1 -> binding!!.fragmentLabelConfigIconSampleA.setImageResource(R.mipmap.ic_green_selected_radio)
                2 -> binding!!.fragmentLabelConfigIconSampleB.setImageResource(R.mipmap.ic_green_selected_radio)
                3 -> binding!!.fragmentLabelConfigIconSampleC.setImageResource(R.mipmap.ic_green_selected_radio)
                4 -> binding!!.fragmentLabelConfigIconSampleD.setImageResource(R.mipmap.ic_green_selected_radio)
            }
            if (oldSampleType != labelTypeSelected) {
                changeButtonState(true);
            } else {
                changeButtonState(false)
            }
        }
    }

    /**
     * The binding must be created before setupEvents and all later steps, since they all
     * dereference it.
     */
    override fun setupViews(rootView: View) {
        binding = FragmentLabelConfigBinding.bind(rootView)
        txtSaveButton = binding!!.fragmentLabelConfigBtnSave
        setupEvents()
        // The repository gets its own single-thread executor.
        shopDB =
            ShopRepository(requireActivity().application, Executors.newSingleThreadExecutor());
        operatorConfigViewModel = ViewModelProvider(this).get(OperatorConfigViewModel::class.java)

        // Fixed demo data used only to render previews; nothing here is saved.
        samplePackage.customer_fullname = "Nguyễn Văn An"
        samplePackage.customer_tel = "0900000000"
        samplePackage.customer_last_address = "Xã An Phú, Huyện Củ Chi, TP Hồ Chí Minh"
        samplePackage.customer_first_address = "Số 55"
        samplePackage.order = "87598998"
        samplePackage.client_id = "S1111222"
        samplePackage.alias = "S160881.BO.SG11.32N.2306687"
        samplePackage.deliver_cart_alias = "BO.HN70-H14"
        samplePackage.shop_name = "S1234 Shop Thời trang"
        samplePackage.productList.add(Product("Áo sơ mi nam S"))
        samplePackage.productList.add(Product("Quần Jean M"))
        samplePackage.note = "Cho khách xem hàng nhưng không được thử"
        samplePackage.message = "Cho khách xem hàng nhưng không được thử"
        samplePackage.pick_first_address = "Số 55"
        samplePackage.tags = ArrayList(listOf("41", "20", "42", "7"))
        samplePackage.packageValue = "3000000"
        samplePackage.weight = "1"
        samplePackage.type_id = 4
        samplePackage.transport = "fly"
        samplePackage.setBigsize(true);
        samplePackage.deliver_work_shift = "1"
        samplePackage.date_to_delay_deliver="2012-11-11";
        samplePackage.pick_last_address= "Đường K3, Phường Cầu Diễn, Quận Nam Từ Liêm, Hà Nội";
        samplePackage.pick_last_address= "Đường K3, Phường Cầu Diễn, Quận Nam Từ Liêm, Hà Nội";


        // One LabelUtils instance renders every bitmap-based preview below.
        labelUtils = LabelUtils.getInstance(context)

        binding!!.fragmentLabelConfigImgSampleA.setImageBitmap(
            labelUtils!!.generateBitmap(
                samplePackage,
                LabelUtils.DEFAULT_TYPE
            )
        );
        binding!!.fragmentLabelConfigTxtChangeShopLogo.text = Html.fromHtml("<u>Bấm để sửa</u>");
        // The fragment is the lifecycle owner; each emission replaces labelList and restores the
        // last label's template, logo and flags.
        operatorConfigViewModel!!.labelList.observe(this, object : Observer<List<Label?>?> {
            override fun onChanged(labels: List<Label?>?) {
                // The list is cast to non-null elements; a null entry would fail where the last
                // label's fields are read.
                val list: List<Label> = labels as List<Label>
                labelList.clear()
                labelList.addAll(list)
                if (list.size > 0) {
                    val label = list[list.size - 1]
                    labelTypeSelected = label.labelType
                    // oldSampleType is set before doSelectRadioIcon, so the comparison there sees
                    // no change and leaves save disabled after loading.
                    oldSampleType = labelTypeSelected
                    doSelectRadioIcon(labelTypeSelected);
                    if (labelTypeSelected == 2 || labelTypeSelected == 4) {
                        if (label.shopLogo != null) {
                            // Stored logo bytes are decoded in full into the sample package, so
                            // later previews show the saved logo.
                            samplePackage.shopLogo = BitmapFactory.decodeByteArray(
                                label.shopLogo,
                                0,
                                label.shopLogo.size
                            )
                        }
                        binding!!.fragmentLabelConfigImgSampleB.setImageBitmap(
                            labelUtils!!.generateBitmap(
                                samplePackage,
                                LabelUtils.TYPE_A
                            )
                        );
                        if (labelTypeSelected == 4) {

                            // Restores template 4's flag string into the preview package, its
                            // checkboxes and both comparison fields.
                            samplePackage.labelComponentsAppear = label.appearFlag;
                            setCheckBoxType4(samplePackage.labelComponentsAppear);
                            oldFlagAppear = label.appearFlag;
                            SampleB2Flag = label.appearFlag;
                        }
                        // The same image view is also written by refreshTypeB2Label, so whichever
                        // call runs last is what shows.
                        binding!!.fragmentLabelConfigImgSampleD2.setImageBitmap(
                            labelUtils!!.generateBitmap(
                                samplePackage,
                                LabelUtils.TYPE_B2
                            )
                        );
                    }

                    // Restores template 3's flag string and renders its preview with TYPE_D, then
                    // syncs the checkboxes and both flag fields.
                    if (labelTypeSelected == 3) {
                        samplePackage.labelComponentsAppear = label.appearFlag;
                        binding!!.fragmentLabelConfigImgSampleC2.setImageBitmap(
                            labelUtils!!.generateBitmap(
                                samplePackage,
                                LabelUtils.TYPE_D
                            )
                        );
                        setCheckBoxType3(samplePackage.labelComponentsAppear);
                        oldFlagAppear = label.appearFlag;
                        SampleDFlag = label.appearFlag;
                    }
                }
            }
        })


        // Initial previews are drawn from the sample package whatever is stored; the observer may
        // redraw some of them.
        binding!!.fragmentLabelConfigImgSampleB.setImageBitmap(
            labelUtils!!.generateBitmap(
                samplePackage,
                LabelUtils.TYPE_A
            )
        );
        binding!!.fragmentLabelConfigImgDefault2.setImageBitmap(
            labelUtils!!.generateBitmap(
                samplePackage,
                LabelUtils.DEFAULT_TYPE_2
            )
        );
        binding!!.fragmentLabelConfigImgSampleC.setImageBitmap(
            labelUtils!!.generateBitmap(
                samplePackage,
                LabelUtils.DEFAULT_TYPE
            )
        ); // Generate label type B
        binding!!.fragmentLabelConfigImgSampleD.setImageBitmap(
            labelUtils!!.generateBitmap(
                samplePackage,
                LabelUtils.TYPE_B
            )
        );

        // Generate label type B2
        labelTypeB2 = SampleB2Label.getINSTANCE(context);
        // The template 4 view is built from the sample package and rasterised into its image view.
        val viewB2 = labelTypeB2!!.getView(samplePackage);
        refreshTypeB2Label(viewB2);

        // The template 3 view is rasterised the same way into the C2 image.
        labelTypeD = SampleDLabel.getINSTANCE(context)
        val viewD = labelTypeD!!.getView(samplePackage);
        refreshTypeDLabel(viewD);

        //Sample D



        //Config flag appear

        binding!!.fragmentLabelConfigImgSampleC2Barcode.setEnableClickedInside(false);
        // Inside clicks are disabled, so the listener toggles the box itself; isChecked then holds
        // the new state, written to flag position 0.
        binding!!.fragmentLabelConfigImgSampleC2Barcode.setCustomCheckboxListener {
            binding!!.fragmentLabelConfigImgSampleC2Barcode.toggleStateCheckbox();
            if (binding!!.fragmentLabelConfigImgSampleC2Barcode.isChecked) {
                setBitDFlag(0, '1');
            } else {
                setBitDFlag(0, '0');
            }
        };

        binding!!.fragmentLabelConfigImgSampleC2Shopname.setEnableClickedInside(false);
        binding!!.fragmentLabelConfigImgSampleC2Shopname.setCustomCheckboxListener {
            binding!!.fragmentLabelConfigImgSampleC2Shopname.toggleStateCheckbox();
            if (binding!!.fragmentLabelConfigImgSampleC2Shopname.isChecked) {
                setBitDFlag(1, '1');
            } else {
                setBitDFlag(1, '0');
            }
        };

        binding!!.fragmentLabelConfigImgSampleC2Shopaddress.setEnableClickedInside(false);
        binding!!.fragmentLabelConfigImgSampleC2Shopaddress.setCustomCheckboxListener {
            binding!!.fragmentLabelConfigImgSampleC2Shopaddress.toggleStateCheckbox();
            if (binding!!.fragmentLabelConfigImgSampleC2Shopaddress.isChecked) {
                setBitDFlag(2, '1');
            } else {
                setBitDFlag(2, '0');
            }
        };

        binding!!.fragmentLabelConfigImgSampleC2ProductionName.setEnableClickedInside(false);
        binding!!.fragmentLabelConfigImgSampleC2ProductionName.setCustomCheckboxListener {
            binding!!.fragmentLabelConfigImgSampleC2ProductionName.toggleStateCheckbox();
            if (binding!!.fragmentLabelConfigImgSampleC2ProductionName.isChecked) {
                setBitDFlag(3, '1');
            } else {
                setBitDFlag(3, '0');
            }
        };

        binding!!.fragmentLabelConfigImgSampleC2Note.setEnableClickedInside(false);
        binding!!.fragmentLabelConfigImgSampleC2Note.setCustomCheckboxListener {
            binding!!.fragmentLabelConfigImgSampleC2Note.toggleStateCheckbox();
            if (binding!!.fragmentLabelConfigImgSampleC2Note.isChecked) {
                setBitDFlag(4, '1');
            } else {
                setBitDFlag(4, '0');
            }
        };

        //Sample B2
        binding!!.fragmentLabelConfigCbSampleB2Logo.setEnableClickedInside(false);
        // Template 4 checkboxes follow the same toggle-then-read pattern, writing positions 0 to 5
        // of SampleB2Flag.
        binding!!.fragmentLabelConfigCbSampleB2Logo.setCustomCheckboxListener {
            binding!!.fragmentLabelConfigCbSampleB2Logo.toggleStateCheckbox();
            if (binding!!.fragmentLabelConfigCbSampleB2Logo.isChecked) {
                setBitB2Flag(0, '1');
            } else {
                setBitB2Flag(0, '0');
            }
        };

        binding!!.fragmentLabelConfigCbSampleB2Barcode.setEnableClickedInside(false);
        binding!!.fragmentLabelConfigCbSampleB2Barcode.setCustomCheckboxListener {
            binding!!.fragmentLabelConfigCbSampleB2Barcode.toggleStateCheckbox();
            if (binding!!.fragmentLabelConfigCbSampleB2Barcode.isChecked) {
                setBitB2Flag(1, '1');
            } else {
                setBitB2Flag(1, '0');
            }
        };

        binding!!.fragmentLabelConfigCbSampleB2Shopname.setEnableClickedInside(false);
        binding!!.fragmentLabelConfigCbSampleB2Shopname.setCustomCheckboxListener {
            binding!!.fragmentLabelConfigCbSampleB2Shopname.toggleStateCheckbox();
            if (binding!!.fragmentLabelConfigCbSampleB2Shopname.isChecked) {
                setBitB2Flag(2, '1');
            } else {
                setBitB2Flag(2, '0');
            }
        };

        binding!!.fragmentLabelConfigCbSampleB2Shopaddress.setEnableClickedInside(false);
        binding!!.fragmentLabelConfigCbSampleB2Shopaddress.setCustomCheckboxListener {
            binding!!.fragmentLabelConfigCbSampleB2Shopaddress.toggleStateCheckbox();
            if (binding!!.fragmentLabelConfigCbSampleB2Shopaddress.isChecked) {
                setBitB2Flag(3, '1');
            } else {
                setBitB2Flag(3, '0');
            }
        };

        binding!!.fragmentLabelConfigCbSampleB2ProductionName.setEnableClickedInside(false);
        binding!!.fragmentLabelConfigCbSampleB2ProductionName.setCustomCheckboxListener {
            binding!!.fragmentLabelConfigCbSampleB2ProductionName.toggleStateCheckbox();
            if (binding!!.fragmentLabelConfigCbSampleB2ProductionName.isChecked) {
                setBitB2Flag(4, '1');
            } else {
                setBitB2Flag(4, '0');
            }
        };

        binding!!.fragmentLabelConfigCbSampleB2Note.setEnableClickedInside(false);
        binding!!.fragmentLabelConfigCbSampleB2Note.setCustomCheckboxListener {
            binding!!.fragmentLabelConfigCbSampleB2Note.toggleStateCheckbox();
            if (binding!!.fragmentLabelConfigCbSampleB2Note.isChecked) {
                setBitB2Flag(5, '1');
            } else {
                setBitB2Flag(5, '0');
            }
        };
    }

    /**
     * Called from setupViews after the binding exists; the back button finishes the host activity.
     */
    private fun setupEvents(){
        binding!!.fragmentLabelConfigBtnBack.setOnClickListener {
            requireActivity().finish()
        }

        binding!!.fragmentLabelConfigTxtChangeShopLogo.setOnClickListener {
            doSelectShopLogo(it)
        }

        binding!!.fragmentLabelConfigTxtSampleB2ChangeLogo.setOnClickListener {
            doSelectB2LabelShopLogo(it)
        }

        binding!!.fragmentLabelConfigBtnSave.setOnClickListener {
            doSaveLabelConfig(it)
        }

        binding!!.fragmentLabelConfigLlSampleA.setOnClickListener {
            doSampleASelected(it)
        }

        binding!!.fragmentLabelConfigLlSampleB.setOnClickListener {
            doSampleBSelected(it)
        }
        binding!!.fragmentLabelConfigLlSampleC.setOnClickListener {
            doSampleCSelected(it)
        }

        binding!!.fragmentLabelConfigLlSampleD.setOnClickListener {
            doSampleDSelected(it)
        }
    }

    /**
     * Rewrites one character and redraws the template 3 preview, e.g. "11111" with (2,'0') gives
     * "11011". position must be below the flag's length or setCharAt throws; save state changes
     * only while template 3 is selected.
     */
    private fun setBitDFlag(position: Int, value: Char) {
        val builder = StringBuilder(SampleDFlag)
        builder.setCharAt(position, value)
        SampleDFlag = builder.toString()
        labelTypeD!!.setVisibleFlag(SampleDFlag);
        labelTypeD!!.RefreshView();
        refreshTypeDLabel((labelTypeD)!!.label);
        if (labelTypeSelected == 3) {
            if (SampleDFlag != oldFlagAppear) {
                changeButtonState(true);
            } else {
                changeButtonState(false)
            }
        }
    }

    /**
     * Template 4 counterpart of setBitDFlag, e.g. "111111" with (0,'0') gives "011111"; save state
     * changes only while template 4 is selected.
     */
    private fun setBitB2Flag(position: Int, varlue: Char) {
        val builder = StringBuilder(SampleB2Flag)
        builder.setCharAt(position, varlue)
        SampleB2Flag = builder.toString()
        labelTypeB2!!.setVisibleFlag(SampleB2Flag)
        labelTypeB2!!.refreshView();
        refreshTypeB2Label((labelTypeB2)!!.label);
        if (labelTypeSelected == 4) {
            if (SampleB2Flag != oldFlagAppear) {
                changeButtonState(true);
            } else {
                changeButtonState(false)
            }
        }
    }

    /**
     * Needs at least five characters; a shorter or empty flag leaves every checkbox as it was. Any
     * character but '1' unchecks its box.
     */
    private fun setCheckBoxType3(selectionFlag: String){
        if(selectionFlag!="" && selectionFlag.length>4){
            if(selectionFlag[0]=='1'){
                binding!!.fragmentLabelConfigImgSampleC2Barcode.isChecked=true;
            }
            else{
                binding!!.fragmentLabelConfigImgSampleC2Barcode.isChecked=false;
            }

            if(selectionFlag[1]=='1'){
                binding!!.fragmentLabelConfigImgSampleC2Shopname.isChecked=true;
            }
            else{
                binding!!.fragmentLabelConfigImgSampleC2Shopname.isChecked=false;
            }

            if(selectionFlag[2]=='1'){
                binding!!.fragmentLabelConfigImgSampleC2Shopaddress.isChecked=true;
            }
            else{
                binding!!.fragmentLabelConfigImgSampleC2Shopaddress.isChecked=false;
            }

            if(selectionFlag[3]=='1'){
                binding!!.fragmentLabelConfigImgSampleC2ProductionName.isChecked=true;
            }
            else{
                binding!!.fragmentLabelConfigImgSampleC2ProductionName.isChecked=false;
            }

            if(selectionFlag[4]=='1'){
                binding!!.fragmentLabelConfigImgSampleC2Note.isChecked=true;
            }
            else{
                binding!!.fragmentLabelConfigImgSampleC2Note.isChecked=false;
            }


        }
    }

    /**
     * Needs at least six characters; otherwise the template 4 checkboxes are left untouched.
     */
    private fun setCheckBoxType4(selectionFlag: String){
        if(selectionFlag!="" && selectionFlag.length>5){
            if(selectionFlag[0]=='1'){
                binding!!.fragmentLabelConfigCbSampleB2Logo.isChecked=true;
            }
            else{
                binding!!.fragmentLabelConfigCbSampleB2Logo.isChecked=false;
            }

            if(selectionFlag[1]=='1'){
                binding!!.fragmentLabelConfigCbSampleB2Barcode.isChecked=true;
            }
            else{
                binding!!.fragmentLabelConfigCbSampleB2Barcode.isChecked=false;
            }

            if(selectionFlag[2]=='1'){
                binding!!.fragmentLabelConfigCbSampleB2Shopname.isChecked=true;
            }
            else{
                binding!!.fragmentLabelConfigCbSampleB2Shopname.isChecked=false;
            }

            if(selectionFlag[3]=='1'){
                binding!!.fragmentLabelConfigCbSampleB2Shopaddress.isChecked=true;
            }
            else{
                binding!!.fragmentLabelConfigCbSampleB2Shopaddress.isChecked=false;
            }

            if(selectionFlag[4]=='1'){
                binding!!.fragmentLabelConfigCbSampleB2ProductionName.isChecked=true;
            }
            else{
                binding!!.fragmentLabelConfigCbSampleB2ProductionName.isChecked=false;
            }

            if(selectionFlag[5]=='1'){
                binding!!.fragmentLabelConfigCbSampleB2Note.isChecked=true;
            }
            else{
                binding!!.fragmentLabelConfigCbSampleB2Note.isChecked=false;
            }
        }
    }

    /**
     * Rasterises an off-screen view: measure at exactly 576x385 px, lay it out at the origin, and
     * draw it onto a bitmap.
     */
    private fun refreshTypeB2Label(viewB2: View) {
        viewB2.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        viewB2.measure(
            View.MeasureSpec.makeMeasureSpec(576, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(385, View.MeasureSpec.EXACTLY)
        );
        viewB2.layout(0, 0, viewB2.measuredWidth, viewB2.measuredHeight);
        // ARGB_8888 takes 4 bytes per pixel, so this bitmap needs 576 × 385 × 4 = 887,040 bytes.
        val b_b2: Bitmap =
            Bitmap.createBitmap(viewB2.measuredWidth, viewB2.measuredHeight, Bitmap.Config.ARGB_8888);
        val c_b2 = Canvas(b_b2);
        // Re-applies the bounds set just above.
        viewB2.layout(
            viewB2.left,
            viewB2.top,
            viewB2.right,
            viewB2.bottom
        );
        viewB2.draw(c_b2);

        // set image bitmap
        val imgScaled = Bitmap.createScaledBitmap(b_b2, 576, 385, false);
        binding!!.fragmentLabelConfigImgSampleD2.setImageBitmap(imgScaled);
    }

    /**
     * Same rasterising as refreshTypeB2Label, but at 384x385 px (591,360 bytes in ARGB_8888),
     * shown in the C2 image view.
     */
    private fun refreshTypeDLabel(viewD: View) {
        viewD.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        viewD.measure(
            View.MeasureSpec.makeMeasureSpec(384, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(385, View.MeasureSpec.EXACTLY)
        );
        viewD.layout(0, 0, viewD.measuredWidth, viewD.measuredHeight);
        val b_p1: Bitmap =
            Bitmap.createBitmap(viewD.measuredWidth, viewD.measuredHeight, Bitmap.Config.ARGB_8888);
        val c_p1 = Canvas(b_p1);
        viewD.layout(
            viewD.left,
            viewD.top,
            viewD.right,
            viewD.bottom
        );
        viewD.draw(c_p1);

        // set image bitmap
        val imgScaled = Bitmap.createScaledBitmap(b_p1, 384, 385, false);
        binding!!.fragmentLabelConfigImgSampleC2.setImageBitmap(imgScaled);
    }

    /**
     * A cancelled pick or null data leaves all state unchanged. Both branches resize the image,
     * store it as the logo and enable save whatever template is selected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECT_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(
                            requireActivity().getContentResolver(), data.data
                        )
                        // The resized bitmap, not the original, is what doSaveLabelConfig later
                        // compresses and stores.
                        logoBitmapSelected = Device.getResizedBitmap(bitmap, 170)
                        samplePackage.shopLogo = logoBitmapSelected
                        binding!!.fragmentLabelConfigImgSampleB.setImageBitmap(
                            labelUtils!!.generateBitmap(
                                samplePackage,
                                LabelUtils.TYPE_A
                            )
                        )
                        changeButtonState(true)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        else if (requestCode == SELECT_B2_SHOP_LOGO) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(
                            requireActivity().getContentResolver(), data.data
                        )
                        logoBitmapSelected = Device.getResizedBitmap(bitmap, 170)
                        samplePackage.shopLogo = logoBitmapSelected
                        labelTypeB2!!.setShopLogo(logoBitmapSelected)
                        refreshTypeB2Label(labelTypeB2!!.label);
                        changeButtonState(true)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * setupViews binds the root as FragmentLabelConfigBinding, so the root must come from this
     * layout.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_label_config;
    }
}
