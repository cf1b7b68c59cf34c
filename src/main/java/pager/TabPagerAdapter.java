/*
 * Feeds a pager with one TabFragment page per tab info and gives PagerSlidingTabStrip a custom
 * view for each tab. setData replaces pagerInfos and the parallel tabs list, builds one PagerTab
 * per entry, then notifies the pager so every page is recreated and rebound in instantiateItem.
 * The selection callbacks switch a tab's state and reapply its red-dot count. updateRedDots copies
 * in new counts only while the list length and the request id at each position still match.
 */
package pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.didi.sdk.business.core.msg.api.model.PagerInfo;
import com.didi.sdk.business.core.msg.msgbox.view.tab.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import fragment.TabFragment;
import tab.PagerTab;

public class TabPagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.CustomTabProvider {

    /**
     * Tab infos in display order. Index i here pairs with tabs.get(i), and the size of this list
     * is the page count.
     */
    public final List<PagerInfo.TabInfo> pagerInfos = new ArrayList<>();
    /**
     * One PagerTab for each entry of pagerInfos, built by createTabs during setData.
     */
    public final List<PagerTab> tabs = new ArrayList<>();
    /**
     * Id passed to every fragment in instantiateItem together with that tab's request id. Set by
     * setData.
     */
    public int targetTabId = 0;

    /**
     * Owners handed to each PagerTab that createTabs builds.
     */
    public ViewModelStoreOwner viewModelStoreOwner;
    public LifecycleOwner lifecycleOwner;

    public TabPagerAdapter(ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycleOwner, FragmentManager fm) {
        super(fm);
        this.viewModelStoreOwner = viewModelStoreOwner;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getCount() {
        return pagerInfos.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns an unbound fragment. Binding happens in instantiateItem, which also handles
        // fragments the state adapter restores without calling this method.
        TabFragment fragment = new TabFragment();
        return fragment;
    }

    /** Pages are rebuilt after setData, so each one is bound to the tab now at its position. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unlike getTab, there is no bounds check here, so a position outside pagerInfos throws
        // IndexOutOfBoundsException.
        return pagerInfos.get(position).mTabName;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns the fragment already held for this position, or creates one through
        // getItem. Binding after that call gives reused fragments the current ids too.
        TabFragment fragment = (TabFragment) super.instantiateItem(container, position);
        fragment.bind(targetTabId, pagerInfos.get(position).mTabRequestId);
        return fragment;
    }

    @Override
    public int getTabPaddingStart(int position) {
        // The strip adds no padding to a tab; getTabPaddingEnd returns 0 as well.
        return 0;
    }

    @Override
    public View getTabContentView(int position) {

        // getTab returns null for an out-of-range position, so the strip gets null here instead of
        // an exception.
        PagerTab tab = getTab(position);
        if (tab != null) {
            return tab.getContentView();
        }
        return null;
    }

    public final void createTabs(List<PagerInfo.TabInfo> mInfos, Context context) {
        // Appends and does not replace. setData clears tabs first so that the indexes line up with
        // pagerInfos.
        for (int j = 0; j < mInfos.size(); j++) {
            PagerTab tab = new PagerTab(viewModelStoreOwner, lifecycleOwner, mInfos.get(j));
            // With a null context the view is left unbuilt, and getTabView builds it later from
            // the parent's context.
            if (context != null) {
                tab.initView(context);
            }
            tabs.add(tab);
        }
    }

    @Override
    public void onTabUnselected(int position) {
        // Out-of-range positions do nothing, because getTab returns null for them. The red dot is
        // reapplied after unselect.
        PagerTab tab = getTab(position);
        if (tab != null) {
            tab.unselect();
            updateRedDot(tab, position);
        }
    }

    @Override
    public View getTabView(ViewGroup parent, int position) {

        // 视图尚未创建时按父容器的 Context 创建
        if (tabs.get(position).getTabView() == null) {
            tabs.get(position).initView(parent.getContext());
        }

        // tabs.get is unchecked here, so position must be below tabs.size().
        return tabs.get(position).getTabView();
    }

    @Override
    public void onTabSelected(int position) {
        PagerTab tab = getTab(position);
        if (tab != null) {
            tab.select();
            updateRedDot(tab, position);
        }
    }

    public final void updateRedDot(PagerTab tab, int position) {
        // Skips positions past pagerInfos and null entries, so a tab with no matching info keeps
        // the count it shows.
        if (tab != null && pagerInfos != null && pagerInfos.size() > position && pagerInfos.get(position) != null) {
            tab.setRedDotNumber(pagerInfos.get(position).mRedDotNumber);
        }
    }

    @Override
    public int getTabPaddingEnd(int position) {
        return 0;
    }

    public final PagerTab getTab(int position) {
        // Negative or too-large positions give null; for example, position 3 with three tabs
        // returns null.
        if (position < 0 || position >= tabs.size()) {
            return null;
        }
        return tabs.get(position);
    }

    public void setData(int targetMainTabId, List<PagerInfo.TabInfo> sortedTabs, Context context) {
        this.targetTabId = targetMainTabId;
        // Both lists are cleared together so that index i in each still describes the same tab. A
        // null sortedTabs leaves the adapter empty.
        pagerInfos.clear();
        tabs.clear();
        if (sortedTabs != null) {
            pagerInfos.addAll(sortedTabs);
            // createTabs reads from pagerInfos, the adapter's own copy, so later changes to the
            // sortedTabs list itself do not affect the tabs.
            createTabs(pagerInfos, context);
        }
        // Because getItemPosition returns POSITION_NONE, the pager drops and re-instantiates every
        // page, and instantiateItem rebinds each one with the new targetTabId.
        notifyDataSetChanged();
    }

    public void updateRedDots(List<PagerInfo.TabInfo> datas) {
        // Null or empty input changes nothing.
        if (datas == null || datas.size() == 0) {
            return;
        }
        // 只在标签列表未变化时同步红点数
        if (pagerInfos == null || pagerInfos.size() == 0 || pagerInfos.size() != datas.size()) {
            return;
        }
        // The tabs must match in length too, because counts are written through tabs.get(j).
        if (tabs == null || tabs.size() == 0 || tabs.size() != datas.size()) {
            return;
        }

        for (int j = 0; j < datas.size(); j++) {
            PagerInfo.TabInfo newPagerInfo = datas.get(j);
            PagerInfo.TabInfo oldPagerInfo = pagerInfos.get(j);
            PagerTab tab = tabs.get(j);
            if (newPagerInfo == null || oldPagerInfo == null || tab == null) {
                continue;
            }
            // A different request id at the same position means this entry now describes another
            // tab, so it is skipped and no count is copied across.
            if (newPagerInfo.mTabRequestId != oldPagerInfo.mTabRequestId) {
                continue;
            }
            if (newPagerInfo.mRedDotNumber != oldPagerInfo.mRedDotNumber) {
                // The stored info is updated first because updateRedDot reads the count from
                // pagerInfos, not from datas. For example, old 2 and new 5 stores 5 and then shows
                // 5 on that tab. Equal counts cause no redraw.
                oldPagerInfo.mRedDotNumber = newPagerInfo.mRedDotNumber;
                updateRedDot(tab, j);
            }
        }
    }

}
