/*
 * Holds the data gathered for one transaction in four public, mutable collections: extras, order
 * ids, session ids and tokens.
 */
package transaction;

import logging.LoggerManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TransactionInfo {

    public ConcurrentHashMap<String, Object> extras = new ConcurrentHashMap<>();
    public List<String> orderIds = new ArrayList<>();
    public Set<String> sessionIds = new HashSet<>();
    public Set<String> tokens = new HashSet<>();


    /**
     * True if any one of the four collections is empty, so all four need at least one entry to
     * count as complete.
     */
    public boolean isIncomplete() {
        return extras.isEmpty() || orderIds.isEmpty() || sessionIds.isEmpty() || tokens.isEmpty();
    }

    public void clear() {
        // The fields are public and not final, so each one may have been set to null. Any failure
        // while clearing is logged, not thrown.
        try {
            if (extras != null) {
                extras.clear();
            }
            if (orderIds != null) orderIds.clear();
            if (sessionIds != null) sessionIds.clear();
            if (tokens != null) tokens.clear();
        } catch (Throwable e) {
            LoggerManager.getLogger("TransactionInfo").info("TransactionInfo clear fail");
        }
    }
}
