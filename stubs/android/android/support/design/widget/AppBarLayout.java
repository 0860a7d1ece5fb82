/*
 * Stand-in for the support library's AppBarLayout (com.android.support:design), which the served
 * refresh-layout 2.0.5 kernel links to when a SmartRefreshLayout is attached (DesignUtil looks for
 * an AppBarLayout inside a CoordinatorLayout). The design library itself is not on the class path
 * (it drags in the whole support library); without this class every SmartRefreshLayout fails to
 * attach. A plain vertical LinearLayout that keeps its offset listeners.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * App bar: a vertical LinearLayout that reports its offset changes.
 */
public class AppBarLayout extends LinearLayout {

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    /** Told when the bar's vertical offset changes. */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.remove(listener);
    }
}
