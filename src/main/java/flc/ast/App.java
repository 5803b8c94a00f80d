/*
 * At process start, sets up the utility library and puts a VideoConverter into FormatServiceHolder
 * for later conversions.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.video.VideoConverter;
import provider.FormatServiceHolder;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        FormatServiceHolder.service = new VideoConverter(this);
    }
}
