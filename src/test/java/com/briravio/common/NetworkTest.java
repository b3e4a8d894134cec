/*
 * Checks the network layer the screens rest on, mostly by running its pieces directly. It covers
 * the token and language headers the stub server receives and the sample screen falling back to
 * the HTTP cache while offline. It also covers the token interceptor's expiry event, the cache
 * interceptor's rewrite of Cache-Control, the envelope check of Retrofit replies, the download
 * manager's callbacks and the phone-number rule. The interceptor tests build their own
 * OkHttpClient whose last interceptor fakes the reply, so those requests never reach a server.
 */
package com.briravio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.briravio.aipaint.AppHost;
import com.briravio.aipaint.AppTest;
import com.briravio.common.base.sample.SampleActivity;
import com.briravio.common.base.sample.SampleDialog;
import com.briravio.common.download.DownloadListener;
import com.briravio.common.download.DownloadManager;
import com.briravio.common.event.TokenDisabledEvent;
import com.briravio.common.network.HttpCacheInterceptor;
import com.briravio.common.network.HttpTokenInterceptor;
import com.briravio.common.network.NetConstant;
import com.briravio.common.network.entity.BaseResp;
import com.briravio.common.utils.NetResponseCheckUtils;
import com.briravio.common.utils.PhoneNumberUtil;
import com.briravio.common.utils.SystemLanguageUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Jobs 22 and 23, and the network rules they rest on. */
public class NetworkTest extends AppTest {

    @Test
    public void requestsCarryTheTokenAndTheLanguage() {
        // After logging in, the most recent request the stub server saw carries the stored token
        // as it is in Authorization, and the system language code in Accept-Language.
        logIn();
        assertEquals(NetConstant.TOKEN, server.lastRequestHeader("Authorization"));
        assertEquals(SystemLanguageUtil.getCurrentLanguageCode(), server.lastRequestHeader("Accept-Language"));
    }

    @Test
    public void sampleScreenShowsTheApiAndOfflineTheCacheAnswers() {
        server.setSetting("sample_name", "第一条");
        SampleActivity first = AppHost.start(SampleActivity.class);
        AppHost.waitFor("the sample", () -> "第一条".equals(text(first, R.id.tv)));

        server.setSetting("sample_name", "第二条");
        ConnectivityManager connectivity = (ConnectivityManager) first.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, the next screen gets the first name from the HTTP cache, not the
        // second one now on the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SampleActivity offline = AppHost.start(SampleActivity.class);
        AppHost.waitFor("the cached sample", () -> "第一条".equals(text(offline, R.id.tv)));

        // Restoring the saved network info brings the fresh reply back.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        SampleActivity again = AppHost.start(SampleActivity.class);
        AppHost.waitFor("the new sample", () -> "第二条".equals(text(again, R.id.tv)));

        SampleDialog dialog = new SampleDialog(again);
        dialog.show();
        assertEquals("111111111111111111111111111111111", text(dialog.getWindow().getDecorView(), R.id.tv_oops));
    }

    /**
     * Collects every TokenDisabledEvent posted on the default bus. With EventBus's default posting
     * thread mode, it runs on the poster's thread, so the count can be read as soon as the call
     * returns.
     */
    public static class TokenEvents {
        final List<TokenDisabledEvent> received = new ArrayList<>();

        @Subscribe
        public void on(TokenDisabledEvent event) {
            received.add(event);
        }
    }

