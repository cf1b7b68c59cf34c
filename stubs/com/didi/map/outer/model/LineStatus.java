// Stand-in for the LineStatus type of an outside SDK.
package com.didi.map.outer.model;

public class LineStatus {
}
