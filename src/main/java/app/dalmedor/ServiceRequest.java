/*
 * Validates one service request and hands it to TsmServiceManager.transmit, returning either the
 * manager's result or a local error code. execute checks the service version first, then the
 * parameters and the handler. It then builds the JSON header and stamps the interface id into it.
 */
package app.dalmedor;

import android.os.RemoteException;

import org.json.JSONObject;

import params.ParamsProvider;
import response.ResponseHandler;

public final class ServiceRequest
{
  public final int interfaceId;
  public final ResponseHandler responseHandler;
  public final String version;
  public final ParamsProvider paramsProvider;
  public final TsmServiceManager manager;
  public final TransmitCallback callback;

  public ServiceRequest(TsmServiceManager manager, String version, ParamsProvider paramsProvider, ResponseHandler responseHandler)
  {
    this.manager = manager;
    // Fixed for every instance. transmit rejects a header whose interfaceId is missing, so this
    // value must reach the header.
    this.interfaceId = 4001;
    this.version = version;
    this.paramsProvider = paramsProvider;
    this.responseHandler = responseHandler;
    this.callback = null;
  }

  public final int execute()
    throws RemoteException
  {
    if (!this.manager.checkVersionSupport())
      return -8;
    if (!this.manager.hasMinVersion(this.version))
      return -8;
    if (!this.paramsProvider.isValid())
      return -3;
    if (this.responseHandler == null)
      return -3;
    JSONObject params;
    JSONObject header;
    try
    {
      params = this.paramsProvider.getParams();
      header = this.paramsProvider.getHeader();
      // Without this put, transmit's optInt falls back to -1 and the call returns -3.
      header.put("interfaceId", this.interfaceId);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return -3;
    }
    return this.manager.transmit(header, params, this.responseHandler, this.callback);
  }
}
