package util;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

public class ViewStyler {
    /** Sets the text and paints it left to right from colour1 to colour2. */
    public static void apply(TextView view, String text, int colour1, int colour2) {
        view.setText(text);
        float width = view.getPaint().measureText(text);
        view.getPaint().setShader(new LinearGradient(0, 0, width, 0, colour1, colour2, Shader.TileMode.CLAMP));
        view.invalidate();
    }
}
