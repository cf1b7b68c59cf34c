/*
 * Holds a table that maps each IpStack constant's ordinal to a case number from 1 to 4.
 */
package network;

import com.didiglobal.lolly.utils.IpStack;

// ordinal lookup table used by switch statements over IpStack
public final class IpStackWhenMappings {
    /**
     * Sized by the enum's current constant count; any constant not set below keeps the value 0.
     */
    public static final int[] $SwitchMap$com$didiglobal$lolly$utils$IpStack = new int[IpStack.values().length];

    static {
        $SwitchMap$com$didiglobal$lolly$utils$IpStack[IpStack.NONE.ordinal()] = 1;
        $SwitchMap$com$didiglobal$lolly$utils$IpStack[IpStack.IPV4.ordinal()] = 2;
        $SwitchMap$com$didiglobal$lolly$utils$IpStack[IpStack.IPV6.ordinal()] = 3;
        $SwitchMap$com$didiglobal$lolly$utils$IpStack[IpStack.DAUL.ordinal()] = 4;
    }
}
