/*
 * A started service that shows a floating PpFloatMainView while it runs. onCreate builds the view
 * once, attaches a TpFloatListener that holds this service, and shows it, and onDestroy hides it
 * again. onBind returns null, so the service can only be started, not bound.
 */
package com.valtaza.teleprompter.lib;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import flc.ast.view.PpFloatMainView;

import listener.TpFloatListener;

public class TpFloatService extends Service {

    public PpFloatMainView floatMainView;

    public static final int STATE_IDLE = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        if (floatMainView == null) {
            floatMainView = new PpFloatMainView();
            floatMainView.setListener(new TpFloatListener(this));
        }
        floatMainView.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatMainView != null) {
            floatMainView.hide();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
