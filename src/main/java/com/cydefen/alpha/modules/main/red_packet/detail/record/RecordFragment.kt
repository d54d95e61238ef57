/*
 * Shows a list of Participant entries in a RecyclerView built in code rather than inflated from a
 * layout. Dagger injects the adapter in onCreate, and onCreateView then attaches it with a
 * vertical layout and a drawable divider. The data property forwards each assigned list to that
 * same adapter, so the list can be replaced after the view exists.
 */
package com.cydefen.alpha.modules.main.red_packet.detail.record

import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseFragment
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.modules.main.red_packet.detail.ParticipantAdapter
import com.cydefen.alpha.pojo.Participant
import com.basecore.base.IBaseView
import com.trello.rxlifecycle.LifecycleTransformer

import javax.inject.Inject

class RecordFragment @Inject constructor() : BaseFragment<IBaseView, BasePresenter<IBaseView>>(), IBaseView {

    lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var participantAdapter: ParticipantAdapter

    /**
     * Returning null means no presenter backs this fragment.
     */
    override fun createPresent(): BasePresenter<IBaseView>? {
        return null
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return this.bindToLifecycle()
    }

    override fun showError(msg: String?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so participantAdapter is set before onCreateView uses
        // it.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        recyclerView = RecyclerView(requireContext())
        recyclerView.adapter = participantAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The custom drawable is applied only when the resource resolves; otherwise the decoration
        // keeps its default divider.
        ResourcesCompat.getDrawable(resources, R.drawable.gray_line_left_15, null)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        recyclerView.addItemDecoration(dividerItemDecoration)
        return recyclerView
    }

    /**
     * Assigning this before injection throws, because participantAdapter is lateinit; a null value
     * is passed on to setData unchanged.
     */
    var data: List<Participant>? = null
        set(value) {
            field = value
            participantAdapter.setData(value)
        }

}
