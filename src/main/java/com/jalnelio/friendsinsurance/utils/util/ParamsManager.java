package com.jalnelio.friendsinsurance.utils.util;

import android.content.Context;

import com.jalnelio.friendsinsurance.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the one shared map of base request params (userId, token, cId). Callers put their own
 * keys into it and their listeners remove them again.
 */
public class ParamsManager {
    private static ParamsManager singleton;
    private final Context context;
    private final Map<String, String> baseParams = new HashMap<String, String>();

    private ParamsManager(Context context) {
        this.context = context;
        initBaseParams();
    }

    /** Made once per application, with the base params loaded from SP. */
    public static synchronized ParamsManager getSingleton(Context context) {
        Context app = context.getApplicationContext();
        if (singleton == null || singleton.context != app) {
            singleton = new ParamsManager(app);
        }
        return singleton;
    }

    /** The shared map itself, not a copy. */
    public Map<String, String> getBaseParams() {
        return baseParams;
    }

    /** Resets the map to the base params stored in SP. */
    public void initBaseParams() {
        initBaseParams((String) SPUtils.get(context, context.getString(R.string.userId), ""),
                (String) SPUtils.get(context, context.getString(R.string.token), ""),
                (String) SPUtils.get(context, context.getString(R.string.cid), ""));
    }

    /** Resets the map to the given user's base params. */
    public void initBaseParams(String userId, String token, String cId) {
        baseParams.clear();
        baseParams.put("userId", userId);
        baseParams.put("token", token);
        baseParams.put("cId", cId);
    }
}
