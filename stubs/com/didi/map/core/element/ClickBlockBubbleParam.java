// Stand-in for the ClickBlockBubbleParam type of an outside SDK.
package com.didi.map.core.element;

public class ClickBlockBubbleParam {
}
