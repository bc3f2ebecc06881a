// A small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written for this project:
// only the members the app uses. No header/footer views or animations, and no pull to refresh
// (every caller turns it off): it watches the list it wraps and calls onLoadMore.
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
 * Wraps a list (a RecyclerView child). onLoadMore is called once when the list is scrolled to its
 * end, or dragged up while it is already at its end; it stays off until finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private boolean loading = false;
    private OnRefreshLoadMoreListener listener;
    private float downY;
    /** One load-more per drag. */
    private boolean dragHandled;
    private final int touchSlop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Every addView (XML inflation too) ends here: a RecyclerView child gets the scroll listener. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    // dy is 0 after a jump (scrollToPosition); a list that has not moved from its
                    // top does not count, so a short list is not loaded again and again.
                    if (!rv.canScrollVertically(1) && (dy > 0 || rv.canScrollVertically(-1))) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    /** Watches drags without taking them: a drag up at the end loads more (for lists too short to scroll). */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragHandled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (getChildCount() > 0 && !dragHandled && ev.getY() - downY < -touchSlop
                        && !getChildAt(0).canScrollVertically(1)) {
                    dragHandled = true;
                    startLoadMore();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startLoadMore() {
        if (!loading && listener != null) {
            loading = true;
            listener.onLoadMore(this);
        }
    }

    /** Pull to refresh is not part of this stand-in, so turning it off changes nothing. */
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The real SmartRefreshLayout ends its refresh state and header animation here; this stub
     * never starts a refresh, so it does nothing.
     */
    public SmartRefreshLayout finishRefresh() {
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }
}
