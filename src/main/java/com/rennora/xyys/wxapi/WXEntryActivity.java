/*
 * Reuses a shared base activity unchanged, placing it under this app's package.
 */
package com.rennora.xyys.wxapi;

public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {

}
