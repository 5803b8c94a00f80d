/*
 * Holds the nine views of an edit screen as public final fields, filled once through the
 * constructor by a subclass that has already found each view in the inflated layout.
 * ViewDataBinding keeps the root and binding component, and nothing here changes after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class BaseEditBinding extends ViewDataBinding {

    public final EditText inputEdit;

    public final ImageView lineImage;

    public final StkTextView saveImage;

    public final StkTextView shootImage;

    public final RelativeLayout event1Layout;

    public final RelativeLayout event5Layout;

    public final TextView clearText;

    public final TextView countText;

    public final TextView titleText;

    /**
     * Arguments are stored by position, so the caller's order decides which field gets which view,
     * not any view id. saveImage and shootImage share a type, so swapping them still compiles.
     */
    public BaseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText inputEdit, ImageView lineImage, StkTextView saveImage,
                              StkTextView shootImage, RelativeLayout event1Layout,
                              RelativeLayout event5Layout, TextView clearText, TextView countText,
                              TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.lineImage = lineImage;
        this.saveImage = saveImage;
        this.shootImage = shootImage;
        this.event1Layout = event1Layout;
        this.event5Layout = event5Layout;
        this.clearText = clearText;
        this.countText = countText;
        this.titleText = titleText;
    }
}
