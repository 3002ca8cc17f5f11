package unnamed;

/**
 * Stand-in for the player library's adaptive track selection (see o20).
 */
public class j10 {

    /** The track-selection factory. */
    public static class a {

        public a(o20 bandwidthMeter) {
        }
    }
}
