/*
 * Each constant of Function_en and Set_Enity pairs a display label with a drawable resource id.
 * Set_Notice holds only four plain constants.
 */
package com.pelletro.statistics_number.Enity;

import com.pelletro.mylibrary.R;

/**
 * Fixed lists of labels and drawable ids for the function menu and the settings screen. The
 * drawables come from the com.pelletro.mylibrary R class.
 */
public class Custom_Enums {
    public enum Function_en{
        Function_en1("普通秒表",R.drawable.common),
        Function_en2("拍照秒表",R.drawable.photo);

        private String t1;
        private int imgs;

        /**
         * The constructor arguments follow the order in the constant declarations: the label
         * first, then the drawable id.
         */
        Function_en(String t1, int imgs){
            this.t1 = t1;
            this.imgs = imgs;
        }


        public String getT1() {
            return t1;
        }

        /**
         * Enum constants exist once per process, so this setter changes the label for every user
         * of the constant until the process ends.
         */
        public void setT1(String t1) {
            this.t1 = t1;
        }

        public int getImgs() {
            return imgs;
        }

        public void setImgs(int imgs) {
            this.imgs = imgs;
        }
    }

    /**
     * These constants carry no label or drawable.
     */
    public enum Set_Notice{
        Feedback,Version,Pri_Poli_Agreen,Set

    }

    public enum Set_Enity{
        Set_Enity1("问题反馈",R.drawable.set_feedback),
        Set_Enity2("检测更新",R.drawable.set_update),
        Set_Enity3("隐私政策",R.drawable.set_proli),
        Set_Enity4("服务协议",R.drawable.set_server),
        Set_Enity5("设置",R.drawable.set_set);

        private String t1;
        private int imgs;

        Set_Enity(String t1, int imgs){
            this.t1 = t1;
            this.imgs = imgs;
        }


        public String getT1() {
            return t1;
        }

        public void setT1(String t1) {
            this.t1 = t1;
        }

        public int getImgs() {
            return imgs;
        }

        /**
         * Like the other setters, this changes the shared constant itself, not a copy.
         */
        public void setImgs(int imgs) {
            this.imgs = imgs;
        }
    }


}
