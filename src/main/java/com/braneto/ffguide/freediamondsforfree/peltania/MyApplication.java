/*
 * Sets up a push-notification SDK when the app process starts. The builder gets a click handler,
 * is put into notification mode, is enabled and is then started, in that order, so the handler is
 * in place before start runs. A tapped notification opens its payload URL in whichever activity
 * handles ACTION_VIEW, or shows a toast when none does.
 */
package com.braneto.ffguide.freediamondsforfree.peltania;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import f9.ClickData;
import f9.SdkInitializer;

import n9.BaseApplication;

public class MyApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        SdkInitializer.Builder builder = SdkInitializer.with(this);

        builder.setClickListener(new SdkInitializer.ClickListener() {
            @Override
            public void onClick(ClickData data) {
                final Uri uri = Uri.parse(data.notification.payload.url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // setFlags replaces every flag with CLEAR_TASK, and NEW_TASK is then added.
                // NEW_TASK is needed because this start comes from the Application context rather
                // than an activity, and CLEAR_TASK only takes effect together with NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(MyApplication.this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                }

            }
        });

        builder.setMode(SdkInitializer.Mode.Notification);
        builder.setEnabled(true);
        builder.start();

    }
}
