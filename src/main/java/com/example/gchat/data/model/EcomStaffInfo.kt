/*
 * Holds one staff member's identity-card record: current card fields, a parallel set of "old"
 * fields, three nullable image Uris and a map of Uris. Each of the four constructors first gives
 * every field a blank value (an empty string or null), then fills in a subset: nothing, the user
 * and master profile ids, a few profile fields, or card data parsed from JSON. The JSON
 * constructor reads card_type from the top level and every other card field from a nested
 * card_data object, using the getStringFromJSON and getJSONObjectFromJSON helpers. No code here
 * copies current values into the old fields or sets the Uris.
 */
package com.example.gchat.data.model

import android.net.Uri
import gchat.ghtk.gservice.model.BaseObj
import java.util.HashMap
import org.json.JSONObject

class EcomStaffInfo : BaseObj {
    var id: String
    /**
     * Only the JSON constructor sets this, from the top-level card_type key; the other
     * constructors leave it empty.
     */
    var card_type: String

    /**
     * Filled from the "id" key inside card_data, so it is the card number, not the record id held
     * in id.
     */
    var personalIdNumber: String
    var fullName: String
    var birthday: String
    var nativeCountrySubDistrict : String
    var currentAddressDetail: String
    var masterProfileId: String
    var placeOfIssue: String
    var issueOn: String
    var gender: String
    var nationality: String
    var expiredDate: String

    /**
     * Every constructor leaves these three Uris null, so they are set only by code that uses this
     * object.
     */
    var uriIdentifyPrevious: Uri?
    var uriIdentifyBehind: Uri?
    var uriIdentifySelfie: Uri?
    var uriHashMap: HashMap<String, Uri> = HashMap()

    /**
     * All old fields start blank in every constructor, and nothing in this class fills them.
     */
    var oldFullName: String
    var oldCurrentAddressDetail: String
    var oldBirthDay: String
    var oldPlaceOfIssue: String
    var oldIssueOn: String
    var oldGender: String
    var oldNationality: String
    var oldExpiredDate: String
    /**
     * These two old fields start as null while the other old fields start as "", so readers must
     * handle both null and empty.
     */
    var oldPersonalIdNumber: String?
    var oldNativeCountrySubDistrict : String?

    constructor() {
        // The class has no primary constructor, so Kotlin requires each secondary constructor to
        // assign every property that has no initializer; that is why every constructor sets them
        // all.
        id = ""
        card_type = ""
        personalIdNumber = ""
        fullName = ""
        birthday = ""
        nativeCountrySubDistrict = ""
        currentAddressDetail = ""
        masterProfileId = ""
        placeOfIssue = ""
        issueOn = ""
        gender = ""
        nationality = ""
        expiredDate = ""

        uriIdentifyPrevious = null
        uriIdentifyBehind = null
        uriIdentifySelfie = null

        oldFullName = ""
        oldCurrentAddressDetail = ""
        oldBirthDay = ""
        oldPlaceOfIssue = ""
        oldIssueOn = ""
        oldGender = ""
        oldNationality = ""
        oldExpiredDate = ""
        oldPersonalIdNumber = null
        oldNativeCountrySubDistrict = null
    }

    /**
     * Sets only id and masterProfileId; all card fields stay empty.
     */
    constructor(
        userId: String,
        masterProfileId: String
    ) {
        id = userId
        this.masterProfileId = masterProfileId
        card_type = ""

        personalIdNumber = ""
        fullName = ""
        birthday = ""
        nativeCountrySubDistrict = ""
        currentAddressDetail = ""
        placeOfIssue = ""
        issueOn = ""
        gender = ""
        nationality = ""
        expiredDate = ""

        uriIdentifyPrevious = null
        uriIdentifyBehind = null
        uriIdentifySelfie = null

        oldFullName = ""
        oldCurrentAddressDetail = ""
        oldBirthDay = ""
        oldPlaceOfIssue = ""
        oldIssueOn = ""
        oldGender = ""
        oldNationality = ""
        oldExpiredDate = ""
        oldPersonalIdNumber = null
        oldNativeCountrySubDistrict = null

    }

    /**
     * Fills the given profile fields, while id, card_type and the issue, gender, nationality and
     * expiry fields stay empty.
     */
    constructor(
        masterProfileId: String,
        personalIdNumber: String,
        fullName: String,
        birthday: String,
        nativeCountrySubDistrict: String,
        currentAddressDetail: String
    ) {
        id = ""
        card_type = ""
        this.personalIdNumber = personalIdNumber
        this.fullName = fullName
        this.birthday = birthday
        this.nativeCountrySubDistrict = nativeCountrySubDistrict
        this.currentAddressDetail = currentAddressDetail
        this.masterProfileId = masterProfileId

        placeOfIssue = ""
        issueOn = ""
        gender = ""
        nationality = ""
        expiredDate = ""

        uriIdentifyPrevious = null
        uriIdentifyBehind = null
        uriIdentifySelfie = null

        oldFullName = ""
        oldCurrentAddressDetail = ""
        oldBirthDay = ""
        oldPlaceOfIssue = ""
        oldIssueOn = ""
        oldGender = ""
        oldNationality = ""
        oldExpiredDate = ""
        oldPersonalIdNumber = null
        oldNativeCountrySubDistrict = null
    }

    /**
     * Every field gets its blank value before the null check, so a null argument still yields a
     * fully set, empty record.
     */
    constructor(jsonObject: JSONObject?) {
        id = ""
        personalIdNumber = ""
        fullName = ""
        birthday = ""
        nativeCountrySubDistrict = ""
        currentAddressDetail = ""
        masterProfileId = ""
        card_type = ""
        placeOfIssue = ""
        issueOn = ""
        gender = ""
        nationality = ""
        expiredDate = ""

        uriIdentifyPrevious = null
        uriIdentifyBehind = null
        uriIdentifySelfie = null

        oldFullName = ""
        oldCurrentAddressDetail = ""
        oldBirthDay = ""

        oldPlaceOfIssue = ""
        oldIssueOn = ""
        oldGender = ""
        oldNationality = ""
        oldExpiredDate = ""
        oldPersonalIdNumber = null
        oldNativeCountrySubDistrict = null


        // With no JSON, the object stays at the blank values set above.
        if (jsonObject == null) return
        card_type = getStringFromJSON("card_type", jsonObject)

        // All of the card fields below come from this nested object, not from the top level of
        // jsonObject.
        val card_data = getJSONObjectFromJSON("card_data", jsonObject)
        personalIdNumber = getStringFromJSON("id", card_data)
        fullName = getStringFromJSON("name", card_data)
        birthday = getStringFromJSON("dob", card_data)
        // The "hometown" key fills nativeCountrySubDistrict and "address" fills
        // currentAddressDetail.
        nativeCountrySubDistrict = getStringFromJSON("hometown", card_data)
        currentAddressDetail = getStringFromJSON("address", card_data)
        // "date" is stored as the issue date and "source" as the place of issue.
        issueOn = getStringFromJSON("date", card_data)
        placeOfIssue = getStringFromJSON("source", card_data)
        gender = getStringFromJSON("gender", card_data)
        nationality = getStringFromJSON("nationality", card_data)
        expiredDate = getStringFromJSON("expired_date", card_data)
    }
}
