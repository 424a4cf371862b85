// Stand-in for the app's API server (DataUrl.baseUrl), which can't be had. It serves on 127.0.0.1 only what the app
// calls: the RetrofitService methods its presenters use, the update check with the apk it offers, and the images it
// hands out (avatars, store pictures, captcha, uploads, QR code), working on in-memory state seeded from seed.json.
// The SMS gateway is a stand-in too: a code "sent" is kept for smsCode(phone) and printed.
package apiserver;

import cn.gardavex.channel.retrofit.DataUrl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    private static final Map<String, String> TITLES = Map.of("31", "个人门店入驻审核", "32", "公司门店入驻审核",
            "51", "公司经纪人审核", "52", "门店经纪人审核", "53", "独立经纪人审核");
    private static final Map<String, String> STATES = Map.of("1", "已通过", "2", "待审核", "3", "已驳回");
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKMNPQRSTUVWXY3456789";
    private static final Random random = new Random();
    private static final Map<String, String> captchas = new HashMap<>();
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static final Map<String, byte[]> uploads = new HashMap<>();
    private static String base;
    private static JsonObject db;

    /** A refusal: answered as {"code":1,"msg":...}. */
    private static class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }

    public static synchronized String start() {
        if (base != null) return base;
        System.setProperty("java.awt.headless", "true");
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ApiServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "apiserver");
                t.setDaemon(true);
                return t;
            }));
            Thread starter = new Thread(server::start); // its dispatcher thread inherits daemon: it won't keep the JVM alive
            starter.setDaemon(true);
            starter.start();
            starter.join();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        reset();
        DataUrl.baseUrl = base;
        DataUrl.headImg = base;
        DataUrl.imgUrl = base;
        return base;
    }

    public static synchronized void reset() {
        db = JsonParser.parseReader(new InputStreamReader(ApiServer.class.getResourceAsStream("seed.json"), UTF_8)).getAsJsonObject();
        captchas.clear();
        smsCodes.clear();
        uploads.clear();
    }

    public static synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static synchronized String captcha(String key) {
        return captchas.get(key);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        Object result;
        try {
            synchronized (ApiServer.class) {
                result = route(path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
            }
        } catch (Refusal r) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 1);
            o.addProperty("msg", r.getMessage());
            result = o;
        } catch (Exception e) {
            e.printStackTrace();
            result = e;
        }
        int status = result instanceof Exception ? 500 : result == null ? 404 : 200;
        byte[] out = result instanceof JsonObject ? result.toString().getBytes(UTF_8)
                : result instanceof byte[] ? (byte[]) result : (status == 404 ? "Not Found" : "Server Error").getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", result instanceof JsonObject ? "application/json;charset=utf-8"
                : status != 200 ? "text/plain" : path.endsWith(".apk") ? "application/vnd.android.package-archive"
                : path.endsWith(".png") ? "image/png" : "image/jpeg");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Object route(String path, String query, String contentType, byte[] body) throws Exception {
        Map<String, String> p = new HashMap<>();
        parseForm(query, p);
        if (contentType == null || !contentType.startsWith("multipart/")) parseForm(new String(body, UTF_8), p);
        switch (path) {
            case "Wxapp/Login/logon":
                return ok("登录成功", login(find("accounts", a -> s(a, "dianhua").equals(p.get("telephone"))
                        && s(a, "password").equals(p.get("password")), "账号或密码错误")));
            case "Wxapp/Login/yzmlogin": {
                JsonObject a = find("accounts", x -> s(x, "dianhua").equals(p.get("telephone")), "该手机号未注册");
                useSmsCode(p.get("telephone"), p.get("yzmcode"));
                return ok("登录成功", login(a));
            }
            case "Wxapp/index/verifyImg":
                return verifyImg();
            case "Wxapp/Login/send_phone": {
                String text = captchas.remove(p.get("key"));
                if (text == null || !text.equalsIgnoreCase(p.get("yzm"))) throw new Refusal("图形验证码错误");
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(p.get("phone"), code);
                System.out.println("[apiserver] SMS code for " + p.get("phone") + ": " + code);
                return ok("发送成功", null);
            }
            case "Wxapp/Qudao/qudao_info":
                return homeInfo(me(p));
            case "Wxapp/Qudao/get_qrcode": {
                JsonObject a = me(p);
                JsonObject o = ok("获取成功", new JsonPrimitive(base + "qrcode/" + s(a, "id") + ".png"));
                o.addProperty("url", inviteUrl(a));
                return o;
            }
            case "Wxapp/Qudao/get_all_list":
                return ok("获取成功", channels(me(p), p));
            case "Wxapp/Qudao/achievement":
                return ok("获取成功", achievement(me(p), p));
            case "Wxapp/Qudao/gs_detail":
                me(p);
                return ok("获取成功", companyDetail(byId("companies", p.get("id"))));
            case "Wxapp/Qudao/mendian_detail":
                me(p);
                return ok("获取成功", storeDetail(byId("stores", p.get("id"))));
            case "Wxapp/Notices/System_Notices":
                return ok("获取成功", notices(me(p), p.get("page")));
            case "Wxapp/Examine/MdInfoShow":
                return ok("获取成功", applyShow(me(p), "store_applies", p.get("id")));
            case "Wxapp/Examine/UserInfoShow":
                return ok("获取成功", applyShow(me(p), "broker_applies", p.get("id")));
            case "Wxapp/Examine/CheckMd":
                return ok("操作成功", review(me(p), "store_applies", p));
            case "Wxapp/Examine/CheckUser":
                return ok("操作成功", review(me(p), "broker_applies", p));
            case "Wxapp/Anchang/modpassword": {
                JsonObject a = me(p);
                if (!s(a, "password").equals(p.get("oldpwd"))) throw new Refusal("原密码错误");
                if (!p.getOrDefault("newpwd", "").equals(p.get("newpwd2"))) throw new Refusal("两次输入的新密码不一致");
                a.addProperty("password", p.get("newpwd"));
                return ok("修改成功", null);
            }
            case "Wxapp/User/authtelephone": {
                JsonObject a = me(p);
                String newTele = p.getOrDefault("newtele", "");
                if (!s(a, "dianhua").equals(p.get("curtele"))) throw new Refusal("原手机号错误");
                if (!s(a, "password").equals(p.get("password"))) throw new Refusal("密码错误");
                if (rows("accounts", x -> x != a && s(x, "dianhua").equals(newTele)).size() > 0) throw new Refusal("该手机号已被使用");
                useSmsCode(newTele, p.get("yzm"));
                a.addProperty("dianhua", newTele);
                return ok("修改成功", null);
            }
            case "Wxapp/Anchang/editinfo": {
                JsonObject a = me(p);
                if (!p.getOrDefault("headimg", "").isEmpty()) a.addProperty("headimg", p.get("headimg"));
                if (!p.getOrDefault("ygmingcheng", "").isEmpty()) a.addProperty("ygmingcheng", p.get("ygmingcheng"));
                return ok("保存成功", null);
            }
            case "Wxapp/Anchang/uploadimg":
                return upload(contentType, body);
            case "Wxapp/User/Userinfo": {
                JsonObject a = me(p);
                JsonObject d = pick(a, "id", "dianhua", "ygmingcheng", "jjgsid", "mendianid", "is_bindwx", "ygbianhao", "lock1",
                        "gongsi_name", "bumen_name");
                d.addProperty("headimg", abs(s(a, "headimg")));
                d.addProperty("gangwei_name", s(a, "gangw_name"));
                return ok("获取成功", d);
            }
            case "Wxapp/Index/upversion": {
                JsonObject v = Collections.max(rows("versions", x -> true),
                        (x, y) -> Integer.parseInt(s(x, "updatecoe")) - Integer.parseInt(s(y, "updatecoe")));
                JsonObject d = pick(v, "id", "updatecoe", "version", "upcontent", "isforce", "created_at");
                d.addProperty("updateurl", base + "apk/" + s(v, "apk"));
                return ok("获取成功", d);
            }
        }
        return file(path);
    }

    // ---- files: generated pictures, uploads, QR codes, apks ----

    private static byte[] file(String path) throws Exception {
        if (path.matches("img/\\w+\\.png")) return png(picture(path));
        if (uploads.containsKey(path)) return uploads.get(path);
        Matcher m = Pattern.compile("qrcode/(\\w+)\\.png").matcher(path);
        if (m.matches()) {
            BitMatrix bits = new QRCodeWriter().encode(inviteUrl(byId("accounts", m.group(1))), BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < bits.getWidth(); x++)
                for (int y = 0; y < bits.getHeight(); y++) img.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
            return png(img);
        }
        if (path.startsWith("apk/")) {
            for (JsonObject v : rows("versions", x -> path.equals("apk/" + s(x, "apk")))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    zip.putNextEntry(new ZipEntry("version.txt"));
                    zip.write((s(v, "version") + " (" + s(v, "updatecoe") + ")\n").getBytes(UTF_8));
                }
                return out.toByteArray();
            }
        }
        return null;
    }

    /** A picture drawn from its name: a colour and a few shapes of its own. */
    private static BufferedImage picture(String name) {
        Random r = new Random(name.hashCode());
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(r.nextFloat(), 0.45f, 0.9f));
        g.fillRect(0, 0, 240, 240);
        for (int i = 0; i < 4; i++) {
            g.setColor(Color.getHSBColor(r.nextFloat(), 0.6f, 0.7f));
            g.fillOval(r.nextInt(180), r.nextInt(180), 40 + r.nextInt(80), 40 + r.nextInt(80));
        }
        g.dispose();
        return img;
    }

    private static JsonObject verifyImg() throws IOException {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) text.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(236, 242, 250));
        g.fillRect(0, 0, 120, 44);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < 4; i++) {
            AffineTransform t = g.getTransform();
            g.translate(10 + i * 27, 33);
            g.rotate((random.nextDouble() - 0.5) * 0.6);
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(160)));
            g.drawString(String.valueOf(text.charAt(i)), 0, 0);
            g.setTransform(t);
        }
        g.dispose();
        String key = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        captchas.put(key, text.toString());
        JsonObject o = ok("获取成功", null);
        o.addProperty("base64image", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(img)));
        o.addProperty("key", key);
        return o;
    }

    private static JsonObject upload(String contentType, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (b.find()) {
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
                if (!f.find() || !part.endsWith("\r\n")) continue;
                String ext = f.group(1).contains(".") ? f.group(1).substring(f.group(1).lastIndexOf('.')) : ".jpg";
                String name = "upload/" + (uploads.size() + 1) + ext.toLowerCase();
                uploads.put(name, part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1));
                JsonObject d = new JsonObject();
                d.addProperty("url", base + name);
                return ok("上传成功", d);
            }
        }
        throw new Refusal("请选择上传的文件");
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- the manager's data ----

    private static JsonObject login(JsonObject a) {
        return pick(a, "id", "dianhua", "wzldb", "ygmingcheng");
    }

    private static JsonObject homeInfo(JsonObject a) {
        List<JsonObject> stores = myStores(a), brokers = myBrokers(a);
        JsonObject d = pick(a, "id", "ygmingcheng", "ygbianhao", "dianhua", "invitecode", "gangw_name");
        d.addProperty("headimg", abs(s(a, "headimg")));
        d.addProperty("md_num", String.valueOf(stores.size()));
        d.addProperty("jj_num", String.valueOf(brokers.size()));
        d.addProperty("is_xiaoxi", String.valueOf(rows("notices", n -> s(n, "userid").equals(s(a, "id")) && "0".equals(s(n, "read"))).size()));
        d.add("md_data", list(stores.stream().limit(8).map(ApiServer::storeRow).collect(Collectors.toList())));
        d.add("jj_data", list(brokers.stream().limit(8).map(ApiServer::brokerRow).collect(Collectors.toList())));
        return ok("获取成功", d);
    }

    private static JsonObject channels(JsonObject a, Map<String, String> p) {
        String kw = p.getOrDefault("keyword", "");
        if ("1".equals(p.get("type"))) {
            return page(rows("companies", c -> s(c, "weihurenid").equals(s(a, "id"))
                    && (s(c, "gs_name").contains(kw) || s(c, "bumen_code").contains(kw))).stream().map(c -> {
                JsonObject o = pick(c, "id", "gs_name", "bumen_code", "address", "status");
                o.addProperty("bmming", s(c, "gs_name"));
                return o;
            }).collect(Collectors.toList()), p);
        }
        return page(myStores(a).stream().filter(st -> s(st, "bmming").contains(kw) || s(st, "bumen_code").contains(kw))
                .map(st -> {
                    JsonObject o = storeRow(st);
                    o.addProperty("gs_name", companyName(s(st, "jjgsid")));
                    return o;
                }).collect(Collectors.toList()), p);
    }

    private static JsonObject achievement(JsonObject a, Map<String, String> p) {
        String kw = p.getOrDefault("keyword", "");
        if ("2".equals(p.get("type"))) {
            return page(myBrokers(a).stream().filter(b -> s(b, "ygmingcheng").contains(kw) || s(b, "dianhua").contains(kw))
                    .map(b -> {
                        JsonObject o = pick(b, "id", "ygmingcheng", "dianhua", "mendianid");
                        o.addProperty("md_name", s(byId("stores", s(b, "mendianid")), "bmming"));
                        return o;
                    }).collect(Collectors.toList()), p);
        }
        return page(myStores(a).stream().filter(st -> s(st, "bmming").contains(kw) || s(st, "bumen_code").contains(kw))
                .map(ApiServer::storeRow).collect(Collectors.toList()), p);
    }

    private static JsonObject companyDetail(JsonObject c) {
        List<JsonObject> stores = rows("stores", st -> s(st, "jjgsid").equals(s(c, "id")));
        JsonObject d = pick(c, "id", "gs_name", "bumen_code", "address", "weihurenid", "bmfzrenid", "bmdianhua", "status",
                "md_username", "md_dianhua");
        d.addProperty("md_num", String.valueOf(stores.size()));
        d.add("md_list", list(stores.stream().map(ApiServer::storeRow).collect(Collectors.toList())));
        return d;
    }

    private static JsonObject storeDetail(JsonObject st) {
        List<JsonObject> ren = rows("brokers", b -> s(b, "mendianid").equals(s(st, "id")));
        JsonObject d = pick(st, "id", "address", "bumen_code", "yq_username", "pic", "jjgsid", "bmfzrenid", "bmdianhua",
                "rzshijian", "md_username", "md_dianhua");
        d.addProperty("md_name", s(st, "bmming"));
        d.addProperty("gs_name", companyName(s(st, "jjgsid")));
        d.addProperty("md_ren_num", String.valueOf(ren.size()));
        d.add("ren_list", list(ren.stream().map(b -> {
            JsonObject o = pick(b, "id", "ygmingcheng", "dianhua");
            o.addProperty("headimg", abs(s(b, "headimg")));
            return o;
        }).collect(Collectors.toList())));
        return d;
    }

    private static JsonObject notices(JsonObject a, String page) {
        Map<String, String> p = new HashMap<>();
        p.put("page", page);
        p.put("limits", "10");
        return page(rows("notices", n -> s(n, "userid").equals(s(a, "id"))).stream().map(n -> {
            boolean store = s(n, "f_type").startsWith("3");
            JsonObject ap = byId(store ? "store_applies" : "broker_applies", s(n, "aid"));
            JsonObject o = pick(n, "f_type", "read", "add_time");
            o.addProperty("id", s(n, "aid"));
            o.addProperty("title", TITLES.get(s(n, "f_type")));
            o.addProperty("content", (store ? "门店「" + s(ap, "bmming") + "」入驻申请，申请人" + s(ap, "username")
                    : "经纪人" + s(ap, "ygmingcheng") + "入驻申请，电话" + s(ap, "dianhua"))
                    + "（" + STATES.get(s(ap, "zhuangtai")) + "）");
            return o;
        }).collect(Collectors.toList()), p);
    }

    /** An application as the review screens read it; opening it marks its notices read. */
    private static JsonObject applyShow(JsonObject a, String table, String id) {
        JsonObject ap = byId(table, id);
        String group = table.startsWith("store") ? "3" : "5";
        for (JsonObject n : rows("notices", n -> s(n, "userid").equals(s(a, "id")) && s(n, "aid").equals(id)
                && s(n, "f_type").startsWith(group))) n.addProperty("read", "1");
        JsonObject d = ap.deepCopy();
        d.remove("f_type");
        d.remove("weihurenid");
        d.addProperty("gs_name", companyName(s(ap, "jjgsid")));
        if (group.equals("5")) d.addProperty("bmming", s(ap, "mendianid").isEmpty() ? "" : s(byId("stores", s(ap, "mendianid")), "bmming"));
        return d;
    }

    /** CheckMd / CheckUser: status "3" passes (zhuangtai "1") and adds the store or broker, "4" rejects with desc. */
    private static JsonElement review(JsonObject a, String table, Map<String, String> p) {
        JsonObject ap = byId(table, p.get("id"));
        if (!"2".equals(s(ap, "zhuangtai"))) throw new Refusal("该申请已审核");
        String desc = p.getOrDefault("desc", "");
        if ("3".equals(p.get("status"))) {
            ap.addProperty("zhuangtai", "1");
            if (table.startsWith("store")) {
                String id = nextId("stores");
                JsonObject st = pick(ap, "bmming", "address", "jjgsid", "weihurenid", "yq_username");
                st.addProperty("id", id);
                st.addProperty("bumen_code", "MD" + (Integer.parseInt(id) + 1800));
                st.addProperty("pic", s(ap, "photo1"));
                st.addProperty("bmfzrenid", "");
                st.addProperty("bmdianhua", s(ap, "dianhua"));
                st.addProperty("md_username", s(ap, "username"));
                st.addProperty("md_dianhua", s(ap, "mddianhua"));
                st.addProperty("rzshijian", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                db.getAsJsonArray("stores").add(st);
            } else if (!s(ap, "mendianid").isEmpty()) {
                JsonObject b = pick(ap, "ygmingcheng", "dianhua", "mendianid");
                b.addProperty("id", nextId("brokers"));
                b.addProperty("headimg", "");
                db.getAsJsonArray("brokers").add(b);
            }
        } else if ("4".equals(p.get("status"))) {
            if (desc.isEmpty()) throw new Refusal("请填写驳回原因");
            ap.addProperty("zhuangtai", "3");
            ap.addProperty("desc", desc);
        } else {
            throw new Refusal("审核状态错误");
        }
        ap.addProperty("shenpiren_name", s(a, "ygmingcheng"));
        ap.addProperty("shenpiren_dianhua", s(a, "dianhua"));
        ap.addProperty("shenpi_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return null;
    }

    private static List<JsonObject> myStores(JsonObject a) {
        return rows("stores", st -> s(st, "weihurenid").equals(s(a, "id")));
    }

    private static List<JsonObject> myBrokers(JsonObject a) {
        List<String> stores = myStores(a).stream().map(st -> s(st, "id")).collect(Collectors.toList());
        return rows("brokers", b -> stores.contains(s(b, "mendianid")));
    }

    private static JsonObject storeRow(JsonObject st) {
        return pick(st, "id", "bmming", "address", "bumen_code");
    }

    private static JsonObject brokerRow(JsonObject b) {
        JsonObject o = pick(b, "id", "ygmingcheng", "dianhua", "mendianid");
        o.addProperty("bmming", s(byId("stores", s(b, "mendianid")), "bmming"));
        return o;
    }

    private static String companyName(String id) {
        List<JsonObject> c = rows("companies", x -> s(x, "id").equals(id));
        return c.isEmpty() ? "" : s(c.get(0), "gs_name");
    }

    private static String inviteUrl(JsonObject a) {
        return base + "register?invitecode=" + s(a, "invitecode");
    }

    private static JsonObject me(Map<String, String> p) {
        return find("accounts", a -> s(a, "id").equals(p.get("userid")), "用户信息不存在，请重新登录");
    }

    private static void useSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) throw new Refusal("短信验证码错误");
        smsCodes.remove(phone);
    }

    // ---- JSON state helpers ----

    /** The rows of a table that match, newest (last added) first. */
    private static List<JsonObject> rows(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) if (test.test(e.getAsJsonObject())) out.add(0, e.getAsJsonObject());
        return out;
    }

    private static JsonObject find(String table, Predicate<JsonObject> test, String refusal) {
        List<JsonObject> found = rows(table, test);
        if (found.isEmpty()) throw new Refusal(refusal);
        return found.get(0);
    }

    private static JsonObject byId(String table, String id) {
        return find(table, x -> s(x, "id").equals(id), "信息不存在");
    }

    private static String nextId(String table) {
        return String.valueOf(rows(table, x -> true).stream().mapToInt(x -> Integer.parseInt(s(x, "id"))).max().orElse(0) + 1);
    }

    private static JsonObject page(List<JsonObject> all, Map<String, String> p) {
        int limit = Math.max(1, parseInt(p.get("limits"), 10)), page = Math.max(1, parseInt(p.get("page"), 1));
        JsonObject d = new JsonObject();
        d.addProperty("total", String.valueOf(all.size()));
        d.addProperty("pagecount", (all.size() + limit - 1) / limit);
        d.add("list", list(all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit))));
        return d;
    }

    private static int parseInt(String v, int def) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonArray list(List<JsonObject> rows) {
        JsonArray arr = new JsonArray();
        rows.forEach(arr::add);
        return arr;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.addProperty(k, s(o, k));
        return out;
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String abs(String img) {
        return img.isEmpty() || img.startsWith("http") ? img : base + img;
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }
}
