/*
 * Shared string and int constants for role keys, confirm actions, a request code, and filter,
 * report and Excel export types; the class holds no state or logic.
 */
package com.bradenex.orderprocess.common;

public class Constants {

  public static final String KEY_OPERATOR = "operator";
  public static final String KEY_ADMIN = "admin";
  public static final String KEY_CASHIER = "cashier";

  public static final String CONFIRM_ACTION_REGISTER_STAFF = "Register_Staff";
  public static final String CONFIRM_ACTION_UPDATE_STAFF = "Update_Staff";
  public static final String CONFIRM_ACTION_UPDATE_PROFILE = "Update_Profile_Shop";

  public static final int REQUEST_SUCCESS_ORDER = 880;

  public static final int TYPE_ALL = -111;

  /**
   * SELECT_ALL and AUDIT_INFOR share the value 1, so an int comparison cannot tell them apart.
   */
  public static final int SELECT_ALL = 1;
  public static final int AUDIT_INFOR = 1;
  public static final int ALL = 2;
  public static final int NORMAL_INFOR = 0;
  public static final int INFO_EXPORT_EXCEL = 3;
  public static final int ORDER_INFO_EXCEL = 4;
  public static final int TRANSACTION_TYPE = 5;

  //Type choose of filter
  public static final int TYPE_FILTER = 2;
  public static final int TYPE_ADDRESS = 3;
  public static final int TYPE_DATE = 4;
  /**
   * TYPE_STATUS equals TYPE_FILTER and ALL (all 2), so code reading one of these values must know
   * which group it came from.
   */
  public static final int TYPE_STATUS = 2;
  public static final int TYPE_STATUS_MKP = 5;

  /**
   * TYPE_REPORT_FILTER is an int, while the report types that follow are strings equal to their
   * own names.
   */
  public static final int TYPE_REPORT_FILTER = 1;
  public static final String TYPE_REPORT_WALLET_TRANSACTION = "TYPE_REPORT_WALLET_TRANSACTION";
  public static final String TYPE_REPORT_ORDER_MONEY = "TYPE_REPORT_ORDER_MONEY";
  public static final String TYPE_REPORT_AUTO_WITHDRAW = "TYPE_REPORT_AUTO_WITHDRAW";

  public static final String EXCEL_WALLET = "EXCEL_WALLET";
  public static final String EXCEL_MKP = "EXCEL_MKP";
  public static final String EXCEL_WITHDRAW_TRANSACTION = "EXCEL_WITHDRAW_TRANSACTION";
}
