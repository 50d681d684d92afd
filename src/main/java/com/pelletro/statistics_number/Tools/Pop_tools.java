/*
 * Static helpers that show Android popup menus and simple dialogs and report the user's choice
 * through callbacks. The menu variants build a PopupMenu on an anchor view, add one item per
 * string, and pass the clicked MenuItem to Onpoptener. When there is nothing to show, they report
 * false with a null item instead. The dialog variants inflate a layout through LayoutDialogUtil
 * and fill its title and text. They hand the sure-button text, together with the still-open
 * Dialog, to Onpoptener02, leaving dismissal to the caller.
 */
package com.pelletro.statistics_number.Tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelletro.statistics_number.Utils.LayoutDialogUtil;
import com.pelletro.statistics_number.R;

import java.lang.reflect.Method;
import java.util.List;

public class Pop_tools {

    public static void showPopupMenu(View.OnClickListener listener, ImageView view, String[] stringitem, int lxyz_pop_item, Onpoptener onpoptener){
    }
    public static void showPopupMenu(Context context, View anchorView, String[] stringitem, int gravity, Onpoptener onpoptener) {


        // Items from R.menu.lxyz_pop_item are inflated first, so the given strings are appended
        // after them.
        PopupMenu popupMenu=new PopupMenu(context, anchorView);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.lxyz_pop_item,popupMenu.getMenu());

        for (String s:stringitem){
            popupMenu.getMenu().add(s);
        }
        // With an empty array the menu is never shown, and the callback gets false and null.
        if(stringitem.length==0){
            onpoptener.result(false,null);
            return;
        }
        popupMenu.setGravity(gravity);
        popupMenu.show();
        // show() returns before any click can be handled on this thread, so a listener registered
        // afterwards still catches every choice.
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                onpoptener.result(true,item);
                return true;
            }
        });
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });
    }
    /**
     * Unlike the array version, no menu resource is inflated, so only the given strings appear. An
     * empty list reports false and null.
     */
    public static void showPopupMenu(Context context, View anchorView, List<String> itemlist, Onpoptener onpoptener) {

        PopupMenu popupMenu=new PopupMenu(context, anchorView);
        if (itemlist.size()==0){
            onpoptener.result(false,null);
            return;
        }
        for (String s: itemlist){
            popupMenu.getMenu().add(s);
        }
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                onpoptener.result(true,item);
                return true;
            }
        });
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });
    }

    public static void showPopupMenu(Context context, View anchorView, List<String> stringitem, int[] draws, Onpoptener onpoptener) {

        PopupMenu popupMenu=new PopupMenu(context, anchorView);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.lxyz_pop_item,popupMenu.getMenu());
        // Each string needs an icon at the same index. A size mismatch or empty input shows
        // nothing and reports false with a null item.
        if (draws.length!=stringitem.size()){
            onpoptener.result(false,null);
            return;
        }
        if(draws.length==0){
            onpoptener.result(false,null);
            return;
        }
        for (int i=0;i<draws.length;i++){
            MenuItem menuItem = popupMenu.getMenu().add(stringitem.get(i));
            menuItem.setIcon(draws[i]);
        }
        // PopupMenu hides item icons by default, so this turns them on before showing.
        setIconEnable(popupMenu.getMenu(), true);
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                onpoptener.result(true,item);
                return true;
            }
        });
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });

    }
    /**
     * Calls setOptionalIconsVisible on the menu's MenuBuilder through reflection. Any failure,
     * such as the class or method not being found, is printed and ignored, so the menu still
     * shows, only without icons.
     */
    private static void setIconEnable(Menu menu, boolean enable)
    {
        try {
            Class<?> clazz = Class.forName("com.android.internal.view.menu.MenuBuilder");
            Method m = clazz.getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
            m.setAccessible(true);

            // MenuBuilder实现Menu接口，创建菜单时，传进来的menu其实就是MenuBuilder对象(java的多态特征)
            m.invoke(menu, enable);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Input dialog whose title and hint come from the arguments, with inputType setting the
     * keyboard kind. Sure passes the typed text and the dialog to the callback without dismissing,
     * so the callback decides whether to close it. Cancel only dismisses.
     */
    public static void  Pop_tools(Context context,String title,String tishi_title,int inputType,Onpoptener02 onpoptener02){
        final Dialog dialog= LayoutDialogUtil.createDialog(context, R.layout.showpop_dialogview);
        dialog.show();
        TextView shwoPopDialogT1=dialog.findViewById(R.id.shwoPopDialogT1);
        EditText showpop_center_input=dialog.findViewById(R.id.showpop_center_input);
        Button showpop_center_cancel=dialog.findViewById(R.id.showpop_center_cancel);
        Button showpop_center_sure=dialog.findViewById(R.id.showpop_center_sure);
        shwoPopDialogT1.setText(title);
        showpop_center_input.setHint(tishi_title);
        showpop_center_input.setInputType(inputType);
        showpop_center_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        showpop_center_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inptText = showpop_center_input.getText().toString();
                onpoptener02.result(true,inptText,dialog);
            }
        });

    }
    /**
     * Same input dialog as above, but with a black title aligned by gravity and the layout's own
     * input type.
     */
    public static void  showCenter(Context context,String shatitle,String shontittle,int type,int gravity,Onpoptener02 onpoptener02){
        final Dialog dialog= LayoutDialogUtil.createDialog(context, R.layout.showpop_dialogview);
        dialog.show();
        TextView shwoPopDialogT1=dialog.findViewById(R.id.shwoPopDialogT1);
        EditText showpop_center_input=dialog.findViewById(R.id.showpop_center_input);
        Button showpop_center_cancel=dialog.findViewById(R.id.showpop_center_cancel);
        Button showpop_center_sure=dialog.findViewById(R.id.showpop_center_sure);
        shwoPopDialogT1.setTextColor(Color.parseColor("#000000"));
        shwoPopDialogT1.setText(shatitle);
        showpop_center_input.setHint(shontittle);
        shwoPopDialogT1.setGravity(gravity);
        showpop_center_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        showpop_center_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inptText = showpop_center_input.getText().toString();
                onpoptener02.result(true,inptText,dialog);
            }
        });
    }
    /**
     * Message dialog: the text shown in the body is returned to the callback when sure is pressed,
     * and the dialog stays open.
     */
    public static void  showTips(@NonNull final Context context, String title, String text, int type, int gravity, Onpoptener02 onpoptener02){
        Dialog dialog= LayoutDialogUtil.createDialog(context, R.layout.chu_tips);
        dialog.show();
        TextView mTipsTitle=dialog.findViewById(R.id.tips_title);
        TextView mTipsContent=dialog.findViewById(R.id.tips_content);
        TextView mTipsCancel=dialog.findViewById(R.id.tips_cancel);
        TextView mTipsSure=dialog.findViewById(R.id.tips_sure);
        mTipsTitle.setTextColor(Color.parseColor("#000000"));
        mTipsTitle.setText(title);
        mTipsContent.setText(text);
        // Cancel is hidden, which leaves sure as the only button shown.
        mTipsCancel.setVisibility(View.GONE);
        mTipsSure.setTextColor(context.getResources().getColor(R.color.colorAccent));
        mTipsTitle.setGravity(gravity);
        mTipsSure.setText("确定");
        mTipsCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mTipsSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = mTipsContent.getText().toString();
                onpoptener02.result(true,s,dialog);
            }
        });
    }
    /**
     * Dialog result: choise is true in every call these helpers make. The dialog is passed so the
     * receiver can dismiss it.
     */
    public interface Onpoptener02{
        void result(boolean choise, String s, Dialog dialog);
    }
    /**
     * Menu result: choise false with a null item means no menu was shown.
     */
    public interface Onpoptener{
        void result(boolean choise, MenuItem item);
    }
}
