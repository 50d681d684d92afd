/*
 * Binds a list of strings to clickable text rows, drawing the row at index default_ in textcolor
 * and all others in black. An optional background resource and an optional gravity are applied on
 * each bind, with 0 meaning none for either. Clicks report the row position to the listener set
 * through setClick, if one is set.
 */
package com.pelletro.statistics_number.Tools;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.statistics_number.R;

import java.util.List;

public class Recyle_Adapter02 extends RecyclerView.Adapter<Recyle_Adapter02.MyViewHolder> {
    private List<String> itemlists;
    private Context context;
    private int textcolor;
    /**
     * 0 means no background is set on the row container.
     */
    private int  drawablebac=0;
    /**
     * Index of the highlighted row. A value outside the list highlights nothing.
     */
    private int default_;
    private float textsize=0;
    /**
     * 0 leaves the layout's own gravity in place.
     */
    private int gravity = 0;
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.recyle_dialog_item02,parent,false);
        return new MyViewHolder(view);
    }
    public Recyle_Adapter02(Context context, List<String> itemlists,int textcolor,int default_){
        this.itemlists=itemlists;
        this.context=context;
        this.textcolor=textcolor;
        this.default_=default_;
    }
    public Recyle_Adapter02(Context context, List<String> itemlists,int textcolor ,int drawablebac,int default_){
        this.itemlists=itemlists;
        this.context=context;
        this.textcolor=textcolor;
        this.drawablebac=drawablebac;
        this.default_=default_;
    }
    public void setClick(onRecyle02Listner onRecyle02Listner){
        this.onRecyle02Listner = onRecyle02Listner;
    }
    public void setData(List<String> itemlists,int textcolor ,int default_){
        this.itemlists=itemlists;
        this.textcolor=textcolor;
        this.default_=default_;
        // Rebinds every row so the new highlight index and color show at once.
        notifyDataSetChanged();
    }
    /**
     * Only stores the values, so rows pick up the gravity on their next bind.
     */
    public void setCustomcolor(float size,int gravity){
        this.textsize=size;
        this.gravity=gravity;
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,int position) {
        // Text is reset to black first, so a recycled holder that showed the highlighted row does
        // not keep textcolor.
        holder.setTextViewContent(itemlists.get(position),drawablebac);
        if (position==default_){
            holder.mRecyleDialog02T1.setTextColor(textcolor);
        }

        if (gravity!=0){
            holder.mRecyleDialog02T1.setGravity(gravity);
        }
        holder.mRecyleDialog02T1.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        holder.mRecyleDialog02T1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyle02Listner!=null){
                    // Reports the position captured at this bind.
                    onRecyle02Listner.click(position);
                }
            }
        });

    }
    @Override
    public int getItemCount() {
        return itemlists.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView mRecyleDialog02T1;
        private LinearLayout mRecyleDialog02Lin1;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mRecyleDialog02T1=itemView.findViewById(R.id.recyle_dialog02_t1);
            mRecyleDialog02Lin1=itemView.findViewById(R.id.recyle_dialog02_lin1);
        }
        public void setTextViewContent(String s,int drawablebac){
            if (drawablebac!=0){
                mRecyleDialog02Lin1.setBackgroundResource(drawablebac);
            }
            mRecyleDialog02T1.setText(s);
            mRecyleDialog02T1.setTextColor(Color.BLACK);
        }
    }
    private onRecyle02Listner onRecyle02Listner;
    public interface onRecyle02Listner{
        public void click(int position);
    }
}
