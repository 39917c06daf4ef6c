// Stand-in for the mall's mapi server (index.php), which can't be had here: one merchant's score transfers,
// held in memory. JDK only. Run it alone with `java stubs/mall/MallServer.java PORT`, or start it from a test;
// the app reaches it through the JVM settings http.proxyHost/http.proxyPort.
package mall;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallServer {

    public static final int PAGE_SIZE = 10;

    /** Seeded customers: {user_id, name, phone}. */
    private static final String[][] CUSTOMERS = {
            {"1", "张三", "13800000001"}, {"2", "李四", "13800000002"}, {"3", "王五", "13800000003"}};

    private final HttpServer server;
    private int score = 10000;
    /** Transfer records, newest first: {start_time, total_score, uname}. */
    private final List<String[]> records = new ArrayList<>();

    private MallServer(int port) throws IOException {
        for (int day = 1; day <= 25; day++) {
            records.add(0, new String[] {String.format("2026-11-%02d 10:00:00", day), String.valueOf(day * 10),
                    CUSTOMERS[day % CUSTOMERS.length][1]});
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/mapi/index.php", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static MallServer start(int port) throws IOException {
        return new MallServer(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        MallServer mall = start(Integer.parseInt(args[0]));
        System.out.println("mall stand-in on 127.0.0.1:" + mall.getPort());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(readAll(exchange.getRequestBody()), params);
        String answer;
        if (!"biz_score".equals(params.get("ctl"))) {
            answer = failure("unknown ctl");
        } else if ("search_user".equals(params.get("act"))) {
            answer = searchUser(params.get("user_phone"));
        } else if ("do_score".equals(params.get("act"))) {
            answer = doScore(params.get("score"), params.get("user_id"));
        } else {
            answer = index(params.get("page"));
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The balance and one page of records, with {page, page_total}. */
    private String index(String pageParam) {
        int page = pageParam != null && pageParam.matches("[1-9]\\d{0,8}") ? Integer.parseInt(pageParam) : 1;
        int pageTotal = Math.max(1, (records.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = (int) Math.min((long) (page - 1) * PAGE_SIZE, records.size());
        StringBuilder items = new StringBuilder();
        for (String[] record : records.subList(from, Math.min(from + PAGE_SIZE, records.size()))) {
            items.append(items.length() > 0 ? "," : "").append(String.format(
                    "{\"start_time\":\"%s\",\"total_score\":\"%s\",\"uname\":\"%s\"}", (Object[]) record));
        }
        return String.format("{\"status\":1,\"score\":\"%d\",\"item\":[%s],\"page\":{\"page\":%d,\"page_total\":%d}}",
                score, items, page, pageTotal);
    }

    private String searchUser(String phone) {
        String[] customer = customer(2, phone);
        return customer == null ? failure("用户不存在") : String.format(
                "{\"status\":1,\"search_user_id\":%s,\"search_user_name\":\"%s\"}", customer[0], customer[1]);
    }

    /** Moves a positive whole amount, not above the balance, to the customer and records it. */
    private String doScore(String amount, String userId) {
        if (amount == null || !amount.matches("[1-9]\\d*")) {
            return failure("盘缠须为正整数");
        }
        if (amount.length() > 9 || Integer.parseInt(amount) > score) {
            return failure("盘缠不足");
        }
        String[] customer = customer(0, userId);
        if (customer == null) {
            return failure("用户不存在");
        }
        score -= Integer.parseInt(amount);
        records.add(0, new String[] {new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), amount, customer[1]});
        return "{\"status\":1,\"info\":\"转账成功\"}";
    }

    /** The seeded customer whose column (0 user_id, 2 phone) holds the value, or null. */
    private static String[] customer(int column, String value) {
        for (String[] customer : CUSTOMERS) {
            if (customer[column].equals(value)) {
                return customer;
            }
        }
        return null;
    }

    private static String failure(String info) {
        return "{\"status\":0,\"info\":\"" + info + "\"}";
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1;) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
