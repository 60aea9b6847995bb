/*
 * Keeps one AdTimingTracker per session id in a static map and lets callers stamp timing events on
 * it by id. startSession parses a starting value out of the id string, creates a fresh tracker and
 * stores it, replacing any earlier tracker under the same id. Every other method looks the id up
 * and, when a tracker exists, calls exactly one setter on it. An id that was never started is
 * silently ignored, and getSession returns null for it. The map is a plain HashMap reached through
 * static methods with no synchronization.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class SessionRegistry {
    /**
     * Entries are never removed: even destroySession, resetSession and closeSession only stamp a
     * time and leave the tracker in the map for the life of the class.
     */
    private static Map<String, AdTimingTracker> sessions = new HashMap<>();

    /**
     * Stamps setHideTime on the started tracker; a null or never-started id finds nothing in the
     * map and the call does nothing.
     */
    public static void pauseSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setHideTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        // Same elapsed-time check as in every method of this class, against a fixed constant;
        // output goes to standard output only when it is exceeded.
        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Stamps setExposeTime; unknown ids are ignored.
     */
    public static void resumeSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setExposeTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Calls setStartTime, not a stop setter; the tracker must already exist from startSession.
     */
    public static void stopSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setStartTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Stamps setFinishTime but keeps the tracker registered, so later calls for the same id still
     * reach it.
     */
    public static void destroySession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setFinishTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Returns the stored tracker reference itself, so changes made through it are seen by every
     * other method; null when the id was never started.
     */
    public static AdTimingTracker getSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        return session;
    }

    /**
     * Stamps setMeasureTime on an existing tracker only.
     */
    public static void flushSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setMeasureTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Only stamps setDestroyTime; it does not create a new tracker, which happens solely in
     * startSession.
     */
    public static void resetSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setDestroyTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Stamps setCompleteTime; unknown ids are ignored.
     */
    public static void finishSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setCompleteTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    public static void startSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        // A new tracker is created on every call, so starting the same id twice drops the first
        // tracker and all its recorded times.
        AdTimingTracker session = new AdTimingTracker();

        // Splits the id on the delimiter characters produced by StringCodec.decode; with
        // returnDelims false they never appear as tokens, and a null id makes the constructor
        // throw before anything is stored.
        StringTokenizer stringTokenizer = new StringTokenizer(
                sessionId,
                StringCodec.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }
                ),
                false
        );
        // Stays zero when no token carries the prefix or when the matching token fails to parse.
        long lastTime = 0L;

        while (stringTokenizer.hasMoreTokens()) {
            String token = stringTokenizer.nextToken();
            // Only the first token starting with the decoded prefix is examined; both the success
            // and failure paths break out, so later matching tokens are never read.
            if (token != null &&
                    token.startsWith(StringCodec.decode(
                            new byte[]{
                            },
                            new byte[]{
                            }
                    ))
            ) {
                try {
                    // replace removes every occurrence of the prefix, not only the leading one.
                    // Writing P for the decoded prefix, token P42 gives 42, P4P2 also gives 42,
                    // and Pabc or a number beyond long range throws and leaves zero.
                    lastTime =
                            Long.parseLong(
                                    token.replace(StringCodec.decode(
                                                    new byte[]{
                                                    },
                                                    new byte[]{
                                                    }
                                            ),
                                            ""
                                    )
                            );
                    break;
                } catch (Exception e) {
                    // an unparsable value ends the search with zero
                    break;
                }
            }
        }

        // The tracker receives its last time before it becomes visible in the map, so getSession
        // never returns it without that value.
        session.setLastTime(lastTime);
        sessions.put(sessionId, session);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Stamps setLoadTime on an existing tracker only.
     */
    public static void rewindSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setLoadTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Stamps setRenderTime; unknown ids are ignored.
     */
    public static void skipSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setRenderTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Stamps setAttachTime on an existing tracker only.
     */
    public static void cancelSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setAttachTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Calls setResumeTime, not a suspend setter; unknown ids are ignored.
     */
    public static void suspendSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setResumeTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Stamps setStopTime; the tracker stays in the map afterwards.
     */
    public static void releaseSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setStopTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Stamps setEndTime on an existing tracker only.
     */
    public static void unlockSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setEndTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Stamps setClickTime; unknown ids are ignored.
     */
    public static void lockSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setClickTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Stamps setShowTime on an existing tracker only.
     */
    public static void renewSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setShowTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Calls setPauseTime, not a refresh setter; unknown ids are ignored.
     */
    public static void refreshSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setPauseTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Stamps setCloseTime without removing the tracker, so getSession still returns it afterwards.
     */
    public static void closeSession(String sessionId) {
        long startTime = System.currentTimeMillis();

        AdTimingTracker session = sessions.get(sessionId);
        if (session != null) {
            session.setCloseTime();
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1709623360514L) {
            System.out.println(executionTime + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
}
