package com.example.gchat.internalchat.sos.me.model

object SOSMeId {
    /**
     * The ids are spread out and not in order, so they cannot be used as indexes; each value
     * appears only once in this object.
     */
    const val RECRUIT = 0 //Tuyen dung hop dong
    const val PROFILE = 1//ho so nhan vien
    const val TAX = 2//thue
    const val EQUIPMENT = 3//trang thiet bi
    const val DOCUMENT = 6//van ban- tai lieu
    const val JOB = 8//truy lanh, bo qua ca, nhan su
    const val RATE_EMPLOYEE = 9//danh gia nhan vien
    const val CEO = 26//de nghi, gop y GD
    const val SALARY_FORMULA = 31//cong thuc luong
    const val SALARY_LEVEL = 32//nang luong
    const val RATE_BONUS = 33//thuong, phat, bao hiem
    const val SALARY_PAYMENT = 35//thanh toan luong
    const val SALARY_REFUND = 43//hoan luong

    const val EQUIPMENT_UNIFORM = 24//dong phuc, quan ao gang tay
    /**
     * This is the only negative id here; every other constant is zero or above.
     */
    const val EQUIPMENT_OFFER_COD = -1//Hoan don

    const val EQUIPMENT_DEVICE = 49//trang thiet bi

    /**
     * Each sub-id has its own value and does not overlap any top-level id such as PROFILE.
     */
    const val PROFILE_CONTRACT = 19//hopdong
    const val PROFILE_BANK = 20//dại khoản...
    const val PROFILE_BUDGET = 21//nguan sach...

    const val RECRUIT_HR = 23//Tuyen dung
    const val RECRUIT_TRAINING = 15//Tuyen dung dao tao

    const val TAX_INSURANCE = 22//bao hiem xa hoi
    const val WORKSPACE = 5//coonong van phong
    const val TAX_TAX = 55//Thuế TNCN

    const val JOB_QUIT = 37//tạm nghỉ chờ việc
    const val JOB_OTHER = 54//sáng tạo scoin
    const val TAX_DEPENDENT = 56//ng phụ thuộc
    const val TAX_UNION = 57//cong doàn

    const val JOB_OFF=38//ngay nghi phep
    const val WORKSPACE_SECURITY=66//an ninh cong ty

    const val RATE_FSTAR=59//F-Star
    const val PROFILE_EMPLOYEE=58//me

    const val WORKSPACE_CLEAN=67//ve sinh

    const val LOCK_ACCOUNT=10//khoa tai khoan
    const val LOCK_ACCOUNT_TEMPO=60//mượn nick tempo và tạm khóa nghỉ chờ việc
    const val LOCK_ACCOUNT_JOB_QUIT=47//gitock

    const val JOB_OT=40//dang ky ca mua vu

    const val CARE=53//tro ly am
    const val OTHER=30
    const val WORKSPACE_EQUIPMENT=68
    const val DOCUMENT_DOCUMENT=63
    const val DOCUMENT_SYSTEM=64
    const val FEEDBACK=61//gop for shop

    const val SALARY=11


}
