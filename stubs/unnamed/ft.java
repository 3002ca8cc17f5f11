package unnamed;

/**
 * Stand-in for the player library's player that the view shows (see ks).
 */
public class ft extends ks {

    public ft(is renderersFactory, l10 trackSelector, gs loadControl, Object drmSessionManager) {
    }
}
