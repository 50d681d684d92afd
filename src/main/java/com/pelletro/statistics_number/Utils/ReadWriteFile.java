/*
 * File helpers. readTxt loads a UTF-8 text file, with a cap on its size, and passes the text to
 * HandleData.StringToList01. write saves a list's toString form to a timestamp-named file under
 * the app's private datas folder and reports the result through a callback. saveToFile writes a
 * string to any path.
 */
package com.pelletro.statistics_number.Utils;

import com.pelletro.mylibrary.Utils01.TimeUtils;
import com.pelletro.statistics_number.Handle.HandleData;
import com.pelletro.statistics_number.StatisticsNumberApplication;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

public class ReadWriteFile {
    public static List<String> readTxt(String path) {
        StringBuilder sb = new StringBuilder("");
        try {
            File file=new File(path);
            // A missing file or an IOException leaves sb empty, and the parser is then called with
            // an empty string.
            if (file.exists()){
                FileInputStream inputStream = new FileInputStream(file);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                String line = null;
                while((line = bufferedReader.readLine()) != null){
                    // 内容长度达到上限后停止读取
                    if (sb.toString().length() >= 99960){
                        break;
                    }
                    sb.append(line).append("\n");//读取到的内容
                }
                bufferedReader.close();
            }
        } catch (IOException e) {
        }
       return HandleData.StringToList01(sb.toString());
    }


    public static  void  write(List data, onResultClick onResultClick){
        //初始化文件
        File file = new File(StatisticsNumberApplication.getContext().getFilesDir() + "/datas", TimeUtils.getCurrentTimeByDate(new Date())+ ".txt");
        if (!file.exists()) {
            new File(file.getParent()).mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(file.getAbsoluteFile()))) {
                writer.write(data.toString());
            }
            System.out.println("文件已成功更新！");
            // onResultClick must be non-null; it receives true and the path after the writer
            // closes, or false and the same path on an IOException.
            onResultClick.result(true,file.getAbsolutePath());
        } catch (IOException e) {
            System.err.println("写入文件时发生错误：" + e.getMessage());
            onResultClick.result(false,file.getAbsolutePath());
        }
    }


    public static void saveToFile(String src,String path) {
        // 创建文件对象
        File file = new File(path);

        // Replaces any existing content at path; errors are only printed, so the caller gets no
        // failure signal.
        try (FileWriter fileWriter = new FileWriter(file)) {
            // 写入数据到文件
            fileWriter.write(src);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    public interface onResultClick {
        void result(boolean success,String path);
    }
}
