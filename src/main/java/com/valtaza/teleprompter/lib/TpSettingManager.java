/*
 * A process-wide singleton holding the teleprompter display settings, which it loads from
 * TpPrefUtil on first access. Each setter ignores a value equal to the current one; otherwise it
 * stores the value, persists it through TpPrefUtil and notifies the single listener. The selected
 * TaiciBean is kept in memory only and is never persisted. The float size and position are
 * persisted, but no listener callback fires for them.
 */
package com.valtaza.teleprompter.lib;

import androidx.annotation.Keep;

import com.valtaza.teleprompter.lib.bean.FloatSizePos;
import com.valtaza.teleprompter.lib.db.TaiciBean;
import com.valtaza.teleprompter.lib.util.TpPrefUtil;

/**
 * 配置管理
 */
@Keep
public class TpSettingManager {


    public interface Listener {
        void onFontColorChanged(String color);

        void onFontSizeChanged(int fontSize);

        void onSpeedChanged(int speed);

        void onTaiciChanged(TaiciBean taiciBean);
    }

    private static TpSettingManager sInstance;

    //字体大小
    private int fontSize;

    private String fontColor;

    //滚动速度
    private int scrollSpeed;

    private FloatSizePos sizePos;

    private TaiciBean selTaiciBean;
    /**
     * Holds only one listener: setListener replaces the previous one, and null turns notifications
     * off.
     */
    private Listener listener;

    private TpSettingManager() {
        fontSize = TpPrefUtil.getFontSize();
        fontColor = TpPrefUtil.getFontColor();
        scrollSpeed = TpPrefUtil.getScrollSpeed();
        sizePos = TpPrefUtil.getMainFloatSizePos();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; the constructor reads
     * every stored preference at that point.
     */
    public static synchronized TpSettingManager getInstance() {
        if (sInstance == null) {
            sInstance = new TpSettingManager();
        }
        return sInstance;
    }

    private void notifyFontColorChanged(String fontColor) {
        if (listener != null) {
            listener.onFontColorChanged(fontColor);
        }
    }

    private void notifyFontSizeChanged(int fontSize) {
        if (listener != null) {
            listener.onFontSizeChanged(fontSize);
        }
    }

    private void notifySpeedChanged(int speed) {
        if (listener != null) {
            listener.onSpeedChanged(speed);
        }
    }

    private void notifyTaiciChanged(TaiciBean taiciBean) {
        if (listener != null) {
            listener.onTaiciChanged(taiciBean);
        }
    }

    public String getFontColor() {
        return fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getScrollSpeed() {
        return scrollSpeed;
    }

    public TaiciBean getSelTaiciBean() {
        return selTaiciBean;
    }

    public FloatSizePos getSizePos() {
        return sizePos;
    }

    public void setFontColor(String fontColor) {
        if (this.fontColor.equals(fontColor)) {
            return;
        }
        // The field is updated before the save and the callback, so a listener calling
        // getFontColor already sees the new value.
        this.fontColor = fontColor;
        TpPrefUtil.saveFontColor(fontColor);
        notifyFontColorChanged(fontColor);
    }

    public void setFontSize(int fontSize) {
        if (this.fontSize == fontSize) {
            return;
        }
        this.fontSize = fontSize;
        TpPrefUtil.saveFontSize(fontSize);
        notifyFontSizeChanged(fontSize);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setScrollSpeed(int scrollSpeed) {
        if (this.scrollSpeed == scrollSpeed) {
            return;
        }
        this.scrollSpeed = scrollSpeed;
        TpPrefUtil.saveScrollSpeed(scrollSpeed);
        notifySpeedChanged(scrollSpeed);
    }

    public void setSelTaiciBean(TaiciBean taiciBean) {
        // While nothing is selected, any argument is stored and notified, including null; passing
        // null again while null is selected notifies again.
        if (selTaiciBean != null && selTaiciBean.equals(taiciBean)) {
            return;
        }
        this.selTaiciBean = taiciBean;
        notifyTaiciChanged(taiciBean);
    }

    public void setSizePos(FloatSizePos sizePos) {
        // Only persisted; unlike the other setters, this one has no listener callback.
        if (this.sizePos != null && this.sizePos.equals(sizePos)) {
            return;
        }
        this.sizePos = sizePos;
        TpPrefUtil.saveMainFloatSizePos(sizePos);
    }
}
