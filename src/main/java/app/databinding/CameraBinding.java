/*
 * Holds final references to the views of a camera screen so callers can reach them without view
 * lookups; a concrete subclass finds the views and hands them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.StkTextView;

public abstract class CameraBinding extends ViewDataBinding {
  public final CameraView cameraView;

  public final ImageView ivBack;

  public final ImageView ivReversal;

  public final ImageView videoShot;

  public final StkTextView recordTime;

  /**
   * Field names differ from some parameter names: ivVideoShot lands in videoShot and tvRecordTime
   * in recordTime.
   */
  public CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView ivBack, ImageView ivReversal, ImageView ivVideoShot,
      StkTextView tvRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.ivReversal = ivReversal;
    this.videoShot = ivVideoShot;
    this.recordTime = tvRecordTime;
  }
}
