package com.dalderix.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * @packageName com.dalderix.common.ui.widgets
 */
public class SelfNestedScrollView extends NestedScrollView {
    public OnScrollCallBack onScrollCallBack = null;

    public SelfNestedScrollView(Context context) {
        this(context, null);
    }

    public SelfNestedScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelfNestedScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        // The callback runs before super handles the event, so it sees the scroll position from
        // before this event.
        if (onScrollCallBack != null) {
            // A finger lift or a cancelled gesture counts as the end. Every other touch event,
            // including ACTION_DOWN, reports onScrolling, and fling movement after the lift is
            // never reported.
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                onScrollCallBack.onScrollEnd();
            } else {
                onScrollCallBack.onScrolling();
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollCallBack(OnScrollCallBack onScrollCallBack) {
        this.onScrollCallBack = onScrollCallBack;
    }

    public interface OnScrollCallBack {
        void onScrolling();

        void onScrollEnd();
    }

}
