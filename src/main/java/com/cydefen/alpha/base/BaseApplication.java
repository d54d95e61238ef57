/*
 * Application subclass whose constructor registers WeChat credentials with PlatformConfig as soon
 * as the application object is created.
 */
package com.cydefen.alpha.base;

import com.basecore.base.BaseCoreApplication;
import com.umeng.socialize.PlatformConfig;

public class BaseApplication extends BaseCoreApplication {

    public BaseApplication() {
        PlatformConfig.setWeixin("YOUR_WECHAT_SHARE_APP_ID", "YOUR_WECHAT_SHARE_APP_SECRET");
    }
}
