/*
 * Wraps a QR verification payload. The constructor pulls the "cod" and "package" child objects
 * from the root JSONObject and builds a Cod and then a PackageQrCodeDTO from them. Cod carries the
 * partner's name, phone, avatar and id, and decides whether its phone is shown whole or masked.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify.respone;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.utils.JSONUtils;

import org.json.JSONObject;

public class QrCodeDTO {
    @SerializedName("cod")
    private Cod cod;
    @SerializedName("package")
    private PackageQrCodeDTO packageQrCodeDTO;

    public QrCodeDTO(JSONObject jsonObject) {
        JSONObject codObj = JSONUtils.getJSONObjectFromJSON("cod", jsonObject);
        cod = new Cod(codObj);
        JSONObject packageObj = JSONUtils.getJSONObjectFromJSON("package", jsonObject);
        packageQrCodeDTO = new PackageQrCodeDTO(packageObj);
    }

    public Cod getCod() {
        return cod;
    }

    public void setCod(Cod cod) {
        this.cod = cod;
    }

    public PackageQrCodeDTO getPackageQrCodeDTO() {
        return packageQrCodeDTO;
    }

    public void setPackageQrCodeDTO(PackageQrCodeDTO packageQrCodeDTO) {
        this.packageQrCodeDTO = packageQrCodeDTO;
    }

    public class Cod {
        private String fullname;
        private String tel;

        private String avatar;
        private String cod_id;

        /**
         * Public switch read at display time: while false the phone is normalized and masked, and
         * once it is set true getSecurityCustomerTel returns tel untouched.
         */
        public boolean isShowFullTel = false; // on/off số điện thoại đối tác

        public Cod(JSONObject codObject) {
            fullname = JSONUtils.getStringFromJSON("fullname", codObject);
            tel = JSONUtils.getStringFromJSON("tel", codObject);
            avatar = JSONUtils.getStringFromJSON("avatar", codObject);
            // The JSON key read here is "id", not "cod_id", so this field's name differs from the
            // key it comes from.
            cod_id = JSONUtils.getStringFromJSON("id", codObject);
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getTel() {
            return tel;
        }

        public String getCod_id() {
            return cod_id;
        }

        /**
         * Returns tel as it is when isShowFullTel is set, skipping even the plus and country-code
         * handling. Otherwise it applies the same steps as PackageQrCodeDTO: drop plus signs, turn
         * a leading "84" into "0" or prepend "0", then keep all but the last seven characters, add
         * "***" and append the last four. For example "0987654321" gives first "098" and last
         * "4321", so the result is "098***4321".
         */
        public String getSecurityCustomerTel() {
            String phoneNumber = this.tel;

            if (isShowFullTel) { // hiển thị đày đủ
                return phoneNumber;
            }

            if (phoneNumber != null && phoneNumber.length() > 2) {
                // bỏ dấu "+"
                if (phoneNumber.contains("+")) {
                    phoneNumber = phoneNumber.replace("+", "");
                }

                // thay mã quốc gia ở đầu thành số "0"
                if (phoneNumber.substring(0, 2).equals("84")) {
                    phoneNumber = "0" + phoneNumber.substring(2, phoneNumber.length());
                } else if (!phoneNumber.substring(0, 1).equals("0")) {
                    phoneNumber = "0" + phoneNumber;
                }
            }

            // hiển thị *** ở giữa số điện thoại
            if (phoneNumber != null && phoneNumber.length() >= 10) {
                String first = phoneNumber.substring(0, phoneNumber.length() - 7);
                String last = phoneNumber.substring(phoneNumber.length() - 4, phoneNumber.length());
                phoneNumber = first + "***" + last;
            }

            return phoneNumber;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
