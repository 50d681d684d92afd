/*
 * Binds a list of Recyle01 items into tiles inflated from lib_tile_item. Each bind sets the
 * background, the optional height, the icon and the text, then hooks the tile to the listener
 * given to setClick. That listener is read only when a tile is tapped or long-pressed, so setting
 * it later still reaches tiles already bound. Replacing the list or the height calls
 * notifyDataSetChanged, so every tile is bound again.
 */
package com.pelletro.mylibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.Enity.Recyle01;
import com.pelletro.mylibrary.R;

import java.util.List;

/**
 * Grid tiles of Recyle01, an icon over its text. A tap reports click, a long press longclick;
 * the tiles have no check boxes, so checkclick is never called.
 */
public class Recyle_Adapter01 extends RecyclerView.Adapter<Recyle_Adapter01.MyViewHolder> {
    /**
     * Held as given, and getItemCount and onBindViewHolder read it directly.
     */
    private List<Recyle01> itemlists;
    private Context context;
    private boolean isbackground;
    private int drawablebac;
    /**
     * Tile height in dp, converted to pixels on each bind.
     */
    private int linsize = 0;

    /**
     * With isbackground true each tile gets drawablebac as its background.
     */
    public Recyle_Adapter01(Context context, List<Recyle01> itemlists, boolean isbackground, int drawablebac) {
        this.context = context;
        this.itemlists = itemlists;
        this.isbackground = isbackground;
        this.drawablebac = drawablebac;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_tile_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Recyle01 item = itemlists.get(position);
        if (isbackground) {
            holder.itemView.setBackgroundResource(drawablebac);
        }
        // 0 keeps the layout's height.
        if (linsize != 0) {
            // Converts dp to pixels and truncates the result: 100 dp at density 2.75 gives 275 px,
            // and 50 dp at 2.75 gives 137.5, which becomes 137.
            holder.itemView.getLayoutParams().height = (int) (linsize * context.getResources().getDisplayMetrics().density);
        }
        holder.mIcon.setImageResource(item.getIcon());
        holder.mText.setText(item.getText());

        // position is the one captured when this tile was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyle01Listner != null) {
                    onRecyle01Listner.click(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onRecyle01Listner != null) {
                    onRecyle01Listner.longclick();
                }
                // Returning true consumes the long press, so no tap is reported after it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemlists.size();
    }

    /**
     * Replaces the tiles. The tiles have no check boxes, so the two flags change nothing.
     */
    public void setData(List<Recyle01> itemlists, boolean showcheck, boolean ischeck) {
        this.itemlists = itemlists;
        notifyDataSetChanged();
    }

    /**
     * Tile height in dp.
     */
    public void set_linsize(int linsize) {
        this.linsize = linsize;
        notifyDataSetChanged();
    }

    public void setClick(onRecyle01Listner onRecyle01Listner) {
        this.onRecyle01Listner = onRecyle01Listner;
    }

    /**
     * The icon and text views are found once per holder, so each bind only fills them in.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIcon;
        private TextView mText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.lib_item_icon);
            mText = itemView.findViewById(R.id.lib_item_text);
        }
    }

    private onRecyle01Listner onRecyle01Listner;

    /**
     * checkclick is still part of the interface, so every implementation must define it even
     * though this adapter never calls it.
     */
    public interface onRecyle01Listner {
        void click(int position);

        void longclick();

        void checkclick(boolean isselect, int position);
    }
}
