// Stand-in for the stark.common app framework (not served by any registry): a view shown over other apps through the WindowManager.
package stark.common.basic.floating;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

public abstract class BaseFloatView {
    protected Context mContext = Utils.getApp();
    protected WindowManager.LayoutParams mLayoutParams;
    private final WindowManager mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    private View mContentView;
    private boolean mShowing;

    public abstract View createContentView();

    public abstract WindowManager.LayoutParams createLayoutParams();

    public void show() {
        if (mContentView == null) {
            mContentView = createContentView();
            mLayoutParams = createLayoutParams();
        }
        if (!mShowing) {
            mWindowManager.addView(mContentView, mLayoutParams);
            mShowing = true;
        }
    }

    public void hide() {
        if (mShowing) {
            mWindowManager.removeView(mContentView);
            mShowing = false;
        }
    }

    public void updateViewLayoutParams() {
        if (mShowing) mWindowManager.updateViewLayout(mContentView, mLayoutParams);
    }

    public boolean isShowing() {
        return mShowing;
    }
}
