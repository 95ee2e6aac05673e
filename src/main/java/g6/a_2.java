package g6;

import e6.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The registry of sessions. c is the current registry, null when there is none.
 */
public final class a_2 {

    public static a_2 c;

    public final List<j_2> sessions = new ArrayList<>();

    /** Registers a session. */
    public void a(j_2 session) {
        sessions.add(session);
    }

    /** The registered sessions, in the order they were registered. */
    public Collection<j_2> b() {
        return sessions;
    }
}
