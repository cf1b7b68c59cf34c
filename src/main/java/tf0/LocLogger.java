/*
 * Forwards info and debug messages to a static TransferLogger, and does nothing while none is set.
 */
package tf0;

import locapi.TransferLogger;

public class LocLogger {

    public static TransferLogger logger;

    public static void logInfo(String info){
        // The field is read once, so a null assigned between the check and the call cannot throw.
        TransferLogger current = logger;
        if(current != null){
            current.log(info);
        }
    }

    public static void logDebug(String debug){
        TransferLogger current = logger;
        if(current != null){
            current.debug(debug);
        }
    }

}
