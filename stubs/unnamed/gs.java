package unnamed;

/**
 * Stand-in for the player library's load control (see o20).
 */
public class gs {
}
