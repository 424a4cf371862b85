/*
 * Gives Gson a lenient reader for Collection-typed values. A JSON array is read element by
 * element. A null, object, number, string, name or boolean in that position becomes an empty
 * collection instead of an error or a null field. create declines a fixed list of scalar and
 * library types, arrays, and any non-Collection type by returning null, so Gson tries its other
 * factories. For the remaining types it looks up the element adapter and a constructor and wraps
 * them in Adapter, which also writes collections out as JSON arrays.
 */
package cn.gardavex.channel.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();

        // Raw classes are compared by equality, so only these exact classes match, not their
        // subclasses.
        ArrayList<Object> objects = new ArrayList<>();
        objects.add(String.class);
        objects.add(Integer.class);
        objects.add(Boolean.class);
        objects.add(Byte.class);
        objects.add(Short.class);
        objects.add(Long.class);
        objects.add(Double.class);
        objects.add(Float.class);
        objects.add(Number.class);
        objects.add(AtomicInteger.class);
        objects.add(AtomicBoolean.class);
        objects.add(AtomicLong.class);
        objects.add(AtomicLongArray.class);
        objects.add(AtomicIntegerArray.class);
        objects.add(Character.class);
        objects.add(StringBuilder.class);
        objects.add(StringBuffer.class);
        objects.add(BigDecimal.class);
        objects.add(BigInteger.class);
        objects.add(URL.class);
        objects.add(URI.class);
        objects.add(UUID.class);
        objects.add(Currency.class);
        objects.add(Locale.class);
        objects.add(InetAddress.class);
        objects.add(BitSet.class);
        objects.add(Date.class);
        objects.add(GregorianCalendar.class);
        objects.add(Calendar.class);
        objects.add(Time.class);
        objects.add(java.sql.Date.class);
        objects.add(Timestamp.class);
        objects.add(Class.class);

        if (objects.contains(rawType)) {
            return null;
        }

        //以上代码完成对Gson支持类型的过滤
        if ((typeToken.getType() instanceof GenericArrayType)
                || (typeToken.getType() instanceof Class
                && ((Class) typeToken.getType()).isArray())) {
            // For example, String[] is a Class whose isArray() is true, and List<String>[] is a
            // GenericArrayType, so both are declined here.
            return null;
        }

        // isAssignableFrom accepts interfaces and implementations alike, so List, Set and
        // ArrayList pass, while Map, which is not a Collection, is declined.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }

        // For List<Item> the element type is Item. For a raw List, Gson's helper yields Object.
        Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
        // Nested collections such as List<List<Item>> come back through this factory for the inner
        // list type.
        TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
        // Builds empty instances of the declared type. For an interface such as List, Gson's
        // ConstructorConstructor supplies a default implementation.
        ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);

        @SuppressWarnings({"unchecked", "rawtypes"})
        TypeAdapter<T> result = new Adapter(gson, elementType, elementTypeAdapter, constructor);
        return result;
    }

    private static final class Adapter<E> extends TypeAdapter<Collection<E>> {
        private final TypeAdapter<E> elementTypeAdapter;
        private final ObjectConstructor<? extends Collection<E>> constructor;

        public Adapter(Gson context, Type elementType,
                       TypeAdapter<E> elementTypeAdapter,
                       ObjectConstructor<? extends Collection<E>> constructor) {
            this.elementTypeAdapter =
                    new TypeAdapterRuntimeTypeWrapper<>(context, elementTypeAdapter, elementType);
            this.constructor = constructor;
        }

        public Collection<E> read(JsonReader reader) throws IOException {
            // An explicit JSON null is consumed and replaced with an empty collection, so
            // "tags":null and "tags":"" both give an empty list rather than null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return constructor.construct();

            } else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                // The object is handed to GsonTools.readObject and its contents are not used, so
                // the result is still an empty collection.
                GsonTools.readObject(reader);
                return constructor.construct();

            } else if (reader.peek() == JsonToken.NUMBER) {
                // Each scalar branch reads its one token, so the reader stays positioned at the
                // next field before the empty collection is returned.
                reader.nextDouble();
                return constructor.construct();

            } else if (reader.peek() == JsonToken.STRING) {
                reader.nextString();
                return constructor.construct();

            } else if (reader.peek() == JsonToken.NAME) {
                reader.nextName();
                return constructor.construct();

            } else if (reader.peek() == JsonToken.BOOLEAN) {
                reader.nextBoolean();
                return constructor.construct();
            }

            // Anything else, normally BEGIN_ARRAY, is read as an array. A token that does not
            // start an array makes beginArray throw IllegalStateException.
            Collection<E> collection = constructor.construct();
            reader.beginArray();
            while (reader.hasNext()) {
                E instance = elementTypeAdapter.read(reader);
                // Elements are added in JSON order. In a Set, duplicates collapse under the set's
                // own rules.
                collection.add(instance);
            }
            reader.endArray();
            return collection;
        }

        public void write(JsonWriter writer, Collection<E> collection) throws IOException {
            // Writing is not lenient: a null collection becomes JSON null, while reading turns
            // JSON null into an empty collection, which writes back as [].
            if (collection == null) {
                writer.nullValue();
                return;
            }

            writer.beginArray();
            for (E element : collection) {
                elementTypeAdapter.write(writer, element);
            }
            writer.endArray();
        }
    }
}
