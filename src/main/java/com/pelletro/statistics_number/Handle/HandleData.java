/*
 * Static helpers with no shared state. They make random integer lists, turn lists into display
 * strings, and build multi-line statistics texts. statisics and statisics_result sort the caller's
 * list in place and then take their lines from calculateSum, calculateAverage, calculateMode and
 * calculatefrequency. calculatefrequency formats its keys through handle_Integerostring.
 */
package com.pelletro.statistics_number.Handle;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

public class HandleData {
    /**
     * 保留两位小数
     * @param number
     * @return
     */
    public static String twoDecimals(double number) {
        // Other values go through DecimalFormat, which rounds half-even: 1.5 gives "1.50" and
        // 0.125 gives "0.12".
        if (number == 0) {
            return "0.00";
        } else
            return new DecimalFormat("0.00").format(number);
    }


    public static String conversion(List<String> listOfString){
        // List.toString joins elements with ", ", so after the brackets are removed ["a", "b"]
        // reads "a, b".
        String mm = listOfString.toString().replace("[","")
                .replace("]","");
        String string = "";
        int len = mm.length();
        // Example: "1000, 2000, 3000, 4000, 5000" has 28 chars. The first 22 chars end at "4000",
        // the last comma in them sits at index 16, and the result is "1000, 2000, 3000,…". If
        // those 22 chars hold no comma, lastIndexOf returns -1 and substring throws.
        if (len>22){
            String str = mm.substring(0,22);
            int endIndex = str.lastIndexOf(",");
            string = str.substring(0, endIndex) + ",…";
        }else {
            string =mm;
        }
        return string;
    }

