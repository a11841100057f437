/*
 * Stand-in for the ad SDK's application base (the SDK can't be had): a plain Application.
 */
package n9;

import android.app.Application;

public class BaseApplication extends Application {
}
