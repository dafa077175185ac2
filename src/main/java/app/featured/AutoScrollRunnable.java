/*
 * Auto-advances the featured slider: each run steps the adapter's shared counter, smooth-scrolls
 * its RecyclerView there and reposts itself after 9000 ms, or removes its own callbacks once there
 * is no view or no items.
 */
package app.featured;

public final class AutoScrollRunnable implements Runnable {

    public final FeaturedAdapter slider;

    public AutoScrollRunnable(FeaturedAdapter detailsHost) {
        this.slider = detailsHost;
    }

    @Override
    public void run() {
        FeaturedAdapter host = this.slider;
        if (host.recyclerView != null && host.getItemCount() > 0) {
            // advance to the next item, wrapping back to the first one
            FeaturedAdapter host2 = this.slider;
            host2.counter++;
            // With 3 items and counter 2, the increment gives 3, which resets to 0.
            if (this.slider.counter >= this.slider.getItemCount()) {
                this.slider.counter = 0;
            }
            FeaturedAdapter host3 = this.slider;
            host3.recyclerView.smoothScrollToPosition(host3.counter);
            this.slider.handler.postDelayed(this, 9000L);
            return;
        }
        this.slider.handler.removeCallbacks(this);
    }
}
