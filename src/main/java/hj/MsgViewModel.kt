/*
 * Holds the state of a paged message list screen and exposes it as LiveData for views to observe.
 * bindParams stores the tab type, refresh mode and page number, then asks MsgRequest for a page,
 * which answers through onResult or onError. An accepted result is processed on a Schedulers
 * thread: handleInfo tags each message with the tab and either appends it to loadedMsgs or
 * replaces them. A failed result falls back to the tab's cached page when refreshType is 2, and
 * otherwise hides the footer. Every update goes through postValue, so it can be made from a
 * background thread.
 */
package hj

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.msg.api.config.MsgCacheConfig
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.tools.utils.Schedulers
import ij.ParamsManager
import ij.RequestParams
import zi.MsgCount

class MsgViewModel : ViewModel(), MsgRequest.Callback {

    /**
     * These are the values moreType posts to tell the footer to offer more, to show that there is
     * no more, or to hide.
     */
    companion object {
        const val loadMoreTag = "SHOW_LOAD_MORE"
        const val noMoreTag = "SHOW_NO_MORE"
        const val hideMoreTag = "HIDE_MORE"
    }

    private val mutableHomeMsgList = MutableLiveData<ArrayList<HomeMsg>>()
    val homeMsgList: LiveData<ArrayList<HomeMsg>> = mutableHomeMsgList

    private val mutableEmptyShowing = MutableLiveData<Boolean>()
    val emptyShowing: LiveData<Boolean> = mutableEmptyShowing

    private val mutableMsgCount = MutableLiveData<MsgCount>()
    val msgCount: LiveData<MsgCount> = mutableMsgCount

    private val mutableMoreType = MutableLiveData<String>()
    val moreType: LiveData<String> = mutableMoreType

    private val mutableShowLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = mutableShowLoading

    private val mutableShowRefresh = MutableLiveData<Boolean>()
    val showRefresh: LiveData<Boolean> = mutableShowRefresh

    private val mutableTabs = MutableLiveData<List<PagerInfo.TabData>>()
    val tabs: LiveData<List<PagerInfo.TabData>> = mutableTabs

    private val mutableCurrentType = MutableLiveData<Int>()
    val currentType: LiveData<Int> = mutableCurrentType

    var request: MsgRequest? = MsgRequest()
    var tabType: Int = 0
    var refreshType = 0
    var pageNumber: Int = 0
    /**
     * Holds every message shown so far. appendMsgs grows it and replaceMsgs clears it first, and
     * both run only inside Schedulers.execute blocks.
     */
    private val loadedMsgs = arrayListOf<HomeMsg>()
    private var paramsManager: ParamsManager? = null

    init {
        request?.setCallback(this)
    }

    /**
     * Returns false for a null pager, null data, a null list or an empty list.
     */
    private fun hasData(pager: PagerInfo?): Boolean = pager?.data?.mList?.isNotEmpty() ?: false

    private fun appendMsgs(pager: PagerInfo?, pageNumber: Int) {
        mutableEmptyShowing.postValue(false)
        if (hasData(pager)) {
            pager?.data?.mList?.let { loadedMsgs.addAll(it) }
            // The page number is recorded only for a non-empty page, so an empty page leaves the
            // saved number as it was.
            paramsManager?.setPageNumber(pageNumber)
            val size = pager?.data?.mList?.size ?: 0
            // A page of at least 10 messages counts as full. For example, 10 posts loadMoreTag and
            // 7 posts noMoreTag.
            val showLoadingMsg = size >= 10
            updateMoreType(showLoadingMsg)
            // A copy is posted, so observers on the main thread never read the list that this
            // background load goes on changing.
            mutableHomeMsgList.postValue(ArrayList(loadedMsgs))
        } else {
            // An empty appended page keeps the messages already loaded and marks the list as
            // finished.
            mutableMoreType.postValue(noMoreTag)
        }
    }

