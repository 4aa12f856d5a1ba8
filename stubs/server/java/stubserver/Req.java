// Stand-in shop backend: one request's "json" fields, its upload and the reply message.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Req {

    final JsonObject json;
    final Store st;
    final byte[] file;
    final String fileName;
    /** msg_desc of a successful reply. */
    String msg = "";

    Req(Store st, JsonObject json, byte[] file, String fileName) {
        this.st = st;
        this.json = json;
        this.file = file;
        this.fileName = fileName;
    }

    String s(String k) {
        return Routes.s(json, k).trim();
    }

    int i(String k) {
        return Routes.i(json, k);
    }

    JsonElement get(String k) {
        return json.get(k);
    }

    /** The signed-in user, or null when the request carries no valid credentials. */
    JsonObject userOrNull() {
        String id = st.tokens.get(s("access_id"));
        return id != null && id.equals(s("user_id")) ? st.find("users", "user_id", id) : null;
    }

    JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) throw new Routes.Refusal(100, "请先登录");
        return u;
    }

    int page() {
        return Math.max(1, Routes.i(pagination(), "page"));
    }

    int count() {
        int c = Routes.i(pagination(), "count");
        return c > 0 ? c : 10;
    }

    private JsonObject pagination() {
        JsonElement p = json.get("pagination");
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : null;
    }
}
