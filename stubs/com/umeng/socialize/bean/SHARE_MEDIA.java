// Stand-in for Umeng share-core's SHARE_MEDIA (com.umeng.umsdk:share-core, not served): the platforms the code names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN }
