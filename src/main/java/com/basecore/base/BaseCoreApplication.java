package com.basecore.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydefen.basecore.component.AppComponent;
import com.cydefen.basecore.component.DaggerAppComponent;
import com.cydefen.basecore.module.AppModule;
import com.cydefen.basecore.utils.GlobalHolder;
import com.cydefen.basecore.utils.PrefsUtils;

/**
 * Start-up work of the app: the preferences store, the router and the base object graph, which
 * GlobalHolder hands to the screens' components.
 */
public class BaseCoreApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PrefsUtils.initPrefs(this);
        AppComponent appComponent = DaggerAppComponent.builder().setModule(new AppModule(this)).build();
        appComponent.inject(this);
        GlobalHolder.setUserInfo(appComponent);
        ARouter.init(this);
    }
}
