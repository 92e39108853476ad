/*
 * A FrameLayout holding a ViewPager2 that fills it, reporting page positions to
 * PageSelectedListeners and letting chosen views keep touch gestures. Each constructor runs
 * initPager, which builds and adds the pager and hands it an anonymous ViewPager2.e whose one-int
 * a override loops over pageListeners. setOrientation, setAdapter and setUserInputEnabled only
 * forward to the pager. On each down event, onInterceptTouchEvent tests touchExemptViews and sets
 * the pager's setNeedInterceptTouchEvent flag for that gesture.
 */
package com.alibaba.android.slide.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.slide.adapter.SlideVideoAdapter;
import com.alibaba.android.slide.pager2.ViewPager2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 滑动卡片容器
 */
public class SlideContainerView extends FrameLayout {

    //进行滑动的viewpager控件
    public ViewPager2 pager;
    //监听器
    public List<PageSelectedListener> pageListeners = new ArrayList<>(2);

    /**
     * 该列表内添加的view，按下位置在其可见区域内时，容器不拦截手势
     */
    public List<View> touchExemptViews = new LinkedList<>();

    /**
     * 监听器，每次切换可以做数据加载和展示等具体动作
     */
    public static abstract class PageSelectedListener {
        /**
         * Empty by default, so a subclass overrides only this to act on the reported position.
         */
        public void onPageSelected(int currentIndex) {
        }
    }


    public SlideContainerView(Context context) {
        super(context);
        initPager();
    }

    public SlideContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPager();
    }

    public SlideContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPager();
    }

    public SlideContainerView(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPager();
    }

    /**
     * 初始化滑动卡片和回调监听器
     */
    private void initPager() {
        Context context = getContext();
        pager = new ViewPager2(context);
        //调用addivew接口，添加view
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        pager.a(new ViewPager2.e() {

            // Left empty, as is the three-argument a below; only the one-int a passes anything on.
            @Override
            public void b(int state) {

            }

            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public final void a(int position) {
                // Each listener gets the position in list order; changing pageListeners from
                // inside onPageSelected throws ConcurrentModificationException from this loop.
                for (PageSelectedListener listener : pageListeners) {
                    //通知监听器当前选中位置
                    listener.onPageSelected(position);
                }
            }
        });
    }

    /**
     * 设置滑动的方向orientation
     *
     * @param orientation orientation
     */
    public void setOrientation(int orientation) {
        pager.setOrientation(orientation);
    }

    /**
     * 设置adapter
     *
     * @param adapter adapter
     */
    public void setAdapter(SlideVideoAdapter adapter) {
        //传入adapter到适配器
        pager.setAdapter(adapter);
    }

    /**
     * 设置是否允许用户输入
     *
     * @param enable enable
     */
    public void setUserInputEnabled(boolean enable) {
        pager.setUserInputEnabled(enable);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Only down events decide, so the flag chosen here stays in force for the move and up
        // events of the same gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            for (View view : touchExemptViews) {
                Rect rect = new Rect();
                // Hidden views make getGlobalVisibleRect return false and never exempt; edges
                // count as inside, so with a rect from 0,800 to 1080,1000 a down at raw x 540, y
                // 1000 matches.
                if (view.getGlobalVisibleRect(rect)
                        && ev.getRawX() >= rect.left && ev.getRawX() <= rect.right && ev.getRawY() >= rect.top && ev.getRawY() <=
                                rect.bottom ) {
                    // 按下位置在豁免view的可见区域内时，不拦截事件
                    pager.setNeedInterceptTouchEvent(false);
                    // The first matching view ends the search; false means this container does not
                    // take the down event.
                    return false;
                }
            }
            // Reached when no view matched or the list is empty, restoring interception after an
            // earlier exempt gesture.
            pager.setNeedInterceptTouchEvent(true);
        }

        return super.onInterceptTouchEvent(ev);
    }

}
