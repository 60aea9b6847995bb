// Stand-in for the Baidu Mobads SDK content item (com.baidu.mobads.sdk.api.IBasicCPUData); the SDK is not served.
package com.baidu.mobads.sdk.api;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getVUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();
}