    /**
     * 生成随机数
     * @param min
     * @param max
     * @param count
     * @param type
     * @return
     */
    public static List<Integer> Randoms(Integer min, Integer max, Integer count, Integer type) {
        Random rand = new Random();
        List<Integer> list = new ArrayList<>();
        while (list.size() < count) {
            // range counts both ends. For min 1 and max 6, nextInt(6) gives 0..5, and adding min
            // gives 1..6. If min is greater than max, nextInt throws IllegalArgumentException.
            int range = max - min + 1;
            int randomNumber = rand.nextInt(range) + min;
            list.add(randomNumber);
        }

        // Type 1 sorts ascending and type 2 sorts descending; any other type keeps the values in
        // the order they were drawn.
        if (1==type){
            // 正序
            // 使用Collections.sort()方法进行排序
            Collections.sort(list);
        }else if (2==type){
            // 反序
            // 使用Collections.sort()方法进行排序，并使用Collections.reverse()方法翻转列表
            Collections.sort(list);
            // Reversing an ascending sort gives descending order.
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * 生成不重复的随机数
     * @param min
     * @param max
     * @param count
     * @param type
     * @return
     */
    public static List<Integer> nRandoms(Integer min, Integer max, Integer count, Integer type) {
        Random rand = new Random();
        Set<Integer> set = new HashSet<>();
        // The set drops repeats, so the loop runs until it has count distinct values. count must
        // not exceed max - min + 1, or no draw can ever grow the set and the loop does not end.
        while (set.size() < count) {
            int range = max - min + 1;
            int randomNumber = rand.nextInt(range) + min;
            set.add(randomNumber);
        }

        // HashSet order carries no meaning, so a type other than 1 or 2 returns the set's
        // iteration order.
        List<Integer> list = new ArrayList<>(set);
        if (1==type){
            // 正序
            // 使用Collections.sort()方法进行排序
            Collections.sort(list);
        }else if (2==type){
            // 反序
            // 使用Collections.sort()方法进行排序，并使用Collections.reverse()方法翻转列表
            Collections.sort(list);
            Collections.reverse(list);
        }
        return list;
    }


    public static Integer StringToInt(String str) {
        // Every space is removed before parsing, so " 1 2 " parses as 12. Any non-digit left over
        // throws NumberFormatException.
        String string = str.replace(" ", "");
        return Integer.parseInt(string);
    }

    /**
     * Only the comma is replaced, so the space that toString puts after it stays: ["a", "b"] with
     * "-" gives "a- b".
     */
    public static String handle_listtostring(List<String> list, String type) {
        String listtostring = list.toString();
        return listtostring.replace("[", "").replace("]", "").replace(",", type);
    }

    /**
     * The same as above with a space as separator, so ["a", "b"] becomes "a  b" with two spaces.
     */
    public static String handle_listtostring(List<String> list) {
        String listtostring = list.toString();
        return listtostring.replace("[", "").replace("]", "").replace(",", " ");
    }

    public static String handle_Integerostring(List<Integer> list) {
        String integerostring = list.toString();
        return integerostring.replace("[", "").replace("]", "").replace(",", " ");
    }

    /**
     * Drops the first and last characters, removes any remaining brackets and all spaces, then
     * splits on commas. For example, "[[1, 2], [3]]" gives ["1","2","3"]. "[]" yields one empty
     * string, and input shorter than two chars makes substring throw.
     */
    public static List<String> StringToList01(String str) {
        String s=  str.substring(1, str.length() - 1);
        String replace = s.replace("[", "")
                .replace("]", "");
        String trim = replace.replace(" ", "");
        String[] split= trim.split(",");
        List<String> list = new ArrayList<String>();
        for (String re : split) {
            list.add(re);
        }

        return list;
    }

    /**
     * Sorts the caller's list in place, so max is the last element and min the first. An empty
     * list makes get throw IndexOutOfBoundsException. A sum below zero, from negative values or
     * int overflow, is shown as 无法计算. A null mode is printed as "null".
     */
    public  static  String statisics(List<Integer> numbers){
        // 使用Collections.sort()方法进行排序
        Collections.sort(numbers);
        int sum = calculateSum(numbers);
        double average = calculateAverage(numbers);
        String sumText = sum<0?"随机数总和是：无法计算":"随机数总和是："+ sum;
        String averageText = average<0?"平均数是：无法计算":"平均数是："+ twoDecimals(average);
        String maxText = "最大值是："+ String.valueOf(numbers.get(numbers.size()-1));
        String minText = "最小值是："+ String.valueOf(numbers.get(0));
        String modeText = "众数是："+ calculateMode(numbers,true);
        String leastText = "单数是："+ calculateMode(numbers,false);
        return sumText + "\n" + maxText + "\n" + minText + "\n" + averageText +"\n" + modeText+"\n" + leastText
                +"\n" + calculatefrequency(numbers,true)
                +"\n" + calculatefrequency(numbers,false);
    }

    /**
     * The same text as statisics, with a count line in front.
     */
    public  static  String statisics_result(List<Integer> numbers){
        // 使用Collections.sort()方法进行排序
        Collections.sort(numbers);
        int sum = calculateSum(numbers);
        double average = calculateAverage(numbers);
        String sumText = sum<0?"随机数总和是：无法计算":"随机数总和是："+ sum;
        String averageText = average<0?"平均数是：无法计算":"平均数是："+ twoDecimals(average);
        String maxText = "最大值是："+ String.valueOf(numbers.get(numbers.size()-1));
        String minText = "最小值是："+ String.valueOf(numbers.get(0));
        String modeText = "众数是："+ calculateMode(numbers,true);
        String countText = "数量是："+numbers.size();
        String leastText = "单数是："+ calculateMode(numbers,false);
        return countText + "\n" + sumText + "\n" + maxText + "\n" + minText + "\n" + averageText +"\n" + modeText+"\n" + leastText
                +"\n" + calculatefrequency(numbers,true)
                +"\n" + calculatefrequency(numbers,false);
    }
        /**
         * int addition wraps past Integer.MAX_VALUE without any error.
         */
        public static int calculateSum(List<Integer> numbers) {
            int sum = 0;
            for (int num : numbers) {
                sum += num;
            }
            return sum;
        }
        /**
         * An empty or null list gives 0.0; [1, 2] gives 1.5.
         */
        public static double calculateAverage(List<Integer> numbers) {
            if (numbers == null || numbers.isEmpty()) {
                return 0.0;
            }           int sum = 0;
            for (int num : numbers) {
                sum += num;
            }           return (double) sum / numbers.size();
        }
        /**
         * Counts each value. If every value occurs equally often, there is no mode and the result
         * is null. Otherwise the first entry in HashMap iteration order with the highest count
         * (isMost) or the lowest count is returned, so ties follow hash order, not value. Example:
         * [1,1,2,3] gives 1 as the most frequent, and 2 or 3 as the least.
         */
        public static Integer calculateMode(List<Integer> numbers, boolean isMost) {
            if (numbers == null || numbers.isEmpty()) {
                return null;
            }           Map<Integer, Integer> countMap = new HashMap<>();            // 统计每个数字的出现次数
            for (int num : numbers) {
                countMap.put(num, countMap.getOrDefault(num, 0) + 1);
            }            // 找到出现次数最多或最少的数字
            int maxCount = Collections.max(countMap.values());
            int minCount = Collections.min(countMap.values());

            if (maxCount==minCount){
                // 所有数字出现次数相同，返回null
                return null;
            }else {
                if (isMost) {
                    // 找到所有具有最大出现次数的数字
                    for (Map.Entry<Integer, Integer> entry : countMap.entrySet()) {
                        if (entry.getValue() == maxCount) {
                            // 返回最大次数的第一个数字
                            return entry.getKey();
                        }
                    }
                } else {
                    // 找到所有具有最小出现次数的数字
                    for (Map.Entry<Integer, Integer> entry : countMap.entrySet()) {
                        if (entry.getValue() == minCount) {
                            // 返回最小次数的第一个数字
                            return entry.getKey();
                        }
                    }
                }
            }

            return null;
        }


    /**
     * Counts each value, ranks the values by count, keeps up to six, and then sorts the kept keys
     * ascending for display. isFrontmost keeps the most frequent values; otherwise the least
     * frequent. The sort is stable over HashMap entry order, so ties at the cut-off are resolved
     * in hash order. Example: [1,1,1,2,2,3] gives "频率前3的数：1  2  3".
     */
    public static String calculatefrequency(List<Integer> numbers, boolean isFrontmost) {
        if (numbers == null || numbers.isEmpty()) {
            return null;
        }
        if (isFrontmost){
            // 使用 Java 8+ 中的 stream API
            Map<Integer, Long> countMap = numbers.stream()
                    .collect(Collectors.groupingBy(Function.identity(), Collectors.counting()));
            // With more than six distinct values the label says 6; otherwise it uses the real
            // number of keys.
            if (countMap.size()> 6){
                List<Map.Entry<Integer, Long>> list = countMap.entrySet()
                        .stream()
                        .sorted(Map.Entry.<Integer, Long>comparingByValue().reversed())
                        .limit(6) // 取前6
                        .collect(Collectors.toList());
                List<Integer> keys = list.stream().map(Map.Entry::getKey).collect(Collectors.toList());
                Log.d("测试","测试在此nnn"+list);
                Collections.sort(keys);
                String integerostring = handle_Integerostring(keys);
                return "频率前6的数："+ integerostring;
            }else {
                // Limiting to countMap.size() keeps every entry, so this branch only ranks and
                // formats.
                List<Map.Entry<Integer, Long>> list = countMap.entrySet()
                        .stream()
                        .sorted(Map.Entry.<Integer, Long>comparingByValue().reversed())
                        .limit(countMap.size()) // 根据取前n的数
                        .collect(Collectors.toList());
                List<Integer> keys = list.stream().map(Map.Entry::getKey).collect(Collectors.toList());
                Log.d("测试","测试在此nnn"+list);
                Collections.sort(keys);
                String integerostring = handle_Integerostring(keys);
                int size = keys.size();
                return "频率前"+size+"的数："+ integerostring;
            }

        }else {
            // 使用 Java 8+ 中的 stream API
            Map<Integer, Long> countMap = numbers.stream()
                    .collect(Collectors.groupingBy(Function.identity(), Collectors.counting()));
            if (countMap.size()> 6){
                List<Integer> keys1 = countMap.entrySet()
                        .stream()
                        .sorted(Map.Entry.comparingByValue()) // 根据值进行排序，由小到大
                        .limit(6) // 取后6
                        .collect(Collectors.toList()) // 转换为列表
                        .stream()
                        .map(Map.Entry::getKey) // 提取键值
                        .collect(Collectors.toList()); // 转换为列表
                // Keys are re-sorted by value, so the display order hides the frequency ranking.
                Collections.sort(keys1);
                String integerostring = handle_Integerostring(keys1);
                return "频率后6的数："+ integerostring;

            }else {
                List<Integer> keys1 = countMap.entrySet()
                        .stream()
                        .sorted(Map.Entry.comparingByValue()) // 根据值进行排序，由小到大
                        .limit(countMap.size()) // 根据取前n的数
                        .collect(Collectors.toList()) // 转换为列表
                        .stream()
                        .map(Map.Entry::getKey) // 提取键值
                        .collect(Collectors.toList()); // 转换为列表
                Collections.sort(keys1);
                String integerostring = handle_Integerostring(keys1);
                int size = keys1.size();
                return "频率后"+size+"的数："+ integerostring;

            }

        }


    }
}
