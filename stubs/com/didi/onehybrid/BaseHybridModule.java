// Stand-in for the hybrid engine's bridge module: the base of the modules a page calls, with
// the container they run in.
package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

public abstract class BaseHybridModule {

    protected final HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer container) {
        this.mHybridContainer = container;
    }
}
