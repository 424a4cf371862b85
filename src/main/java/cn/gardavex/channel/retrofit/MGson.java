/*
 * Builds a Gson with a CollectionTypeAdapterFactory registered ahead of the built-in adapters. The
 * factory is built on a ConstructorConstructor whose instance-creator map starts empty.
 */
package cn.gardavex.channel.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;

import java.lang.reflect.Type;
import java.util.HashMap;

public class MGson {

    /**
     * 列表字段返回 {}、""、数字或 null 时解析为空列表
     */
    public static Gson newGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new CollectionTypeAdapterFactory(
                        new ConstructorConstructor(new HashMap<Type, InstanceCreator<?>>())))
                .create();
    }
}
