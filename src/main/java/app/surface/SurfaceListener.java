package app.surface;

import android.view.Surface;

/**
 * Lifecycle callbacks for an android Surface, from becoming available through size changes and
 * updates to destruction.
 */
public interface SurfaceListener {
    /** Called when a {@link Surface} is available. */
    public void onSurfaceAvailable(Surface surface);

    /** Called when the {@link Surface}'s size changed. */
    public void onSurfaceSizeChanged(Surface surface, int width, int height);

    /** Called when a {@link Surface} is being destroyed. */
    public boolean onSurfaceDestroyed(Surface surface);

    public void onSurfaceUpdated(Surface surface);
}
