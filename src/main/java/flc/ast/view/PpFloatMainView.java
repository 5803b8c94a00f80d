/*
 * Shows a floating teleprompter window over other apps, with a vertical panel, a horizontal panel
 * and a small collapsed bubble, all held in one data-binding layout. createContentView inflates
 * the layout, wires both panels and loads the current settings; createLayoutParams builds two
 * window parameter sets, a big one restored from the saved size and position (or defaulted) and a
 * small square docked at the right edge. Hide, rotate and bubble taps switch the inherited
 * mLayoutParams between the two sets and push the change with updateViewLayoutParams. While shown,
 * a settings listener pushes script text, font size, colour and speed into both panels, and move
 * and resize drags save the big window's size and position on release.
 */
package flc.ast.view;

import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.databinding.DataBindingUtil;

import com.jjttj.player.R;
import com.valtaza.teleprompter.lib.TpSettingManager;
import com.valtaza.teleprompter.lib.bean.FloatSizePos;
import com.valtaza.teleprompter.lib.db.TaiciBean;
import com.valtaza.teleprompter.lib.widget.AutoHScrollView;
import com.valtaza.teleprompter.lib.widget.AutoScrollView;

import stark.common.basic.floating.BaseFloatView;
import stark.common.basic.utils.DensityUtil;

import databinding.FloatTpViewBinding;

/**
 * The rotate, hide and bubble handlers share mShowFloatView and mLayoutParams, so whichever
 * parameter set was last assigned is the one that drags and resizes act on.
 */
@Keep
public class PpFloatMainView extends BaseFloatView {

    private FloatTpViewBinding mDataBinding;
    /**
     * Set on ACTION_DOWN over the bubble; the 500 ms timeout or a move beyond touch slop clears
     * it, and only if it is still true on ACTION_UP does the bubble expand.
     */
    private boolean isFloatSmallClicked = false;
    /**
     * Resize bounds set in initView: max width is the full screen width, min width 40% of that;
     * max height is 80% of screen height, min height 30% of that max. On a 1080x2400 screen: width
     * 432..1080, height 576..1920.
     */
    private int mMaxWidth;
    private int mMaxHeight;
    private int mMinWidth;
    private int mMinHeight;
    /**
     * Last raw pointer position, shared by all three touch handlers; each ACTION_MOVE overwrites
     * it, so deltas are per-event rather than from the gesture start.
     */
    private float touchX;
    private float touchY;
    private float touchSlop;
    /**
     * Points to the same object as the big parameters returned by createLayoutParams, so drags and
     * resizes on the big window change it directly, and clickFloatSmall restores those edits.
     */
    private WindowManager.LayoutParams mBigLayoutParams;
    private WindowManager.LayoutParams mSmallLayoutParams;
    private View mShowFloatView;
    private PpFloatSetView mFloatSetView;
    /**
     * Posted for 500 ms on each bubble ACTION_DOWN; if the finger is still down when it runs, the
     * gesture no longer counts as a tap.
     */
    private Runnable taskLongPress = new Runnable() {
        @Override
        public void run() {
            isFloatSmallClicked = false;
        }
    };

    public interface CloseListener {
        void onClose();
    }

    private CloseListener listener;

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    @Override
    public View createContentView() {
        // Inflated with no parent so the root can be handed back as the window content; initView
        // runs first so listeners and settings are in place before display.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.float_tp_view, null, false);
        initView();
        return mDataBinding.getRoot();
    }

