// Stand-in for the xUtils library, which no registry here serves: only the members this app calls.
package com.lidroid.xutils.http;

/** A server's answer. */
public class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
