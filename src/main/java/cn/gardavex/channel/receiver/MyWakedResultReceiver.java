/*
 * Receives JPush wake results and passes each wake type unchanged to the base receiver.
 */
package cn.gardavex.channel.receiver;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver {

    @Override
    public void onWake(int wakeType)
    {
        super.onWake(wakeType);
    }
}
