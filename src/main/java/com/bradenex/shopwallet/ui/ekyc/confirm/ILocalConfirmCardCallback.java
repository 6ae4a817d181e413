/*
 * Contract the confirm-card screen uses against its view model: setters and getters for the
 * editable card fields, setData to load scanned card data, three validation calls, and the
 * LiveData the view observes for success, messages and hiding the confirm button.
 */
package com.bradenex.shopwallet.ui.ekyc.confirm;

import androidx.lifecycle.MutableLiveData;

public interface ILocalConfirmCardCallback {
    void setName(String name);

    void setDateOfBirth(String value);

    String getDateOfBirth();

    void setMaleSelected(boolean isMale);

    void setNational(String national);

    void setNumber(String number);

    void setProvide(String provide);

    void setAddress(String address);

    String getCreateDate();

    void setCreateDate(String value);

    void setExpireDate(String value);

    String getExpireDate();

    void setData(String selfieUri, String ekycdata);

    void updateCondition();

    /**
     * isValidData reports the first problem as a message, checkShowError flags every empty field,
     * and checkValidData only refreshes the enable flag.
     */
    boolean isValidData();

    void checkShowError();

    void checkValidData();

    MutableLiveData<Boolean> getConfirmSuccess();

    MutableLiveData<String> getMessageLiveData();

    MutableLiveData<Boolean> isGoneConfirmButton();
}
