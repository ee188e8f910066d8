/*
 * Volley error callback that removes given keys from the app's base request parameters and shows a
 * toast. When the device is online, it also reports the error to MobclickAgent. The report text
 * combines the tag, time, network time, message, status code, headers, body and a JSON dump of the
 * platform Build fields from getMobileInfo. Connectivity decides the path: offline errors show a
 * different toast and send no report.
 */
package com.jalnelio.friendsinsurance.utils.http;

import android.os.Build;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.utils.util.DateTool;
import com.jalnelio.friendsinsurance.utils.util.NetworkUtils;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;
import com.jalnelio.friendsinsurance.utils.util.VeryfyUtil;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONObject;

public class VolleyErrorListener implements Response.ErrorListener{
    private String mTag = "VolleyErrorListener";
    private String[] mParams;

    public VolleyErrorListener(){

    }

    /**
     * The first argument becomes mTag, which the report labels as the url; the rest are keys to
     * remove on error. mParams keeps the same indices, so slot 0 stays null: ("u","a","b") gives
     * mParams [null,"a","b"]. A null array leaves mTag at its default and mParams null.
     */
    public VolleyErrorListener(String... tag){
        if(tag != null){
            mParams = new String[tag.length];
            mTag = tag[0];
            if(tag.length>1){
                for(int i=1;i<tag.length;i++){
                    mParams[i] = tag[i];
                }
            }
        }
    }

    private void uploadVolleyError(VolleyError error){
        // Errors that carry no HTTP response produce no report.
        if(error != null && error.networkResponse!= null){
            NetworkResponse response= error.networkResponse;
            StringBuilder sb = new StringBuilder();
            sb.append("url = ").append(mTag).append("\n")
                    .append("time = ").append(DateTool.getDateTime()).append("\n")
                    .append("volleyError msg : \n")
                    .append("error NetworkTimeMs = ").append(error.getNetworkTimeMs()).append("\n")
                    .append("error msg = ").append(error.getMessage()).append("\n")
                    .append("statusCode = ").append(response.statusCode).append("\n");
            if(response.headers != null)
                sb.append("headers = ").append(VeryfyUtil.createLinkString(response.headers)).append("\n");
            if(response.data != null)
                sb.append("data = ").append(new String(response.data)).append("\n");
            sb.append("mobile info = ").append(getMobileInfo());
            MobclickAgent.reportError(BaseApplication.getContext(),sb.toString());
        }
    }

    /**
     * 获取手机信息
     *
     * @return 手机相关信息的json格式字符串
     */
    public String getMobileInfo() {

        JSONObject obj = new JSONObject();

        // Each field is read with get(null). A field whose read or toString throws is logged and
        // skipped, so one failure does not stop the dump.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                obj.put(field.getName(), field.get(null).toString());
                Log.d("AppException", field.getName() + " : "
                        + field.get(null));
            } catch (Exception e) {
                Log.e("AppException", "an error occured when collect crash info", e);
            }
        }
        return obj.toString();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // This runs before the connectivity check, so the keys are removed on every error, online
        // or not. The null held at index 0 is passed to remove as well.
        if(mParams != null){
            Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
            for(int i=0;i< mParams.length;i++){
                params.remove(mParams[i]);
            }
        }

        // Connected: toast type 2 plus an uploaded report. Offline: toast type 3 only.
        if(NetworkUtils.isConnected(BaseApplication.getContext())){
            ToastUtils.showByType(2);
            uploadVolleyError(error);
        } else {
            ToastUtils.showByType(3);
        }
    }
}
