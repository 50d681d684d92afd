/*
 * Binds a list of Chu_Recyle01 items into rows inflated from lib_chu_item and adds a check mode on
 * top of them. Two values shared by every row, showcheck and checkedset, decide whether the boxes
 * show and which ones are ticked. onBindViewHolder reads both each time a row is bound. A long
 * press and the setData variants change them and then call notifyDataSetChanged, so every row is
 * bound again. Taps, long presses and box changes go out through the row listener, and taps on the
 * right icon go through a second listener.
 */
package com.pelletro.mylibrary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.Enity.Chu_Recyle01;
import com.pelletro.mylibrary.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of Chu_Recyle01: icon, text over subtext, and an icon on the right. A long press shows a
 * check box in every row, all unticked.
 */
public class Chu_Recyle_Adapter01 extends RecyclerView.Adapter<Chu_Recyle_Adapter01.MyViewHolder> {
    /**
     * Held as given, and getItemCount and onBindViewHolder read it directly, so the adapter shows
     * whatever this list holds.
     */
    private List<Chu_Recyle01> itemlists;
    private Context context;
    private boolean isbackground;
    private int drawablebac;
    /**
     * Shared by all rows: true makes every bound row show its box. It is set by a long press and
     * by the three-argument setData.
     */
    private boolean showcheck = false;
    /**
     * Adapter positions of the ticked rows. A row's box is ticked on bind exactly when its
     * position is in here, so {0, 2} ticks the first and third rows.
     */
    private Set<Integer> checkedset = new HashSet<>();
    private int linsize = 0;
    /**
     * -1 means unset. Because -1 is also the int for opaque white, white itself cannot be chosen
     * through these two fields.
     */
    private int textcolor = -1;
    private int subtextcolor = -1;

