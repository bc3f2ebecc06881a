// A small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written for this project:
// only the members the app uses (the real one splits these into OnRefreshListener and
// OnLoadMoreListener; the app only implements this combined one).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 刷新与加载更多监听
 */
public interface OnRefreshLoadMoreListener {

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
