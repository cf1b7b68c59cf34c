/*
 * A process-wide singleton that reads the user id from SessionStore on every call, so it always
 * reflects the current session and caches nothing itself.
 */
package account;

import session.SessionStore;

/** The signed-in driver's account. */
public final class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /** The driver's user id, or null when nobody is signed in. */
    public String getUserId() {
        return SessionStore.getUid();
    }
}
