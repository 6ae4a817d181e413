/*
 * Caches a shipping configuration fetched from the server, plus several account and UI settings,
 * in one private SharedPreferences file, and reads each value back with a fixed fallback.
 * saveConfigPackageValue is the entry point for the server data: it splits a ConfigServiceResponse
 * across many private save helpers, each writing one key. The public getters read those keys on
 * their own, so until the first save each getter returns its companion default. Package lists and
 * account lists are stored as Gson JSON strings and decoded on every read. Each save helper runs
 * its own edit block inside a try/catch that prints the exception and carries on.
 */
package com.bradenex.configservice.di

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.bradenex.configservice.data.mapper.getDeliverPackage
import com.bradenex.configservice.data.mapper.getPickPackage
import com.bradenex.configservice.data.mapper.getReturnPackage
import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.data.remote.response.ConfigServiceResponse
import com.bradenex.configservice.data.remote.response.ManualConfigsDTO
import com.bradenex.configservice.util.defaultListForUpdateTagGiaoHang
import com.bradenex.configservice.util.defaultListForUpdateTagHoanHang
import com.bradenex.configservice.util.defaultListForUpdateTagLayHang
import com.bradenex.shopservice.data.local.PrefsConstant
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The Context is kept for the encrypted token lookup as well as for opening the preferences. Every
 * instance opens the same named file, so separate instances see and overwrite the same stored
 * values.
 */
class ConfigServiceProvider(private val context: Context) {
    /**
     * The preferences file name on disk; changing it leaves every value already saved under the
     * old name out of reach.
     */
    private val preferences = "vn.obtenia.CONFIG_SERVICE_SHARED_PREFERENCES"
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(preferences, Context.MODE_PRIVATE)

    /**
     * Each value goes through its own edit, so no single transaction covers the whole response.
     * The key order does not matter because every key is written and read independently.
     */
    fun saveConfigPackageValue(it: ConfigServiceResponse) {
        // The mapper extensions turn the response into three lists, which are stored as JSON
        // strings. getPickPackageConfig, getDeliverPackageConfig and getReturnPackageConfig decode
        // them again.
        val pickList = it.getPickPackage()
        val deliverList = it.getDeliverPackage()
        val returnList = it.getReturnPackage()

        savePickPackageValue(Gson().toJson(pickList))
        saveDeliverPackageValue(Gson().toJson(deliverList))
        saveReturnPackageValue(Gson().toJson(returnList))

        // A missing nested field does not keep the previous value. The ?: fallback writes 0 or the
        // companion default over whatever was stored before.
        saveIsFreeShipConfig(it.policy?.fee?.isFreeship ?: 0)
        saveIsAgriculturalConfig(it.shopsResponse?.agricultural ?: 0)
        // isff is nullable, so both false and null are stored as 0 and only true is stored as 1.
        saveIsFF(if (it.isff == true) 1 else 0)
        // When the flag is absent, false is written, which matches the default that
        // isEqualExpressWeight returns when the key was never saved.
        saveIsEqualExpressWeight(
            it.packageResponse?.express?.max?.equal ?: false
        )
        saveMaxWeightExpress(it.packageResponse?.express?.max?.value ?: PREFERENCE_CONFIG_MAX_WEIGHT_EXPRESS_DEFAULT_VALUE)
        saveMaxWeightBbs(it.packageResponse?.bbs?.max?.value ?: PREFERENCE_CONFIG_MAX_WEIGHT_BBS_DEFAULT_VALUE)
        // shipMoneyFrom arrives as text and is parsed here. For example "15000" is stored as
        // 15000, while "abc", an empty string, or a number too large for Int is stored as 0.
        saveXfastLinkPointShipFrom(it.packageResponse?.xfastLinkPoint?.shipMoneyFrom?.toIntOrNull() ?: 0)
        saveBBSMaxPickMoney(it.packageResponse?.bbs?.pickMoney?.max?.value ?: PREFERENCE_CONFIG_MAX_PICK_MONEY_BBS_DEFAULT_VALUE)
        saveExpressMaxPickMoney(it.packageResponse?.express?.pickMoney?.max?.value ?: PREFERENCE_CONFIG_MAX_PICK_MONEY_EXPRESS_DEFAULT_VALUE)
        saveXfastMaxPickMoney(it.packageResponse?.xfast?.pickMoney?.max?.value ?: PREFERENCE_CONFIG_MAX_PICK_MONEY_XFAST_DEFAULT_VALUE)
        saveExpressMaxMoney(it.packageResponse?.express?.value?.max?.value ?: PREFERENCE_CONFIG_MAX_MONEY_EXPRESS_DEFAULT_VALUE)
        saveXfastMaxMoney(it.packageResponse?.xfast?.value?.max?.value ?: PREFERENCE_CONFIG_MAX_MONEY_XFAST_DEFAULT_VALUE)
        // Both equal flags fall back to true, which matches their companion defaults. This way an
        // absent flag reads the same as one never saved.
        saveIsEqualBBSMaxPickMoney(it.packageResponse?.bbs?.pickMoney?.max?.equal ?: true)
        saveBBSMaxValue(it.packageResponse?.bbs?.value?.max?.value ?: PREFERENCE_CONFIG_MAX_VALUE_BBS_DEFAULT_VALUE)
        saveDivisorValue(it.packageResponse?.bbs?.weight?.divisor ?: PREFERENCE_CONFIG_DIVISOR_BBS_DEFAULT_VALUE)
        saveIsEqualBBSMaxValue(it.packageResponse?.bbs?.value?.max?.equal ?: true)
        // All three feature switches are treated as enabled when the response leaves them out.
        saveIsEnableMobileNewScreenOrder(it.enableFeatures?.mobileNewScreenOrder ?: true)
        saveIsEnableXfastNow(it.enableFeatures?.enableXfastNow ?: true)
        saveIsEnableFlowShiftNew(it.enableFeatures?.enablePickDeliverImmediately ?: true)
    }

