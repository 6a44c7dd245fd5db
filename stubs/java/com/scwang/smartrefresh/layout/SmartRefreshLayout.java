// Stands in for SmartRefreshLayout 1.x: refresh on autoRefresh or pull-down, load more at the content's end (scroll or pull-up).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View content;
    private View header;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content != null || child == header)
            return;
        content = child;
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    if (dy > 0)
                        checkLoadMore();
                }
            });
        } else {
            child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y > oldY)
                    checkLoadMore();
            });
        }
    }

    private void checkLoadMore() {
        if (enableLoadMore && !loading && !refreshing && loadMoreListener != null
                && !content.canScrollVertically(1)) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    /**
     * A pull of more than 64dp fires refresh or load more at once, and the touch is never
     * intercepted, so nothing is dragged, unlike the library, which moves the content with the
     * finger.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && enableRefresh && !refreshing
                && ev.getY() - downY > 64 * getResources().getDisplayMetrics().density
                && content != null && !content.canScrollVertically(-1)) {
            startRefresh();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null
                && downY - ev.getY() > 64 * getResources().getDisplayMetrics().density) {
            checkLoadMore();
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void startRefresh() {
        refreshing = true;
        if (header != null)
            header.setVisibility(VISIBLE);
        handler.post(() -> {
            if (refreshListener != null)
                refreshListener.onRefresh(this);
        });
    }

    @Override
    public void autoRefresh() {
        if (!refreshing)
            startRefresh();
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        handler.post(() -> {
            if (header != null && !refreshing)
                header.setVisibility(GONE);
        });
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Takes any View, where the library takes a RefreshHeader; it is only shown while refreshing
     * and hidden after finishRefresh, with no animation.
     */
    public void setRefreshHeader(View view) {
        if (header != null)
            removeView(header);
        header = view;
        view.setVisibility(refreshing ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }
}
