/*
 * Callbacks that InterfaceServer invokes: onStart synchronously, then onSuccess and onFinish on
 * the main looper.
 */
package com.raltedex.http.listener;

import com.lidroid.xutils.http.ResponseInfo;

/**
 * 接口回调，都在主线程；actModel是解析好的返回数据，类型为T
 */
public abstract class SDRequestCallBack<T>
{

	public T actModel;

	public void onStart() {
	}

	public abstract void onSuccess(ResponseInfo<String> responseInfo);

	public void onFinish() {
	}
}
