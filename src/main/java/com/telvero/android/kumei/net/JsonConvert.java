/*
 * OkGo Converter that parses a whole response body into a chosen type. The type can be given as a
 * Type, as a Class, or through the no-argument constructor as the type argument of an anonymous
 * subclass. convertResponse dispatches to one of three parsers by the kind of type, and each reads
 * the body through JsonUtils. Only a CommonResponseBean with a non-Void payload has its msg_code
 * checked, and anything but 1 throws. Unlike JsonCallback, it parses the full body rather than a
 * "response" member.
 */
package com.telvero.android.kumei.net;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.telvero.android.kumei.utils.JsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {

    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // The type is resolved from an explicit Type first, then an explicit Class, then the
        // subclass's type argument. A reflected type is cached in the field for later calls.
        // Reflection works only for an anonymous subclass such as new JsonConvert<Foo>(){}.
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return parseClass(response, clazz);
            }
        }
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }

    /**
     * 针对任意字节码的解析
     */
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        // The reader is created up front, but the String, JSONObject and JSONArray branches read
        // the body with string() instead.
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (rawType == String.class) {
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            // Only this branch closes the response explicitly.
            T t = JsonUtils.getInstance().fromJson(jsonReader, rawType);
            response.close();
            return t;
        }
    }

    /**
     * 针对任意类型的解析
     */
    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        T t = JsonUtils.getInstance().fromJson(jsonReader, type);
        response.close();
        return t;
    }

    /**
     * 针对泛型的解析
     */
    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());

        // 外层类型
        Type rawType = type.getRawType();
        // 具体的类型
        Type typeArgument = type.getActualTypeArguments()[0];

        if (rawType != CommonResponseBean.class) {
            T t = JsonUtils.getInstance().fromJson(jsonReader, type);
            response.close();
            return t;
        } else {
            // A Void envelope is returned without checking msg_code, so the caller must inspect
            // the message itself.
            if (typeArgument == Void.class) {
                T t = JsonUtils.getInstance().fromJson(jsonReader, type);
                response.close();
                return t;
            } else {
                CommonResponseBean<T> bean = JsonUtils.getInstance().fromJson(jsonReader, type);
                response.close();
                if (bean.getMessage().getMsg_code() == 1) {
                    return (T) bean;
                } else { //msg_code不为1当成服务器错误
                    // Unlike JsonCallback, this exception carries only msg_desc, with no cause
                    // holding the code.
                    throw new IllegalStateException(bean.getMessage().getMsg_desc());
                }
            }
        }
    }
}
