/*
 * Holds the fixed channel catalogue read by the channel screens and the tests: five channels whose
 * logo and stream addresses are built by appending a path to SERVER.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's channel list. Streams and logos are served from this machine.
 */
public class AppConstants {

    public static final String EXTRA_CHANNEL_ID = "channel_id";

    public static final String SERVER = "http://localhost:8080/";

    /**
     * Each entry passes the same number as channelId and id, and 1 as isLive; tests index into
     * this list, so its order matters.
     */
    public static ArrayList<Channel> allChannels = new ArrayList<>(Arrays.asList(
            new Channel(1, 1, "News 24", 1, SERVER + "logos/news24.png", SERVER + "live/news24/index.m3u8"),
            new Channel(2, 2, "Sports One", 1, SERVER + "logos/sportsone.png", SERVER + "live/sportsone/index.m3u8"),
            new Channel(3, 3, "Movie Box", 1, SERVER + "logos/moviebox.png", SERVER + "live/moviebox/index.m3u8"),
            new Channel(4, 4, "Kids Time", 1, SERVER + "logos/kidstime.png", SERVER + "live/kidstime/index.m3u8"),
            new Channel(5, 5, "Music Hits", 1, SERVER + "logos/musichits.png", SERVER + "live/musichits/index.m3u8")));
}
