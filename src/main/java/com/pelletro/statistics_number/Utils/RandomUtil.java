/*
 * Random helpers that create a new java.util.Random on each call: a bounded integer from
 * getRandomNum and a string of letters and digits from getRandomString.
 */
package com.pelletro.statistics_number.Utils;

import java.util.Random;

public class RandomUtil {
    public static int getRandomNum(int num01,int num02){
        Random random = new Random();
        // nextInt needs num02 above zero; a zero or negative num02 throws
        // IllegalArgumentException.
        return  random.nextInt(num02) % (num02- num01 + 1) + num01;
    }

    public static String getRandomString(int len)
    {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for(int i=0; i<len;i++)
        {
            // 62 is the length of str, so each index from 0 to 61 is equally likely; a len of 0 or
            // less returns an empty string.
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

}
