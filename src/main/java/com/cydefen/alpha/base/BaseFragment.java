/*
 * Fragment counterpart of the activity base. It lazily builds one FragmentComponent per fragment
 * from the global user info and passes runtime permission results on to FcPermissions after the
 * superclass has seen them.
 */
package com.cydefen.alpha.base;

import android.support.annotation.NonNull;

import com.cydefen.alpha.di.FragmentComponent;
import com.cydefen.alpha.di.FragmentComponentImpl;
import com.basecore.base.BaseCoreFragment;
import com.basecore.base.WeakPresenterHolder;
import com.cydefen.basecore.utils.GlobalHolder;

public abstract class BaseFragment<V, T extends WeakPresenterHolder<V>> extends BaseCoreFragment<V, T> {
    private FragmentComponent appComponent;

    /**
     * The first call builds the component and each later call returns the cached one, so the user
     * info is read only once per fragment.
     */
    protected FragmentComponent getAppComponent()  {
        if (appComponent == null) {
            appComponent = FragmentComponentImpl.builder()
                    .setAppModule(GlobalHolder.getUserInfo())
                    .build();
        }
        return appComponent;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The super call runs first, then the results are also passed to FcPermissions.
        com.lypeer.fcpermission.FcPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }
}
