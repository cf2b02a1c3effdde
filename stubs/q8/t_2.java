// Stand-in for Firebase Cloud Messaging's received message (needs Google's servers): k() is its
// notification payload (a title, b body), null when the message carries neither.
package q8;

public class t_2 {
    private final Notification notification;

    public t_2(String title, String body) {
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Notification k() {
        return notification;
    }

    public static class Notification {
        public final String a;
        public final String b;

        public Notification(String title, String body) {
            a = title;
            b = body;
        }
    }
}
