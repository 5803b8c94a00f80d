package listener;

import android.app.Service;

import flc.ast.view.PpFloatMainView;

/**
 * Closing the float window stops the service that shows it.
 */
public class TpFloatListener implements PpFloatMainView.CloseListener {
    private final Service service;

    public TpFloatListener(Service service) {
        this.service = service;
    }

    @Override
    public void onClose() {
        service.stopSelf();
    }
}
