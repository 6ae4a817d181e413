/*
 * Holds one staff member's profile, filled either through setters or by the JSONObject
 * constructor. That constructor reads optional nested sections under a "data" object (User,
 * EmpProfile, Cod, Contract, WorkType, SupportInfo) and keeps the field defaults for any section
 * that is absent. Most other methods are accessors. The rest derive display text from stored
 * fields: combined phone numbers, a status label from user_status, and counts of chosen support
 * and responsibility areas measured against a minimum that depends on provinceID. cloneObj builds
 * a separate copy that rebuilds addresses and the work type but shares the two area lists, and
 * getStrCompare and getStrCompareWork build strings from selected fields so two profiles can be
 * compared by string equality.
 */
package com.example.gchat.internalchat.channellist.model;

import gchat.ghtk.gservice.EcomModels.Address;
import gchat.ghtk.gservice.EcomModels.Image;
import gchat.ghtk.gservice.EcomModels.User;
import gchat.ghtk.gservice.model.BaseObj;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends BaseObj, whose JSON lookup helpers the JSONObject constructor calls, and implements
 * Cloneable so clone() can delegate to super.clone().
 */
public class ProfileStaffObj extends BaseObj implements Cloneable {
        /**
         * Text fields start as empty strings rather than null, so on a fresh profile the length
         * and isEmpty checks in getPhone, getPhoneUsed and getDetailUserTC work, and getStrCompare
         * yields only separators.
         */
        private String name = "", identify_id = "", email = "", phone1 = "", phone2 ="", birth_place = "", live_place = "", joined_date = "";
        private int position_job = 0 ;
        private String default_work = "", ranking = "", managerLevel = "";
        private String native_place = "", resident_place = "", current_place = "", education = "",school ="",major="", certificate ="";
        private ArrayList<UserTCObj> userTCObjs = new ArrayList<>();
        /**
         * user_status starts at -1, which matches no case in getStatus, so the status shows the
         * fallback label until a Cod section supplies cod_status. validate_tel defaults to 0 and
         * is reached through both getValidate_tel and the getValidateTel/setValidateTel pair.
         */
        private int user_status = -1, validate_tel ;
        private String type_contract = "" , alias = "",  code_cod = "";
        private User userGT = null;
        private String infoComplement ="" ,cnb_confirmed = "", self_intro = "";
        /**
         * Starts as a non-null WorkType, so getStrCompareWork and cloneObj can read it on a
         * profile that never received a WorkType section.
         */
        private WorkType workType = new WorkType();
        private int sex =0;


        private String birthday = "";
        private String provideCMTDay = "";
        /**
         * The address objects are created up front, so every address getter returns an object on a
         * fresh profile and cloneObj always has an instance to pass to Address.cloneObj.
         */
        private Address addressProvideCMT = new Address(0);
        private String nameUserTC = "";
        private String phoneUserTC = "";
        private String referencePerson = "";
        private Address addressUserTC = new Address(4);
        private Address addressHomeland = new Address(4);
        private Address addressPermanent = new Address(4);
        private Address addressNow = new Address(4);
        private Address addressProvideBirthCertificates = new Address(4);

        private String module_name = "";
        private int  user_id ;// user id
        private String position_name = "";
        /**
         * Responsibility areas, filled from SupportInfo.area_responsibility. The list is public,
         * and cloneObj shares it by reference, so adding to one profile's list also changes the
         * copy's.
         */
        public  ArrayList<Address> addressesTrust = new ArrayList<>();
        /**
         * Support areas, filled from SupportInfo.area_support. getNotifyAreaSupport checks its
         * size against the minimum that provinceID selects.
         */
        public  ArrayList<Address> addressesSupport = new ArrayList<>();

        /**
         * Stays -1 until SupportInfo provides province_id. Only the value 1 raises the
         * support-area minimum from 3 to 10.
         */
        public int provinceID = -1;
        /**
         * Set from SupportInfo's "point" value by the JSON constructor.
         */
        public  int numberCa = 0;
        private  String user_name = "";
        private  String link_avatar = "";
        private Image imageUser = null;

        public String getNative_place() {
            return native_place;
        }

