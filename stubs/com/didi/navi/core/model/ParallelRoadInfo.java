// Stand-in for the ParallelRoadInfo type of an outside SDK.
package com.didi.navi.core.model;

public class ParallelRoadInfo {
}
