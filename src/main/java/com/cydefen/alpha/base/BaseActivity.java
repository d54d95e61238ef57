/*
 * Base activity for presenter-driven screens. It lazily builds one dependency-injection component
 * per activity and passes runtime permission results on to FcPermissions after the superclass has
 * handled them.
 */
package com.cydefen.alpha.base;

import android.support.annotation.NonNull;

import com.cydefen.alpha.di.ActivityComponent;
import com.cydefen.alpha.di.DaggerAppComponent;
import com.basecore.base.BaseCoreActivity;
import com.cydefen.basecore.utils.GlobalHolder;

public abstract class BaseActivity<V, T extends BasePresenter<V>> extends BaseCoreActivity<V, T> {
    private ActivityComponent appComponent;

    /**
     * The component is built on the first call and cached in the field, so every later call in
     * this activity gets the same instance. GlobalHolder.getUserInfo() is read only at that first
     * build.
     */
    public ActivityComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent
                    .builder()
                    .baseComponent(GlobalHolder.getUserInfo())
                    .build();
        }
        return appComponent;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The super call runs first, then the results are also passed to FcPermissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        com.lypeer.fcpermission.FcPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }
}
