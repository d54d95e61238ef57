package com.cydefen.entity.response;

/**
 * The envelope of every server reply: {"code":200,"desc":"...","data":...}. 200 means success;
 * otherwise desc carries the server's message.
 */
public class Response<T> {

    private int code;
    private String desc;
    private T data;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public T getData() {
        return data;
    }
}
