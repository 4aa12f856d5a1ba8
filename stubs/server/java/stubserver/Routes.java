// Stand-in shop backend: base of the route groups, with the JSON helpers they share.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

abstract class Routes {

    /** Returns the reply's data: a JsonElement, a String, or null. */
    interface Route {
        Object run(Req r);
    }

    /** A refusal: msg_code other than 1 and a message the app shows. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Store st;

    Routes(Store st) {
        this.st = st;
    }

    abstract void register(Map<String, Route> m);

    static Refusal refuse(String msg) {
        return new Refusal(0, msg);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** obj("k1", v1, "k2", v2, ...) */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object v) {
        return v instanceof JsonArray ? (JsonArray) v : el(v).getAsJsonArray();
    }

    static List<JsonObject> objs(JsonElement a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) l.add(e.getAsJsonObject());
        return l;
    }

    static <T> List<T> filter(List<T> l, Predicate<T> p) {
        List<T> r = new ArrayList<>();
        for (T x : l) if (p.test(x)) r.add(x);
        return r;
    }

    /** Newest first by the numeric id under key. */
    static List<JsonObject> newest(List<JsonObject> l, String key) {
        List<JsonObject> r = new ArrayList<>(l);
        r.sort(Comparator.comparingDouble((JsonObject o) -> d(o, key)).reversed());
        return r;
    }

    /** One page of rows, as {list: [...], pager: {more}}. */
    static JsonObject page(Req r, List<JsonObject> rows) {
        return page(r, rows, "list");
    }

    static JsonObject page(Req r, List<JsonObject> rows, String key) {
        int from = Math.min(rows.size(), (r.page() - 1) * r.count());
        return obj(key, rows.subList(from, Math.min(rows.size(), from + r.count())),
                "pager", obj("more", rows.size() > r.page() * r.count() ? 1 : 0));
    }
}
