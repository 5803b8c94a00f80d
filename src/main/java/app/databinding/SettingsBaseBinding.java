package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the settings page binding (no screen reads its views, so it keeps no fields).
 * Subclasses pass the views in this parameter order.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

    public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAbout, ImageView ivFeedback, ImageView ivPolicy, ImageView ivSetting
        , ImageView ivUserAgreement, RelativeLayout rlEvent1, RelativeLayout rlEvent5, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
