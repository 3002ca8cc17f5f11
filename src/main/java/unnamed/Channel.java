package unnamed;

import java.io.Serializable;

/**
 * One channel. Serializable, since it travels to the player as an intent extra.
 */
public class Channel implements Serializable {

    public int channelId;
    public int id;
    public String name;
    public int isLive;
    public String logoUrl;
    public String streamUrl;

    public Channel(int channelId, int id, String name, int isLive, String logoUrl, String streamUrl) {
        this.channelId = channelId;
        this.id = id;
        this.name = name;
        this.isLive = isLive;
        this.logoUrl = logoUrl;
        this.streamUrl = streamUrl;
    }
}
