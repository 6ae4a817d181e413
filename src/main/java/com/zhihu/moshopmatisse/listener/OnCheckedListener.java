package com.zhihu.moshopmatisse.listener;

/** Told when the "original size" switch is turned on or off. */
public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
