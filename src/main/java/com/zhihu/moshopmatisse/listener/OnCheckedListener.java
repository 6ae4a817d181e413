package com.zhihu.moshopmatisse.listener;

/** Told when the "original size" switch of the picker changes. */
public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
