// Stand-in for the LayaAir JS bridge: there is no script engine, so RunJS only logs the
// script under tag "ConchJNI".
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
