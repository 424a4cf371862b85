/*
 * One helper that hands the reader to skipValue, which consumes the next value along with all its
 * nested contents.
 */
package cn.gardavex.channel.retrofit;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class GsonTools {

    /**
     * 跳过一个JSON对象（或值）
     */
    public static void readObject(JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
