/*
 * Writes straight into the manager's service and bound fields as the binding comes and goes, and
 * only then tells the manager, so its listeners already see the new state.
 */
package app.dalmedor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Keeps the manager's service and bound state in step with the binding. */
public final class TsmConnection implements ServiceConnection {
    private final TsmServiceManager manager;

    public TsmConnection(TsmServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A binder that is not a TsmService leaves service null, while bound still becomes true.
        manager.service = binder instanceof TsmService ? (TsmService) binder : null;
        manager.bound = true;
        manager.notifyConnected();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Both fields are cleared before the notification, so any send attempted during it finds
        // no service.
        manager.service = null;
        manager.bound = false;
        manager.notifyDisconnected();
    }
}
