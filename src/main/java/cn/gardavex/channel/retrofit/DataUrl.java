/*
 * Holds four public static, non-final URL strings that any code may reassign at runtime.
 */
package cn.gardavex.channel.retrofit;

public class DataUrl {
    public static String baseUrl = "https://api.channel.example/";
    public static String headImg = "https://oss.channel.example/";
    public static String imgUrl = "";
    public static String shareImg = "https://api.channel.example";
}