    @Override
    public WindowManager.LayoutParams createLayoutParams() {
        // Saved size and position as written by saveFloatSizePos; null or empty falls back to
        // defaults below.
        FloatSizePos sizePos = TpSettingManager.getInstance().getSizePos();

        WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        // Not focusable and not touch-modal: the window takes no key focus and touches outside it
        // reach the app behind.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        mLayoutParams.format = PixelFormat.TRANSPARENT;
        // Defaults use mMaxWidth and mMaxHeight from initView, so they are only meaningful once
        // initView has run. Example on 1080x2400: width 864, height 0.6 × 1920 = 1152.
        if (sizePos == null || sizePos.isEmpty()) {
            mLayoutParams.width = (int) (mMaxWidth * 0.8f);
            mLayoutParams.height = (int) (mMaxHeight * 0.6f);
        } else {
            // Saved values are always in the vertical panel's width/height terms, because
            // saveFloatSizePos swaps them back when the horizontal panel is showing.
            mLayoutParams.width = sizePos.width;
            mLayoutParams.height = sizePos.height;
            mLayoutParams.x = sizePos.x;
            mLayoutParams.y = sizePos.y;
        }
        // This is the same object that is returned below, not a copy.
        mBigLayoutParams = mLayoutParams;

        mSmallLayoutParams = new WindowManager.LayoutParams();
        mSmallLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        mSmallLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // The bubble is square, with its side taken from a dimension resource.
        mSmallLayoutParams.width = mSmallLayoutParams.height =
                mContext.getResources().getDimensionPixelSize(R.dimen.tp_float_small_size);
        mSmallLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        mSmallLayoutParams.format = PixelFormat.TRANSPARENT;
        // With TOP|LEFT gravity, x and y are absolute: the bubble sits flush with the right edge
        // and is centred vertically. Example: screen 1080 wide, side 150, gives x 930.
        mSmallLayoutParams.x = DensityUtil.getWith(mContext) - mSmallLayoutParams.width;
        mSmallLayoutParams.y = (DensityUtil.getHeight(mContext) - mSmallLayoutParams.height) / 2;

        // The local variable shadows the inherited mLayoutParams field, so the caller receives the
        // big parameter set.
        return mLayoutParams;
    }

    @Override
    public void show() {
        // The listener is registered on every show and cleared with null in hide, so hidden
        // windows get no setting updates.
        super.show();
        TpSettingManager.getInstance().setListener(new TpSettingManager.Listener() {
            @Override
            public void onTaiciChanged(TaiciBean bean) {
                // Both panels always receive the same content, so rotating never shows stale text.
                mDataBinding.layoutMainV.tvContent.setText(bean.getContent());
                mDataBinding.layoutMainH.tvContent.setText(bean.getContent());
                //滚动需要复位
                AutoScrollView autoScrollView = mDataBinding.layoutMainV.scrollView;
                // A new script restarts at the top: the pending scrollTask is removed, playing is
                // cleared, and notifyPlayState lets the listener set in initMainV/initMainH switch
                // the icon back to play.
                autoScrollView.scrollTo(0, 0);
                autoScrollView.removeCallbacks(autoScrollView.scrollTask);
                autoScrollView.playing = false;
                autoScrollView.notifyPlayState();

                AutoHScrollView autoHScrollView = mDataBinding.layoutMainH.scrollView;
                autoHScrollView.scrollTo(0, 0);
                autoHScrollView.removeCallbacks(autoHScrollView.scrollTask);
                autoHScrollView.playing = false;
                autoHScrollView.notifyPlayState();
            }

            @Override
            public void onFontSizeChanged(int fontSize) {
                mDataBinding.layoutMainV.tvContent.setTextSize(fontSize);
                mDataBinding.layoutMainH.tvContent.setTextSize(fontSize);
            }

            @Override
            public void onSpeedChanged(int speed) {
                mDataBinding.layoutMainV.scrollView.setSpeed(speed);
                mDataBinding.layoutMainH.scrollView.setSpeed(speed);
            }

            @Override
            public void onFontColorChanged(String color) {
                // Color.parseColor throws IllegalArgumentException if the colour string cannot be
                // parsed.
                mDataBinding.layoutMainV.tvContent.setTextColor(Color.parseColor(color));
                mDataBinding.layoutMainH.tvContent.setTextColor(Color.parseColor(color));
            }
        });
    }

    @Override
    public void hide() {
        super.hide();
        // The settings window is a separate float and would otherwise stay on screen after this
        // one hides.
        hideFloatSetView();
        TpSettingManager.getInstance().setListener(null);
    }

