/*
 * Builds a bare FrameLayout as the whole screen and picks the first tab type. It creates that
 * tab's view model and, only on a fresh start, adds the tab's fragment into the container.
 */
package com.didi.sdk.business.core.orderselector.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.peltelin.driver.R
import orderselector.OrderTabTypes

/** The order selector: shows its first tab's order list. */
class OrderSelectorActivity : FragmentActivity() {

    /** The view model behind one tab of the selector. */
    interface TabViewModel

    /**
     * Null until onCreate runs, and only this activity assigns it.
     */
    var tabViewModel: TabViewModel? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.order_selector_container }
        setContentView(container)
        // first() throws NoSuchElementException when getTabTypes returns no tabs.
        val tab = OrderTabTypes.getTabTypes().first()
        // The view model is created on every onCreate, including recreation, while the fragment is
        // added only on a fresh start.
        tabViewModel = OrderSelectorViewModelFactory().createViewModel(tab, this)
        // On recreation the fragment manager restores the earlier fragment itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            OrderSelectorFragmentFactory().createFragment(tab)?.let {
                supportFragmentManager.beginTransaction().add(container.id, it).commitNow()
            }
        }
    }
}
