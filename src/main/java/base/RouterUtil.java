/*
 * Static helpers that wrap the router library. init stores the Application in ApplicationHolder
 * and sets a router store entry, and getApplication reads back what init placed there. route,
 * store, storeFor and service pass their arguments straight to the router, RouterStore or
 * ServiceQuery and return their results unchanged.
 */
package base;

import android.app.Application;

import androidx.annotation.NonNull;

import appcontext.ApplicationHolder;

import service.ServiceQuery;

import com.didi.drouter.router.ninetyfivendpduyd;
import com.didi.drouter.store.RouterStore;
import com.didi.drouter.store.ninetyfiveapbziaps_2;

public class RouterUtil {

    @NonNull
    public static ninetyfivendpduyd route(String host){
        return ninetyfivendpduyd.n(host);
    }




    // 初始化环境context
    public static void init(Application context) {
        // 注入路由环境变量 context
        ApplicationHolder.setApplication(context);

        // Sets the store entry under the key "host" to true, after the Application has been
        // stored.
        RouterStore.ninetyfivenvjvg("host", true);
    }

    public static Application getApplication() {
        return ApplicationHolder.getApplication();
    }

    @NonNull
    public static <T> com.didi.drouter.store.ninetyfiverogsbvh_2 store(ninetyfiveapbziaps_2<T> key, T value){
        return RouterStore.ninetyfivelotjsru(key, value);
    }

    @NonNull
    public static com.didi.drouter.store.ninetyfiverogsbvh_2 storeFor(com.didi.drouter.store.ninetyfivenvjvg_2 model,
            com.didi.drouter.router.ninetyfivelrpxdsteu_2 request){
        return RouterStore.ninetyfiveqzjomzgo(model, request);
    }

    @NonNull
    public static <T> ServiceQuery<T> service(Class<T> cls){
        return ServiceQuery.of(cls);
    }
}