    private void initView() {
        // Platform distance in pixels a finger may move before a touch counts as a drag; used by
        // isTouchSlop.
        touchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();

        mMaxWidth = DensityUtil.getWith(mContext);
        mMinWidth = (int) (mMaxWidth * 0.4f);
        mMaxHeight = (int) (DensityUtil.getHeight(mContext) * 0.8);
        mMinHeight = (int) (mMaxHeight * 0.3f);

        // initMainV sets mShowFloatView to the vertical root, so the vertical panel is the one
        // restored first when the bubble is tapped.
        initMainV();
        initMainH();
        initFloatSmall();

        // Applies the same settings the show listener would push later, so the panels are correct
        // before any change arrives.
        updateAdjustSetContent();
    }

    private void initMainV() {
        mDataBinding.layoutMainV.ivClose.setOnClickListener(v -> clickClose());
        mDataBinding.layoutMainV.ivRotate.setOnClickListener(v -> clickRotate(true));
        mDataBinding.layoutMainV.ivSetting.setOnClickListener(v -> clickSetting());
        mDataBinding.layoutMainV.ivHide.setOnClickListener(v -> clickHide(true));
        mDataBinding.layoutMainV.ivPlay.setOnClickListener(v -> clickPlay(true));
        // Returning true keeps the whole gesture on this handle, so ACTION_MOVE and ACTION_UP
        // reach handleTransferTouch.
        mDataBinding.layoutMainV.ivMove
                .setOnTouchListener((v, event) -> {
                    handleTransferTouch(event);
                    return true;
                });
        mDataBinding.layoutMainV.ivScale
                .setOnTouchListener((v, event) -> {
                    handleScaleTouch(event);
                    return true;
                });
        // The scroll view reports play-state changes here, keeping the play/pause icon in step
        // with each panel's own playback.
        mDataBinding.layoutMainV.scrollView
                .setListener(isPlaying -> mDataBinding.layoutMainV.ivPlay
                        .setImageResource(isPlaying ? R.drawable.ic_tp_pause : R.drawable.ic_tp_play));

        mShowFloatView = mDataBinding.layoutMainV.getRoot();
    }

    private void initMainH() {
        mDataBinding.layoutMainH.ivClose.setOnClickListener(v -> clickClose());
        mDataBinding.layoutMainH.ivRotate.setOnClickListener(v -> clickRotate(false));
        mDataBinding.layoutMainH.ivSetting.setOnClickListener(v -> clickSetting());
        mDataBinding.layoutMainH.ivHide.setOnClickListener(v -> clickHide(false));
        mDataBinding.layoutMainH.ivPlay.setOnClickListener(v -> clickPlay(false));
        mDataBinding.layoutMainH.ivMove
                .setOnTouchListener((v, event) -> {
                    handleTransferTouch(event);
                    return true;
                });
        mDataBinding.layoutMainH.ivScale
                .setOnTouchListener((v, event) -> {
                    handleScaleTouch(event);
                    return true;
                });
        mDataBinding.layoutMainH.scrollView
                .setListener(isPlaying -> mDataBinding.layoutMainH.ivPlay
                        .setImageResource(isPlaying ? R.drawable.ic_tp_pause : R.drawable.ic_tp_play));
    }

