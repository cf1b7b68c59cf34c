/*
 * Shows a list of banners in a vertical carousel inside a home-list row. Both full binds (type 11
 * only) and partial binds (the "dt" payload) go through bindBanner. bindBanner serialises the new
 * banner list to JSON and compares it with the copy cached under "hh_mkt_resource_sw". Only when
 * they differ does it cache the list, track a show for each banner, restart the roll and reload
 * the view. On every bind it also re-installs the click listener that opens a banner's link.
 */
package com.didi.sdk.business.core.home.component.viewholder.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.AppletService
import com.didi.sdk.business.api.CityProvider
import com.didi.sdk.business.api.ErrorReporter
import com.didi.sdk.business.api.SchemeJumpService
import com.didi.sdk.business.api.UserStore
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeListItem
import com.didi.sdk.business.core.home.component.widgets.horse_race_lamp.VerticalCarouselView
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.util.FastJsonComparator
import com.didi.sdk.business.core.home.util.HomeAdTrackHelper
import com.didi.sdk.business.core.home.util.TrackConfig
import com.didi.sdk.business.core.home.util.trackBannerClick
import com.didi.sdk.business.core.home.util.trackBannerShow
import com.didi.sdk.tools.utils.CacheUtils
import com.didi.sdk.tools.utils.SystemUtils
import com.google.gson.Gson

class HomeHorseRaceLampViewHolder(itemView: View) : HHHomeListAdapter.ItemViewHolder(itemView) {
    private val gson = Gson()

    override fun bind(itemData: HomeListItem.Item, position: Int) {
        // Type 11 is the only type this holder renders. Any other type throws in debuggable
        // builds; otherwise it is reported and the view keeps its previous content.
        if (itemData.type == 11) {
            bindBanner(itemData.data as HomePageInfo.BannerInfo)
        } else {
            val message = "The type(${itemData.type}) mismatch, expect type is 11"
            if (AppInfo.instance().isDebuggable) {
                throw IllegalStateException(message)
            } else {
                ErrorReporter.instance().report(message)
            }
        }
    }

    /**
     * This is looked up once, when the holder is built, so the layout inflated in create must
     * contain R.id.carouselView.
     */
    private val verticalMarquee = itemView.findViewById<VerticalCarouselView>(R.id.carouselView)
    override fun bindPayloads(payloads: MutableMap<String, Any?>, position: Int) {

        // Partial updates read only the "dt" key. A missing or null entry leaves the carousel
        // untouched.
        val dt = payloads["dt"] ?: return
        bindBanner(dt as HomePageInfo.BannerInfo)

    }

    private fun bindBanner(bannerInfo: HomePageInfo.BannerInfo) {
        // A null banner list returns here, before the click listener is set.
        val list = bannerInfo.banners ?: return
            // 对比，减少刷新时的闪烁
            // 新老不一致时更新 || 老数据为空时更新

            if(CacheUtils.instance()["hh_mkt_resource_sw"] == null
                || !FastJsonComparator.compareObjects(gson.toJson(CacheUtils.instance()["hh_mkt_resource_sw"]),gson.toJson(bannerInfo.banners))
                ){

                // The cache is shared through CacheUtils.instance(). If the same list is bound
                // twice, show tracking and the roll restart happen only the first time the
                // comparator finds a difference.
                CacheUtils.instance().put("hh_mkt_resource_sw", list )
                // When tracking is on, each banner gets one show event per changed list, carrying
                // the current city id and phone.
                if(TrackConfig.isEnabled()){
                    bannerInfo.banners?.forEach {
                        trackBannerShow(it.logData,it.title, CityProvider.instance().cityId,UserStore.instance().phone)
                    }
                }
                verticalMarquee.startRoll(bannerInfo.rollTime , false )
                verticalMarquee.setData( list)
            }
            // The listener is replaced on every bind, even when the data is unchanged. The clicked
            // item is supplied by the carousel.
            verticalMarquee.setOnItemClickListener { item ->
                if(!SystemUtils.isFastClick()){
                    trackBannerClick(item.logData,item.title)
                    HomeAdTrackHelper.trackClick(item.clickTracks)
                    // A jumpUrlType other than "h5" or "applets" is still tracked but opens
                    // nothing.
                    when(item.jumpUrlType){
                        "h5" -> SchemeJumpService.instance().open(itemView.context,item.jumpUrl)
                        "applets" -> AppletService.instance().open(item.jumpUrl)
                    }

                }
            }
    }

    private fun isSameList(
        oldList: List<HomeRewardInfo.Data.Banner>?,
        newList: ArrayList<HomeRewardInfo.Data.Banner>?
    ): Boolean {
        if (oldList?.size != newList?.size) {
            return false
        } else if (oldList != null && newList != null && oldList.isNotEmpty()) {
            var same = true
            for (i in oldList.indices) {
                same = if (oldList[i] is HomeRewardInfo.Data.Banner) {
                    val oldBanner = oldList[i]
                    val newBanner = newList[i]
                    oldBanner.activityId == newBanner.activityId && oldBanner.jumpUrl == newBanner.jumpUrl && oldBanner.jumpUrlType == newBanner.jumpUrlType && oldBanner.content == newBanner.content && oldBanner.title == newBanner.title
                } else {
                    false
                }
                if (!same) {
                    break
                }
            }
            return same
        }
        return false
    }
    companion object {
        private val LAYOUT_ID = R.layout.hh_home_layout_horse_race_lamp
        fun create(layoutInflater: LayoutInflater, group: ViewGroup?): HomeHorseRaceLampViewHolder {
            // The view is inflated with attachToRoot false, leaving the list to attach the
            // returned holder's view itself.
            val view = layoutInflater.inflate(LAYOUT_ID, group, false)
            return HomeHorseRaceLampViewHolder(view)
        }
    }
}
