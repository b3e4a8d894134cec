// Part of the stub server (see StubServer): the painting API. There is no model here, so a
// painting is a plain picture in its style's colour whose shape follows the chosen size, with a
// half-size copy as its normal quality; it is done once its queue time has passed, and refused (status 2) when the prompt holds a blocked
// word from the server's data.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public class PaintBackend {
    static final int STATUS_DRAWING = 0;
    static final int STATUS_DONE = 1;
    static final int STATUS_REFUSED = 2;

    private final StubServer server;
    private final JsonObject data;
    private final Random random = new Random();
    private final Map<Long, Painting> paintings = new LinkedHashMap<>();
    private long nextId = 1000;

    static class Painting {
        long id;
        int userId;
        String prompts;
        int modelId;
        int size;
        int width;
        int height;
        String createdAt;
        long readyAt;
        boolean refused;
        boolean saved;
        String imageUrl;
    }

    PaintBackend(StubServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Answers one call of /api/v1/sd/name in the painting API's envelope. */
    synchronized Object handle(String name, Map<String, String> form, String token) {
        try {
            return reply(1, "success", call(name, form, token));
        } catch (IllegalArgumentException e) {
            return reply(0, e.getMessage(), null);
        }
    }

    static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    private Object call(String name, Map<String, String> form, String token) {
        switch (name) {
            case "hotType":
                List<Map<String, String>> types = new ArrayList<>();
                for (String title : data.getAsJsonObject("hot_types").keySet()) {
                    types.add(Map.of("title", title));
                }
                return types;
            case "hotList":
                return hotList(form.get("type"), form.get("keyword"));
            case "modelList":
                List<Map<String, Object>> models = new ArrayList<>();
                for (JsonElement model : data.getAsJsonArray("models")) {
                    JsonObject m = model.getAsJsonObject();
                    String url = server.host("style_" + m.get("id").getAsInt() + ".png",
                            picture(96, 96, m.get("color").getAsString()));
                    models.add(Map.of("id", m.get("id").getAsInt(), "name", m.get("name").getAsString(), "image_url", url));
                }
                return models;
            case "randCase":
                return data.getAsJsonArray("cases").get(random.nextInt(data.getAsJsonArray("cases").size())).getAsString();
            case "images":
                List<Map<String, String>> images = new ArrayList<>();
                int i = 0;
                for (JsonElement color : data.getAsJsonArray("intro_images")) {
                    images.add(Map.of("image_url", server.host("intro_" + i++ + ".png", picture(320, 320, color.getAsString()))));
                }
                return images;
            case "txt2img":
            case "img2img":
                return create(name, form);
            case "imgDetail":
                return detail(find(form.get("id")));
            case "myLoad":
                return myLoad(intOf(form.get("user_id"), 0));
            case "lastLoad":
                long last = 0;
                for (Painting p : paintings.values()) {
                    if (p.userId == intOf(form.get("user_id"), 0) && !p.saved) {
                        last = p.id;
                    }
                }
                return last;
            case "draw":
                Painting drawn = find(form.get("id"));
                if (status(drawn) != STATUS_DONE) {
                    throw new IllegalArgumentException("画作还未完成");
                }
                return normalImageUrl(drawn);
            case "changeSave":
                Painting saved = find(form.get("id"));
                if (status(saved) != STATUS_DONE) {
                    throw new IllegalArgumentException("画作还未完成");
                }
                saved.saved = true;
                Integer owner = server.account.userIdOf(token);
                if (owner != null) {
                    saved.userId = owner;
                }
                return "";
            case "delete":
                Painting deleted = find(form.get("id"));
                if (deleted.userId != intOf(form.get("user_id"), 0)) {
                    throw new IllegalArgumentException("无权删除");
                }
                paintings.remove(deleted.id);
                return "";
            case "myList":
                return myList(intOf(form.get("user_id"), 0), intOf(form.get("limit"), 10), intOf(form.get("page"), 1));
            case "versionUpgrade":
                Map<String, Object> version = new HashMap<>();
                version.put("version_code", Integer.parseInt(server.setting("version_code")));
                version.put("version_name", server.setting("version_name"));
                version.put("upgrade_msg", server.setting("upgrade_msg"));
                version.put("download_url", server.host("AiPaint_" + server.setting("version_name") + ".apk",
                        new byte[Integer.parseInt(server.setting("apk_bytes"))]));
                return version;
            default:
                throw new IllegalArgumentException("unknown call " + name);
        }
    }

    private List<Map<String, String>> hotList(String type, String keyword) {
        List<Map<String, String>> words = new ArrayList<>();
        JsonObject types = data.getAsJsonObject("hot_types");
        for (String title : types.keySet()) {
            for (JsonElement word : types.getAsJsonArray(title)) {
                String tag = word.getAsJsonObject().get("tag").getAsString();
                String enTag = word.getAsJsonObject().get("en_tag").getAsString();
                boolean matches = keyword != null && !keyword.isEmpty()
                        ? tag.contains(keyword) || enTag.contains(keyword.toLowerCase(Locale.ROOT))
                        : title.equals(type);
                if (matches) {
                    words.add(Map.of("tag", tag, "en_tag", enTag));
                }
            }
        }
        return words;
    }

    private long create(String name, Map<String, String> form) {
        Painting p = new Painting();
        p.id = nextId++;
        p.userId = intOf(form.get("user_id"), 0);
        p.prompts = form.getOrDefault("prompts", "");
        if (p.prompts.trim().isEmpty()) {
            throw new IllegalArgumentException("请输入画面描述");
        }
        p.modelId = intOf(form.get("model_id"), 8);
        p.size = intOf(form.get("size"), 1);
        int[] shape = shapeOf(p.size, "img2img".equals(name) ? form.getOrDefault("base64", "") : null);
        p.width = shape[0];
        p.height = shape[1];
        p.createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        p.readyAt = System.currentTimeMillis() + Long.parseLong(server.setting("queue_seconds")) * 1000;
        for (JsonElement word : data.getAsJsonArray("blocked_words")) {
            p.refused |= p.prompts.toLowerCase(Locale.ROOT).contains(word.getAsString());
        }
        paintings.put(p.id, p);
        return p.id;
    }

    /**
     * Size 1 is upright, 2 across, 3 square, 4 the reference picture's own shape; txt2img has no
     * picture to follow (a null reference), so its size 4 is square.
     */
    private static int[] shapeOf(int size, String referenceBase64) {
        switch (size) {
            case 2:
                return new int[]{384, 256};
            case 3:
                return new int[]{320, 320};
            case 4:
                if (referenceBase64 == null) {
                    return shapeOf(3, null);
                }
                try {
                    BufferedImage reference = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(referenceBase64)));
                    return new int[]{reference.getWidth(), reference.getHeight()};
                } catch (IOException | RuntimeException e) {
                    throw new IllegalArgumentException("参考图无法识别");
                }
            default:
                return new int[]{256, 384};
        }
    }

    private Map<String, Object> detail(Painting p) {
        Map<String, Object> detail = new HashMap<>();
        int status = status(p);
        detail.put("status", status);
        detail.put("prompts", p.prompts);
        detail.put("model_id", p.modelId);
        detail.put("model_name", model(p.modelId).get("name").getAsString());
        detail.put("size", p.size);
        detail.put("created_at", p.createdAt);
        detail.put("time", secondsLeft(p));
        detail.put("is_save", p.saved ? 1 : 0);
        if (status == STATUS_DONE) {
            detail.put("image_url", imageUrl(p));
        }
        return detail;
    }

    private Map<String, Integer> myLoad(int userId) {
        int drawing = 0;
        int unsaved = 0;
        int saved = 0;
        int time = 0;
        for (Painting p : paintings.values()) {
            if (p.userId != userId || p.refused) {
                continue;
            }
            if (status(p) == STATUS_DRAWING) {
                drawing++;
                time = Math.max(time, secondsLeft(p));
            }
            if (p.saved) {
                saved++;
            } else {
                unsaved++;
            }
        }
        return Map.of("cnt", drawing, "loading_cnt", unsaved, "save_cnt", saved, "time", time);
    }

    private List<Map<String, Object>> myList(int userId, int limit, int page) {
        List<Painting> mine = new ArrayList<>();
        for (Painting p : paintings.values()) {
            if (p.userId == userId && p.saved) {
                mine.add(0, p);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i >= 0 && i < mine.size() && i < page * limit; i++) {
            Painting p = mine.get(i);
            list.add(Map.of("id", p.id, "image_url", imageUrl(p), "type", p.size));
        }
        return list;
    }

    private int status(Painting p) {
        if (p.refused) {
            return STATUS_REFUSED;
        }
        return System.currentTimeMillis() >= p.readyAt ? STATUS_DONE : STATUS_DRAWING;
    }

    private static int secondsLeft(Painting p) {
        return (int) Math.max(0, (p.readyAt - System.currentTimeMillis() + 999) / 1000);
    }

    private String imageUrl(Painting p) {
        if (p.imageUrl == null) {
            p.imageUrl = server.host("painting_" + p.id + ".png",
                    picture(p.width, p.height, model(p.modelId).get("color").getAsString()));
        }
        return p.imageUrl;
    }

    /** The normal-quality copy of a painting: the picture at half its width and height, hosted beside it. */
    private String normalImageUrl(Painting p) {
        imageUrl(p);
        BufferedImage full;
        try {
            full = ImageIO.read(new ByteArrayInputStream(server.hosted("painting_" + p.id + ".png")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        BufferedImage half = new BufferedImage(Math.max(1, full.getWidth() / 2), Math.max(1, full.getHeight() / 2), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = half.createGraphics();
        g.drawImage(full, 0, 0, half.getWidth(), half.getHeight(), null);
        g.dispose();
        return server.host("painting_" + p.id + "_normal.png", png(half));
    }

    private JsonObject model(int id) {
        JsonObject fallback = null;
        for (JsonElement model : data.getAsJsonArray("models")) {
            fallback = model.getAsJsonObject();
            if (fallback.get("id").getAsInt() == id) {
                return fallback;
            }
        }
        return fallback;
    }

    private Painting find(String id) {
        Painting p = paintings.get((long) intOf(id, -1));
        if (p == null) {
            throw new IllegalArgumentException("画作不存在");
        }
        return p;
    }

    static int intOf(String value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A plain PNG of one colour. */
    static byte[] picture(int width, int height, String rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(rgb, 16)));
        g.fillRect(0, 0, width, height);
        g.dispose();
        return png(image);
    }

    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
