/*
 * Drives the remote settings fetch against two local URLs: a closed port and an in-process HTTP
 * server that answers every path with force_no_ads=true. The private static URL array is swapped
 * through reflection and restored in finally. The test expects the flag to be set and the server
 * to see exactly one request. A second load on the same day makes no request, and later ad calls
 * add no log lines under the channel tag.
 */
package com.ixrilor.mufaQS.lib;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The remote control, served from this machine: the first URL is a closed port, the second a
 * server the test starts.
 */
public class SelfCtrUtilTest extends AppTest {

    @Test
    public void forceNoAdsStopsEveryAdCallForTheRestOfTheDay() throws Exception {
        final List<String> paths = Collections.synchronizedList(new ArrayList<String>());
        // Port 0 lets the system pick a free port, which getAddress() reads back when the second
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            byte[] body = "force_no_ads=true\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Field urls = SelfCtrUtil.class.getDeclaredField("remoate_urls");
        urls.setAccessible(true);
        Object shipped = urls.get(null);
        urls.set(null, new String[]{"http://127.0.0.1:9/%s.properties",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/%s.properties"});
        try {
            String saved = PrefUtil.keyOfToday("force_no_ads_daily");
            PrefUtil.saveValue(activity, PrefUtil.keyOfToday("need_today_load_remoate_"), true);
            SelfCtrUtil.loadRemoteValues(activity.getApplication());
            // Polls every 50 ms for at most 200 tries, about 10 seconds, until today's saved key
            // turns true, since the test treats the load as asynchronous.
            for (int i = 0; i < 200 && !PrefUtil.getValue(activity, saved, false); i++) {
                Thread.sleep(50);
            }
            assertTrue(SelfCtrUtil.forceNoads);
            assertEquals(Collections.singletonList("/" + SelfCtrUtil.pkgName + ".properties"), paths);

            // With the flag cleared, the second load is expected to restore it from what was saved
            // today, and the path count staying at 1 shows it made no request.
            SelfCtrUtil.forceNoads = false;
            SelfCtrUtil.loadRemoteValues(activity.getApplication());
            assertTrue(SelfCtrUtil.forceNoads);
            assertEquals(1, paths.size());
            CraftUtil.postShowBanner();
            CraftUtil.postShowInter();
            CraftUtil.postShowVedio();
            CraftUtil.postLoadAds(com.ixrilor.mufaQS.lib.api.AdsType.All, 0);
            int channelCalls = logs("huawei_ad").size();
            idle(600);
            assertEquals(channelCalls, logs("huawei_ad").size());
        } finally {
            urls.set(null, shipped);
            server.stop(0);
        }
    }
}
