// Part of the stub server (see StubServer): the account API. Users and tokens live in memory, so
// a restart of the server expires every login. SMS codes go to a stand-in gateway that prints
// them and keeps the last one per phone for tests.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class AccountBackend {
    static final int SUCCESS = 0;
    static final int UPLOAD_SUCCESS = 200;
    static final int TOKEN_DISABLED = 60002;
    static final int FAILED = 1;

    private final StubServer server;
    private final Random random = new Random();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private int nextUserId = 10001;
    private int nextUpload = 1;

    static class User {
        int id;
        String nickname;
        String image_url = "";
        String intro = "";
        String created_at;
    }

    AccountBackend(StubServer server) {
        this.server = server;
    }

    /** The stand-in SMS gateway: the last code sent to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return sentCodes.get(phone);
    }

    synchronized Integer userIdOf(String token) {
        User user = usersByToken.get(token);
        return user == null ? null : user.id;
    }

    static Map<String, Object> reply(int code, String message, Object data) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        reply.put("data", data);
        return reply;
    }

    synchronized Object handle(String path, HttpExchange exchange, byte[] body) {
        switch (path) {
            case "user/sendSms":
                return sendSms(StubServer.form(body).get("phone"));
            case "user/login":
                JsonObject request = StubServer.GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                return login(request.get("phone").getAsString(), request.get("code").getAsString());
            default:
                break;
        }
        User user = usersByToken.get(StubServer.token(exchange));
        if (user == null) {
            return reply(TOKEN_DISABLED, "登录已过期，请重新登录", null);
        }
        switch (path) {
            case "user/profile":
                Map<String, Object> profile = new HashMap<>();
                profile.put("id", user.id);
                profile.put("nickname", user.nickname);
                profile.put("image_url", user.image_url);
                profile.put("intro", user.intro);
                profile.put("created_at", user.created_at);
                profile.put("manage_list", List.of());
                return reply(SUCCESS, "success", profile);
            case "user/edit":
                Map<String, String> form = StubServer.form(body);
                if (form.containsKey("nickname")) {
                    if (form.get("nickname").trim().isEmpty()) {
                        return reply(FAILED, "昵称不能为空", null);
                    }
                    user.nickname = form.get("nickname").trim();
                }
                user.intro = form.getOrDefault("intro", user.intro);
                user.image_url = form.getOrDefault("image_url", user.image_url);
                Map<String, Object> edited = new HashMap<>();
                edited.put("id", user.id);
                Map<String, Object> reply = reply(SUCCESS, "success", edited);
                reply.put("status", 200);
                return reply;
            case "post/upload":
                byte[] image = Multipart.part(exchange.getRequestHeaders().getFirst("Content-Type"), body, "image");
                if (image == null || image.length == 0) {
                    return reply(FAILED, "没有图片", null);
                }
                Map<String, Object> uploaded = new HashMap<>();
                uploaded.put("path", server.host("upload_" + nextUpload++ + ".jpg", image));
                return reply(UPLOAD_SUCCESS, "success", uploaded);
            default:
                return reply(FAILED, "unknown call " + path, null);
        }
    }

    private Map<String, Object> sendSms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return reply(FAILED, "手机号格式不正确", null);
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        pendingCodes.put(phone, code);
        sentCodes.put(phone, code);
        System.out.println("[sms gateway] code for " + phone + ": " + code);
        return reply(SUCCESS, "验证码已发送", new HashMap<>());
    }

    private Map<String, Object> login(String phone, String code) {
        if (code == null || !code.equals(pendingCodes.get(phone))) {
            return reply(FAILED, "验证码错误", null);
        }
        pendingCodes.remove(phone);
        boolean newcomer = !usersByPhone.containsKey(phone);
        User user = usersByPhone.computeIfAbsent(phone, p -> {
            User created = new User();
            created.id = nextUserId++;
            created.nickname = "用户" + p.substring(p.length() - 4);
            created.created_at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            return created;
        });
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        Map<String, Object> login = new HashMap<>();
        login.put("Authorization", token);
        login.put("id", user.id);
        login.put("login_type", 1);
        login.put("newcomer_type", newcomer ? 1 : 0);
        return reply(SUCCESS, "success", login);
    }
}
