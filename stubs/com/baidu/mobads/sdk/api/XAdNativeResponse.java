// Stand-in for the Baidu Mobads SDK native response implementation (com.baidu.mobads.sdk.api.XAdNativeResponse); the SDK is not served.
package com.baidu.mobads.sdk.api;

public interface XAdNativeResponse extends NativeResponse {
    void preloadVideoMaterial();
}
