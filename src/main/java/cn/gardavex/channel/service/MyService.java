/*
 * Extends the JPush JCommonService without adding or overriding any behavior.
 */
package cn.gardavex.channel.service;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {
}