    private void initFloatSmall() {
        // The bubble's touches both drag it and detect a tap; see handleSmallTouch.
        mDataBinding.viewFloatSmall.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return handleSmallTouch(event);
            }
        });
    }

    private void updateAdjustSetContent() {
        int fontSize = TpSettingManager.getInstance().getFontSize();
        mDataBinding.layoutMainV.tvContent.setTextSize(fontSize);
        mDataBinding.layoutMainH.tvContent.setTextSize(fontSize);
        String fontColor = TpSettingManager.getInstance().getFontColor();
        mDataBinding.layoutMainV.tvContent.setTextColor(Color.parseColor(fontColor));
        mDataBinding.layoutMainH.tvContent.setTextColor(Color.parseColor(fontColor));
        int speed = TpSettingManager.getInstance().getScrollSpeed();
        mDataBinding.layoutMainV.scrollView.setSpeed(speed);
        mDataBinding.layoutMainH.scrollView.setSpeed(speed);
        TaiciBean taiciBean = TpSettingManager.getInstance().getSelTaiciBean();
        // With no selected script the text views keep whatever the layout holds.
        if (taiciBean != null) {
            mDataBinding.layoutMainV.tvContent.setText(taiciBean.getContent());
            mDataBinding.layoutMainH.tvContent.setText(taiciBean.getContent());
        }
    }

    private boolean isTouchSlop(float move) {
        // Inclusive comparison: a move of exactly touchSlop pixels already counts as a drag.
        return Math.abs(move) >= touchSlop;
    }

    private void clickClose() {
        // The window is hidden, and its settings listener dropped, before the owner hears about
        // the close.
        hide();

        if (listener != null) {
            listener.onClose();
        }
    }

    private void clickPlay(boolean vertical) {
        // Only the tapped panel's scroll view toggles; the other panel keeps its own playing
        // state.
        if (vertical) {
            mDataBinding.layoutMainV.scrollView
                    .setPlaying(!mDataBinding.layoutMainV.scrollView.playing);
        } else {
            mDataBinding.layoutMainH.scrollView
                    .setPlaying(!mDataBinding.layoutMainH.scrollView.playing);
        }
    }

    private void clickSetting() {
        showFloatSetView();
    }

    private void clickHide(boolean vertical) {
        // Both panels are hidden, but mShowFloatView still records which one to bring back in
        // clickFloatSmall.
        mDataBinding.layoutMainV.getRoot().setVisibility(View.GONE);
        mDataBinding.layoutMainH.getRoot().setVisibility(View.GONE);
        mDataBinding.viewFloatSmall.setVisibility(View.VISIBLE);

        // The bubble is re-docked at the right-centre every time, so a position it was dragged to
        // earlier is not kept.
        mSmallLayoutParams.x = DensityUtil.getWith(mContext) - mSmallLayoutParams.width;
        mSmallLayoutParams.y = (DensityUtil.getHeight(mContext) - mSmallLayoutParams.height) / 2;
        // From here on, drags move the bubble, because handleSmallTouch edits mLayoutParams.
        mLayoutParams = mSmallLayoutParams;
        updateViewLayoutParams();
    }

    private void clickRotate(boolean vertical) {
        if (vertical) {
            mDataBinding.layoutMainV.getRoot().setVisibility(View.GONE);
            mShowFloatView = mDataBinding.layoutMainH.getRoot();
            mShowFloatView.setVisibility(View.VISIBLE);
            // The newly shown panel copies the old panel's view rotation.
            float rotation = mDataBinding.layoutMainV.getRoot().getRotation();
            mShowFloatView.setRotation(rotation);
        } else {
            mDataBinding.layoutMainH.getRoot().setVisibility(View.GONE);
            mShowFloatView = mDataBinding.layoutMainV.getRoot();
            mShowFloatView.setVisibility(View.VISIBLE);
            float rotation = mDataBinding.layoutMainH.getRoot().getRotation();
            mShowFloatView.setRotation(rotation);
        }
        // Width and height of the current parameters are swapped so the window matches the other
        // orientation. Example: 864x1152 becomes 1152x864. The swap is not clamped to the resize
        // bounds.
        int width = mLayoutParams.width;
        mLayoutParams.width = mLayoutParams.height;
        mLayoutParams.height = width;
        updateViewLayoutParams();
    }

    private void clickFloatSmall() {
        mDataBinding.viewFloatSmall.setVisibility(View.GONE);
        mShowFloatView.setVisibility(View.VISIBLE);
        // Restores the big parameters with whatever size and position the last drags gave them.
        mLayoutParams = mBigLayoutParams;
        updateViewLayoutParams();
    }

    private void showFloatSetView() {
        // Created lazily on first use and reused after that; hideFloatSetView does nothing before
        // then.
        if (mFloatSetView == null) {
            mFloatSetView = new PpFloatSetView();
        }
        mFloatSetView.show();
    }

    private void hideFloatSetView() {
        if (mFloatSetView != null) {
            mFloatSetView.hide();
        }
    }

    /**
     * Resize drag: each move adds the pointer delta to the window size, then clamps it to the
     * min/max bounds. Example: width 800, a move of +300 gives 1100, clamped to mMaxWidth 1080.
     * Any other action code is ignored.
     */
    private void handleScaleTouch(MotionEvent event) {
        float x, y;
        int newWidth, newHeight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getRawX();
                touchY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                x = event.getRawX() - touchX;
                y = event.getRawY() - touchY;
                // Reset the reference point after taking the delta so the next move adds only its
                // own step.
                touchX = event.getRawX();
                touchY = event.getRawY();
                newWidth = (int) (mLayoutParams.width + x);
                newHeight = (int) (mLayoutParams.height + y);
                mLayoutParams.width = newWidth;
                mLayoutParams.height = newHeight;
                if (newWidth < mMinWidth) {
                    mLayoutParams.width = mMinWidth;
                } else if (newWidth > mMaxWidth) {
                    mLayoutParams.width = mMaxWidth;
                }
                if (newHeight < mMinHeight) {
                    mLayoutParams.height = mMinHeight;
                } else if (newHeight > mMaxHeight) {
                    mLayoutParams.height = mMaxHeight;
                }
                updateViewLayoutParams();
                break;
            // The size is saved only on ACTION_UP; an ACTION_CANCEL ends the drag without saving.
            case MotionEvent.ACTION_UP:
                saveFloatSizePos();
                break;
        }
    }

    /**
     * Move drag for the big window. With TOP|CENTER_HORIZONTAL gravity, x is an offset from the
     * screen's horizontal centre and y is an offset from the top.
     */
    private void handleTransferTouch(MotionEvent event) {
        float x, y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getRawX();
                touchY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                x = event.getRawX() - touchX;
                y = event.getRawY() - touchY;
                // The compound assignment adds a float to an int field, so the fractional part of
                // each delta is dropped.
                mLayoutParams.x += x;
                touchX = event.getRawX();
                mLayoutParams.y += y;
                touchY = event.getRawY();
                updateViewLayoutParams();
                break;
            case MotionEvent.ACTION_UP:
                saveFloatSizePos();
                break;
        }
    }

    private boolean handleSmallTouch(MotionEvent event) {
        float x, y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getRawX();
                touchY = event.getRawY();
                isFloatSmallClicked = true;
                mDataBinding.viewFloatSmall.removeCallbacks(taskLongPress);
                // Any earlier pending timeout is removed first so only the current press can
                // cancel the tap.
                mDataBinding.viewFloatSmall.postDelayed(taskLongPress, 500);
                break;
            case MotionEvent.ACTION_MOVE:
                x = event.getRawX() - touchX;
                y = event.getRawY() - touchY;
                // Moving past the slop on either axis turns the gesture into a drag, yet smaller
                // moves still shift the bubble.
                if (isTouchSlop(x) || isTouchSlop(y)) {
                    //防误触
                    isFloatSmallClicked = false;
                }
                mLayoutParams.x += x;
                touchX = event.getRawX();
                mLayoutParams.y += y;
                touchY = event.getRawY();
                updateViewLayoutParams();
                break;
            case MotionEvent.ACTION_UP:
                // The pending timeout is cancelled so it cannot fire after the finger lifts.
                mDataBinding.viewFloatSmall.removeCallbacks(taskLongPress);
                if (isFloatSmallClicked) {
                    clickFloatSmall();
                }
                break;
        }
        // Every event is consumed, so the bubble receives the whole gesture.
        return true;
    }

    private void saveFloatSizePos() {
        FloatSizePos floatSizePos = new FloatSizePos();
        // The horizontal panel's window has swapped sides, so they are swapped back and the saved
        // values stay in vertical terms. Example: horizontal 1152x864 saves width 864, height
        // 1152.
        if (mDataBinding.layoutMainH.getRoot().getVisibility() == View.VISIBLE) {
            floatSizePos.width = mLayoutParams.height;
            floatSizePos.height = mLayoutParams.width;
        } else {
            floatSizePos.width = mLayoutParams.width;
            floatSizePos.height = mLayoutParams.height;
        }
        // x and y are saved as they are, so a restored window reappears at the same offset.
        floatSizePos.x = mLayoutParams.x;
        floatSizePos.y = mLayoutParams.y;
        TpSettingManager.getInstance().setSizePos(floatSizePos);
    }
}
