/* Part of the backend stand-in (see Backend): one request's parameters, uploaded files and token. */
package backend;

import java.util.HashMap;
import java.util.Map;

public class Req {
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final String token;

    Req(String token) {
        this.token = token;
    }

    public String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public long num(String name) {
        String v = params.get(name);
        try {
            return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean has(String name) {
        return params.get(name) != null && !params.get(name).isEmpty();
    }
}
