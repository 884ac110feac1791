/*
 * Sends JSON POSTs and multipart image uploads through one shared OkHttpClient, built with a
 * CustomSignInterceptor set to timeStamp(true), and hands each caller one result on the main
 * thread. post and uploadFile build the request and may show a dialog. enqueue runs the request
 * asynchronously and sorts the answer into success or failure. deliver moves to the main looper,
 * closes the dialog, then calls the listener. Each branch inside enqueue's callback ends in one
 * deliver call, which is what takes the dialog down.
 */
package com.jalvinor.software.car.Http;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhouyou.http.subsciber.IProgressDialog;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts to ApiConstants.BASE_URL + path. The server answers {"code":200,"msg":…,"data":…}; onSucceed gets data as text
 * (a JSON object or array, or a bare value such as true), onFailed the server's msg or a network error. Both run on
 * the main thread.
 */
public class HttpManager {
    /**
     * Content type for post bodies only; uploadFile gives its file part application/octet-stream
     * instead.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created on first getInstance call and then reused, so every caller shares the one client and
     * handler below.
     */
    private static HttpManager instance;
    /**
     * One client serves both post and uploadFile, so the interceptor applies to uploads as well as
     * JSON calls.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CustomSignInterceptor().timeStamp(true)).build();
    /**
     * OkHttp runs its callbacks on background threads; deliver posts through this main-looper
     * handler so dialog dismissal and listener code can touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * synchronized so two threads making the first call cannot each create an instance.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /**
     * showLoading shows a loading dialog on the context (an Activity that is not finishing) until the answer comes.
     */
    public void post(Context context, String path, Map<String, Object> params, OnIResponseListener listener, boolean showLoading) {
        Dialog dialog = null;
        // A ProgressDialog needs an Activity window, so other contexts, or a finishing activity,
        // silently get no dialog even when showLoading is true.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            ProgressDialog progress = new ProgressDialog(context);
            progress.setMessage("加载中...");
            // Not cancelable: the user cannot close it, and it stays up until deliver dismisses
            // it.
            progress.setCancelable(false);
            progress.show();
            dialog = progress;
        }
        // fastjson serializes nested maps as nested objects, e.g.
        // {"token":…,"params":{"content":…}} from the callers' maps.
        RequestBody body = RequestBody.create(JSON_TYPE, JSON.toJSONString(params));
        enqueue(new Request.Builder().url(url(path)).post(body).build(), dialog, listener);
    }

    /**
     * Sends the file to the image upload; the answer is {"id":…}.
     */
    public void uploadFile(File file, IProgressDialog progressDialog, OnIResponseListener listener) {
        // A null progressDialog, or one whose getDialog() is null, means the upload runs with no
        // dialog.
        Dialog dialog = progressDialog == null ? null : progressDialog.getDialog();
        if (dialog != null) {
            dialog.show();
        }
        // One form part named "file" that carries the file's own name and raw bytes.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        enqueue(new Request.Builder().url(url(ApiConstants.COMMONAPP_IMGUPLOAD)).post(body).build(), dialog, listener);
    }

    private static String url(String path) {
        // Joins base and path with a single slash: base "B" or "B/" with path "x" or "/x" all give
        // "B/x". Only one leading slash is stripped, so "//x" gives "B//x".
        String base = ApiConstants.BASE_URL.endsWith("/") ? ApiConstants.BASE_URL : ApiConstants.BASE_URL + "/";
        return base + (path.startsWith("/") ? path.substring(1) : path);
    }

    private void enqueue(Request request, final Dialog dialog, final OnIResponseListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(dialog, listener, false, "网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read before any branch; a missing body
                // is treated as "".
                String text = response.body() == null ? "" : response.body().string();
                // Non-2xx answers report the HTTP status, e.g. 500, instead of the server's msg,
                // and the body is not parsed.
                if (!response.isSuccessful()) {
                    deliver(dialog, listener, false, "服务器异常(" + response.code() + ")");
                    return;
                }
                JSONObject envelope;
                // Malformed text makes fastjson throw a RuntimeException; it is caught so that it
                // lands in the same parse-failure branch as a null result.
                try {
                    envelope = JSON.parseObject(text);
                } catch (RuntimeException e) {
                    envelope = null;
                }
                if (envelope == null) {
                    deliver(dialog, listener, false, "数据解析失败");
                } else if (envelope.getIntValue("code") == 200) {
                    Object data = envelope.get("data");
                    // null data becomes "", a string is passed as is without quotes, and anything
                    // else is re-serialized: {"data":{"a":1}} gives {"a":1} and {"data":true}
                    // gives true.
                    deliver(dialog, listener, true, data == null ? "" : data instanceof String ? (String) data : JSON.toJSONString(data));
                } else {
                    // getString returns null when "msg" is absent, so onFailed can receive null.
                    deliver(dialog, listener, false, envelope.getString("msg"));
                }
            }
        });
    }

    private void deliver(final Dialog dialog, final OnIResponseListener listener, final boolean ok, final String result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The dialog is dismissed before the listener runs, so a listener that finishes
                // the activity or starts another request does so with the dialog already closed.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (ok) {
                    listener.onSucceed(result);
                } else {
                    listener.onFailed(result);
                }
            }
        });
    }
}
