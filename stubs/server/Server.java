// Stands in for the app's backend, which can't be had: an in-memory HTTP server on this machine answering the paths HttpManager posts to.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.jalvinor.software.car.Http.ApiConstants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Answers {"code":200,"msg":"操作成功","data":…} or {"code":…,"msg":"<reason>"}. State lives in memory, starting from
 * stubs/server/seed.json (what other parties create); SMS codes are printed on the console.
 */
public class Server {
    private static final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private static final Map<String, Object> tokens = new HashMap<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, byte[]> images = new HashMap<>();
    private static final Random random = new Random();
    private static HttpServer http;
    private static JSONObject db;
    private static JSONObject labels;
    private static int seq;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 18080));
    }

    /** Starts on the port (0: any free one), reloads the seed and points the app's server addresses here. */
    public static synchronized void start(int port) throws IOException {
        stop();
        db = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8));
        db.remove("_");
        labels = (JSONObject) db.remove("labels");
        tokens.clear();
        codes.clear();
        images.clear();
        JSONObject seedImages = (JSONObject) db.remove("images");
        if (seedImages != null) seedImages.forEach((id, png) -> images.put(id, Base64.getDecoder().decode((String) png)));
        seq = 1000;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", Server::exchange);
        http.start();
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        ApiConstants.BASE_URL = ApiConstants.tonglianUrl = base;
        ApiConstants.IMG_URL = base + "view/";
        System.out.println("backend stand-in at " + base);
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private static void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] in = ex.getRequestBody().readAllBytes(), out;
        if (path.startsWith("view/")) {
            out = images.get(path.substring(5));
            ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        } else {
            JSONObject env = new JSONObject(true);
            synchronized (routes) {
                try {
                    Function<Req, Object> route = routes.get(path);
                    if (route == null) throw new Fail(404, "接口不存在: /" + path);
                    Object data = route.apply(new Req(in, ex.getRequestHeaders().getFirst("Content-Type")));
                    env.put("code", 200);
                    env.put("msg", "操作成功");
                    env.put("data", cn(copy(data)));
                } catch (Fail f) {
                    env.put("code", f.code);
                    env.put("msg", f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    env.put("code", 500);
                    env.put("msg", "请求参数错误");
                }
            }
            out = JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
        }
        if (out != null) ex.getResponseBody().write(out);
        ex.close();
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(500, msg);
        }
    }

    /** One request: {"token", "page":{pageNum,pageSize}, "params":{…}}. */
    static class Req {
        final byte[] raw;
        final String type;
        final JSONObject body, p;

        Req(byte[] raw, String type) {
            this.raw = raw;
            this.type = type == null ? "" : type;
            JSONObject b = this.type.contains("json") && raw.length > 0 ? JSON.parseObject(new String(raw, StandardCharsets.UTF_8)) : null;
            body = b == null ? new JSONObject() : b;
            JSONObject params = body.getJSONObject("params");
            p = params == null ? new JSONObject() : params;
        }

        /** The first non-empty of these params, or "". */
        String s(String... keys) {
            for (String k : keys) {
                String v = p.getString(k);
                if (v != null && !v.isEmpty()) return v;
            }
            return "";
        }

        JSONObject meOrNull() {
            Object id = tokens.get(body.getString("token"));
            return id == null ? null : byId("customer", id);
        }

        JSONObject me() {
            JSONObject a = meOrNull();
            if (a == null) throw new Fail(401, "登录已失效，请重新登录");
            return a;
        }

        Object myId() {
            return me().get("id");
        }
    }

    // ---- records ----

    @SuppressWarnings("unchecked")
    static List<JSONObject> all(String coll) {
        JSONArray a = db.getJSONArray(coll);
        if (a == null) db.put(coll, a = new JSONArray());
        return (List<JSONObject>) (List<?>) a;
    }

    static boolean eq(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    static Stream<JSONObject> objs(JSONArray a) {
        return a.stream().map(x -> (JSONObject) x);
    }

    static JSONObject get(Stream<JSONObject> s, Object id) {
        return s.filter(x -> eq(x.get("id"), id)).findFirst().orElseThrow(() -> new Fail("记录不存在"));
    }

    static JSONObject byId(String coll, Object id) {
        return all(coll).stream().filter(x -> eq(x.get("id"), id)).findFirst().orElse(null);
    }

    static Stream<JSONObject> mine(Req r, String coll) {
        Object me = r.myId();
        return all(coll).stream().filter(x -> eq(x.get("createBy"), me));
    }

    static JSONObject add(Req r, String coll, JSONObject rec) {
        rec.put("id", ++seq);
        rec.put("createBy", r.myId());
        rec.put("createDate", now());
        all(coll).add(rec);
        return rec;
    }

    /** The params as a new record, minus empty values. */
    static JSONObject fromParams(Req r, Object... extra) {
        JSONObject rec = copy(r.p);
        rec.values().removeIf(v -> v == null || "".equals(v));
        rec.putAll(obj(extra));
        return rec;
    }

    static Object update(Req r, String coll) {
        get(mine(r, coll), r.p.get("id")).putAll(fromParams(r));
        return true;
    }

    static Object delete(Req r, String coll) {
        return all(coll).remove(get(mine(r, coll), r.p.get("id")));
    }

    /** Rows that match the non-empty params they have a field for, newest first, as the page asks: {rows, total}. */
    static JSONObject page(Req r, Stream<JSONObject> s, Function<JSONObject, Object> view) {
        List<JSONObject> rows = s.filter(x -> r.p.entrySet().stream().allMatch(e -> e.getValue() instanceof JSONObject
                || e.getValue() instanceof JSONArray || "".equals(String.valueOf(e.getValue())) || !x.containsKey(e.getKey())
                || eq(x.get(e.getKey()), e.getValue()))).collect(Collectors.toList());
        Collections.reverse(rows);
        JSONObject page = r.body.getJSONObject("page");
        int size = page == null ? Math.max(rows.size(), 1) : Math.max(page.getIntValue("pageSize"), 1);
        int from = page == null ? 0 : Math.min(rows.size(), (Math.max(page.getIntValue("pageNum"), 1) - 1) * size);
        return obj("rows", rows.subList(from, Math.min(rows.size(), from + size)).stream().map(view).collect(Collectors.toList()),
                "total", rows.size());
    }

    static List<Object> list(Stream<JSONObject> s, Function<JSONObject, Object> view) {
        List<Object> l = s.map(view).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    @SuppressWarnings("unchecked")
    static <T> T copy(T o) {
        return o == null ? null : (T) JSON.parse(JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect));
    }

    /** Adds the Chinese label of each coded value v of field k as kCN, where none is there. */
    static Object cn(Object o) {
        if (o instanceof JSONObject) {
            JSONObject j = (JSONObject) o;
            for (String k : new ArrayList<>(j.keySet())) {
                Object v = cn(j.get(k));
                if (v instanceof String && labels.containsKey(v)) j.putIfAbsent(k + "CN", labels.get(v));
            }
        } else if (o instanceof JSONArray) {
            ((JSONArray) o).forEach(Server::cn);
        }
        return o;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static BigDecimal num(Object v) {
        return v == null || "".equals(v) ? BigDecimal.ZERO : new BigDecimal(String.valueOf(v));
    }

    static void on(String path, Function<Req, Object> route) {
        routes.put(path.replaceAll("^/+", ""), route);
    }

    // ---- accounts and codes ----

    static JSONObject acct(String key, String v) {
        return all("customer").stream().filter(a -> !v.isEmpty() && v.equals(a.getString(key))).findFirst().orElse(null);
    }

    /** The account named by userAccount (or its phone), of the type if one is given. */
    static JSONObject account(Req r, String type) {
        JSONObject a = acct("userAccount", r.s("userAccount"));
        if (a == null) a = acct("tel", r.s("userAccount"));
        if (a == null || type != null && !type.equals(a.getString("customerType"))) throw new Fail("账号不存在");
        return a;
    }

    static JSONObject pub(JSONObject a) {
        JSONObject u = copy(a);
        u.remove("password");
        return u;
    }

    static JSONObject session(JSONObject a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.get("id"));
        return obj("token", token, "user", pub(a));
    }

    /** SMS is a device: the code is kept per phone and printed here. */
    static Object sms(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[短信] " + phone + " 验证码: " + code);
        return true;
    }

    static void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) throw new Fail("验证码错误");
        codes.remove(phone);
    }

    static JSONObject owner(Req r) {
        JSONObject o = r.me().getJSONObject("carOwner");
        if (o == null) throw new Fail("当前账号不是车主");
        return o;
    }

    /** Submitted certification data waits for the platform's review. */
    static void certify(JSONObject o, JSONObject content) {
        o.put("approveContentCN", content);
        o.put("approveStatusCN", copy(content));
        o.put("status", "incertified");
        o.put("approveStatus", "approval_pending");
    }

    static Object register(Req r) {
        if (acct("userAccount", r.s("userAccount")) != null) throw new Fail("用户名已存在");
        if (acct("tel", r.s("tel")) != null) throw new Fail("手机号已注册");
        checkCode(r.s("tel"), r.s("code"));
        JSONObject o = copy(r.p.getJSONObject("carCargoOwner"));
        boolean skip = Boolean.parseBoolean(String.valueOf(o.remove("jump")));
        if (skip) o.put("status", "uncertified");
        else certify(o, copy(o));
        JSONObject a = fromParams(r, "customerType", "car_owner", "allAmount", 0, "freezenAmount", 0, "carOwner", o);
        a.keySet().removeAll(Arrays.asList("code", "carCargoOwner"));
        a.putIfAbsent("userName", r.s("userAccount"));
        a.put("id", ++seq);
        all("customer").add(a);
        return session(a);
    }

    static BigDecimal available(JSONObject a) {
        return num(a.get("allAmount")).subtract(num(a.get("freezenAmount")));
    }

    // ---- cargo, quotes and waybills ----

    static JSONObject cargo(Object id) {
        return get(all("cargoSource").stream(), id);
    }

    static JSONObject location(JSONObject cargo, Object id) {
        return get(objs(cargo.getJSONArray("cargoLocations")), id);
    }

    /** A cargo source as its readers see it: owner, routes (each unloading place with the loading place before it), rating, and for the caller whether it follows the owner and has quoted. */
    static JSONObject cargoView(JSONObject c, JSONObject me) {
        JSONObject o = copy(c), owner = byId("cargoOwner", c.get("createBy"));
        o.put("cargoOwnerName", owner.get("name"));
        o.put("cargoOwnerTel", owner.get("tel"));
        o.put("logo", owner.get("logo"));
        o.put("createDateCN", c.getString("createDate").substring(0, 10));
        JSONArray legs = new JSONArray(), media = new JSONArray();
        JSONObject loading = null;
        for (JSONObject l : objs(o.getJSONArray("cargoLocations")).collect(Collectors.toList())) {
            if ("loading_type".equals(l.get("type"))) loading = l;
            else if (loading != null) {
                legs.add(Arrays.asList(loading, l));
                media.add(obj("name", loading.get("name"), "startCity", loading.get("city"), "endCity", l.get("city"), "qty", l.get("qty")));
            }
        }
        o.put("cargoLocationDetail", legs);
        o.put("cargoMediumLoadings", media);
        all("evaluate").stream().filter(e -> eq(e.get("appraiserById"), c.get("createBy"))).mapToDouble(e -> e.getDoubleValue("evaluateLevel"))
                .average().ifPresent(v -> o.put("levelAVG", String.format("%.1f", v)));
        if (me != null) {
            o.put("isFocus", all("focus").stream().anyMatch(f -> eq(f.get("createBy"), me.get("id")) && eq(f.get("beFocuserId"), c.get("createBy"))));
            o.put("isOffer", all("quote").stream().anyMatch(q -> eq(q.get("createBy"), me.get("id")) && eq(q.get("cargoId"), c.get("id"))));
        }
        return o;
    }

    /** The amount of a quote: each route's price times the quantity unloaded at its end. */
    static String total(JSONObject cargo, JSONArray infos) {
        if (infos == null || infos.isEmpty()) throw new Fail("请填写单价");
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject i : objs(infos).collect(Collectors.toList())) sum = sum.add(num(i.get("price")).multiply(num(location(cargo, i.get("endId")).get("qty"))));
        return sum.stripTrailingZeros().toPlainString();
    }

    static JSONObject quoteView(Req r, JSONObject q) {
        JSONObject o = copy(q);
        o.put("cargo", cargoView(cargo(q.get("cargoId")), r.me()));
        o.put("cargoOwnerName", o.getJSONObject("cargo").get("cargoOwnerName"));
        return o;
    }

    static JSONObject waybill(Req r, Object id) {
        return get(mine(r, "waybill"), id);
    }

    static Stream<JSONObject> details(JSONObject w) {
        return objs(w.getJSONArray("waybillDetails"));
    }

    /** The stored detail (not a copy) of one of the caller's waybills. */
    static JSONObject detailOf(Stream<JSONObject> waybills, Object detailId) {
        return waybills.flatMap(Server::details).filter(d -> eq(d.get("id"), detailId)).findFirst().orElseThrow(() -> new Fail("运单明细不存在"));
    }

    static JSONObject waybillOf(Object detailId) {
        return all("waybill").stream().filter(w -> details(w).anyMatch(d -> eq(d.get("id"), detailId))).findFirst().orElse(null);
    }

    /** A bill location joined with the cargo place it stands for. */
    static JSONObject place(JSONObject cargo, JSONObject bl) {
        JSONObject o = copy(location(cargo, bl.get("cargoLocationId")));
        o.putAll(bl);
        return o;
    }

    static JSONObject detailView(JSONObject w, JSONObject d, JSONObject cargoView) {
        JSONObject o = copy(d);
        List<JSONObject> places = objs(o.getJSONArray("billLocations")).map(bl -> place(cargo(w.get("cargoId")), bl)).collect(Collectors.toList());
        o.put("billLocations", places);
        List<JSONObject> load = places.stream().filter(p -> "loading_type".equals(p.get("type"))).collect(Collectors.toList());
        List<JSONObject> unload = places.stream().filter(p -> !"loading_type".equals(p.get("type"))).collect(Collectors.toList());
        JSONArray legs = new JSONArray();
        for (int i = 0; i < Math.max(load.size(), unload.size()) && !load.isEmpty() && !unload.isEmpty(); i++)
            legs.add(Arrays.asList(load.get(Math.min(i, load.size() - 1)), unload.get(Math.min(i, unload.size() - 1))));
        o.put("billLocationDetails", legs.isEmpty() ? cargoView.get("cargoLocationDetail") : legs);
        return o;
    }

    static JSONObject waybillView(JSONObject w, JSONObject me) {
        JSONObject o = copy(w), c = cargoView(cargo(w.get("cargoId")), me);
        o.put("cargo", c);
        o.put("cargoOwnnerId", c.get("createBy"));
        o.put("cargoOwnerName", c.get("cargoOwnerName"));
        o.put("cargoOwnerTel", c.get("cargoOwnerTel"));
        JSONObject carOwner = byId("customer", w.get("createBy"));
        o.put("carOwnerName", carOwner == null ? null : carOwner.getString("userName"));
        o.put("waybillDetails", details(w).map(d -> detailView(w, d, c)).collect(Collectors.toList()));
        o.put("evaluates", all("evaluate").stream().filter(e -> eq(e.get("waybillId"), w.get("id"))).collect(Collectors.toList()));
        return o;
    }

    /** Fills a waybill detail with the caller's car, driver and escort. */
    static JSONObject crew(Req r, JSONObject w, JSONObject d) {
        if (!Arrays.asList("waybill_status_wait_generate", "waybill_status_in_transit").contains(w.getString("status")))
            throw new Fail("运单当前状态不能修改");
        JSONObject car = get(mine(r, "car"), r.p.get("carId")), driver = get(mine(r, "carPerson"), r.p.get("driverId"));
        d.putAll(obj("carId", car.get("id"), "carNo", car.get("carNo"), "driverId", driver.get("id"), "driverName", driver.get("name"),
                "driverTel", driver.get("tel"), "driverIdCard", driver.get("idCard"), "driverLogo", driver.get("logo"), "qty", r.s("qty"),
                "weightUnit", w.get("weightUnit")));
        if (!r.s("supercargoId").isEmpty()) {
            JSONObject sc = get(mine(r, "carPerson"), r.p.get("supercargoId"));
            d.putAll(obj("supercargoId", sc.get("id"), "supercargoName", sc.get("name"), "supercargoTel", sc.get("tel"), "supercargoIdCard", sc.get("idCard")));
        }
        return d;
    }

    /** The calling driver's entry among the owners' drivers. */
    static JSONObject person(Req r) {
        String tel = r.me().getString("tel");
        return all("carPerson").stream().filter(p -> tel.equals(p.getString("tel"))).findFirst().orElseThrow(() -> new Fail("未找到司机信息"));
    }

    static Stream<JSONObject> driverBills(Req r) {
        Object pid = person(r).get("id");
        return all("waybill").stream().filter(w -> details(w).anyMatch(d -> eq(d.get("driverId"), pid)));
    }

    static void message(Object receiver, String type, String content) {
        all("message").add(obj("id", ++seq, "msgType", type, "senderType", "platform", "senderDate", now(), "content", content,
                "reveicerId", receiver, "markRead", false));
    }

    /** A driver's step at one place: the place must be at the step before; the waybill waits for settlement once every place is done. */
    static Object step(Req r, String from, String to, String record) {
        JSONObject d = detailOf(driverBills(r), r.p.get("waybillDetailId"));
        JSONObject bl = get(objs(d.getJSONArray("billLocations")), r.p.get("billLocationId"));
        if (!from.equals(bl.getString("status"))) throw new Fail("当前状态不能进行此操作");
        bl.put("status", to);
        d.getJSONArray("trackRecords").add(obj("id", ++seq, "billLocationId", bl.get("id"), "content", record, "createDate", now()));
        JSONObject w = waybillOf(d.get("id"));
        if (details(w).allMatch(x -> objs(x.getJSONArray("billLocations")).allMatch(b -> b.getString("status").startsWith("already_")))) {
            w.put("status", "waybill_status_wait_balance");
            w.put("balanceStatus", "wait_cargo_owner_balance");
        }
        return true;
    }

    // ---- money ----

    static JSONObject bank(String unionBank) {
        return all("bank").stream().filter(b -> unionBank.startsWith(b.getString("code"))).findFirst().orElseThrow(() -> new Fail("支付行号无效"));
    }

    static JSONObject card(Req r, String coll, String holder) {
        if (mine(r, coll).anyMatch(c -> eq(c.get("cardNo"), r.s("cardNo")))) throw new Fail("该银行卡已绑定");
        JSONObject b = bank(r.s("unionBank"));
        return add(r, coll, fromParams(r, "bankName", b.get("bankName"), "logo", b.get("logo"), "bgColorStart", b.get("bgColorStart"),
                "bgColorEnd", b.get("bgColorEnd"), "name", holder));
    }

    static Object setDefault(Req r, String cardNo) {
        if (mine(r, "bankcard").noneMatch(c -> eq(c.get("cardNo"), cardNo))) throw new Fail("银行卡不存在");
        mine(r, "bankcard").forEach(c -> c.put("defaultCard", eq(c.get("cardNo"), cardNo)));
        return true;
    }

    static BigDecimal amount(Req r) {
        BigDecimal amount = num(r.s("amount"));
        if (amount.signum() <= 0) throw new Fail("提现金额必须大于0");
        if (amount.compareTo(available(r.me())) > 0) throw new Fail("可提现余额不足");
        return amount;
    }

    static Object unpaid(Req r) {
        r.me();
        throw new Fail("支付未开通，无法完成付款");
    }

    static JSONObject findCategory(List<Object> nodes, Object id) {
        for (Object n : nodes) {
            JSONObject c = (JSONObject) n, found = eq(c.get("id"), id) ? c : c.containsKey("children") ? findCategory(c.getJSONArray("children"), id) : null;
            if (found != null) return found;
        }
        return null;
    }

    static {
        // accounts, sign-in and codes
        on("/tx/sendVerifCodeByAliyun", r -> sms(r.s("phone")));
        on("/api/carCargoOwner/carOwnerSendVerificationCode", r -> sms(r.s("phone")));
        on("/api/carCargoOwner/checkTel", r -> acct("tel", r.s("tel")) != null);
        on("/api/carCargoOwner/checkUserAccount", r -> acct("userAccount", r.s("userAccount")) != null);
        on("/api/carCargoOwner/getCustomerType", r -> obj("customerType", account(r, null).get("customerType")));
        on("/api/carCargoOwner/carOwnerRegister", Server::register);
        for (String[] t : new String[][]{{"carOwner", "car_owner"}, {"driver", "driver"}}) {
            on("/api/customer/" + t[0] + "/login", r -> {
                JSONObject a = account(r, t[1]);
                if (!r.s("password").equals(a.getString("password"))) throw new Fail("账号或密码错误");
                return session(a);
            });
            on("/api/customer/" + t[0] + "/verCodeLogin", r -> {
                JSONObject a = account(r, t[1]);
                checkCode(a.getString("tel"), r.s("code"));
                return session(a);
            });
        }
        on("/customer/forget", r -> {
            JSONObject a = acct("tel", r.s("tel", "phone"));
            if (a == null) throw new Fail("手机号未注册");
            checkCode(a.getString("tel"), r.s("code"));
            if (r.s("password", "newPassword").isEmpty()) throw new Fail("新密码不能为空");
            a.put("password", r.s("password", "newPassword"));
            return true;
        });
        on("/customer/api/updatePassword", r -> {
            JSONObject a = r.me();
            if (!r.s("oldPassword").equals(a.getString("password"))) throw new Fail("原密码错误");
            if (r.s("newPassword").isEmpty() || !r.s("newPassword").equals(r.s("confirmPassword"))) throw new Fail("两次输入的密码不一致");
            a.put("password", r.s("newPassword"));
            return true;
        });
        on("/api/carCargoOwner/carOwnerDetails", r -> {
            JSONObject m = copy(owner(r)), c = pub(r.me());
            c.remove("carOwner");
            m.put("customer", c);
            m.putIfAbsent("tel", c.get("tel"));
            return m;
        });
        on("/api/carCargoOwner/getCustomer", r -> {
            JSONObject o = owner(r);
            long onTheRoad = mine(r, "waybill").filter(w -> "waybill_status_in_transit".equals(w.get("status"))).mapToLong(w -> details(w).count()).sum();
            return obj("focusPersonCount", mine(r, "focus").count(), "focusLineCount", mine(r, "usedAddress").count(),
                    "carCount", mine(r, "car").count(), "oftenAdrCount", mine(r, "usedAddress").count(), "waybillCarCount", onTheRoad,
                    "amount", available(r.me()), "carOwner", o);
        });
        on("/api/carCargoOwner/queryBalance", r -> obj("allAmount", num(r.me().get("allAmount")), "freezenAmount", num(r.me().get("freezenAmount"))));
        on("/api/carCargoOwner/updateCarOwner", r -> {
            owner(r).putAll(fromParams(r));
            return true;
        });
        for (String path : new String[]{"/api/carCargoOwner/carOwnerUpdatePersonInfo", "/api/carCargoOwner/carOwnerUpdateOrganizeInfo"}) {
            on(path, r -> {
                certify(owner(r), fromParams(r));
                return true;
            });
        }
        on("/api/carCargoOwner/carOwnerSetAccountNo", r -> {
            owner(r).putAll(fromParams(r, "accountNoStatus", "account_no_status_pending"));
            return "提交成功，等待审核";
        });
        on("/api/carCargoOwner/carOwnerBindPhone", r -> {
            checkCode(r.s("phone"), r.s("code"));
            owner(r).put("safetyPhone", r.s("phone"));
            return true;
        });
        on("api/carCargoOwner/carOwnerSignContract", r -> {
            owner(r);
            throw new Fail("电子签约服务未开通");
        });

        // fleet: drivers and escorts, cars, routes, transport media, car sources
        on("/api/carPerson/create", r -> {
            JSONObject a = r.me();
            if (acct("tel", r.s("tel")) == null)
                all("customer").add(obj("id", ++seq, "userAccount", r.s("tel"), "tel", r.s("tel"), "userName", r.s("name"), "customerType", "driver"));
            return add(r, "carPerson", fromParams(r, "status", "uncertified", "approveStatus", "approval_pending", "carOwnerId", a.get("id"),
                    "carOwnerName", a.get("userName"))).get("id");
        });
        on("/api/carPerson/myDriver", r -> page(r, mine(r, "carPerson").filter(x -> "driver".equals(x.get("personType"))), x -> x));
        on("/api/carPerson/mySupercargo", r -> page(r, mine(r, "carPerson").filter(x -> "supercargo".equals(x.get("personType"))), x -> x));
        on("/api/carPerson/delete", r -> delete(r, "carPerson"));
        on("/api/carPerson/getOne", r -> r.s("id").isEmpty() ? person(r) : get(all("carPerson").stream(), r.p.get("id")));
        on("/api/carPerson/updateLogo", r -> {
            person(r).put("logo", r.s("logo"));
            r.me().put("logo", r.s("logo"));
            return true;
        });
        on("/api/car/add", r -> {
            if (mine(r, "car").anyMatch(c -> eq(c.get("carNo"), r.s("carNo")))) throw new Fail("该车牌号已添加");
            return add(r, "car", fromParams(r, "status", "uncertified", "approveStatus", "approval_pending", "carOwnerId", r.myId())).get("id");
        });
        on("/api/car/myCarPage", r -> page(r, mine(r, "car"), c -> {
            JSONObject o = copy(c);
            o.put("carLocation", all("carLocation").stream().filter(l -> eq(l.get("carNo"), c.get("carNo")))
                    .reduce((a, b) -> b).orElse(new JSONObject()));
            JSONObject driver = byId("carPerson", c.get("driverId")), supercargo = byId("carPerson", c.get("supercargoId"));
            o.put("driver", driver);
            o.put("driverName", driver == null ? null : driver.get("name"));
            o.put("supercargo", supercargo);
            o.put("supercargoName", supercargo == null ? null : supercargo.get("name"));
            return o;
        }));
        on("/api/car/updateStatus", r -> update(r, "car"));
        on("/api/car/delete", r -> delete(r, "car"));
        on("/api/usedAddress/add", r -> add(r, "usedAddress", fromParams(r)).get("id"));
        on("/api/usedAddress/delete", r -> delete(r, "usedAddress"));
        on("/api/myFocusLine/list", r -> page(r, mine(r, "usedAddress"), x -> x));
        Function<JSONObject, Object> medium = t -> {
            JSONObject o = copy(t), c = findCategory(db.getJSONArray("category"), t.get("categoryId"));
            o.put("categoryName", c.get("name"));
            o.put("unit", c.get("unit"));
            return o;
        };
        on("/api/carOwnerTransportMedium/add", r -> {
            if (findCategory(db.getJSONArray("category"), r.p.get("categoryId")) == null) throw new Fail("介质不存在");
            return add(r, "medium", fromParams(r)).get("id");
        });
        on("/api/carOwnerTransportMedium/update", r -> update(r, "medium"));
        on("/api/carOwnerTransportMedium/delete", r -> delete(r, "medium"));
        on("/api/carOwnerTransportMedium/page", r -> page(r, mine(r, "medium"), medium));
        on("/category/tree", r -> db.getJSONArray("category"));
        // A car source with its owner, and each of its cars with the car, driver and escort; qty: the free load.
        Function<JSONObject, Object> carSource = s -> {
            JSONObject o = copy(s), owner = byId("customer", s.get("createBy"));
            o.put("carOwnerName", owner.get("userName"));
            o.put("logo", owner.get("logo"));
            for (Object c : o.getJSONArray("carSourceCars")) {
                JSONObject j = (JSONObject) c;
                j.put("car", byId("car", j.get("carId")));
                j.put("driver", byId("carPerson", j.get("driverId")));
                j.put("supercargo", byId("carPerson", j.get("supercargoId")));
                o.putIfAbsent("qty", j.get("freeQty"));
            }
            return o;
        };
        on("/api/carSource/add", r -> add(r, "carSource", fromParams(r, "status", "release")).get("id"));
        on("/api/carSource/myCarSourcePage", r -> page(r, mine(r, "carSource"), carSource));
        on("/api/carSource/openCarSourcePage", r -> page(r, all("carSource").stream().filter(x -> "release".equals(x.get("status"))), carSource));
        on("/api/carSource/details", r -> carSource.apply(get(all("carSource").stream(), r.p.get("id"))));
        on("/api/carSource/down", r -> {
            JSONObject s = get(mine(r, "carSource"), r.p.get("id"));
            if (!"release".equals(s.get("status"))) throw new Fail("只有已发布的车源可以下架");
            s.put("status", "down");
            return true;
        });
        on("/api/carLocation/add", r -> {
            Object pid = person(r).get("id");
            JSONObject car = all("car").stream().filter(c -> eq(c.get("driverId"), pid)).findFirst().orElse(new JSONObject());
            return add(r, "carLocation", fromParams(r, "carNo", car.get("carNo"), "driverId", pid, "addressDetail", r.s("currentAddress"))).get("id");
        });

        // cargo sources, focus, quotes
        on("/api/cargoSource/openPage", r -> page(r, all("cargoSource").stream(), c -> {
            JSONObject o = cargoView(c, r.meOrNull());
            o.remove("cargoLocations");
            return o;
        }));
        on("/api/cargoSource/openDetails", r -> cargoView(cargo(r.p.get("id")), r.meOrNull()));
        on("/api/myFocusPerson/addOrDelFoucsCargo", r -> {
            JSONObject f = mine(r, "focus").filter(x -> eq(x.get("beFocuserId"), r.p.get("beFocuserId"))).findFirst().orElse(null);
            if (f != null) return !all("focus").remove(f);
            JSONObject owner = byId("cargoOwner", r.p.get("beFocuserId"));
            if (owner == null) throw new Fail("货主不存在");
            add(r, "focus", obj("focuserId", r.myId(), "beFocuserId", owner.get("id"), "beFocuserName", owner.get("name"),
                    "headImg", owner.get("logo"), "focusType", "cargo_owner"));
            return true;
        });
        on("/api/myFocusPerson/foucsCargoList", r -> page(r, mine(r, "focus"), x -> x));
        on("/api/cargoMatter/calculateTotalAmount", r -> obj("totalAmount", total(cargo(r.p.get("cargoId")), r.p.getJSONArray("cargoMatterInfo"))));
        on("/api/cargoMatter/add", r -> {
            JSONObject c = cargo(r.p.get("cargoId")), me = r.me();
            if (!"tender_mark".equals(c.get("tenderWay"))) throw new Fail("该货源不接受报价");
            if (mine(r, "quote").anyMatch(q -> eq(q.get("cargoId"), c.get("id")))) throw new Fail("您已报过价");
            JSONArray infos = r.p.getJSONArray("cargoMatterInfo");
            String total = total(c, infos);
            objs(infos).forEach(i -> {
                JSONObject start = location(c, i.get("startId")), end = location(c, i.get("endId"));
                i.putAll(obj("name", start.get("name"), "startCity", start.get("city"), "endCity", end.get("city"), "qty", end.get("qty")));
            });
            return add(r, "quote", obj("cargoId", c.get("id"), "cargoOwnerId", c.get("createBy"), "carOwnnerId", me.get("id"),
                    "carOwnerName", me.get("userName"), "matterPrice", r.s("matterPrice"), "totalAmount", total,
                    "cargoMatterInfos", infos, "status", "cargo_matter_status_release")).get("id");
        });
        on("/api/cargoMatter/carOwnerCargoMatterPage", r -> page(r, mine(r, "quote"), q -> quoteView(r, q)));
        on("/api/cargoMatter/carOwnerCargoMatterDetails", r -> quoteView(r, get(mine(r, "quote"), r.p.get("id"))));
        on("/api/cargoMatter/delete", r -> {
            if (!"cargo_matter_status_release".equals(get(mine(r, "quote"), r.p.get("id")).get("status"))) throw new Fail("该报价不能删除");
            return delete(r, "quote");
        });
        on("/api/cargoMatter/bid", r -> {
            JSONObject c = cargo(r.p.get("id"));
            if (!Arrays.asList("bid_mark", "platform_price").contains(c.getString("tenderWay"))) throw new Fail("该货源需报价");
            if (!"cargo_source_status_release".equals(c.get("status"))) throw new Fail("该货源已结束");
            return add(r, "waybill", obj("billNo", "YD" + System.currentTimeMillis(), "cargoId", c.get("id"), "name", c.get("name"),
                    "qty", c.get("qty"), "weightUnit", c.get("weightUnit"), "totalMoney", c.get("matterPrice"), "payType", c.get("payType"),
                    // the whole freight is the advance, paid online up front; nothing is left for the final payment
                    "advanceMoeny", num(c.get("matterPrice")), "finalMoney", 0,
                    "status", "waybill_status_wait_generate", "isEvaluate", false, "waybillDetails", new JSONArray())).get("id");
        });

        // evaluations
        on("/api/evaluate/openPage", r -> {
            JSONObject page = page(r, all("evaluate").stream(), x -> x);
            return obj("list", page.get("rows"), "total", page.get("total"));
        });
        on("/api/evaluate/fromCargo", r -> page(r, all("evaluate").stream().filter(e -> eq(e.get("appraiserById"), r.myId())), x -> x));
        on("/api/evaluate/carEvaluateCargo", r -> {
            JSONObject w = waybill(r, r.p.get("waybillId")), me = r.me(), c = cargoView(cargo(w.get("cargoId")), me);
            if (w.getBooleanValue("isEvaluate")) throw new Fail("该运单已评价");
            if (r.s("content").isEmpty()) throw new Fail("评价内容不能为空");
            add(r, "evaluate", obj("waybillId", w.get("id"), "billNo", w.get("billNo"), "appraiserId", me.get("id"),
                    "appraiserName", me.get("userName"), "appraiserImage", me.get("logo"), "appraiserById", c.get("createBy"),
                    "appraiserByName", c.get("cargoOwnerName"), "appraiserByImage", c.get("logo"), "content", r.s("content"),
                    "evaluateLevel", r.p.getIntValue("evaluateLevel"), "evaluateType", "evaluate_type_car_comments_cargo",
                    "name", w.get("name"), "qty", w.get("qty"), "weightUnit", w.get("weightUnit"), "totalMoney", w.get("totalMoney")));
            w.put("isEvaluate", true);
            if ("waybill_status_wait_comment".equals(w.get("status"))) w.put("status", "waybill_status_completed");
            return true;
        });

        // waybills of the owner
        on("/api/waybill/carOwnerWaybillPage", r -> page(r, mine(r, "waybill"), w -> waybillView(w, r.me())));
        on("/api/waybill/carOwnerDetails", r -> waybillView(waybill(r, r.p.get("id")), r.me()));
        on("/api/waybill/addWaybillDetail", r -> {
            JSONObject w = waybill(r, r.p.get("waybillId")), d = crew(r, w, obj("id", ++seq, "waybillId", w.get("id"), "billNo", w.get("billNo"),
                    "createDate", now(), "billLocations", new JSONArray(), "trackRecords", new JSONArray()));
            w.getJSONArray("waybillDetails").add(d);
            return d.get("id");
        });
        on("/api/waybill/updateWaybillDetail", r -> {
            JSONObject w = waybill(r, r.p.get("waybillId"));
            crew(r, w, detailOf(Stream.of(w), r.p.get("waybillDetailId")));
            return true;
        });
        on("/api/waybill/deleteWaybillDetail", r -> {
            JSONObject d = detailOf(mine(r, "waybill"), r.p.get("id"));
            return waybillOf(d.get("id")).getJSONArray("waybillDetails").remove(d);
        });
        on("/api/waybill/addBillLocation", r -> {
            JSONObject w = waybill(r, r.p.get("waybillId")), d = detailOf(Stream.of(w), r.p.get("waybillDetailId"));
            JSONObject place = location(cargo(w.get("cargoId")), r.p.get("cargoLocationId"));
            // A place already on this detail is edited: its quantity and remark change, its id stays.
            JSONObject same = objs(d.getJSONArray("billLocations")).filter(b -> eq(b.get("cargoLocationId"), place.get("id"))).findFirst().orElse(null);
            if (same != null) {
                same.putAll(obj("qty", r.s("qty"), "remark", r.s("remark")));
                return same.get("id");
            }
            JSONObject bl = obj("id", ++seq, "waybillDetailId", d.get("id"), "cargoLocationId", place.get("id"), "qty", r.s("qty"),
                    "remark", r.s("remark"), "status", "loading_type".equals(place.get("type")) ? "wait_daochang" : "wait_xiehuo");
            d.getJSONArray("billLocations").add(bl);
            return bl.get("id");
        });
        on("/api/waybill/deleteBillLocation", r -> {
            if (mine(r, "waybill").flatMap(Server::details).noneMatch(d -> d.getJSONArray("billLocations").removeIf(b -> eq(((JSONObject) b).get("id"), r.p.get("id")))))
                throw new Fail("记录不存在");
            return true;
        });
        on("/api/waybill/submit", r -> {
            JSONObject w = waybill(r, r.p.get("id"));
            if (!"waybill_status_wait_generate".equals(w.get("status"))) throw new Fail("运单已提交");
            if (details(w).count() == 0) throw new Fail("请先添加司机");
            w.put("status", "waybill_status_in_transit");
            details(w).forEach(d -> {
                JSONObject driver = byId("carPerson", d.get("driverId")), a = driver == null ? null : acct("tel", driver.getString("tel"));
                if (a != null) message(a.get("id"), "waybill", "您有新的运单：" + w.get("billNo"));
            });
            return true;
        });
        on("/api/waybill/cancel", r -> {
            JSONObject w = waybill(r, r.p.get("id"));
            if (!Arrays.asList("waybill_status_wait_generate", "waybill_status_in_transit").contains(w.getString("status")))
                throw new Fail("运单当前状态不能取消");
            w.put("status", "waybill_status_cancelled");
            return true;
        });
        on("/api/waybill/confirmBalance", r -> {
            JSONObject w = waybill(r, r.p.get("waybillId"));
            if (!"wait_car_owner_confirm".equals(w.get("balanceStatus"))) throw new Fail("当前状态不能确认结算");
            String next = Map.of("fill", "wait_fill", "refund", "wait_refund").getOrDefault(w.getString("balanceType"), "completed");
            w.put("balanceStatus", next);
            if (next.equals("completed")) w.put("status", "waybill_status_wait_comment");
            return true;
        });
        on("/api/waybilldetail/locList", r -> mine(r, "waybill").filter(w -> "waybill_status_in_transit".equals(w.get("status"))).flatMap(w -> {
            JSONObject c = cargoView(cargo(w.get("cargoId")), null);
            return details(w).map(d -> obj("id", d.get("id"), "waybillId", w.get("id"), "carNo", d.get("carNo"), "driverName", d.get("driverName"),
                    "driverLogo", d.get("driverLogo"), "startProvince", c.get("startProvince"), "startCity", c.get("startCity"),
                    "endProvince", c.get("endProvince"), "endCity", c.get("endCity")));
        }).collect(Collectors.toList()));
        on("api/waybill/transportRecordList", r -> {
            JSONObject w = waybillOf(r.p.get("id"));
            if (w == null || !eq(w.get("createBy"), r.myId()) && driverBills(r).noneMatch(x -> x == w)) throw new Fail("运单明细不存在");
            return detailOf(Stream.of(w), r.p.get("id")).getJSONArray("trackRecords");
        });
        on("api/carLocation/carLocationPage", r -> {
            JSONObject w = waybill(r, r.p.get("waybillId"));
            List<Object> track = list(all("carLocation").stream().filter(l -> eq(l.get("carNo"), r.s("carNo"))), x -> x);
            return obj("car", mine(r, "car").filter(c -> eq(c.get("carNo"), r.s("carNo"))).findFirst().orElse(null), "status", w.get("status"),
                    "list", track, "loadingList", cargo(w.get("cargoId")).get("cargoLocations"));
        });

        // the driver's side
        on("/api/driver/waybillList", r -> page(r, driverBills(r), w -> waybillView(w, null)));
        on("/api/driver/inTransitWaybill", r -> {
            Object pid = person(r).get("id");
            return list(driverBills(r).filter(w -> "waybill_status_in_transit".equals(w.get("status"))), w -> {
                JSONObject v = waybillView(w, null);
                return obj("id", w.get("id"), "billNo", w.get("billNo"), "cargo", v.get("cargo"), "totalMoney", w.get("totalMoney"),
                        "status", w.get("status"), "myWaybillDetail", v.getJSONArray("waybillDetails").stream()
                                .filter(d -> eq(((JSONObject) d).get("driverId"), pid)).findFirst().orElse(null));
            });
        });
        on("/api/driver/daochang", r -> step(r, "wait_daochang", "wait_zhika", "已到厂"));
        on("/api/driver/zhika", r -> step(r, "wait_zhika", "wait_tihuo", "制卡成功"));
        on("/api/driver/tihuo", r -> step(r, "wait_tihuo", "already_tihuo", "提货成功"));
        on("/api/driver/xiehuo", r -> step(r, "wait_xiehuo", "already_xiehuo", "卸货成功"));

        // wallet: bank cards, withdrawals, refunds, recharge records (payments are not open here)
        on("/api/bankcard/carOwner/bindCardNo", r -> {
            JSONObject c = card(r, "bankcard", owner(r).getString("legalerName"));
            if (Boolean.TRUE.equals(c.get("defaultCard")) || mine(r, "bankcard").count() == 1) setDefault(r, c.getString("cardNo"));
            return c.get("id");
        });
        on("/api/bankcard/carOwner/list", r -> page(r, mine(r, "bankcard"), x -> x));
        on("/api/bankcard/carOwner/unbindCardNo", r -> delete(r, "bankcard"));
        on("/api/bankcard/carOwner/setDefaultCard", r -> setDefault(r, r.s("cardNo")));
        on("api/carOwnerPersonalAccount/findCanBindCard", r -> list(mine(r, "personalAccount"), x -> x));
        on("/api/carOwnerPersonalBankCard/bindBankCard", r -> card(r, "personalCard", get(mine(r, "personalAccount"), r.p.get("accountId")).getString("name")).get("id"));
        on("/api/carOwnerPersonalBankCard/list", r -> list(mine(r, "personalCard"), x -> x));
        on("/api/carOwnerPersonalBankCard/unBindBankCard", r -> delete(r, "personalCard"));
        on("/api/withdraw/carOwner/withdrawApply", r -> {
            JSONObject a = r.me(), o = owner(r);
            BigDecimal amount = amount(r);
            JSONObject c = Stream.of("bankcard", "personalCard").flatMap(k -> mine(r, k)).filter(x -> eq(x.get("id"), r.p.get("bankCardId")))
                    .findFirst().orElse(obj("cardNo", o.get("accountNo")));
            if (c.get("cardNo") == null) throw new Fail("请选择提现银行卡");
            checkCode(String.valueOf(r.s("code").equals(codes.get(a.getString("tel"))) ? a.get("tel") : o.get("safetyPhone")), r.s("code"));
            a.put("freezenAmount", num(a.get("freezenAmount")).add(amount));
            return add(r, "withdraw", obj("orderNo", "TX" + System.currentTimeMillis(), "amount", amount, "cardNo", c.get("cardNo"),
                    "status", "pending", "freezeStatus", "freeze")).get("id");
        });
        on("/api/withdraw/carOwner/page", r -> page(r, mine(r, "withdraw"), x -> x));
        on("/api/carOwnerPersonalWithdraw/withdrawApply", r -> {
            JSONObject c = get(mine(r, "personalCard"), r.p.get("bankCardId"));
            JSONObject w = add(r, "personalWithdraw", obj("orderNo", "TX" + System.currentTimeMillis(), "amount", amount(r), "cardNo", c.get("cardNo"),
                    "status", "unpaid"));
            sms(String.valueOf(owner(r).get("safetyPhone")));
            return w.get("id");
        });
        on("/api/carOwnerPersonalWithdraw/page", r -> page(r, mine(r, "personalWithdraw"), x -> x));
        on("/api/carOwnerPersonalWithdraw/pay", Server::unpaid);
        on("/api/deposit/carOwnerPage", r -> page(r, mine(r, "deposit"), x -> x));
        on("/api/refund/consumeApply", r -> {
            JSONObject w = waybill(r, r.p.get("id"));
            if (!"wait_refund".equals(w.get("balanceStatus"))) throw new Fail("该运单无需退款");
            JSONObject refund = mine(r, "refund").filter(x -> eq(x.get("waybillId"), w.get("id"))).findFirst()
                    .orElseGet(() -> add(r, "refund", obj("waybillId", w.get("id"), "orderNo", "TK" + System.currentTimeMillis(),
                            "amount", w.get("balanceAmount"), "status", "pending")));
            sms(r.me().getString("tel"));
            return obj("bizOrderNo", refund.get("orderNo"));
        });
        on("/api/refund/carOwnerPage", r -> page(r, mine(r, "refund"), x -> x));
        on("/api/refund/pay", Server::unpaid);
        on("/customer/bankList", r -> all("bank").stream().map(b -> b.get("bankName")).collect(Collectors.toList()));

        // notices, news, messages, feedback, customer service
        on("/api/notice/noticePage", r -> page(r, all("notice").stream(), x -> x));
        on("/api/notice/get", r -> get(Stream.concat(all("notice").stream(), all("information").stream()), r.p.get("id")));
        on("api/information/inforPage", r -> page(r, all("information").stream(), x -> x));
        on("/message/selectTypePage", r -> page(r, all("message").stream().filter(m -> eq(m.get("reveicerId"), r.myId())), x -> x));
        on("/message/accessMessageCount", r -> {
            List<JSONObject> unread = all("message").stream().filter(m -> eq(m.get("reveicerId"), r.myId()) && !m.getBooleanValue("markRead"))
                    .collect(Collectors.toList());
            JSONObject counts = obj("allNotRead", unread.size());
            for (String t : new String[]{"approving", "bidding", "waybill"})
                counts.put(t + "NotRead", unread.stream().filter(m -> t.equals(m.get("msgType"))).count());
            return counts;
        });
        on("/message/markRead", r -> {
            JSONObject m = get(all("message").stream().filter(x -> eq(x.get("reveicerId"), r.myId())), r.p.get("id"));
            m.put("markRead", true);
            m.put("readDate", now());
            return true;
        });
        on("/message/delete", r -> all("message").remove(get(all("message").stream().filter(x -> eq(x.get("reveicerId"), r.myId())), r.p.get("id"))));
        on("/feedback/save", r -> {
            if (r.s("content").isEmpty()) throw new Fail("反馈内容不能为空");
            return add(r, "feedback", fromParams(r)).get("id");
        });
        on("/customerService/getOne", r -> db.getJSONObject("customerService"));

        // images: stored, then served under view/<id>
        on("upload", r -> {
            String text = new String(r.raw, StandardCharsets.ISO_8859_1), boundary = "--" + r.type.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
            int from = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4, to = text.lastIndexOf("\r\n" + boundary);
            if (!r.type.startsWith("multipart/") || from < 4 || to < from) throw new Fail("请选择图片");
            String id = "img" + (++seq);
            images.put(id, Arrays.copyOfRange(r.raw, from, to));
            return obj("id", id, "url", ApiConstants.IMG_URL + id);
        });
    }
}
