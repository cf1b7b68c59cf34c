/*
 * Builds a row of equal-width tabs from a ViewPager whose adapter supplies them. setViewPager asks
 * the adapter for each tab view and its padding, and makes a tap switch to that tab's page. It
 * then follows page changes, so the adapter hears which tab was unselected and which was selected.
 */
package com.didi.sdk.business.core.msg.msgbox.view.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/** A row of tabs over a ViewPager; the pager's adapter draws the tabs and hears their selection. */
class PagerSlidingTabStrip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** What a pager adapter gives the strip: tab views, their padding, and selection changes. */
    interface CustomTabProvider {
        fun getTabView(parent: ViewGroup, position: Int): View?
        fun getTabContentView(position: Int): View?
        fun getTabPaddingStart(position: Int): Int
        fun getTabPaddingEnd(position: Int): Int
        fun onTabSelected(position: Int)
        fun onTabUnselected(position: Int)
    }

    private var selected = -1

    fun setViewPager(pager: ViewPager) {
        // If the adapter is not a CustomTabProvider, the strip is left exactly as it was.
        val provider = pager.adapter as? CustomTabProvider ?: return
        removeAllViews()
        for (i in 0 until (pager.adapter?.count ?: 0)) {
            // A position with no tab view gets no tab; every other tab's click still targets its
            // own page i.
            val tab = provider.getTabView(this, i) ?: continue
            (tab.parent as? ViewGroup)?.removeView(tab)
            tab.setPaddingRelative(provider.getTabPaddingStart(i), tab.paddingTop, provider.getTabPaddingEnd(i), tab.paddingBottom)
            tab.setOnClickListener { pager.currentItem = i }
            // Width 0 with weight 1 splits the row evenly among the tabs that were added.
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(provider, position)
        })
        // Marks the current page right away, since no page-change event fires for the page already
        // showing.
        select(provider, pager.currentItem)
    }

    private fun select(provider: CustomTabProvider, position: Int) {
        // The first select (selected still -1) and a reselect of the same page skip
        // onTabUnselected. onTabSelected runs every time, so selecting page 2 twice calls it
        // twice.
        if (selected >= 0 && selected != position) {
            provider.onTabUnselected(selected)
        }
        selected = position
        provider.onTabSelected(position)
    }
}
