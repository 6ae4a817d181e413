/*
 * Keeps one process-wide instance that forwards login checks and staff and shop save or clear
 * calls to SharedPref, using the Context captured when the instance is first created. Each save
 * first removes the stored info of the same kind, so saving replaces what was stored instead of
 * merging with it.
 */
package vn.obtenia.ghtk_pro.Utils;

import android.content.Context;

import com.bradenex.orderprocess.object.Shop;

import vn.obtenia.ghtk_pro.Objects.Staff;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;

public class Authenticator {
    private static Authenticator authenticator;
    private Context context;

    /**
     * Only the first call's context is kept; later calls return the same object and ignore their
     * argument, so a null first context makes isLogin return false from then on.
     */
    public static Authenticator instance(Context context){
        if(authenticator == null) {
            authenticator = new Authenticator();
            authenticator.context = context;
        }
        return authenticator;
    }

    public boolean isLogin(){
        try {
            return context == null?false:SharedPref.getPreStaffLogin(context);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public void saveStaffInfo(Staff staff){
        removeAllStaffInfo();
        SharedPref.saveStaffInfo(context, staff);
    }

    public void removeAllStaffInfo(){
        SharedPref.removeAllStaffInfo(context);
    }

    public void saveShopInfo(Shop shop){
        removeAllShopInfo();
        SharedPref.saveShopInfo(context, shop);
    }

    /**
     * Clearing shop info also clears the money-manage filter time, and saveShopInfo calls this
     * first, so a shop save resets that filter too.
     */
    public void removeAllShopInfo(){
        SharedPref.clearnFilterTimeInMoneyManage(context);
        SharedPref.removeAllShopInfo(context);
    }
}
