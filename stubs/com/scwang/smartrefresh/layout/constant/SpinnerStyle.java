// Stand-in for SmartRefreshLayout's SpinnerStyle (com.scwang.smartrefresh.layout.constant); only the type is named.
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {
}
