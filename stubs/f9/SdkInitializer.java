/*
 * Stand-in for the push-notification SDK's initializer (the SDK and its push service can't be
 * had). Once started with the SDK enabled, a broadcast of ACTION_CLICK with the URL in EXTRA_URL
 * stands for a tapped notification and reaches the click listener.
 */
package f9;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class SdkInitializer {
    public static final String ACTION_CLICK = "f9.NOTIFICATION_CLICK";
    public static final String EXTRA_URL = "url";

    public enum Mode {
        Notification
    }

    public interface ClickListener {
        void onClick(ClickData data);
    }

    private SdkInitializer() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private ClickListener clickListener;
        private Mode mode;
        private boolean enabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public void start() {
            if (!enabled || clickListener == null) {
                return;
            }
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    clickListener.onClick(new ClickData(intent.getStringExtra(EXTRA_URL)));
                }
            }, new IntentFilter(ACTION_CLICK));
        }
    }
}
