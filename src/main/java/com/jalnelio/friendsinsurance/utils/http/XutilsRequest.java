/*
 * Thin wrapper over the xUtils HTTP client, reached through one lazily created instance. Every
 * method passes its params and callback straight to x.http(), so callbacks, threading and errors
 * are those of xUtils. The upload variants first make the given params multipart and attach the
 * file under the body key "uploadFile". This changes the caller's params object before sending.
 */
package com.jalnelio.friendsinsurance.utils.http;

import java.io.File;

import org.xutils.x;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Singleton wrapper forwarding requests to xUtils; x.http().get is used for the get methods and
 * x.http().post for the post methods.
 */
public class XutilsRequest<T> {

    private static final String TAG = XutilsRequest.class.getSimpleName();

    private static XutilsRequest mInstance = null;

    private XutilsRequest(){}

    /**
     * Double-checked creation: the outer check skips locking once an instance exists, and the
     * check inside the lock stops two threads that both saw null from each building one. The
     * result is a raw type, so the callback's T is never checked.
     */
    public static XutilsRequest getInstance(){
        if(mInstance==null){
            synchronized (XutilsRequest.class){
                if(mInstance==null){
                    mInstance=new XutilsRequest();
                }
            }
        }
        return mInstance;
    }

    //默认参数
    private RequestParams mDefaultParams = new RequestParams();

    private MapParams mapParams;

    /**
     * get请求
     */
    public void get(RequestParams params, Callback.CommonCallback<T> callback) {
        x.http().get(
                params, callback);
    }

    /**
     * get请求
     */
    public void get(RequestParams params, Callback.ProgressCallback<T> callback) {
        x.http().get(
                params, callback);
    }

    /**
     * post请求
     */
    public void post(MapParams params, Callback.CommonCallback<T> callback) {
        // MapParams is passed where xUtils takes RequestParams, so it can be used as one.
        x.http().post(
                params, callback);
    }

    public void post(MapParams params, Callback.ProgressCallback<T> callback) {
        x.http().post(
                params, callback);
    }

    public void post(RequestParams params, Callback.CommonCallback<T> callback) {
        x.http().post(
                params, callback);
    }

    public void post(RequestParams params, Callback.ProgressCallback<T> callback) {
        x.http().post(
                params, callback);
    }

    /**
     * Uses GET with a multipart body built on params. The multipart flag and the file stay on
     * params after the call, so reusing the same object sends the file again.
     */
    public void upLoadByGet(MapParams params,File file, Callback.CommonCallback<T> callback){
        params.setMultipart(true);
        params.addBodyParameter("uploadFile", file);
        x.http().get(
                params, callback);
    }

    public void upLoadByGet(MapParams params,File file, Callback.ProgressCallback<T> callback){
        params.setMultipart(true);
        params.addBodyParameter("uploadFile", file);
        x.http().get(
                params, callback);
    }

    public void upLoadByGet(RequestParams params,File file, Callback.CommonCallback<T> callback){
        params.setMultipart(true);
        params.addBodyParameter("uploadFile", file);
        x.http().get(
                params, callback);
    }

    /**
     * Same multipart setup as upLoadByGet, but sent with POST.
     */
    public void upLoadByPost(MapParams params,File file, Callback.CommonCallback<T> callback){
        params.setMultipart(true);
        params.addBodyParameter("uploadFile", file);
        x.http().post(
                params, callback);
    }

    public void upLoadByPost(MapParams params, File file, Callback.ProgressCallback<T> callback){
        params.setMultipart(true);
        params.addBodyParameter("uploadFile", file);
        x.http().post(
                params, callback);
    }

    public void upLoadByPost(RequestParams params, File file, Callback.CommonCallback<T> callback){
        params.setMultipart(true);
        params.addBodyParameter("uploadFile", file);
        x.http().post(
                params, callback);
    }
}
