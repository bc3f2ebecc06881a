// A small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written for this project:
// only the members the app uses. No header/footer views or animations: it watches the list it
// wraps and calls the listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Wraps a list (a RecyclerView, directly or further down). onLoadMore is called once when the
 * list is scrolled to its end, or dragged up while it is already at its end; onRefresh once when
 * it is dragged down at its top (if refresh is enabled). Each stays off until finishLoadMore /
 * finishRefresh.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private boolean enableRefresh = true;
    private boolean refreshing = false;
    private boolean loading = false;
    private OnRefreshLoadMoreListener listener;
    /** The list found among the children; null means the first child is used. */
    private RecyclerView recyclerView;
    private float downY;
    /** One refresh or load-more per drag. */
    private boolean dragHandled;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Every addView (XML inflation too) ends here: the first RecyclerView added, directly or
     * inside a child, gets the scroll listener.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (recyclerView == null) {
            recyclerView = findRecyclerView(child);
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView rv, int dx, int dy) {
                        // dy is 0 after a jump (scrollToPosition); a list that has not moved
                        // from its top does not count, so a short list is not loaded again and
                        // again.
                        if (!rv.canScrollVertically(1) && (dy > 0 || rv.canScrollVertically(-1))) {
                            startLoadMore();
                        }
                    }
                });
            }
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View content() {
        if (recyclerView != null) {
            return recyclerView;
        }
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Watches drags without taking them: a drag down at the top refreshes, a drag up at the end
     * loads more (for lists too short to scroll).
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragHandled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (content != null && !dragHandled) {
                    if (dy > touchSlop && !content.canScrollVertically(-1)) {
                        dragHandled = true;
                        startRefresh();
                    } else if (dy < -touchSlop && !content.canScrollVertically(1)) {
                        dragHandled = true;
                        startLoadMore();
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startRefresh() {
        if (enableRefresh && !refreshing && !loading && listener != null) {
            refreshing = true;
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (!loading && !refreshing && listener != null) {
            loading = true;
            listener.onLoadMore(this);
        }
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }
}