    private fun hideMore() {
        mutableMoreType.postValue(hideMoreTag)
        mutableShowRefresh.postValue(false)
    }

    override fun onResult(pager: PagerInfo?) {
        mutableCurrentType.postValue(tabType)
        // Tab -9999 is accepted even on error or a null pager. The saveCache call is skipped for
        // appended pages (refreshType 1).
        if ((pager?.data != null && pager.errno == 0) || tabType == -9999) {
            Schedulers.execute {
                if (refreshType != 1) {
                    MsgCacheConfig.getInstance().saveCache(tabType, pager)
                }
                mutableShowLoading.postValue(false)
                handleInfo(pager)
            }
        } else {
            requestMsgs()
        }
    }

    private fun updateMoreType(showLoadingMsg: Boolean) {
        if (showLoadingMsg) {
            mutableMoreType.postValue(loadMoreTag)
        } else {
            mutableMoreType.postValue(noMoreTag)
        }
    }

    /**
     * Records the tab and then takes the same fallback as a rejected result.
     */
    override fun onError() {
        mutableCurrentType.postValue(tabType)
        requestMsgs()
    }

    fun setMsgCount(msgCount: MsgCount) {
        mutableMsgCount.postValue(msgCount)
    }

    fun bindParams(paramsManager: ParamsManager, params: RequestParams) {
        this.paramsManager = paramsManager
        // The fields are set before loadPage, because the callbacks read them when the answer
        // arrives.
        params.let {
            tabType = it.tabType
            refreshType = it.refreshType
            pageNumber = it.pageNumber
            request?.loadPage(tabType, pageNumber)
        }
    }

    private fun handleInfo(pagerInfo: PagerInfo?) {
        // A null pager or null data returns before anything is posted, so the list keeps its
        // current value.
        val pagerData: PagerInfo.PagerData = pagerInfo?.data ?: return
        pagerData.mList?.let { msgList ->
            msgList.forEach {
                it.msgTabType = tabType
            }
        }

        // Tabs are posted only when the list is non-empty, so an empty tab list keeps the previous
        // tabs.
        if (0 < pagerData.mTabDatas?.size ?: 0) {
            mutableTabs.postValue(pagerData.mTabDatas)
        }

        when (tabType) {
            -9999 -> {
                hideMore()
            }
            else -> {
                // refresh type 1 appends the next page, anything else replaces the list
                if (refreshType == 1) {
                    appendMsgs(pagerInfo, pageNumber)
                } else {
                    replaceMsgs(pagerInfo)
                }
            }
        }
    }

    private fun replaceMsgs(pagerInfo: PagerInfo?) {
        mutableShowRefresh.postValue(false)
        // A replace resets the page to 1 even when the result is empty.
        paramsManager?.setPageNumber(1)
        if (hasData(pagerInfo)) {
            mutableEmptyShowing.postValue(false)
            loadedMsgs.clear()
            // hasData has already confirmed that data and mList are non-null here.
            loadedMsgs.addAll(pagerInfo!!.data.mList)
            updateMoreType(loadedMsgs.size >= 10)
            mutableHomeMsgList.postValue(ArrayList(loadedMsgs))
        } else {
            // An empty replace keeps any messages already shown and hides the footer. The empty
            // view appears only when nothing is loaded.
            if (loadedMsgs.size > 0) {
                hideMore()
            } else {
                mutableEmptyShowing.postValue(true)
            }
        }
    }

    private fun requestMsgs() {
        Schedulers.execute {
            mutableShowLoading.postValue(false)
            when (refreshType) {
                // Mode 2 shows the tab's cached page instead. If there is no cached page,
                // handleInfo returns without changing anything.
                2 -> {
                    // fall back to the cached page of this tab
                    this.handleInfo(MsgCacheConfig.getInstance().getCache(tabType))
                }
                else -> {
                    hideMore()
                }
            }
        }
    }
}
