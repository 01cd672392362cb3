// Stand-in for an outside (obfuscated) library's JSON object; Android's org.json does the work.
package a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class e extends JSONObject {
    @Override
    public e put(String name, Object value) {
        try {
            super.put(name, value);
        } catch (JSONException ex) {
            throw new IllegalArgumentException(ex);
        }
        return this;
    }
}
