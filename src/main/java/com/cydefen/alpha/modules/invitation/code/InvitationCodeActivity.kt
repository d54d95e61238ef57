/*
 * Shows the stored user's invitation details and shares an invite link. onCreate binds the user
 * from PrefsUtils to the layout. The share button reads that bound user to build a web link and
 * opens a share board limited to two WeChat targets. When a target is picked, a new ShareAction
 * sends the link to that platform. The screen runs without a presenter and is opened through its
 * router path.
 */
package com.cydefen.alpha.modules.invitation.code

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.databinding.ActivityInvitationCodeBinding
import com.basecore.base.IBaseView
import com.cydefen.basecore.listener.BaseShareListener
import com.cydefen.basecore.utils.PrefsUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle.LifecycleTransformer
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener

@Route(path = "/user/invitation_code")
class InvitationCodeActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before the base
        // activity's own setup runs.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        val binding :ActivityInvitationCodeBinding= DataBindingUtil.setContentView(this,R.layout.activity_invitation_code)
        loadImage(binding.titleBar,true,false)
        binding.user=PrefsUtils.getUser()
        binding.tvShare.setOnClickListener {
            val image = UMImage(this@InvitationCodeActivity,binding.user?.headurl)
            // The link is the api string resource, then /interceptor/showRegister/, then the
            // invite code; code AB12 gives <api>/interceptor/showRegister/AB12.
            val web = UMWeb("${getString(R.string.api)}/interceptor/showRegister/${binding.user?.invitecode}")
            web.setThumb(image)
            web.setDescription(getString(R.string.share_desc,binding.user?.nickname))
            web.title = getString(R.string.app_name)//标题

            val share = ShareAction(this@InvitationCodeActivity)
            share.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(object :ShareBoardlistener{
                        override fun onclick(snsPlatform: SnsPlatform?, share_media: SHARE_MEDIA?) {
                            // The first ShareAction only displays the board. This second one
                            // performs the share on the platform chosen there, reusing the web
                            // media built above.
                            ShareAction(this@InvitationCodeActivity).setPlatform(share_media).setCallback(BaseShareListener()).withMedia(web).share()
                        }

                    })
                    .open()
        }

    }

    override fun showError(message: String?) {

    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }
    /**
     * Returning null leaves this activity without a presenter.
     */
    protected override fun createPresent(): BasePresenter<IBaseView>? {

        return null
    }

    companion object {

        fun start() {
            ARouter.getInstance().build("/user/invitation_code").navigation()
        }
    }


}
