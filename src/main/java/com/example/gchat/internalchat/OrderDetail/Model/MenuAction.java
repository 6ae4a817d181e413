/*
 * Describes a menu entry that can nest sub-actions and item rows, with an id, a label, an optional
 * icon and a type that tells cancel, OK, confirm and ordinary options apart. The constructors
 * differ only in which of icon, sub-action list and type they accept. Those without a type
 * parameter set it to OPTION, and every constructor starts the text fields as empty strings and
 * itemMenus as a new list. setIconSize and setDescription return this, so they chain after
 * construction.
 */
package com.example.gchat.internalchat.OrderDetail.Model;

import com.example.gchat.R;

import java.util.ArrayList;

public class MenuAction {

    /**
     * These are shared instances. OK and CONFIRM carry the same id, so getActionType, not id,
     * tells them apart.
     */
    public static final MenuAction CANCEL = new MenuAction( -111111112, "Hủy",  R.drawable.ic_cancel_24dp, MenuActionType.CANCEL);
    public static final MenuAction OK = new MenuAction( -111111111, "OK", R.drawable.ic_success, MenuActionType.OK);
    public static final MenuAction CONFIRM = new MenuAction( -111111111, "Xác nhận", R.drawable.ic_success, MenuActionType.CONFIRM);

    public int id;
    public String action;
    public ArrayList<MenuAction> subActions;
    public ArrayList<ItemMenu> itemMenus;
    public String dialogTitle ;
    public String warning ;
    /**
     * Both stay -1 unless setIconSize or a constructor taking drawableId sets them.
     */
    public int iconSize = -1;
    public int drawableId = -1;
    public String description ;
    public boolean isSelect =false;
    public boolean isVoip =false;
    private MenuActionType actionType;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public MenuAction(int id, String action, ArrayList<MenuAction> subActions) {
        this.id = id;
        this.action = action;
        this.subActions = subActions;
        actionType = MenuActionType.OPTION;
        dialogTitle = "";
        warning = "";
        itemMenus  = new ArrayList<>();
        description= "";
    }

    public MenuAction(int id, int drawableId, String action, ArrayList<MenuAction> subActions) {
        this.id = id;
        this.drawableId = drawableId;
        this.action = action;
        this.subActions = subActions;
        actionType = MenuActionType.OPTION;
        dialogTitle = "";
        warning = "";
        itemMenus  = new ArrayList<>();
        description= "";
    }

    public MenuAction(int id, String action) {
        this.id = id;
        this.action = action;
        this.subActions = new ArrayList<>();
        actionType = MenuActionType.OPTION;
        dialogTitle = "";
        warning = "";
        itemMenus  = new ArrayList<>();
        description= "";
    }

    /**
     * The only constructor that takes a type; the three shared constants are built through it.
     */
    public MenuAction(int id, String action, int drawableId, MenuActionType actionType) {
        this.id = id;
        this.action = action;
        this.subActions = new ArrayList<>();
        this.drawableId=drawableId;
        this.actionType = actionType;
        dialogTitle = "";
        warning = "";
        itemMenus  = new ArrayList<>();
        description= "";
    }

    public MenuAction(int id, String action, int drawableId) {
        this.id = id;
        this.action = action;
        this.subActions = new ArrayList<>();
        this.drawableId=drawableId;
        actionType = MenuActionType.OPTION;
        dialogTitle = "";
        warning = "";
        itemMenus  = new ArrayList<>();
        description= "";
    }


    /**
     * Returns the label, so converting the object to a string yields the action text.
     */
    @Override
    public String toString() {
        return action;
    }

    public MenuActionType getActionType() {
        return actionType;
    }

    public MenuAction setIconSize(int iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public MenuAction setDescription(String description) {
        this.description = description;
        return this;
    }

    public enum MenuActionType {
        CANCEL,
        OK,
        OPTION,
        CONFIRM
    }
}
