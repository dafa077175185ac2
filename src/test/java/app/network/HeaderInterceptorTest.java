package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The headers that the API clients' interceptors put on a request, as the server receives them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HeaderInterceptorTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private RecordedRequest send(HeaderInterceptor interceptor) throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        Request request = new Request.Builder().url(server.url("/api/settings/x")).header("Authorization", "Bearer t").build();
        client.newCall(request).execute().close();
        return server.takeRequest();
    }

    @Test
    public void clientHeadersNameTheAppAndItsAgent() throws Exception {
        RecordedRequest got = send(HeaderInterceptor.CLIENT_HEADERS);
        assertEquals("application/json", got.getHeader("Accept"));
        assertEquals("com.example.mediaviewer", got.getHeader("packagename"));
        assertEquals(UserAgentProvider.getUserAgent(), got.getHeader("User-Agent"));
        assertEquals("Bearer t", got.getHeader("Authorization"));
    }

    @Test
    public void acceptOnlyAddsAcceptAndKeepsTheRest() throws Exception {
        RecordedRequest got = send(HeaderInterceptor.ACCEPT_JSON);
        assertEquals("application/json", got.getHeader("Accept"));
        assertNull(got.getHeader("packagename"));
        assertEquals("Bearer t", got.getHeader("Authorization"));
        assertEquals("/api/settings/x", got.getPath());
    }
}
