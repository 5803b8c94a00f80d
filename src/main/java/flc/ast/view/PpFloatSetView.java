/*
 * Settings overlay window. createContentView wires the seek bars, colour group and line list to
 * TpSettingManager. show loads the current values into those controls and starts observing the
 * saved lines, and hide stops observing. The observer copies each emitted list into both
 * mTaiciBeans and the adapter, so a list position points to the same TaiciBean.
 */
package flc.ast.view;

import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.jjttj.player.R;
import com.valtaza.teleprompter.lib.TpSettingManager;
import com.valtaza.teleprompter.lib.db.TaiciBean;
import com.valtaza.teleprompter.lib.db.TaiciDbHelper;

import java.util.ArrayList;
import java.util.List;

import databinding.FloatTpSetViewBinding;
import databinding.LayoutTpAdjustBinding;
import stark.common.basic.floating.BaseFloatView;
import stark.common.basic.utils.DensityUtil;

/**
 * The teleprompter's settings overlay: font size, font colour, scroll speed and the saved line
 * shown, all through TpSettingManager.
 */
public class PpFloatSetView extends BaseFloatView {
    /**
     * Seek bar progress 0 maps to this size, so size = progress + 12; for example, progress 12
     * gives 24.
     */
    private static final int MIN_FONT_SIZE = 12;

    private FloatTpSetViewBinding mDataBinding;
    /**
     * Kept in the same order as the adapter's titles, so a clicked position picks the right bean.
     */
    private final List<TaiciBean> mTaiciBeans = new ArrayList<>();
    private ArrayAdapter<String> mLineAdapter;
    private LiveData<List<TaiciBean>> mTaiciData;
    private final Observer<List<TaiciBean>> mTaiciObserver = beans -> {
        mTaiciBeans.clear();
        mTaiciBeans.addAll(beans);
        mLineAdapter.clear();
        for (TaiciBean bean : beans) {
            mLineAdapter.add(bean.getTitle());
        }
        // Marks the selected line again against the new list, because its position may have moved.
        checkSelLine();
    };

    @Override
    public View createContentView() {
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.float_tp_set_view, null, false);
        mDataBinding.ivClose.setOnClickListener(v -> hide());
        LayoutTpAdjustBinding adjust = mDataBinding.layoutAdjust;
        SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // One listener serves both bars; any bar other than sbSize is treated as the speed
                // bar.
                if (seekBar == adjust.sbSize) {
                    // This also runs for the setProgress calls in show (with fromUser false),
                    // which writes the same value back to the manager.
                    adjust.tvSize.setText(mContext.getString(R.string.tp_font_size_fmt, progress + MIN_FONT_SIZE));
                    TpSettingManager.getInstance().setFontSize(progress + MIN_FONT_SIZE);
                } else {
                    // Speed progress 0 maps to 1, so progress 2 gives speed 3.
                    adjust.tvSpeed.setText(mContext.getString(R.string.tp_speed_fmt, progress + 1));
                    TpSettingManager.getInstance().setScrollSpeed(progress + 1);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        adjust.sbSize.setOnSeekBarChangeListener(seekListener);
        adjust.sbSpeed.setOnSeekBarChangeListener(seekListener);
        adjust.rgColor.setOnCheckedChangeListener((group, checkedId) -> {
            // clearCheck reports NO_ID. Otherwise the checked button's tag, its colour string, is
            // applied.
            if (checkedId != View.NO_ID) {
                TpSettingManager.getInstance().setFontColor((String) group.findViewById(checkedId).getTag());
            }
        });
        mLineAdapter = new ArrayAdapter<>(mContext, R.layout.tp_item_line);
        ListView lvLine = mDataBinding.layoutChgTc.lvLine;
        lvLine.setAdapter(mLineAdapter);
        lvLine.setOnItemClickListener((parent, view, position, id) ->
                TpSettingManager.getInstance().setSelTaiciBean(mTaiciBeans.get(position)));
        return mDataBinding.getRoot();
    }

    @Override
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Overlay type, so the window draws over other apps; this requires the draw-over-apps
        // permission.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        // Not focusable and not touch-modal: touches outside the window go to whatever lies below
        // it, and the window takes no key input.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.CENTER;
        params.format = PixelFormat.TRANSPARENT;
        // 80% of DensityUtil.getWith's value; for example, 1080 gives 864.
        params.width = (int) (DensityUtil.getWith(mContext) * 0.8f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }

    @Override
    public void show() {
        super.show();
        TpSettingManager manager = TpSettingManager.getInstance();
        LayoutTpAdjustBinding adjust = mDataBinding.layoutAdjust;
        // Reverses the seek bar mapping, so a font size of 24 becomes progress 12.
        adjust.sbSize.setProgress(manager.getFontSize() - MIN_FONT_SIZE);
        adjust.sbSpeed.setProgress(manager.getScrollSpeed() - 1);
        // Radio buttons carry their colour string as a tag. A colour with no matching button
        // leaves the group unchanged.
        View color = adjust.rgColor.findViewWithTag(manager.getFontColor());
        if (color != null) {
            adjust.rgColor.check(color.getId());
        }
        // Subscribes once per show and hide pair. observeForever has no lifecycle to end it, so
        // hide must remove the observer.
        if (mTaiciData == null) {
            mTaiciData = TaiciDbHelper.getTaiciBeans();
            mTaiciData.observeForever(mTaiciObserver);
        }
        // Refreshes the mark even when no new list arrives, for example when the selection changed
        // but the list stayed the same.
        checkSelLine();
    }

    @Override
    public void hide() {
        super.hide();
        if (mTaiciData != null) {
            mTaiciData.removeObserver(mTaiciObserver);
            mTaiciData = null;
        }
    }

    /** Marks the saved line whose text is on the main overlay. */
    private void checkSelLine() {
        TaiciBean sel = TpSettingManager.getInstance().getSelTaiciBean();
        ListView lvLine = mDataBinding.layoutChgTc.lvLine;
        // Clears first, so no row stays marked when nothing matches.
        lvLine.clearChoices();
        // Matches by content, not identity, so a bean reloaded from the database still matches.
        // Only the first match is marked.
        for (int i = 0; sel != null && i < mTaiciBeans.size(); i++) {
            if (TextUtils.equals(mTaiciBeans.get(i).getContent(), sel.getContent())) {
                lvLine.setItemChecked(i, true);
                break;
            }
        }
    }
}

