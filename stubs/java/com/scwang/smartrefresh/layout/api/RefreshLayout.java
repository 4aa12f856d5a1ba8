// Stand-in for the unserved SmartRefreshLayout library (com.scwang.smartrefresh): the layout listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
