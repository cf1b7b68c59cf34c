/*
 * Manages one shared connection to the installed com.unionpay.tsmservice package. getInstance
 * creates the singleton, bind and unbind control the binding, and transmit forwards JSON requests
 * to the bound service. The installed package's versionName gates each transmit, and
 * checkVersionSupport records whether extra fields are appended to the parameters. Connection
 * listeners sit in a static copy-on-write list that the two notify methods walk.
 */
package app.dalmedor;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import params.ParamsProviderImpl;
import response.ResponseHandlerImpl;
import callback.ServiceCallback;

public class TsmServiceManager
{
  public boolean bound;
  public Context context;
  public TsmService service;
  /**
   * Static and created only by getInstance, so addListener and removeListener assume getInstance
   * has already run.
   */
  public static CopyOnWriteArrayList<ConnectionListener> listeners;
  public ServiceConnection connection;
  public static TsmServiceManager instance;
  /**
   * Field initialisers run before the constructor body, so the handler built there receives a
   * non-null callback.
   */
  public final Handler.Callback handlerCallback = new HandlerCallbackImpl(this);
  public final Handler handler;
  // Set when the installed service accepts the extra request fields (jarVersionCode, packageName)
  public boolean sendExtras;

  public static synchronized TsmServiceManager getInstance(Context context)
  {
    if (context == null)
      return null;
    if (instance == null)
      instance = new TsmServiceManager(context.getApplicationContext());
    if (listeners == null)
      listeners = new CopyOnWriteArrayList<>();
    return instance;
  }

  public synchronized void removeListener(ConnectionListener listener)
  {
    if (listener != null)
      listeners.remove(listener);
  }

  public final synchronized void notifyDisconnected()
  {
    CopyOnWriteArrayList<ConnectionListener> currentListeners = listeners;
    if (currentListeners != null && currentListeners.size() > 0)
    {
      // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener may remove itself during
      // the callback without a ConcurrentModificationException.
      for (ConnectionListener listener : listeners)
      {
        if (listener != null)
          listener.onDisconnected();
      }
    }
  }

  public synchronized int requestService(ServiceCallback serviceCallback, ResponseCallback responseCallback)
    throws RemoteException
  {
    // Each call builds a new request with interface id 4001 and no transmit callback, and requires
    // service version 01.00.78 or later.
    return new ServiceRequest(this, "01.00.78", new ParamsProviderImpl(serviceCallback), new ResponseHandlerImpl(4001, responseCallback)).execute();
  }

  public synchronized int transmit(JSONObject header, JSONObject params, ResponseCallback responseCallback, TransmitCallback transmitCallback)
    throws RemoteException
  {
    if ((header == null) || (responseCallback == null))
      return -3;
    // -1 doubles as the marker for a missing field, so a header without interfaceId yields -3.
    int interfaceId = header.optInt("interfaceId", -1);
    if (interfaceId == -1)
      return -3;
    if (this.service == null)
      return -1;
    // checkVersionSupport runs after this check and before sendExtras is read, so the flag
    // reflects the version installed right now.
    if (!hasMinVersion("01.00.78"))
      return -8;
    if (!checkVersionSupport())
      return -8;
    if (this.sendExtras)
    {
      if (params != null)
      {
        try
        {
          // Each put is wrapped separately, so a failure on one field still lets the other be
          // added and the request be sent.
          params.put("jarVersionCode", 79);
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
      }
      if (params != null)
      {
        try
        {
          params.put("packageName", this.context.getPackageName());
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
      }
    }
    // The service reply goes to a ResponseCallbackImpl that carries this manager, the caller's
    // callback and the interface id read from the header.
    return this.service.send(header.toString(), params.toString(), new ResponseCallbackImpl(this, responseCallback, interfaceId), transmitCallback);
  }

  public final boolean hasMinVersion(String minVersion)
  {
    String version = getPackageVersion("com.unionpay.tsmservice");
    // Plain string comparison: "01.00.80" passes against "01.00.78" because '8' follows '7' at the
    // first differing character. A missing package gives false.
    return version != null && version.compareTo(minVersion) >= 0;
  }

  public synchronized int listenerCount()
  {
    CopyOnWriteArrayList<ConnectionListener> currentListeners = listeners;
    if (currentListeners != null)
      return currentListeners.size();
    return 0;
  }

  public boolean bind()
  {
    try
    {
      if (this.connection == null)
        this.connection = new TsmConnection(this);
      if (!this.bound)
      {
        Intent intent = new Intent("com.unionpay.tsmservice.UPServiceTsmMini");
        intent.setPackage("com.unionpay.tsmservice");
        // BIND_AUTO_CREATE starts the service if it is not running.
        return this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
      }
      // When already bound this reports success without binding again. This method does not set
      // bound itself.
      return true;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      return false;
    }
  }

  public final synchronized void notifyConnected()
  {
    CopyOnWriteArrayList<ConnectionListener> currentListeners = listeners;
    if (currentListeners != null && currentListeners.size() > 0)
    {
      for (ConnectionListener listener : listeners)
      {
        if (listener != null)
          listener.onConnected();
      }
    }
  }

  public boolean isBound()
  {
    return this.bound;
  }

  public TsmServiceManager(Context context)
  {
    this.service = null;
    this.handler = new Handler(Looper.getMainLooper(), this.handlerCallback);
    this.connection = null;
    this.bound = false;
    this.sendExtras = false;
    this.context = context;
  }

  public synchronized void addListener(ConnectionListener listener)
  {
    if (listener != null)
      listeners.add(listener);
  }

  public final String getPackageVersion(String packageName)
  {
    PackageManager packageManager = this.context.getPackageManager();
    PackageInfo packageInfo;
    try
    {
      packageInfo = packageManager.getPackageInfo(packageName, 0);
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
      // A missing package is not treated as an error here. It yields null, which both version
      // checks treat as unsupported.
      packageInfo = null;
    }
    if (packageInfo != null)
      return packageInfo.versionName;
    return null;
  }

  public Context getContext()
  {
    return this.context;
  }

  // Accepts service versions 01.00.11, 01.00.12 to 01.00.17 and 01.00.18 or newer
  public final boolean checkVersionSupport()
  {
    String version = getPackageVersion("com.unionpay.tsmservice");
    // Versions below 01.00.11 fail. For example, "01.00.14" passes this check, fails the 01.00.18
    // test, and is then accepted by the 12–16 range with sendExtras cleared.
    if (version != null && version.compareTo("01.00.11") >= 0)
    {
      if (version.compareTo("01.00.18") >= 0)
      {
        this.sendExtras = true;
        return true;
      }
      if (version.compareTo("01.00.12") >= 0 && version.compareTo("01.00.16") <= 0)
      {
        this.sendExtras = false;
        return true;
      }
      // Only exact matches of 01.00.17 or 01.00.11 are accepted here. Any other version in the
      // band returns false and leaves sendExtras unchanged.
      if ((version.compareTo("01.00.17") != 0) && (version.compareTo("01.00.11") != 0))
        return false;
      this.sendExtras = false;
      return true;
    }
    return false;
  }

  public void unbind()
  {
    ServiceConnection currentConnection = this.connection;
    // Does nothing when not bound. The connection object is kept so a later bind can reuse it.
    if (currentConnection != null && this.bound)
    {
      this.context.unbindService(currentConnection);
      this.bound = false;
    }
  }
}
