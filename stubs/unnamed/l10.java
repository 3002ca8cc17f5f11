package unnamed;

/**
 * Stand-in for the player library's track selector (see o20).
 */
public class l10 {

    public l10(j10.a trackSelectionFactory) {
    }
}
