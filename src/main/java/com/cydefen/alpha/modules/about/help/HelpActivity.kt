/*
 * Shows a help screen with two lists, keyword entries and questions, both filled from one Help
 * result, plus a search field that queries again as the user types. onCreate injects dependencies,
 * binds the layout, wires up the lists and the search field, then asks the presenter for help with
 * no keyword. The presenter answers through loadHelpList or showError. Tapping an entry in either
 * list opens its title and content in WebActivity.
 */
package com.cydefen.alpha.modules.about.help

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.databinding.ActivityHelpBinding
import com.cydefen.alpha.modules.web.WebActivity
import com.cydefen.alpha.pojo.Help
import com.cydefen.alpha.util.setExtendWidth
import com.cydefen.basecore.customview.recyclerview.SimpleOnItemClickListener
import com.cydefen.basecore.utils.KeyboardUtils
import com.cydefen.basecore.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding.widget.RxTextView
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.ActivityEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Route(path = "/user/help")
class HelpActivity : BaseActivity<HelpContract.View, HelpPresenter>() ,HelpContract.View {

    @Inject
    lateinit var keyAdapter: HelpKeyAdapter

    @Inject
    lateinit var questionAdapter: HelpQuestionAdapter

    private lateinit var mBinding: ActivityHelpBinding

    /**
     * Returns the injected field, so it only works once appComponent.inject has run; before that
     * the lateinit read throws.
     */
    override fun createPresent(): HelpPresenter {
        return presenter
    }
    @Inject
    lateinit var presenter: HelpPresenter

    /**
     * Holds the last searched text; it stays null until the first text event, so the first query
     * in onCreate sends null.
     */
    private var keyword: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that the presenter and adapters are already set
        // when any later setup reads them.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this@HelpActivity, R.layout.activity_help)
        loadImage(mBinding.titleBar, true, true)
        initRecyclerView()
        initEditText()
        // Loads the unfiltered help list at once, without waiting for input.
        mPresenter.queryHelp(keyword)
    }

    private fun initEditText() {
        // Widens the field to match its parent when it gains focus; nothing here narrows it again
        // on focus loss.
        mBinding.etKeyword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setExtendWidth(mBinding.etKeyword, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        mBinding.rlSearch.setOnClickListener {
            // The field is made focusable only on this click, so the requestFocus below succeeds,
            // triggers the widening listener above, and lets the keyboard attach to it.
            mBinding.etKeyword.isFocusable = true
            mBinding.etKeyword.isFocusableInTouchMode = true
            mBinding.etKeyword.requestFocus()
            mBinding.rlSearch.requestLayout()
            KeyboardUtils.showSoftInput2(this,mBinding.etKeyword)
        }

        // Each change restarts a 500 ms timer, so typing "ab" quickly sends one query for "ab".
        // textChanges also emits the current text when subscribed, so an empty-keyword query
        // follows the onCreate one.
        RxTextView.textChanges(mBinding.etKeyword).debounce(500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    keyword = it.toString()
                    mPresenter.queryHelp(keyword)
                }

    }

    private fun initRecyclerView() {
        mBinding.rvKeyword.adapter = this@HelpActivity.keyAdapter
        mBinding.rvKeyword.layoutManager = LinearLayoutManager(this@HelpActivity)

        mBinding.rvQuestion.adapter = this@HelpActivity.questionAdapter
        mBinding.rvQuestion.layoutManager = LinearLayoutManager(this@HelpActivity)
        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        val drawble = ResourcesCompat.getDrawable(resources, R.drawable.line_ed_15, null)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        if (drawble != null) {
            dividerItemDecoration.setDrawable(drawble)
        }
        mBinding.rvQuestion.addItemDecoration(dividerItemDecoration)

        this@HelpActivity.keyAdapter.setOnItemClickListener(object : SimpleOnItemClickListener() {
            override fun onItemClick(view: View?, position: Int) {
                // The position indexes the adapter's current data, so both lists open the tapped
                // entry's title and content as a web page.
                val help = this@HelpActivity.keyAdapter.data[position]
                WebActivity.start(help.title, help.content)
            }
        })

        this@HelpActivity.questionAdapter.setOnItemClickListener(object : SimpleOnItemClickListener() {
            override fun onItemClick(view: View?, position: Int) {
                val help = this@HelpActivity.questionAdapter.data[position]
                WebActivity.start(help.title, help.content)
            }
        })
    }

    override fun showError(message: String?) {
        ToastUtils.showToast(this,message)
    }

    companion object {
        fun start() {
            // Uses the same path as the @Route annotation; greenChannel skips ARouter interceptors
            // for this navigation.
            ARouter.getInstance().build("/user/help").greenChannel().navigation()
        }
    }

    override fun loadHelpList(data: Help?) {
        // A null result leaves both lists as they were; signlist feeds the keyword list and
        // helplist feeds the question list.
        if (data != null) {
            keyAdapter.setData(data.signlist)
            questionAdapter.setData(data.helplist)
        }
    }

    /**
     * Exposes RxLifecycle binding through the View interface, so code holding only the view can
     * tie streams to this activity's lifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

}
