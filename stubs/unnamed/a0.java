// Stand-in for the compat library's activity base class: a plain Activity.
package unnamed;

import android.app.Activity;

public class a0 extends Activity {
}