        public void setNative_place(String native_place) {
            this.native_place = native_place;
        }

        public String getResident_place() {
            return resident_place;
        }

        public void setResident_place(String resident_place) {
            this.resident_place = resident_place;
        }

        public String getCurrent_place() {
            return current_place;
        }

        public void setCurrent_place(String current_place) {
            this.current_place = current_place;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        /**
         * Returns the live list rather than a copy, which lets cloneObj clear and refill the
         * copy's list in place.
         */
        public ArrayList<UserTCObj> getUserTCObjs() {
            return userTCObjs;
        }

        public void setUserTCObjs(ArrayList<UserTCObj> userTCObjs) {
            this.userTCObjs = userTCObjs;
        }

        /**
         * When this is empty, getDetailUserTC leaves out the parenthesised part.
         */
        public void setInfoComplement(String infoComplement) {
            this.infoComplement = infoComplement;
        }

        public String getType_contract() {
            return type_contract;
        }

        public void setType_contract(String type_contract) {
            this.type_contract = type_contract;
        }

        public String getCode_cod() {
            return code_cod;
        }

        public void setCode_cod(String code_cod) {
            this.code_cod = code_cod;
        }

        public User getUserGT() {
            return userGT;
        }

        public void setUserGT(User userGT) {
            this.userGT = userGT;
        }

        public String getCnb_confirmed() {
            return cnb_confirmed;
        }

        public void setCnb_confirmed(String cnb_confirmed) {
            this.cnb_confirmed = cnb_confirmed;
        }

        public String getSelf_intro() {
            return self_intro;
        }

        public void setSelf_intro(String self_intro) {
            this.self_intro = self_intro;
        }


        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getProvideCMTDay() {
            return provideCMTDay;
        }

        public Address getAddressProvideCMT() {
            return addressProvideCMT;
        }

        public String getReferencePerson() {
            return referencePerson;
        }

        public Address getAddressHomeland() {
            return addressHomeland;
        }

        public Address getAddressPermanent() {
            return addressPermanent;
        }

        public Address getAddressNow() {
            return addressNow;
        }

        public Address getAddressProvideBirthCertificates() {
            return addressProvideBirthCertificates;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setProvideCMTDay(String provideCMTDay) {
            this.provideCMTDay = provideCMTDay;
        }

        public void setAddressProvideCMT(Address addressProvideCMT) {
            this.addressProvideCMT = addressProvideCMT;
        }

        public void setReferencePerson(String referencePerson) {
            this.referencePerson = referencePerson;
        }

        public void setAddressHomeland(Address addressHomeland) {
            this.addressHomeland = addressHomeland;
        }

        public void setAddressPermanent(Address addressPermanent) {
            this.addressPermanent = addressPermanent;
        }

        public void setAddressNow(Address addressNow) {
            this.addressNow = addressNow;
        }

        public void setAddressProvideBirthCertificates(Address addressProvideBirthCertificates) {
            this.addressProvideBirthCertificates = addressProvideBirthCertificates;
        }

        public void setNameUserTC(String nameUserTC) {
            this.nameUserTC = nameUserTC;
        }

        public void setPhoneUserTC(String phoneUserTC) {
            this.phoneUserTC = phoneUserTC;
        }

        public String getNameUserTC() {
            return nameUserTC;
        }

        public String getInfoComplement() {
            return infoComplement;
        }

        public String getPhoneUserTC() {
            return phoneUserTC;
        }

        public Address getAddressUserTC() {
            return addressUserTC;
        }

        public void setAddressUserTC(Address addressUserTC) {
            this.addressUserTC = addressUserTC;
        }

        public String getModule_name() {
            return module_name;
        }

        public void setModule_name(String module_name) {
            this.module_name = module_name;
        }
        /**
         * Leaves every field at its declared default. cloneObj starts from such an instance, and
         * so does a null argument to cloneObj.
         */
        public ProfileStaffObj(){

        }
        /**
         * Builds a lightweight profile with only name, avatar link and position name set; every
         * other field keeps its default.
         */
        public ProfileStaffObj(String name, String link_avatar, String position_name){
            this.name = name;
            this.link_avatar = link_avatar;
            this.position_name = position_name;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getPosition_name() {
            return position_name;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public void setNumberCa(int numberCa) {
            this.numberCa = numberCa;
        }

        public int getProvinceID() {
            return provinceID;
        }

        public int getNumberCa() {
            return numberCa;
        }

        public int getValidate_tel() {
            return validate_tel;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public WorkType getWorkType() {
            return workType;
        }

        public void setWorkType(WorkType workType) {
            this.workType = workType;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEmail() {
            return email;
        }

        /**
         * Expects the profile under the "data" key. A null argument or a missing data object
         * leaves the instance as the no-argument constructor would. Each nested section is
         * optional and only overwrites the fields it maps to, so a response carrying only User
         * keeps the empty-string defaults for every EmpProfile field.
         */
        public ProfileStaffObj(JSONObject jsonObject) {
            if (jsonObject == null) { return; }
            JSONObject data = getJSONFromJSON("data", jsonObject);
            if(data == null)return;
            JSONObject user = getJSONObjectFromJSON("User", data);
            if(user != null) {
                this.user_id = getIntFromJSON("user_id", user);
                this.user_name = getStringFromJSON("user_name", user);
                this.name = getStringFromJSON("fullname", user);
                this.validate_tel = getIntFromJSON("validate_tel", user);
                // tel and tel2 feed phone1 and phone2, which getPhone and getPhoneUsed combine.
                this.phone1 = getStringFromJSON("tel", user);
                this.phone2 = getStringFromJSON("tel2", user);
                this.module_name = getStringFromJSON("module_name", user);
                this.birthday = getStringFromJSON("birthday",user);
            }

            JSONObject empProfile = getJSONObjectFromJSON("EmpProfile", data);
            if(empProfile != null){
                this.identify_id = getStringFromJSON("personal_id_number", empProfile);
                this.joined_date = getStringFromJSON("join_date", empProfile);
                // EmpProfile's staff_code is stored in alias, while the Cod section's own "alias"
                // key goes to code_cod further down.
                this.alias =  getStringFromJSON("staff_code", empProfile);
                this.position_job = getIntFromJSON("position_job", empProfile);
                this.birth_place = getStringFromJSON("birth_place", empProfile);
                this.live_place = getStringFromJSON("live_place", empProfile);
                // The avatar link comes from EmpProfile's image_profile key, overwriting any value
                // given to the three-argument constructor path; imageUser is not touched.
                this.link_avatar = getStringFromJSON("image_profile", empProfile);
                this.ranking = getStringFromJSON("ranking", empProfile);
                this.managerLevel = getStringFromJSON("manager_level", empProfile);
                this.email = getStringFromJSON("personal_email", empProfile);
                this.position_name = getStringFromJSON("position_name", empProfile);

                this.default_work = getStringFromJSON("default_work", empProfile);
                this.self_intro = getStringFromJSON("self_intro", empProfile);
                this.cnb_confirmed = getStringFromJSON("cnb_confirmed", empProfile);


                this.resident_place = getStringFromJSON("resident_place", empProfile);
                this.current_place =  getStringFromJSON("current_place", empProfile);
                this.native_place =  getStringFromJSON("native_place", empProfile);

            }

            JSONObject cod = getJSONObjectFromJSON("Cod", data);
            if(cod != null){
                // cod_status becomes user_status, the value getStatus turns into a label.
                this.user_status = getIntFromJSON("cod_status", cod);
                this.code_cod = getStringFromJSON("alias", cod);
            }

            JSONObject contract = getJSONObjectFromJSON("Contract", data);
            if(contract != null) {
                this.type_contract = getStringFromJSON("type_contract",contract);
            }

            JSONObject workType = getJSONObjectFromJSON("WorkType", data);
            if(workType != null){
                // Replaces the default WorkType only when the section exists, so workType is never
                // left null here.
                this.workType = new WorkType(workType);
            }


            JSONObject supportInfo = getJSONObjectFromJSON("SupportInfo", data);
            if(supportInfo != null){
                // province_id selects the support-area minimum used by getTextAreaSupport and
                // getNotifyAreaSupport.
                this.provinceID =  getIntFromJSON("province_id", supportInfo);
                this.numberCa = getIntFromJSON("point", supportInfo);
                JSONArray area_support = getJSONArrayFromJSON("area_support", supportInfo);
                if(area_support != null){
                    // Clearing first makes the list hold exactly the elements of area_support, in
                    // array order.
                    this.addressesSupport.clear();
                    for(int i = 0; i < area_support.length(); i++){
                        // Each array element is converted with Address.fromJSONObject, giving one
                        // Address per element.
                        Address address = Address.fromJSONObject(getJSONObjectInJSONArrayAtIndex(i, area_support));
                        this.addressesSupport.add(address);
                    }
                }
                JSONArray area_responsibility = getJSONArrayFromJSON("area_responsibility", supportInfo);
                if(area_responsibility != null){

                    // The list was created empty by its initializer, so after this loop it holds
                    // one Address per area_responsibility element, in array order.
                    for(int i = 0; i < area_responsibility.length(); i++){
                        Address address = Address.fromJSONObject(getJSONObjectInJSONArrayAtIndex(i, area_responsibility));
                        this.addressesTrust.add(address);
                    }
                }

            }
        }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getLink_avatar() {
        return link_avatar;
    }

    public void setLink_avatar(String link_avatar) {
        this.link_avatar = link_avatar;
    }

    public Image getImageUser() {
        return imageUser;
    }

    public void setImageUser(Image imageUser) {
        this.imageUser = imageUser;
    }

    /**
     * Joins name and phone with ", ", adds the complement as " ( ... )" only when it is non-empty,
     * then appends addressUserTC.getDetailsAddress() with no separator. For example, name N, phone
     * P and an empty complement give "N, P" followed by the address details. A complement X gives
     * "N, P ( X )" followed by the details.
     */
    public String getDetailUserTC() {
            if(getInfoComplement().isEmpty()){
                return getNameUserTC() + ", " + getPhoneUserTC() + addressUserTC.getDetailsAddress();
            }else{
                return getNameUserTC() + ", " + getPhoneUserTC() + " ( "+ getInfoComplement() + " )" + addressUserTC.getDetailsAddress();
            }
        }

        /**
         * Builds a new profile field by field, and a null argument yields a copy of a default
         * profile instead of failing. Addresses go through Address.cloneObj and the work type
         * through WorkType.cloneObj, so editing those on the copy does not reach the source.
         * userGT and the two area lists are assigned by reference and stay shared. Any field
         * without an assignment here keeps its initial value in the copy.
         */
        public static ProfileStaffObj cloneObj(ProfileStaffObj obj){
            ProfileStaffObj  profile = new ProfileStaffObj();
            if(obj == null) obj = new ProfileStaffObj();
            profile.name = obj.getName();
            profile.setUser_id(obj.getUser_id());
            profile.identify_id = obj.getIdentify_id();
            profile.email = obj.getEmail();
            profile.phone1 = obj.getPhone1();
            profile.phone2 = obj.getPhone2();
            profile.birth_place = obj.getBirth_place();
            profile.live_place = obj.getLive_place();
            profile.joined_date = obj.getJoined_date();

            profile.user_status = obj.getUser_status();
            profile.type_contract = obj.getType_contract();
            profile.alias = obj.getAlias();
            profile.code_cod = obj.getCode_cod();
            profile.link_avatar = obj.getLink_avatar();
            profile.user_name = obj.getUser_name();
            profile.workType = WorkType.cloneObj(obj.workType);
            profile.default_work = obj.getDefault_work();
            profile.position_job = obj.getPosition_job();
            profile.ranking = obj.getRanking();
            profile.managerLevel = obj.getManagerLevel();
            profile.self_intro = obj.getSelf_intro();
            // These are the same list objects as in the source, not copies.
            profile.addressesSupport = obj.addressesSupport;
            profile.addressesTrust = obj.addressesTrust;
            profile.provinceID = obj.provinceID;
            profile.setNumberCa(obj.getNumberCa());
            profile.sex = obj.getSex();
            profile.birthday =  obj.getBirthday();
            profile.provideCMTDay =  obj.getProvideCMTDay();
            profile.nameUserTC = obj.getNameUserTC();
            profile.phoneUserTC = obj.getPhoneUserTC();
            profile.infoComplement = obj.getInfoComplement();

            profile.addressProvideCMT = Address.cloneObj(obj.getAddressProvideCMT());
            profile.referencePerson =  obj.getReferencePerson();
            profile.addressUserTC = Address.cloneObj(obj.getAddressUserTC());
            profile.addressHomeland = Address.cloneObj(obj.getAddressHomeland());
            profile.addressPermanent = Address.cloneObj(obj.getAddressPermanent());
            profile.addressNow = Address.cloneObj(obj.getAddressNow());
            profile.addressProvideBirthCertificates =  Address.cloneObj(obj.getAddressProvideBirthCertificates());

            profile.userGT = obj.userGT;
            profile.setEducation(obj.getEducation());
            profile.setSchool(obj.getSchool());
            profile.setMajor(obj.getMajor());
            profile.setCertificate(obj.getCertificate());

            // The copy gets its own list holding the same UserTCObj elements. Adding or removing
            // entries does not affect the source, but the elements themselves are shared.
            profile.getUserTCObjs().clear();
            profile.getUserTCObjs().addAll(obj.getUserTCObjs());
            profile.setNative_place(obj.getNative_place());
            profile.setResident_place(obj.getResident_place());
            profile.setCurrent_place(obj.getCurrent_place());

            return  profile;
        }

        public String getName() {
            return name;
        }

        public String getIdentify_id() {
            return identify_id;
        }

        public String getPhone1() {
            return phone1;
        }


        /**
         * Shows "phone1 / phone2" when both are non-empty, otherwise whichever one is set. For
         * example, "111" and "222" give "111 / 222", "" and "222" give "222", and two empty values
         * give an empty string.
         */
        public String getPhone(){
            if(getPhone1().length() > 0){
                if(getPhone2().length() > 0) return getPhone1() + " / " + getPhone2();
                return getPhone1();
            }
            return getPhone2();
        }

        /**
         * Prefers phone1 whenever it is non-empty and otherwise returns phone2, so it always
         * yields one number rather than the combined form.
         */
        public String getPhoneUsed(){
            if(getPhone1().length() > 0)return getPhone1();
            return getPhone2();
        }

        public String getPhone2() {
            return phone2;
        }

        public String getBirth_place() {
            return birth_place;
        }

        public String getLive_place() {
            return live_place;
        }

        public String getJoined_date() {
            return joined_date;
        }

        public int getUser_status() {
            return user_status;
        }

        public String getAlias() {
            return alias;
        }

        public void setName(String name) {
            this.name = name;
        }


        public void setIdentify_id(String identify_id) {
            this.identify_id = identify_id;
        }

        public void setPhone1(String phone1) {
            this.phone1 = phone1;
        }

        public void setPhone2(String phone2) {
            this.phone2 = phone2;
        }

        public void setBirth_place(String birth_place) {
            this.birth_place = birth_place;
        }

        public void setLive_place(String live_place) {
            this.live_place = live_place;
        }

        /**
         * Only user_status values 1 to 4 get a specific label. Any other value, including the
         * initial -1, falls through the switch to the undetermined label.
         */
        public String getStatus(){
            /**
             * 1. Đang thử việc
             * 2. Đang làm việc
             * 3. Đã nghỉ
             * 4. Cộng tác viên
             * **/
            switch (user_status){
                case 1 :
                    return "Đang thử việc";
                case 2 :
                    return  "Đang làm việc";
                case 3 :
                    return "Đã Nghỉ";
                case 4 :
                    return "Cộng tác viên";

            }
            return "Chưa xác định";
        }
        /**
         * Delegates entirely to super.clone(). Unlike cloneObj, it does not rebuild addresses, the
         * work type or lists itself.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        /**
         * Joins identity number, both phones, email and self intro with commas. Two profiles give
         * equal strings when these five fields are equal.
         */
        public String getStrCompare(){
            return identify_id + "," + phone1  + "," + phone2 + "," +  email + "," + self_intro;
        }
        /**
         * When isPhuKho is true, default_work is appended. When work_type equals
         * WorkType.BY_HOURS, min_hours follows work_type directly. For example, with work_type
         * equal to BY_HOURS, min_hours 4 and default_work "d", a profile passing isPhuKho yields
         * the BY_HOURS text + "4" + "d", and any other profile yields the BY_HOURS text + "4".
         */
        public String getStrCompareWork(){

            if(isPhuKho()){
                if(workType.work_type.equals(WorkType.BY_HOURS)){
                    return workType.work_type + workType.min_hours + default_work;
                }
                return workType.work_type + default_work;
            }
            if(workType.work_type.equals(WorkType.BY_HOURS)){
                return workType.work_type + workType.min_hours;
            }

            return workType.work_type;
        }

        public String getManagerLevel() {
            return managerLevel;
        }

        public boolean isPhuKho() {
            // True for position_job 40, 41, 42, 79 or 80. The non-short-circuit | evaluates every
            // comparison but gives the same result as ||.
            return position_job == 40 | position_job == 41 | position_job == 42 | position_job == 79 |  position_job == 80;
        }

        /**
         * True only when position_job is 70.
         */
        public boolean isLienVung(){
            return position_job == 70;
        }

        public int getPosition_job() {
            return position_job;
        }


        /**
         * Returns 1 for position_job 29 and 0 otherwise, as an int rather than a boolean.
         */
        public int isDieuPhoiXeTai() {
            return position_job == 29 ? 1 : 0;
        }

        public String getDefault_work() {
            return default_work;
        }

        public void setDefault_work(String default_work) {
            this.default_work = default_work;
        }

        /**
         * Reads the same field as getValidate_tel; setValidateTel is the only setter for it.
         */
        public int getValidateTel() {
            return validate_tel;
        }

        public void setValidateTel(int phone_status) {
            this.validate_tel = phone_status;
        }

        /**
         * Only provinceID 1 asks for at least 10 entries. Every other value, including the initial
         * -1, asks for 3.
         */
        public String getTextAreaSupport(){
            if(provinceID == 1) return "Là khu vực bạn có thể chạy được trong trường hợp đồng nghiệp vắng mặt hay có sự cố, quá tải xảy ra. Bạn cần chọn tối thiểu 10 đường/phường/xã.";
            return "Là khu vực bạn có thể chạy được trong trường hợp đồng nghiệp vắng mặt hay có sự cố, quá tải xảy ra. Bạn cần chọn tối thiểu 3 đường/phường/xã.";
        }

        /**
         * Reports the size of addressesSupport and, when it is below the minimum (10 for
         * provinceID 1, 3 otherwise), how many are still missing. For example, provinceID 1 with 7
         * entries reports 7 chosen and 3 missing, while provinceID 5 with 4 entries has no missing
         * part.
         */
        public String getNotifyAreaSupport(){
            if(provinceID == 1){
                if(addressesSupport.size() < 10)
                    return "Đã chọn " + addressesSupport.size() + " đường/phường/xã" + " - còn thiếu " + (10 -addressesSupport.size())  + " đường/phường/xã:" ;
                return "Đã chọn " + addressesSupport.size() + " đường/phường/xã:";
            }else{
                if(addressesSupport.size() < 3)
                    return "Đã chọn " + addressesSupport.size() + " đường/phường/xã" + " - còn thiếu " + (3 -addressesSupport.size())  + " đường/phường/xã:" ;
                return "Đã chọn " + addressesSupport.size() + " đường/phường/xã:";
            }

        }



    /**
     * A non-empty addressesTrust gives its count. An empty list gives the longer of the two
     * no-data messages.
     */
    public String getNotifyAreaTrust(){
            if(addressesTrust.size() > 0){
               return "Đã chọn " + addressesTrust.size() + " đường/phường/xã:";
            }
           return "Chưa có dữ liệu, liên hệ điều phối !!!";
        }

        /**
         * Gives the same count message as getNotifyAreaTrust and differs only in its shorter
         * empty-list text.
         */
        public String getNotifyAreaTrust2(){
        if(addressesTrust.size() > 0){
            return "Đã chọn " + addressesTrust.size() + " đường/phường/xã:";
        }
        return "Chưa có dữ liệu !";
    }
}
