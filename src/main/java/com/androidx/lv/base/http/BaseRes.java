package com.androidx.lv.base.http;

/**
 * The server's reply: code 200 when the request succeeded.
 */
public class BaseRes<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
