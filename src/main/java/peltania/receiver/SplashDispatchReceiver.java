/*
 * A BroadcastReceiver that keeps the Context it was built with and, on any broadcast, calls
 * loadApps() on that context if it is one of four activity types; any other context makes
 * onReceive do nothing.
 */
package peltania.receiver;

import android.content.Context;
import android.content.Intent;

import android.content.BroadcastReceiver;

import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_ExitActivity;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_MoreAppsActivity;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_SecondSplashActivity;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_ThirdSplashActivity;

public class SplashDispatchReceiver extends BroadcastReceiver {

    public Context activity;

    public SplashDispatchReceiver(Context activity) {
        this.activity = activity;
    }

    // Forwards the broadcast to whichever screen registered this receiver.
    @Override
    public void onReceive(Context context, Intent intent) {
        // Checks stop at the first match, and neither the intent nor the context argument is read,
        // so every broadcast delivered here has the same effect.
        if(activity instanceof Y_SecondSplashActivity){
            ((Y_SecondSplashActivity) activity).loadApps();
        }
        else if(activity instanceof Y_ExitActivity){
            ((Y_ExitActivity) activity).loadApps();
        }
        else if(activity instanceof Y_ThirdSplashActivity){
            ((Y_ThirdSplashActivity) activity).loadApps();
        }
        else if(activity instanceof Y_MoreAppsActivity){
            ((Y_MoreAppsActivity) activity).loadApps();
        }
    }
}
