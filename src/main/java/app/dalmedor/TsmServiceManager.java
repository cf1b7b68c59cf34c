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

/**
 * Manages binding to the com.unionpay.tsmservice package and forwards requests to it. The listener
 * list is static, so it is shared by every instance.
 */
public class TsmServiceManager
{
  public boolean bound;
  public Context context;
  public TsmService service;
  public static CopyOnWriteArrayList listeners;
  public ServiceConnection connection;
  public static TsmServiceManager instance;
  public final Handler.Callback handlerCallback = new HandlerCallbackImpl(this);
  public final Handler handler;
  // Set when the installed service accepts the extra request fields (jarVersionCode, packageName)
  public boolean sendExtras;

  /**
   * Returns null for a null context. The listener list is created only here, so addListener and
   * removeListener need getInstance to have run first.
   */
  public static synchronized TsmServiceManager getInstance(Context paramContext)
  {
    if (paramContext == null)
      return null;
    if (instance == null)
      instance = new TsmServiceManager(paramContext.getApplicationContext());
    if (listeners == null)
      listeners = new CopyOnWriteArrayList();
    return instance;
  }

  public synchronized void removeListener(ConnectionListener paramConnectionListener)
  {
    if (paramConnectionListener != null)
      listeners.remove(paramConnectionListener);
  }

  public final synchronized void notifyDisconnected()
  {
    CopyOnWriteArrayList localListeners = listeners;
    if (localListeners != null && localListeners.size() > 0)
    {
      // A CopyOnWriteArrayList iterates over a snapshot, so a listener may add or remove listeners
      // inside its callback.
      for (ConnectionListener localConnectionListener : (CopyOnWriteArrayList<ConnectionListener>) listeners)
      {
        if (localConnectionListener != null)
          localConnectionListener.onDisconnected();
      }
    }
  }

  public synchronized int requestService(ServiceCallback paramServiceCallback, ResponseCallback paramResponseCallback)
    throws RemoteException
  {
    return new ServiceRequest(this, "01.00.78", new ParamsProviderImpl(paramServiceCallback), new ResponseHandlerImpl(4001, paramResponseCallback)).execute();
  }

  /**
   * Returns -3 for a missing header, callback or interfaceId, -1 while no service is attached, and
   * -8 when the installed version is rejected. Otherwise it returns the service's own result.
   */
  public synchronized int transmit(JSONObject paramJSONObject1, JSONObject paramJSONObject2, ResponseCallback paramResponseCallback, TransmitCallback paramTransmitCallback)
    throws RemoteException
  {
    if ((paramJSONObject1 == null) || (paramResponseCallback == null))
      return -3;
    int i = paramJSONObject1.optInt("interfaceId", -1);
    if (i == -1)
      return -3;
    if (this.service == null)
      return -1;
    if (!hasMinVersion("01.00.78"))
      return -8;
    // This must run before sendExtras is read below, because it sets that flag from the installed
    // version.
    if (!checkVersionSupport())
      return -8;
    if (this.sendExtras)
    {
      if (paramJSONObject2 != null)
      {
        try
        {
          paramJSONObject2.put("jarVersionCode", 79);
        }
        catch (JSONException localJSONException1)
        {
          localJSONException1.printStackTrace();
        }
      }
      if (paramJSONObject2 != null)
      {
        try
        {
          paramJSONObject2.put("packageName", this.context.getPackageName());
        }
        catch (JSONException localJSONException2)
        {
          localJSONException2.printStackTrace();
        }
      }
    }
    String str1 = paramJSONObject1.toString();
    String str2 = paramJSONObject2.toString();
    return this.service.send(str1, str2, new ResponseCallbackImpl(this, paramResponseCallback, i, (byte)0), paramTransmitCallback);
  }

  public final boolean hasMinVersion(String paramString)
  {
    String str = getPackageVersion("com.unionpay.tsmservice");
    // Version names are compared as plain strings, so ordering only holds for the same zero-padded
    // form. For example, "01.00.80" passes a minimum of "01.00.78".
    return str != null && str.compareTo(paramString) >= 0;
  }

  public synchronized int listenerCount()
  {
    CopyOnWriteArrayList localListeners = listeners;
    if (localListeners != null)
      return localListeners.size();
    return 0;
  }

  /**
   * Reuses one connection object. When already bound it returns true without binding again, and
   * any exception yields false.
   */
  public boolean bind()
  {
    try
    {
      if (this.connection == null)
        this.connection = new TsmConnection(this);
      if (!this.bound)
      {
        Intent localIntent = new Intent("com.unionpay.tsmservice.UPServiceTsmMini");
        localIntent.setPackage("com.unionpay.tsmservice");
        // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if it is not running.
        return this.context.bindService(localIntent, this.connection, 1);
      }
      return true;
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
      return false;
    }
  }

  public final synchronized void notifyConnected()
  {
    CopyOnWriteArrayList localListeners = listeners;
    if (localListeners != null && localListeners.size() > 0)
    {
      for (ConnectionListener localConnectionListener : (CopyOnWriteArrayList<ConnectionListener>) listeners)
      {
        if (localConnectionListener != null)
          localConnectionListener.onConnected();
      }
    }
  }

  public boolean isBound()
  {
    return this.bound;
  }

  public TsmServiceManager(Context paramContext)
  {
    this.service = null;
    // The handlerCallback field initializer runs before this body, so the handler never gets a
    // null callback. Its messages are handled on the main thread.
    this.handler = new Handler(Looper.getMainLooper(), this.handlerCallback);
    this.connection = null;
    this.bound = false;
    this.sendExtras = false;
    this.context = paramContext;
  }

  public synchronized void addListener(ConnectionListener paramConnectionListener)
  {
    if (paramConnectionListener != null)
      listeners.add(paramConnectionListener);
  }

  /**
   * Returns null when the package is not installed.
   */
  public final String getPackageVersion(String paramString)
  {
    PackageManager localPackageManager = this.context.getPackageManager();
    PackageInfo localPackageInfo;
    try
    {
      localPackageInfo = localPackageManager.getPackageInfo(paramString, 0);
    }
    catch (PackageManager.NameNotFoundException localNameNotFoundException)
    {
      localNameNotFoundException.printStackTrace();
      localPackageInfo = null;
    }
    if (localPackageInfo != null)
      return localPackageInfo.versionName;
    return null;
  }

  public Context getContext()
  {
    return this.context;
  }

  // Accepts service versions 01.00.11, 01.00.12 to 01.00.17 and 01.00.18 or newer
  public final boolean checkVersionSupport()
  {
    String str = getPackageVersion("com.unionpay.tsmservice");
    if (str != null && str.compareTo("01.00.11") >= 0)
    {
      if (str.compareTo("01.00.18") >= 0)
      {
        this.sendExtras = true;
        return true;
      }
      if (str.compareTo("01.00.12") >= 0 && str.compareTo("01.00.16") <= 0)
      {
        this.sendExtras = false;
        return true;
      }
      if ((str.compareTo("01.00.17") != 0) && (str.compareTo("01.00.11") != 0))
        return false;
      this.sendExtras = false;
      return true;
    }
    return false;
  }

  public void unbind()
  {
    ServiceConnection localConnection = this.connection;
    // Clearing bound makes a repeated call a no-op. The connection is kept for the next bind.
    if (localConnection != null && this.bound)
    {
      this.context.unbindService(localConnection);
      this.bound = false;
    }
  }
}
