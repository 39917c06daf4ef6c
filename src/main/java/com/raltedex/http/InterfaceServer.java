/*
 * Sends form POSTs on a cached thread pool, parses the reply with Gson into the callback's type
 * argument, and hands results back on the main looper. onStart runs on the caller's thread before
 * the work is queued. onSuccess runs only when a response body was read and parsed, and onFinish
 * always runs after it. Concurrent requests have no ordering; callbacks arrive in completion
 * order.
 */
package com.raltedex.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lidroid.xutils.http.ResponseInfo;
import com.raltedex.constant.ApkConstant;
import com.raltedex.http.listener.SDRequestCallBack;
import com.raltedex.model.RequestModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 接口请求：在后台以表单POST到ApkConstant.getServerApiUrl()，回调在主线程
 */
public class InterfaceServer
{

	private static final InterfaceServer mInstance = new InterfaceServer();

	private final ExecutorService mExecutor = Executors.newCachedThreadPool();

	public static InterfaceServer getInstance() {
		return mInstance;
	}

	public <T> void requestInterface(final RequestModel model, final SDRequestCallBack<T> callBack) {
		final Handler handler = new Handler(Looper.getMainLooper());
		// The callback's class must directly extend SDRequestCallBack with a concrete type
		// argument, as an anonymous subclass does. Otherwise this cast fails on the caller's
		// thread before onStart.
		final Type type = ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		callBack.onStart();
		mExecutor.execute(new Runnable() {

			@Override
			public void run() {
				String result = null;
				T actModel = null;
				try {
					result = post(model.getData());
					actModel = new Gson().fromJson(result, type);
				} catch (Exception e) {
					// Any network or parse failure clears the result, so the main thread skips
					// onSuccess and only calls onFinish.
					result = null;
				}
				final String answer = result;
				final T parsed = actModel;
				handler.post(new Runnable() {

					@Override
					public void run() {
						if (answer != null) {
							// actModel is set before onSuccess so the handler can read the parsed
							// model.
							callBack.actModel = parsed;
							callBack.onSuccess(new ResponseInfo<String>(answer));
						}
						callBack.onFinish();
					}
				});
			}
		});
	}

	private String post(Map<String, Object> params) throws Exception {
		StringBuilder body = new StringBuilder();
		// Pairs follow the map's order. For example, {ctl:"x", act:"a b"} becomes ctl=x&act=a+b,
		// and a null value becomes the text null.
		for (Map.Entry<String, Object> param : params.entrySet()) {
			if (body.length() > 0) {
				body.append('&');
			}
			body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(ApkConstant.getServerApiUrl()).openConnection();
		try {
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			// Enabling output makes HttpURLConnection send a POST.
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// An HTTP error status throws here, which requestInterface turns into a null result.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				answer.write(buffer, 0, n);
			}
			in.close();
			return answer.toString("UTF-8");
		} finally {
			// Disconnect runs on both success and exception.
			conn.disconnect();
		}
	}
}
