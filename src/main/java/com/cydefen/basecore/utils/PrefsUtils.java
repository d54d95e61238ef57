/*
 * Stores app state in one SharedPreferences file named "saveinfo". This covers the login flag, the
 * user object serialized through SerializeUtils, user fields copied into their own keys, the
 * language code, location, search history, chosen country and currency, and agent fields.
 * initPrefs must run before any other method except saveUserCredentials, because each of them
 * reads the static prefs field. saveUserInfo and logout2 write all user-related keys in one pass,
 * and every setter commits synchronously before returning.
 */
package com.cydefen.basecore.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydefen.entity.User;

import io.rong.imkit.RongIM;

import java.util.HashSet;
import java.util.Set;

public class PrefsUtils {

    /**
     * Null until initPrefs runs; shared by every accessor below.
     */
    private static SharedPreferences prefs;

    public static SharedPreferences getPrefs() {
        return prefs;
    }

    public static void initPrefs(Context context) {
        // Only the first call opens the file; later calls keep the existing instance, whatever
        // context they pass.
        if (prefs == null) {
            prefs = context.getSharedPreferences("saveinfo", Context.MODE_PRIVATE);
        }
    }


    public static final String IS_CHOOSE_CITY = "isChooseCity";


    public static User getUser() {
        return (User) getObject("user");
    }


    public static boolean isLogin() {
        // Being logged in requires both the flag and a stored user that deserializes to non-null.
        return prefs.getBoolean("isLogin", false)
                && getObject("user") != null;
    }


    public static boolean isChooseCity() {
        return prefs.getBoolean(IS_CHOOSE_CITY, false);
    }

