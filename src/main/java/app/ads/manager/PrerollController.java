package app.ads.manager;

import app.ads.view.AdContainer;

/**
 * The ad before the content, shown in its container while active.
 */
public class PrerollController {

    public final AdContainer container;

    /** Whether the pre-roll is still to be played. */
    public boolean active = true;

    public PrerollController(AdContainer container) {
        this.container = container;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
