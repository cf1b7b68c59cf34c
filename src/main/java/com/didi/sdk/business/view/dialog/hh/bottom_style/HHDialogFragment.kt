/*
 * Inflates hh_dialog_bottom_style and, once the view exists, writes the info's title and content
 * through the overridable getters. A subclass that returns another view changes where the text
 * goes, and one that returns null skips that text.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R

/**
 * Bottom-style dialog: an icon, the info's title and content. Subclasses restyle the views
 * through the getters.
 */
open class HHDialogFragment(val dialogInfo: DialogServiceProvider.DialogInfo) : DialogFragment() {

    /**
     * attachToRoot is false because the fragment manager adds the view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.hh_dialog_bottom_style, container, false)

    /**
     * The getters read view, which is set only after onCreateView returns, so they have to run
     * here and not earlier.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getIconView()
        getImageView()
        getTitleView()?.text = dialogInfo.title
        getContentView()?.text = dialogInfo.content
    }

    open fun getIconView(): ImageView? = view?.findViewById(R.id.hh_dialog_icon)

    /** The same view as [getIconView]. */
    open fun getImageView(): ImageView? = view?.findViewById(R.id.hh_dialog_icon)

    open fun getTitleView(): KfTextView? = view?.findViewById(R.id.hh_dialog_title)

    open fun getContentView(): TextView? = view?.findViewById(R.id.hh_dialog_content)
}
