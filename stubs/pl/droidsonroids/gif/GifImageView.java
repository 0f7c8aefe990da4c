// Stand-in for the GIF library's image view (a library no reachable registry serves as a jar):
// a plain ImageView.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
