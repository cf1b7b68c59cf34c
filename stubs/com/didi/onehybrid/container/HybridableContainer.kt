// Stand-in for the hybrid engine's container: the activity that hosts a page.
package com.didi.onehybrid.container

import android.app.Activity

interface HybridableContainer {
    fun getActivity(): Activity
}
