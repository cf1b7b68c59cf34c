package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** A message box tab's page: which main tab it belongs to and the id its messages load under. */
class TabFragment : Fragment() {
    var targetTabId = 0
        private set
    var tabRequestId = 0
        private set

    fun bind(targetTabId: Int, tabRequestId: Int) {
        this.targetTabId = targetTabId
        this.tabRequestId = tabRequestId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
