/*
 * Shows one message box tab. bind sets the tab ids, then onViewCreated gets a fragment-scoped
 * MsgViewModel, wires its list, empty and more streams to the views, and asks for page one. The
 * adapter's count callback feeds message counts back into the same model. Every paging request
 * goes through bindParams with this page's ParamsManager.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.msg.api.config.MsgItemFactory
import com.didi.sdk.business.core.msg.api.config.MsgViewHolder
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.peltelin.driver.R
import hj.MsgViewModel
import home.MsgBoxViewHolderFactory
import ij.ParamsManager
import ij.RequestParams
import msgmodel.MsgCount

/**
 * A message box tab's page: which main tab it belongs to and the id its messages load under. It
 * lists the tab's messages as its MsgViewModel loads them, a row per message type, with the empty
 * state and "load more" as the model posts them.
 */
class TabFragment : Fragment() {
    var targetTabId = 0
        private set
    var tabRequestId = 0
        private set

    /**
     * Shared by every request this page makes; "load more" asks for its pageNumber plus one, so
     * page 4 follows page 3.
     */
    private val paramsManager = ParamsManager()

    /**
     * Call before the view is created, since the requests made in onViewCreated and on "load more"
     * read tabRequestId.
     */
    fun bind(targetTabId: Int, tabRequestId: Int) {
        this.targetTabId = targetTabId
        this.tabRequestId = tabRequestId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.hh_msgbox_tab_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the model and its loaded list outlive a view recreate.
        val model = ViewModelProvider(this)[MsgViewModel::class.java]
        val adapter = MsgAdapter(object : MsgItemFactory.Callback {
            override fun onMsgCount(msgCount: MsgCount) = model.setMsgCount(msgCount)
        })
        view.findViewById<RecyclerView>(R.id.msgbox_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val empty = view.findViewById<View>(R.id.msgbox_empty)
        val more = view.findViewById<TextView>(R.id.msgbox_more)
        model.homeMsgList.observe(viewLifecycleOwner) { adapter.setMsgs(it) }
        model.emptyShowing.observe(viewLifecycleOwner) { empty.visibility = if (it) View.VISIBLE else View.GONE }
        // Three cases: hideMoreTag hides the footer; loadMoreTag shows an enabled "load more"; any
        // other value shows a disabled "no more".
        model.moreType.observe(viewLifecycleOwner) {
            more.visibility = if (it == MsgViewModel.hideMoreTag) View.GONE else View.VISIBLE
            more.setText(if (it == MsgViewModel.loadMoreTag) R.string.msgbox_load_more else R.string.msgbox_no_more)
            more.isEnabled = it == MsgViewModel.loadMoreTag
        }
        // "Load more" appends the page after the last one shown.
        more.setOnClickListener { model.bindParams(paramsManager, RequestParams(tabRequestId, 1, paramsManager.pageNumber + 1)) }
        // The first page replaces the list, falling back to the tab's cached page; a model kept
        // over a recreate keeps its list.
        if (model.homeMsgList.value == null) {
            model.bindParams(paramsManager, RequestParams(tabRequestId, 2, 1))
        }
    }

    /** The rows, made by the message box's factory by each message's type. */
    private class MsgAdapter(private val callback: MsgItemFactory.Callback) : RecyclerView.Adapter<MsgViewHolder>() {
        private val factory = MsgBoxViewHolderFactory()
        private val msgs = ArrayList<HomeMsg>()

        /**
         * Copies the list into the adapter's own, so later changes to the posted list show only on
         * the next post; every row is then rebound.
         */
        fun setMsgs(list: List<HomeMsg>) {
            msgs.clear()
            msgs.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = msgs.size

        /**
         * Each message's mType is its view type, so the factory builds a holder per type; the
         * factory must build type 0, or the fallback's !! throws.
         */
        override fun getItemViewType(position: Int) = msgs[position].mType

        // A type the factory does not know shows as a text row.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsgViewHolder =
            factory.createViewHolder(parent, viewType, callback) ?: factory.createViewHolder(parent, 0, callback)!!

        override fun onBindViewHolder(holder: MsgViewHolder, position: Int) = holder.bind(msgs[position])
    }
}
