package loader;

/**
 * The episode screen's injected loader (EpisodeDetailsActivity.loader), handed as a whole to the
 * repository when CallbackDispatcher's default run saves the screen's record
 * (ItemRepository.load). No caller reads a member of it.
 */
public class MediaLoader {
}
