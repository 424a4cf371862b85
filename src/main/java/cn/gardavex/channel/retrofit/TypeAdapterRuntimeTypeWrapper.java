/*
 * Built per field from the Gson context, the delegate for the declared type, and that type.
 * Reading is passed straight through; only writing of non-null values can change adapter.
 */
package cn.gardavex.channel.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * 读取用声明类型的adapter；写出时若运行时类型更具体则用运行时类型的adapter
 */
class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
    private final Gson context;
    private final TypeAdapter<T> delegate;
    private final Type type;

    TypeAdapterRuntimeTypeWrapper(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter chosen = delegate;
        // The runtime class is looked up only when the declared type is Object, a type variable or
        // a plain class, and the value's class differs. For example, an Object field holding an
        // Integer looks up Integer's adapter, while a parameterized type such as List<String>
        // always keeps the delegate.
        if (value != null && (type == Object.class || type instanceof TypeVariable<?> || type instanceof Class<?>)
                && value.getClass() != type) {
            TypeAdapter runtimeTypeAdapter = context.getAdapter(TypeToken.get(value.getClass()));
            // 运行时类型的adapter不是反射adapter，或声明类型的adapter是反射adapter时，用运行时类型的
            if (!(runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)
                    || delegate instanceof ReflectiveTypeAdapterFactory.Adapter) {
                chosen = runtimeTypeAdapter;
            }
        }
        // For null values, or when no switch is made, the delegate writes, so nulls follow the
        // declared adapter's handling.
        chosen.write(out, value);
    }
}
