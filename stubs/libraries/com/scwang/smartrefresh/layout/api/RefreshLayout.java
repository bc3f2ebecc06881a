// A small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written for this project:
// only the members the app uses.
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新布局接口：listeners receive the layout through this type (the app calls the layout itself).
 */
public interface RefreshLayout {
}
