/*
 * Shows one of many screens inside a single placeholder, chosen by the intent's "type" extra.
 * setupViews reads the extras, builds and configures the matching fragment, and commits it into
 * detail_placeholder. Registration is a chain of step fragments. Their callbacks call
 * changeScreenStep, which swaps in the next step. A resumed registration first asks the register
 * controller for the saved step and shop data. The currentFragment code set along these paths
 * decides what onBackPressed does, and the support-chat helpers get incognito chat tokens or
 * channel info from the chat service before opening chat activities.
 */
package com.solriVia.EComShop.Activities;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solriVia.EComShop.ApiServices.Retrofit.ApiUtils;
import com.solriVia.EComShop.Fragments.ChatFragment;
import com.solriVia.EComShop.Fragments.ChatToCodFragment;
import com.solriVia.EComShop.Fragments.ConfigPrinterFragment;
import com.solriVia.EComShop.Fragments.CouponFragment;
import com.solriVia.EComShop.Fragments.ForgotPasswordFragment;
import com.solriVia.EComShop.Fragments.Intro.AddressFragment;
import com.solriVia.EComShop.Fragments.Intro.PDFViewFragment;
import com.solriVia.EComShop.Fragments.Intro.TipFragment;
import com.solriVia.EComShop.Fragments.Intro.WebFragmentV2;
import com.solriVia.EComShop.Fragments.MessageToCodFragment;
import com.solriVia.EComShop.Fragments.PackageFragment;
import com.solriVia.EComShop.Fragments.ShopFragment.EditBankFragment;
import com.solriVia.EComShop.Fragments.ShopFragment.EditListPickAddressFragment;
import com.solriVia.EComShop.Fragments.ShopFragment.EditNormalFragment;
import com.solriVia.EComShop.Fragments.ShopFragment.EditPaymentScheduleFragment;
import com.solriVia.EComShop.Fragments.ShopFragment.EditServicesFragment;
import com.solriVia.EComShop.Objects.User;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Device.Internet;
import com.example.gchat.ExternalChatDetailsActivity;
import com.example.gchat.ListChannelActivity;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateNewPackageFragment;
import com.bradenex.orderprocess.fragment.QA.QAFragment;
import com.bradenex.orderprocess.fragment.registeracc.controller.RegisterController;
import com.bradenex.orderprocess.fragment.registeracc.fragment.IFFragmentCallback;
import com.bradenex.orderprocess.fragment.registeracc.fragment.RegisterFragment;
import com.bradenex.orderprocess.fragment.registeracc.fragment.StepConfirmCategoryFragment;
import com.bradenex.orderprocess.fragment.registeracc.fragment.StepConfirmInfoFragment;
import com.bradenex.orderprocess.fragment.registeracc.fragment.StepPackPackageFragment;
import com.bradenex.orderprocess.fragment.registeracc.fragment.StepShowGuideImageFragment;
import com.bradenex.orderprocess.fragment.registeracc.fragment.StepSuccessFragment;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.fragment.registeracc.model.ShopRegisterModel;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFBackPressListener;
import com.bradenex.orderprocess.object.Bank;
import com.google.gson.Gson;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.ServiceBuilder;
import gchat.ghtk.gservice.thread.OnCompleted;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class DetailActivity extends BaseActivity {

    private String userName;
    private IFBackPressListener backPressedFragment;
    private ShopRegisterModel shopModel;
    /**
     * Code for the screen on show, set in setupViews and changeScreenStep and read by
     * onBackPressed: 18 hands back to the order form, 20 and 33 swallow back, and any other value
     * closes the activity normally.
     */
    private int currentFragment = 0;
    /**
     * Created lazily by getBasControllerX with the application context; in this class only
     * getInfoChannelIncognito sends requests through it.
     */
    BaseController baseControllerX;
    /**
     * Taken from the cod_register extra for the register type and passed to a new
     * RegisterFragment.
     */
    private boolean registerByCod = false;
    /**
     * Filled from the shop* extras only when type is register.
     */
    private User shopUser;
    private String action;
    private String filter;

    /**
     * Sets userName, action and filter to empty strings and shopUser to an empty User so they are
     * non-null before setupViews runs; setupViews then overwrites action and filter with the
     * extras, which are null when absent, hence the null checks further down.
     */
    public DetailActivity() {
        this.userName = "";
        this.shopUser = new User();
        this.action  = "";
        this.filter  = "";
    }

    /**
     * Builds the controller once, with the application context so it does not hold this activity,
     * and returns the same object afterwards.
     */
    public BaseController getBasControllerX(){
        if(baseControllerX == null){
            baseControllerX =  new BaseController(getApplicationContext());
        }
        return baseControllerX;
    }

    /**
     * Static, so a single controller is shared by every DetailActivity and outlives each one;
     * getRegisterController creates it on first use from whichever activity asks first.
     */
    public static RegisterController sRegisterController;
    public  RegisterController getRegisterController() {
        if (sRegisterController == null) {
            sRegisterController = RegisterController.instance(this);
        }
        return sRegisterController;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupViews() {
        // The intent must carry extras with a non-null type, since both are dereferenced directly
        // and every branch below depends on type.
        String type = this.getIntent().getExtras().getString("type");
        this.action  = this.getIntent().getExtras().getString("action");
        this.filter  = this.getIntent().getExtras().getString("filter");
        // Registration extras are copied into shopUser before the switch so the register case
        // below sees them.
        if(type.equals("register")){
            this.registerByCod =  this.getIntent().getExtras().getBoolean("cod_register");

            shopUser.name = this.getIntent().getExtras().getString("shopName");
            shopUser.tel = this.getIntent().getExtras().getString("shopTel");
            shopUser.email = this.getIntent().getExtras().getString("shopEmail");
            shopUser.password = this.getIntent().getExtras().getString("shopPassword");
            shopUser.first_address = this.getIntent().getExtras().getString("shopFirstAddress");
            shopUser.last_address = this.getIntent().getExtras().getString("shopLastAddress");
            shopUser.cod_register = this.getIntent().getExtras().getString("shop_cod_invite_code");

            shopUser.id = this.getIntent().getExtras().getString("shopID");
        }

        // Shared model that the resumed-registration path uses to store the fetched shop before
        // jumping to its step.
        shopModel = ShopRegisterModel.getInstance(this.getApplicationContext());
        // Stays null for unmatched types and for the resumed register path, in which case nothing
        // is committed here.
        Fragment fragment = null;
        MessageToCodFragment msgFragment = null;

        switch (type){
            case "forgetpwd":
                currentFragment = 1;
                this.userName = this.getIntent().getExtras().getString("userName");
                fragment = ForgotPasswordFragment.instance(userName);
                break;
            case "pkg_list":
                currentFragment = 2;
                fragment = new PackageFragment();
                ((PackageFragment)fragment).fromNotification = true;
                // Package ids arrive as a JSON-like array string: brackets and quotes are
                // stripped, then it is split on commas, so ["a","b"] becomes {a, b}.
                String arrString = this.getIntent().getExtras().getString("pkg_Ids");
                if(arrString!=null){
                    arrString = arrString.replace("[","").replace("]","").replace("\"","");
                    String[] separated = arrString.split(",");
                    ((PackageFragment)fragment).pkgIs = separated;
                }
                String bill_id = this.getIntent().getExtras().getString("bill_id");
                if(bill_id!=null){
                    ((PackageFragment)fragment).bill_id = bill_id;
                }
                // Only the presence of the reschedule extra matters; its value is not passed on.
                String reschedule_id = this.getIntent().getExtras().getString("reschedule");
                if(reschedule_id!=null){
                    ((PackageFragment)fragment).reschedule = true;
                }
                break;
            case "chat_cskh":
                currentFragment = 3;
                fragment = new ChatFragment();
                // A missing or malformed package string is caught silently, so the chat still
                // opens, just without currentPackage set.
                String ctString = this.getIntent().getExtras().getString("package");
                JSONObject json = null;
                try {
                    json = new JSONObject(ctString);
                    com.bradenex.orderprocess.object.Package pkg = new com.bradenex.orderprocess.object.Package(json);
                    ((ChatFragment)fragment).currentPackage = pkg ;
                } catch (Exception e) {

                }
                break;
            case "chat_cod_deliver":
                currentFragment = 4;
                fragment = new ChatToCodFragment();
                break;
            case "chat_cod_pick":
                currentFragment = 5;
                // Same fragment as the deliver chat, switched to the pick-up variant by the flag.
                fragment = new ChatToCodFragment();
                ((ChatToCodFragment)fragment).isChatToPickCOD = true;
                break;
            case "message_cod_deliver":
                currentFragment = 6;
                fragment = new MessageToCodFragment();
                msgFragment = ((MessageToCodFragment)fragment);
                msgFragment.sub_topic_id = this.getIntent().getExtras().getString("sub_topic_id");
                msgFragment.customer_info = this.getIntent().getExtras().getString("pkg_customer_info");
                msgFragment.customer_address = this.getIntent().getExtras().getString("pkg_customer_address");
                msgFragment.sub_topic_code = this.getIntent().getExtras().getString("sub_topic_code");
                msgFragment.parentID = this.getIntent().getExtras().getString("parentID");
                break;
            // Pick-up variant: unlike the deliver case it takes the package creation time and sets
            // both pick flags, but carries no customer info or address.
            case "message_cod_pick":
                currentFragment = 7;
                fragment = new MessageToCodFragment();
                msgFragment = ((MessageToCodFragment)fragment);
                msgFragment.sub_topic_id = this.getIntent().getExtras().getString("sub_topic_id");
                msgFragment.sub_topic_code = this.getIntent().getExtras().getString("sub_topic_code");
                msgFragment.parentID = this.getIntent().getExtras().getString("parentID");
                msgFragment.packageCreatedTime = this.getIntent().getExtras().getString("package_created_time");

                msgFragment.isPickChat = true;
                msgFragment.isPickingCod = true;
                break;
            case "coupon":
                currentFragment = 8;
                fragment = new CouponFragment();
                break;

            case "edit_normal_info":
                currentFragment = 9;
                // Each edit_* case deserialises the shop_info JSON extra into a Shop with Gson and
                // hands it to its editing fragment.
                String shopString = this.getIntent().getExtras().getString("shop_info");
                Shop shop = new Gson().fromJson(shopString, Shop.class);
                fragment = new EditNormalFragment();
                ((EditNormalFragment)fragment).shopEntity = shop;
                break;

            case "edit_bank_info":
                currentFragment = 10;
                shopString = this.getIntent().getExtras().getString("shop_info");
                shop = new Gson().fromJson(shopString, Shop.class);
                fragment = new EditBankFragment();
                // getBoolean returns false when the extra is absent, so the preset bank is
                // attached only when update_bank_account is explicitly true.
                boolean isUpdateBankAcc = this.getIntent().getExtras().getBoolean("update_bank_account");
                if (isUpdateBankAcc) {
                    Bank b = new Bank();
                    b.code = "VCB";
                    b.name = "VCB - NGAN HANG NGOAI THUONG VIET NAM";
                    ((EditBankFragment)fragment).newBank = b;
                }
                // The action is forwarded to the bank screen only when it equals "vat"; any other
                // action is dropped.
                if (this.action!=null && this.action.equals("vat")){
                    ((EditBankFragment)fragment).action = this.action ;
                }
                ((EditBankFragment)fragment).shopEntity = shop;
                break;

            case "edit_payment_schedule":
                currentFragment = 11;
                shopString = this.getIntent().getExtras().getString("shop_info");
                shop = new Gson().fromJson(shopString, Shop.class);
                fragment = new EditPaymentScheduleFragment();
                ((EditPaymentScheduleFragment)fragment).shopEntity = shop;
                break;

            case "edit_pick_address":
                currentFragment = 12;
                shopString = this.getIntent().getExtras().getString("shop_info");
                shop = new Gson().fromJson(shopString, Shop.class);
                fragment = new EditListPickAddressFragment();
                ((EditListPickAddressFragment)fragment).currentShop = shop;
                break;

            case "edit_pick_services":
                currentFragment = 13;
                shopString = this.getIntent().getExtras().getString("shop_info");
                shop = new Gson().fromJson(shopString, Shop.class);
                fragment = new EditServicesFragment();
                ((EditServicesFragment)fragment).currentShop = shop;
                break;

            case "ghtk_tip":
                currentFragment = 14;
                fragment = new TipFragment();
                // Absent isTip reads as false.
                Boolean isTip = this.getIntent().getExtras().getBoolean("isTip");
                ((TipFragment)fragment).isGHTKTip = isTip;

                break;


            case "map_screen":
                currentFragment = 15;
                fragment = new AddressFragment();
                break;
            case "price_screen":
                currentFragment = 16;
                fragment = new PDFViewFragment();
                this.setTitle("Điều khoản & Quy định");
                break;
            case "QA_screen":
                currentFragment = 17;
                fragment = new QAFragment();
                // Normalised to empty so QAFragment never receives a null filter.
                if (this.filter == null) this.filter = "";
                ((QAFragment)fragment).filter =this.filter ;
                break;
            case "QA_screenV2":
                // 50 matches no special case in onBackPressed, so back closes the activity
                // normally.
                currentFragment = 50;
            fragment = new WebFragmentV2();
            ((WebFragmentV2)fragment).urlStr = "https://shop-help.example/form/";
                break;
            case "new_order":
                currentFragment = 18;
                fragment = new CreateNewPackageFragment();
                // Keeps the form's listener so that onBackPressed, seeing code 18, routes back
                // presses to the form instead of closing the activity.
                backPressedFragment = ((CreateNewPackageFragment)fragment).backPressListener;
                setTitle("Tạo đơn hàng");
                break;

            case "register":

                // Resume path: no fragment is committed now. The step screen appears only after
                // two asynchronous calls succeed, and back presses are ignored meanwhile because
                // of code 20.
                if (this.action!=null && this.action.equals("1212")){
                    currentFragment = 20;
                    ApiUtils.getInstance().setBlockRequestResponseDefault();
                    this.getRegisterController().getCheckRegister(new GhtkCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer step) {
                            // The saved step is one past the finished steps, so a step of 3 shows
                            // 2 of 5 completed.
                            String message = "Bạn đã hoàn thành " + ((int)step-1) + "/5 bước đăng kí tài khoản. Để bắt đầu sử dụng dịch vụ của ShopExpress, vui lòng hoàn tất thủ tục đăng kí.";
                            showPopupMessage(message);
                            getRegisterController().getInfoRegister(new GhtkCallback<Shop>() {
                                @Override
                                public void onSuccess(Shop shop) {
                                    shop.code = shop.shop_id;
                                    // Ward is used when present, else street, followed by district
                                    // and province; an empty ward with street S, district D and
                                    // province P gives "S, D, P".
                                    shop.last_address = ((shop.ward.isEmpty() ? shop.street : shop.ward) + ", " + shop.district + ", " + shop.province);
                                    // The step is stored on the shop and saved before switching,
                                    // so the step fragment can read the saved shop.
                                    shop.stepCurrent = step;
                                    shopModel.saveShop(shop);
                                    changeScreenStep(step);
                                }

                                @Override
                                public void onFailure(String message) {
                                    showPopupMessage(message);
                                }
                            });
                        }

                        @Override
                        public void onFailure(String message) {
                            showPopupMessage(message);
                        }
                    });
                }
                else{
                    // Fresh registration: the first step fragment advances itself through the
                    // callback into changeScreenStep, and its support link opens an incognito
                    // chat.
                    currentFragment = 19;
                    fragment = new RegisterFragment();
                    ((RegisterFragment)fragment).setShopCreateByCod(registerByCod);
                    ((RegisterFragment)fragment).setFragmentCallBack(new IFFragmentCallback() {
                        @Override
                        public void doAction(int stepIndex) {
                            changeScreenStep(stepIndex);
                        }
                    });

                    DetailActivity currentClass = this;
                    ((RegisterFragment)fragment).setClickRequestSupportListener(() -> currentClass.createIncognitoChannel());

                }
                break;
            case "edit_printer_config":
                currentFragment = 21;
                fragment = new ConfigPrinterFragment();
                break;
        }

        // Replace rather than add, so only one screen occupies the placeholder at a time.
        if (fragment!=null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.detail_placeholder, fragment);
            transaction.commit();
        }
    }

    /**
     * Shows the registration step for stepIndex, where 1 to 6 run from the register form to the
     * success screen. Each step except the last gets a callback that calls this method again, so
     * the chain moves forward or back on the steps' own requests. The fragment is replaced in
     * place, not pushed on a back stack.
     */
    private void changeScreenStep(int stepIndex) {
        // Code 33 makes onBackPressed ignore back during the steps; the resumed path keeps 20,
        // which likewise ignores back.
        if (currentFragment != 20 ) {
            currentFragment = 33;
        }
        BaseFragmentV2 fragment = null;
        switch (stepIndex) {
            case 1:
                // Repeats the check above, so currentFragment is already settled by this point.
                if (currentFragment != 20 ) {
                    currentFragment = 33;
                }
                fragment = new RegisterFragment();
                ((RegisterFragment)fragment).setFragmentCallBack(new IFFragmentCallback() {
                    @Override
                    public void doAction(int stepIndex) {
                        changeScreenStep(stepIndex);
                    }
                });
                ((RegisterFragment)fragment).setClickRequestSupportListener(() -> {
                    createIncognitoChannel();
                });
                break;
            case 2:
                fragment = new StepConfirmInfoFragment();
                ((StepConfirmInfoFragment)fragment).setFragmentCallBack(new IFFragmentCallback() {
                    @Override
                    public void doAction(int stepIndex) {
                        changeScreenStep(stepIndex);
                    }
                });
                break;
            case 3:
                fragment = new StepConfirmCategoryFragment();
                ((StepConfirmCategoryFragment)fragment).setFragmentCallBack(new IFFragmentCallback() {
                    @Override
                    public void doAction(int stepIndex) {
                        changeScreenStep(stepIndex);
                    }
                });
                break;
            case 4:
                fragment = new StepPackPackageFragment();
                ((StepPackPackageFragment)fragment).setFragmentCallBack(new IFFragmentCallback() {
                    @Override
                    public void doAction(int stepIndex) {
                        changeScreenStep(stepIndex);
                    }
                });
                break;
            case 5:
                // This step registers its callback through a differently named setter than the
                // others.
                fragment = new StepShowGuideImageFragment();
                ((StepShowGuideImageFragment)fragment).setFragmentCallBackListener(new IFFragmentCallback() {
                    @Override
                    public void doAction(int stepIndex) {
                        changeScreenStep(stepIndex);
                    }
                });
                break;
            // Final step: it gets no callback, so the chain ends here.
            case 6:
                fragment = new StepSuccessFragment();
                break;
        }

        // A stepIndex outside 1 to 6 leaves the current screen unchanged.
        if (fragment!=null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.detail_placeholder, fragment);
            transaction.commit();
        }
    }


    @Override
    public void onBackPressed(){
        // 18 delegates to the order form and does nothing if the form gave no listener. 20 and 33
        // consume the press, so registration cannot be left with back. Everything else uses the
        // default behaviour.
        switch (currentFragment) {
            case 18:
                if (backPressedFragment != null) {
                    backPressedFragment.onBackPress();
                }
                break;
            case 20:
                break;
            default:
                if (currentFragment != 33 ) {
                    super.onBackPressed();
                }
                break;
        }
    }

    /**
     * Asks the chat service for incognito tokens on the chat worker thread. Only a successful
     * result marks the chat as incognito, stores the access and refresh tokens from the "data"
     * object and opens the channel list. An unsuccessful result does nothing, and an error is only
     * logged.
     */
    private void createIncognitoChannel(){

        Single<Response<ResponseBody>> observableUpdateAppGHTK = ServiceBuilder.getServiceGChat().getAccessSaveTokenV3Rx("incognito","");
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(observableUpdateAppGHTK, new OnCompleted<EComRequestResult>() {
            @Override
            public void onFinish(EComRequestResult scanResult) {
                if(scanResult.success){
                    // save to GPref
                    SharedPrefGChat.saveIsIncognito(true);
                    JSONObject dataObj = BaseObject.getJSONObjectFromJSON("data", scanResult.jsonObject);
                    String token = BaseObject.getStringFromJSON("access_token", dataObj);
                    String refresh_token = BaseObject.getStringFromJSON("refresh_token",dataObj);
                    SharedPrefGChat.saveTokenGChat(token);
                    SharedPrefGChat.saveRefreshTokenGChat(refresh_token);
                    startActivity(new Intent(DetailActivity.this, ListChannelActivity.class));
                }
            }

            @Override
            public void onError(String s) {
                Log.e("@@@@@","check update app failed");
            }
        });
    }


    private void getInfoChannelIncognito(){
        // The device MAC address serves as the resource key identifying this device's incognito
        // channel.
        String channelId  = Internet.getMacAddr();
        RequestParam param = new RequestParam();
        param.addParam("resource_key",channelId);
        param.addParam("resource_type", "ecom");

        // POSTs to the chat domain, builds a Conversation from the response's "data" object and
        // opens it. A response without "data" is only printed, and a failure is only logged.
        this.getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/channel/incognito/info", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult successResult) {
                try {
                    JSONObject data = successResult.jsonObject.getJSONObject("data");
                    Conversation newChannel = new Conversation(data);
                    startChannelDetail(newChannel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Log.e("@@@@","onFailure1");


            }
        });
    }


    /**
     * Marks the conversation as started from C2C, serialises it to JSON with Gson and passes it to
     * the external chat screen under the channel_chat_obj extra.
     */
    private void startChannelDetail (Conversation channelObj){
        channelObj.setStartFromC2C(true);
        Intent intent = new Intent(getApplicationContext(), ExternalChatDetailsActivity.class);
        String channelChatObj = new Gson().toJson(channelObj);
        intent.putExtra("channel_chat_obj", channelChatObj);
        startActivity(intent);
    }

}
