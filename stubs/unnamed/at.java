package unnamed;

/**
 * Stand-in for the player library's player (see o20).
 */
public abstract class at {

    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;

    public abstract void stop();
}
