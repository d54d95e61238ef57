package com.basecore.base;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydefen.basecore.component.AppComponent;
import com.cydefen.basecore.component.DaggerAppComponent;
import com.cydefen.basecore.module.AppModule;
import com.cydefen.basecore.utils.GlobalHolder;
import com.cydefen.basecore.utils.PrefsUtils;

import java.lang.reflect.Method;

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
        initRouter(this);
    }

    /**
     * Route tables under com.alibaba.android.arouter.routes: ARouter's own services (interceptor
     * and autowired) and this app's routes and login interceptor.
     */
    private static final String[] ROUTE_TABLES = {"ARouter$$Root$$arouterapi",
            "ARouter$$Providers$$arouterapi", "ARouter$$Root$$app", "ARouter$$Interceptors$$app"};

    /**
     * Hands the route tables to ARouter before its init, as the arouter-register plugin does in a
     * packaged build (here there is no dex for init to scan), then starts ARouter.
     */
    public static void initRouter(Application app) {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(app);
    }
}
