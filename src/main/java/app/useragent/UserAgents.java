package app.useragent;

import app.network.UserAgentProvider;

/** User agents a download can be sent with; the first is the fallback when the device gives none. */
public final class UserAgents {
    public static final class UserAgent {
        public final String userAgent;

        public UserAgent(String userAgent) {
            this.userAgent = userAgent;
        }
    }

    public static final UserAgent[] agents = {new UserAgent(UserAgentProvider.getUserAgent())};

    private UserAgents() {
    }
}
