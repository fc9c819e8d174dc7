package adolf.tamilvoice.typing.custominputmethod;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

/**
 * The in-app keyboard that MainActivity shows over the bottom of the editor.
 */
public class CustomKeyboardView extends KeyboardView {

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showWithAnimation(Animation animation) {
        setVisibility(View.VISIBLE);
        startAnimation(animation);
    }
}
