package i6;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describes a view's place on screen as JSON.
 */
public final class a_2 {

    /** The JSON description of a view at screen position (x, y) with the given size. */
    public static JSONObject a(int x, int y, int width, int height) {
        JSONObject description = new JSONObject();
        try {
            description.put("x", x);
            description.put("y", y);
            description.put("width", width);
            description.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return description;
    }
}
