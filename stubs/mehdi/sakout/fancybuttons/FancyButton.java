// Stand-in for the FancyButtons library (not served here): a plain button whose text can take a
// font from assets/fonts.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Extends Button here, whereas the real FancyButton is a LinearLayout.
 */
public class FancyButton extends Button {
    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomTextFont(String fontName) {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName));
    }
}
