/*
 * Holds the package's custom permission name as a compile-time constant.
 */
package cn.gardavex.channel;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "cn.gardavex.channel.permission.JPUSH_MESSAGE";
    }
}
