/*
 * Parses the mark-as-read reply as CommonEntity; a successful parse changes nothing on screen.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

class ToReadResponseListener implements Response.Listener<String> {
	final StationLetterDetailActivity activity;
	ToReadResponseListener(StationLetterDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onResponse(String response) {
		// A null reply is ignored; only a parse failure surfaces, as a type 1 toast.
		if(response != null) {
			try{
				CommonEntity entity = JSON.parseObject(response, CommonEntity.class);
				if(entity != null) {
					entity.getStatus();
				}
			} catch (Exception e){
				//转换异常，弹出提示
				e.printStackTrace();
				ToastUtils.showByType(1);
			}
		}
	}
}
