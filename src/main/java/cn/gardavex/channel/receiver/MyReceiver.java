/*
 * Handles JPush notifications that the user taps. It reads the notification's extras JSON into a
 * MessageReceiverBean and, based on its message_type, opens one of two screens with the record id
 * and a title. Types 3 and 4 open StoreApplyNoticeActivity, and types 5, 6 and 7 open
 * BrokerApplyNoticeActivity. Any other or missing type opens nothing. Custom messages are only
 * passed on to the base class.
 */
package cn.gardavex.channel.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.gardavex.channel.bean.MessageReceiverBean;
import cn.gardavex.channel.retrofit.MGson;
import cn.gardavex.channel.ui.BrokerApplyNoticeActivity;
import cn.gardavex.channel.ui.StoreApplyNoticeActivity;

public class MyReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        // Both log calls run at error level before any parsing, so every tapped notification's
        // full content and raw extras appear in the log.
        Log.e("MyReceiver", "str:" + message.toString());

        Log.e("MyReceiver", "notificationExtras:" + message.notificationExtras);
        MessageReceiverBean messageReceiverBean = MGson.newGson().fromJson(message.notificationExtras, MessageReceiverBean.class);
        // Notifications without extras carry nothing to open
        if (messageReceiverBean == null) {
            return;
        }
        // The literal sits on the left of equals, so a null message_type falls through every
        // branch instead of throwing.
        if ("3".equals(messageReceiverBean.getMessage_type())) {
            //门店入驻审核
            Intent intent = new Intent(context, StoreApplyNoticeActivity.class);
            // The id comes from the bean as is. The two store types differ only in the title
            // extra.
            intent.putExtra("id", messageReceiverBean.getId());
            intent.putExtra("title", "公司门店入驻审核");
            // The context given to a receiver is not an Activity, so Android needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("4".equals(messageReceiverBean.getMessage_type())) {
            //门店入驻审核
            Intent intent = new Intent(context, StoreApplyNoticeActivity.class);
            intent.putExtra("id", messageReceiverBean.getId());
            intent.putExtra("title", "个人门店入驻审核");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("5".equals(messageReceiverBean.getMessage_type())) {
            //独立经纪人审核
            Intent intent = new Intent(context, BrokerApplyNoticeActivity.class);
            // Types 5, 6 and 7 share one screen and differ only in the title passed along.
            intent.putExtra("id", messageReceiverBean.getId());
            intent.putExtra("title", "独立经纪人审核");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("6".equals(messageReceiverBean.getMessage_type())) {
            //公司经纪人审核
            Intent intent = new Intent(context, BrokerApplyNoticeActivity.class);
            intent.putExtra("id", messageReceiverBean.getId());
            intent.putExtra("title", "公司经纪人审核");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("7".equals(messageReceiverBean.getMessage_type())) {
            //门店经纪人审核
            Intent intent = new Intent(context, BrokerApplyNoticeActivity.class);
            intent.putExtra("id", messageReceiverBean.getId());
            intent.putExtra("title", "门店经纪人审核");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
