package com.selrovel.idl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the RPC runtime's wire codec (outside code). A model goes out through its
 * {@link FieldId} fields (a null field is absent) and comes back through its own
 * {@link Marshal#decode(int, Object)}: the runtime builds each value in the type of the field with
 * that index, nested models and lists included, and hands it to decode.
 */
public final class WireCodec {
    private static final int NULL = 0, BOOL = 1, INT = 2, LONG = 3, DOUBLE = 4, STRING = 5, BYTES = 6,
            LIST = 7, MAP = 8, MODEL = 9;

    private WireCodec() {
    }

    /** Writes the values one after another. */
    public static byte[] encode(Object... values) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            for (Object value : values) {
                write(out, value);
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalArgumentException("cannot encode", e);
        }
        return bytes.toByteArray();
    }

    public static Reader reader(byte[] bytes) {
        return new Reader(bytes);
    }

    private static void write(DataOutputStream out, Object value) throws IOException, IllegalAccessException {
        if (value == null) {
            out.writeByte(NULL);
        } else if (value instanceof Boolean) {
            out.writeByte(BOOL);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.writeByte(INT);
            out.writeInt(((Number) value).intValue());
        } else if (value instanceof Long || value instanceof Date) {
            out.writeByte(LONG);
            out.writeLong(value instanceof Date ? ((Date) value).getTime() : (Long) value);
        } else if (value instanceof Number) {
            out.writeByte(DOUBLE);
            out.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof String) {
            out.writeByte(STRING);
            out.writeUTF((String) value);
        } else if (value instanceof byte[]) {
            out.writeByte(BYTES);
            out.writeInt(((byte[]) value).length);
            out.write((byte[]) value);
        } else if (value instanceof List) {
            out.writeByte(LIST);
            out.writeInt(((List<?>) value).size());
            for (Object item : (List<?>) value) {
                write(out, item);
            }
        } else if (value instanceof Map) {
            out.writeByte(MAP);
            out.writeInt(((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                write(out, entry.getKey());
                write(out, entry.getValue());
            }
        } else if (value instanceof Marshal) {
            Map<Integer, Field> fields = fields(value.getClass());
            Map<Integer, Object> present = new LinkedHashMap<>();
            for (Map.Entry<Integer, Field> entry : fields.entrySet()) {
                Object fieldValue = entry.getValue().get(value);
                if (fieldValue != null) {
                    present.put(entry.getKey(), fieldValue);
                }
            }
            out.writeByte(MODEL);
            out.writeInt(present.size());
            for (Map.Entry<Integer, Object> entry : present.entrySet()) {
                out.writeInt(entry.getKey());
                write(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("no wire form for " + value.getClass().getName());
        }
    }

    /** The model's fields by their {@link FieldId} index, those of its superclasses included. */
    private static Map<Integer, Field> fields(Class<?> type) {
        Map<Integer, Field> fields = new HashMap<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                FieldId id = field.getAnnotation(FieldId.class);
                if (id != null && !fields.containsKey(id.value())) {
                    field.setAccessible(true);
                    fields.put(id.value(), field);
                }
            }
        }
        return fields;
    }

    /** Reads the values in the order they were written, each in the type the reader expects. */
    public static final class Reader {
        private final DataInputStream in;

        Reader(byte[] bytes) {
            in = new DataInputStream(new ByteArrayInputStream(bytes));
        }

        public Object read(Type type) {
            try {
                return value(type);
            } catch (IOException | ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot decode " + type, e);
            }
        }

        private Object value(Type type) throws IOException, ReflectiveOperationException {
            Class<?> raw = type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : type instanceof Class ? (Class<?>) type : Object.class;
            int tag = in.readByte();
            switch (tag) {
                case NULL:
                    return null;
                case BOOL:
                    return in.readBoolean();
                case INT:
                    return number(in.readInt(), raw);
                case LONG:
                    return number(in.readLong(), raw);
                case DOUBLE:
                    return number(in.readDouble(), raw);
                case STRING:
                    return in.readUTF();
                case BYTES:
                    byte[] bytes = new byte[in.readInt()];
                    in.readFully(bytes);
                    return bytes;
                case LIST:
                    Type item = argument(type, 0);
                    int size = in.readInt();
                    List<Object> list = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        list.add(value(item));
                    }
                    return list;
                case MAP:
                    Map<Object, Object> map = new HashMap<>();
                    for (int i = in.readInt(); i > 0; i--) {
                        map.put(value(argument(type, 0)), value(argument(type, 1)));
                    }
                    return map;
                case MODEL:
                    return model(raw);
                default:
                    throw new IOException("bad tag " + tag);
            }
        }

        /** Builds the model and hands each field to its decode; unknown indexes are skipped. */
        private Object model(Class<?> raw) throws IOException, ReflectiveOperationException {
            Marshal model = null;
            Map<Integer, Field> fields = new HashMap<>();
            if (Marshal.class.isAssignableFrom(raw)) {
                Constructor<?> constructor = raw.getDeclaredConstructor();
                constructor.setAccessible(true);
                model = (Marshal) constructor.newInstance();
                fields = fields(raw);
            }
            for (int i = in.readInt(); i > 0; i--) {
                int id = in.readInt();
                Field field = fields.get(id);
                Object value = value(field == null ? Object.class : field.getGenericType());
                if (model != null && field != null) {
                    model.decode(id, value);
                }
            }
            return model;
        }

        private static Type argument(Type type, int index) {
            return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[index] : Object.class;
        }

        private static Object number(Number n, Class<?> raw) {
            if (raw == Integer.class || raw == int.class) {
                return n.intValue();
            } else if (raw == Long.class || raw == long.class) {
                return n.longValue();
            } else if (raw == Double.class || raw == double.class) {
                return n.doubleValue();
            } else if (raw == Float.class || raw == float.class) {
                return n.floatValue();
            } else if (raw == Short.class || raw == short.class) {
                return n.shortValue();
            } else if (raw == Date.class) {
                return new Date(n.longValue());
            }
            return n;
        }
    }
}
