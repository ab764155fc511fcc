// Stand-in for the Android-PullToRefresh library: a layout that wraps a view and reports pulls past its ends; see README.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout holding the wrapped view between two small labels. Dragging down while the
 * wrapped view is at its top (or up while it is at its bottom) by more than a quarter of the
 * height (at most 150 px) and letting go calls the refresh listener; the layout then shows that it
 * is refreshing until {@link #onRefreshComplete()}. Pulls are ignored while refreshing.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** PULL_FROM_START (the default): pulls down at the top only; BOTH: up at the bottom too. */
    public enum Mode {
        /**
         * Only these two modes exist here, while the library also has DISABLED, PULL_FROM_END and
         * MANUAL_REFRESH_ONLY.
         */
        PULL_FROM_START, BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final int MAX_THRESHOLD = 150;

    private final T refreshableView;
    private final TextView startLabel;
    private final TextView endLabel;
    private final int touchSlop;

    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;

    private float downY;
    private boolean tracking;
    /** 1 while pulling down from the start, -1 while pulling up from the end, 0 otherwise. */
    private int pulling;

    /**
     * None of the library's own XML attributes, such as ptrMode, are read here, unlike the
     * library, which takes its mode and styling from attrs; attrs only reach the wrapped view
     * through createRefreshableView.
     */
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setPadding(0, 0, 0, 0);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        startLabel = createLabel(context);
        endLabel = createLabel(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(startLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(endLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView createLabel(Context context) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        label.setVisibility(GONE);
        return label;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the wrapped view shows its first line. */
    protected abstract boolean isAtStart();

    /** True when the wrapped view shows its last line. */
    protected abstract boolean isAtEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    /**
     * The labels disappear at once here, while the library scrolls its header back out of view.
     */
    public final void onRefreshComplete() {
        refreshing = false;
        startLabel.setVisibility(GONE);
        endLabel.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return tracking && startPullIfNeeded(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(ev);
                return tracking;
            case MotionEvent.ACTION_MOVE:
                if (tracking && (pulling != 0 || startPullIfNeeded(ev.getY() - downY))) {
                    showPull(ev.getY() - downY);
                }
                return tracking;
            case MotionEvent.ACTION_UP:
                if (pulling != 0) {
                    float distance = (ev.getY() - downY) * pulling;
                    int direction = pulling;
                    endPull();
                    if (distance >= threshold()) {
                        startRefresh(direction);
                    }
                } else {
                    endPull();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                endPull();
                return true;
            default:
                return tracking;
        }
    }

    private void startTracking(MotionEvent ev) {
        downY = ev.getY();
        pulling = 0;
        tracking = isEnabled() && !refreshing;
    }

    private boolean startPullIfNeeded(float dy) {
        if (pulling == 0 && !refreshing) {
            if (dy > touchSlop && isAtStart()) {
                pulling = 1;
            } else if (dy < -touchSlop && mode == Mode.BOTH && isAtEnd()) {
                pulling = -1;
            }
        }
        return pulling != 0;
    }

    private int threshold() {
        int threshold = getHeight() / 4;
        return threshold <= 0 || threshold > MAX_THRESHOLD ? MAX_THRESHOLD : threshold;
    }

    private void showPull(float dy) {
        float distance = Math.max(0f, dy * pulling);
        TextView label = pulling > 0 ? startLabel : endLabel;
        if (distance >= threshold()) {
            // The hint texts are fixed strings here, while the library takes them from its string
            // resources.
            label.setText("松开刷新");
        } else {
            label.setText(pulling > 0 ? "下拉刷新" : "上拉加载更多");
        }
        label.setVisibility(VISIBLE);
        refreshableView.setTranslationY(pulling * distance / 2f);
    }

    private void endPull() {
        tracking = false;
        pulling = 0;
        refreshableView.setTranslationY(0f);
        if (!refreshing) {
            startLabel.setVisibility(GONE);
            endLabel.setVisibility(GONE);
        }
    }

    private void startRefresh(int direction) {
        refreshing = true;
        TextView label = direction > 0 ? startLabel : endLabel;
        label.setText("正在加载...");
        label.setVisibility(VISIBLE);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (direction > 0) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }
}
