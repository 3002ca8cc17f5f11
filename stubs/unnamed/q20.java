package unnamed;

/**
 * Stand-in for the player library's HTTP data-source factory (see o20): it keeps the user agent.
 */
public class q20 {

    public String userAgent;

    public q20(String userAgent, Object listener, int connectTimeoutMillis, int readTimeoutMillis,
               boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
    }
}