    public static void setChooseCity(boolean isChooseCity) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(IS_CHOOSE_CITY, isChooseCity);
        editor.commit();
    }

    private static final String LOCAL_LANGUAGE = "localLanguage";

    public static void setLocalLanguage(String localLanguage) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(LOCAL_LANGUAGE, localLanguage);//存入
        editor.commit();
    }


    public static String getLocalLanguage() {
        // Before any language is saved this returns "CN", which LocaleUtils resolves to simplified
        // Chinese.
        return prefs.getString(LOCAL_LANGUAGE, "CN");
    }


    public static void setLogin(boolean isLogin) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isLogin", isLogin);//存入
        editor.commit();
    }

    /**
     * Writes to the preferences passed in, not to the shared prefs field, so it can run before
     * initPrefs.
     */
    public static void saveUserCredentials(SharedPreferences preferences, String username, String password) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("user", username);//存入
        editor.putString("password", password);//存入
        editor.commit();
    }


    public static void setUserLevel(int level) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("userLevel", level);
        editor.commit();
    }


    public static int getUserLevel() {
        return prefs.getInt("userLevel", 0);
    }

    public static String getUserRaw() {
        return prefs.getString("user", "");
    }

    public static String getPassword() {
        return prefs.getString("password", "");
    }

    public static <T> void putObject(T obj, String key) {
        SharedPreferences.Editor editor = prefs.edit();
        // The object is stored as the string that SerializeUtils.serialize returns; getObject
        // reverses it.
        editor.putString(key, SerializeUtils.serialize(obj));
        editor.commit();
    }


    public static <T> T getObject(String key) {
        // Passes the stored string, or an empty string when the key is absent, to
        // SerializeUtils.deserialize. The result type is not checked here, so a mismatched T
        // surfaces as a ClassCastException at the caller's assignment.
        return SerializeUtils.deserialize(prefs.getString(key, ""));
    }

    public static void setToken(String token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("token", token);
        editor.commit();
    }

    public static String getToken() {
        return prefs.getString("token", "");
    }


    public static Set<String> getSearchHistory() {
        // The returned set is owned by SharedPreferences and should not be changed in place; copy
        // it before editing it and passing it to setSearchHistory.
        return prefs.getStringSet("searchHistory", new HashSet<String>());
    }


    public static void setSearchHistory(Set<String> set) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet("searchHistory", set);
        editor.commit();
    }


    /**
     * 设置用户的id
     */
    private static void setUserId(int userId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("user_id", userId);
        editor.commit();

    }


    /**
     * 保存用户的信息
     */
    public static void saveUserInfo(User user) {
        // Sets the flag and the serialized user that isLogin checks, then copies the id, phone,
        // currency unit and country id into separate keys for getters that read them without
        // deserializing.
        setLogin(true);
        putObject(user, "user");
        setUserId(user.getId());
        setUserPhone(user.getPhone());
        setUserCurrencyUnit(user.getYmbol());
        setUserCountryId(user.getCountryid());
    }

    /**
     * 退出登录的时候调用
     */
    public static void logout2() {
        setLogin(false);
        // The country id is reset to 0, so getUserCountryId then returns 0 rather than its default
        // of 223.
        putObject(null, "user");
        setUserId(0);
        setUserPhone("");
        setUserCountryId(0);
        setUserCurrencyUnit("");
        // Also logs the current session out of RongIM.
        RongIM.getInstance().logout();
    }

    /*
     * 获取用户的手机号
     */
    public static String getUserPhone() {
        // Reads the phone from the stored user object, not from the "user_phone" key written by
        // setUserPhone.
        User user = (User) PrefsUtils.getObject("user");
        String s = user.getPhone();
        return s;

    }


    public static void setUserPhone(String phone) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_phone", phone);
        editor.commit();
    }

    public static int getUserId() {
        return prefs.getInt("user_id", 0);
    }

    public static void setLocation(float lat, float lon) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat("lat", lat);
        editor.putFloat("lon", lon);
        editor.commit();
    }


    public static float[] getLocation(float defLat, float defLon) {
        // Returns {lat, lon}, and each value falls back to its own default independently. For
        // example, with only lat saved as 1.5 and defaults of 0 and 0, the result is {1.5, 0}.
        float[] loc = new float[2];
        loc[0] = prefs.getFloat("lat", defLat);
        loc[1] = prefs.getFloat("lon", defLon);

        return loc;
    }

    public static boolean isFirstIn() {
        // Stays false until setFirstIn stores true; no method here sets it back.
        return prefs.getBoolean("IS_FIRST_IN", false);
    }

    public static void setFirstIn() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IS_FIRST_IN", true);
        editor.commit();
    }


    public static void setCustomerService(String customerService) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("CUSTOMER_SERVICE", customerService);
        editor.commit();
    }


    public static String getCustomerService() {
        return prefs.getString("CUSTOMER_SERVICE", "");
    }


    /**
     * 存储用户选择的国家id
     */
    public static void setCountryId(int countryId) {
        // The chosen country ("country_id") is kept apart from the user's own country
        // ("USER_COUNTRY_ID"); saveUserInfo and logout2 write only the latter.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("country_id", countryId);
        editor.commit();
    }


    public static int getCountryId() {
        return prefs.getInt("country_id", 223);
    }


    public static void setUserCountryId(int countryId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("USER_COUNTRY_ID", countryId);
        editor.commit();
    }


    public static int getUserCountryId() {
        return prefs.getInt("USER_COUNTRY_ID", 223);
    }


    /**
     * 存储用户选择国家的名字
     */
    public static void setCountryName(String countryname) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("countryname", countryname);
        editor.commit();
    }

    public static String getCountryName() {
        return prefs.getString("countryname", "");
    }


    /**
     * 存储用户选择国家对应的货币符号
     */
    public static void setCurrencyUnit(String unit) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("currency_unit", unit);
        editor.commit();
    }

    /**
     * 获取用户选中国家的货币符号
     */
    public static String getCurrencyUnit() {
        // The chosen country's unit ("currency_unit") is separate from the user's own
        // ("user_currency_unit"); both fall back to "S$".
        return prefs.getString("currency_unit", "S$");
    }


    /**
     * 存储用户自己的货币单位
     */
    public static void setUserCurrencyUnit(String unit) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_currency_unit", unit);
        editor.commit();
    }

    /**
     * 获取用户自己的货币单位
     */
    public static String getUserCurrencyUnit() {
        return prefs.getString("user_currency_unit", "S$");
    }


    /**
     * 存储代理的id
     */
    public static void setAgentId(int id) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("AGENT_ID", id);
        editor.commit();
    }

    //默认值是-1
    public static int getAgentId() {
        return prefs.getInt("AGENT_ID", -1);
    }


    //=============================代理节点======================//
    public static void setAgentPhone(String phone) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("AGENT_PHONE", phone);
        editor.commit();
    }


    public static String getAgentPhone() {

        return prefs.getString("AGENT_PHONE", "");
    }

    public static void setAgentCurrencyUnit(String unit) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("AGENT_CURRENCY_UNIT", unit);
        editor.commit();

    }

    public static String getAgentCurrencyUnit() {
        return prefs.getString("AGENT_CURRENCY_UNIT", "S$");
    }


    public static void setAgentUserCurrencyUnit(String unit) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("AGENT_USER_CURRENCY_UNIT", unit);
        editor.commit();
    }


    public static String getAgentUserCurrencyUnit() {
        return prefs.getString("AGENT_USER_CURRENCY_UNIT", "S$");
    }


    public static void setAgentCountryId(int id) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("AGENT_COUNTRY_ID", id);
        editor.commit();
    }

    public static int getAgentCountryId() {
        return prefs.getInt("AGENT_COUNTRY_ID", 223);
    }

    public static void setAgentUserCountryId(int id) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("AGENT_USER_COUNTRY_ID", id);
        editor.commit();
    }

    public static int getAgentUserCountryId() {
        return prefs.getInt("AGENT_USER_COUNTRY_ID", 223);
    }


}
