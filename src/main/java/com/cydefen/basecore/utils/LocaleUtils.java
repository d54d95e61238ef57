/*
 * Keeps the app language in step with a stored code ("CN", "TRAD" or "EN") held by PrefsUtils. The
 * eager singleton maps those codes to Locale values. setLocale applies a Locale to a context's
 * resources and can store its code, and wrapContext builds a context carrying the stored locale on
 * API 24 and above. It also builds request parameter maps signed with the current time, optionally
 * including the stored language. Every method that reads the code needs PrefsUtils.initPrefs to
 * have run first.
 */
package com.cydefen.basecore.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleUtils {
    private static final LocaleUtils instance = new LocaleUtils();

    private Map<String, Locale> localeMap;

    public static LocaleUtils getInstance() {
        return instance;
    }

    private LocaleUtils() {
        localeMap = new HashMap<>();
        localeMap.put("CN", Locale.SIMPLIFIED_CHINESE);
        localeMap.put("TRAD", Locale.TRADITIONAL_CHINESE);
        localeMap.put("EN", Locale.ENGLISH);

    }

    public String getLocaleCode() {
        return PrefsUtils.getLocalLanguage();
    }

    // Request params signed with the current time and a salt
    public Map<String, Object> buildSignedParams() {
        Map<String, Object> params = new HashMap<>();
        long time = System.currentTimeMillis();
        // Example: at time 1000 the source string is "1000" followed by the salt. Its digest from
        // SerializeUtils.md5 goes under "key", while the raw time goes under "times".
        String src = time + "YOUR_SIGN_SALT";
        params.put("times", time);
        params.put("key", SerializeUtils.md5(src));
        return params;
    }

    public Map<String, Object> buildParamsWithLanguage() {
        Map<String, Object> params = buildSignedParams();
        params.put("language", PrefsUtils.getLocalLanguage());
        return params;
    }


    public void setLocale(Context activity, Locale locale, boolean saveChoose) {
        Resources resources = activity.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // API 17 added Configuration.setLocale; older levels only have the public locale field.
        // updateConfiguration then changes these resources in place, so text loaded afterwards
        // uses the new locale.
        if (Build.VERSION.SDK_INT >= 17) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        resources.updateConfiguration(config, dm);

        if (saveChoose) {
            PrefsUtils.setLocalLanguage(toLocaleCode(locale));
        }
    }


    public String toLocaleCode(Locale locale) {
        // Any locale other than simplified Chinese or English maps to "TRAD"; for example,
        // Locale.FRENCH would be stored as "TRAD".
        return locale.equals(Locale.SIMPLIFIED_CHINESE) ? "CN"
                : locale.equals(Locale.ENGLISH) ? "EN" : "TRAD";
    }


    public boolean isCurrentLocale(Context context) {

        return context.getResources().getConfiguration().locale.equals(getLocaleFromCode());

    }

    public Locale getLocaleFromCode() {
        // Returns null when the stored code is not one of the three map keys.
        return localeMap.get(getLocaleCode());
    }


    public static Context wrapContext(Context context) {
        // Below API 24 the context is returned unchanged, so on those levels the language changes
        // only through setLocale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocaleContext(context);
        } else {
            return context;
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocaleContext(Context context) {
        Resources resources = context.getResources();
        Locale locale = getInstance().getLocaleFromCode();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        // Sets both the single locale and a one-entry LocaleList on the configuration object taken
        // from the resources, then returns a new context built from it.
        return context.createConfigurationContext(configuration);
    }

}