    /**
     * The whole DTO is stored as a single JSON string, so each call replaces the previous tag
     * config as a whole.
     */
    fun saveNewConfigTag(manualConfigsDTO: ManualConfigsDTO) {
        val tagStr = Gson().toJson(manualConfigsDTO)
        try {
            sharedPreferences.edit {
                putString(PREFERENCE_NEW_CONFIG_TAG, tagStr)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * An absent or empty string gives a fresh ManualConfigsDTO(). Parsing sits outside any try, so
     * malformed stored JSON makes Gson throw to the caller.
     */
    fun getNewConfigTag(): ManualConfigsDTO {
        val value = sharedPreferences.getString(PREFERENCE_NEW_CONFIG_TAG, PREFERENCE_NEW_CONFIG_TAG_DEFAULT)
        return if (value.isNullOrEmpty()) {
            ManualConfigsDTO()
        } else {
            Gson().fromJson(value, ManualConfigsDTO::class.java)
        }
    }

    /**
     * Stores the JSON built from the pick list in saveConfigPackageValue; getPickPackageConfig
     * reads it back.
     */
    private fun savePickPackageValue(value: String) {
        try {
            sharedPreferences.edit {
                putString(PREFERENCE_PICK_PACKAGE_KEY, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Written only from the response's shopsResponse.agricultural, with 0 when absent.
     */
    private fun saveIsAgriculturalConfig(value: Int) {
        try {
            sharedPreferences.edit {
                putInt(PREFERENCE_CONFIG_AGRICULTURAL, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Returns 0 until a config response has been saved.
     */
    fun getIsAgriculturalConfig(): Int {
        return sharedPreferences.getInt(
            PREFERENCE_CONFIG_AGRICULTURAL,
            PREFERENCE_CONFIG_AGRICULTURAL_DEFAULT_VALUE
        )
    }

    /**
     * Written from policy.fee.isFreeship, with 0 when the response has no fee policy.
     */
    private fun saveIsFreeShipConfig(value: Int) {
        try {
            sharedPreferences.edit {
                putInt(PREFERENCE_CONFIG_IS_FREE_SHIP, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Not called from saveConfigPackageValue, so this key changes only when a caller sets it
     * directly.
     */
    fun saveAutoEnableXfastPoint(value: Int) {
        try {
            sharedPreferences.edit {
                putInt(PREFERENCE_CONFIG_AUTO_ENABLE_XFAST_POINT, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Public and also called by saveConfigPackageValue, so a value set by a caller lasts only
     * until the next config response is saved.
     */
    fun saveXfastLinkPointShipFrom(value: Int) {
        try {
            sharedPreferences.edit {
                putInt(PREFERENCE_CONFIG_XFAST_POINT_SHIP_FROM, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Returns 0 when nothing was saved, the same value a non-numeric server string produces.
     */
    fun getXfastLinkPointShipFrom(): Int {
        return sharedPreferences.getInt(
            PREFERENCE_CONFIG_XFAST_POINT_SHIP_FROM,
            PREFERENCE_CONFIG_XFAST_POINT_SHIP_FROM_DEFAULT_VALUE
        )
    }

    /**
     * Returns an Int despite its name; 0 until saveAutoEnableXfastPoint has been called.
     */
    fun isAutoEnableXfastPoint(): Int {
        return sharedPreferences.getInt(
            PREFERENCE_CONFIG_AUTO_ENABLE_XFAST_POINT,
            PREFERENCE_CONFIG_AUTO_ENABLE_XFAST_POINT_DEFAULT_VALUE
        )
    }

    /**
     * Holds 1 or 0 as mapped in saveConfigPackageValue.
     */
    private fun saveIsFF(value: Int) {
        try {
            sharedPreferences.edit {
                putInt(PREFERENCE_CONFIG_IS_FF, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * isBbs reads this flag to decide whether a weight exactly equal to the express maximum still
     * counts as express.
     */
    private fun saveIsEqualExpressWeight(isEqual: Boolean) {
        try {
            sharedPreferences.edit {
                putBoolean(PREFERENCE_CONFIG_IS_EQUAL_EXPRESS_WEIGHT, isEqual)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Stores the express weight limit that isBbs compares against.
     */
    private fun saveMaxWeightExpress(weight: Int) {
        try {
            sharedPreferences.edit {
                putInt(PREFERENCE_CONFIG_MAX_WEIGHT_EXPRESS, weight)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Returns 20 when no config has been saved.
     */
    fun getMaxWeightExpress(): Int {
        return sharedPreferences.getInt(
            PREFERENCE_CONFIG_MAX_WEIGHT_EXPRESS,
            PREFERENCE_CONFIG_MAX_WEIGHT_EXPRESS_DEFAULT_VALUE
        )
    }

    /**
     * Stores an Int; getMaxWeightBbs must keep reading it with getInt, because SharedPreferences
     * throws ClassCastException on a type mismatch.
     */
    private fun saveMaxWeightBbs(weight: Int) {
        try {
            sharedPreferences.edit {
                putInt(PREFERENCE_CONFIG_MAX_WEIGHT_BBS, weight)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Money limits are stored with putLong and must be read with getLong; reading them as Int
     * would throw ClassCastException.
     */
    private fun saveBBSMaxPickMoney(pickMoney: Long) {
        try {
            sharedPreferences.edit {
                putLong(PREFERENCE_CONFIG_MAX_PICK_MONEY_BBS, pickMoney)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    private fun saveExpressMaxPickMoney(pickMoney: Long) {
        try {
            sharedPreferences.edit {
                putLong(PREFERENCE_CONFIG_MAX_PICK_MONEY_EXPRESS, pickMoney)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    private fun saveXfastMaxPickMoney(pickMoney: Long) {
        try {
            sharedPreferences.edit {
                putLong(PREFERENCE_CONFIG_MAX_PICK_MONEY_XFAST, pickMoney)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Despite the parameter name, this stores the express value maximum (value.max), not a
     * pick-money limit.
     */
    private fun saveExpressMaxMoney(pickMoney: Long) {
        try {
            sharedPreferences.edit {
                putLong(PREFERENCE_CONFIG_MAX_MONEY_EXPRESS, pickMoney)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Stores the xfast value maximum (value.max), read by getMaxMoneyXfast.
     */
    private fun saveXfastMaxMoney(pickMoney: Long) {
        try {
            sharedPreferences.edit {
                putLong(PREFERENCE_CONFIG_MAX_MONEY_XFAST, pickMoney)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Stored from bbs.pickMoney.max.equal, with true when absent.
     */
    private fun saveIsEqualBBSMaxPickMoney(isEqual: Boolean) {
        try {
            sharedPreferences.edit {
                putBoolean(PREFERENCE_CONFIG_IS_EQUAL_MAX_PICK_MONEY_BBS, isEqual)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Returns true when never saved, which matches the fallback used on write.
     */
    fun isEqualBBSMaxPickMoney(): Boolean {
        return sharedPreferences.getBoolean(
            PREFERENCE_CONFIG_IS_EQUAL_MAX_PICK_MONEY_BBS,
            PREFERENCE_CONFIG_IS_EQUAL_MAX_PICK_MONEY_BBS_DEFAULT_VALUE
        )
    }

    /**
     * Stored from bbs.value.max.equal, with true when absent.
     */
    private fun saveIsEqualBBSMaxValue(isEqual: Boolean) {
        try {
            sharedPreferences.edit {
                putBoolean(PREFERENCE_CONFIG_IS_EQUAL_MAX_VALUE_BBS, isEqual)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }


    /**
     * The empty-string default makes Gson return null, so the result is null both when nothing was
     * saved and when the stored JSON fails to parse.
     */
    fun getAccountPasswordList(): HashMap<String, String>? {
        return try {
            val value =
                sharedPreferences.getString(
                    PREFERENCE_KEY_ACCOUNT_PASSWORD_LIST,
                    PREFERENCE_KEY_ACCOUNT_PASSWORD_LIST_DEFAULT_VALUE
                )
            // The anonymous TypeToken subclass keeps the generic key and value types, which Gson
            // needs to build a HashMap<String, String>.
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            Gson().fromJson(value, type)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * The map replaces whatever was stored before. A null map is written as the JSON text "null",
     * which reads back as null.
     */
    fun saveAccountPasswordList(map: Map<String, String>?) {

        try {
            sharedPreferences.edit {
                // Serializing inside the edit block means Gson failures are caught by the same
                // try.
                val savedStr = Gson().toJson(map)
                putString(PREFERENCE_KEY_ACCOUNT_PASSWORD_LIST, savedStr)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }


    /**
     * Never returns null. Nothing stored, a stored "null", and a parse error all yield an empty
     * list.
     */
    fun getAccountBiometricList(): List<String> {
        return try {
            val value =
                sharedPreferences.getString(
                    PREFERENCE_KEY_ACCOUNT_BIOMETRIC_LIST,
                    PREFERENCE_KEY_ACCOUNT_BIOMETRIC_LIST_DEFAULT_VALUE
                )
            val type = object : TypeToken<List<String>>() {}.type
            // Gson returns null for an empty string, and the elvis operator turns that into an
            // empty list.
            Gson().fromJson<List<String>>(value, type) ?: emptyList()
        } catch (ex: Exception) {
            ex.printStackTrace()
            emptyList()
        }
    }

    /**
     * Writes the complete list, replacing any previous entries.
     */
    fun saveAccountBiometricList(list: List<String>) {

        try {
            sharedPreferences.edit {
                val savedStr = Gson().toJson(list)
                putString(PREFERENCE_KEY_ACCOUNT_BIOMETRIC_LIST, savedStr)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * The entries of the biometric list that stand for the given accounts (their e-mails or phones).
     */
    fun retrieveAccountBiometricKey(keys: List<String>): List<String> =
        getAccountBiometricList().filter { it in keys }

    /** Takes one account (its e-mail or phone) off the biometric list. */
    fun removeAccountBiometric(key: String) {
        // Every occurrence of key is removed. When the key is absent, the same list is written
        // back unchanged.
        saveAccountBiometricList(getAccountBiometricList().filter { it != key })
    }

    /** The logged-in shop's session token (empty when nobody is logged in). */
    val token: String?
        get() = SharedPrefsEncrypted.getInstance(context).getString(PrefsConstant.SHOP_TOKEN, "")

    /**
     * Returns true when never saved.
     */
    fun isEqualBBSMaxValue(): Boolean {
        return sharedPreferences.getBoolean(
            PREFERENCE_CONFIG_IS_EQUAL_MAX_VALUE_BBS,
            PREFERENCE_CONFIG_IS_EQUAL_MAX_VALUE_BBS_DEFAULT_VALUE
        )
    }

    /**
     * Returns the stored BBS pick-money limit as a Long; the default is the companion value typed
     * as Long.
     */
    fun getMaxPickMoneyBbs(): Long {
        return sharedPreferences.getLong(
            PREFERENCE_CONFIG_MAX_PICK_MONEY_BBS,
            PREFERENCE_CONFIG_MAX_PICK_MONEY_BBS_DEFAULT_VALUE
        )
    }

    /**
     * Returns the stored express pick-money limit, falling back to the companion Long default.
     */
    fun getMaxPickMoneyExpress(): Long {
        return sharedPreferences.getLong(
            PREFERENCE_CONFIG_MAX_PICK_MONEY_EXPRESS,
            PREFERENCE_CONFIG_MAX_PICK_MONEY_EXPRESS_DEFAULT_VALUE
        )
    }

    /**
     * Returns the stored xfast pick-money limit, falling back to the companion Long default.
     */
    fun getMaxPickMoneyXfast(): Long {
        return sharedPreferences.getLong(
            PREFERENCE_CONFIG_MAX_PICK_MONEY_XFAST,
            PREFERENCE_CONFIG_MAX_PICK_MONEY_XFAST_DEFAULT_VALUE
        )
    }

    /**
     * Reads the key written by saveXfastMaxMoney, which holds the xfast value.max field from the
     * response.
     */
    fun getMaxMoneyXfast(): Long {
        return sharedPreferences.getLong(
            PREFERENCE_CONFIG_MAX_MONEY_XFAST,
            PREFERENCE_CONFIG_MAX_MONEY_XFAST_DEFAULT_VALUE
        )
    }

    /**
     * Reads the key written by saveExpressMaxMoney, which holds the express value.max field.
     */
    fun getMaxMoneyExpress(): Long {
        return sharedPreferences.getLong(
            PREFERENCE_CONFIG_MAX_MONEY_EXPRESS,
            PREFERENCE_CONFIG_MAX_MONEY_EXPRESS_DEFAULT_VALUE
        )
    }

    /**
     * Stored from bbs.value.max.value, read by getMaxValueBbs.
     */
    private fun saveBBSMaxValue(value: Long) {
        try {
            sharedPreferences.edit {
                putLong(PREFERENCE_CONFIG_MAX_VALUE_BBS, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Stored from bbs.weight.divisor, read by getDivisorBBS.
     */
    private fun saveDivisorValue(value: Int) {
        try {
            sharedPreferences.edit {
                putInt(PREFERENCE_CONFIG_DIVISOR_BBS, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Returns the companion Long default until a config is saved.
     */
    fun getMaxValueBbs(): Long {
        return sharedPreferences.getLong(
            PREFERENCE_CONFIG_MAX_VALUE_BBS,
            PREFERENCE_CONFIG_MAX_VALUE_BBS_DEFAULT_VALUE
        )
    }

    /**
     * Returns 5000 when nothing was saved.
     */
    fun getMaxWeightBbs(): Int {
        return sharedPreferences.getInt(
            PREFERENCE_CONFIG_MAX_WEIGHT_BBS,
            PREFERENCE_CONFIG_MAX_WEIGHT_BBS_DEFAULT_VALUE
        )
    }

    /**
     * Returns 5000 when nothing was saved.
     */
    fun getDivisorBBS(): Int {
        return sharedPreferences.getInt(
            PREFERENCE_CONFIG_DIVISOR_BBS,
            PREFERENCE_CONFIG_DIVISOR_BBS_DEFAULT_VALUE
        )
    }

    /**
     * The Int limit is widened to Double for comparison. With a limit of 20 and the equal flag
     * true, 20.0 is not BBS and 20.5 is. With the flag false, 20.0 is already BBS.
     */
    fun isBbs(weight: Double): Boolean {
        val maxWeightExpress = getMaxWeightExpress()
        return if (isEqualExpressWeight())
            weight > maxWeightExpress
        else
            weight >= maxWeightExpress
    }

    /**
     * Returns false by default, so a weight equal to the limit counts as BBS until a config says
     * otherwise.
     */
    fun isEqualExpressWeight(): Boolean {
        return sharedPreferences.getBoolean(
            PREFERENCE_CONFIG_IS_EQUAL_EXPRESS_WEIGHT,
            PREFERENCE_CONFIG_IS_EQUAL_EXPRESS_WEIGHT_DEFAULT_VALUE
        )
    }

    /**
     * Stores the JSON of the deliver list from saveConfigPackageValue.
     */
    private fun saveDeliverPackageValue(value: String) {
        try {
            sharedPreferences.edit {
                putString(PREFERENCE_DELIVER_PACKAGE_KEY, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Stores the JSON of the return list from saveConfigPackageValue.
     */
    private fun saveReturnPackageValue(value: String) {
        try {
            sharedPreferences.edit {
                putString(PREFERENCE_RETURN_PACKAGE_KEY, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Only an explicit true forces the default list; null and false both read the stored JSON. The
     * default list is built on every call, even when the stored list is returned.
     */
    fun getPickPackageConfig(isGetDefault: Boolean? = false): List<PolicyModel> {
        val defaultList = defaultListForUpdateTagLayHang()
        val value: String? = sharedPreferences.getString(
            PREFERENCE_PICK_PACKAGE_KEY,
            PREFERENCE_PICK_PACKAGE_DEFAULT_VALUE
        )
        // The stored JSON is decoded into a new list on each call, so edits to the returned list
        // are not persisted unless saved back.
        return if (value.isNullOrEmpty() || isGetDefault == true) defaultList else Gson().fromJson(
            value,
            object : TypeToken<List<PolicyModel>>() {}.type
        )
    }

    /**
     * Mirrors getPickPackageConfig, using the deliver key and defaultListForUpdateTagGiaoHang.
     */
    fun getDeliverPackageConfig(isGetDefault: Boolean? = false): List<PolicyModel> {
        val defaultList = defaultListForUpdateTagGiaoHang()
        val value: String? = sharedPreferences.getString(
            PREFERENCE_DELIVER_PACKAGE_KEY,
            PREFERENCE_DELIVER_PACKAGE_DEFAULT_VALUE
        )
        // Same rule as the pick list: an empty stored string or isGetDefault == true returns the
        // default list.
        return if (value.isNullOrEmpty() || isGetDefault == true) defaultList else Gson().fromJson(
            value,
            object : TypeToken<List<PolicyModel>>() {}.type
        )
    }

    /**
     * Returns 1 or 0 as mapped on save, and 0 when never saved.
     */
    fun isFF(): Int {
        return sharedPreferences.getInt(
            PREFERENCE_CONFIG_IS_FF,
            PREFERENCE_CONFIG_IS_FF_DEFAULT_VALUE
        )
    }

    /**
     * Returns 0 until a config response has been saved.
     */
    fun isFreeShipConfig(): Int {
        return sharedPreferences.getInt(
            PREFERENCE_CONFIG_IS_FREE_SHIP,
            PREFERENCE_CONFIG_IS_FREE_SHIP_DEFAULT_VALUE
        )
    }

    /**
     * Unlike the pick and deliver getters, this has no way to force the default; the stored list
     * is used whenever it is non-empty.
     */
    fun getReturnPackageConfig(): List<PolicyModel> {
        val defaultList = defaultListForUpdateTagHoanHang()
        val value: String? = sharedPreferences.getString(
            PREFERENCE_RETURN_PACKAGE_KEY,
            PREFERENCE_RETURN_PACKAGE_DEFAULT_VALUE
        )
        return if (value.isNullOrEmpty()) defaultList else Gson().fromJson(
            value,
            object : TypeToken<List<PolicyModel>>() {}.type
        )
    }

    /**
     * The auto-save settings for pick, deliver and return are separate Int keys that default to 0
     * and are written only by their own callers.
     */
    fun saveAutoPickConfig(value: Int) {
        try {
            sharedPreferences.edit {
                putInt(PREFERENCE_IS_AUTO_SAVE_PICK_CONFIG, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Returns 0 until saveAutoPickConfig is called.
     */
    fun isSavePickConfig(): Int {
        return sharedPreferences.getInt(
            PREFERENCE_IS_AUTO_SAVE_PICK_CONFIG,
            PREFERENCE_IS_AUTO_SAVE_PICK_CONFIG_DEFAULT_VALUE
        )
    }

    fun saveAutoDeliverConfig(value: Int) {
        try {
            sharedPreferences.edit {
                putInt(PREFERENCE_IS_AUTO_SAVE_DELIVER_CONFIG, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Returns 0 until saveAutoDeliverConfig is called.
     */
    fun isSaveDeliverConfig(): Int {
        return sharedPreferences.getInt(
            PREFERENCE_IS_AUTO_SAVE_DELIVER_CONFIG,
            PREFERENCE_IS_AUTO_SAVE_DELIVER_CONFIG_DEFAULT_VALUE
        )
    }

    fun saveAutoReturnConfig(value: Int) {
        try {
            sharedPreferences.edit {
                putInt(PREFERENCE_IS_AUTO_SAVE_RETURN_CONFIG, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Returns 0 until saveAutoReturnConfig is called.
     */
    fun isSaveReturnConfig(): Int {
        return sharedPreferences.getInt(
            PREFERENCE_IS_AUTO_SAVE_RETURN_CONFIG,
            PREFERENCE_IS_AUTO_SAVE_RETURN_CONFIG_DEFAULT_VALUE
        )
    }

    /**
     * Concatenates the pick, deliver and return lists in that order, each falling back to its
     * default list when nothing is stored.
     */
    fun getListConfigSelectedByIds(): List<PolicyModel> {
        val listConfig = mutableListOf<PolicyModel>()
        listConfig.addAll(getPickPackageConfig())
        listConfig.addAll(getDeliverPackageConfig())
        listConfig.addAll(getReturnPackageConfig())
        // Keeps only entries whose state is Checked, drops any entry with id 999 whatever its
        // state, and keeps duplicates across lists.
        return listConfig.filter { it.state == SwitchState.Checked && it.id != 999 }
    }

    /**
     * Passing null to putString removes the key rather than storing an empty string.
     */
    fun saveOrderProductSave(value: String?) {
        try {
            sharedPreferences.edit {
                putString(PREFERENCE_KEY_SAVE_PRODUCT_ORDER, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Returns 780 until saveHeightMaxKeyBoard is called.
     */
    fun getHeightKeyBoardMaxValue(): Int {
        return sharedPreferences.getInt(
            PREFERENCE_KEY_HEIGHT_MAX_KEY_BOARD,
            PREFERENCE_KEY_HEIGHT_MAX_KEY_BOARD_DEFAULT_VALUE
        )
    }

    fun saveHeightMaxKeyBoard(value: Int) {
        try {
            sharedPreferences.edit {
                putInt(PREFERENCE_KEY_HEIGHT_MAX_KEY_BOARD, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Stores the string as given, replacing any earlier draft.
     */
    fun saveScenarioDraftSetting(value: String) {
        try {
            sharedPreferences.edit {
                putString(PREFERENCE_KEY_SCENARIO_DRAFT, value)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * The default is an empty string, so this returns "" rather than null when nothing was saved.
     */
    fun getScenarioDraftSetting(): String? {
        return sharedPreferences.getString(
            PREFERENCE_KEY_SCENARIO_DRAFT,
            PREFERENCE_KEY_SCENARIO_DRAFT_DEFAULT_VALUE
        )
    }

    /**
     * Stored as a plain Boolean under its own key, separate from the "not show forever" flag.
     */
    fun saveOpenConfirmBiometricPopup(isOpen: Boolean) {
        try {
            sharedPreferences.edit {
                putBoolean(PREFERENCE_KEY_OPEN_CONFIRM_BIOMETRIC_POPUP, isOpen)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Returns true when never saved, so the popup counts as open until something sets it false.
     */
    fun isOpenConfirmBiometricPopup(): Boolean {
        return sharedPreferences.getBoolean(
            PREFERENCE_KEY_OPEN_CONFIRM_BIOMETRIC_POPUP,
            PREFERENCE_KEY_OPEN_CONFIRM_BIOMETRIC_POPUP_DEFAULT_VALUE
        )
    }

    /**
     * Kept separately from the open flag, so both can be true at once; how they combine is up to
     * the callers.
     */
    fun saveNotShowForeverBiometricPopup(isNotShow: Boolean) {
        try {
            sharedPreferences.edit {
                putBoolean(PREFERENCE_KEY_NOT_SHOW_CONFIRM_BIOMETRIC_FOREVER_POPUP, isNotShow)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Returns false when never saved.
     */
    fun isNotShowForeverBiometricPopup(): Boolean {
        return sharedPreferences.getBoolean(
            PREFERENCE_KEY_NOT_SHOW_CONFIRM_BIOMETRIC_FOREVER_POPUP,
            PREFERENCE_KEY_NOT_SHOW_CONFIRM_BIOMETRIC_FOREVER_POPUP_DEFAULT_VALUE
        )
    }

    /**
     * Written only from enableFeatures.mobileNewScreenOrder, with true when absent.
     */
    private fun saveIsEnableMobileNewScreenOrder(isEqual: Boolean) {
        try {
            sharedPreferences.edit {
                putBoolean(PREFERENCE_IS_ENABLE_MOBILE_NEW_SCREEN_ORDER, isEqual)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Returns true when never saved.
     */
    fun isEnableMobileNewScreenOrder(): Boolean {
        return sharedPreferences.getBoolean(
            PREFERENCE_IS_ENABLE_MOBILE_NEW_SCREEN_ORDER,
            PREFERENCE_IS_ENABLE_MOBILE_NEW_SCREEN_ORDER_DEFAULT
        )
    }

    /**
     * Written from enableFeatures.enableXfastNow, with true when absent.
     */
    private fun saveIsEnableXfastNow(isEqual: Boolean) {
        try {
            sharedPreferences.edit {
                putBoolean(PREFERENCE_IS_ENABLE_XFAST_NOW, isEqual)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Stored from enablePickDeliverImmediately, so the key name and the response field name
     * differ.
     */
    private fun saveIsEnableFlowShiftNew(isEqual: Boolean) {
        try {
            sharedPreferences.edit {
                putBoolean(PREFERENCE_IS_ENABLE_FLOW_SHIFT_NEW, isEqual)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Returns true when never saved.
     */
    fun isEnableXfastNow(): Boolean {
        return sharedPreferences.getBoolean(
            PREFERENCE_IS_ENABLE_XFAST_NOW,
            PREFERENCE_IS_ENABLE_XFAST_NOW_DEFAULT
        )
    }

    /**
     * Reads the key filled from enablePickDeliverImmediately; true by default.
     */
    fun getIsEnableFlowShiftNew(): Boolean {
        return sharedPreferences.getBoolean(
            PREFERENCE_IS_ENABLE_FLOW_SHIFT_NEW,
            PREFERENCE_IS_ENABLE_FLOW_SHIFT_NEW_DEFAULT
        )
    }

    /**
     * The key strings are the names stored on disk; renaming one loses its saved value. Several
     * defaults must match the fallbacks used in saveConfigPackageValue so that "never saved" and
     * "absent in response" read the same.
     */
    companion object {
        private const val PREFERENCE_PICK_PACKAGE_KEY = "preference_pick_package_key"
        private const val PREFERENCE_PICK_PACKAGE_DEFAULT_VALUE = ""

        private const val PREFERENCE_CONFIG_IS_FREE_SHIP = "preference_config_is_free_ship"
        private const val PREFERENCE_CONFIG_IS_FREE_SHIP_DEFAULT_VALUE = 0

        private const val PREFERENCE_CONFIG_AUTO_ENABLE_XFAST_POINT = "PREFERENCE_CONFIG_AUTO_ENABLE_XFAST_POINT"
        private const val PREFERENCE_CONFIG_AUTO_ENABLE_XFAST_POINT_DEFAULT_VALUE = 0

        private const val PREFERENCE_CONFIG_XFAST_POINT_SHIP_FROM = "PREFERENCE_CONFIG_XFAST_POINT_SHIP_FROM"
        private const val PREFERENCE_CONFIG_XFAST_POINT_SHIP_FROM_DEFAULT_VALUE = 0

        private const val PREFERENCE_CONFIG_AGRICULTURAL = "PREFERENCE_CONFIG_AGRICULTURAL"
        private const val PREFERENCE_CONFIG_AGRICULTURAL_DEFAULT_VALUE = 0

        private const val PREFERENCE_CONFIG_IS_FF = "preference_config_is_ff"
        private const val PREFERENCE_CONFIG_IS_FF_DEFAULT_VALUE = 0

        private const val PREFERENCE_CONFIG_MAX_WEIGHT_EXPRESS = "PREFERENCE_CONFIG_MAX_WEIGHT_EXPRESS"
        /**
         * Also used in saveConfigPackageValue when the response has no express maximum weight.
         */
        private const val PREFERENCE_CONFIG_MAX_WEIGHT_EXPRESS_DEFAULT_VALUE = 20

        private const val PREFERENCE_CONFIG_MAX_WEIGHT_BBS = "PREFERENCE_CONFIG_MAX_WEIGHT_BBS"
        private const val PREFERENCE_CONFIG_MAX_WEIGHT_BBS_DEFAULT_VALUE = 5000

        private const val PREFERENCE_CONFIG_MAX_PICK_MONEY_BBS = "PREFERENCE_CONFIG_MAX_PICK_MONEY_BBS"
        /**
         * Typed as Long so that getLong and putLong agree with the stored type.
         */
        private const val PREFERENCE_CONFIG_MAX_PICK_MONEY_BBS_DEFAULT_VALUE: Long = 50000000

        private const val PREFERENCE_CONFIG_MAX_PICK_MONEY_EXPRESS = "PREFERENCE_CONFIG_MAX_PICK_MONEY_EXPRESS"
        private const val PREFERENCE_CONFIG_MAX_PICK_MONEY_EXPRESS_DEFAULT_VALUE: Long = 20000000

        private const val PREFERENCE_CONFIG_MAX_PICK_MONEY_XFAST = "PREFERENCE_CONFIG_MAX_PICK_MONEY_XFAST"
        private const val PREFERENCE_CONFIG_MAX_PICK_MONEY_XFAST_DEFAULT_VALUE: Long = 20000000

        private const val PREFERENCE_CONFIG_MAX_MONEY_EXPRESS = "PREFERENCE_CONFIG_MAX_MONEY_EXPRESS"
        private const val PREFERENCE_CONFIG_MAX_MONEY_EXPRESS_DEFAULT_VALUE: Long = 20000000

        private const val PREFERENCE_CONFIG_MAX_MONEY_XFAST = "PREFERENCE_CONFIG_MAX_MONEY_XFAST"
        private const val PREFERENCE_CONFIG_MAX_MONEY_XFAST_DEFAULT_VALUE: Long = 20000000

        private const val PREFERENCE_CONFIG_IS_EQUAL_MAX_PICK_MONEY_BBS = "PREFERENCE_CONFIG_IS_EQUAL_MAX_PICK_MONEY_BBS"
        /**
         * Matches the true fallback used when the response lacks this flag.
         */
        private const val PREFERENCE_CONFIG_IS_EQUAL_MAX_PICK_MONEY_BBS_DEFAULT_VALUE = true

        private const val PREFERENCE_CONFIG_IS_EQUAL_MAX_VALUE_BBS = "PREFERENCE_CONFIG_IS_EQUAL_MAX_VALUE_BBS"
        private const val PREFERENCE_CONFIG_IS_EQUAL_MAX_VALUE_BBS_DEFAULT_VALUE = true

        private const val PREFERENCE_CONFIG_IS_EQUAL_EXPRESS_WEIGHT = "PREFERENCE_CONFIG_IS_EQUAL_EXPRESS_WEIGHT"
        /**
         * Matches the false fallback in saveConfigPackageValue.
         */
        private const val PREFERENCE_CONFIG_IS_EQUAL_EXPRESS_WEIGHT_DEFAULT_VALUE = false

        private const val PREFERENCE_CONFIG_MAX_VALUE_BBS = "PREFERENCE_CONFIG_MAX_VALUE_BBS"
        private const val PREFERENCE_CONFIG_MAX_VALUE_BBS_DEFAULT_VALUE: Long = 50000000

        private const val PREFERENCE_CONFIG_DIVISOR_BBS = "PREFERENCE_CONFIG_DIVISOR_BBS"
        /**
         * Also the fallback written when the response has no BBS divisor.
         */
        private const val PREFERENCE_CONFIG_DIVISOR_BBS_DEFAULT_VALUE: Int = 5000

        private const val PREFERENCE_DELIVER_PACKAGE_KEY = "preference_deliver_package_key"
        private const val PREFERENCE_DELIVER_PACKAGE_DEFAULT_VALUE = ""

        private const val PREFERENCE_RETURN_PACKAGE_KEY = "preference_return_package_key"
        private const val PREFERENCE_RETURN_PACKAGE_DEFAULT_VALUE = ""

        private const val PREFERENCE_NEW_CONFIG_TAG = "PREFERENCE_NEW_CONFIG_TAG"
        private const val PREFERENCE_NEW_CONFIG_TAG_DEFAULT = ""

        private const val PREFERENCE_IS_AUTO_SAVE_PICK_CONFIG = "PREFERENCE_IS_AUTO_SAVE_PICK_CONFIG"
        private const val PREFERENCE_IS_AUTO_SAVE_PICK_CONFIG_DEFAULT_VALUE = 0

        private const val PREFERENCE_IS_AUTO_SAVE_DELIVER_CONFIG = "PREFERENCE_IS_AUTO_SAVE_DELIVER_CONFIG"
        private const val PREFERENCE_IS_AUTO_SAVE_DELIVER_CONFIG_DEFAULT_VALUE = 0

        private const val PREFERENCE_IS_AUTO_SAVE_RETURN_CONFIG = "PREFERENCE_IS_AUTO_SAVE_RETURN_CONFIG"
        private const val PREFERENCE_IS_AUTO_SAVE_RETURN_CONFIG_DEFAULT_VALUE = 0

        private const val PREFERENCE_KEY_SAVE_PRODUCT_ORDER = "PREFERENCE_KEY_SAVE_PRODUCT_ORDER"
        private const val PREFERENCE_KEY_SAVE_PRODUCT_ORDER_DEFAULT_VALUE = ""

        /**
         * The stored key string differs from the constant's name; the string is what is on disk
         * and must stay unchanged to keep saved heights.
         */
        private const val PREFERENCE_KEY_HEIGHT_MAX_KEY_BOARD = "PREFERENCE_KEY_HEIGHT_KEY_BOARD"
        private const val PREFERENCE_KEY_HEIGHT_MAX_KEY_BOARD_DEFAULT_VALUE : Int = 780

        private const val PREFERENCE_KEY_SCENARIO_DRAFT = "PREFERENCE_KEY_SCENARIO_DRAFT"
        private const val PREFERENCE_KEY_SCENARIO_DRAFT_DEFAULT_VALUE = ""

        private const val PREFERENCE_KEY_OPEN_CONFIRM_BIOMETRIC_POPUP = "PREFERENCE_KEY_OPEN_CONFIRM_BIOMETRIC_POPUP"
        /**
         * Makes isOpenConfirmBiometricPopup return true before any value is saved.
         */
        private const val PREFERENCE_KEY_OPEN_CONFIRM_BIOMETRIC_POPUP_DEFAULT_VALUE = true

        private const val PREFERENCE_KEY_NOT_SHOW_CONFIRM_BIOMETRIC_FOREVER_POPUP =
            "PREFERENCE_KEY_NOT_SHOW_CONFIRM_BIOMETRIC_FOREVER_POPUP"
        private const val PREFERENCE_KEY_NOT_SHOW_CONFIRM_BIOMETRIC_FOREVER_POPUP_DEFAULT_VALUE = false

        /**
         * The password map is kept as a JSON string in this same preferences file.
         */
        private const val PREFERENCE_KEY_ACCOUNT_PASSWORD_LIST = "PREFERENCE_KEY_ACCOUNT_PASSWORD_LIST"
        private const val PREFERENCE_KEY_ACCOUNT_PASSWORD_LIST_DEFAULT_VALUE = ""

        private const val PREFERENCE_KEY_ACCOUNT_BIOMETRIC_LIST = "PREFERENCE_KEY_ACCOUNT_BIOMETRIC_LIST"
        private const val PREFERENCE_KEY_ACCOUNT_BIOMETRIC_LIST_DEFAULT_VALUE = ""

        private const val PREFERENCE_IS_ENABLE_MOBILE_NEW_SCREEN_ORDER = "PREFERENCE_IS_ENABLE_MOBILE_NEW_SCREEN_ORDER"
        private const val PREFERENCE_IS_ENABLE_MOBILE_NEW_SCREEN_ORDER_DEFAULT = true

        private const val PREFERENCE_IS_ENABLE_XFAST_NOW = "PREFERENCE_IS_ENABLE_XFAST_NOW"
        private const val PREFERENCE_IS_ENABLE_XFAST_NOW_DEFAULT = true

        private const val PREFERENCE_IS_ENABLE_FLOW_SHIFT_NEW = "PREFERENCE_IS_ENABLE_FLOW_SHIFT_NEW"
        private const val PREFERENCE_IS_ENABLE_FLOW_SHIFT_NEW_DEFAULT = true

    }
}
