// Stand-in for RxEasyHttp (com.zhouyou.http): only the members this app calls.
package com.zhouyou.http.interceptor;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Collects the request's parameters (a form or JSON object body's fields, else the URL query) into a
 * sorted map, lets dynamic() change it and sends the request with the changed parameters.
 */
public abstract class BaseDynamicInterceptor<R extends BaseDynamicInterceptor> implements Interceptor {
    private boolean timeStamp;
    private boolean accessToken;

    public boolean isTimeStamp() {
        return timeStamp;
    }

    public boolean isAccessToken() {
        return accessToken;
    }

    @SuppressWarnings("unchecked")
    public R timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R accessToken(boolean accessToken) {
        this.accessToken = accessToken;
        return (R) this;
    }

    public abstract TreeMap<String, String> dynamic(TreeMap<String, String> dynamicMap);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        MediaType type = body == null ? null : body.contentType();
        TreeMap<String, String> params = new TreeMap<>();
        if (body instanceof FormBody) {
            FormBody form = (FormBody) body;
            for (int i = 0; i < form.size(); i++) {
                params.put(form.name(i), form.value(i));
            }
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> e : dynamic(params).entrySet()) {
                builder.add(e.getKey(), e.getValue());
            }
            return chain.proceed(request.newBuilder().method(request.method(), builder.build()).build());
        }
        if (type != null && "json".equals(type.subtype())) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            try {
                JSONObject json = new JSONObject(buffer.readUtf8());
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, String.valueOf(json.get(key)));
                }
                JSONObject changed = new JSONObject();
                for (Map.Entry<String, String> e : dynamic(params).entrySet()) {
                    Object old = json.opt(e.getKey());
                    // Unchanged values keep their JSON type (numbers, nested objects).
                    changed.put(e.getKey(), old != null && String.valueOf(old).equals(e.getValue()) ? old : e.getValue());
                }
                return chain.proceed(request.newBuilder().method(request.method(), RequestBody.create(type, changed.toString())).build());
            } catch (JSONException notAnObject) {
                return chain.proceed(request);
            }
        }
        HttpUrl url = request.url();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        HttpUrl.Builder builder = url.newBuilder().query(null);
        for (Map.Entry<String, String> e : dynamic(params).entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return chain.proceed(request.newBuilder().url(builder.build()).build());
    }
}
