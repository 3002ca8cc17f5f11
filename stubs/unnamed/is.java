package unnamed;

import android.content.Context;

/**
 * Stand-in for the player library's renderers factory (see o20).
 */
public class is {

    public is(Context context) {
    }
}
