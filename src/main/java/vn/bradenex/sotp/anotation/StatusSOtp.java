package vn.bradenex.sotp.anotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only check; a status string outside these five is not rejected at runtime.
 */
@StringDef({StatusSOtp.NONE,StatusSOtp.ACTIVE, StatusSOtp.INACTIVE, StatusSOtp.LOCKED, StatusSOtp.WRONG_PIN})
@Retention(RetentionPolicy.SOURCE)
public @interface StatusSOtp {
    String NONE = "none"; // khởi tạo ban đầu
    String ACTIVE = "active"; // đang được kích hoạt
    String INACTIVE = "inactive"; // chưa được kích hoạt
    String LOCKED = "locked"; // bị khóa
    String WRONG_PIN= "wrong_pin";
}
