/*
 * Sends a form POST with OkHttp and turns the JSON reply into one of three outcomes for a
 * NetCallback. Success has the body parsed into the caller's type. Empty means errno is 0 but data
 * holds nothing. Failure carries an errno and a message. post builds and queues the request, parse
 * runs on OkHttp's thread, and deliver posts to the main thread, where onSuccess, onEmpty or
 * onFailure is always followed by onComplete.
 */
package com.zennerel.client.netwrok;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennerel.client.mvp.model.base.callback.NetCallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @Description: 网络请求:表单POST,解析 {"errno":0,"msg":"...","data":...}
 * onStart runs on the calling thread before the request is queued; the other callbacks are posted
 * to the main thread.
 */
public class NetClient {

    /**
     * One shared client serves every request. A connect taking over 15 s, or a read or write
     * stalling over 20 s, ends in onFailure with errno -1.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    private static final Gson GSON = new Gson();

    private static final int SUCCESS = 0;
    private static final int EMPTY = 1;
    private static final int FAILURE = 2;

    private NetClient() {
    }

    /**
     * @param path       相对于服务器地址的路径,如 "user/login"
     * @param params     表单参数,值为null时发送""
     * @param entityType 整个返回体的类型,如 BaseEntity&lt;Net_LoginEntity&gt;
     */
    public static void post(String path, Map<String, String> params, final Type entityType, final NetCallback cb) {
        // The handler is made per request, so it always sits on the current main looper.
        final Handler handler = new Handler(Looper.getMainLooper());
        // onStart runs before the form is built, so even a bad server address sees onStart before
        // onFailure and onComplete.
        cb.onStart();

        Request request;
        try {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Null values are sent as "" rather than dropped, so the server still receives
                    // the key.
                    form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            // Request.Builder.url throws IllegalArgumentException for a malformed address; it
            // becomes a failure delivered on the main thread instead of being thrown to the
            // caller.
            request = new Request.Builder()
                    .url(NetConfig.getBaseUrl() + path)
                    .post(form.build())
                    .build();
        } catch (IllegalArgumentException e) {
            deliver(handler, cb, new Result(FAILURE, -1, "服务器地址无效", null));
            return;
        }

        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(handler, cb, new Result(FAILURE, -1, "网络连接失败,请稍后重试", null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Result result;
                try {
                    result = parse(response, entityType);
                } finally {
                    // The response is closed before delivery, whether parse returns or throws.
                    response.close();
                }
                deliver(handler, cb, result);
            }
        });
    }

    /**
     * 解析返回体(在OkHttp的线程中执行)
     */
    private static Result parse(Response response, Type entityType) {
        // Non-2xx statuses fail with errno -1 and the status in the text, for example
        // "服务器错误(500)"; the body is not read.
        if (!response.isSuccessful()) {
            return new Result(FAILURE, -1, "服务器错误(" + response.code() + ")", null);
        }
        try {
            ResponseBody body = response.body();
            // Gson returns null for an empty body, which is reported as a parse failure.
            JsonObject root = GSON.fromJson(body == null ? "" : body.string(), JsonObject.class);
            if (root == null) {
                return new Result(FAILURE, -1, "数据解析失败", null);
            }
            JsonElement errnoElement = root.get("errno");
            // A missing or null errno counts as -1, so the reply is treated as a failure.
            int errno = errnoElement == null || errnoElement.isJsonNull() ? -1 : errnoElement.getAsInt();
            JsonElement msgElement = root.get("msg");
            String msg = msgElement == null || msgElement.isJsonNull() ? "" : msgElement.getAsString();

            if (errno != 0) {
                // For example, {"errno":3,"msg":""} gives a failure with errno 3 and the fallback
                // text; a non-zero errno wins even when data is present.
                return new Result(FAILURE, errno, msg.length() == 0 ? "请求失败" : msg, null);
            }
            // {"errno":0,"data":[]} is delivered as onEmpty with the reply's msg; only errno 0
            // with non-empty data is fully parsed.
            if (isEmpty(root.get("data"))) {
                return new Result(EMPTY, errno, msg, null);
            }
            // The whole root object, not just data, is parsed into entityType.
            Object entity = GSON.fromJson(root, entityType);
            return new Result(SUCCESS, errno, msg, entity);
        } catch (Exception e) {
            // Covers a body that cannot be read as well as JSON that does not fit the type.
            return new Result(FAILURE, -1, "数据解析失败", null);
        }
    }

    /**
     * null、空数组、空对象和空字符串都算没有数据
     */
    private static boolean isEmpty(JsonElement data) {
        if (data == null || data.isJsonNull()) {
            return true;
        }
        if (data.isJsonArray()) {
            return data.getAsJsonArray().size() == 0;
        }
        if (data.isJsonObject()) {
            return data.getAsJsonObject().entrySet().isEmpty();
        }
        // Other primitives are judged by their text, so a number 0 or false still counts as data.
        return data.getAsString().length() == 0;
    }

    /**
     * 切回主线程回调
     */
    private static void deliver(Handler handler, final NetCallback cb, final Result result) {
        handler.post(new Runnable() {
            @SuppressWarnings("unchecked")
            @Override
            public void run() {
                if (result.kind == SUCCESS) {
                    cb.onSuccess(result.entity);
                } else if (result.kind == EMPTY) {
                    cb.onEmpty(result.errno, result.msg, null);
                } else {
                    cb.onFailure(result.errno, result.msg, null);
                }
                // onComplete follows every outcome with the same errno and msg.
                cb.onComplete(result.errno, result.msg, null);
            }
        });
    }

    /**
     * Carries one outcome from OkHttp's thread to the main thread; entity is set only for SUCCESS.
     */
    private static final class Result {
        final int kind;
        final int errno;
        final String msg;
        final Object entity;

        Result(int kind, int errno, String msg, Object entity) {
            this.kind = kind;
            this.errno = errno;
            this.msg = msg;
            this.entity = entity;
        }
    }

}
