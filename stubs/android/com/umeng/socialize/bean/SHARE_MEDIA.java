// Stand-in for the Umeng social SDK's share platform enum: only the constants the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE }
