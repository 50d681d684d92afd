/*
 * Shows one editable row per unit in itemlists and fills each row with one shared quantity
 * converted into that row's unit. The shared state is the index sy of the last edited row and the
 * number value typed there. Each bind converts from itemlists.get(sy) into the row's unit, using
 * the conversion family chosen by type. The row's watcher updates sy and value from the focused
 * row's text, then hands the position to the registered listener. setType and click(...) must be
 * called before rows are bound or edited, because type and the listener are used without null
 * checks.
 */
package com.pelletro.statistics_number.Tools;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.statistics_number.R;

import java.math.BigDecimal;
import java.util.List;

public class Conversion_Adapter extends RecyclerView.Adapter<Conversion_Adapter.MyViewHolder>{
    private List<String> itemlists;
    private Context context;
    /**
     * Quantity as typed in row sy. Rows show 1.0 in the row-0 unit before any edit, and blank or
     * unparsable input stores 0.0.
     */
    private Double value=1.0;
    /**
     * Index into itemlists of the unit that value is expressed in. Every bind converts from
     * itemlists.get(sy).
     */
    private  int sy=0;
    /**
     * Selects the conversion in onBindViewHolder. It is compared with equals, so setType must
     * supply it before the first bind.
     */
    private String type;
    private boolean symbol =false;
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coversion,parent,false);
        return new MyViewHolder(view);
    }
    public Conversion_Adapter(Context context ,List<String> itemlists){
        this.itemlists=itemlists;
        this.context = context;
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,int position){
        // A recycled holder still carries the watcher of the row it showed before; it goes first.
        holder.mConversionE1.removeTextChangedListener(holder.watcher);
        holder.mConversionT1.setText(itemlists.get(position));
        holder.setIsRecyclable(true);
        if (type.equals("长度")){
            // Length goes through meters. computertom turns value in the sy unit into a meter
            // string, the string is parsed back, and computer turns meters into this row's unit.
            // Example: sy row "千米(km)" with value 2 gives "2000.0", and a "厘米(cm)" row then gets
            // 200000, shown as "200000".
            holder.mConversionE1.setText(computer(itemlists.get(position),Double.parseDouble(computertom(itemlists.get(sy),value))));
            // Only the row the user typed in takes focus back, so the watcher's focus check keeps
            // accepting edits there.
            if (sy==position){
                holder.mConversionE1.requestFocus();
                Log.d("测试", position+"测试ss在此"+value);
                // Puts the cursor after as many characters as value has in plain form. For
                // example, 12.50 becomes "12.5", so the cursor goes to 4.
                holder.mConversionE1.setSelection(new BigDecimal(convertToScientificNotation(value))
                        .stripTrailingZeros()
                        .toPlainString().length());
            }

        }else {
            if (type.equals("时间")){
                // Time rows convert straight from the sy unit to this row's unit, with no parse
                // round trip.
                holder.mConversionE1.setText(ChangetoUnittime(itemlists.get(sy),value,itemlists.get(position)));
                if (sy==position){
                    holder.mConversionE1.requestFocus();
                    Log.d("测试", position+"测试ss在此"+value);
                    holder.mConversionE1.setSelection( new BigDecimal(convertToScientificNotation(value))
                            .stripTrailingZeros()
                            .toPlainString().length());
                }
            }else {
                // "重量" rows go through `ChangetoUnitweight`. A type other than these three leaves
                // the row text as it was.
                if (type.equals("重量")){
                    holder.mConversionE1.setText(ChangetoUnitweight(itemlists.get(sy),value,itemlists.get(position)));
                    if (sy==position){
                        holder.mConversionE1.requestFocus();
                        Log.d("测试", position+"测试ss在此"+value);
                        holder.mConversionE1.setSelection( new BigDecimal(convertToScientificNotation(value))
                                .stripTrailingZeros()
                                .toPlainString().length());
                    }
                }
            }

        }
        // Added after the `setText` calls above, so it sees only later edits; the focus check
        // below limits updates to edits in the focused row.
        holder.mConversionE1.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                String s1 = holder.mConversionE1.getText().toString();
                if (holder.mConversionE1.hasFocus()){
                    Log.d("测试", "测试在此1111"+holder.mConversionE1.hasFocus()+position);
                    // The edited row becomes the source for every conversion. position is the one
                    // captured when this watcher was bound, and each rebind captures it again.
                    sy=position;
                    // Empty or spaces-only text counts as 0.0 instead of failing to parse.
                    if (s1.replace(" ","").equals("")){
                        value=0.0;
                    }else {
                        // Partial input such as "-" or "." fails to parse and also stores 0.0. The
                        // stack trace is printed and the typed text is left as it is.
                        try {
                            value=Double.parseDouble(s1);
                        }catch (NumberFormatException e){
                            e.printStackTrace();
                            value = 0.0;
                        }
                    }
                    // Called without a null check, so a listener must be registered through
                    // click(...) before any focused edit. It receives the edited row's index.
                    onRecyleListner.click(position);
                }
            }
        });
    }
    /**
     * Callback that gets the index of the row whose edit just changed sy and value.
     */
    public interface onRecyleListner{
        void click(int position);
    }
    private onRecyleListner onRecyleListner;
    public void click(Conversion_Adapter.onRecyleListner onRecyleListner){
        this.onRecyleListner = onRecyleListner;
    }

    /**
     * @param s 传入的单位
     * @param d 传入的数值
     * @param n 目标单位
     * @return 换算后的字符串
     */
    public String  ChangetoUnitweight(String s,Double d,String n){
        // Works in two steps through "千克(公斤)": first the source unit s is scaled into it, then the
        // result is scaled into the target n. Example: s "克", d 2500, n "吨" gives 2500/1000 = 2.5,
        // then 2.5/1000 = 0.0025, returned as "0.0025". An unknown source passes d through
        // unchanged.
        Double a = 0.0;
        if (s.equals("吨")){
            a = d*1000;
        }else {
            if (s.equals("公顷")){
                a = d*100;
            }else {
                if (s.equals("千克(公斤)")){
                    a = d*1 ;
                }else {
                    if (s.equals("克")){
                        a = d/1000 ;
                    }else {
                        if (s.equals("克拉")){
                            a =d/5000 ;
                        }else {
                            if (s.equals("毫克")){
                                a =d/1000000 ;
                            }else {
                                if (s.equals("微克")){
                                    a = d/1000000000 ;
                                }else {
                                    a = d;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (n.equals("吨")){
            a = a/1000;
        }else {
            if (n.equals("公顷")){
                a = a/100;
            }else {
                if (n.equals("千克(公斤)")){
                    a = a/1 ;
                }else {
                    if (n.equals("克")){
                        a = a*1000 ;
                    }else {
                        if (n.equals("克拉")){
                            a =a*5000 ;
                        }else {
                            if (n.equals("毫克")){
                                a =a*1000000 ;
                            }else {
                                if (n.equals("微克")){
                                    a = a*1000000000;
                                }else {
                                    // An unknown target leaves a null, and unboxing it for
                                    // convertToScientificNotation throws NullPointerException.
                                    a = null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Double.toString may give exponent form such as "1.0E-9". BigDecimal parses it, and
        // toPlainString writes it in full as "0.000000001" with trailing zeros dropped.
        return  new BigDecimal(convertToScientificNotation(a))
                .stripTrailingZeros()
                .toPlainString();//结果
    }
    /**
     * Uses the same two-step scheme as the weight method, with seconds as the common unit: s is
     * turned into seconds, then seconds into n. Example: s "时", d 2, n "分" gives 2*60*60 = 7200
     * seconds, then 7200/60 = 120.
     */
    public String  ChangetoUnittime(String s,Double d,String n){
        Double a = 0.0;
        if (s.equals("年")){
            a = d*365*24*60*60 ;
        }else {
            if (s.equals("月")){
                a = d*365*24*60*5;
            }else {
                if (s.equals("周")){
                    a = d*7*24*60*60 ;
                }else {
                    if (s.equals("天")){
                        a = d*24*60*60 ;
                    }else {
                        if (s.equals("时")){
                            a = d*60*60 ;
                        }else {
                            if (s.equals("分")){
                                a =d*60;
                            }else {
                                if (s.equals("秒")){
                                    a = d;
                                }else {if (s.equals("毫秒")){
                                    a = d/1000;
                                }else {
                                    a = d;
                                }}
                            }
                        }
                    }
                }
            }
        }
        if (n.equals("年")){
            a = a/60/60/24/365 ;
        }else {
            if (n.equals("月")){
                a = a/5/60/24/365;
            }else {
                if (n.equals("周")){
                    a = a /7/24/60/60 ;
                }else {
                    if (n.equals("天")){
                        a = a /24/60/60;
                    }else {
                        if (n.equals("时")){
                            a = a /60/60 ;
                        }else {
                            if (n.equals("分")){
                                a =a /60;
                            }else {
                                if (n.equals("秒")){
                                    a = a;
                                }else {if (n.equals("毫秒")){
                                    a = a*1000;
                                }else {
                                    // As in the weight method, an unknown target leaves a null
                                    // that fails when unboxed below.
                                    a = null;
                                }}
                            }
                        }
                    }
                }
            }
        }
        Log.d("测试","测试w在此"+a);
        return new BigDecimal( convertToScientificNotation( a)).stripTrailingZeros().toPlainString();//结果
    }
    /**
     *
     * @param s 目标单位
     * @param d 传入需要转换的值
     * @return 换算后的字符串
     */
    private String computer(String s, Double d) {
        Log.d("测试", "测试在此a"+d);
        // d is in meters. Each case multiplies by the number of target units per meter, so 0.5 m
        // into "毫米(mm)" is 500. An unlisted unit leaves a at 0.0, so the row shows "0".
        double a = 0.0;
        switch (s) {
            case "纳米(nm)":
                a = d * 1000000000;
                break;
            case "微米(μm)":
                a = d * 1000000;
                break;
            case "毫米(mm)":
                a = d * 1000;
                break;
            case "厘米(cm)":
                a = d * 100;
                break;
            case "寸":
                a = d * 30;
                break;
            case "分米(dm)":
                a = d * 10;
                break;
            case "米(m)":
                a = d;
                break;
            case "千米(km)":
                a = d / 1000;
                break;
        }
        return new BigDecimal(convertToScientificNotation( a)).stripTrailingZeros().toPlainString();//结果
    }
    /**
     * Whole numbers are printed through long, so 3.0 becomes "3" rather than "3.0". Other values
     * use Double.toString, so 0.25 gives "0.25". Every caller passes the result to BigDecimal,
     * which accepts both forms.
     */
    public static String convertToScientificNotation(double number) {
        // 检查数字是否为整数,即小数点后是否全为零
        if (number == Math.floor(number)) {
            return String.valueOf((long) number);
        } else {
            return  number+"";
        }

    }
    //转化为米
    private String computertom(String s, Double d) {
        // Inverse of computer: it divides by the number of units per meter, so 150 "厘米(cm)" gives
        // 1.5. Unlisted units yield 0.0. The result is returned as Double.toString text, which
        // onBindViewHolder parses back.
        double a = 0.0;
        switch (s) {
            case "纳米(nm)":
                a = d / 1000000000;
                break;
            case "微米(μm)":
                a = d / 1000000;
                break;
            case "毫米(mm)":
                a = d / 1000;
                break;
            case "厘米(cm)":
                a = d / 100;
                break;
            case "寸":
                a = d / 30;
                break;
            case "分米(dm)":
                a = d / 10;
                break;
            case "米(m)":
                a = d;
                break;
            case "千米(km)":
                a = d * 1000;
                break;
            default:
                break;
        }
        return a+"";//结果
    }
    @Override
    public int getItemCount(){
        return itemlists.size();
    }
    /**
     * Takes effect on the next bind, because it does not notify the adapter itself.
     */
    public void setType(String s){
        this.type =s;
    }
    static class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView mConversionT1;
        private EditText mConversionE1;
        /**
         * The listener attached by the latest bind, kept so the next bind can detach it before
         * setting text.
         */
        private TextWatcher watcher;
        public MyViewHolder(@NonNull View itemView){
            super(itemView);
            mConversionE1=itemView.findViewById(R.id.conversion_e1);
            mConversionT1=itemView.findViewById(R.id.conversion_t1);
        }
        public void setcustom(String s){
            mConversionE1.setText(s);
        }
    }
}
