/*
 * Binds a list of channels to RecyclerView rows. Each row is inflated from item_channel and shows
 * the channel's name and its logo loaded by Glide. A tap on the row is passed to
 * onItemClickListener, which callers assign after construction. The adapter keeps the list it was
 * given, not a copy, so later changes to that list show only after the adapter is notified.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvevel.alltvchannellive.livetv.R;

import java.util.ArrayList;

/**
 * Shows each channel's logo and name; a tap goes to onItemClickListener.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Channel channel);
    }

    public Context context;
    public ArrayList<Channel> channels;
    /**
     * Stays null until a caller assigns it, and while it is null, taps on rows do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public ChannelAdapter(Context context, ArrayList<Channel> channels) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Channel channel = channels.get(position);
        holder.nameView.setText(channel.name);
        // The primary colour fills the image while the logo loads.
        Glide.with(context).load(channel.logoUrl).placeholder(R.color.colorPrimary).into(holder.logoView);
        // A listener is set on every bind because recycled rows would otherwise keep the previous
        // channel's listener; the final channel is captured so a tap reports this row's channel.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(channel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView logoView;
        public TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.ivChannelLogo);
            nameView = itemView.findViewById(R.id.tvChannelItemName);
        }
    }
}
