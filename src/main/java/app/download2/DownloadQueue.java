package app.download2;

import java.util.Deque;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedDeque;

/** Downloads waiting for a free slot (the running limit), first come first served. */
public final class DownloadQueue {
    public final Deque<UUID> ids = new ConcurrentLinkedDeque<>();

    public void push(UUID id) {
        if (!ids.contains(id)) {
            ids.addLast(id);
        }
    }

    public boolean remove(UUID id) {
        return ids.remove(id);
    }

    /** The next waiting download, or null. */
    public UUID pop() {
        return ids.pollFirst();
    }
}
