/*
 * Stand-in for the push-notification SDK's click data (the SDK can't be had): the tapped
 * notification and the URL in its payload.
 */
package f9;

public class ClickData {
    public final Notification notification;

    public ClickData(String url) {
        notification = new Notification(new Payload(url));
    }

    public static class Notification {
        public final Payload payload;

        public Notification(Payload payload) {
            this.payload = payload;
        }
    }

    public static class Payload {
        public final String url;

        public Payload(String url) {
            this.url = url;
        }
    }
}
