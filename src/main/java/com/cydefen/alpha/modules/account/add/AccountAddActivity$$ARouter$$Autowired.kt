/*
 * Copies the "title" and "type" intent extras into an AccountAddActivity when ARouter injects it.
 */
package com.cydefen.alpha.modules.account.add

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AccountAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if target is null or not an AccountAddActivity.
        val substitute = target as AccountAddActivity
        substitute.intent.getStringExtra("title")?.let { substitute.title = it }
        // A missing "type" extra keeps the type the activity already holds.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
