// Stand-in for SmartRefreshLayout's RefreshState (com.scwang.smartrefresh.layout.constant); only the type is named.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
}