    /**
     * With isbackground true each row gets drawablebac as its background.
     */
    public Chu_Recyle_Adapter01(Context context, List<Chu_Recyle01> itemlists, boolean isbackground, int drawablebac) {
        this.context = context;
        this.itemlists = itemlists;
        this.isbackground = isbackground;
        this.drawablebac = drawablebac;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_chu_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Chu_Recyle01 item = itemlists.get(position);
        if (isbackground) {
            holder.itemView.setBackgroundResource(drawablebac);
        }
        // 0 keeps the layout's height.
        if (linsize != 0) {
            // Converts dp to pixels and truncates the result: 60 dp at density 1.5 gives 90 px,
            // and 45 dp at 1.5 gives 67.5, which becomes 67.
            holder.itemView.getLayoutParams().height = (int) (linsize * context.getResources().getDisplayMetrics().density);
        }
        holder.mIcon.setImageResource(item.getIcon());
        holder.mRight.setImageResource(item.getRightIcon());
        holder.mText.setText(item.getText());
        holder.mSubtext.setText(item.getSubtext());
        // An empty or null subtext hides the subtext view instead of leaving a blank line.
        holder.mSubtext.setVisibility(TextUtils.isEmpty(item.getSubtext()) ? View.GONE : View.VISIBLE);
        // -1 keeps the layout's colour.
        if (textcolor != -1) {
            holder.mText.setTextColor(textcolor);
        }
        if (subtextcolor != -1) {
            holder.mSubtext.setTextColor(subtextcolor);
        }

        // The listener is removed while the stored state is put back, so only a tap reports.
        holder.mCheck.setOnCheckedChangeListener(null);
        holder.mCheck.setVisibility(showcheck ? View.VISIBLE : View.GONE);
        // A recycled holder may still be ticked from another position, so the state is set on
        // every bind, not only when it is true.
        holder.mCheck.setChecked(checkedset.contains(position));
        holder.mCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is the one captured when the row was bound. checkedset is updated
                // before the listener is told, so checkclick already sees the new set.
                if (isChecked) {
                    checkedset.add(position);
                } else {
                    checkedset.remove(position);
                }
                if (onChu_Recyle01Listner != null) {
                    onChu_Recyle01Listner.checkclick(isChecked, position);
                }
            }
        });

        // The listener field is read at tap time, so a listener given to setClick later still
        // reaches rows that are already bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChu_Recyle01Listner != null) {
                    onChu_Recyle01Listner.click(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Turns on check mode: every box shows and all ticks are cleared, then every row
                // is rebound to show this.
                showcheck = true;
                checkedset.clear();
                notifyDataSetChanged();
                if (onChu_Recyle01Listner != null) {
                    onChu_Recyle01Listner.longclick();
                }
                // Returning true consumes the long press, so no row click follows it.
                return true;
            }
        });
        // Without an image listener the right icon is not clickable, so a tap on it is a row tap.
        if (onChu_Recyle01ImgListner02 != null) {
            // The image listener is checked at bind time, so a listener given to setImgClick later
            // reaches a row only when that row is bound again.
            holder.mRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onChu_Recyle01ImgListner02.click(position, v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return itemlists.size();
    }

    /**
     * Replaces the rows.
     */
    public void setData(List<Chu_Recyle01> itemlists, String s) {
        // The text argument is not read, and checkedset and showcheck stay as they were, so ticked
        // positions carry over to the same indices of the new list.
        this.itemlists = itemlists;
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows and ticks or clears every box, without reporting through checkclick.
     */
    public void setData(List<Chu_Recyle01> itemlists, boolean ischeck) {
        this.itemlists = itemlists;
        checkedset.clear();
        if (ischeck) {
            // Every index of the new list is ticked: a list of 3 rows leaves checkedset as {0, 1,
            // 2}.
            for (int i = 0; i < itemlists.size(); i++) {
                checkedset.add(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows, shows or hides the boxes, and ticks or clears every box.
     */
    public void setData(List<Chu_Recyle01> itemlists, boolean showcheck, boolean ischeck) {
        // showcheck is set before the call, so the single notifyDataSetChanged inside setData
        // covers both changes.
        this.showcheck = showcheck;
        setData(itemlists, ischeck);
    }

    /**
     * Row height in dp.
     */
    public void set_linsize(int linsize) {
        this.linsize = linsize;
        notifyDataSetChanged();
    }

    /**
     * Colours of the text and the subtext; -1 keeps the layout's colour.
     */
    public void textcolor(int textcolor, int subtextcolor) {
        this.textcolor = textcolor;
        this.subtextcolor = subtextcolor;
        notifyDataSetChanged();
    }

    public void setClick(onChu_Recyle01Listner onChu_Recyle01Listner) {
        this.onChu_Recyle01Listner = onChu_Recyle01Listner;
    }

    public void setImgClick(OnChu_Recyle01ImgListner02 onChu_Recyle01ImgListner02) {
        this.onChu_Recyle01ImgListner02 = onChu_Recyle01ImgListner02;
    }

    /**
     * The row's views are looked up once, when the holder is made, so each bind only fills them
     * in.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private CheckBox mCheck;
        private ImageView mIcon;
        private TextView mText;
        private TextView mSubtext;
        private ImageView mRight;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mCheck = itemView.findViewById(R.id.lib_item_check);
            mIcon = itemView.findViewById(R.id.lib_item_icon);
            mText = itemView.findViewById(R.id.lib_item_text);
            mSubtext = itemView.findViewById(R.id.lib_item_subtext);
            mRight = itemView.findViewById(R.id.lib_item_right);
        }
    }

    private onChu_Recyle01Listner onChu_Recyle01Listner;
    private OnChu_Recyle01ImgListner02 onChu_Recyle01ImgListner02;

    /**
     * click and checkclick get the position the row was bound with. longclick is called after
     * showcheck and checkedset are reset and notifyDataSetChanged is called.
     */
    public interface onChu_Recyle01Listner {
        void click(int position);

        void longclick();

        void checkclick(boolean isselect, int position);
    }

    /**
     * The callback gets the row's bound position and the right icon's own view.
     */
    public interface OnChu_Recyle01ImgListner02 {
        void click(int position, View v);
    }
}
