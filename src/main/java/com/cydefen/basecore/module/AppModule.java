/*
 * Dagger module that builds the app-wide objects from the one Application it is constructed with,
 * which serves as both the Context and the source of resources. The location option is made once
 * and shared by the client and the helper. The helper also gets a listener that forwards fixes
 * only after a presenter sets its emitter. The signed header map and the language map feed a third
 * provider that merges them into one header map.
 */
package com.cydefen.basecore.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cydefen.basecore.listener.MyLocationListener;
import com.cydefen.basecore.utils.LocaleUtils;
import com.cydefen.basecore.utils.PrefsUtils;
import com.cydefen.basecore.utils.location.LocationHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import rx.subjects.BehaviorSubject;

/**
 * The application-wide objects: resources, the location client with its listener and helper, the
 * subjects that carry events and locations, and the signed request headers.
 */
@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Resources provideResources() {
        return application.getResources();
    }

    @Provides
    Context provideContext() {
        return application;
    }

    /**
     * Unscoped, so each injection point gets a new subject; the same holds for the location
     * subject and the listener below.
     */
    @Provides
    BehaviorSubject provideSubject() {
        return BehaviorSubject.create();
    }

    @Provides
    @Named("locationSubject")
    BehaviorSubject<BDLocation> provideLocationSubject() {
        return BehaviorSubject.create();
    }

    @Provides
    @Singleton
    LocationClientOption provideLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        return option;
    }

    @Provides
    @Singleton
    LocationClient provideLocationClient(LocationClientOption option) {
        // Built on the application context, so the client keeps no activity alive.
        LocationClient client = new LocationClient(application);
        client.setLocOption(option);
        return client;
    }

    @Provides
    BDLocationListener provideBDLocationListener() {
        return new MyLocationListener();
    }

    /**
     * The helper creates its own LocationClient from the application, the shared option and the
     * injected listener.
     */
    @Provides
    @Singleton
    LocationHelper provideLocationHelper(LocationClientOption option, BDLocationListener listener) {
        return new LocationHelper(application, option, listener);
    }

    @Provides
    @Named("commonHeader")
    Map<String, Object> provideCommonHeader() {
        return LocaleUtils.getInstance().buildSignedParams();
    }

    /**
     * As a singleton, the stored language is read once, when the map is first requested, and that
     * map is reused afterwards.
     */
    @Provides
    @Singleton
    @Named("langMap")
    Map<String, String> provideLangMap() {
        Map<String, String> langMap = new HashMap<>();
        langMap.put("language", PrefsUtils.getLocalLanguage());
        return langMap;
    }

    @Provides
    @Named("commonHeaderWithLang")
    Map<String, Object> provideCommonHeaderWithLang(@Named("commonHeader") Map<String, Object> commonHeader,
                                                    @Named("langMap") Map<String, String> langMap) {
        // Adds the language entry to the map it received and returns that same map, so a
        // "language" key already there is replaced.
        commonHeader.putAll(langMap);
        return commonHeader;
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        return PrefsUtils.getPrefs();
    }
}
