package com.cydefen.alpha.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 *   The wechat  entry  activity
 *
 *   you should  extend  from    WXCallbackActivity
 *
 * */

public class WXEntryActivity extends WXCallbackActivity {
}
