// Stand-in for the navigation engine's dynamic-route listener.
package com.didi.navi.outer.navigation;

public interface DynamicRouteListener {

    /** The texts shown for a dynamic route. */
    class TextParam {
        public long eta;
        public String diffEda;
        public int diffJamLen;
    }
}
