/*
 * Holds one selectable menu row: a checked flag, a title, styled message text, and an id/action
 * pair.
 */
package com.example.gchat.internalchat.OrderDetail.Model;

import android.text.Spannable;

public class ItemMenu {

    public boolean ischeck;
    public String title ;
    public Spannable message;
    public int possiton ;
    public Spannable messageEn ;
    public int id ;
    public String action;

    public ItemMenu(boolean ischeck, String title, Spannable message  ){
        this.ischeck = ischeck;
        this.title = title;
        this.possiton = 0;
        this.message = message;
        this.id = -1;
        this.action = "";
    }
    /**
     * Leaves message and messageEn null, and the first constructor leaves messageEn null too.
     */
    public ItemMenu(int id,String action){
        this.ischeck = false;
        this.title ="";
        this.possiton = 0;
        this.id = id;
        this.action = action;
    }
}
