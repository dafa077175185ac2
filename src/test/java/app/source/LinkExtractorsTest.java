package app.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.cast.CastPlayerHelper;
import app.model.Link;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.StringRequestListener;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The host extractors on pages that the API stand-in serves, fetched as the app fetches them. */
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

    private void fetch(String page, StringRequestListener extractor) throws InterruptedException {
        new ANRequest<>(new ANRequest.GetRequestBuilder<>(server.hostUrl() + page)).getAsString(extractor);
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (links == null && !failed && System.nanoTime() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void everySourceOfAnHtml5PageIsANormalLink() throws Exception {
        fetch("video.html", new HtmlSourceCallback(callback));
        assertEquals(2, links.size());
        assertEquals(server.hostUrl() + "sample.mp4", links.get(0).url);
        assertEquals(server.hostUrl() + "sample.mp4#t=5", links.get(1).url);
        assertEquals("Normal", links.get(1).quality);
        assertFalse(multiQuality);
    }

    @Test
    public void aPackedPlayerScriptIsUnpackedToItsStream() throws Exception {
        fetch("packed.html", new EvalScriptCallback(callback));
        assertEquals(1, links.size());
        assertEquals("https://cdn.localhost/hls/master.m3u8", links.get(0).url);
    }

    @Test
    public void aSourcesListBecomesQualitiesHighestFirst() throws Exception {
        fetch("sources.json", new JsonDataCallback(callback));
        assertTrue(multiQuality);
        assertEquals("1080p", links.get(0).quality);
        assertEquals("480p", links.get(2).quality);
        assertEquals(server.hostUrl() + "sample-1080.mp4", links.get(0).url);
    }

    @Test
    public void aPageWithoutSourcesOrAMissingPageIsAnError() throws Exception {
        fetch("packed.html", new HtmlSourceCallback(callback));
        assertTrue(failed);
        failed = false;
        fetch("gone.html", new EvalScriptCallback(callback));
        assertTrue(failed);
    }
}
