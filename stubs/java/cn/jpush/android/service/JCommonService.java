// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: only what the app calls.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the app extends for the push SDK; nothing binds to it here. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
