package app.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.cast.CastPlayerHelper;
import app.model.Link;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The link resolver on pages that the API stand-in's hosts serve, called as the episode choosers call it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkExtractorsTest {
    private ApiServer server;
    private ArrayList<Link> links;
    private Boolean multiQuality;
    private boolean failed;

    private final CastPlayerHelper.CastCallback callback = new CastPlayerHelper.CastCallback() {
        @Override
        public void onSuccess(ArrayList<Link> found, boolean multi) {
            links = found;
            multiQuality = multi;
        }

        @Override
        public void onError() {
            failed = true;
        }
    };

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(ApiServer.defaultDataDir()).start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Hands a page of the stand-in's hosts to the resolver, as the episode choosers do, and waits for its answer. */
    private void resolve(String page) throws InterruptedException {
        CastPlayerHelper resolver = new CastPlayerHelper(RuntimeEnvironment.getApplication());
        resolver.callback = callback;
        resolver.resolve(server.hostUrl() + page);
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (links == null && !failed && System.nanoTime() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aHostPageGivesItsFirstSourceAsANormalLink() throws Exception {
        resolve("video.html");
        assertEquals(1, links.size());
        assertEquals(server.hostUrl() + "sample.mp4", links.get(0).url);
        assertEquals("Normal", links.get(0).quality);
        assertFalse(multiQuality);
    }

    @Test
    public void aVuploadPageGivesItsPlayersFile() throws Exception {
        resolve("vupload/embed.html");
        assertEquals(1, links.size());
        assertEquals(server.hostUrl() + "vupload/v.mp4", links.get(0).url);
    }

    @Test
    public void aMissingPageIsAnError() throws Exception {
        resolve("gone.html");
        assertTrue(failed);
    }
}
