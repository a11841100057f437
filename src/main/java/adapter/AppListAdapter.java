/*
 * Binds a list of AppItem entries into RecyclerView rows inflated from y_ad_item_app.
 * onCreateViewHolder inflates a row, and its ViewHolder looks up the icon and title views once.
 * onBindViewHolder fills those views for a position and attaches the click listener. getItemCount
 * limits the positions to the list size. The list is stored as passed, so the adapter reads the
 * caller's list.
 */
package adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ads.AppItem;

import com.braneto.ffguide.freediamondsforfree.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * App items of the ad SDK's list, in every row and grid of the splash screens: each shows the
 * title and icon of its app, and a tap opens the app's link, or else its store page.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<AppItem> apps;

    public AppListAdapter(Context context, ArrayList<AppItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the parent
        // without adding it; RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.y_ad_item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AppItem app = apps.get(position);
        // "title" or "title,link": part 0 is the title, a second part the link to open.
        final String[] titleAndLink = app.getTitleAndLink().split(",");
        holder.title.setText(titleAndLink[0]);
        // The launcher mipmap shows until the icon at getIconUrl has loaded into the row.
        Glide.with(context).load(app.getIconUrl())
                .apply(RequestOptions.placeholderOf(R.mipmap.y_ad_ic_launcher))
                .into(holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = titleAndLink.length > 1 ? titleAndLink[1] : "https://play.google.com/store/apps/details?id=" + app.getPackageName();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Keeps the two child views found once per inflated row, so binding a recycled row does no new
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            title = itemView.findViewById(R.id.app_title);
        }
    }
}
