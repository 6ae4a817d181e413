/*
 * Callback contract that delivers either one object, a list, or an error message.
 */
package com.solriVia.EComShop.Controllers;

import java.util.ArrayList;

public interface IFControllerCallBack {
    void objectData(Object object);
    void arrayData(ArrayList<Object> list);
    void errorData(String message);
}