    /**
     * Runs one GET through the interceptor under test, followed by a final interceptor that
     * answers 200 with the given content type, optional Content-Encoding and body. The address is
     * therefore never contacted.
     */
    private static Response call(HttpTokenInterceptor interceptor, String contentType, String encoding, byte[] body) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(chain -> {
            Response.Builder response = new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body(ResponseBody.create(MediaType.parse(contentType), body));
            if (encoding != null) {
                response.header("Content-Encoding", encoding);
            }
            return response.build();
        }).build();
        return client.newCall(new Request.Builder().url("http://127.0.0.1/x").build()).execute();
    }

    @Test
    public void tokenInterceptorPostsOnlyForA60002TextReply() throws IOException {
        TokenEvents events = new TokenEvents();
        EventBus.getDefault().register(events);
        HttpTokenInterceptor interceptor = new HttpTokenInterceptor();
        String expired = "{\"code\":60002,\"message\":\"expired\"}";

        // A plain JSON reply with code 60002 posts one event, and the body can still be read whole
        // afterwards, so the interceptor must not consume it.
        Response response = call(interceptor, "application/json", null, expired.getBytes());
        assertEquals(1, events.received.size());
        assertEquals(expired, response.body().string());

        // None of these post: a different code, a body marked gzip whose bytes are not gzip, a
        // binary type whose first byte is made a control character, and text that is not JSON.
        call(interceptor, "application/json", null, "{\"code\":0}".getBytes());
        call(interceptor, "application/json", "gzip", expired.getBytes());
        byte[] binary = expired.getBytes();
        binary[0] = 0x01;
        call(interceptor, "application/octet-stream", null, binary);
        call(interceptor, "text/plain", null, "not json".getBytes());
        assertEquals(1, events.received.size());
    }

    @Test
    public void cacheInterceptorMakesEveryReplyStorableButKeepsAGivenAge() throws IOException {
        // Each pair is the Cache-Control the server sends (or none) and what the reply must carry
        // after the rewrite: the first four become public, max-age=0, and the last keeps
        // max-age=60.
        String[][] cases = {{null, "public, max-age=0"}, {"no-store", "public, max-age=0"},
                {"no-cache", "public, max-age=0"}, {"max-age=0", "public, max-age=0"}, {"max-age=60", "max-age=60"}};
        for (String[] c : cases) {
            String given = c[0];
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(HttpCacheInterceptor.REWRITE_RESPONSE_INTERCEPTOR)
                    .addInterceptor(chain -> {
                        Response.Builder response = new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                                .code(200).message("OK").body(ResponseBody.create(null, ""));
                        if (given != null) {
                            response.header("Cache-Control", given);
                        }
                        return response.build();
                    }).build();
            Response response = client.newCall(new Request.Builder().url("http://127.0.0.1/x").build()).execute();
            // String.valueOf makes the message of the first case the word null.
            assertEquals(String.valueOf(given), c[1], response.header("Cache-Control"));
        }
    }

    @Test
    public void responseCheckNeedsABodyThatSucceedsWithData() {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<BaseResp<String>>() { }.getType();
        // Code 1 counts as success. The third body has no data field, so Gson leaves data null,
        // and the check fails on it as it does on the refused code.
        BaseResp<String> good = gson.fromJson("{\"code\":1,\"msg\":\"ok\",\"data\":\"x\"}", type);
        BaseResp<String> failed = gson.fromJson("{\"code\":0,\"msg\":\"refused\",\"data\":\"x\"}", type);
        BaseResp<String> empty = gson.fromJson("{\"code\":1,\"msg\":\"ok\"}", type);
        assertTrue(NetResponseCheckUtils.checkResponseValid(retrofit2.Response.success(good)));
        assertFalse(NetResponseCheckUtils.checkResponseValid(retrofit2.Response.success(failed)));
        assertFalse(NetResponseCheckUtils.checkResponseValid(retrofit2.Response.success(empty)));
        // An HTTP error or a null response also fails. The tip is the body's msg when there is a
        // body, else the fixed network-error text.
        assertFalse(NetResponseCheckUtils.checkResponseValid(retrofit2.Response.error(500, ResponseBody.create(null, ""))));
        assertFalse(NetResponseCheckUtils.checkResponseValid(null));
        assertEquals("refused", NetResponseCheckUtils.getNetErrorTip(retrofit2.Response.success(failed)));
        assertEquals("网络异常,请重试", NetResponseCheckUtils.getNetErrorTip(retrofit2.Response.<BaseResp<String>>error(500, ResponseBody.create(null, ""))));
    }

    /**
     * Records the download callbacks in order. The methods are synchronized because the test
     * thread polls ended while the callbacks may come from the download's own thread.
     */
    private static class Recorder implements DownloadListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public synchronized void onStart() {
            calls.add("start");
        }

        @Override
        public synchronized void onProgress(int progress) {
            // Only 100% is kept, so the list does not depend on how many progress steps a download
            // reports.
            if (progress == 100) {
                calls.add("100%");
            }
        }

        @Override
        public synchronized void onFinish(String path) {
            calls.add("finish " + path);
        }

        @Override
        public synchronized void onFail(String errorInfo) {
            calls.add("fail " + errorInfo);
        }

        @Override
        public synchronized void onFileExisted(String path) {
            calls.add("existed " + path);
        }

        /**
         * Ended once the last entry is a finish, fail or existed, that is, neither start nor 100%;
         * an empty list has not ended.
         */
        synchronized boolean ended() {
            return !calls.isEmpty() && !calls.get(calls.size() - 1).equals("start") && !calls.get(calls.size() - 1).equals("100%");
        }
    }

    @Test
    public void downloadsRetryThenFailOrRenameTheFinishedFile() throws IOException {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("Download");
        File existing = new File(dir, "existing.apk");
        Files.write(existing.toPath(), new byte[]{1});
        Recorder found = new Recorder();
        // An existing target is reported during the call itself, so the first entry is read
        // without waiting.
        DownloadManager.INSTANCE.downloadFile(server.baseUrl() + "/files/none.apk", existing.getPath(), 2, found);
        assertEquals("existed " + existing.getPath(), found.calls.get(0));

        Recorder missing = new Recorder();
        // There is no none.apk on the stub server; the manager reports exactly one failure with
        // this message and never calls onStart.
        DownloadManager.INSTANCE.downloadFile(server.baseUrl() + "/files/none.apk", new File(dir, "none.apk").getPath(), 2, missing);
        AppHost.waitFor("the failure", missing::ended);
        assertEquals(List.of("fail ResponseBody is Null!"), missing.calls);

        post("/api/v1/sd/versionUpgrade", "");
        String name = "AiPaint_" + server.setting("version_name") + ".apk";
        File target = new File(dir, name);
        Recorder fetched = new Recorder();
        DownloadManager.INSTANCE.downloadFile(server.baseUrl() + "/files/" + name, target.getPath(), 2, fetched);
        AppHost.waitFor("the download", fetched::ended);
        // A good download reports start, reaches 100%, finishes at the target path with the
        // server's apk_bytes, and leaves no file with the .downloading suffix behind.
        assertEquals(List.of("start", "100%", "finish " + target.getPath()), fetched.calls);
        assertEquals(Long.parseLong(server.setting("apk_bytes")), target.length());
        assertFalse(new File(target.getPath() + ".downloading").exists());
    }

    @Test
    public void phoneNumbersAreElevenDigitsFromOneOneOnOrListed() {
        assertTrue(PhoneNumberUtil.isMobile("13812345678"));
        assertTrue(PhoneNumberUtil.isMobile("19912345678"));
        // 10000000001 and the nine-digit 158000000 pass although they break the
        // eleven-digits-from-11 rule, as exceptions to it. 10012345678, ten digits, a leading 2,
        // empty and null all fail.
        assertTrue(PhoneNumberUtil.isMobile("10000000001"));
        assertTrue(PhoneNumberUtil.isMobile("158000000"));
        assertFalse(PhoneNumberUtil.isMobile("10012345678"));
        assertFalse(PhoneNumberUtil.isMobile("1381234567"));
        assertFalse(PhoneNumberUtil.isMobile("23812345678"));
        assertFalse(PhoneNumberUtil.isMobile(""));
        assertFalse(PhoneNumberUtil.isMobile(null));
    }
}
